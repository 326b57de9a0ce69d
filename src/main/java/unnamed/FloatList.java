package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Float list that stores elements unboxed in a growable array. Only the first size slots of data
 * are elements; the rest is spare capacity.
 */
public final class FloatList extends AbstractProtoList implements ProtoUtil.ReadableList, RandomAccess {

    public static final FloatList EMPTY;
    static {
        // Shared by all callers, so it is marked not mutable right after construction, before it
        // can be handed out.
        EMPTY = new FloatList(new float[10], 0);
        EMPTY.mutable = false;
    }

    /**
     * The backing store for the list.
     */
    public float[] data;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int size;

    /**
     * Constructs a new mutable {@code FloatList} with default capacity.
     */
    public FloatList() {
        data = new float[10];
        size = 0;
    }

    /**
     * Constructs a new {@code FloatList} with the provided data.
     */
    public FloatList(float[] data, int size) {
        // The array is used as given, not copied, and size must not exceed data.length.
        this.data = data;
        this.size = size;
    }

    /**
     * Capacity below size would drop elements. The new list gets its own array, so later writes to
     * either list don't affect the other.
     */
    public ProtoUtil.ReadableList copyWithCapacity(int minCapacity) {
        if (minCapacity < size) {
            throw new IllegalArgumentException();
        }
        float[] newData = Arrays.copyOf(data, minCapacity);
        return new FloatList(newData, size);
    }

    public void addFloat(float element) {
        insert(size, element);
    }

    /**
     * Inserts the specified float element into the mutable list,
     * shifting existing items to the right as necessary.
     * This is an O(n) operation, as it may copy all elements.
     *
     * @param i the index of the element to insert
     * @param element the float element to insert
     */
    public void insert(int i, float element) {
        ensureMutable();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(describeIndex(i));
        }

        // When full, capacity grows to size * 3 / 2 + 1, e.g. 10 to 16. The +1 lets a zero-length
        // array grow to 1.
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, i, data, i + 1, size - i);
        } else {
            // Resize to 1.5x the size
            int newCapacity = ((size * 3) / 2) + 1;
            float[] newData = new float[newCapacity];

            // Copy the elements to the left of i.
            System.arraycopy(data, 0, newData, 0, i);
            // Copy the elements to the right of i.
            System.arraycopy(data, i, newData, i + 1, size - i);
            data = newData;
        }

        // Both branches leave slot i free, so the element is written only after the shift or copy.
        data[i] = element;
        size++;
        // Only structural changes bump modCount; set() leaves it alone because the size stays the
        // same.
        modCount++;
    }

    @Override
    public void add(int index, Object element) {
        // A non-Float argument throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        insert(index, ((Float) element).floatValue());
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        if (collection == null) {
            throw new NullPointerException();
        }

        // We specialize when adding another FloatList in order to avoid boxing elements.
        if (!(collection instanceof FloatList)) {
            // Any other collection goes through the base class, which handles elements as boxed
            // objects.
            return super.addAll(collection);
        }

        FloatList list = (FloatList) collection;
        // Adding an empty list reports no change and leaves modCount untouched.
        if (list.size == 0) {
            return false;
        }

        // This headroom is checked before adding, so size + list.size cannot wrap to a negative
        // int.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > data.length) {
            // Grows to exactly newSize with no spare room, so the next insert resizes again.
            data = Arrays.copyOf(data, newSize);
        }

        // This also works when list is this list, because list.size was read before size changes.
        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public ProtoUtil.ProtoList copyWithSize(int retainSize) {
        // Returns copyWithCapacity, so retainSize must be at least size.
        return copyWithCapacity(retainSize);
    }

    public float getFloat(int index) {
        checkIndex(index);
        return data[index];
    }

    @Override
    public Object get(int index) {
        return getFloat(index);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float value = data[index];
        // Shifts the tail left by one. The old last slot keeps its value but lies outside size.
        System.arraycopy(data, index + 1, data, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        for (int i = 0; i < size; i++) {
            // data[i] is boxed to Float, so only a Float argument can match, and a null argument
            // throws NullPointerException.
            if (o.equals(data[i])) {
                System.arraycopy(data, i + 1, data, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public Object set(int index, Object element) {
        // Unboxing comes before ensureMutable, so a wrong type fails with ClassCastException even
        // on an immutable list.
        float value = (Float) element;
        ensureMutable();
        checkIndex(index);
        float previous = data[index];
        data[index] = value;
        return previous;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatList)) {
            return super.equals(o);
        }
        FloatList list = (FloatList) o;
        if (size != list.size) {
            return false;
        }

        float[] arrayData = list.data;
        for (int i = 0; i < size; i++) {
            if (Float.floatToIntBits(data[i]) != Float.floatToIntBits(arrayData[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Uses the List.hashCode formula with floatToIntBits per element, the same value
            // Float.hashCode gives.
            result = 31 * result + Float.floatToIntBits(data[i]);
        }
        return result;
    }

    public void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1, not up to the array length.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(describeIndex(index));
        }
    }

    public String describeIndex(int index) {
        return "Index:" + index + ", Size:" + size;
    }
}
