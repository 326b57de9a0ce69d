// Stands in for Retrofit's gson converter of response bodies (its caller, JsonConverterFactory, is an orphan): declarations only.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    }

    @Override
    public T convert(ResponseBody value) {
        return null;
    }
}
