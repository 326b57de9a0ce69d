/*
 * Builds a radial gradient centered in the drawable that keeps its first color out to a band of
 * width feather at the rim, then fades to transparent at the edge. The radius is half the width,
 * so a non-square shape is sized by width only. The view argument is not kept.
 */
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialShaderFactory extends ShapeDrawable.ShaderFactory {
    
    public final int feather;
    
    public RadialShaderFactory(ShadowCircleView view, int feather) {
        this.feather = feather;
    }
    
    @Override
    public final Shader resize(int width, int height) {
        float radius = width / 2.0F;
        int[] colors = new int[] {0x90000000, 0x90000000, 0};
        // Middle stop is where the fade begins, e.g. width 100 and feather 10 give radius 50 and
        // stop 0.8, leaving the outer 10 px to fade; a feather above the radius makes the stop
        // negative.
        float[] positions = new float[] {0, 1f - ((float) feather) / radius, 1f};
        return new RadialGradient(
                /*centerX*/width / 2, 
                /*centerY*/height / 2, 
                radius, 
                colors, 
                positions, 
                Shader.TileMode.CLAMP);
    }
}
