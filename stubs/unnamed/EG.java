// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): TrackSelectionArray. Called members only.
package unnamed;

public final class EG {
    public final DG[] b;
    public final int a;

    public EG(DG... selections) {
        this.b = selections;
        this.a = selections.length;
    }
}
