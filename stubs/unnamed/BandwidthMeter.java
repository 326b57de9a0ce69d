// Stand-in for ExoPlayer 2.10: BandwidthMeter, its members under the short names the code calls. Called members only.
package unnamed;

public interface BandwidthMeter {
}
