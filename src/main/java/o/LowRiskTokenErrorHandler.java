/*
 * Throwable callback of the fetchLowRiskToken subscription. It passes the raw throwable to
 * write.write with the presenter. It then builds a one-line summary of the device maker and model,
 * the platform API level, the app version text and the throwable's message, and passes that
 * summary on wrapped in a LowRiskTokenException. Unlike the other throwable callbacks, it never
 * calls openUrl, so this path leaves the sign-in running.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import sg.gov.jallelin.healthhub.utils.exceptions.LowRiskTokenException;

final class LowRiskTokenErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private SingPassPresenter presenter;
    
    LowRiskTokenErrorHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable)o;
        NullChecks.checkParameterNotNull((Object)t, "it");
        final SingPassPresenter presenter = this.presenter;
        NullChecks.checkParameterNotNull((Object)presenter, "$this$logError");
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write((Object)presenter, t);
        // Example: maker "maker", model "m1", API 33 and message "timeout" give
        // DEVICE_TYPE:maker-m1,API:33,HH_APP_VERSION:4.0.0-production(101)Root Cause:timeout. A
        // null message appends the text null.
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
        sb4.append(t.getMessage());
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write((Object)presenter, (Throwable)new LowRiskTokenException(sb4.toString()));
        return UnitValue.INSTANCE;
    }
}
