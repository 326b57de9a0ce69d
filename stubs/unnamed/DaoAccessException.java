// Stands in for greenDAO's DaoException (renamed).
package unnamed;

public class DaoAccessException extends RuntimeException {
    public DaoAccessException(String message) {
        super(message);
    }
}
