/*
 * Gson model pairing a "Status" string with a "Data" list of Datum entries; the list starts empty
 * rather than null.
 */
package sg.gov.jallelin.healthhub.portal.webservice.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Provider {
    @Expose
    @SerializedName("Status")
    public String status;

    @Expose
    @SerializedName("Data")
    public List<Datum> data = new ArrayList<Datum>();
}
