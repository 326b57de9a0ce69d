// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.metadata.emsg.EventMessage): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.metadata.emsg;

import com.google.android.exoplayer2.metadata.Metadata;

public final class EventMessage implements Metadata.Entry {
    public final String a;
    public final String b;
    public final long d;

    public EventMessage(String schemeIdUri, String value, long id) {
        this.a = schemeIdUri;
        this.b = value;
        this.d = id;
    }

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this(schemeIdUri, value, id);
    }
}
