package unnamed;

import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class GetEnvResult {
    @JsonName("result")
    public Map<String, Object> result;

    @JsonName("errMsg")
    public String errMsg;

    public GetEnvResult() {
        this.result = new HashMap<>();
        this.errMsg = "";
    }
}
