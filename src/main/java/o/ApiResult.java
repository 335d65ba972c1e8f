package o;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of one web API call: the status ("S" for success, "W" for a warning, anything else
 * a failure), the code and the message the server sends with every result.
 */
public class ApiResult {
    @SerializedName("Status")
    public String status;

    @SerializedName("Code")
    public String code;

    @SerializedName("Message")
    public String message;

    @SerializedName("Description")
    public String description;
}
