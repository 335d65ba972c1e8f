package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.R;

/**
 * Handles a failure of the error stream: logs the throwable against the ErrorState and shows an
 * alert with a fixed string resource.
 */
final class ProfileBiometricsFragment$ErrorConsumer<T> implements Consumer {
   private ProfileBiometricsFragment fragment;
   private ErrorState observer;

   ProfileBiometricsFragment$ErrorConsumer(ErrorState errorState, ProfileBiometricsFragment fragment) {
      super();
      this.observer = errorState;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object error) {
      Throwable throwable = (Throwable) error;
      ErrorState errorState = this.observer;
      Intrinsics.checkParameterIsNotNull(errorState, "$this$logError");
      FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorState, throwable);
      // Throws if the fragment is no longer attached to an activity.
      androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      AppUtils.showDialog((Activity) activity, "", this.fragment.getString(R.string.common_generic_error), true);
   }
}
