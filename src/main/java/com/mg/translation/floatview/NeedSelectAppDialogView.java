/*
 * A floating dialog view that inflates its data-binding layout into itself, sizes it with
 * DialogSizeHelper, and fades in its cancel and select buttons through the base class. When the
 * base class reports a layout change, it forwards that to the listener's onDestroy.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationNeedSelectAppDialogBinding;
import com.mg.translation.utils.DialogSizeHelper;

public class NeedSelectAppDialogView extends BaseFloatView {

    public static final int DEFAULT_ACTION = 0;

    public final TranslationNeedSelectAppDialogBinding binding;
    public final NeedSelectAppDialogListener listener;

    public interface NeedSelectAppDialogListener {
        void onConfirm();

        void onDestroy();
    }

    public NeedSelectAppDialogView(Context context, NeedSelectAppDialogListener listener) {
        super(context);
        this.listener = listener;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the bound layout becomes a child of this view and
        // the binding's fields can be used immediately.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.translation_need_select_app_dialog, this, true, null);

        binding.cancelButtonContainer.setOnClickListener(v -> {
            /* no-op */
        });

        binding.selectButton.setOnClickListener(v -> {
            /* no-op */
        });

        binding.dialogTitleText.setOnClickListener(v -> {
            /* no-op */
        });

        binding.dialogMessageText.setOnClickListener(v -> {
            /* no-op */
        });

        DialogSizeHelper.applyDialogWidth(context, binding.selectButton);
        // Runs after the width is applied, so the buttons fade in at their final size.
        fadeInViews(binding.cancelButtonContainer, binding.selectButton);
    }

    /**
     * Every layout change notifies onDestroy. The null check covers a listener passed as null to
     * the constructor.
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
