package unnamed;

/**
 * A listener for updates to the playback position.
 */
public interface PositionListener extends EventListener<InputType, OutputType, ErrorType> {

    /**
     * Updates the current position.
     *
     * @param positionUs The current position.
     */
    void setPositionUs(long positionUs);

}
