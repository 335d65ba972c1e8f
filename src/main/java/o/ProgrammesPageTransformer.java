/*
 * Shrinks, shifts and lowers the elevation of ViewPager programme pages as they move away from the
 * centre, using the page width and the width of the page's image.
 */
package o;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import sg.gov.jallelin.healthhub.R;

public final class ProgrammesPageTransformer implements ViewPager.PageTransformer {
   
   private final float maxElevation;
   private final float minElevation;
   
   private final float maxScale = 1.0F;
   
   private final float minScale = 0.8F;
   
   public ProgrammesPageTransformer(float maxElevation, float minElevation) {
      this.maxElevation = maxElevation;
      this.minElevation = minElevation;
   }
   
   @Override
   public final void transformPage(View page, float position) {
      MaybeFlatten$FlatMapMaybeObserver.read(page, "page");
      // The offset is capped at 1, so scale runs from 1.0 at the centre to 0.8 one page away:
      // position 0.5 gives 1 - 0.5 * 0.2 = 0.9.
      float scale = 1.0F - Math.min(this.maxScale, Math.abs(position)) * (this.maxScale - this.minScale);
      int width = page.getWidth();
      
      View img_programmes = page.findViewById(R.id.img_programmes);
      MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(img_programmes, "page.findViewById<ImageView>(R.id.img_programmes)");
      float imageWidth = (float) ((ImageView) img_programmes).getWidth();
      
      float highElevation = this.maxElevation;
      float lowElevation = this.minElevation;
      float fraction = Math.min(this.maxScale, Math.abs(position));
      page.setScaleX(scale);
      page.setScaleY(scale);
      // With page width 1000, image width 800 and position 0.5, the shift is (1000 - 720) * -0.5 =
      // -140, which pulls the neighbouring page inward.
      page.setTranslationX(((float) width - imageWidth * scale) * -position);
      // Elevation falls linearly with the same capped offset: maxElevation at the centre, halfway
      // at 0.5 and minElevation from 1 onward.
      page.setElevation(highElevation - (highElevation - lowElevation) * fraction);
   }
}
