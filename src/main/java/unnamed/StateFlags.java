package unnamed;

public interface StateFlags {
    boolean isDeleted();

    boolean isHidden();

    boolean isLocked();

    boolean isReady();

    boolean isSealed();
}
