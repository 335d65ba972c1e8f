package o;

import androidx.fragment.app.Fragment;

/**
 * The owner a registration or profile reply reports to (RegisterSuccessHandler,
 * ProfileSuccessHandler): its parent screen, a fragment that keeps the fragment it was opened from,
 * whose activity shows the reply and starts the next screen.
 */
public abstract class RegisterOwner {
    public Parent parent;

    /** The owner's parent screen and the fragment it was opened from. */
    public abstract static class Parent extends Fragment {
        public Fragment fragment;
    }
}
