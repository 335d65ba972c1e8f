/*
 * A RatingBar that applies tinting when created and hands attribute handling to a helper that can
 * supply a star tile bitmap. When a tile exists, the measured width is changed to fit one tile per
 * star within the parent's limits, and the height stays as the base class measured it.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class TintRatingBar
extends RatingBar {
    private final RatingBarHelper helper;

    public TintRatingBar(Context context) {
        this(context, null);
    }

    public TintRatingBar(Context context, AttributeSet attributeSet) {
        // The default style comes from the app's ratingBarStyle attribute.
        this(context, attributeSet, sg.com.nordalin.topdrawer.R.attr.ratingBarStyle);
    }

    public TintRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TintHelper.apply(this, this.getContext());
        this.helper = new RatingBarHelper(this);
        this.helper.init(attributeSet, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        synchronized (this) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Bitmap bitmap = this.helper.getTileBitmap();
            if (bitmap != null) {
                // Width follows the star tile: one tile per star
                this.setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * this.getNumStars(), widthMeasureSpec, 0),
                        this.getMeasuredHeight());
            }
        }
    }
}
