package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * On each error event, a no-internet code opens the full ErrorActivity. Any other code shows the
 * error dialog instead.
 */
final class ProfileBiometricsFragment$ErrorCodeConsumer<T> implements Consumer {
   private ProfileBiometricsFragment fragment;
   private ErrorState observer;

   ProfileBiometricsFragment$ErrorCodeConsumer(ErrorState errorState, ProfileBiometricsFragment fragment) {
      super();
      this.observer = errorState;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      // The code must be set before an event is emitted, or this throws.
      Object code = this.observer.code.value;
      if (code == null) {
         Intrinsics.throwNpe();
      }

      if (Intrinsics.areEqual(code, "CODE_NO_INTERNET_CONNECTION")) {
         ProfileBiometricsFragment.openErrorScreen(this.fragment);
      } else {
         ProfileBiometricsFragment.initViewModel(this.fragment);
      }

   }
}
