/*
 * Dialog click handler that clears the fragment's translation memory. Under its lock it empties
 * the cache and the source index, then queues background work, schedules a delayed list refresh
 * and shows a deleted toast.
 */
package unnamed;

import com.pelvalix.translate.google.R;

public final class DeleteActionAdapter implements UnifiedDialog.OnClickListener {
    public final Object target;

    public DeleteActionAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        // The target must be a TranslationMemoryFragment, or the cast throws. When there is no
        // memory, the click does nothing.
        TranslationMemoryFragment translationMemoryFragment = (TranslationMemoryFragment) this.target;
        TransferTypes memory = translationMemoryFragment.getMemory();
        if (memory != null) {
            TranslationMemoryCache translationMemoryCache = (TranslationMemoryCache) memory;
            // Both collections and the cacheFull flag are reset inside one lock, so code that
            // takes the same lock sees them change together.
            synchronized (translationMemoryCache.lock) {
                translationMemoryCache.memoryCache.clear();
                translationMemoryCache.sourceIndex.clear();
                translationMemoryCache.cacheFull = false;
            }
            // The task is queued after the lock is released, so the executor does not run under
            // the lock.
            translationMemoryCache.executor.execute(new TaskRunner5(translationMemoryCache, (byte) 6));
            ((InputViewHolder) translationMemoryFragment.mViewDataBinding).recycler.postDelayed(new DispatchRunnable26(translationMemoryFragment, (byte) 4), 200L);
            translationMemoryFragment.showToast2(translationMemoryFragment.getString(R.string.tm_deleted));
        }
    }
}
