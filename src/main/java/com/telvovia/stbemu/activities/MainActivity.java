/*
 * Runs the main screen, which shows a web portal in browser windows over a video player and routes
 * touch, key and lifecycle events between them. onCreate takes its collaborators from the
 * application component, registers the player engines and sets the window up. The first onStart
 * builds the controls, cookies and side drawer, then registers receivers and checks for updates on
 * a background thread. The first onResume asks the portal loader to reload, and loadPortal
 * replaces every browser window and switches the player. The PopupButtonController singleton, the
 * browsers hub and several event buses are shared by these paths, and onPause saves a resume
 * position or enters picture-in-picture.
 */
package com.telvovia.stbemu.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.mediarouter.media.MediaRouter;

import app.pip.PipState;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.core.db.impl.models.DBUpdateDao;
import com.telvovia.stbemu.core.db.impl.models.DBUpdateNewsDao;
import com.telvovia.stbemu.services.TaskSchedulerService;

import fyahrebrands.stb.tvclubisrael.R;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.greenrobot.greendao.query.WhereCondition;

import unnamed.ActivityLauncher;
import unnamed.ActionBarDrawerToggle;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppApplication;
import unnamed.AppComponent;
import unnamed.AppModuleComponentImpl;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BaseToolbarFragment;
import unnamed.BrowserComponent;
import unnamed.BrowserModule;
import unnamed.Bus;
import unnamed.ObservableStream;
import unnamed.InjectionChecks;
import unnamed.CrashReporter;
import unnamed.ComponentHolder;
import unnamed.DatabaseHolder;
import unnamed.DrawerAdapter;
import unnamed.BuiltInKeyboard;
import unnamed.EventHub;
import unnamed.EmitterSource;
import unnamed.EmptyChannel;
import unnamed.UpdateCheckResponse;
import unnamed.EventBus;
import unnamed.EventPredicate;
import unnamed.ExoMediaPlayer;
import unnamed.IjkVideoPlayer;
import unnamed.InstallerInfo;
import unnamed.InstallerInfoImpl;
import unnamed.IterableStream;
import unnamed.LayoutBinder;
import unnamed.LayoutHelper;
import unnamed.LayoutHelperImpl;
import unnamed.LifecycleHelper;
import unnamed.LifecycleHelperImpl;
import unnamed.AppLog;
import unnamed.ActivityMainBinding;
import unnamed.MainMenuListener;
import unnamed.MainThreadScheduler;
import unnamed.MediaMountReceiver;
import unnamed.MpvPlayerFactory;
import unnamed.OptionalValue;
import unnamed.PermissionResult;
import unnamed.PermissionUtils;
import unnamed.PlaybackFeature;
import unnamed.PlaybackSession;
import unnamed.Player;
import unnamed.PlayerManager;
import unnamed.PopupButtonController;
import unnamed.PortalLoader;
import unnamed.PortalRepository;
import unnamed.PortalSettings;
import unnamed.NoStorageException;
import unnamed.Profile;
import unnamed.ProfileSettings;
import unnamed.RemoteKeyHandler;
import unnamed.RxFunction;
import unnamed.RxSchedulers;
import unnamed.ServicesAvailability;
import unnamed.StartupDependency;
import unnamed.StringUtils;
import unnamed.PopupControls;
import unnamed.TrackerManager;
import unnamed.UpdateManager;
import unnamed.UpdateNewsRecord;
import unnamed.UpdateRecord;
import unnamed.UpnpConnectionHolder;
import unnamed.UpnpServiceConnection;
import unnamed.UsbPermissionReceiver;
import unnamed.ValuePredicate;
import unnamed.VlcMediaPlayer;

/**
 * Registers itself as the decor view's system UI listener in onCreate, so
 * onSystemUiVisibilityChange runs whenever bar visibility changes. PortalLoader.Host lets the
 * portal loader, whose activity field is set to this instance, call back into it.
 */
public final class MainActivity extends BaseActivity implements View.OnSystemUiVisibilityChangeListener, PortalLoader.Host {
    /**
     * Controls modes: {@link #CONTROLS_SCREEN_BUTTONS} uses the screen buttons fragment,
     * {@link #CONTROLS_ON_INPUT} uses the touch control fragment.
     */
    private static final int CONTROLS_SCREEN_BUTTONS = 0, CONTROLS_ON_INPUT = 1;

    /**
     * Set in onCreate by LayoutBinder; every view used below, such as the drawer, controls and
     * player layout, is reached through it.
     */
    public ActivityMainBinding binding;
    /**
     * This and the collaborator fields below are filled from the application component's providers
     * at the start of onCreate and are null before that.
     */
    public PlayerManager playerManager;

    public ProfileSettings profile;

    public AppConfig config;

    public DatabaseHolder database;

    /**
     * Cast to EventHub wherever it is used; the hub holds the browser windows, the active window,
     * the browser container, the video view and the browser component.
     */
    public Bus browsers;

    public LifecycleHelper lifecycleHelper;

    public UpdateManager updateChecker;

    /**
     * Its activity field is pointed at this instance in onCreate, before any portal load.
     */
    public PortalRepository portalLoader;

    /**
     * Registered for media broadcasts on the setup thread in the first onStart and unregistered in
     * onDestroy.
     */
    public MediaMountReceiver mediaReceiver;

    /**
     * Its connection is bound to the UPnP service in the first onStart and unbound in onPause when
     * the activity is finishing.
     */
    public UpnpConnectionHolder upnpConnection;

