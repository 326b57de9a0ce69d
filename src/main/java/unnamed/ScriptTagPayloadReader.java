package unnamed;

import com.google.android.exoplayer2.C;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses script data tags and reads the stream duration from their metadata.
 */
public final class ScriptTagPayloadReader extends TagPayloadReader {

  /**
   * Stays TIME_UNSET until a metadata tag with a positive duration is read.
   */
  public long durationUs = C.TIME_UNSET;

  public ScriptTagPayloadReader() {
    super(null);
  }

  @Override
  public void consume(ByteArrayReader data, long timeUs) throws MalformedDataException {
    if (data.readUnsignedByte() != 2) {
      // Unexpected AMF type, a string was expected
      throw new MalformedDataException();
    }
    // Tags with any other name are skipped without error, as is metadata whose value is not an
    // ECMA array.
    if (!"onMetaData".equals(readAmfString(data))) {
      return;
    }
    if (data.readUnsignedByte() != 8) {
      // Unexpected AMF type, an ECMA array was expected
      return;
    }

    Map<String, Object> metadata = readEcmaArray(data);
    if (metadata.get("duration") instanceof Double) {
      double durationSeconds = (double) metadata.get("duration");
      if (durationSeconds > 0.0) {
        // Seconds are converted to microseconds, so 12.5 becomes 12,500,000. A zero or negative
        // duration keeps the previous value.
        durationUs = (long) (durationSeconds * C.MICROS_PER_SECOND);
      }
    }
    return;
  }

  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Reads an AMF String.
   *
   * @param data Buffer where the String is stored.
   * @return The read string.
   */
  public static String readAmfString(ByteArrayReader data) {
    // The string has a two-byte length prefix followed by that many bytes, decoded with the
    // platform default charset.
    int size = data.readUnsignedShort();
    int position = data.position;
    data.skipBytes(size);
    return new String(data.data, position, size);
  }

  /**
   * Reads an AMF Variable.
   *
   * @param data Buffer where the variable is stored.
   * @param type Variable's type.
   * @return The read variable.
   */
  public static Object readAmfValue(ByteArrayReader data, int type) {
    switch (type) {
      case 0: // number
        return Double.longBitsToDouble(data.readLong());
      case 1: // boolean
        return data.readUnsignedByte() == 1;
      case 2: // string
        return readAmfString(data);
      case 3: // object
        HashMap<String, Object> object = new HashMap<>();
        while (true) {
          String key = readAmfString(data);
          int variableType = data.readUnsignedByte();
          // An object ends when the type byte read after a key is 9.
          if (variableType == 9) { // end marker
            break;
          }
          Object value = readAmfValue(data, variableType);
          object.put(key, value);
        }
        return object;
      case 8: // ECMA array
        return readEcmaArray(data);
      case 10: // strict array
        int count = data.readUnsignedIntToInt();
        // The capacity is capped by the bytes left so that a large count does not allocate up
        // front. The loop still runs count times.
        List<Object> list = new ArrayList<>(Math.min(count, data.bytesLeft()));
        for (int i = 0; i < count; i++) {
          int valueType = data.readUnsignedByte();
          Object value = readAmfValue(data, valueType);
          list.add(value);
        }
        return list;
      case 11: // date
        // The date is stored as milliseconds in a double.
        Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(data.readLong())).doubleValue());
        data.skipBytes(2); // Skip the two bytes that follow the date.
        return date;
      default:
        // Unknown types read no bytes and yield null.
        return null;
    }
  }

  /**
   * Reads an ECMA Array.
   *
   * @param data Buffer where the array is stored.
   * @return The read array.
   */
  public static HashMap<String, Object> readEcmaArray(ByteArrayReader data) {
    int count = data.readUnsignedIntToInt();
    HashMap<String, Object> array = new HashMap<>(Math.min(count, data.bytesLeft()));
    for (int i = 0; i < count; i++) {
      String key = readAmfString(data);
      int type = data.readUnsignedByte();
      Object value = readAmfValue(data, type);
      array.put(key, value);
    }
    return array;
  }

  @Override
  public boolean isValidHeader(ByteArrayReader tag) {
    return true;
    }


}
