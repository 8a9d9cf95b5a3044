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
   public EditDialogClickListener(Object glossaryFragment,Object editText,Object glossaryItemObj,Object unifiedDialog,int kind) {
      this.kind=kind;
      this.fragment=glossaryFragment;
      this.textField=editText;
      this.item=glossaryItemObj;
      this.dialog=unifiedDialog;
   }

   @Override
   public final void onClick(View v) {
      switch (this.kind) {
         case 0:
            GlossaryFragment glossaryFragment0=(GlossaryFragment)this.fragment;
            EditText editText0=(EditText)this.textField;
            IGlossaryProvider.GlossaryItem glossaryItem0=(IGlossaryProvider.GlossaryItem)this.item;
            UnifiedDialog unifiedDialog0=(UnifiedDialog)this.dialog;
            // Input that is empty after trimming leaves the dialog open and saves nothing.
            String targetTextTrim=editText0.getText().toString().trim();
            if (!TextUtils.isEmpty(targetTextTrim)) {
               // Unchanged text only closes the dialog. No write, refresh or toast follows.
               if (targetTextTrim.equals(glossaryItem0.targetText)) {
                  unifiedDialog0.dismiss();
               } else {
                  IGlossaryProvider iGlossaryProvider=glossaryFragment0.getProvider();
                  // With no provider the dialog closes and the edit is discarded.
                  if (iGlossaryProvider == null) {
                     unifiedDialog0.dismiss();
                  } else {
                     long rowId0=glossaryItem0.rowId;
                     // The provider is cast to the concrete class to reach its cache index, map
                     // and executor. Any other implementation throws ClassCastException.
                     GlossaryCache glossaryProviderImpl0=(GlossaryCache)iGlossaryProvider;
                     if (!targetTextTrim.trim().isEmpty()) {
                        // The in-memory map is updated at once only when the row id has a cached
                        // key. The stored copy is written by a task on the provider's executor.
                        String augmentString0=(String)glossaryProviderImpl0.pendingTranslations.get(rowId0);
                        if (augmentString0 != null) {
                           glossaryProviderImpl0.translations.put(augmentString0,targetTextTrim);
                        }
                        glossaryProviderImpl0.executor.execute(new CallbackTaskRunnable(glossaryProviderImpl0,targetTextTrim,2,rowId0));
                     }
                     unifiedDialog0.dismiss();
                     // The list refresh is posted 200 ms later, and only while the fragment is
                     // added.
                     if (glossaryFragment0.isAdded()) {
                        glossaryFragment0.binding.glossaryList.postDelayed(new GlossaryRefreshTask(glossaryFragment0,2),200L);
                     }
                     glossaryFragment0.showToast(glossaryFragment0.getString(R.string.glossary_updated));
                  }
               }
            }
            return;
         case 1:
            TranslationMemoryFragment translationMemoryFragment0=(TranslationMemoryFragment)this.fragment;
            EditText editText1=(EditText)this.textField;
            ITranslationMemory.TmItem tmItem0=(ITranslationMemory.TmItem)this.item;
            UnifiedDialog unifiedDialog1=(UnifiedDialog)this.dialog;
            String targetTextTrim1=editText1.getText().toString().trim();
            if (!TextUtils.isEmpty(targetTextTrim1)) {
               if (targetTextTrim1.equals(tmItem0.targetText)) {
                  unifiedDialog1.dismiss();
               } else {
                  ITranslationMemory iTranslationMemory1=translationMemoryFragment0.getTranslationMemory();
                  if (iTranslationMemory1 == null) {
                     unifiedDialog1.dismiss();
                  } else {
                     long rowId1=tmItem0.rowId;
                     TranslationMemoryImpl tranMemoryImpl0=(TranslationMemoryImpl)iTranslationMemory1;
                     // The new text goes straight to updateTranslation here rather than to an
                     // executor task.
                     tranMemoryImpl0.updateTranslation(rowId1,targetTextTrim1);
                     unifiedDialog1.dismiss();
                     // Same 200 ms delayed refresh, skipped when the fragment is not added.
                     if (translationMemoryFragment0.isAdded()) {
                        translationMemoryFragment0.binding.listRecyclerView.postDelayed(new TranslationMemoryRunnable(translationMemoryFragment0,2),200L);
                     }
                     translationMemoryFragment0.showToast(translationMemoryFragment0.getString(R.string.tm_updated));
                  }
               }
            }
            return;
      }
   }
}