    public LayoutHelper layoutHelper;

    public InstallerInfo installerInfo;

    public App app;

    public AnalyticsTracker analyticsTracker;

    /**
     * Set only by setControlsMode, which also chooses the matching popup controls.
     */
    public int controlsMode = CONTROLS_SCREEN_BUTTONS;
    /**
     * Null until the first onResume completes, false after each onPause that does not enter
     * picture-in-picture, and true after each onResume. Only the null state makes onResume read a
     * profile id and reload the portal.
     */
    public Boolean resumeState = null;
    public ConfigReceiver configReceiver = new ConfigReceiver();
    public MediaRouter mediaRouter;
    public MediaRouter.Callback mediaRouterCallback;
    /**
     * Created in the first onStart; onPostCreate and onConfigurationChanged call syncState on it.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Obtained in the first onStart and cleared in onDestroy.
     */
    public AudioManager audioManager;
    public Boolean hideUiOnStart;
    /**
     * Read from the settings in onCreate; when true, dispatchTouchEvent handles every press as a
     * finger touch, whatever the tool type.
     */
    public boolean alwaysShowControls = false;
    /**
     * Carries the splash progress texts posted by showSplashMessage; loadPortal completes it three
     * seconds after a load starts.
     */
    public EventBus<String> statusMessages = new EventBus<>();
    public BaseToolbarFragment screenButtonsFragment;
    public PopupControls touchControlFragment;
    /**
     * Receives every non-down touch event and each down event that falls outside a visible
     * controls bar.
     */
    public EventBus<MotionEvent> touchEvents = new EventBus<>();
    /**
     * Created on the first onControlsReady call and reused for later calls.
     */
    public BuiltInKeyboard keyboard;

    /**
     * Makes onResume skip resuming web views and the player on the first resume, when onPause has
     * not paused them yet.
     */
    public boolean firstResume = true;
    /**
     * Guards the one-time setup in onStart and becomes true once the first onStart finishes.
     */
    public boolean started = false;

    /**
     * Cleared while in picture-in-picture, so touches then never make the popup controls visible.
     */
    public boolean touchEnabled = true;

    /**
     * Fed by onRequestPermissionsResult; loadPortal listens on it for request code 2.
     */
    public EventBus<PermissionResult> permissionResults = new EventBus<>();

    /**
     * Registered on the setup thread in the first onStart and unregistered in onDestroy.
     */
    public final BroadcastReceiver usbReceiver = new UsbPermissionReceiver(this);

    /**
     * Resolves the string resource and posts the text to the splash message bus.
     */
    public final void showSplashMessage(int resId) {
        String message = getString(resId);
        getStatusMessages().post(message);
    }

