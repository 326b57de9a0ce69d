package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** The type of a channel list answer. */
public final class ChannelListType {
    public final Type type = TypeToken.getParameterized(StalkerResponse.class, Channel.class).getType();

    public ChannelListType(StalkerContentSource source) {
    }
}
