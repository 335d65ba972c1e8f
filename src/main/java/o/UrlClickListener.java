package o;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class UrlClickListener implements View.OnClickListener {
    private FragmentActivity url;

    @Override
    public final void onClick(View view) {
        FragmentActivity url = this.url;
        // Each click starts a session, passing this activity as both arguments.
        AuthRunnerProvider.getAuthRunner().launchActivity(url, url, null);
    }

    public UrlClickListener(FragmentActivity url) {
        this.url = url;
    }
}
