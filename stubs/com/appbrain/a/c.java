package com.appbrain.a;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public abstract class c {
    public unnamed.ViewTracker.Handle d;
    public a b_3;

    /** What the ad page's script may ask for. */
    public interface a {
        void a();

        void b();

        void c();
    }
}
