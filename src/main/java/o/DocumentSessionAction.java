package o;

import android.content.Intent;

/**
 * A screening document request that failed because the session expired (DocumentErrorConsumer):
 * the progress indicator closes and the screen asks for login again (request code 1001), as
 * ScreeningDetailActivity's own error consumer does.
 */
public final class DocumentSessionAction implements SingleUnsubscribeOn {
    private final ScreeningDetailActivity screen;

    public DocumentSessionAction(ScreeningDetailActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        AppUtils.hideProgress();
        this.screen.startActivityForResult(new Intent(this.screen, SingpassLoginActivity.class), 1001);
    }
}
