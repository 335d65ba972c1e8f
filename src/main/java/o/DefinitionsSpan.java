/*
 * Clickable text span whose tap shows the fragment's confirmationDialog.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class DefinitionsSpan extends ClickableSpan {
    private ConsentFragment fragment;

    DefinitionsSpan(ConsentFragment consentFragment) {
        this.fragment = consentFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.confirmationDialog.show();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
    }
}
