package unnamed;

import android.view.View;

import java.util.ArrayList;

// Stands in for androidx transition's TransitionValues (its callers are orphans): the fields read.
public class TransitionValues {
    public View view;
    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();
}
