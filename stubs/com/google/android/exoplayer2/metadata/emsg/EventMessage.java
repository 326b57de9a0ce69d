// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.emsg.EventMessage): called members only.
package com.google.android.exoplayer2.metadata.emsg;

import com.google.android.exoplayer2.metadata.Metadata;

public final class EventMessage implements Metadata.Entry {
    public final String schemeIdUri;
    public final String value;
    public final long id;

    public EventMessage(String schemeIdUri, String value, long id) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        // Duration and message data are dropped, unlike ExoPlayer's EventMessage.
        this(schemeIdUri, value, id);
    }
}
