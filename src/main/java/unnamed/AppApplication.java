package unnamed;

/** What the activities ask of the application. */
public interface AppApplication {

    void verifyDevice();

    default void onActivityStart() {
    }
}
