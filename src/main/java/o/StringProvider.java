package o;

import android.os.IInterface;

/**
 * The measurement service's IStringProvider binder interface; StringProviderProxy is its client
 * side.
 */
interface StringProvider extends IInterface {
}
