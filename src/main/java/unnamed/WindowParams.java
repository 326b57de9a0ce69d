package unnamed;

import com.google.gson.Gson;

/** stbWindowMgr's window attributes, as the page passes them (JSON) and reads them back. */
public class WindowParams {
    public String url;
    public boolean visible;

    public String getUrl() {
        return url;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
