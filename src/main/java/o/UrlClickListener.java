package o;

import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    private SessionActivity url;

    @Override
    public final void onClick(View view) {
        SessionActivity url = this.url;
        // Each click starts a session, passing this activity as both arguments.
        AuthRunnerProvider.getAuthRunner().launchActivity(url, url, null);
    }

    public UrlClickListener(SessionActivity url) {
        this.url = url;
    }
}
