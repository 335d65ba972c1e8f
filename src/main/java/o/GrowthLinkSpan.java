/*
 * Clickable span that opens the growth information screen through the fragment's navigator, always
 * drawing its text underlined on top of the default link style.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class GrowthLinkSpan extends ClickableSpan {
    private GrowthChartFragment drain;

    GrowthLinkSpan(GrowthChartFragment fragment) {
        this.drain = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.drain.navigator.openGrowthInfo();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
