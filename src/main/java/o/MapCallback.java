package o;

import android.os.IInterface;

/**
 * The binder callback MapFragmentDelegate.getMapAsync hands to the remote map delegate; it crosses
 * the binder as an IInterface.
 */
public interface MapCallback extends IInterface {
}
