package app;

import o.CursorCallback;

import com.google.android.gms.common.api.Status;

// Callback split into a success and a failure case.
public abstract class StatusResultCallbacks<R extends StatusResult> implements CursorCallback<R> {
    /**
     * Receives the Status of a failed result, while setResult receives the result itself.
     */
    public abstract void setFailedResult(Status status);

    public abstract void setResult(R r);
}
