package app;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * A detail screen whose error callbacks send the user elsewhere: it gives its activity and opens
 * the next screen.
 */
public abstract class DetailScreen extends Fragment {

    /** Opens the given screen from this one. */
    public void startScreen(Intent intent) {
        startActivity(intent);
    }
}
