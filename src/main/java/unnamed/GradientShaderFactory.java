/*
 * Builds a vertical linear gradient shader that spans the drawable's current height and is rebuilt
 * whenever the shape is resized.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public GradientShaderFactory(DrawableFactory.Style style) {
    }

    @Override
    public final Shader resize(int width, int height) {
        // Five colours go with five stops; the first and last colours match, and so do the third
        // and fourth, so 4% to 80% of the height is a flat band.
        int[] colors = {-14408668, -10000280, -12763586, -12763586, -14408668};
        float[] positions = {0.0f, 0.02f, 0.04f, 0.8f, 1.0f};
        // Runs from y = 0 to y = height at x = 0, so the colour changes only vertically; CLAMP
        // extends the end colours past that range.
        return new LinearGradient(0.0f, 0.0f, 0.0f, (float) height, colors, positions, Shader.TileMode.CLAMP);
    }
}
