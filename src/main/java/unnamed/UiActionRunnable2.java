package unnamed;

/**
 * kind 2 records a finished file translation in the history.
 */
public final class UiActionRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;

    public UiActionRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                // Skipped once the fragment is detached. The entry is marked SUCCESS before it is
                // handed to the history repository (its LiveData refreshes the list).
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.historyEntity.setStatus("SUCCESS");
                    fileTranslateFragment.fileViewModel.save(fileTranslateFragment.historyEntity);
                }
                return;
            }
        }
    }
}
