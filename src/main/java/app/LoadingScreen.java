package app;

import android.widget.ProgressBar;

/**
 * A request fragment (o.RequestFragment, the LoadingScreen of LoadingScreenHideCallback) that
 * loads its content in pages: while a request runs, isLoading is set and a progress view shows.
 * The request's handlers (HideItemAction, HideOnUnsubscribe, HideLoadingCallback) hide that view,
 * clear isLoading and have the screen refresh itself.
 */
public abstract class LoadingScreen extends o.RequestFragment {
    public ProgressBar progressBar;
    public boolean isLoading;

    /** Redraws the screen from its current state once the progress bar is hidden. */
    public abstract void refreshState();

    /** Redraws the screen's views once the loading view is hidden. */
    public abstract void refreshViews();
}
