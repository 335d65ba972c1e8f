package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation callback for the health booklet. It copies the navigation bundle into the intent
 * extras.
 */
final class QuickLinksFragment$MyHealthBookletAction extends Lambda implements Function1 {
    private QuickLinksFragment this$0;

    QuickLinksFragment$MyHealthBookletAction(QuickLinksFragment quickLinksFragment) {
        super(1);
        this.this$0 = quickLinksFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "it");
        Intent intent = new Intent(this.this$0.getContext(), app.VhbLandingActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(65536);
        Context context = this.this$0.getContext();
        if (context != null) {
            // If the fragment has lost its context by the time this runs, a NullPointerException
            // is thrown instead of starting the activity.
            context.startActivity(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
