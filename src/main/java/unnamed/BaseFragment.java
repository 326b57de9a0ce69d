package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvovia.stbemu.activities.MainActivity;

/**
 * A fragment of the main screen that follows its status messages: each one is handed to
 * onTitleChanged, and the view is hidden when they complete.
 */
public abstract class BaseFragment extends Fragment {
    public boolean destroyed = false;

    public void onTitleChanged(String title) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getStatusMessages().subscribe(title -> view.post(() -> {
                if (!destroyed) {
                    onTitleChanged(title);
                }
            }), CrashReporter.INSTANCE, () -> view.post(() -> view.setVisibility(View.GONE)));
        }
    }
}
