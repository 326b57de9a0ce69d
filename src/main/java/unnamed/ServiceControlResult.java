/*
 * Response model that Gson maps through the serialized names, starting from status "ok" and an
 * empty errMsg; Lombok generates getters, equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ServiceControlResult {
  /**
   * Result body
   */
  @SerializedName("result")
  public ResultBody result = new ResultBody();
  /**
   * Error message or empty string
   */
  @SerializedName("errMsg")
  public String errMsg = "";

  public class ResultBody {
    @SerializedName("status")
    public String status = "ok";
  }
}
