/*
 * Cloneable state whose clone gives the unknown-field table and the registry their own copies. The
 * list, map and extensions stay shared with the original, and the dirty flag starts cleared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class CloneableState implements Cloneable
{
    public ArrayList list;
    public boolean dirty;
    public IdentityHashMap map;
    public StateRegistry registry;
    public FieldTable unknownFields;
    public LegacyBaseOverlay extensions;

    @Override
    public final CloneableState clone()
    {
        try
        {
            CloneableState copy = (CloneableState)super.clone();
            copy.unknownFields = this.unknownFields.clone();
            copy.registry = this.registry.clone();
            copy.list = this.list;
            copy.map = this.map;
            // A fresh copy is never marked dirty, whatever the source's flag was.
            copy.dirty = false;
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            Errors.report(e);
        }
        // Reached only after a CloneNotSupportedException has been reported, in which case the
        // caller gets null.
        return null;
    }
}
