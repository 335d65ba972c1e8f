package o;

import android.os.IInterface;

/**
 * The callback binder handed to a RemoteCallbackHost.
 */
public interface BinderCallback extends IInterface {
}
