package app

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

/** The screen's width in pixels. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/** The text of an expand/collapse toggle, underlined as a link. */
fun String.toToggleLabel(): CharSequence =
    SpannableString(this).apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
