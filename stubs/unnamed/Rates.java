// Stands in for the ad SDK's (AppBrain) rate lookup: no served rates here.
package unnamed;

public final class Rates {
    public static double getRate(Object extras) {
        return 0;
    }

    public static double getRate() {
        return 0;
    }
}
