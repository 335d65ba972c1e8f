/*
 * TextView that sends web links through LinkClickSpan and can collapse long text behind a separate
 * toggle view. setText swaps each URLSpan in a SpannableStringBuilder for a LinkClickSpan over the
 * same range, except tel: and mailto: links. Once setState has supplied a toggle, each setText
 * hides the toggle and waits until the text has lines. checkLineCount then shows the toggle only
 * when the text exceeds the collapsed limit. applyState sets the line limit and label for the
 * current state, and the toggle's click listener flips the state and applies it again.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class LinkTextView extends AppCompatTextView {

    /**
     * Null until setState is called. While it is null the toggle logic is skipped and scrollTo
     * does nothing.
     */
    ExpandState expandState;

    public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getResources();
        setLinkTextColor(-14776091);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getResources();
        setLinkTextColor(-14776091);
    }

    public LinkTextView(Context context) {
        super(context);
        getResources();
        setLinkTextColor(-14776091);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only a SpannableStringBuilder is rewritten. Any other text is passed on unchanged, with
        // its spans intact.
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            int i = spannableStringBuilder.length();
            URLSpan[] spans = spannableStringBuilder.getSpans(0, i, URLSpan.class);
            for (URLSpan span : spans) {
                // Phone and mail links keep their default handling
                if (!(span.getURL().toLowerCase().startsWith("tel:") || span.getURL().toLowerCase().startsWith("mailto:"))) {
                    int start = spannableStringBuilder.getSpanStart(span);
                    int end = spannableStringBuilder.getSpanEnd(span);
                    int flags = spannableStringBuilder.getSpanFlags(span);
                    LinkClickSpan newSpan = new LinkClickSpan(this, span.getURL());
                    // The new span reuses the old one's start, end and flags before the old span
                    // is removed, so the clickable range stays the same.
                    spannableStringBuilder.setSpan(newSpan, start, end, flags);
                    spannableStringBuilder.removeSpan(span);
                }
            }

            super.setText(spannableStringBuilder, type);
        } else {
            super.setText(text, type);
        }

        if (expandState != null) {
            // The toggle is hidden first because checkLineCount only acts while the toggle is not
            // visible. This makes each new text be measured afresh.
            expandState.toggleView.setVisibility(GONE);
            // The line count is zero until the text has been laid out, so the check is put off
            // until a layout pass produces lines.
            if (getLineCount() <= 0) {
                final LinkTextView self = this;
                getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public final void onGlobalLayout() {
                                if (self.getLineCount() > 0) {
                                    // Removed on the first layout that has lines, so the check
                                    // runs once for this text.
                                    self.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    self.checkLineCount();
                                }
                            }
                        });
            } else {
                checkLineCount();
            }
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Scrolling is ignored while no toggle state exists.
        if (expandState != null) {
            super.scrollTo(x, y);
        }
    }

    /**
     * Replaces the toggle state with a collapsed limit of three lines, keeping the previous
     * expanded flag so that a repeat call does not collapse expanded text.
     */
    public final void setState(
            TextView button, CharSequence collapsedText, CharSequence expandedText) {

        boolean isExpanded =
                expandState != null && expandState.expanded;
        expandState = new ExpandState(
                button, 3, collapsedText, expandedText, isExpanded);
    }

    private void checkLineCount() {
        if (expandState.toggleView.getVisibility() != VISIBLE) {
            // For example, three lines or fewer hide the toggle. Five lines show it, end the text
            // with an ellipsis, and, when collapsed, cut it to three lines.
            if (getLineCount() <= expandState.collapsedMaxLines) {
                expandState.toggleView.setVisibility(GONE);
            } else {
                expandState.toggleView.setVisibility(VISIBLE);
                setEllipsize(TextUtils.TruncateAt.END);
                applyState();

                // A new listener is attached each time the toggle is shown, replacing any earlier
                // one.
                expandState.toggleView.setOnClickListener(
                        new ExpandToggleClickListener(this));
            }
        }
    }

    final void applyState() {
        // Expanded removes the line limit. Collapsed restores collapsedMaxLines, and the label
        // shows the matching text.
        if (expandState.expanded) {
            expandState.toggleView.setText(expandState.expandedLabel);
            setMaxLines(Integer.MAX_VALUE);
        } else {
            expandState.toggleView.setText(expandState.collapsedLabel);
            setMaxLines(expandState.collapsedMaxLines);
        }
    }

    /**
     * The expand toggle: the toggle view, the collapsed line limit, the toggle's label in each
     * state and whether the text is expanded.
     */
    static final class ExpandState {
        final TextView toggleView;
        final int collapsedMaxLines;
        final CharSequence collapsedLabel;
        final CharSequence expandedLabel;
        /**
         * The only mutable field, flipped by each tap on the toggle.
         */
        boolean expanded;

        ExpandState(TextView toggleView, int collapsedMaxLines, CharSequence collapsedLabel, CharSequence expandedLabel, boolean expanded) {
            this.toggleView = toggleView;
            this.collapsedMaxLines = collapsedMaxLines;
            this.collapsedLabel = collapsedLabel;
            this.expandedLabel = expandedLabel;
            this.expanded = expanded;
        }
    }

    /**
     * A tap on the toggle flips between the expanded and the collapsed text.
     */
    static final class ExpandToggleClickListener implements OnClickListener {
        private final LinkTextView textView;

        ExpandToggleClickListener(LinkTextView textView) {
            this.textView = textView;
        }

        @Override
        public final void onClick(View view) {
            // expandState is non-null here, since this listener is only attached from
            // checkLineCount, which runs after setState.
            textView.expandState.expanded = !textView.expandState.expanded;
            textView.applyState();
        }
    }
}
