package o;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The profile's side-menu drawer events (the view model's holder): a close request (subject)
 * and a dismissal (dismissEvents). Each PublishSubject emits only to observers subscribed at the
 * time of each onNext call.
 */
public final class SubjectHolder {

   public final PublishSubject<Object> subject;
   public final PublishSubject<Object> dismissEvents;

   public SubjectHolder() {
      Object created = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(created, "PublishSubject.create()");
      this.subject = (PublishSubject)created;
      created = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(created, "PublishSubject.create()");
      this.dismissEvents = (PublishSubject)created;
   }
}
