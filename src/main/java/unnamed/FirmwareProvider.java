package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Base of the box models: the JavaScript objects that a model registers, by global name. */
public abstract class FirmwareProvider implements FirmwareObject {
    public final Map<String, Class<? extends JsHandler>> jsInterfaces = new HashMap<>();
}
