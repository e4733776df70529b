package io.heart.custom.architecture;

/**
 * A view model together with the key it is shared under in ModelProviderManager.
 */
public class ModelEntry<K, V> {

    public final K key;
    public final V value;

    public ModelEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
