/*
 * Builds one featured-programme card model from a Context and response data. The constructor does
 * all the work once and stores the results in final fields. It reads the display metrics,
 * subtracts the margins from the screen width, and derives a 16:9 height. When a cover URL is
 * present, it appends a query that requests an image sized for the density. Each instance also
 * gets its own PublishSubject, which equals and hashCode ignore.
 */
package app;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import io.reactivex.subjects.PublishSubject;
import o.Checks;

/**
 * Wraps GetFeaturedProgrammesResponse.Data with a card size taken from the screen and a cover URI sized to the
 * density bucket; equality uses only context and details.
 */
public final class ProgrammeItem {

    private final Context context;
    public final GetFeaturedProgrammesResponse.Data details;
    private final float density;
    public final androidx.core.util.Pair<Float, Float> size;
    private float contentWidth;
    private int contentHeight;

    public final float sizeWidth;
    public final float sizeHeight;

    public final Uri coverUri;
    public final PublishSubject<ProgrammeItem> subject;

    public ProgrammeItem(Context context, GetFeaturedProgrammesResponse.Data details) {
        super();
        this.context = context;
        this.details = details;
        Resources resources = this.context.getResources();
        this.density = resources.getDisplayMetrics().density;
        float screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // The margin is 16 dp on each side, converted to pixels. For example, 1080 px at density 3
        // gives 1080 - 96 = 984.
        float widthPx = screenWidth - this.context.getResources().getDisplayMetrics().density * 16.0F * 2.0F;
        this.contentWidth = widthPx;
        // For example, 984 * 0.5625 = 553.5, which rounds to 554.
        this.contentHeight = Math.round(widthPx * 0.5625F); //16:9
        this.size = new androidx.core.util.Pair<>(this.contentWidth, (float) this.contentHeight);
        // These unbox the pair so callers can read plain floats.
        this.sizeWidth = ((Number) this.size.first).floatValue();
        this.sizeHeight = ((Number) this.size.second).floatValue();
        Uri coverUri;
        // getCoverImgUrl must be non-null here, because length() is called on it; an empty string
        // gives Uri.EMPTY.
        if (this.details.getCoverImgUrl().length() > 0) {
            // cover image size follows the screen density bucket
            float density = this.density;
            int width;
            int height;
            // Bucket edges fall to the lower size. Density 3.0 gives 1080x608, 2.0 gives 768x432,
            // and 1.0 or below gives 480x270.
            if (density > 3.0F) {
                width = 1440;
                height = 810;
            } else if (density > 2.0F && density <= 3.0F) {
                width = 1080;
                height = 608;
            } else if (density > 1.0F && density <= 2.0F) {
                width = 768;
                height = 432;
            } else {
                width = 480;
                height = 270;
            }

            androidx.core.util.Pair<Integer, Integer> imageSize = new androidx.core.util.Pair<>(width, height);
            int imageWidth = ((Number) imageSize.first).intValue();
            int imageHeight = ((Number) imageSize.second).intValue();
            // For example, density 2.75 appends "?Width=1080&Height=608" to the cover URL.
            coverUri = Uri.parse(this.details.getCoverImgUrl() + "?Width=" + imageWidth + "&Height=" + imageHeight);
        } else {
            coverUri = Uri.EMPTY;
        }

        this.coverUri = coverUri;
        // Each item gets its own subject, so two items that compare equal still emit separately.
        PublishSubject<ProgrammeItem> subject = PublishSubject.create();
        this.subject = subject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgrammeItem) {
                ProgrammeItem other = (ProgrammeItem) obj;
                if (Checks.areEqual(this.context, other.context) && Checks.areEqual(this.details, other.details)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Context context = this.context;
        // Null fields count as 0. The result is 31 * context hash + details hash, which is
        // consistent with equals.
        int result = (context != null ? context.hashCode() : 0) * 31;
        GetFeaturedProgrammesResponse.Data details = this.details;
        return result + (details != null ? details.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HHProgrammesItem(context=" + this.context + ", details=" + this.details + ")";
    }
}
