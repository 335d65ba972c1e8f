package o;

import io.reactivex.functions.Consumer;

public final class ShareResultConsumer implements Consumer {
   private Presenter presenter;

   @Override
   public final void accept(Object value) {
      Presenter presenter = this.presenter;
      ApiResult result = (ShareResult)value;
      ResultCallback successCallback = (ResultCallback<ShareResult>) given -> presenter.onSuccess(given);
      ResultCallback failureCallback = (ResultCallback<ShareResult>) given -> presenter.onFailure(given);
      // A type of "S", in any case, counts as success. Every other type goes to onFailure.
      if (result.type.equalsIgnoreCase("S")) {
         successCallback.handle(result);
      } else {
         failureCallback.handle(result);
      }
   }

   public ShareResultConsumer(Presenter presenter) {
      this.presenter = presenter;
   }
}
