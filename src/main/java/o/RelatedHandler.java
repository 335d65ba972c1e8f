/*
 * Handles the related-content reply on the main thread: it hides the spinner, hides the panel on
 * an error or an empty result, and otherwise replaces the activity's categoryLinks and, when
 * related items are allowed, shows the panel and selects the first category through
 * selectCategory(null).
 */
package o;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class RelatedHandler extends Handler {

    private ArticleDetailActivity activity;

    RelatedHandler(ArticleDetailActivity activity) {

        super();

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {

        super.handleMessage(message);

        try {
            //finish Loading + close progess
            activity.progressBar.setVisibility( View.GONE );
            if (message.arg1 == 1) {
                activity.relatedLayout.setVisibility( View.GONE );
            } else {

                activity.categoryLinks.clear();

                // The parsed list replaces the field, so the clear above only empties the old
                // list.
                activity.categoryLinks = activity.requestLine.parseRelatedCategories( message.obj.toString());


                if (activity.categoryLinks.size() == 0) {
                    activity.relatedLayout.setVisibility( View.GONE );
                } else {

                    if (activity.showRelated) {
                        activity.relatedLayout.setVisibility( View.VISIBLE );
                        activity.selectCategory(null);
                        activity.loadingProgress.setVisibility( View.GONE );
                    }
                }
            }
        } catch (Exception ex) {

            ex.getMessage();
            AppUtils.log();
        }
    }
}
