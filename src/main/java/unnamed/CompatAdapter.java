/*
 * Implements three callback interfaces in one class and uses the kind chosen at construction to
 * pick how window insets are applied to a view. Only the insets callback does visible work here.
 * It reads the system bar insets, turns them into padding or margins on the view it is attached
 * to, and hands the same insets object back unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.base.BaseFullActivity;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;

public final class CompatAdapter
implements BottomLanguageDialog.VipShowInterface,
OnApplyWindowInsetsListener,
AcknowledgePurchaseResponseListener {
    // Selects which of the implemented callbacks' variants this instance performs.
    public final int kind;

    public CompatAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPremiumRequested() {
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp app = BasicApp.instance2;
        int responseCode = billingResult.getResponseCode();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kinds 25 and 26 both pad the sides and bottom, 27 sets the side and top margins, and any
        // other value sets only the bottom margin. A new kind without its own case therefore gets
        // the bottom margin behavior.
        switch (this.kind) {
            default: {
                int flags = BaseToolbarActivity.NO_FLAGS3;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // The cast requires the view's layout params to be margin params; otherwise a
                // ClassCastException is thrown before any margin changes.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                marginLayoutParams.bottomMargin = insets.bottom;
                // Setting the params back on the view makes it request a layout with the changed
                // margin.
                view.setLayoutParams(marginLayoutParams);
                return windowInsetsCompat;
            }
            case 27: {
                int flags = BaseToolbarActivity.NO_FLAGS3;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                marginLayoutParams.leftMargin = insets.left;
                marginLayoutParams.topMargin = insets.top;
                marginLayoutParams.rightMargin = insets.right;
                view.setLayoutParams(marginLayoutParams);
                return windowInsetsCompat;
            }
            case 26: {
                int flags = BaseToolbarActivity.NO_FLAGS3;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Top padding is forced to 0 and any earlier padding is replaced. For bar insets
                // of left 0, top 63, right 0 and bottom 48, the view gets padding 0, 0, 0, 48.
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 25: 
        }
        // Reached only by kind 25, which leaves the switch with no body, so it does the same
        // padding as kind 26.
        int flags = BaseFullActivity.NO_FLAGS2;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return windowInsetsCompat;
    }
}
