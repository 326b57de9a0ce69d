/*
 * The ids for stbWindowMgr.windowList(). toString serializes the whole object with Gson, so the
 * field name "result" is the JSON key.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** stbWindowMgr.windowList()'s answer: {"result":[ids]}. */
public class WindowIdList {
    public final List<Integer> result = new ArrayList<>();

    public List<Integer> getIds() {
        return result;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
