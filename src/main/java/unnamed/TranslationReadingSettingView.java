/*
 * Overlay panel for reading-translation settings: it shows the source and target languages, the
 * translate type, the style and the result transparency, each read from MMKV storage. The
 * constructor inflates the layout, wires the click handlers and fills every label once. It then
 * subscribes four LiveEventBus observers with observeForever, and onDetachedFromWindow removes the
 * same four, because forever observers are not dropped automatically. onClose forwards the close
 * request to the owner of the callback's settings controller.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;

public final class TranslationReadingSettingView extends LegacyBaseOverlay {
    /**
     * The observers are field initializers, so they already exist when the constructor registers
     * them and when detach unregisters them.
     */
    public final ChangeListener translateValueObserver = new ChangeListener(this, (byte) 0);
    public final SwitchingChangeListener sourceObserver = new SwitchingChangeListener(this, (byte) 0);
    public final TypeChangeObserver translateTypeObserver = new TypeChangeObserver(this, (byte) 2);
    public final StyleChangeObserver styleObserver = new StyleChangeObserver(this, (byte) 4);
    public final OverlayCallback listener;
    public final PlayerViewHolder binding;
    /**
     * Captured once in the constructor; if the manager later swaps its list field, this view keeps
     * the list it got.
     */
    public final ArrayList translateTypes;

    public TranslationReadingSettingView(Context context, OverlayCallback callback) {
        super(context);
        this.listener = callback;
        this.binding = (PlayerViewHolder) DataBindingUtil.inflate(
                (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_reading_setting_view, this, true, null);
        initOverlayViews(this.binding.overlayFrame, this.binding.controlsRow);
        this.binding.footerRow.setOnClickListener(new ViewClickListener(this, (byte) 4));
        this.binding.bottomRow.setOnClickListener(new ViewClickHandler(this, (byte) 5));
        TranslationManager translationManager =
                TranslationManager.getInstance(this.context.getApplicationContext());
        boolean z = BaseUtils.isHuaweiChannel(this.context);
        translationManager.getClass();
        // The BaseUtils channel check selects the manager's snapshot list instead of its regular
        // one.
        this.translateTypes =
                z ? translationManager.translateTypesSnapshot : translationManager.translateTypes;
        this.binding.buttonRow.setOnClickListener(new ClickHandler5(this, (byte) 6));
        this.binding.progressRow.setOnClickListener(new SwitchClickListener(this, (byte) 5));
        // These run after translateTypes is assigned because updateTranslateType reads it.
        updateSourceLanguage();
        updateTargetLanguage();
        updateTranslateType();
        updateStyleLabel();
        this.binding.coverImage.setOnClickListener(new ClickDispatcher10(this, (byte) 4));
        // The stored alpha (0..255) becomes a transparency percent: alpha 255 gives 0%, alpha 51
        // gives round((1 - 0.2) * 100) = 80%, and alpha 0 gives 100%.
        int round =
                Math.round((1.0f - (((float) BaseUtils.getResultAlpha(this.context)) / 255.0f))
                        * 100.0f);
        this.binding.titleText.setText(round + "%");
        SeekBar seekBar = this.binding.seekBar;
        seekBar.setProgress(round);
        // The listener is attached after setProgress so that setting the initial value does not
        // trigger it.
        seekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        updateStyleVisibility();
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class)
                .observeForever(this.translateValueObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class)
                .observeForever(this.translateTypeObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).observeForever(this.styleObserver);
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(this.sourceObserver);
    }

    public final void updateStyleVisibility() {
        Context context = this.context;
        int styleType =
                MmkvUtils.getInstance(context.getApplicationContext())
                        .getInt("STYLE_KEY", 0);
        // 8 and 0 are View.GONE and View.VISIBLE: style 1 hides both views, and any other style,
        // including the default 0, shows them.
        int visibility = 1 == styleType ? 8 : 0;
        this.binding.contentView.setVisibility(visibility);
        this.binding.container.setVisibility(visibility);
    }

    @Override
    public final void onClose() {
        OverlayCallback callback = this.listener;
        if (callback != null) {
            // The callback's target must be a SettingsController or the cast throws; a null
            // callback makes closing a no-op here.
            SettingsController controller = (SettingsController) callback.target;
            controller.owner.closePanel(controller.panel);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class)
                .removeObserver(this.translateValueObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class)
                .removeObserver(this.translateTypeObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).removeObserver(this.styleObserver);
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(this.sourceObserver);
    }

    public final void updateSourceLanguage() {
        Context context = this.context;
        String i =
                MmkvUtils.getInstance(context.getApplicationContext())
                        .getString("source_country_language", null);
        // The stored value "Auto" shows the auto-identify label instead of a language lookup.
        if ("Auto".equals(i)) {
            this.binding.positionText.setText(R.string.language_Auto_Identify);
            return;
        }
        LanguageVO findLanguageOrReload =
                TranslationManager.getInstance(context.getApplicationContext())
                        .findLanguageOrReload(i);
        // When no language is found, the previous text stays unchanged.
        if (findLanguageOrReload != null) {
            this.binding.positionText.setText(
                    NativeLanguageNames.getDisplayName(context, findLanguageOrReload));
        }
    }

    public final void updateTargetLanguage() {
        Context context = this.context;
        // Unlike the source lookup, this one passes the given context rather than the application
        // context.
        LanguageVO findLanguageOrReload =
                TranslationManager.getInstance(context)
                        .findLanguageOrReload(
                                MmkvUtils.getInstance(context)
                                        .getString("translate_country_language", null));
        if (findLanguageOrReload != null) {
            this.binding.timeText.setText(
                    NativeLanguageNames.getDisplayName(context, findLanguageOrReload));
        }
    }

    public final void updateTranslateType() {
        Context context = this.context;
        int indexOfTranslateType =
                TranslationManager.getInstance(context.getApplicationContext())
                        .indexOfTranslateType(
                                MmkvUtils.getInstance(context)
                                        .getInt("translate_type", 2));
        ArrayList arrayList = this.translateTypes;
        // A null list, or a position outside 0..size-1, leaves the label as it was instead of
        // throwing.
        if (arrayList == null
                || indexOfTranslateType < 0
                || indexOfTranslateType >= arrayList.size()) {
            return;
        }
        this.binding.labelText.setText(
                OcrTypeLabels.getTranslateTypeName(
                        context, (TranslateTypeVO) arrayList.get(indexOfTranslateType)));
    }

    public final void updateStyleLabel() {
        String string;
        Context context = this.context;
        int g = MmkvUtils.getInstance(context.getApplicationContext())
                .getInt("STYLE_KEY", 0);
        // Style 1 maps to the ordinary label and 2 to speed; every other value, including the
        // default 0, maps to simple.
        if (g == 1) {
            string = context.getString(R.string.style_ordinary_str);
        } else if (g != 2) {
            string = context.getString(R.string.style_simple_str);
        } else {
            string = context.getString(R.string.style_speed_str);
        }

        this.binding.durationText.setText(string);
    }
}
