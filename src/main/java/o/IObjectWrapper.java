/*
 * A binder interface for the dynamic object wrapper descriptor. Stub.asInterface turns a raw
 * IBinder into an IObjectWrapper: a null binder gives null, a binder whose local interface already
 * implements it is returned as it is, and any other binder is wrapped in a Proxy that carries the
 * same descriptor.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper
extends IInterface {

    public class Stub
    extends BinderStub
    implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) localInterface;
            }
            return new Proxy(binder);
        }

        public static final class Proxy
        extends BinderProxy
        implements IObjectWrapper {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }

    }

}
