package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;


import com.pelvalix.translate.google.R;


/**
 * kind chooses which action runs, and payload must be of the type that kind casts it to.
 */
public final class DeferredTaskRunner implements Runnable {

    public final byte kind;
    public final Object payload;

    public DeferredTaskRunner(Object ref, byte kind) {
        this.kind = kind;
        this.payload = ref;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                RequestCallback obj = (RequestCallback) this.payload;
                obj.target.deliver(obj.value);
                break;

            case 5:
                TranslationResultSettingView tv = (TranslationResultSettingView) this.payload;

                SettingsAction listener = tv.listener;
                if (listener != null) {
                    int currentType = BaseUtils.getTypefaceType(tv.appContext);

                    SettingsController controller = (SettingsController) listener.controller;
                    Context ctx = controller.context;

                    // Six labels are read, so LABEL_RES_IDS must hold at least six entries.
                    // currentType is used as the checked index.
                    String[] labels = new String[6];
                    for (int i = 0; i < 6; i++) {
                        int resId = FontTypeHelper.LABEL_RES_IDS[i];
                        labels[i] = ctx.getString(resId);
                    }

                    OptionsDialogBuilder dialogBuilder = new OptionsDialogBuilder(ctx);

                    dialogBuilder.setTitle(R.string.setting_typeface_str);
                    dialogBuilder.items = labels;
                    dialogBuilder.checkedIndex = currentType;
                    dialogBuilder.selectionListener = new SelectionListener(controller);

                    dialogBuilder.show();
                }
                break;

        }
    }

}
