package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A screen fragment that loads its content behind a loading view: its error handlers
 * (ConnectionErrorHandler) hide the loading view and show the content view again after a failed
 * load.
 */
public abstract class ScreenBinding extends Fragment {
    public View loadingView;
    public View contentView;
}
