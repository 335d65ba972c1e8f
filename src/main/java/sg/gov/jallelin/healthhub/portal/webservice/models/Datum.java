/*
 * Gson model for one entry in a Data list, mapping capitalized JSON keys such as "Title", "Url"
 * and "ID" to fields. AdditionalInfo, Email and PhoneNo are typed Object, so Gson keeps whatever
 * JSON value arrives in its generic form instead of requiring a string.
 */
package sg.gov.jallelin.healthhub.portal.webservice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum  {
    @Expose
    @SerializedName("AdditionalInfo")
    public Object additionalInfo;
    @Expose
    @SerializedName("Address")
    public String address;
    @Expose
    @SerializedName("CoverImgUrl")
    public String coverImgUrl;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("Email")
    public Object email;
    @Expose
    @SerializedName("ID")
    public String iD;
    @Expose
    @SerializedName("PhoneNo")
    public Object phoneNo;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Url")
    public String url;
}
