// Stand-in for libVLC (org.videolan.libvlc), whose native library cannot load here: called members only.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC extends VLCObject {
    public final Context context;
    public final List<String> options;
    public String userAgentName;
    public String userAgentHttp;

    public LibVLC(Context context, ArrayList<String> options) {
        this.context = context;
        this.options = options;
    }

    public void setUserAgent(String name, String http) {
        userAgentName = name;
        userAgentHttp = http;
    }
}
