package unnamed;

/**
 * Stateless singleton. Its constructor is private, so INSTANCE is the only way to use it.
 */
public final class CastToTrackInfoFunction implements Function {
   public static final CastToTrackInfoFunction INSTANCE = new CastToTrackInfoFunction();

   private CastToTrackInfoFunction() {
   }

   @Override
   public final Object apply(Object t) {
      // Throws ClassCastException when the input is not a TrackInfo.
      return (TrackInfo) t;
   }
}
