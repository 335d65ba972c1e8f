/*
 * Gson model for the growth chart related content response: a Status string plus a list of Datum
 * entries, each describing one content item by title, list item ID, URL, description, cover image
 * URL, body and flags for content, image and activation. Every field carries @Expose, so Gson
 * instances limited to exposed fields still map all of them.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHGetGrowthChartRelatedContentResponse {

    @SerializedName("Status")
    @Expose
    public String status;
    @SerializedName("Data")
    @Expose
    public List<Datum> data = null;

    public class Datum {

        /**
         * RecordType, Codes, Keywords and persona are declared as Object, so Gson fills them with
         * whatever JSON shape arrives, such as maps, lists, strings or numbers.
         */
        @SerializedName("RecordType")
        @Expose
        public Object recordType;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("ListItemID")
        @Expose
        public String listItemID;
        @SerializedName("URL")
        @Expose
        public String url;
        @SerializedName("Description")
        @Expose
        public String description;
        @SerializedName("UseContent")
        @Expose
        public Boolean useContent;
        @SerializedName("Codes")
        @Expose
        public Object codes;
        @SerializedName("Keywords")
        @Expose
        public Object keywords;
        @SerializedName("persona")
        @Expose
        public Object persona;
        @SerializedName("UseImage")
        @Expose
        public Boolean useImage;
        @SerializedName("CoverimageURL")
        @Expose
        public String coverimageURL;
        @SerializedName("Activated")
        @Expose
        public Boolean activated;
        @SerializedName("ContentBody")
        @Expose
        public String contentBody;

    }

}
