/*
 * Consumer that passes each emitted DelayedResult to DelayHelper.INSTANCE.run together with
 * handlers built from the captured activity and message list.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

public final class PriorityConsumer implements Consumer {
    private FragmentActivity host;
    private GetNoitificationsResponse.MessageList list;

    @Override
    public final void accept(Object obj) {
        FragmentActivity hostActivity = this.host;
        GetNoitificationsResponse.MessageList messageList = this.list;
        // A new HeadersList and a new FrameLogAction are built for each emission, both bound to
        // the same activity, while ExceptionHandler.INSTANCE is shared.
        DelayHelper.INSTANCE.run((DelayedResult) obj, new HeadersList(hostActivity, messageList), ExceptionHandler.INSTANCE, new FrameLogAction(hostActivity));
    }

    public PriorityConsumer(FragmentActivity hostActivity, GetNoitificationsResponse.MessageList messageList) {
        this.host = hostActivity;
        this.list = messageList;
    }
}
