/*
 * Gson mapping for the GetBiteSizeContent reply: a status string plus a list of content items.
 * Each Datum carries the same keys as the by-ID Data, plus a URL. Here every text field is a
 * String.
 */
package sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HHGetBiteSizeContentResponse {

    @SerializedName(value = "Status")
    public String status;
    /**
     * Stays null when the JSON has no Data key or sends null, so check it before iterating.
     */
    @SerializedName(value = "Data")
    public List<Datum> data = null;

    /**
     * A JSON object or array arriving in one of these String fields makes Gson throw during
     * parsing, while numbers are turned into strings.
     */
    public class Datum {

        @SerializedName(value = "ListItemID")
        public String listItemID;
        @SerializedName(value = "URL")
        public String url;
        @SerializedName(value = "Description")
        public String description;
        @SerializedName(value = "Title")
        public String title;
        @SerializedName(value = "RecordType")
        public String recordType;
        @SerializedName(value = "CoverimageURL")
        public String coverimageURL;
        @SerializedName(value = "Keywords")
        public String keywords;
        @SerializedName(value = "ContentBody")
        public String contentBody;
        @SerializedName(value = "persona")
        public String persona;
        /**
         * Left null when the key is absent.
         */
        @SerializedName(value = "UseContent")
        public Boolean useContent;
        @SerializedName(value = "UseImage")
        public Boolean useImage;
        @SerializedName(value = "Activated")
        public Boolean activated;
        @SerializedName(value = "Codes")
        public String codes;

    }
}
