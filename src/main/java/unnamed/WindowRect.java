package unnamed;

/** The video window the page last asked for. */
public class WindowRect {
    public final int left, top, width, height;

    public WindowRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
