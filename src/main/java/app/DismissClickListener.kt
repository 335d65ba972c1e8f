/*
 * Hides the soft keyboard for the view focused in a dialog, then dismisses that dialog.
 */
package app

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class DismissClickListener(private val mDialogFragment: androidx.fragment.app.DialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mDialogFragment.requireDialog().currentFocus != null) {
            val context = mDialogFragment.context
            val view = mDialogFragment.requireDialog().currentFocus
            val iBinder = view!!.windowToken
            // A null window token means the focused view is not attached to a window, so the
            // keyboard is left alone.
            if (context != null && iBinder != null) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(iBinder, 0)
            }
        }
        // Dismissal happens even when nothing in the dialog had focus.
        mDialogFragment.requireDialog().dismiss()
    }
}
