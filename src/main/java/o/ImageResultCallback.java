package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The 1001 callback of ProfileEditFragment: once the user is signed in again, the profile is
 * loaded again.
 */
final class ImageResultCallback implements Function0<Unit> {
    private final ProfileEditFragment fragment;

    ImageResultCallback(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.loadProfile();
        return Unit.INSTANCE;
    }
}
