package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements AudioStage {
    /**
     * -1 in sampleRate, channelCount and encoding means not configured yet.
     */
    public int channelCount = -1;
    public int encoding = -1;
    public boolean inputEnded;
    public ByteBuffer outputBuffer = AudioStage.EMPTY_BUFFER;
    public ByteBuffer scratchBuffer = AudioStage.EMPTY_BUFFER;
    public int sampleRate = -1;

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = AudioStage.EMPTY_BUFFER;
        return byteBuffer;
    }

    /**
     * Returns true only when the format changes; an unchanged format leaves state alone and
     * returns false.
     */
    public final boolean configure2(int i, int i2, int i3) {
        if (i == this.sampleRate && i2 == this.channelCount && i3 == this.encoding) {
            return false;
        }
        this.sampleRate = i;
        this.channelCount = i2;
        this.encoding = i3;
        return true;
    }

    @Override
    public int getOutputChannelCount() {
        return this.channelCount;
    }

    /**
     * True only after end of stream is queued and all output has been taken.
     */
    @Override
    public boolean isActive() {
        return this.inputEnded && this.outputBuffer == AudioStage.EMPTY_BUFFER;
    }

    @Override
    public int getOutputEncoding() {
        return this.encoding;
    }

    @Override
    public int getOutputSampleRate() {
        return this.sampleRate;
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioStage.EMPTY_BUFFER;
        this.inputEnded = false;
        onFlush();
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEnd();
    }

    @Override
    public final void reset() {
        this.outputBuffer = AudioStage.EMPTY_BUFFER;
        this.inputEnded = false;
        onFlush();
        this.scratchBuffer = AudioStage.EMPTY_BUFFER;
        this.sampleRate = -1;
        this.channelCount = -1;
        this.encoding = -1;
        onReset();
    }

    public void onFlush() {
    }

    public void onQueueEnd() {
    }

    public void onReset() {
    }

    /**
     * The buffer is reused, so output taken earlier by getOutput is overwritten.
     */
    public final ByteBuffer replaceOutputBuffer(int i) {
        // A reused buffer gets limit equal to its capacity, which may be larger than i; a new one
        // has limit i.
        if (this.scratchBuffer.capacity() < i) {
            this.scratchBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.scratchBuffer).clear();
        }
        this.outputBuffer = this.scratchBuffer;
        return this.outputBuffer;
    }
}
