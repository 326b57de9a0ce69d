/*
 * Database entity for one key mapping, tied to its remote control by remoteControlId. The fields
 * marked SerializedField are the only ones Serializer writes and reads when its excluder asks for
 * exposed fields only, so id and remoteControlId are left out in that mode.
 */
package unnamed;

/**
 * One key mapping of a remote control: a key code, short or long press, and the action it runs.
 */
public class RemoteKey extends BaseEntity {
    public Long id;
    @SerializedField
    public Integer keyCode;
    @SerializedField
    public String action;
    @SerializedField
    public Boolean is_long_press;
    @SerializedField
    public Boolean synced;
    /**
     * A primitive long, so a key made with the no-argument constructor has control id 0 until it
     * is set.
     */
    public long remoteControlId;

    public RemoteKey(Long id, Integer keyCode, String action, Boolean is_long_press, Boolean synced, long remoteControlId) {
        this.id = id;
        this.keyCode = keyCode;
        this.action = action;
        this.is_long_press = is_long_press;
        this.synced = synced;
        this.remoteControlId = remoteControlId;
    }

    public RemoteKey() {
    }

    @Override
    public Long getId() {
        return id;
    }

    public Integer getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(Integer keyCode) {
        this.keyCode = keyCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * A null flag counts as a short press.
     */
    public boolean isLongPress() {
        return Boolean.TRUE.equals(is_long_press);
    }

    public void setLongPress(Boolean longPress) {
        this.is_long_press = longPress;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

    public long getRemoteControlId() {
        return remoteControlId;
    }

    public void setRemoteControlId(long remoteControlId) {
        this.remoteControlId = remoteControlId;
    }
}
