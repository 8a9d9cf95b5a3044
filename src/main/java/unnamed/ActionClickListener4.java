package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.web.activity.WebActivity;

import java.util.ArrayList;

public final class ActionClickListener4 implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ActionClickListener4(Object event, byte kind) {
        this.kind = kind;
        this.target = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) this.target;
                WebActivity.startWebActivity(aboutFragment.getContext(), aboutFragment.requireContext().getString(R.string.welcome_privacy_str), AppLinks.privacyPolicyUrl());
                return;
            case 1:
                AdActivity adActivity = (AdActivity) this.target;
                int i = AdActivity.showCount;
                adActivity.finish();
                return;
            case 2:
                BaseFloatView bottomSheetLayout = (BaseFloatView) this.target;
                bottomSheetLayout.pressThenRun(view, new ImageAction(bottomSheetLayout, (byte) 0));
                return;
            case 3:
                ((ImageFragment) this.target).retake();
                return;
            case 4:
                PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) this.target;
                EditText editText = passwordToggleEndIconDelegate.editText;
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    EditText editText2 = passwordToggleEndIconDelegate.editText;
                    boolean z = false;
                    if (editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        z = true;
                    }
                    if (z) {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleEndIconDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleEndIconDelegate.refreshEndIcon();
                    return;
                }
                return;
            default:
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
                ArrayList arrayList = FullScreenSettingFragment.speedRates;
                boolean expand = ((SettingsLayoutBinding) fullScreenSettingFragment.mViewDataBinding).contentScroll.getVisibility() != 0;
                fullScreenSettingFragment.setFullscreenToolsExpanded(expand);
                return;
        }
    }
}
