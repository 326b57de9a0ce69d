/*
 * Shows a touch pad fragment whose root view receives all touches through a GestureSeekController,
 * and toggles that view's visibility for the PopupControls calls. onCreateView must run before
 * setUp, because setUp reads the binding that onCreateView creates. hide, prepareButtons and
 * bringToFront call getView(), so they also need the view to exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fyahrebrands.stb.tvclubisrael.R;

/**
 * The touch pad: drags and double taps on it become DPAD keys (GestureSeekController).
 */
public class TouchControlsFragment extends Fragment implements PopupControls {
    public TouchControlFragmentBinding binding;
    public GestureSeekController gestures;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBinder.inflate(inflater, R.layout.touch_control_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUp() {
        // Each setUp builds a new controller and replaces any earlier touch listener on the root.
        gestures = new GestureSeekController();
        binding.getRoot().setOnTouchListener(gestures);
    }

    @Override
    public void hide() {
        getView().setVisibility(View.GONE);
    }

    @Override
    public void prepareButtons() {
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void bringToFront() {
        getView().bringToFront();
    }

    @Override
    public void showButtons() {
    }

    @Override
    public void hideButtons() {
    }
}
