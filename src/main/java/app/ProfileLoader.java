package app;

import java.util.ArrayList;

import o.ResultItem;

/** Loads the results for a profile and reports them to the listener. */
public interface ProfileLoader {
    void notifyLoaded(ProfileListener listener, UserProfile profile);

    /** Told of each page of results, then of the end of the load. */
    interface ProfileListener {
        void onNext(ArrayList<ResultItem> items);

        void onComplete();
    }
}
