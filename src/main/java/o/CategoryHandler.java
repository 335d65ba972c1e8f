/*
 * Handles the reply to an in-page link fetch started by loadCategory. An arg1 of 1 shows the text
 * in obj as a message and hides the spinner; otherwise the reply is parsed, its first item becomes
 * the activity's article, contentType becomes the link's category, and the menu and title are
 * refreshed. A parse failure or an empty list shows a connectivity message instead.
 */
package o;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.AbstractList;

final class CategoryHandler extends Handler {

    private String category;
    private ArticleDetailActivity activity;

    CategoryHandler(ArticleDetailActivity articleDetailsHandlerActivity, String category) {

        super();

        this.activity = articleDetailsHandlerActivity;
        this.category = category;
    }

    @Override
    public void handleMessage(Message message) {

        super.handleMessage( message);

        try {
            if (message.arg1 == 1) {

                AppUtils.showMessage( activity, "", message.obj.toString(), true);

                activity.loadingProgress.setVisibility( View.GONE );

                return;

            }

            AbstractList aollayouts = activity.requestLine.parseContentItems( message.obj.toString());

            activity.article = (ContentItem) aollayouts.get( 0 );
            // The type changes with the item so the menu, the injected article_category and later
            // type checks follow the new item.
            activity.contentType = category;

            activity.invalidateOptionsMenu();

            AppUtils.setActionBarTitle( activity.actionBar, activity.article.title );

        } catch (Exception ex) {

            AppUtils.showMessage( activity ,
                                                                          "",
                                                                          ("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later."),
                                                                          true);

            activity.loadingProgress.setVisibility( View.GONE );
        }
    }
}
