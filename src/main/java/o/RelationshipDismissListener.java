package o;

import android.os.Handler;
import android.os.Message;

/**
 * The button handler of the "Relationship deleted" dialog. The deletion is already reported, so
 * the button only closes the dialog: messages go to the base Handler.
 */
final class RelationshipDismissListener extends Handler {
    private final RelationshipFragment fragment;

    RelationshipDismissListener(RelationshipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
