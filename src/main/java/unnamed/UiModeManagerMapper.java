package unnamed;

import android.app.UiModeManager;

import java.util.function.Function;

/**
 * Maps the UI mode system service to its type.
 */
public enum UiModeManagerMapper implements Function<Object, UiModeManager> {
    INSTANCE;

    @Override
    public UiModeManager apply(Object service) {
        return (UiModeManager) service;
    }
}
