/*
 * Shows an activity after a portal fails to load and reports the user's choice to the caller as an
 * activity result. Callers launch it through start, passing an Arguments object in the "args"
 * extra with request code 1003. onCreate injects dependencies, reads the arguments and binds the
 * layout. It then starts a one-second ticker that counts down on the reload button and returns
 * RESULT_OK when the count reaches zero. The save button stops that ticker, makes the URL
 * editable, and rewires reload so it stores the edited URL through profileStore before returning
 * OK. Back returns RESULT_CANCELED.
 */
package com.king.stb.ott.core.ui.impl.dialogs.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import fyahrebrands.stb.tvclubisrael.R;

import unnamed.ActivityInjectorProvider;
import unnamed.AndroidInjectorProvider;
import unnamed.AppLog;
import unnamed.Hooks;
import unnamed.BaseActivity;
import unnamed.DatabaseHolder;
import unnamed.CrashReporter;
import unnamed.HostNotFoundBinding;
import unnamed.Injector;
import unnamed.IntervalSource;
import unnamed.LayoutBinder;
import unnamed.MainThreadScheduler;
import unnamed.Preconditions;
import unnamed.OptionalValue;
import unnamed.DisposableHandle;
import unnamed.PortalConfig;
import unnamed.PortalSettings;
import unnamed.RxSchedulers;
import unnamed.TaskScheduler;

public class HostNotFoundDialog extends BaseActivity {

    /**
     * Serializable so it can travel as an intent extra; serializing it also needs a non-null
     * profile to be serializable, or Java serialization throws NotSerializableException.
     */
    public static final class Arguments implements Serializable {
        public final PortalSettings profile;
        public final String errorMessage;
        public final boolean showUrl;
        public final boolean canChangeUrl;

