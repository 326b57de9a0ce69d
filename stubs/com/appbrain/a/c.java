package com.appbrain.a;

// Stands in for the ad SDK (AppBrain): com.appbrain.a.c, whose callback interface a the orphan AdJavaScriptBridge implements; plainest form.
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
