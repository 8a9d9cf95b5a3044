/*
 * Hosts a ContrastFragment under the compare title, handing it the OCR result list that the
 * starting intent carries. The parcelable list is read from the intent's "result" extra and placed
 * under the same key in the fragment's arguments.
 */
package com.pelvalix.translate.google.module.image;

import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import java.util.ArrayList;

import unnamed.ContrastFragment;

public class ContrastActivity extends BaseToolbarActivity {

    @Override
    public final Fragment createSettingsFragment() {
        // If the extra is absent the list is null, and the fragment then gets a null "result"
        // argument.
        ArrayList<OcrResultVO> results = IntentCompat.getParcelableArrayListExtra(getIntent(), "result", OcrResultVO.class);
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("result", results);
        ContrastFragment fragment = new ContrastFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.image_label_compare);
    }
}
