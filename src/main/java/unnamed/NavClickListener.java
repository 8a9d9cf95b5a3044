package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * Kind 2: the file tab's target-language button opens the language dialog for the target side.
 * Kind 8: the text tab's share button hands the output text to the share sheet.
 */
public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public NavClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((FileTranslateFragment) target).showLanguageDialog(false, 5);
                break;
            case 8:
                TextTranslateFragment fragment = (TextTranslateFragment) target;
                String text = fragment.getOutputText();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_to)));
                break;
        }
    }
}
