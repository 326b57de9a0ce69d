package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Interface for an audio processing stage.
 */
public interface AudioStage {


    /**
     * An empty, direct {@link ByteBuffer}.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * Exception thrown when the input format passed to {@link #configure(int, int, int)} is not
     * supported.
     */
    public final class UnhandledFormatException extends Exception {

        /**
         * The message is the only place the rejected rate, channel count and encoding are kept,
         * since the exception stores no fields.
         */
        public UnhandledFormatException(int sampleRateHz, int channelCount, int encoding) {
            super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels in encoding "
                    + encoding);
        }

    }

    /**
     * Configures the processor to process input audio with the specified format. After calling this
     * method, call {@link #isActive()} to determine whether audio must be processed. Call
     * {@link #flush()} to prepare the processor for processing a new stream.
     *
     * @param sampleRateHz  The sample rate of input audio in Hz.
     * @param channelCount  The number of interleaved channels in input audio.
     * @param encoding      The encoding of input audio.
     * @throws UnhandledFormatException Thrown if the specified format can't be handled as input.
     */
    boolean configure(int sampleRateHz, int channelCount, int encoding)
            throws UnhandledFormatException;


    /**
     * Returns whether the processor needs to handle input buffers.
     */
    boolean isActive();

    /**
     * Returns the number of audio channels in the data output by the processor.
     */
    int getOutputChannelCount();

    /**
     * Returns the audio encoding used in the data output by the processor.
     */
    int getOutputEncoding();

    /**
     * Returns the sample rate of audio output by the processor, in hertz.
     */
    int getOutputSampleRate();


    /**
     * Queues audio data between the position and limit of the {@code buffer} for processing. After
     * calling this method, processed output may be available via {@link #getOutput()}. Calling this
     * method invalidates any previously obtained output.
     * <p>
     * <p>The buffer's position is advanced to indicate the amount of data that has been consumed.
     * After calling this method, if the buffer's position is less than its limit, the buffer must be
     * cleared before new input can be queued.
     * <p>
     * <p>Only call this method if {@link #isActive()} returns {@code true}.
     *
     * @param buffer The input buffer to process.
     */
    void queueInput(ByteBuffer buffer);

    /**
     * Queues an end of stream signal. After this method has been called,
     * {@link #queueInput(ByteBuffer)} must not be called until after the next call to {@link
     * #flush()}. Calling {@link #getOutput()} will return any remaining output data. Multiple calls
     * may be required to read all of the remaining output data. {@link #isEnded()} will return
     * {@code true} once all remaining output data has been read.
     */
    void queueEndOfStream();

    /**
     * Returns a {@link ByteBuffer} containing processed output data between its position and limit.
     * The buffer is empty if no output is available.
     *
     * @return A buffer containing processed output data between its position and limit.
     */
    ByteBuffer getOutput();

    /**
     * Returns whether this processor will return no more output from {@link #getOutput()} until
     * it has been {@link #flush()}d and more input is queued.
     */
    boolean isEnded();

    /**
     * Clears any buffered data and pending output. If the audio processor is active, also prepares
     * the audio processor so that more output can be produced using the current configuration.
     */
    void flush();

    /**
     * Resets the processor to its unconfigured inactive state.
     */
    void reset();

}
