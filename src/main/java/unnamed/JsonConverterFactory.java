/*
 * Supplies Gson converters for request and response bodies: each reflective Type is turned into a
 * Gson TypeAdapter, which is wrapped together with the shared Gson instance; the annotations and
 * the UpdateApi argument are not consulted.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class JsonConverterFactory extends Converter.Factory {

  public final Gson gson;

  public JsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, UpdateApi retrofit) {
    // Gson caches adapters by TypeToken, so repeated lookups for one type reuse the same adapter.
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, UpdateApi retrofit) {
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
