/* Stand-in for Play services' account accessor binder interface (the library's internal interface is not served): the accessor handed to the sign-in service with saveAccount. */
package o;

import android.os.IInterface;

public interface AFExecutor extends IInterface {
}
