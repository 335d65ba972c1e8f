/*
 * Holds the inputs for one image load: cache key, path, target size, view scale type, downloader,
 * and settings taken from the display options. The constructor copies the decode options field by
 * field into a new BitmapFactory.Options, so later writes to the display options' object do not
 * reach this request. Fields added in later API levels are copied only on devices that have them.
 */
package o;

import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public final class ImageRequest {
   final ViewScaleType cache;
   final ImageDownloader callback;
   final boolean useCache;
   final String key;
   final BitmapFactory.Options options;
   final String path;
   final Object target;
   final ImageSize transformation;

   public ImageRequest(String key, String path, ImageSize transformation, ViewScaleType cache, ImageDownloader callback, DisplayOptions requestOptions) {
      this.key = key;
      this.path = path;
      this.transformation = transformation;
      // size is declared at the end of the class but is still assigned here like the other final
      // fields.
      this.size = requestOptions.scaleMode;
      this.cache = cache;
      this.callback = callback;
      this.target = requestOptions.tag;
      this.useCache = requestOptions.skipCache;
      this.options = new BitmapFactory.Options();
      BitmapFactory.Options source = requestOptions.decodeOptions;
      BitmapFactory.Options options = this.options;
      options.inDensity = source.inDensity;
      options.inDither = source.inDither;
      options.inInputShareable = source.inInputShareable;
      options.inJustDecodeBounds = source.inJustDecodeBounds;
      options.inPreferredConfig = source.inPreferredConfig;
      options.inPurgeable = source.inPurgeable;
      options.inSampleSize = source.inSampleSize;
      options.inScaled = source.inScaled;
      options.inScreenDensity = source.inScreenDensity;
      options.inTargetDensity = source.inTargetDensity;
      // inTempStorage is an array reference, so the buffer itself is shared with the source
      // options, not duplicated.
      options.inTempStorage = source.inTempStorage;
      if (Build.VERSION.SDK_INT >= 10) {
         // inPreferQualityOverSpeed exists only from API 10, and reading it on older devices would
         // fail with NoSuchFieldError.
         options.inPreferQualityOverSpeed = source.inPreferQualityOverSpeed;
      }

      if (Build.VERSION.SDK_INT >= 11) {
         // inBitmap and inMutable exist only from API 11; the inBitmap reference is shared, so
         // both options point at the same reusable bitmap.
         options.inBitmap = source.inBitmap;
         options.inMutable = source.inMutable;
      }

   }

   final ScaleMode size;
}
