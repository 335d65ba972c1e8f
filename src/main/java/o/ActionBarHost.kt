package o

import android.app.Activity
import android.content.Context

/**
 * A screen whose action bar ActionBarDelegate styles: its context and its activity, either null
 * while the screen is not attached.
 */
interface ActionBarHost {
    fun hostContext(): Context?

    fun hostActivity(): Activity?
}
