/*
 * Client-side Binder proxy that forwards two module-loading calls to a remote service registered
 * under a fixed interface descriptor. Both methods marshal the same arguments in the same order (a
 * wrapper, a string, an int, a second wrapper) and differ only in transaction code, 2 or 3. Each
 * call sends the parcel through transactForReply, reads one strong binder from the reply, converts
 * it with IObjectWrapper.Stub.asInterface and recycles the reply parcel before returning.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends RemoteProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper loadModule2(IObjectWrapper objectWrapper, String str, int i, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        BinderParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        BinderParcelHelper.writeStrongInterface(obtainParcel, objectWrapper2);
        // The write order above must match the order the remote side reads in, or every later
        // field is misread.
        Parcel transactAndRead = transactForReply(2, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper loadModuleWithVersion(IObjectWrapper objectWrapper, String str, int i, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        BinderParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        BinderParcelHelper.writeStrongInterface(obtainParcel, objectWrapper2);
        Parcel transactAndRead = transactForReply(3, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }
}
