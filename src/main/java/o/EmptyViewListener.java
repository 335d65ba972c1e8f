/*
 * ViewPropertyAnimatorListener whose three callbacks all do nothing; subclasses can override only
 * the callbacks they need.
 */
package o;

import android.view.View;

public class EmptyViewListener implements androidx.core.view.ViewPropertyAnimatorListener {
   @Override
   public void onAnimationStart(View view) {
   }

   @Override
   public void onAnimationEnd(View view) {
   }

   @Override
   public void onAnimationCancel(View view) {
   }
}
