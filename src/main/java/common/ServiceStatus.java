/*
 * Gson-mapped status record whose fields bind to the JSON keys Code, Enabled, Message and Status.
 * A new instance starts with status set to the empty string, while code and message start as null.
 * getDefaultFormattedMessage passes code and message unchanged to ErrorMessages.format and returns
 * its result.
 */
package common;

import com.google.gson.annotations.SerializedName;

import o.ErrorMessages;

public class ServiceStatus {
    @SerializedName("Code")
    private String code;
    @SerializedName("Enabled")
    private boolean isEnable;
    @SerializedName("Message")
    private String message;
    @SerializedName("Status")
    private final String status;

    public ServiceStatus() {
        this.status = "";
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final String getDefaultFormattedMessage() {
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        return ErrorMessages.format(this.code, this.message);
    }
}
