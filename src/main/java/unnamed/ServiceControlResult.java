package unnamed;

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
  @JsonName("result")
  public ResultBody result = new ResultBody();
  /**
   * Error message or empty string
   */
  @JsonName("errMsg")
  public String errMsg = "";

  public class ResultBody {
    @JsonName("status")
    public String status = "ok";
  }
}
