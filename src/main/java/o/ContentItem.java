package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One piece of health content (article, programme, app, A-Z entry) as RequestLine parses it from
 * the content service. It is handed to ArticleDetailActivity as a Parcelable extra keyed by the
 * content type. In grouped lists, type is "PARENT" for a group heading, "CHILD" for an item in a
 * group, else "".
 */
public class ContentItem implements Parcelable {
    public static final Parcelable.Creator<ContentItem> CREATOR = new Parcelable.Creator<ContentItem>() {
        @Override
        public final ContentItem createFromParcel(Parcel parcel) {
            return new ContentItem(parcel);
        }

        @Override
        public final ContentItem[] newArray(int i) {
            return new ContentItem[i];
        }
    };
    public String id;
    public String title;
    public String description;
    public String imageUrl;
    /** The body HTML. */
    public String content;
    /** The published date as the service sends it. */
    public String date;
    public String link;
    /** The provider's name. */
    public String provider;
    public String providerUrl;
    public String providerIconUrl;
    public String keywords;
    public String typeOfApp;
    public String type;
    public String contentCategory;
    /** The AdditionalInfo Key/Value pairs, e.g. "Category", "Location", "StartDate". */
    public HashMap<String, String> properties;
    public ArrayList<GalleryImage> galleryImages;

    public ContentItem() {
    }

    /** Read order must match writeToParcel. */
    @SuppressWarnings("unchecked")
    protected ContentItem(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.imageUrl = parcel.readString();
        this.content = parcel.readString();
        this.date = parcel.readString();
        this.link = parcel.readString();
        this.provider = parcel.readString();
        this.providerUrl = parcel.readString();
        this.providerIconUrl = parcel.readString();
        this.keywords = parcel.readString();
        this.typeOfApp = parcel.readString();
        this.type = parcel.readString();
        this.contentCategory = parcel.readString();
        this.properties = (HashMap<String, String>) parcel.readSerializable();
        this.galleryImages = parcel.createTypedArrayList(GalleryImage.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.content);
        parcel.writeString(this.date);
        parcel.writeString(this.link);
        parcel.writeString(this.provider);
        parcel.writeString(this.providerUrl);
        parcel.writeString(this.providerIconUrl);
        parcel.writeString(this.keywords);
        parcel.writeString(this.typeOfApp);
        parcel.writeString(this.type);
        parcel.writeString(this.contentCategory);
        parcel.writeSerializable(this.properties);
        parcel.writeTypedList(this.galleryImages);
    }
}
