package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Every field, including position and size, is held as a String.
 */
@Getter
@EqualsAndHashCode
@ToString
public class UiElementInfo {

    @eaa("x")
    public String x;

    @eaa("y")
    public String y;

    @eaa("w")
    public String w;

    @eaa("h")
    public String h;

    @eaa("isTextInput")
    public String isTextInput;

    @eaa("text")
    public String text;

    @eaa("positionHint")
    public String positionHint;
}
