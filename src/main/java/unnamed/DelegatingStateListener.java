/*
 * Relays interstitial events to the controller's current listener, but only when the controller's
 * matching can-check accepts this relay for that event. When no listener is set, the event is
 * dropped without error.
 */
package unnamed;

public final class DelegatingStateListener implements InterstitialListener {
   public final InterstitialController owner;

   public DelegatingStateListener(InterstitialController owner) {
      this.owner = owner;
   }

   @Override
   public final void onToggle(boolean value) {
      if (InterstitialController.canToggle(this.owner, this)) {
         if (InterstitialController.getListener(this.owner) != null) {
            InterstitialController.getListener(this.owner).onToggle(value);
         }

         // Runs after every permitted toggle, whether or not a listener was there to be notified.
         InterstitialController.afterToggle(this.owner);
      }

   }

   @Override
   public final void onChange(InterstitialListener.State state) {
      // The listener is fetched again for the call rather than kept from the null test.
      if (InterstitialController.canChange(this.owner, this) && InterstitialController.getListener(this.owner) != null) {
         InterstitialController.getListener(this.owner).onChange(state);
      }

   }

   @Override
   public final void onPrepare() {
      if (InterstitialController.canPrepare(this.owner, this) && InterstitialController.getListener(this.owner) != null) {
         InterstitialController.getListener(this.owner).onPrepare();
      }

   }

   @Override
   public final void onComplete() {
      if (InterstitialController.canComplete(this.owner, this) && InterstitialController.getListener(this.owner) != null) {
         InterstitialController.getListener(this.owner).onComplete();
      }

   }

   @Override
   public final void onRelease() {
      if (InterstitialController.canRelease(this.owner, this) && InterstitialController.getListener(this.owner) != null) {
         InterstitialController.getListener(this.owner).onRelease();
      }

   }
}
