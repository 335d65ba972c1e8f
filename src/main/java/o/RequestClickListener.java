package o;

import android.app.Activity;
import android.view.View;

/**
 * A click that sends a request for its owner screen; a failed request is logged against the owner
 * and reported on it (RequestClickErrorConsumer).
 */
public abstract class RequestClickListener implements View.OnClickListener {
    public Activity owner;
}
