/*
 * Gson model for a reply carrying a "Status" string and a "Data" list of plain strings; the list
 * starts empty, not null.
 */
package sg.gov.jallelin.healthhub.portal.webservice.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @Expose
    @SerializedName("Status")
    public String status;

    @Expose
    @SerializedName("Data")
    public List<String> data = new ArrayList<String>();
}
