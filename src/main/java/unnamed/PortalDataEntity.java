package unnamed;

/**
 * A value that the portal stored for one profile (name and value), kept with the profile and
 * written into backups with it.
 */
public class PortalDataEntity extends BaseEntity {
    public Long id;
    @SerializedField
    public Long profileId;
    @SerializedField
    public String name;
    @SerializedField
    public String value;

    public PortalDataEntity(Long id, Long profileId, String name, String value) {
        this.id = id;
        this.profileId = profileId;
        this.name = name;
        this.value = value;
    }

    public PortalDataEntity() {
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }
}
