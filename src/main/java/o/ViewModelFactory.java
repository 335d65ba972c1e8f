package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The one shared factory. Once set, later lookups return it whatever Application they pass.
     */
    private static ViewModelFactory instance;
    public static final Companion Companion = new Companion((byte) 0);
    private final android.app.Application application;

    public ViewModelFactory(android.app.Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * The application argument is only used when no factory exists yet.
         */
        public static ViewModelFactory getInstance(android.app.Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
            ViewModelFactory factory = ViewModelFactory.getInstance();
            if (factory == null) {
                factory = new ViewModelFactory(application);
                ViewModelFactory.setInstance(factory);
            }
            return factory;
        }
    }

    public static final ViewModelFactory getInstance() {
        return instance;
    }

    /**
     * Replaces the shared factory. Passing null makes the next getInstance(application) build a
     * new one.
     */
    public static final void setInstance(ViewModelFactory factory) {
        instance = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // cls.isAssignableFrom(X) holds when X is cls or a subtype of it. A request for a shared
        // supertype therefore gets the first matching branch, so the order of these checks
        // matters.
        if (cls.isAssignableFrom(OptionalMethod.class)) {
            return (T) new OptionalMethod(this.application, HHApplication.getApiClient().createService(VhbRepository.class), HHApplication.getApiClient().createService(RedzoneAccountRepository.class));
        }
        if (cls.isAssignableFrom(RecordsViewModel.class)) {
            return (T) new RecordsViewModel(this.application, HHApplication.getApiClient().createService(VhbRepository.class), HHApplication.getApiClient().createService(RedzoneAccountRepository.class));
        }
        if (cls.isAssignableFrom(DetailsViewModel.class)) {
            return (T) new DetailsViewModel(this.application, HHApplication.getApiClient().createService(VhbRepository.class), HHApplication.getApiClient().createService(RedzoneAccountRepository.class));
        }
        if (cls.isAssignableFrom(Jdk9Platform.class)) {
            return (T) new Jdk9Platform(this.application, HHApplication.getApiClient().createService(VhbRepository.class), HHApplication.getApiClient().createService(RedzoneAccountRepository.class));
        }
        if (cls.isAssignableFrom(EmptyViewModel.class)) {
            // This model is built from the application alone, with no looked-up dependencies.
            return (T) new EmptyViewModel(this.application);
        }
        if (cls.isAssignableFrom(ConscryptPlatform.class)) {
            // Unlike the branches above, this model takes a single dependency of a different
            // class.
            return (T) new ConscryptPlatform(this.application, HHApplication.getApiClient().createService(SingleTimeout$TimeoutMainObserver$TimeoutFallbackObserver.class));
        }
        // Any class not matched above fails immediately, and the message names its simple name.
        throw new RuntimeException(cls.getSimpleName() + " is not a valid ViewModel");
    }
}
