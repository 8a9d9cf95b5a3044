/*
 * Reads or inserts a Visio master or master shortcut at an Integer index on a MastersTypeImpl, as
 * the fixed selector chooses.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Function;

/**
 * Selectors 0 and 2 return the existing master or shortcut at the index. Selector 1 inserts a new
 * master, and 3 or any other value inserts a new shortcut.
 */
public final class MastersAccessor implements Function { public final int selector; public final MastersTypeImpl masters; public MastersAccessor(MastersTypeImpl mastersTypeImpl, int i) { this.selector = i; this.masters = mastersTypeImpl; } @Override public final Object apply(Object obj) { int i = this.selector; MastersTypeImpl mastersTypeImpl = this.masters; int intValue = ((Integer) obj).intValue(); switch (i) { case 0: return mastersTypeImpl.getMasterArray(intValue); case 1: return mastersTypeImpl.insertNewMaster(intValue); case 2: return mastersTypeImpl.getMasterShortcutArray(intValue); default: return mastersTypeImpl.insertNewMasterShortcut(intValue); } } }
