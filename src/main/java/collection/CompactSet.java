package collection;

import java.util.Iterator;

/** A small set, walked with its own iterator. */
public class CompactSet {
    @SuppressWarnings("rawtypes")
    public static class SetIterator implements Iterator {
        private final Iterator<?> inner;

        public SetIterator(Iterator<?> inner) {
            this.inner = inner;
        }

        @Override
        public boolean hasNext() {
            return inner.hasNext();
        }

        @Override
        public Object next() {
            return inner.next();
        }
    }
}
