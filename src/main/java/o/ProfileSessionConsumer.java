/*
 * Copies each emitted session into the view model's shared profile content, then sends a signal on
 * its refreshSubject. The user name is always copied. A null content field throws before anything
 * is changed.
 */
package o;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class ProfileSessionConsumer<T> implements Consumer<Object> {
   private ProfileViewModel viewModel;

   @Override
   public final void accept(Object value) {
      ProfileSession session = (ProfileSession)value;
      Object current = this.viewModel.content.get();
      if (current == null) {
         Intrinsics.throwNpe();
      }

      ProfileContent content = (ProfileContent)current;
      content.loggedIn.set(session.loggedIn);
      String displayName;
      // A logged-out session leaves the display name empty even when the session carries one.
      if (content.loggedIn.get()) {
         displayName = session.displayName;
      } else {
         displayName = "";
      }

      content.displayName.set(displayName);
      content.userName.set(session.userName);
      this.viewModel.refreshSubject.onNext(new Object());
   }

   ProfileSessionConsumer(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
