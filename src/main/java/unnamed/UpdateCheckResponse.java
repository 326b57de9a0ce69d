package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The update server's answer to a check: the updates on offer (none when empty).
 */
public class UpdateCheckResponse {
    @SerializedName("updates")
    public List<UpdateInfo> items;

    public List<UpdateInfo> getItems() {
        return items;
    }
}
