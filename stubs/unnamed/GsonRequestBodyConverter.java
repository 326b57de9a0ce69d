// Stands in for Retrofit's gson converter of request bodies: writes the value as JSON through the type's adapter.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) {
        return RequestBody.create(MediaType.get("application/json; charset=UTF-8"), adapter.toJson(value));
    }
}
