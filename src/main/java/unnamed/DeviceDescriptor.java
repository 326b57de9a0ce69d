/*
 * Value object for a device model. Two descriptors are equal when all four strings match, nulls
 * included. hashCode combines the same four fields, so equal descriptors hash alike, for example
 * when used as map keys.
 */
package unnamed;

import java.util.Objects;

/** An emulated device model: family, group, model name and id. */
public final class DeviceDescriptor implements DeviceKey {
    public final String family;
    public final String group;
    public final String model;
    public final String id;

    public DeviceDescriptor(String family, String group, String model, String id) {
        this.family = family;
        this.group = group;
        this.model = model;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. Because the class is final, no subclass can make equality
        // one-sided.
        if (!(o instanceof DeviceDescriptor)) {
            return false;
        }
        DeviceDescriptor other = (DeviceDescriptor) o;
        return Objects.equals(family, other.family) && Objects.equals(group, other.group)
                && Objects.equals(model, other.model) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(family, group, model, id);
    }
}
