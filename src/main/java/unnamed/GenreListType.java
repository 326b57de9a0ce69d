package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** The type of a VOD list answer. */
public final class GenreListType {
    public final Type type = TypeToken.getParameterized(StalkerResponse.class, VodCategory.class).getType();

    public GenreListType(StalkerContentSource source) {
    }
}
