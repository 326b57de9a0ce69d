// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): DataSource (bH.a DataSource.Factory). Called members only.
package unnamed;

public interface bH {
    interface a {
    }
}
