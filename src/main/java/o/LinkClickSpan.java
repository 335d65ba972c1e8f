/*
 * URL span that opens its link through AppUtils.openUrl, using the owning LinkTextView's context,
 * in place of the default URLSpan click handling.
 */
package o;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

final class LinkClickSpan extends URLSpan {
    private LinkTextView textView;

    LinkClickSpan(LinkTextView textView, String url) {
        super(url);
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        final String link = getURL();
        Context context = textView.getContext();

        AppUtils.openUrl(context, link);
    }
}
