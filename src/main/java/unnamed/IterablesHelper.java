package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterablesHelper extends MaybeFactory {
    public static String join(MaybeSource iterable, String separator) {
        try {
            iterable.getClass();
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            int i = 0;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                if (++i > 1) {
                    ((Appendable) sb).append((CharSequence) separator);
                }
                ProtoConverter.appendTo(sb, o, null);
            }
            ((Appendable) sb).append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static MaybeSource limit(SourceSequence maybe, int limitSize) {
        if (limitSize < 0) {
            String errorMessage = MessageFormatter.formatIntMessage(limitSize, "Requested element count ", " is less than zero.");
            ArgumentChecks.fail(errorMessage);
            return null;
        }
        if (limitSize == 0) {
            return new TakeSource(maybe, 0);
        }
        if ((Object) maybe instanceof TakeableSource) {
            return ((TakeableSource) (Object) maybe).take(limitSize);
        }
        return new TakeSource(maybe, limitSize);
    }

    public static List toList(MaybeSource maybe) {
        Iterator it = maybe.iterator();
        if (!it.hasNext()) {
            return EmptyLists.INSTANCE;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return ListsHelper.listOf(first);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    // Rethrows the checked exceptions of Appendable without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
