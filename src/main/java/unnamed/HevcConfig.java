package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * H.265/HEVC configuration data.
 */
public final class HevcConfig {

  /**
   * Concatenated nal units with length prefix.
   */
  public final List<byte[]> initializationData;

  /**
   * The length of the NAL unit length prefix to be sent to the decoder, in bytes.
   */
  public final int nalUnitLengthFieldLength;

  public HevcConfig(List<byte[]> initializationDataValue, int nalUnitLengthFieldLengthValue) {
    this.initializationData = initializationDataValue;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLengthValue;
  }

  /**
   * Constructs a new {@code HevcConfig} instance from a byte array
   * containing data formatted per ISO/IEC 14496-15.
   *
   * @param dataValue A {@link ByteArrayReader} with {@link ByteArrayReader#position}
   *     pointing at the HEVCDecoderConfigurationRecord data
   * @return An instance of {@code HevcConfig}.
   * @throws MalformedDataException If the input has malformed data.
   */
  public static HevcConfig parse(ByteArrayReader dataValue)
      throws MalformedDataException {
    try {
      int forwardCount = 21;
      int forwardCount2 = 3;
      int forwardCount3 = 1;
      int unsignedByteCount = 4;
      int i;

      // Parse the HEVCDecoderConfigurationRecord.
      dataValue.skipBytes(forwardCount);
      int nalUnitLengthFieldLength = (dataValue.readUnsignedByte() & forwardCount2) + forwardCount3;

      // Calculate the combined size of all VPS/SPS/PPS bitstreams.
      int unsignedShortCount = dataValue.readUnsignedByte();
      // Calculate the total size of the ByteBuffer we will return.
      int initBufferSize = 0;
      int oldPosition = dataValue.position;
      for (int arrayIndex = 0; arrayIndex < unsignedShortCount; arrayIndex++) {
        dataValue.skipBytes(forwardCount3);
        int numberOfNalUnits = dataValue.readUnsignedShort();
        for (i = 0; i < numberOfNalUnits; i++) {
          int nalUnitSize = dataValue.readUnsignedShort();
          initBufferSize += unsignedByteCount + nalUnitSize;
          dataValue.skipBytes(nalUnitSize);
        }
      }

      dataValue.setPosition(oldPosition);

      // Concatenate the codec-specific configuration data into a single buffer.
      byte[] buffer = new byte[initBufferSize];
      int bufferPosition = 0;
      for (int j = 0; j < unsignedShortCount; j++) {
        dataValue.skipBytes(forwardCount3);
        int numberOfNalUnits = dataValue.readUnsignedShort();
        for (i = 0; i < numberOfNalUnits; i++) {
          int nalUnitSize = dataValue.readUnsignedShort();
          System.arraycopy(NalUnits.NAL_START_CODE, 0, buffer, bufferPosition,
              NalUnits.NAL_START_CODE.length);
          bufferPosition += NalUnits.NAL_START_CODE.length;
          System.arraycopy(dataValue.data, dataValue.position, buffer, bufferPosition, nalUnitSize);
          bufferPosition += nalUnitSize;
          dataValue.skipBytes(nalUnitSize);
        }
      }

      return new HevcConfig(initBufferSize == 0
          ? null : Collections.singletonList(buffer), nalUnitLengthFieldLength);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new MalformedDataException("Error parsing HEVC config", e);
    }
  }
}
