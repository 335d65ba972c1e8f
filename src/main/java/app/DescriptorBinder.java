/*
 * Binder base class that registers itself as the local interface for a descriptor. It routes user
 * transactions to handleTransact once the caller's descriptor has been checked.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DescriptorBinder extends Binder implements IInterface {
   protected DescriptorBinder(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // Codes above the user call range are system transactions; user calls must carry this interface's descriptor.
      if (code > 16777215) {
         handled = super.onTransact(code, data, reply, flags);
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
         handled = false;
      }

      // A system code that Binder handles returns true at once. Every other case falls through to
      // handleTransact, which subclasses override.
      return handled ? true : this.handleTransact(code, data, reply, flags);
   }

   /**
    * The default returns false, so the code is reported as not handled.
    */
   protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }
}
