/*
 * Response callback of fetchLowRiskToken, kept as one stateless shared instance. It builds the
 * same device, API level and app version summary as LowRiskTokenErrorHandler, but takes the root
 * cause from the response's message field instead of a throwable.
 */
package o;

import android.os.Build;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth.LowRiskTokenResponse;
import sg.gov.jallelin.healthhub.utils.exceptions.LowRiskTokenException;

/**
 * Error-response path of fetchLowRiskToken. It only reports to the shared failure log and never calls
 * openUrl.
 */
final class LowRiskTokenErrorReporter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    /**
     * Holds no presenter, so this single instance is reused by every fetchLowRiskToken
     * subscription.
     */
    public static final LowRiskTokenErrorReporter INSTANCE;
    
    static {
        INSTANCE = new LowRiskTokenErrorReporter();
    }
    
    LowRiskTokenErrorReporter() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The value must be a LowRiskTokenResponse, read through its ApiResponse fields; any other
        // type throws ClassCastException here.
        final ApiResponse response = (LowRiskTokenResponse)o;
        final StringBuilder sb = new StringBuilder();
        sb.append("DEVICE_TYPE:");
        sb.append(Build.MANUFACTURER);
        sb.append("-");
        sb.append(Build.MODEL);
        final String string = sb.toString();
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(string);
        sb2.append(",");
        sb2.append("API:");
        sb2.append(Build.VERSION.SDK_INT);
        final String string2 = sb2.toString();
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(string2);
        sb3.append(",");
        sb3.append("HH_APP_VERSION:");
        sb3.append("4.0.0-production(101)");
        final String string3 = sb3.toString();
        final StringBuilder sb4 = new StringBuilder();
        sb4.append(string3);
        sb4.append("Root Cause:");
        sb4.append(response.message);
        // With no presenter captured, the reporter itself is the first argument to write.write,
        // where the other handlers pass the presenter.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, (Throwable)new LowRiskTokenException(sb4.toString()));
        return UnitValue.INSTANCE;
    }
}
