package unnamed;

import java.util.List;

public final class PairedItemsMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final PairedItemsMessage DEFAULT_INSTANCE = new PairedItemsMessage();
    private int zzb;
    private int zzd;
    private boolean zzg;
    private boolean zzh;
    private ListCopy zze;
    private ListCopy zzf;

    static {
        GeneratedMessageLite3.registerDefaultInstance(PairedItemsMessage.class, DEFAULT_INSTANCE);
    }

    public PairedItemsMessage() {
        super();
        ListCopy empty = ImmutableObjectList.EMPTY;
        zze = empty;
        zzf = empty;
    }

    public final boolean hasVersion() {
        return (zzb & 1) != 0;
    }

    public final int getVersion() {
        return zzd;
    }

    public final List getLeftItems() {
        return zze;
    }

    public final int getLeftItemCount() {
        return zze.size();
    }

    public final LeftItem getLeftItem(int index) {
        return (LeftItem) zze.get(index);
    }

    public final ListCopy getRightItems() {
        return zzf;
    }

    public final int getRightItemCount() {
        return zzf.size();
    }

    public final RightItem getRightItem(int index) {
        return (RightItem) zzf.get(index);
    }

    public final void setLeftItem(int index, LeftItem newItem) {
        ListCopy items = zze;
        if (!items.isModifiable()) {
            zze = Utils2.mutableCopy(items);
        }

        zze.set(index, newItem);
    }

    public final void setRightItem(int index, RightItem value) {
        ListCopy items = zzf;
        if (!items.isModifiable()) {
            zzf = Utils2.mutableCopy(items);
        }

        zzf.set(index, value);
    }

    @Override
    public final Object dynamicMethod(int operation) {
        switch(operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", LeftItem.class, "", RightItem.class, "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PairedItemsMessage();
            case 4:
                return new PairedItemsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.parserFor(PairedItemsMessage.class);
            default:
                return null;
        }
    }
}
