package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    public final byte type;
    public final Fragment fragment;
    public final Object payload;

    public DialogClickListener(Fragment fragment, Object obj, byte b) {
        this.type = b;
        this.fragment = fragment;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            default:
                final TranslationToolsFragment translationToolsFragment = (TranslationToolsFragment) this.fragment;
                final TextRegionSettings textRegionSettings = (TextRegionSettings) this.payload;
                ArrayList arrayList = new ArrayList();
                String string = translationToolsFragment.getString(R.string.remediation_apply);
                BottomOptionSheet.OptionItem optionItem = new BottomOptionSheet.OptionItem(translationToolsFragment.getString(R.string.remediation_profile_apply_hint), string);
                optionItem.iconRes = R.drawable.ic_v3_check_circle;
                arrayList.add(optionItem);
                String string2 = translationToolsFragment.getString(R.string.remediation_delete);
                BottomOptionSheet.OptionItem optionItem2 = new BottomOptionSheet.OptionItem(null, string2);
                optionItem2.iconRes = R.drawable.ic_v3_trash;
                optionItem2.destructive = true;
                arrayList.add(optionItem2);
                Context context = translationToolsFragment.requireContext();
                final Dialog bottomOptionSheet = new BottomOptionSheet(context, textRegionSettings.text, arrayList, -1, new ProfileSelectListener(translationToolsFragment, textRegionSettings));
                translationToolsFragment.dialogs.add(bottomOptionSheet);
                bottomOptionSheet.setOnDismissListener(dialogInterface -> translationToolsFragment.dialogs.remove(bottomOptionSheet));
                bottomOptionSheet.show();
                return;
        }
    }
}
