package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a profile row of a profile group, bound to one profile.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {
    protected ProfileModels.Profile profile;

    protected ProfileItemBinding(Object userData, View root) {
        // Passes 0 to the superclass, so this binding observes no local fields.
        super(userData, root, 0);
    }

    public final ProfileModels.Profile getProfile() {
        return this.profile;
    }

    public abstract void setProfile(ProfileModels.Profile profile);
}
