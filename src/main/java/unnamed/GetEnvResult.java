/*
 * Gson-mapped result holding a key-to-value map and an error message, which start as an empty map
 * and an empty string; Lombok generates getters, equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class GetEnvResult {
    @SerializedName("result")
    public Map<String, Object> result;

    @SerializedName("errMsg")
    public String errMsg;

    public GetEnvResult() {
        this.result = new HashMap<>();
        this.errMsg = "";
    }
}
