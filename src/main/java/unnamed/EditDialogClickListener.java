/*
 * Reads an edited target text, trims it, and saves it only when it is non-empty and differs from
 * the item's stored target text. Otherwise the handler just closes the dialog or does nothing. A
 * save writes through the fragment's glossary provider or translation memory and closes the
 * dialog. If the fragment is still attached, it posts a list refresh 200 ms later, and it always
 * shows a confirmation toast. When the fragment has no provider or memory, the dialog closes with
 * no write.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mg.translation.cache.IGlossaryProvider;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryFragment;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment;

/**
 * Save action for an edit dialog. Kind 0 casts the fields to glossary types, kind 1 to translation
 * memory types.
 */
public final class EditDialogClickListener implements View.OnClickListener {
   public final int kind;
   public final Object fragment;
   public final Object textField;
   public final Object item;
   public final Object dialog;
   /**
    * The four objects are stored untyped and cast only in onClick. Callers must pass them in the
    * order fragment, EditText, item, dialog, with types matching kind, or the click throws
    * ClassCastException.
    */
   public EditDialogClickListener(Object glossaryFragment,Object editText,Object glossaryItemObj,Object unifiedDialog,int kind) {
      this.kind=kind;
      this.fragment=glossaryFragment;
      this.textField=editText;
      this.item=glossaryItemObj;
      this.dialog=unifiedDialog;
   }

   @Override
   public final void onClick(View v) {
      // Kinds other than 0 and 1 match no case, so the click does nothing.
      switch (this.kind) {
         case 0:
            GlossaryFragment glossaryFragment=(GlossaryFragment)this.fragment;
            EditText glossaryEditText=(EditText)this.textField;
            IGlossaryProvider.GlossaryItem glossaryItem=(IGlossaryProvider.GlossaryItem)this.item;
            UnifiedDialog glossaryDialog=(UnifiedDialog)this.dialog;
            // Empty input after trimming leaves the dialog open and changes nothing; for example,
            // "  " trims to "" and the whole branch is skipped.
            String targetTextTrim=glossaryEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(targetTextTrim)) {
               // Unchanged text only closes the dialog, so no write, refresh or toast happens.
               if (targetTextTrim.equals(glossaryItem.targetText)) {
                  glossaryDialog.dismiss();
               } else {
                  IGlossaryProvider iGlossaryProvider=glossaryFragment.getProvider();
                  if (iGlossaryProvider == null) {
                     glossaryDialog.dismiss();
                  } else {
                     long rowId=glossaryItem.rowId;
                     // The provider is cast to GlossaryCache, so this path requires the fragment's
                     // provider to be that class.
                     GlossaryCache glossaryCache=(GlossaryCache)iGlossaryProvider;
                     if (!targetTextTrim.trim().isEmpty()) {
                        // pendingTranslations maps the row id to a key. When a key is found, the
                        // in-memory translations map is updated at once, before the queued task
                        // runs.
                        String cachedKey=(String)glossaryCache.pendingTranslations.get(rowId);
                        if (cachedKey != null) {
                           glossaryCache.translations.put(cachedKey,targetTextTrim);
                        }
                        // The stored update is queued on the cache's executor, so it can finish
                        // after the dialog has closed and the toast has shown.
                        glossaryCache.executor.execute(new CallbackTaskRunnable(glossaryCache,targetTextTrim,2,rowId));
                     }
                     glossaryDialog.dismiss();
                     // The refresh is posted only while the fragment is attached, because it
                     // reaches into the fragment's binding.
                     if (glossaryFragment.isAdded()) {
                        glossaryFragment.binding.glossaryList.postDelayed(new GlossaryRefreshTask(glossaryFragment,2),200L);
                     }
                     glossaryFragment.showToast(glossaryFragment.getString(R.string.glossary_updated));
                  }
               }
            }
            return;
         case 1:
            TranslationMemoryFragment tmFragment=(TranslationMemoryFragment)this.fragment;
            EditText tmEditText=(EditText)this.textField;
            ITranslationMemory.TmItem tmItem=(ITranslationMemory.TmItem)this.item;
            UnifiedDialog tmDialog=(UnifiedDialog)this.dialog;
            String tmTargetText=tmEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(tmTargetText)) {
               if (tmTargetText.equals(tmItem.targetText)) {
                  tmDialog.dismiss();
               } else {
                  ITranslationMemory translationMemory=tmFragment.getTranslationMemory();
                  if (translationMemory == null) {
                     tmDialog.dismiss();
                  } else {
                     long rowId=tmItem.rowId;
                     // As in the glossary branch, this cast requires the memory to be
                     // TranslationMemoryImpl. Here updateTranslation is called straight from the
                     // click handler rather than queued on an executor.
                     TranslationMemoryImpl translationMemoryImpl=(TranslationMemoryImpl)translationMemory;
                     translationMemoryImpl.updateTranslation(rowId,tmTargetText);
                     tmDialog.dismiss();
                     if (tmFragment.isAdded()) {
                        tmFragment.binding.listRecyclerView.postDelayed(new TranslationMemoryRunnable(tmFragment,2),200L);
                     }
                     tmFragment.showToast(tmFragment.getString(R.string.tm_updated));
                  }
               }
            }
            return;
      }
   }
}
