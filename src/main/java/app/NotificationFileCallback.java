package app;

import o.ResponseHandler;
import java.io.File;

public final class NotificationFileCallback implements ResponseHandler<Response> {
    private NotificationScreen$ItemHolder$2 listener;
    private NotificationItem item;

    @Override
    public final void apply(Response response) {
        NotificationScreen$ItemHolder$2 listener = this.listener;
        FileResponse fileResponse = (FileResponse) response;
        // The session store is loaded before the file is written.
        SessionStore.ensureLoaded();
        // Saved as "notification_" plus the item id, so id 42 gives "notification_42". It is
        // opened only when saving returned a file.
        File file = NotificationFiles.saveFile(listener.this$1.this$0, "notification_" + this.item.id, fileResponse.data);
        if (file != null) {
            NotificationFiles.openFile(listener.this$1.this$0, file);
        }
    }

    public NotificationFileCallback(NotificationScreen$ItemHolder$2 listener, NotificationItem item) {
        this.listener = listener;
        this.item = item;
    }
}
