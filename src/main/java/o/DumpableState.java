package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class DumpableState {
    public interface Listener<D> {
    }

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public abstract void start();

    /**
     * Wraps one object that is both LifecycleOwner and ViewModelStoreOwner, together with its store.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> DumpableState of(T t) {
        return new DumpableStateImpl(t, t.getViewModelStore());
    }
}
