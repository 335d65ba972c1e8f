/*
 * Gson mapping for the reply to a single-content lookup: a status string and one Data object. Both
 * GetGrowthChartRelatedContentById and GetBiteSizeContentByID in BiteSizeContentService return
 * this type.
 */
package sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class HHGetBiteSizeContentByIDResponse {

    @SerializedName(value = "Status")
    public String status;
    @SerializedName(value = "Data")
    public Data data;


    public class Data {

        /**
         * Fields typed Object take whatever JSON arrives: a String, a Double for numbers, a map, a
         * list, or null. Callers must check the runtime type before casting.
         */
        @SerializedName(value = "ListItemID")
        public Object listItemID;
        @SerializedName(value = "Description")
        public Object description;
        @SerializedName(value = "Title")
        public Object title;
        @SerializedName(value = "RecordType")
        public Object recordType;
        /**
         * Only coverimageURL and contentBody are typed as String here, unlike the list response
         * where all text fields are Strings.
         */
        @SerializedName(value = "CoverimageURL")
        public String coverimageURL;
        @SerializedName(value = "Keywords")
        public Object keywords;
        @SerializedName(value = "ContentBody")
        public String contentBody;
        @SerializedName(value = "persona")
        public Object persona;
        /**
         * These Boolean wrappers stay null when the key is missing, so unboxing them without a
         * check can throw.
         */
        @SerializedName(value = "UseContent")
        public Boolean useContent;
        @SerializedName(value = "UseImage")
        public Boolean useImage;
        @SerializedName(value = "Activated")
        public Boolean activated;
        @SerializedName(value = "Codes")
        public Object codes;
    }

}
