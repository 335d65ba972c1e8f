package o;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of one web API call: the status ("S" for success, "W" for a warning, anything else
 * a failure), the code and the message the server sends with every result (held by
 * {@link ParallelFilterTry}, the same response under its other name), and a description.
 */
public class ApiResult extends ParallelFilterTry {
    @SerializedName("Description")
    public String description;
}
