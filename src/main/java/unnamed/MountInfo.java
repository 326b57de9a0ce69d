/*
 * Plain mount description holder; Lombok generates equals, hashCode and toString from all six
 * fields.
 */
package unnamed;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class MountInfo {

    public String type;
    public String remotePath;
    public String localPath;
    public String options;
    public Boolean hasRealMountPoint;
    public String realMountPointPath;
}
