package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view shown cut to a few lines, with a read-more button that opens it in full and closes
 * it again, its label switching between the two texts given.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var expanded = false

    fun setReadMoreButton(button: TextView, moreText: String, lessText: String) {
        expanded = false
        maxLines = COLLAPSED_LINES
        button.text = moreText
        button.setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
            button.text = if (expanded) lessText else moreText
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 3
    }
}
