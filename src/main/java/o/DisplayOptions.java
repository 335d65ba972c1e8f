/*
 * Holds fixed image display settings built through the nested Builder: callers set Builder fields,
 * then pass the builder to the public constructor, which copies each value into a final field.
 * Placeholder resources and drawables, cache flags, scaling, decode options, processors, the
 * displayer, a tag and an optional handler all travel this way. After construction, only objects
 * shared by reference with the builder can still change.
 */
package o;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public final class DisplayOptions {
    final int downsampleSize;
    final int emptyResId;
    final Drawable emptyDrawable;
    final int errorResId;
    final Drawable errorDrawable;
    final BitmapProcessor transformation;
    final BitmapProcessor errorTransformation;
    public final boolean skipCache;
    public final ScaleMode scaleMode;
    final int loadingResId;
    final Drawable placeholderDrawable;
    final boolean logEnabled;
    public final Object tag;
    final BitmapDisplayer memoryCache;
    final boolean fadeIn;
    final Handler handler;
    final boolean cacheInMemory;
    final boolean cacheOnDisk;
    public final BitmapFactory.Options decodeOptions;

    /**
     * Defaults: every resource id is 0; every drawable, processor, the tag and the handler are
     * null; every boolean flag is false; the scale mode is IN_SAMPLE_POWER_OF_2.
     */
    public static final class Builder {
        public int emptyResId = 0;
        Drawable emptyDrawable = null;
        public int errorResId = 0;
        Drawable errorDrawable = null;
        public int loadingResId = 0;
        Drawable placeholderDrawable = null;
        public boolean cacheInMemory = false;
        public boolean cacheOnDisk = false;
        public ScaleMode scaleMode = ScaleMode.IN_SAMPLE_POWER_OF_2;
        public BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        /**
         * downsampleSize defaults to 0 and is copied unchanged; nothing here checks its range.
         */
        int downsampleSize = 0;
        public boolean skipCache = false;
        Object tag = null;
        public boolean fadeIn = false;
        BitmapProcessor transformation = null;
        BitmapProcessor errorTransformation = null;
        /**
         * Each Builder creates its own SimpleBitmapDisplayer, so options from different builders
         * share no displayer unless one is set.
         */
        public BitmapDisplayer memoryCache = new SimpleBitmapDisplayer();
        public Handler handler = null;
        boolean logEnabled = false;

        /**
         * Each builder gets its own BitmapFactory.Options with inPurgeable and inInputShareable
         * switched on; a caller that swaps in a different Options object loses both settings
         * unless it sets them itself.
         */
        public Builder() {
            this.decodeOptions.inPurgeable = true;
            this.decodeOptions.inInputShareable = true;
        }
    }

    /**
     * The byte argument is ignored; it only separates this public constructor from the private one
     * that does the copying.
     */
    public DisplayOptions(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Copies field by field with no checks, so zero ids and null drawables, processors or handler
     * are kept exactly as the builder held them.
     */
    private DisplayOptions(Builder builder) {
        this.loadingResId = builder.loadingResId;
        this.errorResId = builder.errorResId;
        this.emptyResId = builder.emptyResId;
        this.placeholderDrawable = builder.placeholderDrawable;
        this.errorDrawable = builder.errorDrawable;
        this.emptyDrawable = builder.emptyDrawable;
        this.fadeIn = builder.fadeIn;
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.scaleMode = builder.scaleMode;
        // decodeOptions and memoryCache (the displayer) are taken by reference, so later changes to those objects
        // through the builder affect these options.
        this.decodeOptions = builder.decodeOptions;
        this.downsampleSize = builder.downsampleSize;
        this.skipCache = builder.skipCache;
        this.tag = builder.tag;
        this.transformation = builder.transformation;
        this.errorTransformation = builder.errorTransformation;
        this.memoryCache = builder.memoryCache;
        this.handler = builder.handler;
        this.logEnabled = builder.logEnabled;
    }
}
