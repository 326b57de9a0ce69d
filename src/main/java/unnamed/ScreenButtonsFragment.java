/*
 * Fragment for the on-screen remote. It inflates its layout with data binding and hands the
 * toolbar to the base class. initDependencies pulls the bus and player settings from the app
 * component and makes a new limiter. The show and hide methods only toggle the root view's
 * visibility, so they need the view that onCreateView returned to exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * The on-screen remote: a toolbar with the main menu and the remote buttons.
 */
public class ScreenButtonsFragment extends BaseToolbarFragment {
    public FragmentScreenButtonsBinding binding;
    public Bus bus;
    public PlayerConfig playerManager;
    public ConnectionLimiter controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBinder.inflate(inflater, R.layout.fragment_screen_buttons, container, false);
        // The base toolbar fragment works with this field, so it has to be set before the root
        // view is returned.
        toolbar = binding.toolbar;
        return binding.getRoot();
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return binding;
    }

    @Override
    public void initDependencies() {
        // The session must be an AppModuleComponentImpl, or the cast throws.
        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
        bus = component.busProvider.get();
        playerManager = component.playerManagerProvider.get();
        // A new limiter is built on each call, over the fragment's current context.
        controller = new ConnectionLimiter(getContext());
    }

    @Override
    public Bus getActivityProvider() {
        return bus;
    }

    @Override
    public PlayerConfig getInjector() {
        return playerManager;
    }

    @Override
    public ConnectionLimiter getController() {
        return controller;
    }

    @Override
    public void hide() {
        // getView() is null before onCreateView or after the view is destroyed, and then this call
        // throws. hideButtons does the same.
        getView().setVisibility(View.GONE);
    }

    @Override
    public void prepareButtons() {
        // Has the same effect as showButtons.
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void bringToFront() {
        getView().bringToFront();
    }

    @Override
    public void showButtons() {
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtons() {
        getView().setVisibility(View.GONE);
    }
}