    /**
     * Handles a touch before normal dispatch, and always passes the event on to super afterwards,
     * whatever the branch.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Only a down event picks a path; move, up and other actions go straight to the touch
        // event bus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PopupButtonController popupController = PopupButtonController.getInstance();
            // A finger on a device whose AppUtils device type is not 2, or any press when the
            // always-show setting is on, takes the touch path; other presses, such as a mouse,
            // take the else branch.
            if ((event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER
                    && AppUtils.getDeviceType(this) != 2)
                    || alwaysShowControls) {
                boolean eventConsumed = false;
                // x holds the Y coordinate. With the controls visible and a measured height of
                // 120, a press at y 50 lies inside the bar and is not forwarded, while one at y
                // 300 is forwarded. With the controls hidden, every press is forwarded.
                if (binding.screenControls.controlsView.getVisibility() == View.VISIBLE) {
                    float x = event.getY();
                    int height = binding.screenControls.controlsView.getMeasuredHeight();
                    if (!(x > 0) || !(x < height)) {
                        eventConsumed = true;
                    }
                } else {
                    eventConsumed = true;
                }

                if (eventConsumed) {
                    touchEvents.post(event);
                }

                // The popup opens only when the controller's visibility condition holds and
                // picture-in-picture has not disabled touch.
                if (eventConsumed && popupController.visibilityCondition.get() && touchEnabled) {
                    popupController.setPopupVisible(true);
                }
            } else {
                // A primary-button press, such as a mouse click, reaches the active browser as an
                // ENTER key through its input handler.
                if (event.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                    ((EventHub) browsers).getActive()
                            .ifPresent(it -> ((RemoteKeyHandler) it.getInputHandler()).sendKeyCode(KeyEvent.KEYCODE_ENTER));
                }

                if (popupController.visibilityCondition.get()) {
                    // Schedules the popup to hide in 3000 ms when the condition holds.
                    popupController.scheduleHide(3000L);
                }
            }
        } else {
            touchEvents.post(event);
        }

        return super.dispatchTouchEvent(event);
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.drawerList);
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    public EventBus<String> getStatusMessages() {
        return statusMessages;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 1002:
                // Code 1002 first returns focus to the active browser window, before any check on
                // the player.
                try {
                    ((EventHub) browsers).getActive()
                            .ifPresent(value -> value.requestFocus());
                    Player player = playerManager.getCurrentPlayer();
                    // Only a PlaybackSession player can get a forwarded key; for any other player
                    // the method returns here.
                    if (!(player instanceof PlaybackSession)) {
                        return;
                    }

                    final Profile settings = config.currentProfile;
                    // The key is sent only while the player plays outside fullscreen and the
                    // profile asks for a key event. The profile flags are checked in order back,
                    // then exit (HOME), then OK (ENTER), and keyCode 0 means none is set, so no
                    // key is sent.
                    if (player.isPlaying() && !player.isFullscreen() && settings.getExternalPlayerSendKeyEvent()) {
                        final int keyCode;
                        if (settings.getExternalPlayerSendBackKeyEvent()) {
                            keyCode = KeyEvent.KEYCODE_BACK;
                        } else if (settings.getExternalPlayerSendExitKeyEvent()) {
                            keyCode = KeyEvent.KEYCODE_HOME;
                        } else if (settings.getExternalPlayerSendOkKeyEvent()) {
                            keyCode = KeyEvent.KEYCODE_ENTER;
                        } else {
                            keyCode = 0;
                        }
                        if (keyCode > 0) {
                            ((EventHub) browsers).getActive()
                                    .ifPresent(it -> ((RemoteKeyHandler) it.getInputHandler()).sendKeyCode(keyCode));
                        }
                    }
                } catch (RuntimeException e) {
                    // Any runtime failure on this path is logged and does not leave the method.
                    AppLog.root.error(e);
                }
                break;

            case 1003:
                // Code 1003 reloads the portal only on RESULT_OK.
                if (resultCode == RESULT_OK) {
                    reloadPortal();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Every orientation setting, including unknown ones, leaves the new configuration in
        // landscape before super sees it; the language is applied again after each change.
        String orientation = config.appSettings.getOrientation();
        // Both landscape values give the landscape configuration orientation
        switch (orientation) {
            case "reverse_landscape":
                newConfig.orientation = Configuration.ORIENTATION_LANDSCAPE;
                break;

            case "landscape":
            default:
                newConfig.orientation = Configuration.ORIENTATION_LANDSCAPE;
                break;
        }
        app.applyLanguage();

        super.onConfigurationChanged(newConfig);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        toggle.syncState();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before content is set, and LayoutBinder sets the
        // content further down.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        getWindow().requestFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        setTheme(R.style.Theme_STBMainActivity_NoActionBar);
        super.onCreate(savedInstanceState);

        // Pulls each collaborator from the global component, then hands this activity to the
        // portal loader and the layout helper, before the player registry or layout is touched.
        AppModuleComponentImpl component = (AppModuleComponentImpl) ComponentHolder.component;
        playerManager = component.playerManagerProvider.get();
        profile = component.profileSettingsProvider.get();
        config = (AppConfig) component.appConfigProvider.get();
        database = component.recordStoreProvider.get();
        browsers = component.busProvider.get();
        lifecycleHelper = component.lifecycleHelperProvider.get();
        updateChecker = component.updateManagerProvider.get();
        portalLoader = component.portalLoaderProvider.get();
        mediaReceiver = component.mountObserverProvider.get();
        upnpConnection = component.upnpConnectionProvider.get();
        layoutHelper = component.layoutHelperProvider.get();
        installerInfo = component.installerInfoProvider.get();
        StartupDependency startupDependency = component.startupDependencyProvider.get();
        app = component.app;
        analyticsTracker = (AnalyticsTracker) component.analyticsProvider.get();
        ((PortalLoader) portalLoader).activity = this;
        ((LayoutHelperImpl) layoutHelper).attach(this);

        // Registers engines by name with a label and a class; exo and ijk are always available,
        // mpv and vlc only from API 21, and ijk is the default class.
        playerManager.registerPlayer("exo", R.string.exo_player_name, ExoMediaPlayer.class);
        playerManager.registerPlayer("ijk", R.string.ijk_player_name, IjkVideoPlayer.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playerManager.registerPlayer("mpv", R.string.mpv_player_name, MpvPlayerFactory.class);
            playerManager.registerPlayer("vlc", R.string.vlc_player_name, VlcMediaPlayer.class);
        }

        playerManager.defaultPlayerClass = IjkVideoPlayer.class;
        binding = LayoutBinder.setContentView(this, R.layout.activity_main);

        app.applyLanguage();

        hideUiOnStart = config.appSettings.isHideUiOnStart();

        // "landscape" locks landscape, "reverse_landscape" locks reversed landscape, and any other
        // value follows the sensor within landscape.
        final String orientation = config.appSettings.getOrientation();
        switch (orientation) {
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case "reverse_landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;

            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        if (hideUiOnStart) {
            // Each setSystemUiVisibility call replaces the whole flag set, so the second call
            // keeps the flags of the first.
            final View content = findViewById(android.R.id.content).getRootView();
            content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            content.setSystemUiVisibility(content.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        alwaysShowControls = config.appSettings.isAlwaysShowControls();

        // The window is drawn in RGBA_8888, covers the status bar and keeps the screen on while
        // this activity is visible.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Hardware acceleration is forced on the window only when the acceleration setting is 2.
        if (config.appSettings.getHardwareAccelerationMode() == 2) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // The engine's parent is the player layout; the video window inside it is what setVideoSize moves.
        FrameLayout playerView = (FrameLayout) binding.content.playerLayout.videoView.getParent();
        playerManager.playerView = playerView;
        ((EventHub) browsers).videoView = binding.content.playerLayout.videoView;

        // Listening from here makes onSystemUiVisibilityChange resize the browsers and video
        // whenever bar visibility changes.
        ActivityLauncher.setup(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // The current player is destroyed before the receivers are released.
        audioManager = null;
        getPlayer().onDestroy();

        // Each receiver is unregistered in its own try block; unregisterReceiver throws for a
        // receiver that was never registered, and one failure must not skip the rest.
        try {
            unregisterReceiver(usbReceiver);
        } catch (final Exception e) {
            AppLog.root.error(e);
        }

        try {
            unregisterReceiver((BroadcastReceiver) mediaReceiver);
        } catch (final Exception e) {
            AppLog.root.error(e);
        }

        try {
            unregisterReceiver(configReceiver);
        } catch (final Exception e) {
            AppLog.root.error(e);
        }

        try {
            // Tells the backup service that data changed, so the settings can be backed up after
            // the activity ends.
            BackupManager backup = new BackupManager(getApplicationContext());
            backup.dataChanged();
        } catch (Exception e) {
            AppLog.root.error(e);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // A DPAD_CENTER key-up is consumed here and never reaches super; every other key goes on
        // to normal handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onMenuOpened(final int featureId, final Menu menu) {
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // The flag is added to the incoming intent only. getIntent still returns the launching
        // intent, so loadPortal's skip_reload check never reads this one.
        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        String action = intent.getStringExtra("action");

        // Only an "init" action extra stops playback and reloads the portal; any other value or no
        // extra does nothing more.
        if ("init".equals(action)) {
            getPlayer().stop();
            ((PortalLoader) portalLoader).reload();
        }
    }

    @Override
    public void onPanelClosed(final int featureId, final Menu menu) {
        super.onPanelClosed(featureId, menu);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onPause() {
        super.onPause();

        // Both PiP returns skip the lifecycle pause, the position save and the finishing cleanup.
        // When entering PiP throws, the activity pauses as without PiP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInPictureInPictureMode()) {
                return;
            } else if (profile.isPipEnabled()) {
                try {
                    enterPictureInPictureMode();
                    return;
                } catch (IllegalStateException e) {
                    AppLog.root.warn("PiP mode is not supported by this device");
                }
            }
        }

        ((LifecycleHelperImpl) lifecycleHelper).pause();

        // Saves the position 5000 ms back so playback resumes with some overlap. At 60000 of
        // 600000 ms it saves 55000. At 598000 only 2000 ms remain, so it saves 0. At 3000 of
        // 600000 the value becomes -2000 and nothing is saved.
        if (config.appSettings.isResumePlaybackEnabled()) {
            long duration = getPlayer().getCurrentPosition();
            if (getPlayer().getDuration() - duration < 5000) {
                duration = 0L;
            } else {
                duration -= 5000L;
            }
            getPlayer().pause();
            if (duration >= 0L) {
                config.currentProfile.setVideoResumeTime(duration);
            }

            ((EventHub) browsers).windows.forEach(it -> ((WebView) it).onPause());
        }

        // Marks the activity paused, so the next onResume treats the resume as a later one rather
        // than the first.
        resumeState = false;
        // Only when finishing does it detach from the popup singleton, remove the media router
        // callback, clear the HTTP cache and unbind the UPnP service through the application
        // context that bound it.
        if (isFinishing()) {
            PopupButtonController.getInstance().activity = null;
            mediaRouter.removeCallback(mediaRouterCallback);
            try {
                AppUtils.clearHttpCache();
            } catch (NoClassDefFoundError e) {
                String.valueOf(e);
            }

            getApplicationContext().unbindService(((UpnpServiceConnection) upnpConnection).connection);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // Entering picture-in-picture turns off touch-driven popups, hides the popup and puts the
        // player in PiP mode; a player that is not playing brings the video layout to the front.
        PipState.setEnabled(isInPictureInPictureMode);

        if (isInPictureInPictureMode) {
            touchEnabled = false;
            PopupButtonController.getInstance().setPopupVisible(false);

            getPlayer().setPictureInPicture(true);
            if (!getPlayer().isPlaying()) {
                ((LayoutHelperImpl) layoutHelper).getVideoLayout().ifPresent(View::bringToFront);
            }
        } else {
            // Leaving restores touch and puts in front the video layout for a fullscreen player,
            // or the browser layout otherwise.
            touchEnabled = true;

            getPlayer().setPictureInPicture(false);
            if (getPlayer().isFullscreen()) {
                ((LayoutHelperImpl) layoutHelper).getVideoLayout().ifPresent(View::bringToFront);
            } else {
                ((LayoutHelperImpl) layoutHelper).getBrowserLayout().ifPresent(View::bringToFront);
            }
        }
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onStart, so the drawer toggle made there exists and can sync with the drawer
        // state.
        drawerToggle.syncState();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Check whether permission was granted after user's action
        boolean granted = PermissionUtils.isGranted(grantResults);

        // Posts the result to the permission bus, where loadPortal's one-shot listener for request
        // code 2 picks it up.
        permissionResults.post(new PermissionResult(requestCode, granted));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();

        // Volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // While in picture-in-picture, resume goes no further than the volume stream setup.
            if (isInPictureInPictureMode()) {
                return;
            }
        }

        // Bundle.getLong yields 0 for a missing key, so only a positive profile-id extra selects
        // and saves a profile before the first reload.
        if (resumeState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                Long profileId = extras.getLong("profile-id");
                if (profileId > 0) {
                    profile.setSelectedProfileId(profileId);
                    database.update(profile);
                }
            }
            ((PortalLoader) portalLoader).reload();
        }

        // Later resumes, with the resume setting on, restart the web views and the player paused
        // in onPause.
        if (!firstResume && config.appSettings.isResumePlaybackEnabled()) {
            ((EventHub) browsers).windows.forEach(it -> ((WebView) it).onResume());
            getPlayer().onResume();
        }
        firstResume = false;

        ((LifecycleHelperImpl) lifecycleHelper).resume(this);
        resumeState = true;

        // Runs the service availability check once; the emitted value is ignored, and any error
        // goes to the crash reporter.
        ObservableStream.create((EmitterSource<Object>) emitter -> {
            if (ServicesAvailability.INSTANCE.check(this) == 0) {
                emitter.onNext(Boolean.TRUE);
            }
            emitter.onComplete();
        }).subscribe((it) -> {
        }, CrashReporter.INSTANCE);
    }

    @Override
    public void onStart() {
        super.onStart();

        ((AppApplication) getApplication()).onActivityStart();

        // Reported on every start, as onStop reports every stop.
        TrackerManager tracker = TrackerManager.getInstance(analyticsTracker.context);
        if (!tracker.disabled) {
            tracker.activityStart(this);
        }

        // The first start only: builds the controls, audio, browser, drawer and receivers, posting
        // a splash message before each stage.
        if (!started) {
            showSplashMessage(R.string.splash_screen_progress_configuring_display_controls);

            // Both control fragments are set up and hidden; setControlsMode below assigns one of
            // them to the popup controller.
            screenButtonsFragment = (BaseToolbarFragment)
                    getSupportFragmentManager().findFragmentById(R.id.screen_buttons_fragment);
            touchControlFragment = (PopupControls)
                    getSupportFragmentManager().findFragmentById(R.id.touch_control_fragment);
            screenButtonsFragment.setUp();
            screenButtonsFragment.hide();
            touchControlFragment.setUp();
            touchControlFragment.hide();

            PopupButtonController.getInstance().activity = this;

            showSplashMessage(R.string.splash_screen_progress_configuring_audio);
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

            // Sets the music stream volume to 9 on the first start of each activity instance.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, AudioManager.FLAG_VIBRATE);

            showSplashMessage(R.string.splash_screen_progress_configuring_browser);
            ((EventHub) browsers).container = binding.content.browserContainer;

            // CookieSyncManager.createInstance must run before its getInstance. Cookies are
            // accepted and session cookies removed. A RuntimeException is only logged, while any
            // other Exception is logged and shown in a dialog whose text depends on whether it is
            // a NameNotFoundException.
            CookieSyncManager.createInstance(this);
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT) {
                    cookieManager.hasCookies();
                }

                CookieSyncManager.getInstance().sync();
            } catch (RuntimeException e) {
                AppLog.root.error(e);
            } catch (Exception e) {
                AppLog.root.error(e);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.msg_error);
                builder.setMessage((e instanceof PackageManager.NameNotFoundException)
                        ? R.string.error_webview_package_not_found
                        : R.string.error_cannot_create_cookie_manager);
                builder.setPositiveButton(R.string.btn_ok, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }

            showSplashMessage(R.string.splash_screen_progress_configuring_side_menu);
            // The drawer list starts invisible with a transparent scrim, and the toggle is tied to
            // the screen buttons toolbar.
            binding.drawerList.setVisibility(View.INVISIBLE);
            binding.drawerList.setAdapter(new DrawerAdapter(this, R.layout.drawer_list_item));
            binding.drawerList.setOnItemClickListener(new DrawerItemListener());
            binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
            drawerToggle = new ActionBarDrawerToggle(
                    this,
                    binding.drawerLayout,
                    screenButtonsFragment.getToolbar(),
                    R.string.drawer_open,
                    R.string.drawer_close);
            binding.drawerLayout.addDrawerListener(drawerToggle);

            // setControlsMode makes the popup visible, so it is hidden again right after for the
            // start state.
            setControlsMode(CONTROLS_SCREEN_BUTTONS, true);
            PopupButtonController.getInstance().setPopupVisible(false);

            // The media router and callback are created once; onPause removes the callback when
            // finishing.
            if (mediaRouter == null) {
                mediaRouter = MediaRouter.getInstance(getApplicationContext());
                mediaRouterCallback = new UpnpSessionCallback();
            }

            // A NoClassDefFoundError while installing the HTTP cache is ignored, and setup
            // continues.
            try {
                AppUtils.installHttpCache(this);
            } catch (NoClassDefFoundError e) {
                // Ignored
            }

            // On the first start it shows the first-start dialog, sets up the remote control
            // database and saves the cleared first-start flag, so later launches skip all three.
            final boolean firstStart = config.appSettings.isFirstStart();

            if (firstStart) {
                startActivity(new Intent(this, FirstStartDialogActivity.class));
            }

            if (firstStart) {
                RemoteKeyHandler.initRemoteControlDb(database);
                profile.setFirstStart(false);
                database.update(profile);
            }

            // Receiver registration, installer logging, the update check, the task service and USB
            // registration run off the main thread, so the first start does not wait on them.
            new Thread(() -> {
                final IntentFilter mediaFilter = new IntentFilter();
                mediaFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
                mediaFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
                mediaFilter.addAction(Intent.ACTION_MEDIA_CHECKING);
                mediaFilter.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
                mediaFilter.addAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
                mediaFilter.addAction(Intent.ACTION_MEDIA_SHARED);
                mediaFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
                mediaFilter.addAction(Intent.ACTION_MEDIA_EJECT);
                mediaFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
                mediaFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
                mediaFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
                mediaFilter.addAction(Intent.ACTION_MEDIA_NOFS);
                // With a data scheme set, the filter matches only media intents whose data uses
                // the file scheme.
                mediaFilter.addDataScheme("file");
                // from a target of 34 a filter with actions that are no protected system broadcasts
                // (scanner, media button; the USB permission below) must state that it is exported
                if (Build.VERSION.SDK_INT >= 33) registerReceiver((BroadcastReceiver) mediaReceiver, mediaFilter, Context.RECEIVER_EXPORTED);
                else registerReceiver((BroadcastReceiver) mediaReceiver, mediaFilter);

                final IntentFilter configFilter = new IntentFilter();
                configFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
                registerReceiver(configReceiver, configFilter);

                InstallerInfoImpl installer = (InstallerInfoImpl) installerInfo;
                String installerName = installer.context.getPackageManager()
                        .getInstallerPackageName(installer.context.getPackageName());
                // A null installer package name is logged as "-sideload-".
                if (installerName == null) {
                    installerName = "-sideload-";
                }

                Analytics.getInstance().logEvent(new AnalyticsEvent("Installer")
                        .putString("Installer", installerName));

                AppUtils.notifyBackupChanged(this);

                // Runs silently, so a failed or empty check shows nothing; any dialog is shown
                // through the main thread scheduler.
                checkForUpdates(true);

                startService(new Intent(this, TaskSchedulerService.class));

                final IntentFilter usbFilter = new IntentFilter("com.android.example.USB_PERMISSION");
                usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                usbFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);

                try {
                    if (Build.VERSION.SDK_INT >= 33) registerReceiver(usbReceiver, usbFilter, Context.RECEIVER_EXPORTED);
                    else registerReceiver(usbReceiver, usbFilter);
                } catch (final Exception e) {
                    AppLog.root.error(e);
                }
            }).start();

            showSplashMessage(R.string.splash_screen_progress_starting_portal);
            // Each track event from the player manager is shown as a long toast on the main
            // thread.
            playerManager.trackListeners
                    .observeOn(MainThreadScheduler.get())
                    .forEach(event -> {
                        Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
                    });

            // Binds through the application context with BIND_AUTO_CREATE, the same context
            // onPause uses to unbind.
            getApplicationContext().bindService(
                    new Intent(this, AndroidUpnpServiceImpl.class),
                    ((UpnpServiceConnection) upnpConnection).connection, Context.BIND_AUTO_CREATE);
        }
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        TrackerManager tracker = TrackerManager.getInstance(analyticsTracker.context);
        if (!tracker.disabled) {
            tracker.activityStop(this);
        }
    }

    @Override
    public void onSystemUiVisibilityChange(final int visibility) {
        // Every browser window reapplies its screen size, then the player refreshes its surface
        // and layout for the new bar state.
        IterableStream iterator =
                IterableStream.of(((EventHub) browsers).windows);
        while (iterator.iterator.hasNext()) {
            PlaybackFeature component = (PlaybackFeature) iterator.iterator.next();
            component.applyScreenSize();
        }

        getPlayer().updateVideoSurface();
        getPlayer().updateVideoLayout();
    }

    @Override
    public void openOptionsMenu() {
        super.openOptionsMenu();

        // Opens the menu again with the screen size limited to large, then restores it
        Configuration config = getResources().getConfiguration();
        // Setting the field to SIZE_LARGE replaces all of its bits, not just the size, so the
        // saved value restores them. On an xlarge screen the menu is opened twice, the second time
        // as large.
        final int origConfig = config.screenLayout;
        if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            config.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
            super.openOptionsMenu();
            config.screenLayout = origConfig;
        } else {
            super.openOptionsMenu();
        }
    }

    public MainMenuListener getScreenControls() {
        return screenButtonsFragment.getMenuHandler();
    }

    public View getVideoView() {
        return binding.content.playerLayout.videoView;
    }

    public FrameLayout getBrowserContainer() {
        return binding.content.browserContainer;
    }

    public void reloadPortal() {
        loadPortal(true);
    }

    public final Player getPlayer() {
        // Reads the manager's current player on every call, so it follows the switch made in
        // loadPortal.
        return playerManager.getCurrentPlayer();
    }

    /** Shows the built-in keyboard (keyboard type 1) over the page. */
    public void onControlsReady() {
        // The keyboard is bound to the keyboard view and the browsers hub once and shown on each
        // call.
        if (keyboard == null) {
            keyboard = new BuiltInKeyboard(findViewById(R.id.keyboard), browsers);
        }
        keyboard.show();
    }

