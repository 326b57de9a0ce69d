/*
 * A stored copy of one offered update, with the same data as UpdateInfo plus local installed and
 * ignored flags. Fields are public and boxed, so every one may be null until set. Some fields have
 * only a getter or only a setter; version_code and version_name have no setters and are filled
 * through the constructor or the fields.
 */
package unnamed;

/**
 * An update offered by the update server, as stored after a check.
 */
public class UpdateRecord extends BaseEntity {
    public Long id;
    public Long version_id;
    /**
     * Boxed, so "not yet known" (null) differs from false; no getter reads it here.
     */
    public Boolean installed;
    public String download_key;
    public String flavor;
    /**
     * One string here, unlike UpdateInfo's list; how the list is joined is up to whoever sets it.
     */
    public String platforms;
    public Long size;
    public String hash;
    public Integer version_code;
    public String version_name;
    public Boolean is_ignored;

    /**
     * Arguments follow the field order, so version_code and version_name come after hash, not next
     * to version_id; swapping neighbours of the same type still compiles.
     */
    public UpdateRecord(Long id, Long version_id, Boolean installed, String download_key, String flavor, String platforms,
            Long size, String hash, Integer version_code, String version_name, Boolean is_ignored) {
        this.id = id;
        this.version_id = version_id;
        this.installed = installed;
        this.download_key = download_key;
        this.flavor = flavor;
        this.platforms = platforms;
        this.size = size;
        this.hash = hash;
        this.version_code = version_code;
        this.version_name = version_name;
        this.is_ignored = is_ignored;
    }

    public UpdateRecord() {
    }

    @Override
    public Long getId() {
        return id;
    }

    public Long getVersionId() {
        return version_id;
    }

    public void setVersionId(Long versionId) {
        this.version_id = versionId;
    }

    public void setInstalled(Boolean installed) {
        this.installed = installed;
    }

    public String getDownloadKey() {
        return download_key;
    }

    public void setDownloadKey(String downloadKey) {
        this.download_key = downloadKey;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public String getPlatforms() {
        return platforms;
    }

    public void setPlatforms(String platforms) {
        this.platforms = platforms;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public Integer getVersionCode() {
        return version_code;
    }

    public String getVersionName() {
        return version_name;
    }

    public void setIgnored(Boolean ignored) {
        this.is_ignored = ignored;
    }
}
