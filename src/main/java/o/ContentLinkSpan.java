/*
 * Clickable span whose tap asks the fragment to open its related content.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ContentLinkSpan extends ClickableSpan {
    private GrowthChartFragment drain;

    ContentLinkSpan(GrowthChartFragment fragment) {
        this.drain = fragment;
    }

    @Override
    public final void onClick(View view) {
        GrowthChartFragment.openRelatedContent(this.drain);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The default link styling is applied first, then underlining is forced on regardless of
        // that default.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
