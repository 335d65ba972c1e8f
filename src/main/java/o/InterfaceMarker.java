/*
 * Binder interface that declares no methods beyond asBinder from IInterface.
 */
package o;

import android.os.IInterface;

public interface InterfaceMarker extends IInterface {
}
