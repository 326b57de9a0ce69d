package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int mIdx;
    public final AdPlayer player;

    public DispatchRunnable(AdPlayer owner, int i) {
        player = owner;
        mIdx = i;
    }

    @Override
    public final void run() {
        // Dispatches the index captured at construction on whatever thread runs this task.
        AdPlayer.getCallback(player).dispatch(mIdx);
    }
}
