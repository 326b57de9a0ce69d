package unnamed;

import java.util.TimerTask;

/**
 * Hides the popup controls when the hide delay has passed.
 */
public class HideButtonsTask extends TimerTask {
    public final PopupButtonController controller;

    public HideButtonsTask(PopupButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.setPopupVisible(false);
    }
}
