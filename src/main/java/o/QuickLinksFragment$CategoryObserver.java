package o;

import app.QuickMenuViewModel;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.R;

/**
 * Routes each emitted category. It runs on the main thread because the subscription observes
 * there.
 */
final class QuickLinksFragment$CategoryObserver<T> implements Consumer {
    private QuickMenuViewModel viewModel;
    private QuickLinksFragment this$0;

    QuickLinksFragment$CategoryObserver(QuickMenuViewModel quickLinksViewModel, QuickLinksFragment quickLinksFragment) {
        this.viewModel = quickLinksViewModel;
        this.this$0 = quickLinksFragment;
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        try {
            if (str != null) {
                // The hash comparison is only a quick pre-check. equals still confirms the exact
                // string, so a colliding string falls through to the popup.
                int hashCode = str.hashCode();
                if (hashCode != -146975792) {
                    if (hashCode == 1701069386 && str.equals("myHealthBooklet")) {
                        QuickLinksFragment.navigateToMyHealthBooklet(this.this$0);
                        return;
                    }
                } else if (str.equals("covidVaccine")) {
                    QuickLinksFragment.navigateToCovidVaccine(this.this$0);
                    return;
                }
            }
            // Any other category opens the quick links popup for it
            QuickLinksPopup.Companion companion = QuickLinksPopup.Companion;
            // A null category reaches this check and throws, so it ends in the error dialog below
            // rather than a popup.
            Intrinsics.checkNotNullExpressionValue(str, "it");
            Intrinsics.checkNotNullParameter((Object) str, "category");
            QuickLinksPopup popup = new QuickLinksPopup();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_QUICKLINKS_CATEGORY", str);
            popup.setArguments(bundle);
            popup.show(this.this$0.getChildFragmentManager(), "");
        } catch (Exception th) {
            // Any failure is logged against the view model and reported with a generic error
            // dialog. If the fragment is detached, the NullPointerException escapes this handler.
            QuickMenuViewModel quickLinksViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(quickLinksViewModel, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(quickLinksViewModel, th);
            FragmentActivity activity = this.this$0.getActivity();
            if (activity != null) {
                DialogHelper.showError((Activity) activity, "", this.this$0.getString(R.string.common_generic_error), true);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
