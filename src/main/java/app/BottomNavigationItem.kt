package app

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * One item of BottomNavigationBar: its label (android:text) on a background and in a text colour
 * that tell the active item from the others. The bar sets the styling and the active state.
 */
class BottomNavigationItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).let {
            label.text = it.getText(0)
            it.recycle()
        }
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isClickable = true
    }

    var activeBackgroundResId = 0
    var inactiveBackgroundResId = 0
    var activeTextColor = 0
    var inactiveTextColor = 0
    var font: Typeface? = null
        set(value) {
            field = value
            label.typeface = value
        }
    var textSize = 0f
        set(value) {
            field = value
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
    var isActive = false
        set(value) {
            field = value
            val background = if (value) activeBackgroundResId else inactiveBackgroundResId
            if (background != 0) setBackgroundResource(background)
            label.setTextColor(if (value) activeTextColor else inactiveTextColor)
        }
}
