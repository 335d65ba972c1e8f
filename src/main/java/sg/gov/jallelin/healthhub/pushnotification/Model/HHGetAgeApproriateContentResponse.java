/*
 * Gson binding for a response holding a status string and a list of content items, each with text,
 * a URL, year, month, gender and a flag; only @Expose fields bind when Gson excludes unexposed
 * fields.
 */
package sg.gov.jallelin.healthhub.pushnotification.Model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHGetAgeApproriateContentResponse {

    @SerializedName(value ="Status")
    @Expose
    public String status;

    @SerializedName(value ="Data")
    @Expose
    public List<Datum> data = null;

    public class Datum {

        /**
         * The key is spelled ContentnId and must match the JSON exactly to bind.
         */
        @SerializedName(value ="ContentnId")
        @Expose
        public String contentnId;

        @SerializedName(value ="Title")
        @Expose
        public String title;

        @SerializedName(value ="Description")
        @Expose
        public String description;

        @SerializedName(value ="ContentBody")
        @Expose
        public String contentBody;

        @SerializedName(value ="Url")
        @Expose
        public String url;

        /**
         * Year and Month bind as strings, not numbers.
         */
        @SerializedName(value ="Year")
        @Expose
        public String year;

        @SerializedName(value ="Month")
        @Expose
        public String month;

        @SerializedName(value ="Gender")
        @Expose
        public String gender;

        /**
         * Boxed Boolean, so an absent key leaves null rather than false.
         */
        @SerializedName(value ="UseContent")
        @Expose
        public Boolean useContent;

    }

}
