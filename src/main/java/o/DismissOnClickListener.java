/*
 * Dialog listener that dismisses the dialog on any button; the private constructor makes INSTANCE
 * the only instance.
 */
package o;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
   public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

   private DismissOnClickListener() {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
