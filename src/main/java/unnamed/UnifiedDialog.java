/*
 * Centered modal dialog with a dimmed, transparent-backed window. Callers fill a Builder, and
 * build() either takes a caller-supplied view or inflates the default layout. For the default
 * layout it shows or hides the icon, title, message, footer and two buttons according to which
 * fields are set, then hands the finished view to the dialog. onCreate later installs that view
 * and sizes the window, so dialog settings must be made before the dialog is first shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

public final class UnifiedDialog extends Dialog {

    public static final int NO_STYLE = 0;

    public final Context context;
    /**
     * Read only in onCreate, so changes made after creation have no effect; build() always
     * overwrites this default.
     */
    public float dimAmount = 0.32f;
    /**
     * Controls only dismissal on outside taps, via setCanceledOnTouchOutside in onCreate;
     * cancelling with the back key is set separately with setCancelable.
     */
    public boolean cancelable = true;
    /**
     * Set by build(), then installed as the content view in onCreate.
     */
    public View customView;

    public UnifiedDialog(Context context) {
        super(context, R.style.UnifiedDialogTheme);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle inst) {
        super.onCreate(inst);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View content = this.customView;
        if (content == null) {
            // No fallback layout is inflated here; the dialog stays without content
            LayoutInflater.from(context);
            content = null;
            customView = null;
        }

        if (content != null) {
            setContentView(content);
        }

        Window w = getWindow();
        if (w == null) return;

        // A transparent window background leaves only the content view's own background visible.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        w.setDimAmount(dimAmount);

        WindowManager.LayoutParams lp = w.getAttributes();
        float dm = context.getResources().getDisplayMetrics().density;

        // The width is the screen width minus 40dp on each side, capped at 360dp. For example,
        // 1080px at density 2 gives min(1080 - 160, 720) = 720px, and 600px at density 3 gives
        // min(600 - 240, 1080) = 360px.
        lp.width = Math.min(context.getResources().getDisplayMetrics().widthPixels - Math.round((float)40 * dm * (float)2), Math.round(360 * dm));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        w.setWindowAnimations(R.style.DialogAnimationCenter);
        w.setAttributes(lp);

        setCanceledOnTouchOutside(cancelable);
    }

    public interface OnClickListener {
        void onClick(UnifiedDialog dialog);
    }

    /**
     * Holds mutable options that build() reads once. Title, message, icon, footer and button
     * settings apply only when customView is null.
     */
    public static final class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public OnClickListener positiveListener;
        public OnClickListener negativeListener;
        public View customView;
        public View footerView;
        public boolean cancelable = true;
        public boolean cancelOutside = true;
        public int iconRes = 0;
        public int iconBgRes = 0;
        public boolean hideCancel = false;
        public boolean destructiveConfirm = false;

        public Builder(Context context) { this.context = context; }

        public UnifiedDialog build() {
            UnifiedDialog d = new UnifiedDialog(context);
            // Stronger dimming in night mode
            d.dimAmount = (context.getResources().getConfiguration().uiMode & 0x30) == 32 ? 0.55f : 0.32f;
            // Outside taps dismiss the dialog only when both flags are true. setCancelable below
            // uses cancelable alone, for the back key.
            d.cancelable = cancelable && cancelOutside;
            d.setCancelable(cancelable);

            View content = customView;
            // Default-layout path; a caller-supplied customView skips all the field handling
            // below.
            if (content == null) {
                content = LayoutInflater.from(context).inflate(R.layout.unified_dialog_default, null);

                View headerIcon = content.findViewById(R.id.dialog_icon_container);
                ImageView iconImg = content.findViewById(R.id.dialog_icon);
                // The icon background is applied only together with an icon, so iconBgRes without
                // iconRes is ignored.
                if (iconRes != 0) {
                    headerIcon.setVisibility(View.VISIBLE);
                    iconImg.setImageResource(iconRes);
                    if (iconBgRes != 0) headerIcon.setBackgroundResource(iconBgRes);
                } else {
                    headerIcon.setVisibility(View.GONE);
                }

                TextView titleView = content.findViewById(R.id.dialog_title);
                if (title != null && title.length() > 0) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                TextView msgView = content.findViewById(R.id.dialog_message);
                if (message != null && message.length() > 0) {
                    msgView.setVisibility(View.VISIBLE);
                    msgView.setText(message);
                    // Without a visible title the message becomes the top element, so its top
                    // margin is dropped and it is centered; the posted task runs on a later
                    // UI-thread pass.
                    if (titleView.getVisibility() != View.VISIBLE) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) msgView.getLayoutParams();
                        mlp.topMargin = 0;
                        msgView.setGravity(Gravity.CENTER_HORIZONTAL);
                        msgView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        msgView.post(new PreviewDelayedTask(msgView, (byte) 3));
                    }
                } else {
                    msgView.setVisibility(View.GONE);
                }

                View buttonRow = content.findViewById(R.id.dialog_button_container);
                if (footerView != null) {
                    ViewGroup contentContainer = content.findViewById(R.id.dialog_content);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = context.getResources().getDimensionPixelSize(R.dimen.space_md);
                    // Inserting at the button row's index places the footer directly above the
                    // buttons.
                    contentContainer.addView(footerView, contentContainer.indexOfChild(buttonRow), lp);
                }

                TextView negBtn = content.findViewById(R.id.dialog_negative_button);
                TextView posBtn = content.findViewById(R.id.dialog_positive_button);

                if (positiveText != null && positiveText.length() > 0) {
                    posBtn.setVisibility(View.VISIBLE);
                    posBtn.setText(positiveText);
                    // destructiveConfirm restyles only the positive button, and only when that
                    // button is shown.
                    if (destructiveConfirm) {
                        posBtn.setBackgroundResource(R.drawable.bg_dialog_danger_button);
                        posBtn.setTextColor(ContextCompat.getColor(posBtn.getContext(), R.color.dialog_danger_text));
                    }
                    posBtn.setOnClickListener(new ClickActionDispatcher(this, d, (byte) 1));
                } else {
                    posBtn.setVisibility(View.GONE);
                }

                // The negative button is visible only when hideCancel is false and negativeText is
                // non-empty; hideCancel wins even when text is set.
                if (hideCancel || negativeText != null && negativeText.length() > 0) {
                    if (hideCancel) {
                        negBtn.setVisibility(View.GONE);
                    } else {
                        negBtn.setVisibility(View.VISIBLE);
                        negBtn.setText(negativeText);
                        negBtn.setOnClickListener(new DialogClickListener2(this, d));
                    }
                } else {
                    negBtn.setVisibility(View.GONE);
                }
            }

            // content is never null here, so a dialog that comes from build() always has a content
            // view in onCreate.
            d.customView = content;
            return d;
        }

        /**
         * Builds and immediately shows the dialog; the returned dialog is already visible.
         */
        public UnifiedDialog show() { UnifiedDialog d = build(); d.show(); return d; }
    }
}
