/*
 * Holds one row of a per-channel player choice. The owning profile id, the channel number and the
 * playlist type identify the channel, and the player field holds the player's name. setPlayer is
 * the only setter, so the player is the value meant to change after construction.
 */
package unnamed;

/**
 * The player chosen for one channel (number and playlist type) of a profile.
 */
public class ChannelSettings extends BaseEntity {
    public Long id;
    public Long profileId;
    public Integer number;
    public Integer type;
    public String player;

    public ChannelSettings(Long id, Long profileId, Integer number, Integer type, String player) {
        this.id = id;
        this.profileId = profileId;
        this.number = number;
        this.type = type;
        this.player = player;
    }

    @Override
    public Long getId() {
        return id;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getType() {
        return type;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }
}
