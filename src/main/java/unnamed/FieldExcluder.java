package unnamed;

/** Which fields the Serializer leaves out (gson's Excluder role): with exposedOnly, all but SerializedField ones. */
public final class FieldExcluder implements Cloneable {
    public boolean exposedOnly;

    @Override
    public FieldExcluder clone() {
        try {
            return (FieldExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
