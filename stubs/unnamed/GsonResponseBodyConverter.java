// Stands in for Retrofit's gson converter of response bodies: reads the body's JSON through the type's adapter.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) {
        try (ResponseBody body = value) {
            return adapter.fromJsonTree(JsonParser.parseReader(body.charStream()));
        }
    }
}
