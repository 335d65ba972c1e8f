/*
 * Builds the app's view models and hands each one the Application plus the collaborators it needs
 * from AppContainer. A single factory is kept in a static field. Companion.getInstance creates it
 * on the first call and returns that same object afterwards, so the Application from the first
 * call is the one every view model receives. create picks the class through a chain of
 * assignability tests and fails for any class it does not know.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Shared singleton slot, read and written through getInstance and setInstance; it stays null
     * until Companion.getInstance first runs.
     */
    private static AppViewModelFactory instance;
    private final Application application;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Later calls return the stored factory and ignore their application argument.
         */
        public static AppViewModelFactory getInstance(Application application) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            AppViewModelFactory instance = AppViewModelFactory.getInstance();
            if (instance == null) {
                instance = new AppViewModelFactory(application);
                AppViewModelFactory.setInstance(instance);
            }
            return instance;
        }
    }

    public static final AppViewModelFactory getInstance() {
        return instance;
    }

    public static final void setInstance(AppViewModelFactory appViewModelFactory) {
        instance = appViewModelFactory;
    }

    public AppViewModelFactory(Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkParameterIsNotNull(cls, "modelClass");
        ViewModel detailViewModel;
        Application application;
        if (cls.isAssignableFrom(TaskViewModel.class)) {
            application = this.application;
            // Each resolved dependency is cast to the requested type, so a container entry of
            // another type fails here with ClassCastException.
            Object resolve = AppContainer.get().resolve(TaskRepository.class);
            detailViewModel = new TaskViewModel(application, (TaskRepository) resolve);
        } else if (cls.isAssignableFrom(ListViewModel.class)) {
            application = this.application;
            Object resolve2 = AppContainer.get().resolve(UserRepository.class);
            detailViewModel = new ListViewModel(application, (UserRepository) resolve2);
        } else if (cls.isAssignableFrom(SettingsViewModel.class)) {
            detailViewModel = new SettingsViewModel(this.application);
        } else if (cls.isAssignableFrom(ConfigViewModel.class)) {
            application = this.application;
            Object resolve3 = AppContainer.get().resolve(ConfigStore.class);
            detailViewModel = new ConfigViewModel(application, (ConfigStore) resolve3);
        } else if (cls.isAssignableFrom(DetailViewModel.class)) {
            application = this.application;
            Object resolve4 = AppContainer.get().resolve(UserRepository.class);
            detailViewModel = new DetailViewModel(application, (UserRepository) resolve4);
        } else if (cls.isAssignableFrom(ProfileViewModel.class)) {
            application = this.application;
            Object resolve5 = AppContainer.get().resolve(ProfileRepository.class);
            detailViewModel = new ProfileViewModel(application, (ProfileRepository) resolve5);
        } else if (cls.isAssignableFrom(ImageViewModel.class)) {
            application = this.application;
            // ImageViewModel is the only case that needs two dependencies: the image loader and
            // the profile repository.
            Object resolve6 = AppContainer.get().resolve(ImageLoader.class);
            ImageLoader imageLoader = (ImageLoader) resolve6;
            resolve6 = AppContainer.get().resolve(ProfileRepository.class);
            detailViewModel = new ImageViewModel(application, imageLoader, (ProfileRepository) resolve6);
        } else {
            // For example, an unlisted class named FooViewModel produces the message "FooViewModel
            // is not a valid ViewModel".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cls.getSimpleName());
            stringBuilder.append(" is not a valid ViewModel");
            throw new RuntimeException(stringBuilder.toString());
        }
        return (T) detailViewModel;
    }
}
