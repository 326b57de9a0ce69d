/*
 * Base for objects exposed to WebView JavaScript. Its constructor pulls a fixed set of
 * collaborators from the parent component behind the given feature and injects them into the
 * bridge, and subclasses add @JavascriptInterface methods that script can call. __methods lets
 * script discover those callable names as a JSON array. The getters give subclasses the context,
 * activity, firmware config, current player and stores.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class JavascriptBridge implements JsHandler {
   public PlaybackFeature component;
   public BridgeMessenger messenger;
   public LayoutHolder layoutHolder;
   public ServiceHolder service;
   public LoaderHolder loader;
   public PortalPreferenceStore navigator;
   public MediaMountReceiver contextHolder;
   public VolumeController store;
   public PortalSettings settings;
   public PortalRepository helper;
   public AppComponent tracker;
   public AppConfigHolder scheduler;
   public PlayerConfig resolver;
   public StorageEngine bridgeHandler;

   // Fills the bridge's dependencies from the component behind the feature.
   public JavascriptBridge(PlaybackFeature component) {
      // The feature is stored first so that getContext, getActivity, getConfig and getFocusBridge
      // can reach it later.
      this.component = component;
      // Assumes the feature's hub is an EventHub whose component is a BrowserComponent.
      BrowserComponent builder = ((EventHub) component.getComponent()).component;
      // Each parent accessor result goes through checkNotNull with the same message before
      // Preconditions.inject hands it to this bridge; the remaining values come from the browser
      // component's firmware field and its layout holder, messenger and store providers.
      ServiceHolder service = ((ParentComponent) builder.parent).serviceHolder();
      Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, service);
      LoaderHolder loader = ((ParentComponent) builder.parent).loaderHolder();
      Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, loader);
      PortalPreferenceStore navigator = ((ParentComponent) builder.parent).portalPreferenceStore();
      Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, navigator);
      Preconditions.inject(this, Preconditions.checkNotNull(builder.firmware));
      MediaMountReceiver contextHolder = ((ParentComponent) builder.parent).mediaMountReceiver();
      Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, contextHolder);
      PortalSettings settings = ((ParentComponent) builder.parent).portalSettings();
      Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, settings);
      PortalRepository helper = ((ParentComponent) builder.parent).portalRepository();
      Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, helper);
      Preconditions.inject(this, builder.layoutHolderProvider.get());
      Preconditions.inject(this, builder.messengerProvider.get());
      AppComponent tracker = ((ParentComponent) builder.parent).appComponent();
      Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, tracker);
      AppConfigHolder scheduler = ((ParentComponent) builder.parent).appConfigHolder();
      Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, scheduler);
      PlayerConfig resolver = ((ParentComponent) builder.parent).playerConfig();
      Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable component method");
      Preconditions.inject(this, resolver);
      Preconditions.inject(this, builder.storeProvider.get());
   }

   /**
    * Logs the unknown method name and arguments at debug level and returns the argument string
    * unchanged to the script.
    */
   @JavascriptInterface
   public String __noSuchMethod__(String name, String args) {
      AppLog.root.debug("__noSuchMethod__(%1$s, %2$s)", new Object[]{name, args});
      return args;
   }

   @JavascriptInterface
   public String __methods() {
      Serializer serializer = JsonUtil.SERIALIZER;
      List names = new ArrayList<>();
      // getMethods lists public methods, inherited ones included, so names from superclasses and
      // subclasses both appear, and each overload adds the same name again.
      for (Method method : this.getClass().getMethods()) {
         String name;
         try {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
               name = method.getName();
            } else {
               name = null;
            }
         } catch (NoClassDefFoundError e) {
            // If the annotation type itself cannot be loaded, the method is listed anyway rather
            // than hidden.
            name = method.getName();
         } catch (Exception e) {
            // Any other failure is logged and that method is left out of the list.
            AppLog.root.error(e);
            name = null;
         }
         if (name != null) {
            names.add(name);
         }
      }
      // The JSON text passes through identity, which returns it unchanged.
      return (String) this.identity(serializer.toJson(names), new Object[0]);
   }

   /**
    * ignore and discard accept any arguments and do nothing.
    */
   public void ignore(Object... args) {
   }

   public void discard(Object... args) {
   }

   /**
    * Both identity helpers return their first argument as is and ignore the rest.
    */
   public <T> T wrapIdentity(T value, Object... args) {
      return value;
   }

   public <T> T identity(T value, Object... args) {
      return value;
   }

   @Override
   public void onPause() {
      // Only builds an argument array that is not used further.
      (new Object[1])[0] = this;
   }

   @Override
   public void onResume() {
      // Only builds an argument array that is not used further.
      (new Object[1])[0] = this;
   }

   public Context getContext() {
      return this.component.getContext();
   }

   /**
    * Casts resolver to PlayerManager, so it throws ClassCastException when the injected
    * PlayerConfig is of another type.
    */
   public Player getLayout() {
      return ((PlayerManager) this.resolver).getCurrentPlayer();
   }

   public Activity getActivity() {
      return this.component.getActivity();
   }

   /**
    * Same cast pattern: the feature's firmware must be a BaseMagConfig.
    */
   public BaseMagConfig getConfig() {
      return (BaseMagConfig) this.component.getFirmware();
   }

   public VolumeController getStore() {
      return this.store;
   }

   public StorageEngine getHandler() {
      return this.bridgeHandler;
   }

   public Bus getFocusBridge() {
      return this.component.getComponent();
   }
}
