/*
 * Client-side binder stub for a remote measurement service. Each interface method packs its
 * arguments into a parcel in a fixed order and hands it to the inherited transact along with an
 * integer code. No method reads a reply or returns anything to its caller. The service tells
 * methods apart only by that code, and tells fields apart only by their position in the parcel.
 * Each method's code and its write order together form the wire contract, so they must stay in
 * step with the service side. The binder and interface descriptor are given to the base class at
 * construction, and all later calls go through it.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

// Each call writes its arguments into a parcel and sends it with a fixed transaction code.
public final class AppMeasurementDynamiteServiceProxy extends BinderProxy implements AppMeasurementDynamiteService {
    /**
     * The constructor is package-private, so instances are created only from this package. The
     * descriptor string goes to the base class with the binder and names the interface these
     * transactions target, so it must equal the name the service side uses.
     */
    AppMeasurementDynamiteServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    @Override
    public final void initialize(ParcelableData data, ParcelableStart start, long value) throws RemoteException {
        // Each method fills a local parcel from obtainParcel and passes it straight to transact,
        // so nothing is kept in fields between calls.
        Parcel obtainParcel = obtainParcel();
        // The layout is the data object, then the start object, then the long. The reader consumes
        // fields in the same order, so swapping two writes would make every later field decode
        // wrongly.
        ParcelUtils.writeParcelable(obtainParcel, data);
        ParcelUtils.writeBundle(obtainParcel, start);
        obtainParcel.writeLong(value);
        // Codes are compared as plain ints, so each method needs its own number. Reusing a number
        // would make two calls indistinguishable to the service.
        transact(1, obtainParcel);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, boolean flag, boolean flag2, long value) throws RemoteException {
        // Six fields are sent under code 2: two strings, the bundle, two booleans, then the long.
        // The booleans go through ParcelUtils rather than a Parcel method, so the reader must
        // decode them the same way that helper encodes them.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeBundle(obtainParcel, bundle);
        ParcelUtils.writeBoolean(obtainParcel, flag);
        ParcelUtils.writeBoolean(obtainParcel, flag2);
        obtainParcel.writeLong(value);
        transact(2, obtainParcel);
    }

    @Override
    public final void logEventWithCallback(String str, String str2, Bundle bundle, ParcelableCallback callback, long value) throws RemoteException {
        // The leading strings and bundle match logEvent, but a callback object takes the place of
        // the two booleans before the trailing long.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeBundle(obtainParcel, bundle);
        ParcelUtils.writeParcelable(obtainParcel, callback);
        obtainParcel.writeLong(value);
        transact(3, obtainParcel);
    }

    @Override
    public final void setUserProperty(String str, String str2, ParcelableData data, boolean flag, long value) throws RemoteException {
        // The two strings come before the data object here. setUserIdentifier sends the same kinds
        // of fields with the data object first.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, data);
        ParcelUtils.writeBoolean(obtainParcel, flag);
        obtainParcel.writeLong(value);
        transact(4, obtainParcel);
    }

    @Override
    public final void getUserProperties(String str, String str2, boolean flag, ParcelableCallback callback) throws RemoteException {
        // Unlike setUserProperty, no long follows, and the callback is the final field.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeBoolean(obtainParcel, flag);
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(5, obtainParcel);
    }

    @Override
    public final void getMaxUserProperties(String str, ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(6, obtainParcel);
    }

    @Override
    public final void beginAdUnitExposure(String str, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeLong(value);
        transact(7, obtainParcel);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, long value) throws RemoteException {
        // The bundle is written first and the long last. setEventParameters and logEventInternal
        // use the same two-field shape, so only the code separates them.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        obtainParcel.writeLong(value);
        transact(8, obtainParcel);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // There is no trailing long here, so this layout is not the mirror of
        // setConditionalUserProperty even though the names pair up.
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeBundle(obtainParcel, bundle);
        transact(9, obtainParcel);
    }

    @Override
    public final void getConditionalUserProperties(String str, String str2, ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(10, obtainParcel);
    }

    @Override
    public final void setMeasurementEnabled(boolean flag, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The boolean uses the ParcelUtils helper, as every boolean in this class does, followed
        // by the long.
        ParcelUtils.writeBoolean(obtainParcel, flag);
        obtainParcel.writeLong(value);
        transact(11, obtainParcel);
    }

    @Override
    public final void setDefaultEventParameters(long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Codes 12, 13, 14 and 43 each carry only one long, so any mix-up between them would still
        // decode cleanly on the service side.
        obtainParcel.writeLong(value);
        transact(12, obtainParcel);
    }

    @Override
    public final void endAdUnitExposure(long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeLong(value);
        transact(13, obtainParcel);
    }

    @Override
    public final void setMinimumSessionDuration(long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeLong(value);
        transact(14, obtainParcel);
    }

    @Override
    public final void setUserIdentifier(ParcelableData data, String str, String str2, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Here the data object precedes the two strings. This follows the parameter order, which
        // is the order every method here writes in.
        ParcelUtils.writeParcelable(obtainParcel, data);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeLong(value);
        transact(15, obtainParcel);
    }

    @Override
    public final void getCurrentScreenName(ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The callback getters from code 16 to 22 (other than 18), plus code 40, send nothing but
        // one callback object, so the code alone says which value is wanted.
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(16, obtainParcel);
    }

    @Override
    public final void getGmpAppId(ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(17, obtainParcel);
    }

    @Override
    public final void getAppInstanceId(ParcelableMargin margin) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // This method takes the margin type instead of the callback type used by the getters
        // around it. It is still written with the same writeParcelable helper.
        ParcelUtils.writeParcelable(obtainParcel, margin);
        transact(18, obtainParcel);
    }

    @Override
    public final void generateEventId(ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(19, obtainParcel);
    }

    @Override
    public final void getCachedAppInstanceId(ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(20, obtainParcel);
    }

    @Override
    public final void getSessionId(ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(21, obtainParcel);
    }

    @Override
    public final void unregisterListener(ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(22, obtainParcel);
    }

    @Override
    public final void setUserId(String str, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Parcel.writeString accepts null and writes a null marker, so a null id still produces a
        // parcel the reader can decode.
        obtainParcel.writeString(str);
        obtainParcel.writeLong(value);
        transact(23, obtainParcel);
    }

    @Override
    public final void setSessionTimeout(String str, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeLong(value);
        transact(24, obtainParcel);
    }

    @Override
    public final void onActivityStarted(ParcelableData data, long value) throws RemoteException {
        // The lifecycle calls from 25 to 31 all start with the data object and, except
        // save-instance-state, end with the long.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, data);
        obtainParcel.writeLong(value);
        transact(25, obtainParcel);
    }

    @Override
    public final void onActivityStopped(ParcelableData data, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, data);
        obtainParcel.writeLong(value);
        transact(26, obtainParcel);
    }

    @Override
    public final void onActivityCreated(ParcelableData data, Bundle bundle, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The created event is the only lifecycle call that sends a bundle, placed between the
        // data object and the long.
        ParcelUtils.writeParcelable(obtainParcel, data);
        ParcelUtils.writeBundle(obtainParcel, bundle);
        obtainParcel.writeLong(value);
        transact(27, obtainParcel);
    }

    @Override
    public final void onActivityDestroyed(ParcelableData data, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, data);
        obtainParcel.writeLong(value);
        transact(28, obtainParcel);
    }

    @Override
    public final void onActivityPaused(ParcelableData data, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, data);
        obtainParcel.writeLong(value);
        transact(29, obtainParcel);
    }

    @Override
    public final void onActivityResumed(ParcelableData data, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, data);
        obtainParcel.writeLong(value);
        transact(30, obtainParcel);
    }

    @Override
    public final void onActivitySaveInstanceState(ParcelableData data, ParcelableCallback callback, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // A callback object sits between the data object and the long here, so this layout is
        // three fields long, unlike its sibling lifecycle calls.
        ParcelUtils.writeParcelable(obtainParcel, data);
        ParcelUtils.writeParcelable(obtainParcel, callback);
        obtainParcel.writeLong(value);
        transact(31, obtainParcel);
    }

    @Override
    public final void performAction(Bundle bundle, ParcelableCallback callback, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The bundle comes first, then the callback, then the long, all under code 32.
        ParcelUtils.writeBundle(obtainParcel, bundle);
        ParcelUtils.writeParcelable(obtainParcel, callback);
        obtainParcel.writeLong(value);
        transact(32, obtainParcel);
    }

    @Override
    public final void logHealthData(int i, String str, ParcelableData data, ParcelableData data2, ParcelableData data3) throws RemoteException {
        // This is the only method whose first field is an int, and it has no trailing long. The
        // string and three data objects follow in parameter order.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        ParcelUtils.writeParcelable(obtainParcel, data);
        ParcelUtils.writeParcelable(obtainParcel, data2);
        ParcelUtils.writeParcelable(obtainParcel, data3);
        transact(33, obtainParcel);
    }

    @Override
    public final void registerOnScreenChangeCallback(ParcelableTopValue topValue) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Codes 34 to 36 each send only one topValue object, so the register, unregister and
        // consent calls share a layout and differ only by code.
        ParcelUtils.writeParcelable(obtainParcel, topValue);
        transact(34, obtainParcel);
    }

    @Override
    public final void unregisterOnScreenChangeCallback(ParcelableTopValue topValue) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, topValue);
        transact(35, obtainParcel);
    }

    @Override
    public final void setConsent(ParcelableTopValue topValue) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, topValue);
        transact(36, obtainParcel);
    }

    @Override
    public final void setUserProperties(Map map) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Parcel.writeMap writes each key and value through writeValue, so every entry must be a
        // type Parcel can marshal. Any other type makes writeMap throw a RuntimeException before
        // transact runs.
        obtainParcel.writeMap(map);
        transact(37, obtainParcel);
    }

    @Override
    public final void getTestFlag(ParcelableCallback callback, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The callback is written before the int, matching the parameter order. Callers pass the
        // int last for the same reason.
        ParcelUtils.writeParcelable(obtainParcel, callback);
        obtainParcel.writeInt(i);
        transact(38, obtainParcel);
    }

    @Override
    public final void setDataCollectionEnabled(boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Only the boolean is sent, with no trailing long, unlike setMeasurementEnabled.
        ParcelUtils.writeBoolean(obtainParcel, flag);
        transact(39, obtainParcel);
    }

    @Override
    public final void getSessionIdAsync(ParcelableCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, callback);
        transact(40, obtainParcel);
    }

    @Override
    public final void setDefaultParameters(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // This call sends the bundle alone under code 42. setEventParameters, at code 44, sends a
        // bundle followed by a long.
        ParcelUtils.writeBundle(obtainParcel, bundle);
        transact(42, obtainParcel);
    }

    @Override
    public final void setIdleDuration(long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeLong(value);
        transact(43, obtainParcel);
    }

    @Override
    public final void setEventParameters(Bundle bundle, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The bundle is followed by the long, the same layout as setConditionalUserProperty and
        // logEventInternal.
        ParcelUtils.writeBundle(obtainParcel, bundle);
        obtainParcel.writeLong(value);
        transact(44, obtainParcel);
    }

    @Override
    public final void logEventInternal(Bundle bundle, long value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        obtainParcel.writeLong(value);
        // Code 45 is the highest in this class. RemoteException is declared on every method and
        // caught nowhere here, so callers must deal with a failing binder.
        transact(45, obtainParcel);
    }
}
