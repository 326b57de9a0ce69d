package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int mIdx;
    public final Player player;

    public DispatchRunnable(Player owner, int i) {
        player = owner;
        mIdx = i;
    }

    @Override
    public final void run() {
        // Dispatches the index captured at construction on whatever thread runs this task.
        Player.getCallback(player).dispatch(mIdx);
    }
}
