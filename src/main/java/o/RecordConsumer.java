/*
 * Click consumer that BmiFragment subscribes to its view model's update stream. Every item,
 * whatever its value, opens the BMI update screen with the height and weight read at that moment.
 * A throwable from that launch is logged against the view model and shown as a generic error
 * dialog instead of reaching RxJava.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.R;

final class RecordConsumer<T> implements Consumer<Object> {

    private final BmiFragment fragment;
    /**
     * Kept only for error logging; the launch itself reads the model through
     * BmiFragment.getViewModel.
     */
    private final app.VhbLandingViewModel.BmiViewModel viewModel;

    RecordConsumer(app.VhbLandingViewModel.BmiViewModel model, BmiFragment bmiFragment) {
        this.viewModel = model;
        this.fragment = bmiFragment;
    }

    @Override
    public final void accept(Object value) {
        try {
            // Catching here keeps the subscription alive, because an exception thrown from an
            // RxJava consumer's accept would end the stream.
            BmiFragment.startBmiActivity(this.fragment, BmiFragment.getViewModel(this.fragment).height, BmiFragment.getViewModel(this.fragment).weight);
        }
        catch (Throwable throwable) {
            app.VhbLandingViewModel.BmiViewModel model = this.viewModel;
            Intrinsics.checkParameterIsNotNull(model, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(model, throwable);
            androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
            // If the fragment is detached, the NullPointerException thrown here escapes the catch
            // block.
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            AppUtils.showDialog((Activity)activity, "", this.fragment.getString(R.string.common_generic_error), true);
        }
    }
}
