package app

import android.content.Context

/**
 * Made with the screen's context when ImmunisationFragment builds its view; the caller keeps no
 * reference to it, and nothing in the tree tells of more work it does.
 */
class ContextInitializer(val context: Context?)
