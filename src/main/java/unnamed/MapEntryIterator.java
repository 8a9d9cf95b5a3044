package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Iterator across all entries of the owner's map. {@code next()} pairs each key with a list view of
 * its values, and {@code remove()} drops the current entry and clears its values.
 */
public final class MapEntryIterator implements Iterator {
	public final Iterator entryIterator;

	public Collection<Object> collection;

	public final MultimapWrapper owner;

	public MapEntryIterator(MultimapWrapper multimap) {
		owner = multimap;
		entryIterator = owner.map.entrySet().iterator();
	}

	@Override
	public final boolean hasNext() {
		return entryIterator.hasNext();
	}

	@Override
	public final Object next() {
		Map.Entry entry = (Map.Entry) entryIterator.next();
		// Kept for remove(); null means next() has not run since the last remove().
		collection = (Collection) entry.getValue();
		Object key = entry.getKey();
		List list = (List) entry.getValue();
		MultimapOwner multimapOwner = (MultimapOwner) owner.mapOwner;
		// RandomAccess value lists get the RandomAccess view, so that marker carries over to the
		// returned values.
		ValueCollection values = list instanceof RandomAccess ? new RandomAccessValueCollection(multimapOwner, key, list, null) : new ValueCollection(multimapOwner, key, list, null);
		return new MapEntryPair(key, values);
	}

	@Override
	public final void remove() {
		if (collection == null) {
			CryptoHelper.throwIllegal("no calls to next() since the last call to remove()");
			return;
		}

		entryIterator.remove();
		collection.size();
		// After the entry leaves the map, its value collection is emptied as well.
		collection.clear();
		// Resetting requires another next() before the next remove().
		collection = null;
	}
}
