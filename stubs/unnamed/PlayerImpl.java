package unnamed;

// Stands in for ExoPlayer's SimpleExoPlayer under a renamed name (its callers are orphans): the members called.
public abstract class PlayerImpl {
    public abstract void updateVolume();

    public abstract static class ComponentListener implements AudioFocusManager.FocusCallback {
        public PlayerImpl player;

        public abstract void executePlayerCommand(int playerCommand);
    }
}
