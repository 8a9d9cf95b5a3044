/*
 * Models a PDF-style page tree rooted at a dictionary and walks it to produce page handles. The
 * constructor turns a lone page into a one-kid container, so iteration always starts from a node
 * with kids. Each call to iterator builds a new PageTreeIterator that collects every reachable
 * page up front into a queue. Its next method then drains that queue, wrapping each page with the
 * document's resource context. findPage separately resolves an attribute by climbing parent links
 * while the parent is a Pages node.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class PageTree implements LocaleSource, Iterable<PageHandle> {
    public final AttributeConfig root;
    public final PdfBoxDocument document;

    public PageTree(AttributeConfig root, PdfBoxDocument document) {
        new HashSet<>();
        // A null root is rejected before any field is set.
        if (root == null) {
            CompositeKeyHelper.throwIllegalArgument("page tree root cannot be null");
            throw null;
        }
        // A root typed Page becomes the only kid of a new container with Count 1, so a single page
        // and a full tree iterate the same way.
        if (AttributeKey.PAGE_TYPE.equals(root.get(AttributeKey.TYPE_KEY))) {
            PdfArray items = new PdfArray();
            items.add(root);
            AttributeConfig containerRoot = new AttributeConfig();
            containerRoot.put(AttributeKey.KIDS_KEY, items);
            containerRoot.putInt(AttributeKey.COUNT_KEY, 1);
            this.root = containerRoot;
        } else {
            this.root = root;
        }
        this.document = document;
    }

    /**
     * Returns the value stored on the node itself if present. Otherwise it recurses into the
     * parent, read through getOrDefault with PARENT_KEY and ITEMS_KEY, as long as that parent is a
     * dictionary typed Pages. For example, a page lacking the key whose parent Pages node has it
     * gets the parent's value; null means no node up the chain held it.
     */
    public static AttributeValue findPage(AttributeKey pageKey, AttributeConfig pageNode) {
        AttributeValue pageValue = pageNode.find(pageKey);
        if (pageValue != null) {
            return pageValue;
        }
        AttributeValue value = pageNode.getOrDefault(AttributeKey.PARENT_KEY, AttributeKey.ITEMS_KEY);
        if (value instanceof AttributeConfig) {
            AttributeConfig parent = (AttributeConfig) value;
            if (AttributeKey.PAGES_TYPE.equals(parent.find(AttributeKey.TYPE_KEY))) {
                return findPage(pageKey, parent);
            }
        }
        return null;
    }

    @Override
    public final AttributeValue getRoot() {
        return this.root;
    }

    @Override
    public final Iterator<PageHandle> iterator() {
        // Pages are gathered when the iterator is created, so tree changes made afterwards are not
        // seen by it.
        return new PageTreeIterator(this.root);
    }

    public final class PageTreeIterator implements Iterator {
        public final ArrayDeque<AttributeConfig> pending = new ArrayDeque<>();
        /**
         * Tracks container nodes already expanded so that a node reached twice is expanded only
         * once; it is set to null after collection finishes in the constructor.
         */
        public HashSet set = new HashSet();

        public PageTreeIterator(AttributeConfig root) {
            collectPages(root);
            this.set = null;
        }

        public final void collectPages(AttributeConfig configurable) {
            // A node counts as a leaf when it is not typed Pages and has no Kids entry; leaves are
            // queued only if typed Page and are otherwise skipped.
            if (configurable == null || (configurable.get(AttributeKey.TYPE_KEY) != AttributeKey.PAGES_TYPE && !configurable.entries.containsKey(AttributeKey.KIDS_KEY))) {
                if (AttributeKey.PAGE_TYPE.equals(configurable.get(AttributeKey.TYPE_KEY))) {
                    pending.add(configurable);
                } else {
                    Objects.toString(configurable.get(AttributeKey.TYPE_KEY));
                }
            } else {
                // Kid entries that are not dictionaries are dropped, and the remaining kids are
                // visited in array order, which gives depth-first document order.
                ArrayList arrayList = new ArrayList();
                PdfArray kids = configurable.getArray(AttributeKey.KIDS_KEY);
                if (kids != null) {
                    int items = kids.items.size();
                    for (int i = 0; i < items; i++) {
                        AttributeValue kid = kids.get(i);
                        if (kid instanceof AttributeConfig) {
                            arrayList.add((AttributeConfig) kid);
                        }
                    }
                }
                int size2 = arrayList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    AttributeConfig child = (AttributeConfig) arrayList.get(i2);
                    // Only children with a Kids entry are recorded, so a page listed twice is
                    // queued twice while a repeated container is expanded once.
                    if (!set.contains(child)) {
                        AttributeKey kidsKey = AttributeKey.KIDS_KEY;
                        if (child.entries.containsKey(kidsKey)) {
                            set.add(child);
                        }
                        collectPages(child);
                    }
                }
            }
        }

        @Override
        public final boolean hasNext() {
            return !pending.isEmpty();
        }

        @Override
        public final Object next() {
            if (hasNext()) {
                AttributeConfig page = pending.poll();
                AttributeKey typeKey = AttributeKey.TYPE_KEY;
                AttributeKey type = page.get(typeKey);
                // A missing Type is filled in as Page on the dictionary itself; any other type
                // raises an illegal state error.
                if (type == null) {
                    page.put(typeKey, AttributeKey.PAGE_TYPE);
                } else if (!AttributeKey.PAGE_TYPE.equals(type)) {
                    TinkProtoSerialization.throwIllegalState(type, "Expected 'Page' but found ");
                    return null;
                }
                return new PageHandle(page, document.resourceContext);
            }
            // Calling next on an empty queue is reported through Preconditions3.fail.
            Preconditions3.fail();
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
