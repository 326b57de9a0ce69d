package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Retrofit converter factory that uses one Gson instance for both request and response bodies. The
 * adapter is looked up for the declared type, and annotations are not consulted.
 */
public final class JsonConverterFactory extends Converter.Factory {

  public final Gson gson;

  public JsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    TypeAdapter adapter = gson.getAdapter(new TypeToken(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter adapter = gson.getAdapter(new TypeToken(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
