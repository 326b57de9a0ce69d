package unnamed;

/**
 * A generated key press for the page; toString() gives it as a JSON object.
 */
public class KeyPress {
    public final int keyCode;
    public final int charCode;
    public final boolean alt;
    public final boolean ctrl;
    public final boolean shift;

    public KeyPress(int keyCode, int charCode, boolean alt, boolean ctrl, boolean shift) {
        this.keyCode = keyCode;
        this.charCode = charCode;
        this.alt = alt;
        this.ctrl = ctrl;
        this.shift = shift;
    }

    @Override
    public String toString() {
        return "{\"keyCode\":" + keyCode + ",\"charCode\":" + charCode + ",\"altKey\":" + alt
                + ",\"ctrlKey\":" + ctrl + ",\"shiftKey\":" + shift + "}";
    }
}
