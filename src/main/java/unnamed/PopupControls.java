package unnamed;

/**
 * On-screen controls that PopupButtonController shows and hides (screen buttons or touch pad).
 */
public interface PopupControls {
    void setUp();

    void hide();

    void prepareButtons();

    void bringToFront();

    void showButtons();

    void hideButtons();
}
