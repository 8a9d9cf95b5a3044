/*
 * Connects the landscape full-screen settings layout to its view references, with no data
 * expressions involved. The static table gives each view ID a slot number. The public constructor
 * has mapBindings walk the inflated tree and fill an array by those slots. The private constructor
 * then casts chosen slots into the fields the superclass constructor takes. Afterwards the only
 * state is a dirty-flag word held under the instance lock: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * The two constructors run as a chain: the public one builds the slot array and the private one
 * consumes it, so the array is never visible outside construction.
 */
public class FragmentFullScreenSettingBindingLandImpl extends FragmentFullScreenSettingBinding  {

    /**
     * Maps each view resource ID to its index in the array that mapBindings fills. Slot 0 is
     * absent from this table; the private constructor reads the root ConstraintLayout from
     * bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The indexes below run from 1 to 148 in order, with no gaps or repeats, so each listed
        // view has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineVerticalTop, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.graphic_overlay, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.top_btn_layout, 6);
        sViewsWithIds.put(R.id.copy_source_btn, 7);
        sViewsWithIds.put(R.id.copy_translate_btn, 8);
        sViewsWithIds.put(R.id.setting_btn, 9);
        sViewsWithIds.put(R.id.setting_play, 10);
        sViewsWithIds.put(R.id.setting_close_btn, 11);
        // Example of the path a view takes: back_btn goes to slot 12, and the private constructor
        // casts bindings[12] to ImageView and passes it as the first view argument to the
        // superclass.
        sViewsWithIds.put(R.id.back_btn, 12);
        sViewsWithIds.put(R.id.translation_alert_dialog_root_layout, 13);
        sViewsWithIds.put(R.id.translation_alert_dialog_root_view, 14);
        sViewsWithIds.put(R.id.result_dialog_top_imageview, 15);
        sViewsWithIds.put(R.id.translation_source_country_text, 16);
        sViewsWithIds.put(R.id.center_imageview, 17);
        sViewsWithIds.put(R.id.translation_to_country_text, 18);
        sViewsWithIds.put(R.id.translation_source_copy_btn, 19);
        sViewsWithIds.put(R.id.translation_result_close_btn, 20);
        sViewsWithIds.put(R.id.translation_result_source_textview, 21);
        sViewsWithIds.put(R.id.line_center_view, 22);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 23);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 24);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 25);
        sViewsWithIds.put(R.id.translation_result_translate_btn, 26);
        sViewsWithIds.put(R.id.progressbar, 27);
        sViewsWithIds.put(R.id.revert_btn, 28);
        sViewsWithIds.put(R.id.root, 29);
        sViewsWithIds.put(R.id.setting_comic_layout, 30);
        sViewsWithIds.put(R.id.setting_comic_view, 31);
        sViewsWithIds.put(R.id.spaceView01, 32);
        sViewsWithIds.put(R.id.setting_comic_orientation_layout, 33);
        sViewsWithIds.put(R.id.setting_comic_orientation_textview, 34);
        sViewsWithIds.put(R.id.spaceView02, 35);
        sViewsWithIds.put(R.id.setting_full_show_view, 36);
        sViewsWithIds.put(R.id.setting_full_show_layout, 37);
        sViewsWithIds.put(R.id.setting_setting_full_show_titleview, 38);
        sViewsWithIds.put(R.id.setting_setting_full_show_summary_titleview, 39);
        sViewsWithIds.put(R.id.spaceView03, 40);
        sViewsWithIds.put(R.id.speed_source_view, 41);
        sViewsWithIds.put(R.id.setting_item_title_item_textview, 42);
        sViewsWithIds.put(R.id.setting_item_title_summary_item_textview, 43);
        sViewsWithIds.put(R.id.setting_duanluo_switch, 44);
        sViewsWithIds.put(R.id.spaceView04, 45);
        sViewsWithIds.put(R.id.setting_click_view, 46);
        sViewsWithIds.put(R.id.setting_click_titleview, 47);
        sViewsWithIds.put(R.id.setting_click_summary_titleview, 48);
        sViewsWithIds.put(R.id.setting_content_click_switch, 49);
        sViewsWithIds.put(R.id.spaceView54, 50);
        sViewsWithIds.put(R.id.setting_auto_copy_source_view, 51);
        sViewsWithIds.put(R.id.setting_auto_copy_source_switch, 52);
        sViewsWithIds.put(R.id.spaceView55, 53);
        sViewsWithIds.put(R.id.setting_auto_copy_translate_view, 54);
        sViewsWithIds.put(R.id.setting_auto_copy_translate_switch, 55);
        sViewsWithIds.put(R.id.spaceView05, 56);
        sViewsWithIds.put(R.id.setting_background_view, 57);
        sViewsWithIds.put(R.id.speed_title_textview, 58);
        sViewsWithIds.put(R.id.setting_hide_background_view, 59);
        sViewsWithIds.put(R.id.setting_background_switch, 60);
        sViewsWithIds.put(R.id.spaceView06, 61);
        sViewsWithIds.put(R.id.setting_background_color_layout, 62);
        sViewsWithIds.put(R.id.setting_background_color_textview, 63);
        sViewsWithIds.put(R.id.setting_background_color_imageview, 64);
        sViewsWithIds.put(R.id.spaceView07, 65);
        sViewsWithIds.put(R.id.setting_background_alpha_layout, 66);
        sViewsWithIds.put(R.id.setting_background_alpha_textview, 67);
        sViewsWithIds.put(R.id.setting_background_alpha_progress_textview, 68);
        sViewsWithIds.put(R.id.setting_background_apha_seekbar, 69);
        sViewsWithIds.put(R.id.spaceView08, 70);
        sViewsWithIds.put(R.id.setting_text_setting_title_view, 71);
        sViewsWithIds.put(R.id.setting_text_setting_titleview, 72);
        sViewsWithIds.put(R.id.setting_text_setting_auto_size_view, 73);
        sViewsWithIds.put(R.id.setting_title_size_switch, 74);
        sViewsWithIds.put(R.id.spaceView09, 75);
        sViewsWithIds.put(R.id.setting_min_textsize_layout, 76);
        sViewsWithIds.put(R.id.setting_min_textsize_textview, 77);
        sViewsWithIds.put(R.id.setting_min_textsize_progress_textview, 78);
        sViewsWithIds.put(R.id.setting_min_textsize_seekBar, 79);
        sViewsWithIds.put(R.id.setting_default_textsize_layout, 80);
        sViewsWithIds.put(R.id.setting_default_textsize_textview, 81);
        sViewsWithIds.put(R.id.setting_default_textsize_progress_textview, 82);
        sViewsWithIds.put(R.id.setting_default_textsize_seekbar, 83);
        sViewsWithIds.put(R.id.spaceView10, 84);
        sViewsWithIds.put(R.id.setting_text_uppercase_layout, 85);
        sViewsWithIds.put(R.id.setting_uppercase_switch, 86);
        sViewsWithIds.put(R.id.spaceView11, 87);
        sViewsWithIds.put(R.id.setting_typeface_layout, 88);
        sViewsWithIds.put(R.id.setting_typeface_title_textview, 89);
        sViewsWithIds.put(R.id.setting_typeface_textview, 90);
        sViewsWithIds.put(R.id.spaceView12, 91);
        sViewsWithIds.put(R.id.setting_text_auto_text_and_color_view, 92);
        sViewsWithIds.put(R.id.setting_auto_text_color_switchCompat, 93);
        sViewsWithIds.put(R.id.spaceView13, 94);
        sViewsWithIds.put(R.id.setting_text_color_layout, 95);
        sViewsWithIds.put(R.id.setting_text_color_textView, 96);
        sViewsWithIds.put(R.id.setting_text_color_imageview, 97);
        sViewsWithIds.put(R.id.spaceView14, 98);
        sViewsWithIds.put(R.id.setting_hide_text_background_color_layout, 99);
        sViewsWithIds.put(R.id.setting_hide_text_background_color_textView, 100);
        sViewsWithIds.put(R.id.setting_text_background_color_switchcompat, 101);
        sViewsWithIds.put(R.id.spaceView15, 102);
        sViewsWithIds.put(R.id.setting_text_background_color_layout, 103);
        sViewsWithIds.put(R.id.setting_text_background_color_textview, 104);
        sViewsWithIds.put(R.id.setting_text_background_color_imageview, 105);
        sViewsWithIds.put(R.id.spaceView16, 106);
        sViewsWithIds.put(R.id.setting_item_title_alpha_layout, 107);
        sViewsWithIds.put(R.id.setting_item_title_alpha_textview, 108);
        sViewsWithIds.put(R.id.setting_item_title_alpha_progress_textview, 109);
        sViewsWithIds.put(R.id.setting_item_title_apha_seekbar, 110);
        sViewsWithIds.put(R.id.spaceView17, 111);
        sViewsWithIds.put(R.id.setting_result_one_line_tips_layout, 112);
        sViewsWithIds.put(R.id.setting_oneline_switch, 113);
        sViewsWithIds.put(R.id.spaceView18, 114);
        sViewsWithIds.put(R.id.setting_full_translate_close_type_view, 115);
        sViewsWithIds.put(R.id.setting_full_translate_close_type_textview, 116);
        sViewsWithIds.put(R.id.setting_full_translate_close_click_null_view, 117);
        sViewsWithIds.put(R.id.setting_close_click_switchCompat, 118);
        sViewsWithIds.put(R.id.spaceView19, 119);
        sViewsWithIds.put(R.id.setting_full_translate_close_huadong_view, 120);
        sViewsWithIds.put(R.id.setting_close_gesture_switchCompat, 121);
        sViewsWithIds.put(R.id.spaceView20, 122);
        sViewsWithIds.put(R.id.setting_text_view_close_view, 123);
        sViewsWithIds.put(R.id.setting_close_button_switchCompat, 124);
        sViewsWithIds.put(R.id.spaceView21, 125);
        sViewsWithIds.put(R.id.setting_text_auto_close_view, 126);
        sViewsWithIds.put(R.id.setting_close_auto_titleview, 127);
        sViewsWithIds.put(R.id.setting_close_auto_switchCompat, 128);
        sViewsWithIds.put(R.id.spaceView22, 129);
        sViewsWithIds.put(R.id.setting_close_auto_time_layout, 130);
        sViewsWithIds.put(R.id.setting_close_auto_time_titleview, 131);
        sViewsWithIds.put(R.id.setting_close_auto_time_progress_textview, 132);
        sViewsWithIds.put(R.id.setting_close_auto_time_seekBar, 133);
        sViewsWithIds.put(R.id.spaceView23, 134);
        sViewsWithIds.put(R.id.setting_play_setting_view, 135);
        sViewsWithIds.put(R.id.setting_play_setting_title_textview, 136);
        sViewsWithIds.put(R.id.setting_play_play_queque_view, 137);
        // queque_spanner lands in slot 138 and rate_spanner in slot 141; both are cast to Spinner
        // and passed as the fourth and fifth view arguments.
        sViewsWithIds.put(R.id.queque_spanner, 138);
        sViewsWithIds.put(R.id.spaceView24, 139);
        sViewsWithIds.put(R.id.setting_play_play_speed_view, 140);
        sViewsWithIds.put(R.id.rate_spanner, 141);
        sViewsWithIds.put(R.id.spaceView25, 142);
        sViewsWithIds.put(R.id.setting_other_setting_view, 143);
        sViewsWithIds.put(R.id.setting_other_setting_title_textview, 144);
        sViewsWithIds.put(R.id.setting_hide_top_btn_view, 145);
        sViewsWithIds.put(R.id.setting_hide_top_btn_switch, 146);
        sViewsWithIds.put(R.id.spaceView26, 147);
        // The highest index is 148, which is why the constructor asks mapBindings for 149 slots. A
        // new view given index 149 would need that count raised to 150 so the array has room for
        // it.
        sViewsWithIds.put(R.id.spaceView27, 148);
    }

    /**
     * mapBindings walks the view tree under root and fills a 149-element array (indexes 0 to 148),
     * placing each view whose ID appears in sViewsWithIds at its slot. It then hands the array to
     * the private constructor.
     */
    public FragmentFullScreenSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 149, null, sViewsWithIds));
    }
    /**
     * Casts selected slots to concrete widget types in the order the superclass constructor
     * declares its parameters. A slot holding a view of another type throws ClassCastException at
     * this point. Reordering the arguments would assign views to the wrong fields.
     */
    private FragmentFullScreenSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[12]
            , (com.mg.translation.floatview.FullTranslationView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[138]
            , (android.widget.Spinner) bindings[141]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[52]
            , (androidx.appcompat.widget.SwitchCompat) bindings[55]
            , (androidx.appcompat.widget.SwitchCompat) bindings[93]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.SeekBar) bindings[69]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.appcompat.widget.SwitchCompat) bindings[60]
            , (androidx.appcompat.widget.SwitchCompat) bindings[128]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.TextView) bindings[132]
            , (android.widget.SeekBar) bindings[133]
            , (android.widget.TextView) bindings[131]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[124]
            , (androidx.appcompat.widget.SwitchCompat) bindings[118]
            , (androidx.appcompat.widget.SwitchCompat) bindings[121]
            , (androidx.appcompat.widget.SwitchCompat) bindings[49]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.SeekBar) bindings[83]
            , (androidx.appcompat.widget.SwitchCompat) bindings[44]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (androidx.appcompat.widget.SwitchCompat) bindings[146]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[108]
            , (android.widget.SeekBar) bindings[110]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.SeekBar) bindings[79]
            , (androidx.appcompat.widget.SwitchCompat) bindings[113]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.RelativeLayout) bindings[103]
            , (androidx.appcompat.widget.SwitchCompat) bindings[101]
            , (android.widget.TextView) bindings[104]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (androidx.appcompat.widget.SwitchCompat) bindings[74]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (androidx.appcompat.widget.SwitchCompat) bindings[86]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // The root's tag was cleared just above, after mapBindings had already read the tree.
        // setRootTag then records this binding on the root view.
        setRootTag(root);
        // Must come last, once every field is assigned. It marks the binding dirty and schedules
        // the first rebind, which here only resets the flag. It also replaces the all-ones
        // starting value of mDirtyFlags with 1, because the field initializer runs as soon as
        // super returns, before this line.
        invalidateAll();
    }

    /**
     * Overwrites the whole flag word with 1 under the lock, then asks the framework to schedule
     * executeBindings. requestRebind is called after the lock is released, so scheduling does not
     * happen while holding it.
     */
    @Override
    public final void invalidateAll() {
        // The lock is this object, shared with hasPendingBindings and executeBindings. Guarding
        // the 64-bit flag with it means a reset and a check never see a half-written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero word: -1 before the constructor finishes, 1 after
     * invalidateAll, and false once executeBindings has stored 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the word read under the lock was zero.
        return false;
    }

    /**
     * Returns false for every change notification, so a field change never requests a rebind
     * through this path.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock and does nothing else. The layout has no binding expressions,
     * so a rebind only turns hasPendingBindings from true to false; views keep whatever state the
     * fragment code sets on them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No layout variable is accepted: every variableId yields false, which tells the data binding
     * framework the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
