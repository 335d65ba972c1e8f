package o;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A host with a view-model store; getStore is that store.
 */
public interface StoreHost extends ViewModelStoreOwner {
    default ViewModelStore getStore() {
        return getViewModelStore();
    }
}
