/*
 * Reads and writes an ImageView's image tint list and tint mode across API levels. From API 21
 * each call goes to the framework ImageView methods. Below that, only views implementing
 * TintableImageSourceView are handled, through their support tint methods, and the getters return
 * null for other views. Both setters share an extra step on exactly API 21 that pushes the new
 * tint onto the drawable already shown.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageTintHelper {
   /**
    * From API 21 the framework tint is used. Earlier, only TintableImageSourceView views support it, and
    * other views return null.
    */
   public static ColorStateList getTintList(ImageView view) {
      return Build.VERSION.SDK_INT >= 21 ? view.getImageTintList() : (view instanceof androidx.core.widget.TintableImageSourceView ? ((androidx.core.widget.TintableImageSourceView)view).getSupportImageTintList() : null);
   }

   /**
    * Below API 21, a view that is not TintableImageSourceView is left unchanged.
    */
   public static void setTintList(ImageView view, ColorStateList list) {
      if (Build.VERSION.SDK_INT >= 21) {
         view.setImageTintList(list);
         if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = view.getDrawable();
            boolean hasTint;
            // On API 21 alone, when the view has both a drawable and a tint list, the drawable's
            // state is synced to the view's drawable state and the drawable is set on the view
            // again, so the new tint reaches the drawable already shown. With no drawable or no
            // tint list, nothing more is done.
            if (drawable != null && view.getImageTintList() != null) {
               hasTint = true;
            } else {
               hasTint = false;
            }

            if (hasTint) {
               if (drawable.isStateful()) {
                  drawable.setState(view.getDrawableState());
               }

               view.setImageDrawable(drawable);
               return;
            }
         }
      } else if (view instanceof androidx.core.widget.TintableImageSourceView) {
         ((androidx.core.widget.TintableImageSourceView)view).setSupportImageTintList(list);
         return;
      }

   }

   public static PorterDuff.Mode getTintMode(ImageView view) {
      return Build.VERSION.SDK_INT >= 21 ? view.getImageTintMode() : (view instanceof androidx.core.widget.TintableImageSourceView ? ((androidx.core.widget.TintableImageSourceView)view).getSupportImageTintMode() : null);
   }

   public static void setTintMode(ImageView view, PorterDuff.Mode mode) {
      if (Build.VERSION.SDK_INT >= 21) {
         view.setImageTintMode(mode);
         if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = view.getDrawable();
            boolean hasTint;
            // This is the same API 21 step as in setTintList. It tests the tint list, not the
            // mode, so a new mode is pushed onto the drawable only when a tint list is also set.
            if (drawable != null && view.getImageTintList() != null) {
               hasTint = true;
            } else {
               hasTint = false;
            }

            if (hasTint) {
               if (drawable.isStateful()) {
                  drawable.setState(view.getDrawableState());
               }

               view.setImageDrawable(drawable);
               return;
            }
         }
      } else if (view instanceof androidx.core.widget.TintableImageSourceView) {
         ((androidx.core.widget.TintableImageSourceView)view).setSupportImageTintMode(mode);
         return;
      }

   }
}
