// Stands in for Retrofit's gson converter of request bodies (its caller, JsonConverterFactory, is an orphan): declarations only.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    }

    @Override
    public RequestBody convert(T value) {
        return null;
    }
}