    public void hideControls() {
        // While the buttons are visible, the popup's pending auto-hide timer is cancelled and
        // dropped, so the screen buttons menu is not hidden under it.
        if (PopupButtonController.getInstance().buttonsVisible) {
            PopupButtonController popupController = PopupButtonController.getInstance();
            Timer hideTimer = popupController.hideTimer;
            if (hideTimer != null) {
                hideTimer.cancel();
                popupController.hideTimer.purge();
                popupController.hideTimer = null;
            }
        }
        screenButtonsFragment.showMenu();
    }

    /**
     * Checks for updates and offers the newest one; errors are shown only when not silent
     */
    public void checkForUpdates(final boolean silent) {
        // Does nothing when update checks are turned off in the install settings.
        if (!config.getInstallSettings().isUpdateCheckEnabled()) {
            return;
        }

        // The server response is used only as a trigger, and defaultIfEmpty makes the database
        // query run even when the check emits nothing. Non-ignored records above the version id
        // threshold for the fixed flavor are sorted by version code in descending order, and the
        // first is offered: codes 5, 7 and 6 give 7.
        updateChecker.checkForUpdate()
                .subscribeOn(RxSchedulers.background())
                .defaultIfEmpty(new UpdateCheckResponse())
                .map((it) -> database.findAll(
                        UpdateRecord.class,
                        DBUpdateDao.Properties.Version_id.gt(10120030),
                        new WhereCondition[]{
                                DBUpdateDao.Properties.Flavor.eq("com.king.stb.ott.pro"),
                                DBUpdateDao.Properties.Is_ignored.eq(false)
                        }
                ))
                .flatMap((RxFunction<List, ObservableStream<UpdateRecord>>) ObservableStream::fromIterable)
                .sorted((lhs, rhs) -> rhs.getVersionCode().compareTo(lhs.getVersionCode()))
                .firstElement()
                .observeOn(MainThreadScheduler.get())
                .subscribe((it) -> {
                    // Shows the first news text stored for the update in the checker's language,
                    // or a not-available text when there is none.
                    String lang = updateChecker.getNewsLanguage();
                    List list = database.findAll(
                            UpdateNewsRecord.class,
                            DBUpdateNewsDao.Properties.UpdateId.eq(it.getId()),
                            new WhereCondition[]{DBUpdateNewsDao.Properties.Lang.eq(lang)}
                    );

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.info_title));
                    builder.setMessage(String.format(getString(R.string.app_update_new_version_available),
                            it.getVersionName(),
                            list.isEmpty()
                                    ? getString(R.string.app_update_news_not_available)
                                    : ((UpdateNewsRecord) list.get(0)).getText()));
                    // A NoStorageException from the download is logged, and the dialog still
                    // closes.
                    builder.setPositiveButton(getString(R.string.app_update_install_update), (dialog, which) -> {
                        try {
                            updateChecker.downloadUpdate(this, it.getId());
                        } catch (NoStorageException e) {
                            AppLog.root.error(e);
                        }
                        dialog.dismiss();
                    });
                    builder.setNeutralButton(getString(R.string.app_update_hide_update), (dialog, which) -> {
                        // Marks the record ignored and saves it, so the Is_ignored filter leaves
                        // it out of later checks.
                        it.setIgnored(true);
                        database.update(it);

                        dialog.dismiss();
                    });
                    builder.setNegativeButton(getString(R.string.btn_close), (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                }, e -> {
                    // Silent checks show no error; otherwise a NoSuchElementException gets a
                    // no-updates toast, and any other error gets a dialog.
                    if (!silent) {
                        if (e instanceof NoSuchElementException) {
                            AppUtils.showToast(this,
                                    getString(R.string.app_update_no_updates_found));
                        } else {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.msg_error));
                            builder.setMessage("Cannot get a list of updates!");
                            builder.setPositiveButton(getString(R.string.btn_ok), null);
                            builder.create().show();
                        }
                    }
                }, () -> {
                    // Do nothing.
                });
    }

    public void loadPortal(final boolean force) {
        // Reloads the popup hide delay on every call, including calls that stop early.
        PopupButtonController.getInstance().loadHideDelay();
        // Sensor landscape, unless the user chose landscape or reverse landscape (set in onCreate)
        final String orientation = config.appSettings.getOrientation();
        if (!"landscape".equals(orientation) && !"reverse_landscape".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // A "1" skip_reload extra on the launching intent stops the load here, after the
        // orientation is set.
        if ("1".equals(getIntent().getStringExtra("skip_reload"))) {
            return;
        }

        // The profile is loaded again first, so the URL and player come from its current values.
        config.loadProfile();
        PortalSettings settings = config.currentProfile;

        String urlString = settings.getPortalUrl().trim();
        if (urlString.startsWith("/")) {
            urlString = StringUtils.concatStrings("file://", urlString);
        }

        final URI url;
        try {
            // URI.create throws IllegalArgumentException on bad syntax. The dialog then lets the
            // user edit the stored URL: OK saves it and loads again, while Cancel leaves it
            // unchanged.
            url = URI.create(urlString);
        } catch (final IllegalArgumentException e) {
            AppLog.root.error(e);

            final LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(20, 20, 20, 20);

            final TextView message = new TextView(this);
            message.setText(R.string.incorrect_portal_url_message);

            final EditText value = new EditText(this);
            value.setText("");
            value.append(settings.getPortalUrl());

            layout.addView(message);
            layout.addView(value);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.msg_error);
            builder.setView(layout);
            builder.setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                settings.setPortalUrl(value.getText().toString());
                database.update(settings);
                reloadPortal();
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.btn_cancel, null);
            builder.create().show();
            return;
        }

        // Only a URL with a file scheme needs permission request 2; a URL without a scheme skips
        // the check.
        OptionalValue scheme = OptionalValue.of(url)
                .map(URI::getScheme)
                .filter((ValuePredicate<String>) it -> it != null);
        boolean needsPermission = scheme.isPresent()
                && "file".equals(scheme.get());
        if (needsPermission) {
            boolean alreadyGranted = PermissionUtils.checkPermission(this,
                    2,
                    R.string.permission_to_load_local_portal_required);
            if (!alreadyGranted) {
                // Waits for the first result with request code 2 and then ends. A grant makes the
                // portal loader reload, a denial shows an error, and this call stops here either
                // way.
                permissionResults.filter((EventPredicate<PermissionResult>) it -> it.requestCode == 2)
                        .take(1L)
                        .subscribe(it -> {
                            if (it.granted) {
                                ((PortalLoader) portalLoader).reload();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(R.string.msg_error);
                                builder.setMessage(R.string.cannot_load_local_file_permission_denied);
                                builder.setPositiveButton(R.string.btn_ok, null);
                                builder.create().show();
                            }
                        }, CrashReporter.INSTANCE, () -> {
                        });
                return;
            }
        }

        // All existing browsers are closed and the active one cleared before a new browser
        // component and browser are made.
        getBrowserContainer().bringToFront();
        EventHub browserController = (EventHub) browsers;
        // Closes the windows from a copy of the list, so the loop does not depend on whether close
        // changes windows.
        IterableStream.of(new ArrayList<>(browserController.windows))
                .forEach(existing -> browserController.close(existing));
        browserController.windows.clear();
        browserController.active = null;
        AppComponent component = ComponentHolder.component;
        // A load without the application component stops with a NullPointerException before any
        // browser is made.
        if (component == null) {
            throw new NullPointerException();
        }
        InjectionChecks.checkBuilderRequirement(this, Context.class);
        InjectionChecks.checkBuilderRequirement(this, Activity.class);
        InjectionChecks.checkBuilderRequirement(settings, PortalSettings.class);
        InjectionChecks.checkBuilderRequirement(component, AppComponent.class);
        // Each load builds a fresh browser component from this activity and the current profile
        // settings, and the hub opens the new window through it.
        BrowserComponent browserComponent = new BrowserComponent(new BrowserModule(), component, this, this, settings, null);
        browserController.component = browserComponent;

        // Opens the portal URL as a new window and shows it, before the player is switched.
        final PlaybackFeature session = ((EventHub) browsers).open(this, url.toString()).get();

        ((EventHub) browsers).showWindow(session);

        // Stops the old player, then makes the profile's chosen player current and gives it the
        // profile's display mode.
        getPlayer().stop();

        String playerName = settings.getMediaPlayer();
        playerManager.switchPlayer(playerName)
                .makeCurrent();

        playerManager.getCurrentPlayer().setDisplayMode(profile.getDisplayMode());

        // The video surface is made visible and laid out again for the new player.
        final SurfaceView surfaceView = findViewById(R.id.video_surface);
        surfaceView.setVisibility(View.VISIBLE);
        surfaceView.forceLayout();

        // Analytics run on the io scheduler. A non-null URL is tracked after a 500 ms delay and
        // logged as an event, and the player name is always tracked.
        ObservableStream.just(url)
                .observeOn(RxSchedulers.io())
                .forEach(portalUrl -> {
                    if (portalUrl != null) {
                        InstallerInfo installer = this.installerInfo;
                        String portalUrlString = portalUrl.toString();
                        AnalyticsTracker tracker = (AnalyticsTracker) ((InstallerInfoImpl) installer).tracker;
                        tracker.handler.postDelayed(() -> tracker.trackPortalUrl(portalUrlString), 500L);
                        Analytics.getInstance().logEvent(new AnalyticsEvent("Portal URL")
                                .putString("url", portalUrlString));
                    }

                    InstallerInfo installer = this.installerInfo;
                    String portalUrlString = settings.getMediaPlayer();
                    ((InstallerInfoImpl) installer).trackPlayer(portalUrlString);
                });

        // Three seconds after the load starts, the splash message stream is completed.
        EmptyChannel.EMPTY
                .delay(3L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Do nothing.
                }, CrashReporter.INSTANCE, getStatusMessages()::complete);
    }

    public void setControlsMode(final int mode, final boolean needToSwitch) {
        // Hides the popup controls in use, then assigns the fragment for the mode, 0 for screen
        // buttons and 1 for the touch controls.
        controlsMode = mode;

        // The previous popup controls are hidden before they are replaced.
        PopupControls previous = PopupButtonController.getInstance().popupControls;
        if (previous != null) {
            previous.hide();
        }

        switch (mode) {
            case CONTROLS_SCREEN_BUTTONS:
                PopupButtonController.getInstance().popupControls = screenButtonsFragment;
                break;

            case CONTROLS_ON_INPUT:
                PopupButtonController.getInstance().popupControls = touchControlFragment;
                break;

            // An unknown mode is logged and leaves the previous controls assigned, and the popup is
            // still made visible below.
            default:
                AppLog.root.error("Incorrect controls mode: %d", mode);
        }

        // The chosen controls are shown at once, and their hide delay is loaded again.
        PopupButtonController.getInstance().setPopupVisible(true);
        PopupButtonController.getInstance().loadHideDelay();
    }

    /**
     * Forwards a list item click to the row's own view.
     */
    private class DrawerItemListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view,
                                final int position, final long id) {
            // DPAD_CENTER on a row: the row's own click listener runs its action and closes the drawer
            view.performClick();
        }
    }

    /**
     * Registered for configuration-changed broadcasts on the first start's setup thread and
     * unregistered in onDestroy.
     */
    protected class ConfigReceiver extends BroadcastReceiver {
        public ConfigReceiver() {
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        @Override
        public void onReceive(final Context context, final Intent intent) {
        }
    }

    /**
     * Created once in the first onStart and removed from the media router in onPause when the
     * activity is finishing.
     */
    public class UpnpSessionCallback extends MediaRouter.Callback {
    }
}