        public Arguments(final PortalSettings profile, final String errorMessage, final boolean showUrl, final boolean canChangeUrl) {
            this.profile = profile;
            this.errorMessage = errorMessage;
            this.showUrl = showUrl;
            this.canChangeUrl = canChangeUrl;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public PortalSettings getProfile() {
            return profile;
        }

        public boolean getCanChangeUrl() {
            return canChangeUrl;
        }

        public boolean getShowUrl() {
            return showUrl;
        }

        /**
         * Two Arguments are equal when all four fields match, with profile and errorMessage
         * compared null-safely.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Arguments)) return false;
            final Arguments other = (Arguments) o;
            final PortalSettings this$profile = this.getProfile();
            final PortalSettings other$profile = other.getProfile();
            if (this$profile == null ? other$profile != null : !this$profile.equals(other$profile)) return false;
            final String this$errorMessage = this.getErrorMessage();
            final String other$errorMessage = other.getErrorMessage();
            if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage))
                return false;
            if (this.getShowUrl() != other.getShowUrl()) return false;
            if (this.getCanChangeUrl() != other.getCanChangeUrl()) return false;
            return true;
        }

        /**
         * Folds the four fields with multiplier 59, using 43 for null and 79/97 for true/false;
         * both references null and both flags true gives ((1*59+43)*59+43)*59+79 = 357678, then
         * 357678*59+79 = 21103081.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final PortalSettings $profile = this.getProfile();
            result = result * PRIME + ($profile == null ? 43 : $profile.hashCode());
            final String $errorMessage = this.getErrorMessage();
            result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
            result = result * PRIME + (this.getShowUrl() ? 79 : 97);
            result = result * PRIME + (this.getCanChangeUrl() ? 79 : 97);
            return result;
        }

        public String toString() {
            return "HostNotFoundDialog.Arguments(profile=" + this.getProfile() + ", errorMessage=" + this.getErrorMessage() + ", showUrl=" + this.getShowUrl() + ", canChangeUrl=" + this.getCanChangeUrl() + ")";
        }
    }

    /**
     * Filled from the intent in onCreate and null before that; the save-and-reload handler changes
     * the profile it holds.
     */
    public Arguments args;
    public HostNotFoundBinding binding;
    /**
     * Not assigned in this class; only the save-and-reload handler uses it.
     */
    public DatabaseHolder profileStore;
    /**
     * Null whenever no countdown is running; both cancelTimer and onDestroy reset it, so each
     * subscription is disposed at most once.
     */
    public DisposableHandle timerSubscription = null;

    /**
     * Shared exit for plain reload, the countdown reaching zero and save-and-reload.
     */
    public final void finishOk() {
        setResult(RESULT_OK);
        finish();
    }

    public final void cancelTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class starts.
        Preconditions.checkNotNull(this, "activity");
        final Application application = getApplication();
        final Injector injector;
        if (application instanceof AndroidInjectorProvider) {
            injector = ((AndroidInjectorProvider) application).androidInjector();
            Preconditions.checkNotNull(injector, String.format("%s.androidInjector() returned null", application.getClass()));
        } else {
            // The application must implement one of the two provider interfaces, checked in that
            // order; otherwise startup fails with a RuntimeException naming all three classes.
            if (!(application instanceof ActivityInjectorProvider)) {
                throw new RuntimeException(String.format("%s does not implement %s or %s",
                        application.getClass().getCanonicalName(), AndroidInjectorProvider.class.getCanonicalName(),
                        ActivityInjectorProvider.class.getCanonicalName()));
            }
            injector = ((ActivityInjectorProvider) application).activityInjector();
            Preconditions.checkNotNull(injector, String.format("%s.activityInjector() returned null", application.getClass()));
        }
        injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = LayoutBinder.setContentView(this, R.layout.activity_web_host_not_found_dialog);
        args = (Arguments) getIntent().getSerializableExtra("args");
        // Without arguments nothing can be bound, so the dialog cancels itself; the return keeps
        // the rest of onCreate from dereferencing null args.
        if (args == null) {
            AppLog.root.error("Args not set");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The URL field starts with the profile's portal URL, visible only when showUrl is set;
        // the third argument is false here, and the save handler later sets urlEditable to true.
        binding.bind(new PortalConfig(args.getProfile().getPortalUrl(), args.getShowUrl(), false));
        binding.title.setText(getString(R.string.dialog_text_cannot_load_portal, args.getErrorMessage()));
        binding.buttonBack.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.buttonReload.setOnClickListener(v -> {
            finishOk();
        });
        // Editing is offered only when canChangeUrl is set; otherwise the save button takes no
        // space.
        binding.buttonSave.setVisibility(args.getCanChangeUrl() ? View.VISIBLE : View.GONE);
        // Stopping the countdown first keeps the dialog from reloading while the user is still
        // typing a new URL.
        binding.buttonSave.setOnClickListener(v -> {
            cancelTimer();
            OptionalValue.ofNullable(binding.config).ifPresent(c -> {
                c.urlEditable = true;
                c.notifyChanged(1);
            });
            binding.buttonReload.setText(getString(R.string.btn_dialog_save_url_and_reload_portal));
            // Disabling save means the reload listener is replaced only once.
            binding.buttonSave.setEnabled(false);
            // Writes the edited URL from the bound config back into the profile and persists it
            // before returning OK, so the caller reloads with the new address.
            binding.buttonReload.setOnClickListener(v1 -> {
                args.profile.setPortalUrl(binding.config.url);
                profileStore.save(args.profile);
                finishOk();
            });
        });
        binding.buttonReload.requestFocus();
        // Countdown on the reload button; reloads automatically after 30 seconds.
        final TimeUnit unit = TimeUnit.SECONDS;
        final TaskScheduler scheduler = RxSchedulers.background();
        Preconditions.requireNonNull(unit, "unit is null");
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        // Ticks are produced on the background scheduler, every second after an initial one-second
        // delay; observeOn moves them to the main thread because the handler writes to views.
        // Errors go to CrashReporter instead of being thrown.
        timerSubscription = Hooks.onAssembly(new IntervalSource(1L, 1L, unit, scheduler))
                .observeOn(MainThreadScheduler.get())
                .subscribe(tick -> {
                    // Tick 10 shows 20 and tick 30 shows 0, which finishes the dialog with
                    // RESULT_OK.
                    final long left = 30 - tick;
                    binding.buttonReload.setText(getString(R.string.btn_dialog_reload_portal_timer, left));
                    if (left == 0) {
                        finishOk();
                    }
                }, CrashReporter.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks from updating views or finishing an activity that is already
        // destroyed.
        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The caller's onActivityResult gets request code 1003 with RESULT_OK (reload) or
     * RESULT_CANCELED (back or missing arguments).
     */
    public static void start(final Activity activity, final Arguments args) {
        Intent intent = new Intent(activity, HostNotFoundDialog.class);
        intent.putExtra("args", args);
        activity.startActivityForResult(intent, 1003);
    }
}
