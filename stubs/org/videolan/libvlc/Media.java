// Stand-in for libVLC (org.videolan.libvlc), whose native library cannot load here: called members only.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Media extends VLCObject {
    public final LibVLC libVLC;
    public final Uri uri;
    public final List<String> options = new ArrayList<>();
    public EventListener listener;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    /**
     * Ignored here, whereas libVLC turns hardware decoding on or off for this media.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int MetaChanged = 0;
        public static final int SubItemAdded = 1;
        public static final int DurationChanged = 2;
        public static final int ParsedChanged = 3;
        public static final int StateChanged = 5;
        public static final int SubItemTreeAdded = 6;

        public final int type;

        public Event(int type) {
            this.type = type;
        }

        public int getMetaId() {
            return 0;
        }

        /**
         * Always 0 here rather than libVLC's parse status.
         */
        public int getParsedStatus() {
            return 0;
        }
    }
}
