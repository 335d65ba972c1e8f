/*
 * Handles a file response for a notification by saving the result's content to a file named from
 * the notification's id. If saveFile returns a file, that file is then opened.
 */
package app;

import o.ResponseHandler;
import java.io.File;

import o.ApiResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

public final class NotificationFileCallback implements ResponseHandler<ApiResponse> {
    private NotificationDownloadListener listener;
    private NotificationItem item;

    @Override
    public final void apply(ApiResponse response) {
        NotificationDownloadListener listener = this.listener;
        // The cast throws ClassCastException for any other response type.
        GetBase64PdfResponse fileResponse = (GetBase64PdfResponse) response;
        o.TokenStore.getInstance();
        // Example: item id 42 gives the name "notification_42". The object reached through
        // listener.this$1.this$0 is passed to both saveFile and openFile.
        File file = o.FileUtils.saveFile(listener.this$1.this$0, "notification_" + this.item.id, fileResponse.getResult().getContent());
        if (file != null) {
            o.FileUtils.openFile(listener.this$1.this$0, file);
        }
    }

    public NotificationFileCallback(NotificationDownloadListener listener, NotificationItem item) {
        this.listener = listener;
        this.item = item;
    }
}
