package sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService;

import java.util.List;

import common.JsonName;

/**
 * This is the list shape of the bite-size content response. Unlike the single-item response, most
 * of its fields are typed as String.
 */
public class HHGetBiteSizeContentResponse {

    @JsonName(value = "Status")
    public String status;
    @JsonName(value = "Data")
    public List<Datum> data = null;

    public class Datum {

        @JsonName(value = "ListItemID")
        public String listItemID;
        @JsonName(value = "URL")
        public String url;
        @JsonName(value = "Description")
        public String description;
        @JsonName(value = "Title")
        public String title;
        @JsonName(value = "RecordType")
        public String recordType;
        @JsonName(value = "CoverimageURL")
        public String coverimageURL;
        @JsonName(value = "Keywords")
        public String keywords;
        @JsonName(value = "ContentBody")
        public String contentBody;
        /**
         * This JSON key is lowercase and must be matched exactly.
         */
        @JsonName(value = "persona")
        public String persona;
        @JsonName(value = "UseContent")
        public Boolean useContent;
        @JsonName(value = "UseImage")
        public Boolean useImage;
        @JsonName(value = "Activated")
        public Boolean activated;
        @JsonName(value = "Codes")
        public String codes;

    }
}
