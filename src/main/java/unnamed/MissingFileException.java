/*
 * Unchecked exception that keeps the missing file's name and carries no message.
 */
package unnamed;

public class MissingFileException extends RuntimeException {
    public final String fileName;

    public MissingFileException(String fileName) {
        this.fileName = fileName;
    }
}
