package o;

import android.app.Activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.R;

/**
 * Receives the terminal error of the errors stream, so nothing is emitted after it runs. It logs
 * the error, then shows a dialog with an empty title.
 */
final class VhbProfileQuestionnairesFragment$OnErrorConsumer<T> implements Consumer {
    private ErrorState error;
    private VhbProfileQuestionnairesFragment fragment;

    VhbProfileQuestionnairesFragment$OnErrorConsumer(ErrorState profileError, VhbProfileQuestionnairesFragment fragment) {
        this.error = profileError;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // RxJava delivers only a Throwable to an error consumer, so this cast always holds.
        Throwable th = (Throwable) obj;
        ErrorState profileError = this.error;
        Intrinsics.checkNotNullParameter(profileError, "$this$logError");
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(profileError, th);
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        DialogUtils.showDialog(activity, "", this.fragment.getString(R.string.common_generic_error), true);
    }
}
