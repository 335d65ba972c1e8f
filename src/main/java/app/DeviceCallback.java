/*
 * Binder callback interface that receives either device information or a Status, the latter
 * optionally with a file descriptor.
 */
package app;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface DeviceCallback extends IInterface {
   void onDevice(DeviceInfo info) throws RemoteException;

   void onStatus(Status status) throws RemoteException;

   void onStatus(Status status, ParcelFileDescriptor descriptor) throws RemoteException;
}
