package o;

import androidx.fragment.app.Fragment;

/** The chrome of the profile update module in MwrFragment. */
public final class ProfileDecorator extends MwrDecorator {
    public ProfileDecorator(Fragment fragment, String title) {
        super(fragment, title);
    }
}
