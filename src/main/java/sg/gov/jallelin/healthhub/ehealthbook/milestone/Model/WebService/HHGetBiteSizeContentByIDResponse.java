package sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService;

import common.JsonName;

/**
 * Status should be checked against the BiteSizeContentService codes before Data is read.
 */
public class HHGetBiteSizeContentByIDResponse {

    @JsonName(value = "Status")
    public String status;
    /**
     * Data stays null when the response has no Data key.
     */
    @JsonName(value = "Data")
    public Data data;


    public class Data {

        @JsonName(value = "ListItemID")
        public Object listItemID;
        @JsonName(value = "Description")
        public Object description;
        @JsonName(value = "Title")
        public Object title;
        @JsonName(value = "RecordType")
        public Object recordType;
        @JsonName(value = "CoverimageURL")
        public String coverimageURL;
        @JsonName(value = "Keywords")
        public Object keywords;
        @JsonName(value = "ContentBody")
        public String contentBody;
        /**
         * This JSON key is lowercase and must be matched exactly.
         */
        @JsonName(value = "persona")
        public Object persona;
        @JsonName(value = "UseContent")
        public Boolean useContent;
        @JsonName(value = "UseImage")
        public Boolean useImage;
        @JsonName(value = "Activated")
        public Boolean activated;
        @JsonName(value = "Codes")
        public Object codes;
    }

}
