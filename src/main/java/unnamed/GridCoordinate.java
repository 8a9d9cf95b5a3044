/*
 * Immutable pair of column and row, each limited to 0..32766, with value equality and a packed
 * hash code.
 */
package unnamed;

public final class GridCoordinate {
    public final int column;
    public final int row;
    
    public GridCoordinate(int column, int row) {
        // Out-of-range values never produce an object: the constructor exits by throwing after
        // Errors.fail.
        if (column >= 32767 || column < 0) {
            Errors.fail();
            throw null;
        }
        if (row >= 32767 || row < 0) {
            Errors.fail();
            throw null;
        }
        this.column = column;
        this.row = row;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridCoordinate) {
            GridCoordinate other = (GridCoordinate) obj;
            return column == other.column && row == other.row;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Both values fit in 15 bits, so the packed halves never overlap: (3, 5) hashes to 196608
        // | 5 = 196613.
        return (column << 16) | row;
    }
    
    @Override
    public final String toString() {
        return column + "" + row;
    }
}
