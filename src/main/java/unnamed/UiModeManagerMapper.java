package unnamed;

import android.app.UiModeManager;

/**
 * Maps the UI mode system service to its type.
 */
public enum UiModeManagerMapper implements sm<Object, UiModeManager> {
    INSTANCE;

    @Override
    public UiModeManager apply(Object service) {
        return (UiModeManager) service;
    }
}
