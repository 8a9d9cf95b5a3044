/*
 * Presents a per-thread list of strings as a ContextStack. All state lives in a static ThreadLocal
 * holding a MutableContextStack, so every instance sees the calling thread's list. Mutators build
 * a new MutableContextStack from the current one (or an empty one), apply the change, set frozen
 * and store the new one. Readers treat a missing list as empty, and clear removes the thread's
 * entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ThreadLocalList implements ContextStack, FormattedText {

	private static final long serialVersionUID = 5050501;

	public static final Object[] EMPTY = new Object[0];

	/**
	 * Because this is static, the list belongs to the thread rather than to the instance, and
	 * threads never see each other's entries.
	 */
	public static final ThreadLocal<MutableContextStack> storage = new ThreadLocal<MutableContextStack>();

	@Override
	public final void appendTo(StringBuilder to) {
		final MutableContextStack list = storage.get();
		if (list == null) {
			to.append("[]");
		} else if (!TextAppender.appendKnownType(list, to)) {
			to.append(list);
		}
	}

	@Override
	public final boolean add(String e) {

		final ThreadLocal<MutableContextStack> tl = storage;

		MutableContextStack list = tl.get();

		// Starts from a new stack built from the current one instead of editing the stored list.
		// checkMutable is called on that new stack before the add.
		list = list == null ? new MutableContextStack() : new MutableContextStack(list);
		list.checkMutable();

		list.elements.add(e);

		// Every list stored back into the ThreadLocal is marked frozen, and the next mutation
		// builds a new stack again.
		list.frozen = true;
		tl.set(list);

		return true;
	}

	@Override
	public final boolean addAll(Collection<? extends String> elements) {

		// An empty argument changes nothing and returns false without touching the thread's entry.
		if (elements.isEmpty()) {
			return false;
		}

		final ThreadLocal<MutableContextStack> tl = storage;

		MutableContextStack list = tl.get();

		list = list == null ? new MutableContextStack() : new MutableContextStack(list);

		list.addAll(elements);

		list.frozen = true;
		tl.set(list);

		return true;
	}

	@Override
	public final List<String> asList() {

		final MutableContextStack list = storage.get();

		return list == null ? Collections.emptyList() : list.elements;
	}

	public final void clear() {
		storage.remove();
	}

	public final boolean contains(Object o) {

		final MutableContextStack list;

		return (list = storage.get()) != null && list.elements.contains(o);
	}

	@Override
	public final boolean containsAll(Collection<?> c) {

		// An empty collection counts as contained in any list, even a missing one, so this returns
		// true.
		if (!c.isEmpty()) {

			final MutableContextStack list = storage.get();

			return list == null ? false : list.elements.containsAll(c);
		}

		return true;
	}

	public final boolean equals(final Object o) {

		if (this == o) {
			return true;
		}

		if (o == null || !(o instanceof ContextStack)) {
			return false;
		}

		final MutableContextStack list;

		// Equality is delegated to the thread's list; with no list stored, this object equals only
		// itself.
		return (list = storage.get()) == null ? false : list.equals(o);
	}

	public final int hashCode() {

		final MutableContextStack list = storage.get();

		// With no list stored, the hash is 31, the same as for a list whose own hash is 0.
		return 31 + (list == null ? 0 : list.hashCode());
	}

	public final boolean isEmpty() {

		final MutableContextStack list;

		return (list = storage.get()) == null || list.elements.isEmpty();
	}

	public final Iterator<String> iterator() {

		final MutableContextStack list = storage.get();

		return list == null ? Collections.<String> emptyList().iterator()
				: list.elements.iterator();
	}

	public final boolean remove(Object o) {

		final ThreadLocal<MutableContextStack> tl = storage;

		final MutableContextStack cur;

		MutableContextStack list;

		// A missing or empty list has nothing to remove, so no new list is stored.
		if ((cur = tl.get()) == null || cur.elements.isEmpty()) {
			return false;
		}

		list = new MutableContextStack(cur);
		final boolean b = list.remove(o);

		list.frozen = true;
		tl.set(list);

		return b;
	}

	@Override
	public final boolean removeAll(Collection<?> c) {

		if (!c.isEmpty()) {

			final ThreadLocal<MutableContextStack> tl = storage;

			final MutableContextStack cur;

			MutableContextStack list;

			if ((cur = tl.get()) == null || cur.elements.isEmpty()) {
				return false;
			}

			list = new MutableContextStack(cur);
			final boolean b = list.removeAll(c);

			list.frozen = true;
			tl.set(list);

			return b;
		}

		return false;
	}

	@Override
	public final boolean retainAll(Collection<?> c) {

		if (!c.isEmpty()) {

			final ThreadLocal<MutableContextStack> tl = storage;

			final MutableContextStack cur;

			MutableContextStack list;

			if ((cur = tl.get()) == null || cur.elements.isEmpty()) {
				return false;
			}

			list = new MutableContextStack(cur);
			final boolean b = list.retainAll(c);

			list.frozen = true;
			tl.set(list);

			return b;
		}

		// An empty c retains nothing, so a non-empty list is cleared.
		final MutableContextStack cur = storage.get();
		if (cur == null || cur.elements.isEmpty()) {
			return false;
		}
		clear();
		return true;
	}

	public final int size() {

		final MutableContextStack list = storage.get();

		return list == null ? 0 : list.elements.size();
	}

	@Override
	public final <T> T[] toArray(T[] a) {

		final MutableContextStack list = storage.get();

		if (list == null) {
			// With no list, the array is treated as a zero-length result: its first slot, if any,
			// is set to null and the same array is returned.
			if (a.length > 0) {
				a[0] = null;
			}
			return a;
		}

		return list.elements.toArray(a);
	}

	public final String toString() {

		final MutableContextStack list = storage.get();

		return list == null ? "[]" : String.valueOf(list.elements);
	}

	@Override
	public final Object[] toArray() {

		final MutableContextStack list = storage.get();

		// A missing list yields EmptyArrays.OBJECTS. Otherwise toArray(EMPTY) allocates a new
		// Object array sized to the list.
		return list == null ? EmptyArrays.OBJECTS : list.elements.toArray(EMPTY);
	}

}
