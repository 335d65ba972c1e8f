/*
 * Kotlin no-argument function that asks the captured activity to refresh its content and returns
 * Unit, so the refresh can be passed as a callback.
 */
package o;

import kotlin.Unit;
import app.BaseActivity;

public final class RefreshContentFunction
    implements kotlin.jvm.functions.Function0
{
    private BaseActivity activity;

    @Override
    public final Object invoke()
    {
        activity.refreshContent();
        return Unit.INSTANCE;
    }

    public RefreshContentFunction(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }
}
