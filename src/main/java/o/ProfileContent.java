package o;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The side menu profile's header: whether logged in, and the names shown. Like
 * AppointmentItem.RedZoneState, it restarts the red zone session when its token expired.
 */
public final class ProfileContent {
    private final ProfileRepository repository;
    public final ObservableBoolean loggedIn = new ObservableBoolean(false);
    public final ObservableField<String> displayName = new ObservableField<>("");
    public final ObservableField<String> userName = new ObservableField<>("");

    public ProfileContent(ProfileRepository repository) {
        this.repository = repository;
    }

    /** True when the last reply's code says the red zone token expired. */
    public static boolean hasProfile(BaseViewModel viewModel) {
        return "RED_ZONE_TOKEN_EXPIRED".equals(((ErrorState) viewModel.errorState.value).code.value);
    }

    public static void refresh(ProfileContent content) {
        content.repository.prepare();
        content.repository.start();
    }
}
