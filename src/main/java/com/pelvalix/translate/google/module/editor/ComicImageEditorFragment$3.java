package com.pelvalix.translate.google.module.editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.mg.base.BaseUtils;
import com.mg.translation.renderer.EditorSettings;

// ══════════════════════════════════════════════════════════
// Font spinner
// ══════════════════════════════════════════════════════════

class ComicImageEditorFragment$3 implements AdapterView.OnItemSelectedListener {
    public final ComicImageEditorFragment comicImageEditorFragment;

    public ComicImageEditorFragment$3(ComicImageEditorFragment comicImageEditorFragment) {
        this.comicImageEditorFragment = comicImageEditorFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // This can fire during layout after the fragment is detached, so settings are left
        // untouched then.
        if (!this.comicImageEditorFragment.isAdded()) {
            return;
        }
        // The spinner position is stored directly; it must stay aligned with the font list order.
        this.comicImageEditorFragment.settings.fontType = i;
        this.comicImageEditorFragment.requireContext();
        Typeface typeface = BaseUtils.getTypeface(i);
        EditorSettings editorSettings = this.comicImageEditorFragment.settings;
        // A position with no matching typeface falls back to the platform default, so the renderer
        // never gets a null typeface.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        editorSettings.typeface = typeface;
        this.comicImageEditorFragment.refreshPreview();
        this.comicImageEditorFragment.saveSettings();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
