package unnamed;

import com.google.gson.Gson;

/** stbWindowMgr.GetFocusedInputInfo()'s answer: no input field has the focus. */
public class FocusedInputInfo {
    public boolean isFocused = false;
    public String text = "";

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
