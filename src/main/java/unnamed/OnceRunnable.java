/*
 * Runs one deferred call whose target type is fixed by kind: 2 and 3 pick their own targets, and
 * every other kind casts to FileTextTranslateFragment.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public OnceRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A kind paired with a target of another type throws ClassCastException on the cast.
        switch (this.kind) {
            case 2:
                ((SecureSubStore) this.target).initEncryptedPrefs();
                return;
            case 3:
                ((FullScreenSettingFragment) this.target).translateLayoutLines();
                return;
            default:
                ((FileTextTranslateFragment) this.target).startTranslate();
                return;
        }
    }
}
