package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Intent;

import com.pelvalix.translate.google.module.pop.ColorPickerDialog;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements DeferredComponent.Handler, UnifiedDialog.OnClickListener,
        ColorPickerDialog.OnColorChangedListener, com.applovin.impl.x4.b {
    public final byte kind;
    public final Object target;

    @Override
    public void loadSessionData(ComponentSupplier supplier) {
        ConfigStore2 store = (ConfigStore2) target;
        Component component = (Component) supplier.get();

        BundleListenerDelegate delegate = new BundleListenerDelegate();
        delegate.delegate = component;

        ResultHolder holder = new ResultHolder();
        AssetFileLoader loader = component.loadAsset("", holder);
        if (loader == null) {
            loader = component.loadAsset("crash", holder);
        }
        if (loader == null) {
            return;
        }

        ItemList items = new ItemList();
        DelegatingInitializer initializer = new DelegatingInitializer(delegate);

        synchronized (store) {
            ArrayList pending = store.pending;
            int size = pending.size();
            int i = 0;
            while (i < size) {
                Object item = pending.get(i);
                i++;
                items.item = (Item) item;
            }
            holder.items = items;
            holder.initializer = initializer;
            store.currentState = items;
            store.buffer = initializer;
        }
    }

    @Override
    public void onColorChanged(int color) {
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) target;
        ArrayList speedRates = FullScreenSettingFragment.speedRates;
        MmkvUtils.getInstance(fragment.requireContext()).putColor(color, "setting_result_BackgroundColor");
        fragment.setColorSwatch(((SettingsLayoutBinding) fragment.mViewDataBinding).firstRowIcon, color);
        fragment.refreshResultImage();
    }

    @Override
    public void onClick(UnifiedDialog dialog) {
        switch (this.kind) {
            case 1: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                int aiLimitState = ProcessTextActivity.aiLimitState;
                Intent intent = new Intent(activity, VipActivity.class);
                intent.putExtra("paywall_source", "process_text_ai_limit");
                activity.startActivity(intent);
                return;
            }
            default: {
                ActionHandler handler = (ActionHandler) target;
                dialog.dismiss();
                handler.handle(dialog);
                return;
            }
        }
    }

    @Override
    public void a(boolean flag, Object first, Object second) {
        com.applovin.impl.y1.l((com.applovin.impl.y1) target, flag, (Void) first, (Void) second);
    }

    // kind 1 opens the VIP paywall from the AI limit dialog; any other kind dismisses the dialog and forwards it.
    public CallbackDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
