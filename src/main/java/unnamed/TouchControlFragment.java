package unnamed;

/**
 * On-screen controls that PopupButtonController shows and hides.
 */
public interface TouchControlFragment {
    void setUp();

    void hide();

    void prepareButtons();

    void bringToFront();

    void showButtons();

    void hideButtons();
}
