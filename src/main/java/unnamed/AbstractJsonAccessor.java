/*
 * Base for JavaScript bridges: JSON conversion goes through the JsonUtil singleton, seven getters
 * read adapters from the messenger, and the logging hooks do no logging of their own.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class AbstractJsonAccessor extends JavascriptBridge {

    public AbstractJsonAccessor(PlaybackFeature playbackFeature) {
        super(playbackFeature);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return JsonUtil.INSTANCE.fromJson(json, cls);
    }

    /**
     * Takes a reflect Type rather than a Class, so it can parse generic targets, such as a
     * parameterised list, that a Class object cannot describe.
     */
    public <T> T fromJsonType(String json, Type type) {
        return JsonUtil.INSTANCE.fromJsonType(json, type);
    }


    /**
     * Each adapter getter casts messenger to BridgeMessenger, so a messenger of any other type
     * throws ClassCastException; the field is returned as it is, null included.
     */
    public BridgeAdapter getLeadAdapter() {
        return ((BridgeMessenger) this.messenger).leadAdapter;
    }

    public BridgeAdapter getSecondAdapter() {
        return ((BridgeMessenger) this.messenger).secondAdapter;
    }


    public BridgeAdapter getThirdAdapter() {
        return ((BridgeMessenger) this.messenger).thirdAdapter;
    }

    public BridgeAdapter getFourthAdapter() {
        return ((BridgeMessenger) this.messenger).fourthAdapter;
    }

    public BridgeAdapter getFifthAdapter() {
        return ((BridgeMessenger) this.messenger).fifthAdapter;
    }

    public BridgeAdapter getSixthAdapter() {
        return ((BridgeMessenger) this.messenger).sixthAdapter;
    }

    public BridgeAdapter getSeventhAdapter() {
        return ((BridgeMessenger) this.messenger).seventhAdapter;
    }

    /**
     * Serialising and parsing both go through the same JsonUtil.INSTANCE.
     */
    public <T> String toJson(T t) {
        return JsonUtil.INSTANCE.toJson(t);
    }

    // The bridges' call/result log helpers: the calls are ignored, the results pass through.
    public void logCall(Object... args) {
        ignore(args);
    }

    public void logArgs(Object... args) {
        ignore(args);
    }

    public <T> T logResult(T value, Object... args) {
        return identity(value, args);
    }

    public <T> T logAndReturn(T value, Object... args) {
        return identity(value, args);
    }

    public <T> T logCallResult(T value, Object... args) {
        return identity(value, args);
    }

    public <T> T logged(T value, Object... args) {
        return identity(value, args);
    }
}
