package unnamed;

public final class OpcodeRunnable implements Runnable {
    public final byte opcode;
    public final Object target;

    public OpcodeRunnable(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Kind 2 is BaseFragment's delayed image-ad check. The other kinds were copies of library
     * code (animation frames, AppCompat locales) or targets that no class holds, and are gone.
     */
    @Override
    public final void run() {
        if (opcode == 2) {
            BaseFragment.logImageAdShown((BaseFragment) target);
        }
    }
}
