package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import androidx.core.util.Pair;

/**
 * Loads a bound image through the app's image loader (AppUtils.getSubscriber).
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /**
     * Shows placeholder while loading and error if loading fails, rounds the corners by
     * cornerRadius pixels and, when size is given, decodes to that width and height. A null uri
     * shows the placeholder only.
     */
    public static void setImageUri(ImageView view, Uri uri, Pair<Float, Float> size, float cornerRadius, Drawable placeholder, Drawable error) {
        if (uri == null) {
            view.setImageDrawable(placeholder);
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(error)
                .displayer(new RoundedBitmapDisplayer((int) cornerRadius))
                .build();
        ImageSize targetSize = size != null ? new ImageSize(size.first.intValue(), size.second.intValue()) : null;
        ImageLoader loader = AppUtils.getSubscriber(view.getContext());
        loader.displayImage(uri.toString(), new ImageViewAware(view), options, targetSize, null, null);
    }
}
