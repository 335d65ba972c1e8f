/*
 * Text view that sets its typeface from bundled OpenSans asset fonts. The three-argument
 * constructor reads android:textStyle from the XML attributes. initView then loads the bold font
 * only for an exact BOLD style and the regular font otherwise. setMaxLines keeps its own copy so
 * that getMaxLines can answer on platforms whose TextView lacks that getter.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
    private static final String TAG = FontTextView.class.getSimpleName();
    /**
     * Only one attribute is requested, so its value is read at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.textStyle};

    private int textStyle = 0;
    private Context context;
    private int maxLines;

    public FontTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        final TypedArray appearance =
                context.obtainStyledAttributes(attrs, ATTRS);

        // Only this constructor reads the style; the single-argument constructor leaves it 0
        // (NORMAL) and gets the regular font.
        textStyle = appearance.getInt(0, Typeface.NORMAL);
        appearance.recycle();

        initView();
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // Layout editor previews skip font loading.
        if (isInEditMode())
            return;
        try {

            // The comparison is exact, so BOLD_ITALIC (3) falls through to the regular font.
            if (textStyle == Typeface.BOLD) {
                Log.d("TYPE:> ", "Type bold");
                setTypeface(Typeface.createFromAsset(context.getAssets(),
                        "fonts/OpenSans-Bold.ttf"));
            } else {
                setTypeface(Typeface.createFromAsset(context.getAssets(),
                        "fonts/OpenSans-Regular.ttf"));
                Log.d("TYPE:> ", "normal");
            }
        } catch (Exception e) {
            // If loading fails, the error is logged and the default typeface stays.
            Log.e(TAG, "#initView error: " + e.getMessage());
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
    }

    @Override
    public int getMaxLines() {
        // TextView.getMaxLines exists from API 16; below that the cached value is returned, which
        // is 0 if setMaxLines was never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return super.getMaxLines();
        } else {
            return maxLines;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setOnLayoutListener(OnLayoutListener listener) {
    }

    public interface OnLayoutListener {

    }
}
