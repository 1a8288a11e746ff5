/*
 * Equality and hash come from the URL alone, so references with the same URL count as one in sets
 * and maps; url must not be null.
 */
package dictionary;

/**
 * A recording of an entry's pronunciation.
 */
public final class AudioReference {
    public final String url;

    public AudioReference(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioReference && url.equals(((AudioReference) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
