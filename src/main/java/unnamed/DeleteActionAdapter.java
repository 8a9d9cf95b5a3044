package unnamed;

import androidx.core.os.CancellationSignal;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.pelvalix.translate.google.R;

public final class DeleteActionAdapter implements ObjectConstructor, CancellationSignal.OnCancelListener, UnifiedDialog.OnClickListener {
    public final Object target;

    public DeleteActionAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.e((Class) this.target);
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        TranslationMemoryFragment translationMemoryFragment = (TranslationMemoryFragment) this.target;
        TransferTypes memory = translationMemoryFragment.getMemory();
        if (memory != null) {
            TranslationMemoryCache translationMemoryCache = (TranslationMemoryCache) memory;
            synchronized (translationMemoryCache.lock) {
                translationMemoryCache.memoryCache.clear();
                translationMemoryCache.sourceIndex.clear();
                translationMemoryCache.cacheFull = false;
            }
            translationMemoryCache.executor.execute(new TaskRunner5(translationMemoryCache, (byte) 6));
            ((InputViewHolder) translationMemoryFragment.mViewDataBinding).suggestions.postDelayed(new FragmentRunnable(translationMemoryFragment, (byte) 4), 200L);
            translationMemoryFragment.showToast2(translationMemoryFragment.getString(R.string.tm_deleted));
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        ((androidx.fragment.app.q.b) this.target).a();
    }
}
