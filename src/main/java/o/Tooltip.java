/*
 * Builds a tooltip popup. Builder gathers the anchor, text, colours, gravity and touch flags, and
 * build passes it to the constructor, which creates the bubble, the arrow and the PopupWindow at
 * once. The builder is kept so that show can read the anchor and gravity later. show measures the
 * content and places it relative to the anchor.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short help text in a bubble pointing at a view (the info icons of MedicationDetailsActivity).
 * Gravity.TOP puts the bubble above the anchor with the arrow below it, any other gravity below.
 */
public final class Tooltip {
    private final Builder builder;
    public final PopupWindow popupWindow;
    /** Set by a screen that hides the bubble itself, so a second hide does nothing. */
    public boolean dismissed;

    Tooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        // Sizes are in dp scaled by density. At density 2 the padding is 16 px, the corner radius
        // 8 px and the arrow 24 by 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        // Only a gravity equal to Gravity.TOP counts. A combined value such as TOP|START puts the
        // bubble below.
        boolean above = builder.gravity == Gravity.TOP;

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        int padding = (int) (8 * density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(builder.backgroundColor);
        bubble.setCornerRadius(4 * density);
        textView.setBackground(bubble);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        View arrow = new ArrowView(context, builder.arrowColor, above);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams((int) (12 * density), (int) (6 * density));
        // The child order keeps the arrow between the bubble and the anchor in both placements.
        if (above) {
            content.addView(textView);
            content.addView(arrow, arrowParams);
        } else {
            content.addView(arrow, arrowParams);
            content.addView(textView);
        }

        // The last argument makes the popup focusable when builder.modal is set.
        this.popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.modal);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        if (builder.dismissOnInsideTouch) {
            // The listener returns true for every event, so touches on the bubble are consumed. It
            // dismisses only on ACTION_UP.
            content.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Tooltip.this.popupWindow.dismiss();
                    }
                    return true;
                }
            });
        }
    }

    public final void show() {
        View anchor = this.builder.anchorView;
        View content = this.popupWindow.getContentView();
        // The content is measured by hand because it has not been laid out before the popup shows.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the bubble on the anchor. An anchor 48 px wide with content 200 px wide gives
        // -76.
        int xOffset = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // showAsDropDown starts below the anchor, so TOP lifts the popup by the anchor height plus
        // the content height. Heights of 48 and 100 give -148.
        int yOffset = this.builder.gravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        this.popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    /**
     * Fields left unset stay 0, which means transparent colours and placement below the anchor.
     * anchorView must be set before show, because show reads its size.
     */
    public static final class Builder {
        public final Context context;
        public View anchorView;
        public CharSequence text;
        public int textColor;
        public int backgroundColor;
        public int arrowColor;
        public int gravity;
        public boolean dismissOnInsideTouch;
        public boolean dismissOnOutsideTouch;
        public boolean modal;

        public Builder(Context context) {
            this.context = context;
        }

        public final Tooltip build() {
            return new Tooltip(this);
        }
    }

    /** The triangle joining bubble and anchor, pointing down when the bubble is above. */
    static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsDown;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            this.paint.setColor(color);
            this.pointsDown = pointsDown;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth();
            float height = getHeight();
            Path path = new Path();
            // For a 24 by 12 arrow pointing down, the triangle is (0,0), (24,0), (12,12). Pointing
            // up, it is (0,12), (24,12), (12,0).
            if (this.pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(width, 0);
                path.lineTo(width / 2, height);
            } else {
                path.moveTo(0, height);
                path.lineTo(width, height);
                path.lineTo(width / 2, 0);
            }
            path.close();
            canvas.drawPath(path, this.paint);
        }
    }
}
