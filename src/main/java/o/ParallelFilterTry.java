package o;

import com.google.gson.annotations.SerializedName;

/**
 * The status part every web API response carries: the status, the server's code and its message.
 * Response callbacks receive it and cast it to the response they expect.
 */
public class ParallelFilterTry {
    @SerializedName("Status")
    public String status;

    @SerializedName("Code")
    public String code;

    @SerializedName("Message")
    public String message;

    /** Takes the status, code and message of another response. */
    public final void MediaBrowserCompat$CustomActionResultReceiver(ParallelFilterTry response) {
        this.status = response.status;
        this.code = response.code;
        this.message = response.message;
    }

    // The getters the first commit's callers use for the three fields.
    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
