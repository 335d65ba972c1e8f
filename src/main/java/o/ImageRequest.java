package o;

import android.graphics.BitmapFactory;
import android.os.Build;

public final class ImageRequest {
   final ImageCache cache;
   final ImageCallback callback;
   final boolean useCache;
   final String key;
   final BitmapFactory.Options options;
   final String path;
   final Object target;
   final Transformation transformation;

   public ImageRequest(String key, String path, Transformation transformation, ImageCache cache, ImageCallback callback, RequestOptions requestOptions) {
      this.key = key;
      this.path = path;
      this.transformation = transformation;
      this.size = requestOptions.size;
      this.cache = cache;
      this.callback = callback;
      this.target = requestOptions.target;
      this.useCache = requestOptions.useCache;
      // Copies each field into fresh options, so later edits to the caller's options leave this
      // request unchanged. Array and bitmap fields still share the caller's objects.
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
      options.inTempStorage = source.inTempStorage;
      // inPreferQualityOverSpeed exists only from API 10.
      if (Build.VERSION.SDK_INT >= 10) {
         options.inPreferQualityOverSpeed = source.inPreferQualityOverSpeed;
      }

      // inBitmap and inMutable exist only from API 11.
      if (Build.VERSION.SDK_INT >= 11) {
         options.inBitmap = source.inBitmap;
         options.inMutable = source.inMutable;
      }

   }

   final ImageSize size;
}
