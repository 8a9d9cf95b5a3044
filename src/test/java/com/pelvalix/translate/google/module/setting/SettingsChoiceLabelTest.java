/*
 * Each test opens a settings activity, picks an item in the bottom picker raised by one row, and
 * checks that row's label straight away. open finds the page fragment after the first idle. choose
 * clicks the row, finds the picker's RecyclerView with findList, and calls the adapter's item
 * click listener directly. It idles the main looper after each step so posted work and the
 * picker's event land before the assertion.
 */
package com.pelvalix.translate.google.module.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.pelvalix.translate.google.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A choice made in a settings page's bottom picker is saved and the page's row shows it at once
 * (the page's ObserverDispatcher case for the event the picker posts).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsChoiceLabelTest {

    private static <F extends Fragment> F open(Class<? extends FragmentActivity> activity, Class<F> type) {
        FragmentActivity host = Robolectric.buildActivity(activity).setup().get();
        // Idling lets the fragment transactions posted during setup commit, so getFragments can
        // list the page.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Reached when no attached fragment is of the requested type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the row, then the picker's item at position (through the listener the picker set on its list). */
    @SuppressWarnings("unchecked")
    private static void choose(View row, int position) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Calling the listener skips view hit-testing, so position is an adapter index and no item
        // view needs to be laid out.
        adapter.getOnItemClickListener().onClick(adapter, list, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView findList(View view) {
        // Searches depth-first in child order, so the first RecyclerView met is returned, or null
        // when there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void autoResultDisplayModeShowsTheChosenMode() {
        SettingAutoFragment page = open(SettingsAutoActivity.class, SettingAutoFragment.class);
        choose(page.binding.resultTimeLayout, 1);
        // Position 1 of the result-mode picker must read as R.string.show_result_dialog_str.
        assertEquals(page.getString(R.string.show_result_dialog_str), page.binding.resultTimeProgressTextView.getText().toString());
    }

    @Test
    public void floatSingleClickFunctionShowsTheChosenFunction() {
        SettingFloatFragment page = open(SettingsFloatActivity.class, SettingFloatFragment.class);
        choose(page.binding.weltLayout, 1);
        // The expected label comes from the page's own getFunctionLabel at the same index, so the
        // test checks that index 1 reaches the row, not the wording.
        assertEquals(page.getFunctionLabel(1), page.binding.weltTitle.getText().toString());
    }

    @Test
    public void subtitleTypefaceShowsTheChosenTypeface() {
        SettingSubtitleFragment page = open(SettingsSubtitleActivity.class, SettingSubtitleFragment.class);
        choose(page.binding.typefaceLayout, 2);
        assertEquals(page.getTypeFaceName(2), page.binding.typefaceTextView.getText().toString());
    }
}
