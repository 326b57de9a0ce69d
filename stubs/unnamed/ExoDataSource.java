// Stand-in for ExoPlayer 2.10: DataSource, its members under the short names the code calls. Called members only.
package unnamed;

public interface ExoDataSource {
    interface Factory {
    }
}
