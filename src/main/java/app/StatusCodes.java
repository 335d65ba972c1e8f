/*
 * Groups several unrelated helpers under one class. Attrs lists attribute ids with constants for
 * their positions. Delegating maps values through a ModelConverter and offers static wake-lock-key
 * and package-list helpers. RemoteMap is either a binder proxy that sends one-parcel transactions
 * or a string map that can be copied with prefixed keys. statusToString turns numeric status codes
 * into names, and the outer instance carries one boolean.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.StringifyHelper;

public final class StatusCodes {
    /**
     * Set only by the boolean constructor; the protected no-arg constructor leaves it false.
     */
    public boolean value;

    // Indices into the attribute arrays below.
    public static final class Attrs {
        public static final int NAME_ID_TAG_TAG = 2;
        public static final int NAME_ID_TAG_NAME = 0;
        public static final int NAME_TAG_NAME = 0;
        public static final int NAME_ID_TAG_ID = 1;
        public static final int NAME_TAG_TAG = 1;
        /**
         * The array order must stay in step with the index constants above: name, id, tag at 0, 1,
         * 2 here, and name, tag at 0, 1 in NAME_TAG.
         */
        public static final int[] NAME_ID_TAG;
        public static final int[] NAME_TAG;

        static {
            NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
            NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};
        }
    }

    /**
     * Adapts a ModelConverter to ValueMapper. map casts its input to ModelConverter.Source and
     * rethrows anything the converter throws unchanged, checked exceptions included, without
     * wrapping.
     */
    public static final class Delegating implements ValueMapper {
        private ModelConverter delegate;

        @Override
        public final Object map(Object obj) {
            try {
                return this.delegate.convert((ModelConverter.Source) obj);
            } catch (Throwable $ex) {
                // sneakyThrow never returns; its declared return type only lets this line be
                // written as a throw, so the method compiles without a return value.
                throw sneakyThrow($ex);
            }
        }

        public Delegating(ModelConverter converter) {
            this.delegate = converter;
        }

        public Delegating() {
        }

        /**
         * The key puts the process id in the high 32 bits and the lock's identity hash in the low
         * bits, then appends str unless it is null or empty. For example, pid 5 and hash 9 give
         * 21474836489, followed by str.
         */
        public static String wakeLockKey(PowerManager.WakeLock wakeLock, String str) {
            String key = String.valueOf(String.valueOf((long) android.os.Process.myPid() << 32
                    | System.identityHashCode(wakeLock)));
            String suffix = String.valueOf(TextUtils.isEmpty(str) ? "" : str);
            if (suffix.length() != 0) {
                return key.concat(suffix);
            }
            return new String(key);
        }

        /**
         * Returns null only for a list with exactly one entry equal to "com.google.android.gms".
         * Any other input, including null or a list that also holds other entries, is returned as
         * is.
         */
        public static List<String> ignoreGmsOnly(List<String> list) {
            return (list == null || list.size() != 1 || !"com.google.android.gms".equals(list.get(0))) ? list : null;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Serves two roles depending on the constructor. The binder constructor sets binder and
     * descriptor for transactions, while the no-arg constructor creates only the string map used
     * by toString and prefixKeys.
     */
    public static class RemoteMap implements IInterface {
        private Map<String, String> values;
        private IBinder binder;
        private String descriptor;

        public RemoteMap(IBinder binder, String descriptor) {
            this.binder = binder;
            this.descriptor = descriptor;
        }

        /**
         * The interface token is written first so that the receiving side can check the
         * descriptor. Callers write their arguments after it and then pass the parcel to transact.
         */
        public final Parcel obtainParcel() {
            final Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(this.descriptor);
            return obtain;
        }

        /**
         * Always sends transaction code 1 with flags 0, which makes it a blocking call. The
         * request parcel is recycled in every case, so callers must not reuse it. On success the
         * caller owns the returned reply and must recycle it. readException rethrows any exception
         * written by the remote side.
         */
        public final Parcel transact(Parcel parcel) throws RemoteException {
            final Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(1, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException | RemoteException ex) {
                // The reply is recycled here on a failed call, since the caller never receives
                // it.
                obtain.recycle();
                throw ex;
            } finally {
                parcel.recycle();
            }
        }

        @Override
        public IBinder asBinder() {
            return this.binder;
        }

        public RemoteMap() {
            this.values = new HashMap<>();
        }

        @Override
        public String toString() {
            return StringifyHelper.stringify(this.values);
        }

        /**
         * Returns a new map with the prefix placed before every key; values are shared with the
         * original, not copied. For example, prefix "p." and key "a" give "p.a". String.valueOf
         * turns a null prefix or a null key into the text "null".
         */
        public final Map<String, String> prefixKeys(String prefix) {
            Map<String, String> result = new HashMap<>();
            for (Map.Entry<String, String> entry : this.values.entrySet()) {
                String head = String.valueOf(prefix);
                String key = String.valueOf(entry.getKey());
                result.put(key.length() != 0 ? head.concat(key) : new String(head), entry.getValue());
            }
            return result;
        }
    }

    public StatusCodes(boolean z) {
        this.value = z;
    }

    protected StatusCodes() {
    }

    /**
     * The first switch handles -1, 0, 10 and 13 through 18, and the nested switch handles 2
     * through 8. Any other code, such as 1, 9 or 12, gives "unknown status code: " followed by the
     * number, for example "unknown status code: 9".
     */
    public static String statusToString(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            default:
                switch (i) {
                    case 2:
                        return "SERVICE_VERSION_UPDATE_REQUIRED";
                    case 3:
                        return "SERVICE_DISABLED";
                    case 4:
                        return "SIGN_IN_REQUIRED";
                    case 5:
                        return "INVALID_ACCOUNT";
                    case 6:
                        return "RESOLUTION_REQUIRED";
                    case 7:
                        return "NETWORK_ERROR";
                    case 8:
                        return "INTERNAL_ERROR";
                    default:
                        StringBuilder stringBuilder = new StringBuilder(32);
                        stringBuilder.append("unknown status code: ");
                        stringBuilder.append(i);
                        return stringBuilder.toString();
                }
        }
    }
}
