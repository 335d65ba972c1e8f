/*
 * Builds the app's ViewModels from the requested class, giving each the Application and, where
 * needed, repository services from the API client or a SharePoint service factory. One factory is
 * kept in a static field. Companion.getInstance creates it on first use and returns it after that,
 * while getInstance and setInstance read and replace the field directly. create tries a fixed list
 * of classes in order and throws for any class it does not know.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

import app.AccountDeactivatePopUpViewModel;
import app.AccountDeactivateViewModel;
import app.AccountEmailVerificationViewModel;
import app.CovidTestCtrRepository;
import app.CovidTestCtrViewModel;
import app.DashboardViewModel;
import app.QuickMenuViewModel;
import app.VhbLandingViewModel;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Shared with Companion.getInstance; it stays null until the first call there or a setInstance
     * call.
     */
    private static ViewModelFactory instance;
    public static final Companion Companion = new Companion((byte) 0);
    private final android.app.Application application;

    public ViewModelFactory(android.app.Application application) {
        MaybeFlatten$FlatMapMaybeObserver.read(application, "application");
        this.application = application;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Once a factory exists, later calls ignore their application argument, so every caller
         * shares the factory built with the first application.
         */
        public static ViewModelFactory getInstance(android.app.Application application) {
            MaybeFlatten$FlatMapMaybeObserver.read(application, "application");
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

    public static final void setInstance(ViewModelFactory factory) {
        instance = factory;
    }

    /**
     * Matching uses cls.isAssignableFrom, so a request matches a listed class when it is that
     * class or a supertype of it. The first listed class that fits wins, so a supertype shared by
     * several listed classes gets whichever comes first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        MaybeFlatten$FlatMapMaybeObserver.read(cls, "modelClass");
        if (cls.isAssignableFrom(OptionalMethod.class)) {
            // Services are created through the API client on every create call; the factory does
            // not keep them.
            return (T) new OptionalMethod(this.application, HHApplication.getApiClient().createService(VhbRepository.class), HHApplication.getApiClient().createService(RedzoneAccountRepository.class));
        }
        if (cls.isAssignableFrom(EmptyViewModel.class)) {
            return (T) new EmptyViewModel(this.application);
        }
        if (cls.isAssignableFrom(VhbLandingViewModel.class)) {
            return (T) new VhbLandingViewModel(this.application);
        }
        if (cls.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(this.application, HHApplication.getApiClient().createService(ProfileRepository.class));
        }
        if (cls.isAssignableFrom(DashboardViewModel.class)) {
            // DashboardViewModel and the three account view models take no constructor arguments.
            return (T) new DashboardViewModel();
        }
        if (cls.isAssignableFrom(QuickMenuViewModel.class)) {
            return (T) new QuickMenuViewModel(this.application);
        }
        if (cls.isAssignableFrom(CollectionViewModel.class)) {
            // CollectionViewModel is the only case whose service comes from
            // SharePointServiceFactory, created with the Application and the SharepointRepository
            // interface.
            return (T) new CollectionViewModel(this.application, SharePointServiceFactory.INSTANCE.create(this.application, SharepointRepository.class));
        }
        if (cls.isAssignableFrom(AppointmentsViewModel.class)) {
            return (T) new AppointmentsViewModel(this.application, HHApplication.getApiClient().createService(AppointmentRepository.class), HHApplication.getApiClient().createService(RedzoneAccountRepository.class));
        }
        if (cls.isAssignableFrom(AppointmentItem.ArticleItem.ArticlesViewModel.class)) {
            return (T) new AppointmentItem.ArticleItem.ArticlesViewModel(this.application, HHApplication.getApiClient().createService(HHSharePointService.class));
        }
        if (cls.isAssignableFrom(AccountDeactivateViewModel.class)) {
            return (T) new AccountDeactivateViewModel();
        }
        if (cls.isAssignableFrom(AccountDeactivatePopUpViewModel.class)) {
            return (T) new AccountDeactivatePopUpViewModel();
        }
        if (cls.isAssignableFrom(AccountEmailVerificationViewModel.class)) {
            return (T) new AccountEmailVerificationViewModel();
        }
        if (cls.isAssignableFrom(CovidTestCtrViewModel.class)) {
            return (T) new CovidTestCtrViewModel(this.application, HHApplication.getApiClient().createService(CovidTestCtrRepository.class));
        }
        if (cls.isAssignableFrom(ObservableTimeoutTimed.class)) {
            return (T) new ObservableTimeoutTimed(this.application, HHApplication.getApiClient().createService(LabSource.class), HHApplication.getApiClient().createService(RedzoneAccountRepository.class));
        }
        if (cls.isAssignableFrom(RedzoneViewModel.class)) {
            return (T) new RedzoneViewModel(this.application, HHApplication.getApiClient().createService(RedzoneAccountRepository.class), HHApplication.getApiClient().createService(NotificationRepository.class));
        }
        // Any unlisted class fails here; for example, a request for FooViewModel throws
        // "FooViewModel is not a valid ViewModel".
        throw new RuntimeException(cls.getSimpleName() + " is not a valid ViewModel");
    }
}
