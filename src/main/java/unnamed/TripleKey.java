/*
 * Immutable key made of three strings, any of which may be null, with matching equals and hashCode
 * so it can be used in hash-based collections.
 */
package unnamed;

/**
 * Represents an arbitrary tag by a triple of string keys.
 */
public final class TripleKey {

    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so null or any other type is never equal.
        if (o == null || TripleKey.class != o.getClass()) {
            return false;
        }

        TripleKey tripleKey = (TripleKey) o;

        return Limits.areEqual(first, tripleKey.first)
                && Limits.areEqual(second, tripleKey.second)
                && Limits.areEqual(third, tripleKey.third);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, "a", "b" and "c" give (97*31+98)*31+99 = 96354.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }
}
