/*
 * Data holder that Gson maps to and from JSON for one screen element: position, size, text, a
 * text-input flag and a position hint. Lombok adds getters, equals, hashCode and toString.
 */
package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class UiElementInfo {

    /**
     * Every field, the numbers and the flag included, is a String that callers must parse, and
     * each JSON key equals its field name.
     */
    @com.google.gson.annotations.SerializedName("x")
    public String x;

    @com.google.gson.annotations.SerializedName("y")
    public String y;

    @com.google.gson.annotations.SerializedName("w")
    public String w;

    @com.google.gson.annotations.SerializedName("h")
    public String h;

    @com.google.gson.annotations.SerializedName("isTextInput")
    public String isTextInput;

    @com.google.gson.annotations.SerializedName("text")
    public String text;

    @com.google.gson.annotations.SerializedName("positionHint")
    public String positionHint;
}
