package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler would generate: the
 * bindings take it in their constructors and the binder mapper hands it on. The app has no
 * binding adapters held on instances, so it declares no getters.
 */
public interface DataBindingComponent {
}
