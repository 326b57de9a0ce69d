/*
 * Holds shared charsets, an empty byte array and hash helpers that follow the java.lang hash
 * rules. hashLong and hashBoolean give the same values as Long.hashCode and Boolean.hashCode.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

/**
 * Hashing helpers, shared charsets and list interfaces.
 */
public final class ProtoUtil {
	public static interface ProtoTag {}

	public static interface ProtoMarker {}

	public static final Charset UTF8 = Charset.forName("UTF-8");
	public static final byte[] EMPTY_BYTES = {};
	static {
		Charset.forName("ISO-8859-1");
		ByteBuffer emptyBuffer = ByteBuffer.wrap(EMPTY_BYTES);
		CodedReader.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
	}

	/** A list interface that supports random access. */
	public static interface ProtoList extends List, RandomAccess {
		public ProtoList copyWithSize(int size);
	}

	public static interface ReadableList extends ProtoList {}

	public static interface MutableList extends ProtoList {}

	/**
	 * Folds the bytes into the seed with multiplier 31, adding bytes as signed values. Example:
	 * seed 1 over {1, 2} gives 31*1+1=32, then 31*32+2=994.
	 */
	public static int bytesHasher(int offset, byte[] bytes, int from, int length) {
		for (int i = from; i < from + length; i++) {
			offset = 31 * offset + bytes[i];
		}
		return offset;
	}

	public static int hashLong(long value) {
		return (int) (value ^ (value >>> 32));
	}

	public static int hashBoolean(boolean value) {
		return value ? 1231 : 1237;
	}
}
