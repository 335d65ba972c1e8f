/*
 * Builds a bottom bar from its BottomNavigationItem children. When inflation finishes, it lifts
 * them out, inflates its own card layout, styles each from the bar's attributes and puts them in
 * an equal-weight row. A tap on an item that is not active reports its id to itemClickListener,
 * and setting activeItemId restyles every item. show() and hide() slide the bar to sit on, or just
 * below, the bottom of the content view. ScrollGestureHandler and KeyboardListener call these from
 * scroll gestures and keyboard changes, sharing isHidden and keyboardOpen with the bar.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import sg.gov.jallelin.healthhub.R

class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

    /**
     * Told of taps on items other than the active one; the bar itself never changes activeItemId
     * on a tap.
     */
    var itemClickListener: OnItemClickListener? = null
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs,
    R.styleable.BottomNavigationBar,
    defStyleAttr, 0
    )
    val scrollGestureHandler = ScrollGestureHandler(this)
    val keyboardListener = KeyboardListener(this)
    /**
     * Setting it restyles each item in the container, marking as active only the one whose view id
     * equals the value; null marks every item inactive. It needs the container that
     * onFinishInflate inflates.
     */
    var activeItemId: Int? = null
        set(value) {
            field = value
            findViewById<LinearLayout>(R.id.container).let { linearLayout ->
                for (i in 0 until linearLayout.childCount) {
                    linearLayout.getChildAt(i).let {
                        (it as BottomNavigationItem).let { bottomNavigationItem ->
                            bottomNavigationItem.isActive = bottomNavigationItem.id == field
                        }
                    }
                }
            }
        }
    /**
     * True while the bar has been slid below the content; show and hide check it so that each
     * animation runs only on a change.
     */
    private var isHidden = false
    var keyboardOpen = false

    private fun collectItems(): List<BottomNavigationItem> {
        val items = arrayListOf<BottomNavigationItem>()
        // Any child that is not a BottomNavigationItem stops inflation with a RuntimeException
        // naming both classes.
        repeat(childCount) {
            val item = try {
                getChildAt(it) as BottomNavigationItem
            } catch (e: Exception) {
                throw RuntimeException(
                    "Only ${BottomNavigationItem::class.simpleName} is allowed in ${BottomNavigationBar::class.simpleName}"
                )
            }
            items.add(item)
        }
        removeAllViews()
        return items
    }

    @Suppress("DEPRECATION")
    override fun onFinishInflate() {
        super.onFinishInflate()
        val children = collectItems()
        layoutInflater.inflate(R.layout.layout_bottom_navigation_bar, this, true)
        findViewById<CardView>(R.id.card).setCardBackgroundColor(
            typedArray.getColor(R.styleable.BottomNavigationBar_cardBackgroundColor, 0)
        )
        // Each item gets the same styling from the bar's attributes, with 0 as the default for any
        // attribute not set, and an equal weight so that the row splits evenly.
        children.forEach { child ->
            child.activeBackgroundResId = typedArray.getResourceId(R.styleable.BottomNavigationBar_activeBackground, 0)
            child.inactiveBackgroundResId = typedArray.getResourceId(R.styleable.BottomNavigationBar_inactiveBackground, 0)
            child.font = FontLoader.load(child.context, typedArray.getResourceId(R.styleable.BottomNavigationBar_fontFamily, 0))
            child.textSize = typedArray.getDimension(R.styleable.BottomNavigationBar_textSize, 0f)
            child.activeTextColor = typedArray.getColor(R.styleable.BottomNavigationBar_activeTextColor, 0)
            child.inactiveTextColor = typedArray.getColor(R.styleable.BottomNavigationBar_inactiveTextColor, 0)
            child.setOnClickListener(
                ItemClickHandler(
                    child,
                    this
                )
            )
            child.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            )
            findViewById<LinearLayout>(R.id.container).addView(child)
        }
        typedArray.recycle()
        // Applies the inactive styling to every item now that their colours and backgrounds are
        // set.
        activeItemId = null
    }

    private class ItemClickHandler(
        private val item: BottomNavigationItem,
        private val observer: BottomNavigationBar
    ) : OnClickListener {
        override fun onClick(v: View) {
            // A tap on the item that is already active is dropped.
            if (item.id == observer.activeItemId) {
                return
            }
            observer.itemClickListener?.onItemClick(item.id)
        }
    }

    fun show() {
        if (isHidden) {
            rootView.findViewById<View>(android.R.id.content).run {
                // Places the bar's top at the content height minus the bar's own height; for
                // example, content of 1800 px and a bar of 150 px give y 1650, so the bar sits on
                // the content's bottom edge.
                val bottom: Float = (height - this@BottomNavigationBar.height).toFloat()
                (this@BottomNavigationBar).animate().y(bottom).start()
            }
            isHidden = false
        }
    }

    fun hide() {
        if (isHidden) {
            return
        } else {
            rootView.findViewById<View>(android.R.id.content).run {
                // Puts the bar's top at the content's bottom edge, sliding it just out of view.
                val bottom: Float = this.height.toFloat()
                (this@BottomNavigationBar).animate().y(bottom).start()
            }
            isHidden = true
        }
    }

    // Shows the bar for negative vertical scroll distances and hides it otherwise.
    class ScrollGestureHandler(val bottomNavigationBar: BottomNavigationBar) {
        var gestureDetector: GestureDetector? = null

        fun attach(activity: Activity) {
            gestureDetector = GestureDetector(
                activity,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                        // distanceY is the last y minus the current one, so it is negative when
                        // the finger moves down; zero or a positive value hides the bar.
                        if (distanceY < 0) bottomNavigationBar.show() else bottomNavigationBar.hide()
                        return true
                    }

                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }
                }
            )
        }
    }

    // Hides the bar while the soft keyboard is open and restores it afterwards.
    class KeyboardListener(private val bottomNavigationBar: BottomNavigationBar) {
        var wasHidden: Boolean? = null

        companion object {
            // The keyboard counts as open when it covers more than a tenth of the screen height.
            fun isKeyboardOpen(listener: KeyboardListener, activity: Activity): Boolean {
                return Rect().let {
                    activity.window.decorView.findViewById<View>(android.R.id.content).getWindowVisibleDisplayFrame(it)
                    val screenHeight = it.bottom - it.top
                    Point().let { point ->
                        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
                        // The keyboard counts as open when the display height exceeds the visible
                        // frame by more than 10%. A 2000 px display with a 1500 px frame gives 500
                        // > 200, so open; a 1900 px frame gives 100, so closed.
                        point.y - screenHeight > point.y * 0.1
                    }
                }
            }
        }

        private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        fun attach(activity: Activity) {
            activity.window.decorView.findViewById<View>(android.R.id.content).viewTreeObserver.apply {
                layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    isKeyboardOpen(this@KeyboardListener, activity).let {
                        // Acts only when the open state changes; layouts that keep the same state
                        // return here.
                        if (bottomNavigationBar.keyboardOpen == it) {
                            return@OnGlobalLayoutListener
                        } else {
                            bottomNavigationBar.keyboardOpen = isKeyboardOpen(this@KeyboardListener, activity)
                        }
                        if (bottomNavigationBar.keyboardOpen) {
                            // Remembers whether the bar was already hidden, so that closing the
                            // keyboard brings it back only if the keyboard was what hid it.
                            wasHidden = bottomNavigationBar.isHidden
                            bottomNavigationBar.hide()
                        } else {
                            // Null until the keyboard has first been seen open, in which case
                            // closing it changes nothing.
                            wasHidden?.let { hidden ->
                                if (!hidden)    bottomNavigationBar.show()
                            }
                        }
                    }
                }
                addOnGlobalLayoutListener(layoutListener)
            }
        }

        fun detach(activity: Activity) {
            activity.window.decorView.findViewById<View>(android.R.id.content).viewTreeObserver.apply {
                removeOnGlobalLayoutListener(layoutListener)
            }
        }

    }
}
