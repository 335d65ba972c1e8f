package app

import android.os.Handler

/**
 * Holds the handler that work for its looper is posted to; AsyncHandlers wraps the main looper's
 * async handler in one.
 */
class HandlerWrapper(val handler: Handler)
