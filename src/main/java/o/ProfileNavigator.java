package o;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the user's profile screen from the dashboard when the profile view model asks for it.
 */
public final class ProfileNavigator {
    private final Context context;

    public ProfileNavigator(Context context) {
        this.context = context;
    }

    public final void openProfile() {
        context.startActivity(new Intent(context, MyProfileActivity.class));
    }
}
