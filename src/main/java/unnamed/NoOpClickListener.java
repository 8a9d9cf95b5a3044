package unnamed;

import android.view.View;

/**
 * Click listener that does nothing. Set on a dialog's content card, it makes the card clickable,
 * so taps on it are consumed instead of reaching the dismissing mask behind it.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
