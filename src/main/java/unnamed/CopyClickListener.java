/*
 * On click, copies the text captured at construction to the clipboard through the fragment's
 * context and shows the translate_copy_str toast.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.view.View;

import com.pelvalix.translate.google.R;

public final class CopyClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;
    public final String text;

    public CopyClickListener(TextTranslateFragment textTranslateFragment, String text) {
        this.fragment = textTranslateFragment;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        String text = this.text;
        TextTranslateFragment textTranslateFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        BaseUtils.copyToClipboard(textTranslateFragment.requireContext(), text);
        textTranslateFragment.showToast(textTranslateFragment.getString(R.string.translate_copy_str));
    }
}
