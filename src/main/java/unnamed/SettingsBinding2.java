/*
 * Holds typed references to the views of a settings layout and hands them to
 * SettingsLayoutBinding. A static table maps each view id to a slot in the array that mapBindings
 * returns. The private constructor reads fixed slots from that array, casts them and passes them
 * to the base constructor, then tags the root view with this binding. One long, dirtyFlags,
 * guarded by the instance lock, tracks pending work: it starts at -1, invalidateAll and
 * requestRebind set it to 1, and executeBindings resets it to 0. requestRebind calls
 * executeBindings directly, so a rebind finishes before it returns, and no variables or observed
 * fields are accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.translation.floatview.FullTranslationView;
import com.pelvalix.translate.google.R;

/**
 * Instances keep no view references of their own; the views go to the superclass constructor, and
 * the only mutable state declared here is dirtyFlags.
 */
public final class SettingsBinding2 extends SettingsLayoutBinding {
    /**
     * Shared by all instances and filled once by the static block at the end of the class. Java
     * runs static initializers in textual order, so this field exists before the block's put calls
     * run. Keys are R.id values and values are slot indices 1 through 155.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Starts at -1, a nonzero value, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's own requestRebind brings it to 0 before construction
     * finishes. Only -1, 1 and 0 are ever stored, and every read and write holds the instance
     * lock.
     */
    public long dirtyFlags = -1;

    /**
     * Gathers the views first and then delegates, because the array must exist before the super
     * call in the private constructor can read from it.
     */
    public SettingsBinding2(DataBindingComponent bindingComponent, View view) {
        // 156 is one more than the highest index in viewIndexById (155), so slot 0 can hold the
        // root and every mapped id has a slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 156, null, viewIndexById));
    }

    // Hands the views found in the layout to the base binding, by their index in viewIndexById.
    private SettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must match the base constructor's parameter order, and each cast must
        // match the view type at that slot, or a ClassCastException is thrown when this
        // constructor runs. For example, the first argument reads slot 22, which the table assigns
        // to R.id.back_btn, and casts it to ImageView; slot 145 is R.id.queque_value, cast to
        // TextView. A null slot passes the cast and reaches the base as null. Mapped slots such as
        // 6 and 13 through 18 are not passed on.
        super(bindingComponent, view,
                (ImageView) bindings[22],
                (FullTranslationView) bindings[9],
                (Guideline) bindings[5],
                (LinearLayout) bindings[19],
                (ScrollView) bindings[12],
                (View) bindings[11],
                (ImageView) bindings[21],
                (LinearLayout) bindings[10],
                (TextView) bindings[145],
                (TextView) bindings[148],
                (MaterialButton) bindings[38],
                (MaterialSwitch) bindings[62],
                (MaterialSwitch) bindings[65],
                (MaterialSwitch) bindings[103],
                (RelativeLayout) bindings[76],
                (TextView) bindings[78],
                (TextView) bindings[77],
                (SeekBar) bindings[79],
                (ImageView) bindings[74],
                (RelativeLayout) bindings[72],
                (TextView) bindings[73],
                (MaterialSwitch) bindings[70],
                (MaterialSwitch) bindings[135],
                (RelativeLayout) bindings[137],
                (TextView) bindings[139],
                (SeekBar) bindings[140],
                (TextView) bindings[138],
                (MaterialSwitch) bindings[131],
                (MaterialSwitch) bindings[128],
                (MaterialSwitch) bindings[59],
                (RelativeLayout) bindings[90],
                (TextView) bindings[92],
                (SeekBar) bindings[93],
                (MaterialSwitch) bindings[54],
                (RelativeLayout) bindings[47],
                (RelativeLayout) bindings[109],
                (TextView) bindings[110],
                (MaterialSwitch) bindings[153],
                (RelativeLayout) bindings[117],
                (TextView) bindings[119],
                (TextView) bindings[118],
                (SeekBar) bindings[120],
                (RelativeLayout) bindings[86],
                (TextView) bindings[88],
                (SeekBar) bindings[89],
                (MaterialSwitch) bindings[123],
                (RelativeLayout) bindings[144],
                (RelativeLayout) bindings[147],
                (TextView) bindings[49],
                (TextView) bindings[48],
                (ImageView) bindings[115],
                (RelativeLayout) bindings[113],
                (MaterialSwitch) bindings[111],
                (TextView) bindings[114],
                (ImageView) bindings[107],
                (RelativeLayout) bindings[105],
                (TextView) bindings[106],
                (MaterialSwitch) bindings[84],
                (RelativeLayout) bindings[98],
                (TextView) bindings[100],
                (MaterialSwitch) bindings[96],
                (LinearLayout) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[7],
                (RelativeLayout) bindings[23],
                (TextInputEditText) bindings[31],
                (TextView) bindings[33],
                (TextView) bindings[26],
                (TextView) bindings[28]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so code holding
        // only the view can get the binding back with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the super call and tagging, and replaces the initial -1: requestRebind
        // sets 1 and its executeBindings call sets 0 before the constructor returns.
        requestRebind();
    }

