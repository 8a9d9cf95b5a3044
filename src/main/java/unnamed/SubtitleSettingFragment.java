/*
 * Settings screen for subtitle translation results. initData builds two fixed palettes of
 * ResultStyleVO items, six text colors and six background colors. onViewCreated shows each palette
 * in a six-column grid. It then binds the font, auto-save, read-aloud, transparency and text-size
 * controls to values read through BaseUtils, and fills a preview. Font-type change events from
 * LiveEventBus reach fontTypeObserver between initObserveForever and removeObserveForever, with
 * this fragment as the lifecycle owner.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.R;
import com.mg.translation.floatview.ComicResultSettingView;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;

import java.util.ArrayList;
import androidx.databinding.ViewDataBinding;

public class SubtitleSettingFragment extends BaseFragment<SubtitleSettingBinding> {
    public static final int DEFAULT_STYLE;
    public TextColorAdapter textColorAdapter;
    public BackgroundColorAdapter backgroundAdapter;
    /**
     * Filled by initData and handed to the adapters through setList.
     */
    public ArrayList textColors;
    public ArrayList backgrounds;

    public BottomTypeFaceDialog styleHelper;
    public final ObserverDispatcher fontTypeObserver = new ObserverDispatcher(this, (byte) 2);

    static {
        DEFAULT_STYLE = 0;
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(Float.valueOf(0.5f));
        arrayList.add(Float.valueOf(1.0f));
        arrayList.add(Float.valueOf(1.5f));
        arrayList.add(Float.valueOf(2.0f));
        arrayList.add(Float.valueOf(2.5f));
        arrayList.add(Float.valueOf(3.0f));
    }

    /**
     * Returns the base class's binding to callers outside the instance.
     */
    public static ViewDataBinding getBinding(SubtitleSettingFragment fragment) {
        return fragment.mViewDataBinding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subtitle_setting;
    }

    /**
     * Each call replaces both lists with new ones, so running it more than once does not duplicate
     * entries. List order differs from the first constructor argument: text colors go 0, 2, 1, 5,
     * 4, 3 and backgrounds 0, 7, 6, 5, 4, 2. So an adapter position is not the same number as that
     * argument.
     */
    @Override
    public final void initData() {
        super.initData();
        this.textColors = new ArrayList<>();
        // Every text-color item shares the values 135 and 14 and differs only in its first number
        // and its label.
        ResultStyleVO resultStyleVO = new ResultStyleVO(0, 135, 14, getString(R.string.result_clolor_black_str));
        this.textColors.add(resultStyleVO);
        ResultStyleVO resultStyleVO2 = new ResultStyleVO(2, 135, 14, getString(R.string.result_clolor_green_str));
        this.textColors.add(resultStyleVO2);
        ResultStyleVO resultStyleVO3 = new ResultStyleVO(1, 135, 14, getString(R.string.result_clolor_blue_str));
        this.textColors.add(resultStyleVO3);
        ResultStyleVO resultStyleVO4 = new ResultStyleVO(5, 135, 14, getString(R.string.result_clolor_yellow_str));
        this.textColors.add(resultStyleVO4);
        ResultStyleVO resultStyleVO5 = new ResultStyleVO(4, 135, 14, getString(R.string.result_clolor_red_str));
        this.textColors.add(resultStyleVO5);
        ResultStyleVO resultStyleVO6 = new ResultStyleVO(3, 135, 14, getString(R.string.result_clolor_purple_str));
        this.textColors.add(resultStyleVO6);
        this.backgrounds = new ArrayList<>();
        // Background items take a color resource instead of a label.
        ResultStyleVO resultStyleVO7 = new ResultStyleVO(0, R.color.result_black_item);
        this.backgrounds.add(resultStyleVO7);
        ResultStyleVO resultStyleVO8 = new ResultStyleVO(7, R.color.result_grey_item);
        this.backgrounds.add(resultStyleVO8);
        ResultStyleVO resultStyleVO9 = new ResultStyleVO(6, R.color.result_white_item);
        this.backgrounds.add(resultStyleVO9);
        ResultStyleVO resultStyleVO10 = new ResultStyleVO(5, R.color.result_yellow_item);
        this.backgrounds.add(resultStyleVO10);
        ResultStyleVO resultStyleVO11 = new ResultStyleVO(4, R.color.result_red_item);
        this.backgrounds.add(resultStyleVO11);
        ResultStyleVO resultStyleVO12 = new ResultStyleVO(2, R.color.result_green_item);
        this.backgrounds.add(resultStyleVO12);
    }

    @Override
    public final void initObserveForever() {
        // observe with this fragment as owner ties delivery to the fragment's lifecycle;
        // removeObserveForever still removes the observer explicitly.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, this.fontTypeObserver);
    }

    /**
     * Calls initData itself, so the lists exist before the adapters receive them. Transparency is
     * shown as 100 minus the alpha percentage, truncated to an int. Stored alpha 255 shows 0% and
     * 0 shows 100%. Alpha 128 gives (1 - 128/255) * 100 = 49.8, shown as 49%. The seek bar starts
     * at that same value.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initData();
        // Six columns and six items per palette mean each palette fills exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 6);
        this.textColorAdapter = new TextColorAdapter(requireActivity());
        ((SubtitleSettingBinding) this.mViewDataBinding).textColorList.setLayoutManager(gridLayoutManager);
        // One offset serves as both spacing values for both grids.
        int dimensionPixelOffset = requireContext().getResources().getDimensionPixelOffset(R.dimen.result_space);
        ((SubtitleSettingBinding) this.mViewDataBinding).textColorList.h(new GridSpaceDecoration(dimensionPixelOffset, dimensionPixelOffset));
        ((SubtitleSettingBinding) this.mViewDataBinding).textColorList.setAdapter(this.textColorAdapter);
        this.textColorAdapter.setList(this.textColors);
        // Assigned after setList; clicks on text colors go to CallbackAdapter6.
        this.textColorAdapter.itemClickListener = new CallbackAdapter6(this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(requireContext(), 6);
        this.backgroundAdapter = new BackgroundColorAdapter(requireActivity());
        ((SubtitleSettingBinding) this.mViewDataBinding).backgroundColorList.setLayoutManager(gridLayoutManager2);
        ((SubtitleSettingBinding) this.mViewDataBinding).backgroundColorList.h(new GridSpaceDecoration(dimensionPixelOffset, dimensionPixelOffset));
        ((SubtitleSettingBinding) this.mViewDataBinding).backgroundColorList.setAdapter(this.backgroundAdapter);
        this.backgroundAdapter.setList(this.backgrounds);
        // Clicks on background colors go to BackgroundColorClickListener.
        this.backgroundAdapter.itemClickListener = new BackgroundColorClickListener(this);
        TextView textView = ((SubtitleSettingBinding) this.mViewDataBinding).fontTypeText;
        int typefaceType = BaseUtils.getTypefaceType(requireContext());
        // The label shows the name for the typeface type currently stored.
        textView.setText(ComicResultSettingView.getFontName(typefaceType));
        ((SubtitleSettingBinding) this.mViewDataBinding).fontTypeLayout.setOnClickListener(new ClickDispatcher4(this, (byte) 4));
        ((SubtitleSettingBinding) this.mViewDataBinding).autoSaveSwitch.setChecked(BaseUtils.isSubtitleHistoryAutoSave(requireContext()));
        ((SubtitleSettingBinding) this.mViewDataBinding).autoSaveSwitch.setOnCheckedChangeListener(new AutoSaveCheckedListener(this));
        ((SubtitleSettingBinding) this.mViewDataBinding).autoSaveLayout.setOnClickListener(new ViewClickDispatcher(this, (byte) 7));
        ((SubtitleSettingBinding) this.mViewDataBinding).readAloudSwitch.setChecked(BaseUtils.isContinuousReadAloud(requireContext()));
        ((SubtitleSettingBinding) this.mViewDataBinding).readAloudSwitch.setOnCheckedChangeListener(new ReadAloudCheckedListener(this));
        ((SubtitleSettingBinding) this.mViewDataBinding).readAloudLayout.setOnClickListener(new SwitchClickListener(this, (byte) 6));
        // Stored value is an alpha in 0..255; shown as transparency percent.
        int tranAlpha = (int) ((1.0f - (BaseUtils.getResultAlpha(requireContext()) / 255.0f)) * 100.0f);
        ((SubtitleSettingBinding) this.mViewDataBinding).alphaText.setText(tranAlpha + "%");
        ((SubtitleSettingBinding) this.mViewDataBinding).alphaSeekBar.setProgress(tranAlpha);
        ((SubtitleSettingBinding) this.mViewDataBinding).alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        ((SubtitleSettingBinding) this.mViewDataBinding).textSizeSeekBar.setProgress(BaseUtils.getResultTextSize(requireContext()));
        ((SubtitleSettingBinding) this.mViewDataBinding).textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
        ((SubtitleSettingBinding) this.mViewDataBinding).previewView.setResultList(getString(R.string.slogan_str));
        ((SubtitleSettingBinding) this.mViewDataBinding).actionButton.setOnClickListener(new ClickDispatcher10(this, (byte) 5));
        SubtitleSettingBinding binding = (SubtitleSettingBinding) this.mViewDataBinding;
        // Binds the title bar views with setting_subtitle_translate_title_str as the title, after
        // all other controls are set up.
        EmptyStateBinder.bindErrorView(this, binding.titleBack, binding.titleText, binding.titleRight, R.string.setting_subtitle_translate_title_str, binding.titleLayout, null);
    }

    @Override
    public final void removeObserveForever() {
        // Pairs with the registration in initObserveForever.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(this.fontTypeObserver);
    }
}
