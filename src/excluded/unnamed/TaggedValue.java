/*
 * Pairs a value with a TagKey; toString shows only the tag, never the value.
 */
package unnamed;

public final class TaggedValue<T> {
    public final TagKey tag;
    public final T value;

    public TaggedValue(TagKey tagKey, T t) {
        this.tag = tagKey;
        this.value = t;
    }

    @Override
    public final String toString() {
        return this.tag.toString();
    }
}