    /**
     * Marks the binding dirty under the lock, then requests a rebind so the views are refreshed.
     */
    @Override
    public final void invalidateAll() {
        // Written under the same monitor that hasPendingBindings and executeBindings use, so a
        // reader on another thread never sees a half-written long.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock. requestRebind sets the flag to 1 again and runs executeBindings
        // on this thread, so the flag is back at 0 when invalidateAll returns, unless another
        // thread sets it in between.
        requestRebind();
    }

    /**
     * Returns true only while a set of the flag has not yet been followed by executeBindings, such
     * as the -1 held before the constructor's rebind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Compares against 0 rather than 1, so the initial -1 also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read as 0; the lock is already released, so the value may
        // have changed by the time the caller acts on it.
        return false;
    }

    /**
     * Performs the work at once on the calling thread, with no deferral or batching: each call
     * runs executeBindings exactly once.
     */
    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The lock is released before executeBindings takes it again to clear the flag, so
            // another thread can see the value 1 between the two sections.
            this.dirtyFlags = 1;
        }
        // Once this returns the flag is 0, so a hasPendingBindings call on the same thread right
        // after it reports false.
        this.executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change reported for any localFieldId leaves dirtyFlags
        // untouched and triggers no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variableId; the value is not stored, and false tells the caller it was not
        // accepted.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared; no view properties are written, so the views keep
            // the state the layout and other code give them.
            dirtyFlags = 0;
        }
    }

    // Maps each view id of the layout to its index in the bindings array.
    static {
        // Index 0 is never put here, because slot 0 is the root view, read as ConstraintLayout in
        // the private constructor. The indices in this list ascend by one from 1.
        viewIndexById.put(R.id.settingsToolbar, 1);
        viewIndexById.put(R.id.toolbarBack, 2);
        viewIndexById.put(R.id.toolbarTitle, 3);
        viewIndexById.put(R.id.toolbarAction, 4);
        viewIndexById.put(R.id.guidelineVerticalTop, 5);
        // Slot 6 is mapped but not passed to the base constructor, so this view gets a slot
        // without a typed reference from this class.
        viewIndexById.put(R.id.preview_frame, 6);
        viewIndexById.put(R.id.top_view, 7);
        viewIndexById.put(R.id.text1, 8);
        viewIndexById.put(R.id.graphic_overlay, 9);
        viewIndexById.put(R.id.progress, 10);
        viewIndexById.put(R.id.preview_tools_scrim, 11);
        viewIndexById.put(R.id.preview_tools_panel, 12);
        // Slots 13 through 18 are also mapped but not handed to the base constructor.
        viewIndexById.put(R.id.top_btn_layout, 13);
        viewIndexById.put(R.id.setting_play, 14);
        viewIndexById.put(R.id.copy_translate_btn, 15);
        viewIndexById.put(R.id.copy_source_btn, 16);
        viewIndexById.put(R.id.export_btn, 17);
        viewIndexById.put(R.id.setting_btn, 18);
        viewIndexById.put(R.id.preview_tools_close_row, 19);
        viewIndexById.put(R.id.setting_close_btn, 20);
        viewIndexById.put(R.id.preview_tools_toggle, 21);
        // Slot 22 is the first argument in the super call and is cast to ImageView.
        viewIndexById.put(R.id.back_btn, 22);
        // Of the slots from 23 onward in this group, 23, 26, 28, 31 and 33 go to the base
        // constructor, and 31 is cast to TextInputEditText.
        viewIndexById.put(R.id.translation_alert_dialog_root_layout, 23);
        viewIndexById.put(R.id.translation_alert_dialog_root_view, 24);
        viewIndexById.put(R.id.result_dialog_top_imageview, 25);
        viewIndexById.put(R.id.translation_source_country_text, 26);
        viewIndexById.put(R.id.center_imageview, 27);
        viewIndexById.put(R.id.translation_to_country_text, 28);
        viewIndexById.put(R.id.translation_source_copy_btn, 29);
        viewIndexById.put(R.id.translation_result_close_btn, 30);
        viewIndexById.put(R.id.translation_result_source_textview, 31);
        viewIndexById.put(R.id.line_center_view, 32);
        viewIndexById.put(R.id.translation_result_translate_textview, 33);
        viewIndexById.put(R.id.translation_result_speech_btn, 34);
        viewIndexById.put(R.id.translation_result_copy_btn, 35);
        viewIndexById.put(R.id.translation_result_translate_btn, 36);
        viewIndexById.put(R.id.progressbar, 37);
        // Slot 38 is passed as a MaterialButton, so the view at this id must be one for that cast
        // to succeed.
        viewIndexById.put(R.id.revert_btn, 38);
        viewIndexById.put(R.id.root, 39);
        viewIndexById.put(R.id.setting_comic_layout, 40);
        viewIndexById.put(R.id.setting_comic_view, 41);
        viewIndexById.put(R.id.spaceView01, 42);
        viewIndexById.put(R.id.setting_comic_orientation_layout, 43);
        viewIndexById.put(R.id.setting_comic_orientation_textview, 44);
        viewIndexById.put(R.id.spaceView02, 45);
        viewIndexById.put(R.id.setting_full_show_view, 46);
        viewIndexById.put(R.id.setting_full_show_layout, 47);
        viewIndexById.put(R.id.setting_setting_full_show_titleview, 48);
        viewIndexById.put(R.id.setting_setting_full_show_summary_titleview, 49);
        viewIndexById.put(R.id.spaceView03, 50);
        viewIndexById.put(R.id.speed_source_view, 51);
        viewIndexById.put(R.id.setting_item_title_item_textview, 52);
        viewIndexById.put(R.id.setting_item_title_summary_item_textview, 53);
        // Slot 54 is cast to MaterialSwitch. The other MaterialSwitch slots are 59, 62, 65, 70,
        // 84, 96, 103, 111, 123, 128, 131, 135 and 153.
        viewIndexById.put(R.id.setting_duanluo_switch, 54);
        viewIndexById.put(R.id.spaceView04, 55);
        viewIndexById.put(R.id.setting_click_view, 56);
        viewIndexById.put(R.id.setting_click_titleview, 57);
        viewIndexById.put(R.id.setting_click_summary_titleview, 58);
        viewIndexById.put(R.id.setting_content_click_switch, 59);
        viewIndexById.put(R.id.spaceView54, 60);
        viewIndexById.put(R.id.setting_auto_copy_source_view, 61);
        viewIndexById.put(R.id.setting_auto_copy_source_switch, 62);
        viewIndexById.put(R.id.spaceView55, 63);
        viewIndexById.put(R.id.setting_auto_copy_translate_view, 64);
        viewIndexById.put(R.id.setting_auto_copy_translate_switch, 65);
        viewIndexById.put(R.id.spaceView05, 66);
        viewIndexById.put(R.id.setting_background_view, 67);
        viewIndexById.put(R.id.speed_title_textview, 68);
        viewIndexById.put(R.id.setting_hide_background_view, 69);
        viewIndexById.put(R.id.setting_background_switch, 70);
        viewIndexById.put(R.id.spaceView06, 71);
        viewIndexById.put(R.id.setting_background_color_layout, 72);
        viewIndexById.put(R.id.setting_background_color_textview, 73);
        viewIndexById.put(R.id.setting_background_color_imageview, 74);
        viewIndexById.put(R.id.spaceView07, 75);
        viewIndexById.put(R.id.setting_background_alpha_layout, 76);
        viewIndexById.put(R.id.setting_background_alpha_textview, 77);
        viewIndexById.put(R.id.setting_background_alpha_progress_textview, 78);
        // Slot 79 feeds a SeekBar argument, as do slots 89, 93, 120 and 140.
        viewIndexById.put(R.id.setting_background_apha_seekbar, 79);
        viewIndexById.put(R.id.spaceView08, 80);
        viewIndexById.put(R.id.setting_text_setting_title_view, 81);
        viewIndexById.put(R.id.setting_text_setting_titleview, 82);
        viewIndexById.put(R.id.setting_text_setting_auto_size_view, 83);
        viewIndexById.put(R.id.setting_title_size_switch, 84);
        viewIndexById.put(R.id.spaceView09, 85);
        viewIndexById.put(R.id.setting_min_textsize_layout, 86);
        viewIndexById.put(R.id.setting_min_textsize_textview, 87);
        viewIndexById.put(R.id.setting_min_textsize_progress_textview, 88);
        viewIndexById.put(R.id.setting_min_textsize_seekBar, 89);
        viewIndexById.put(R.id.setting_default_textsize_layout, 90);
        viewIndexById.put(R.id.setting_default_textsize_textview, 91);
        viewIndexById.put(R.id.setting_default_textsize_progress_textview, 92);
        viewIndexById.put(R.id.setting_default_textsize_seekbar, 93);
        viewIndexById.put(R.id.spaceView10, 94);
        viewIndexById.put(R.id.setting_text_uppercase_layout, 95);
        viewIndexById.put(R.id.setting_uppercase_switch, 96);
        viewIndexById.put(R.id.spaceView11, 97);
        viewIndexById.put(R.id.setting_typeface_layout, 98);
        viewIndexById.put(R.id.setting_typeface_title_textview, 99);
        viewIndexById.put(R.id.setting_typeface_textview, 100);
        viewIndexById.put(R.id.spaceView12, 101);
        viewIndexById.put(R.id.setting_text_auto_text_and_color_view, 102);
        viewIndexById.put(R.id.setting_auto_text_color_switchCompat, 103);
        viewIndexById.put(R.id.spaceView13, 104);
        viewIndexById.put(R.id.setting_text_color_layout, 105);
        viewIndexById.put(R.id.setting_text_color_textView, 106);
        viewIndexById.put(R.id.setting_text_color_imageview, 107);
        viewIndexById.put(R.id.spaceView14, 108);
        viewIndexById.put(R.id.setting_hide_text_background_color_layout, 109);
        viewIndexById.put(R.id.setting_hide_text_background_color_textView, 110);
        viewIndexById.put(R.id.setting_text_background_color_switchcompat, 111);
        viewIndexById.put(R.id.spaceView15, 112);
        viewIndexById.put(R.id.setting_text_background_color_layout, 113);
        viewIndexById.put(R.id.setting_text_background_color_textview, 114);
        viewIndexById.put(R.id.setting_text_background_color_imageview, 115);
        viewIndexById.put(R.id.spaceView16, 116);
        viewIndexById.put(R.id.setting_item_title_alpha_layout, 117);
        viewIndexById.put(R.id.setting_item_title_alpha_textview, 118);
        viewIndexById.put(R.id.setting_item_title_alpha_progress_textview, 119);
        viewIndexById.put(R.id.setting_item_title_apha_seekbar, 120);
        viewIndexById.put(R.id.spaceView17, 121);
        viewIndexById.put(R.id.setting_result_one_line_tips_layout, 122);
        viewIndexById.put(R.id.setting_oneline_switch, 123);
        viewIndexById.put(R.id.spaceView18, 124);
        viewIndexById.put(R.id.setting_full_translate_close_type_view, 125);
        viewIndexById.put(R.id.setting_full_translate_close_type_textview, 126);
        viewIndexById.put(R.id.setting_full_translate_close_click_null_view, 127);
        viewIndexById.put(R.id.setting_close_click_switchCompat, 128);
        viewIndexById.put(R.id.spaceView19, 129);
        viewIndexById.put(R.id.setting_text_view_close_view, 130);
        viewIndexById.put(R.id.setting_close_button_switchCompat, 131);
        viewIndexById.put(R.id.spaceView21, 132);
        viewIndexById.put(R.id.setting_text_auto_close_view, 133);
        viewIndexById.put(R.id.setting_close_auto_titleview, 134);
        viewIndexById.put(R.id.setting_close_auto_switchCompat, 135);
        viewIndexById.put(R.id.spaceView22, 136);
        viewIndexById.put(R.id.setting_close_auto_time_layout, 137);
        viewIndexById.put(R.id.setting_close_auto_time_titleview, 138);
        viewIndexById.put(R.id.setting_close_auto_time_progress_textview, 139);
        viewIndexById.put(R.id.setting_close_auto_time_seekBar, 140);
        viewIndexById.put(R.id.spaceView23, 141);
        viewIndexById.put(R.id.setting_play_setting_view, 142);
        viewIndexById.put(R.id.setting_play_setting_title_textview, 143);
        viewIndexById.put(R.id.setting_play_play_queque_view, 144);
        viewIndexById.put(R.id.queque_value, 145);
        viewIndexById.put(R.id.spaceView24, 146);
        viewIndexById.put(R.id.setting_play_play_speed_view, 147);
        viewIndexById.put(R.id.rate_value, 148);
        viewIndexById.put(R.id.spaceView25, 149);
        viewIndexById.put(R.id.setting_other_setting_view, 150);
        viewIndexById.put(R.id.setting_other_setting_title_textview, 151);
        viewIndexById.put(R.id.setting_hide_top_btn_view, 152);
        viewIndexById.put(R.id.setting_hide_top_btn_switch, 153);
        viewIndexById.put(R.id.spaceView26, 154);
        // 155 is the highest index, one less than the 156 slots requested in the public
        // constructor; an index of 156 or more would fall outside that array.
        viewIndexById.put(R.id.spaceView27, 155);
    }
}
