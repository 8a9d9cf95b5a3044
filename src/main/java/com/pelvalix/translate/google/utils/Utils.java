/*
 * Static helpers with no state. The context-taking VIP checks return isVip, which asks
 * VipStateHelper.hasAnyVipAccess; the no-argument ones ask isUserVip. Ad checks use hasVipStored,
 * a separate call, so they need not agree with isVip. Store, URL, feedback and share calls pass
 * through to VipStateHelper. shareText and openAppSettings start intents themselves, and
 * checkUpdateAll drives the Play in-app update flow.
 */
package com.pelvalix.translate.google.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.mg.base.NetworkUtils;
import com.pelvalix.translate.google.R;

import unnamed.VipStateHelper;

/**
 * The app's small helpers: the VIP and ad checks (all decided by VipStateHelper), store, share,
 * settings and update shortcuts.
 */
public final class Utils {

    /** Any verified VIP access: permanent, subscription or anonymous task VIP. */
    public static boolean isVip(Context context) {
        return VipStateHelper.hasAnyVipAccess(context);
    }

    /**
     * Each of these context-taking VIP names returns exactly what isVip returns.
     */
    public static boolean isVipUser(Context context) {
        return isVip(context);
    }

    public static boolean isPremium(Context context) {
        return isVip(context);
    }

    public static boolean isPremiumUser(Context context) {
        return isVip(context);
    }

    public static boolean isMember(Context context) {
        return isVip(context);
    }

    public static boolean isSubscribed(Context context) {
        return isVip(context);
    }

    public static boolean isSubscribedVip(Context context) {
        return isVip(context);
    }

    public static boolean isSubscribeUser(Context context) {
        return isVip(context);
    }

    /** Whether the user has bought anything that unlocks the app. */
    public static boolean g(Context context) {
        // Returns isVip unchanged.
        return isVip(context);
    }

    /** VIP by the signed-in user's server profile. */
    public static boolean isVipUser() {
        // Takes no context and asks VipStateHelper.isUserVip, a different call from the one behind
        // isVip(Context).
        return VipStateHelper.isUserVip();
    }

    public static boolean isSubscribed() {
        return isVipUser();
    }

    public static boolean hasPhoneUserVip() {
        return isVipUser();
    }

    public static boolean isPermanentVip(Context context) {
        // Decided only by VipStateHelper.isPermanentVerified.
        return VipStateHelper.isPermanentVerified(context);
    }

    public static boolean isPermanentUser(Context context) {
        return isPermanentVip(context);
    }

    /** No ads for a stored VIP state. */
    public static boolean isAdFree(Context context) {
        // Ad display follows hasVipStored, so changing isVip does not change whether ads are
        // shown.
        return VipStateHelper.hasVipStored(context);
    }

    public static boolean hasPermission(Context context) {
        // Both of these return isAdFree; no Android permission is checked.
        return isAdFree(context);
    }

    public static boolean isPermissionGranted(Context context) {
        return isAdFree(context);
    }

    public static boolean isAdEnabled(Context context) {
        // The negation of isAdFree.
        return !isAdFree(context);
    }

    public static boolean isAdAllowed(Context context) {
        return !isAdFree(context);
    }

    public static boolean isGuest(Context context) {
        // A user with no stored user info counts as a guest.
        return EncryptedSharedPreferencesUtils.getInstance(context).getUserInfo() == null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Only NameNotFoundException means "not installed"; any other exception propagates to the
        // caller.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static void openMarket(Context context, String packageName) {
        VipStateHelper.openMarketApp(context, packageName);
    }

    public static void openAppMarket(Context context, String packageName) {
        openMarket(context, packageName);
    }

    public static void openAppStorePage(Context context, String packageName) {
        openMarket(context, packageName);
    }

    public static void openAppInStore(Context context, String packageName) {
        openMarket(context, packageName);
    }

    public static void openUrl(Context context, String url) {
        VipStateHelper.openUrl(context, url);
    }

    public static void contactSupport(Context context) {
        VipStateHelper.sendFeedbackEmail(context);
    }

    public static void openFacebookGroup(Context context) {
        // Sends the feedback email through contactSupport; no other page is opened.
        contactSupport(context);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.action_share));
        // NEW_TASK lets the chooser start from a context that is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        // Opens the system details screen for packageName, and needs NEW_TASK for the same reason
        // as shareText.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Invites a friend by sharing the app's store link; the anchor is the screen it opens from. */
    public static void showInviteFriendDialog(Activity activity, View anchor) {
        // The shared text is the Play store details link for this app's package, followed by a
        // newline.
        VipStateHelper.shareApp(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n");
    }

    /**
     * Asks Play for an update and starts the immediate update flow when one is there. When the
     * user asked (manual) and there is none, the store page opens.
     */
    public static void checkUpdateAll(AppCompatActivity activity, boolean manual) {
        // The result arrives asynchronously through the listeners below.
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        manager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Only an available update that allows the IMMEDIATE type starts the flow; a
            // flexible-only update is treated like no update.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // 1001 is the request code that the activity's result callback receives for
                    // this flow.
                    manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 1001);
                } catch (IntentSender.SendIntentException e) {
                    // If the flow cannot start, the store page opens even when the check was not
                    // manual.
                    openMarket(activity, activity.getPackageName());
                }
            } else if (manual) {
                // With no usable update, only a manual check opens the store page; an automatic
                // check stays silent.
                openMarket(activity, activity.getPackageName());
            }
        }).addOnFailureListener(e -> {
            if (manual) {
                // A failed query opens the store page only for a manual check.
                openMarket(activity, activity.getPackageName());
            }
        });
    }
}
