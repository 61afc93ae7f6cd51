package collection;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map that is walked in insertion order through its entries (the observers map of a change tracker). */
public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(map.entrySet().iterator());
    }

    public static class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        private final Iterator<Map.Entry<K, V>> inner;

        EntryIterator(Iterator<Map.Entry<K, V>> inner) {
            this.inner = inner;
        }

        @Override
        public boolean hasNext() {
            return inner.hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            return inner.next();
        }
    }
}
