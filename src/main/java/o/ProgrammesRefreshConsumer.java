/*
 * On each emitted value, whatever it is, the view model's subscriptions are cleared through
 * onCleared, and then load subscribes again from scratch.
 */
package o;

import io.reactivex.functions.Consumer;

final class ProgrammesRefreshConsumer<T> implements Consumer<Object> {
   private CollectionViewModel viewModel;

   @Override
   public final void accept(Object value) {
      BaseViewModel model = this.viewModel;
      model.onCleared();
      model.load();
   }

   ProgrammesRefreshConsumer(CollectionViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
