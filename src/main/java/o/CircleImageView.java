/*
 * Draws the view's drawable as a circle with an optional coloured ring and drop shadow behind it.
 * The constructor reads the styled attributes once: a flag at index 0 (default on) enables the
 * border, with its width at index 2 and its colour at index 1, and a flag at index 3 enables the
 * shadow, with its colour at index 4. On every draw, onDraw turns the drawable into a bitmap,
 * scales it to a square the size of the canvas's shorter side, and paints the border circle and
 * then the image circle. onMeasure reuses the viewSize stored by the last draw.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    private int borderWidth;
    private Paint borderPaint;
    private Bitmap image;
    private Paint imagePaint = new Paint();
    private int viewSize;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, sg.gov.jallelin.healthhub.R.attr.circleImageViewStyle);  // default style attribute
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        imagePaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);

        final TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                sg.gov.jallelin.healthhub.R.styleable.CircleImageView,
                defStyleAttr,
                0
        );



        //setBorderWidth
        if( attributes.getBoolean(0, true)) {
            // Converts 4 dp to pixels, rounded: at density 2.75 this is 11.5, truncated to 11.
            final int defaultBorderSize = (int) (4 * getContext().getResources().getDisplayMetrics().density + 0.5f);
            setBorderWidth(attributes.getDimensionPixelOffset(2, defaultBorderSize));
            setBorderColor(attributes.getColor(1, Color.WHITE));
        }

        //setBorderShadow
        if( attributes.getBoolean(3, false)){
            final int defaultBorderShadowColor = Color.BLACK;
            final int colorShadow = attributes.getColor(4, defaultBorderShadowColor);
            // The software layer is what lets the shadow layer set on borderPaint be drawn around
            // the border circle.
            setLayerType(View.LAYER_TYPE_SOFTWARE, this.borderPaint);
            this.borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f , colorShadow);
            invalidate();
        }
        // The TypedArray must not be read after recycling, so every attribute is fetched above.
        attributes.recycle();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        requestLayout();
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        if (borderPaint != null) borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            image = null;
        } else {
            if (drawable instanceof BitmapDrawable) {
                image = ((BitmapDrawable) drawable).getBitmap();
            }else{
                // Non-bitmap drawables are redrawn into an RGB_565 bitmap at their intrinsic size,
                // which drops transparency; drawables without an intrinsic size use the canvas
                // size instead.
                int bitmapWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : canvas.getWidth();
                int bitmapHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : canvas.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
                Canvas mCanvas = new Canvas(bitmap);
                // The bounds make the drawable fill the whole temporary bitmap.
                drawable.setBounds(0, 0, mCanvas.getWidth(), mCanvas.getHeight());
                drawable.draw(mCanvas);
                image = bitmap;
            }
        }

        if (image != null) {
            // viewSize becomes the smaller canvas side, so the circle always fits; it stays 0
            // until an image has been drawn.
            viewSize = canvas.getWidth();
            if (canvas.getHeight() < viewSize ) viewSize = canvas.getHeight();

            // Both axes are scaled to viewSize, so a non-square image is stretched, not cropped; a
            // new bitmap and shader are made on every draw.
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(image, viewSize, viewSize, false);
            BitmapShader shader = new BitmapShader(bitmapScaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            imagePaint.setShader(shader);

            // With viewSize 100 and borderWidth 4: circleCenter is 46, both circles centre at 50,
            // the border radius is 46 and the image radius is 42, leaving a 4-pixel ring.
            int circleCenter = (viewSize - (borderWidth * 2)) / 2;
            int shadowOffset = 4;

            // The border circle is drawn first so the image circle covers all of it except the
            // outer ring.
            canvas.drawCircle(circleCenter + borderWidth,
                    circleCenter + borderWidth,
                    ((viewSize - (borderWidth *2)) /2.0f) + borderWidth - shadowOffset,
                    borderPaint);
            canvas.drawCircle(circleCenter + borderWidth,
                    circleCenter + borderWidth,
                    ((viewSize - (borderWidth *2)) /2.0f) - shadowOffset,
                    imagePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // When a dimension is UNSPECIFIED, it falls back to viewSize, which is 0 before the first
        // draw with an image.
        if (mode == MeasureSpec.EXACTLY || mode == MeasureSpec.AT_MOST) {
            width = measuredWidth;
        } else {
            width = viewSize;
        }

        int height;
        mode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY || mode == MeasureSpec.AT_MOST) {
            height = measuredHeight;
        } else {
            height = viewSize;
        }

        // Two extra pixels are added to the height.
        setMeasuredDimension(width, height + 2);
    }
}
