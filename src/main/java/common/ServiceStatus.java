package common;

import o.ErrorMessages;

public class ServiceStatus {
    @JsonField(name = "Code")
    private String code;
    @JsonField(name = "Enabled")
    private boolean isEnable;
    @JsonField(name = "Message")
    private String message;
    @JsonField(name = "Status")
    private final String status;

    /**
     * Status starts as an empty string. Code and message stay null until set, so the formatter may
     * receive nulls.
     */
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
