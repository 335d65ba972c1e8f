package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The host's loaders (androidx LoaderManager, kept in the host's view-model store): dump prints
 * them, start marks them for redelivery.
 */
final class DumpableStateImpl extends DumpableState {
    private final LoaderManager loaders;

    <T extends LifecycleOwner & ViewModelStoreOwner> DumpableStateImpl(T host, ViewModelStore store) {
        this.loaders = LoaderManager.getInstance(host);
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        this.loaders.dump(prefix, fd, writer, args);
    }

    @Override
    public void start() {
        this.loaders.markForRedelivery();
    }
}
