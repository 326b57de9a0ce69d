/*
 * Adds no methods to Android's IInterface; it serves as a named type for a binder interface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {

}
