package unnamed;

/**
 * The rectangle of an arrow drag-select on the float ball, in screen coordinates; -1 marks an
 * unset value.
 */
public final class ArrowSelectState {
    public boolean active;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float touchDownX;
    public float touchDownY;
    public PositionProvider provider;
}
