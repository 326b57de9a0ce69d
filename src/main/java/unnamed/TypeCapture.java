package unnamed;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

/** Captures a generic type from its subclass's type argument (gson's TypeToken). */
public class TypeCapture<T> extends TypeToken<T> {
    public final Type type = getType();
}
