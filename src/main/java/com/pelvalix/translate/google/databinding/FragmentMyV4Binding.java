/*
 * Declares the account page binding: final references to its views, three nullable Boolean state
 * values, and abstract setters for those values. inflate() asks DataBindingUtil to inflate the
 * fragment_my_v4 layout and returns the binding it builds. Callers then call the setters, and the
 * subclass turns each call into a rebind that updates view visibility. The constructor only copies
 * view arguments into fields and reports no observable fields to ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the account page. The three Boolean fields are the bound variables; setters in
 * FragmentMyV4BindingImpl store them, and its executeBindings() reads them.
 */
public abstract class FragmentMyV4Binding extends ViewDataBinding {
          public static final int noFlags;
          /**
           * null is a valid value for all three Booleans; the Impl unboxes them with safeUnbox, so
           * null acts like false.
           */
          public Boolean loggedIn;
          public Boolean vip;
          public Boolean guest;
          /**
           * Typed as plain View; the Impl casts it to CardView before setting its visibility.
           */
          @Nullable
          public final View guestCard;
          @Nullable
          public final View loginCardContainer;
          @NonNull
          public final RecyclerView menuRecyclerView;
          @NonNull
          public final LinearLayout quickEntryInvite;
          @NonNull
          public final LinearLayout quickEntryTask;
          @NonNull
          public final LinearLayout quickEntryVip;
          @NonNull
          public final ProgressBar quotaProgressBar;
          @NonNull
          public final TextView quotaValue;
          @NonNull
          public final TextView taskBadge;
          @NonNull
          public final FrameLayout freeQuotaLayout;
          @NonNull
          public final LinearLayout upgradeCardContainer;
          @NonNull
          public final ShapeableImageView userAvatar;
          @NonNull
          public final TextView userEmail;
          @NonNull
          public final CardView vipCard;
          @NonNull
          public final LinearLayout userInfoContainer;
          @NonNull
          public final TextView userName;
          @NonNull
          public final FrameLayout vipBadge;
          @NonNull
          public final CardView quickEntryCard;
          public final LinearLayout vipCardContainer;
          @NonNull
          public final TextView vipExpireDate;
          @NonNull
          public final TextView quickEntryHint;

          static {
                    noFlags = 0;
          }

          /**
           * Takes 21 views in field declaration order. The Impl maps array slots onto these
           * positions, and several neighbouring parameters share a type, so a swap would compile.
           */
          public FragmentMyV4Binding(final DataBindingComponent dataBindingComponent, final View view, final View guestCard, final View loginCardContainer, final RecyclerView menuRecyclerView, final LinearLayout quickEntryInvite, final LinearLayout quickEntryTask, final LinearLayout quickEntryVip, final ProgressBar quotaProgressBar, final TextView quotaValue, final TextView taskBadge, final FrameLayout freeQuotaLayout, final LinearLayout upgradeCardContainer, final ShapeableImageView userAvatar, final TextView userEmail, final CardView vipCard, final LinearLayout userInfoContainer, final TextView userName, final FrameLayout vipBadge, final CardView quickEntryCard, final LinearLayout vipCardContainer, final TextView vipExpireDate, final TextView quickEntryHint) {
                    // Zero observable fields: the three Booleans are plain fields, so changes
                    // reach the views only through the setters.
                    super(dataBindingComponent, view, 0);
                    this.guestCard = guestCard;
                    this.loginCardContainer = loginCardContainer;
                    this.menuRecyclerView = menuRecyclerView;
                    this.quickEntryInvite = quickEntryInvite;
                    this.quickEntryTask = quickEntryTask;
                    this.quickEntryVip = quickEntryVip;
                    this.quotaProgressBar = quotaProgressBar;
                    this.quotaValue = quotaValue;
                    this.taskBadge = taskBadge;
                    this.freeQuotaLayout = freeQuotaLayout;
                    this.upgradeCardContainer = upgradeCardContainer;
                    this.userAvatar = userAvatar;
                    this.userEmail = userEmail;
                    this.vipCard = vipCard;
                    this.userInfoContainer = userInfoContainer;
                    this.userName = userName;
                    this.vipBadge = vipBadge;
                    this.quickEntryCard = quickEntryCard;
                    this.vipCardContainer = vipCardContainer;
                    this.vipExpireDate = vipExpireDate;
                    this.quickEntryHint = quickEntryHint;
          }

          /**
           * Each setter marks its own dirty bit; the visibility rules that use these values are in
           * the subclass's executeBindings().
           */
          public abstract void setLoggedIn(@Nullable final Boolean p0);

          /**
           * A null guest is accepted and, in the Impl, hides the guest container just as false
           * does.
           */
          public abstract void setGuest(@Nullable final Boolean p0);

          /**
           * A null vip counts as non-VIP in the Impl, which hides the badge, the quick-entry card
           * and its hint.
           */
          public abstract void setVip(@Nullable final Boolean p0);

  /**
   * root only supplies layout parameters unless attachToRoot is true, and a null root with false
   * gives a detached view tree. DataBindingUtil.inflate is generic, so its result returns as
   * FragmentMyV4Binding with no explicit cast.
   */
  public static FragmentMyV4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_my_v4, root, attachToRoot);
  }
}
