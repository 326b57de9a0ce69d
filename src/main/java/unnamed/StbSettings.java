package unnamed;

/** The browser's key and scale settings: scale method 0 (overview), 1 (none), 2 (wide view port). */
public class StbSettings {
    public int keyBlockMode = 0;
    public int scaleMethod = 0;

    public int getKeyBlockMode() {
        return keyBlockMode;
    }

    public int getScaleMethod() {
        return scaleMethod;
    }
}
