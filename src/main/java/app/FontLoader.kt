package app

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource for BottomNavigationBar's items; no resource (0) gives no font. */
object FontLoader {
    @JvmStatic
    fun load(context: Context, fontResId: Int): Typeface? =
        if (fontResId == 0) null else ResourcesCompat.getFont(context, fontResId)
}
