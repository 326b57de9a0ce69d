package unnamed;

import android.util.Pair;

public final class AacUtil {

    /**
     * The four-byte start code 0, 0, 0, 1.
     */
    public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};
    /**
     * Indexed by the 4-bit sampling frequency index. Only indices 0 to 12 exist here, and index 15
     * means an explicit 24-bit rate follows.
     */
    public static final int[] AUDIO_SAMPLING_RATES =
            new int[]{
                    96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000,
                    7350
            };
    /**
     * Maps the 4-bit channel configuration to a channel count. Configuration 7 gives 8 channels,
     * and -1 entries are rejected by parseAudioSpecificConfig.
     */
    public static final int[] CHANNEL_MAP = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * Parses an audio specific config without reading it to its end.
     *
     * @param bytes The audio specific config.
     * @return Pair.create(sampleRate, channelCount).
     * @throws MalformedDataException If the audio specific config is not parsable.
     */
    public static Pair<Integer, Integer> parseConfigBytes(byte[] bytes) throws MalformedDataException {
        BitReader reader =
                new BitReader(bytes, bytes.length);
        // Passes forceReadToEnd as false, so the trailing fields are neither read nor checked.
        return parseAudioSpecificConfig(reader, false);
    }

    /**
     * Builds an avc1 codec string from the given values.
     *
     * @param profileIdc           The profile.
     * @param profileCompatibility The profile compatibility.
     * @param levelIdc             The level.
     * @return The codec string, with each value as two hexadecimal digits.
     */
    public static String buildAvcCodecString(int profileIdc, int profileCompatibility, int levelIdc) {
        // Each value is printed as two uppercase hex digits. For example, 100, 0, 40 gives
        // "avc1.640028".
        return String.format("avc1.%02X%02X%02X", profileIdc, profileCompatibility, levelIdc);
    }

    /**
     * Builds a two-byte audio specific config.
     *
     * @param audioObjectType The audio object type.
     * @param sampleRateIndex The sample rate index.
     * @param channelConfig   The channel configuration.
     * @return The config bytes.
     */
    public static byte[] buildAudioSpecificConfig(int audioObjectType, int sampleRateIndex,
                                                  int channelConfig) {
        byte[] specificConfig = new byte[2];
        // Byte 0 holds the object type in its top 5 bits, then the top 3 bits of the rate index.
        // Bits beyond each field are masked off. Type 2, index 4 and channel config 2 give 0x12
        // 0x10.
        specificConfig[0] =
                (byte) (((audioObjectType << 3) & 0xF8) | ((sampleRateIndex >> 1) & 0x07));
        specificConfig[1] =
                (byte) (((sampleRateIndex << 7) & 0x80) | ((channelConfig << 3) & 0x78));
        return specificConfig;
    }

    /**
     * Returns whether the data is prefixed by a NAL start code  at the given {@code offset}.
     *
     * @param data   The data to check.
     * @param offset The offset of the data.
     * @return Whether the data is prefixed by a NAL start code  at the given {@code offset}.
     */
    public static boolean hasNalStartCode(byte[] data, int offset) {
        // Returns false unless more than four bytes remain from offset. A start code that ends
        // exactly at the array end is therefore not matched.
        if ((data.length - offset) <= NAL_START_CODE.length) {
            return false;
        }
        for (int j = 0; j < NAL_START_CODE.length; j++) {
            if (data[offset + j] != NAL_START_CODE[j]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns Pair.create(sampleRate, channelCount) parsed from an MPEG-4 Audio Specific
     * Config obtained from the provided {@code bitArray}.
     *
     * @param bitArray              A BitReader containing the audio specific config. The reader
     *                              position will be modified.
     * @param forceReadToEnd        Whether to ensure the BitReader is advanced to the end of the audio
     *                              specific config.
     * @return Pair.create(sampleRate, channelCount) parsed from an MPEG-4 Audio Specific
     * Config.
     * @throws MalformedDataException If the audio specific config is not parsable.
     */
    public static Pair<Integer, Integer> parseAudioSpecificConfig(BitReader bitArray,
                                                                  boolean forceReadToEnd)
            throws MalformedDataException {
        // The value 31 is an escape: 6 more bits plus 32 follow. For example, 31 followed by 3
        // gives type 35.
        int audioObjectType = bitArray.readBits(5);
        if (audioObjectType == 31 /*5 bits not determining type. */) {
            audioObjectType = 32 + bitArray.readBits(6);
        }

        int sampleRate = getSamplingFrequency(bitArray);
        int channelConfiguration = bitArray.readBits(4);
        int channelCount;

        // For types 5 and 29, the extension rate replaces the sample rate and a second object type
        // follows. Only type 22 brings its own channel configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            final int extensionSampleRate;
            extensionSampleRate = getSamplingFrequency(bitArray);
            sampleRate = extensionSampleRate;

            final int type = bitArray.readBits(5);
            final int newAudioObjectType =
                    type == 31 //5 bits not determining type.
                            ? 32 + bitArray.readBits(6) : type;
            audioObjectType = newAudioObjectType;

            if (audioObjectType == 22) {
                final int channelConfig = bitArray.readBits(4);
                channelConfiguration = channelConfig;
            }
        }

        // Skips the remaining fields of the config.
        if (forceReadToEnd) {
            // With forceReadToEnd, only the listed types are accepted and any other type throws. A
            // channel configuration of 0 throws UnsupportedOperationException.
            switch (audioObjectType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    bitArray.skipBits(1);
                    boolean dependsOnCoreCoder = bitArray.readBit();
                    if (dependsOnCoreCoder) {
                        bitArray.skipBits(14);
                    }

                    boolean extensionFlag = bitArray.readBit();

                    if (channelConfiguration == 0) {
                        throw new UnsupportedOperationException();
                    }
                    if (audioObjectType == 6 || audioObjectType == 20) {
                        bitArray.skipBits(3);
                    }

                    if (extensionFlag) {
                        if (audioObjectType == 22) {
                            bitArray.skipBits(16);
                        }
                        if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20
                                || audioObjectType == 23) {
                            bitArray.skipBits(3);
                        }
                        bitArray.skipBits(1);
                    }
                    break;
                default:
                    throw new MalformedDataException("Unsupported audio object type: " + audioObjectType);
            }

            // These types carry a 2-bit epConfig. The values 2 and 3 are rejected.
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    final int epConfig = bitArray.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw new MalformedDataException("Unsupported epConfig: " + epConfig);
                    }
            }
        }
        // CHANNEL_MAP has 16 entries, so every 4-bit configuration indexes it. A -1 entry fails
        // the check.
        channelCount = CHANNEL_MAP[channelConfiguration];
        ActivityLauncher.checkArgument(channelCount != -1);

        return Pair.create(sampleRate, channelCount);
    }

    /**
     * Reads a sampling frequency, given either as an index into the known rates or, for index 15,
     * as an explicit 24-bit value.
     *
     * @param bitArray The reader positioned at the frequency index.
     * @return The sampling frequency.
     */
    public static int getSamplingFrequency(BitReader bitArray) {
        int frequencyIndex = bitArray.readBits(4);
        int samplingFrequency;
        // Index 15 reads an explicit 24-bit rate. Indices 13 and 14 fail the check below.
        if (frequencyIndex == 15) {
            samplingFrequency = bitArray.readBits(24);
        } else {
            ActivityLauncher.checkArgument(frequencyIndex < 13);
            samplingFrequency = AUDIO_SAMPLING_RATES[frequencyIndex];
        }
        return samplingFrequency;
    }

    // ExoPlayer's DtsUtil members that the orphan AdtsReader calls: declarations only.
    public static boolean isSyncWord(int word) {
        return false;
    }

    public static com.google.android.exoplayer2.Format parseFormat(byte[] header, String trackId, String language,
                                                                com.google.android.exoplayer2.drm.DrmInitData drmInitData) {
        return null;
    }

    public static int getFrameSize(byte[] header) {
        return 0;
    }

    public static int getSampleCount(byte[] header) {
        return 0;
    }
}
