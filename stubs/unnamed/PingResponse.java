// Stands in for the ad SDK's (AppBrain) ping response message: plainest form, members its callers use.
package unnamed;

public abstract class PingResponse extends ProtoLiteBase {
    public static PingResponse defaultInstance;

    public abstract Object getSettings();
}
