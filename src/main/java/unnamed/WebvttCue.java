/*
 * Cue that also carries start and end times, built through a Builder. The Builder holds every
 * field and uses MIN_VALUE as the unset marker after reset. build derives a missing position
 * anchor from the text alignment before creating the cue. build leaves the Builder's fields as
 * they are; reset restores them to unset.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class WebvttCue extends Cue {

  public final long startTime;
  public final long endTime;

  public WebvttCue(long startTimeValue, long endTimeValue, CharSequence textValue, Layout.Alignment textAlignmentValue, float lineValue, int lineTypeValue, int lineAnchorValue, float positionValue, int positionAnchorValue, float sizeValue) {
    super(textValue, textAlignmentValue, lineValue, lineTypeValue, lineAnchorValue, positionValue, positionAnchorValue, sizeValue);
    this.startTime = startTimeValue;
    this.endTime = endTimeValue;

  }

  public static class Builder {

    public long startTime;
    public long endTime;
    public SpannableStringBuilder text;
    public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float textSize;

    public Builder() {
      reset();
    }

    public WebvttCue build() {
      // Add default alignment if necessary: 0 start, 1 middle, 2 end.
      if (position != Float.MIN_VALUE && positionAnchor == Integer.MIN_VALUE) {
        // Reached only when a position is set but its anchor is not; a null alignment keeps the
        // anchor unset, while position 0.5 with ALIGN_CENTER gives anchor 1.
        if (textAlignment == null) {
          positionAnchor = Integer.MIN_VALUE;
        } else {
          switch (textAlignment) {
            case ALIGN_NORMAL:
              positionAnchor = 0;
              break;
            case ALIGN_CENTER:
              positionAnchor = 1;
              break;
            case ALIGN_OPPOSITE:
              positionAnchor = 2;
              break;
            // Any other alignment value is logged and falls back to anchor 0.
            default:
              Logs.warn("WebvttCueBuilder",
                  StringUtils.newBuilder("Unrecognized alignment: ").append(textAlignment).toString());
              positionAnchor = 0;
          }
        }
      }
      return new WebvttCue(
          startTime, endTime, text,
          textAlignment,
          line, lineType, lineAnchor,
          position, positionAnchor,
          textSize);
    }

    /**
     * Float.MIN_VALUE and Integer.MIN_VALUE mark unset values; the times go to 0, and text and
     * alignment go to null.
     */
    public void reset() {
      startTime = 0;
      endTime = 0;
      text = null;
      textAlignment = null;
      line = Float.MIN_VALUE;
      lineType = Integer.MIN_VALUE;
      lineAnchor = Integer.MIN_VALUE;
      position = Float.MIN_VALUE;
      positionAnchor = Integer.MIN_VALUE;
      textSize = Float.MIN_VALUE;
    }

    /**
     * Setters return the Builder so calls can be chained.
     */
    public Builder setPositionAnchor(int positionAnchor) {
      this.positionAnchor = positionAnchor;
      return this;
    }

    public Builder setLine(float line) {
      this.line = line;
      return this;
    }

    public Builder setLineType(int lineType) {
      this.lineType = lineType;
      return this;
    }

    public Builder setLineAnchor(int lineAnchor) {
      this.lineAnchor = lineAnchor;
      return this;
    }
  }
}
