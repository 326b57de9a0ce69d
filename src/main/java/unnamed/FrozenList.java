/*
 * Adapts any List to the proto list base class. Reads go straight to the wrapped list. Each
 * mutator first calls ensureIsMutable, then delegates and bumps modCount, so iterators can detect
 * the change. EMPTY is a shared instance that is frozen once it is created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrozenList extends AbstractProtoList {
    /**
     * The static initializer sets mutable to false, so every mutator on this shared instance goes
     * through the ensureIsMutable guard.
     */
    public static final FrozenList EMPTY;
    public final List list;

    @Override
    public final void add(final int index, final Object item) {
        this.ensureIsMutable();
        this.list.add(index, item);
        ++super.modCount;
    }

    @Override
    public final Object get(final int index) {
        return this.list.get(index);
    }

    @Override
    public final Object remove(final int index) {
        this.ensureIsMutable();
        final Object old = this.list.remove(index);
        ++super.modCount;
        return old;
    }

    @Override
    public final Object set(final int index, final Object item) {
        this.ensureIsMutable();
        final Object old = this.list.set(index, item);
        ++super.modCount;
        return old;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final ProtoUtil.ProtoList copyWithSize(final int capacity) {
        // Capacity below the current size is rejected; otherwise the elements are copied into a
        // new ArrayList and wrapped in a new FrozenList, leaving this one untouched.
        if (capacity < this.list.size()) {
            throw new IllegalArgumentException();
        }
        final List newList = new ArrayList(capacity);
        newList.addAll(this.list);
        return new FrozenList(newList);
    }

    public FrozenList(final List list) {
        this.list = list;
    }

    static {
        (EMPTY = new FrozenList(new ArrayList(10))).mutable = false;
    }
}
