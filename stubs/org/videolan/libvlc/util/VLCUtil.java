// Stand-in for libVLC (org.videolan.libvlc), whose native library cannot load here: called members only.
package org.videolan.libvlc.util;

public class VLCUtil {
    /** The CPU's description; unknown here. */
    public static MachineSpecs machineSpecs;

    public static class MachineSpecs {
        public boolean hasNeon, hasFpu, hasArmV6, hasArmV7, hasMips, hasX86, is64bits;
        public float bogoMIPS;
        public int processors;
        public float frequency;
    }
}
