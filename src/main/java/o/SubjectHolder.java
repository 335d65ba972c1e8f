package o;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one PublishSubject, which emits only to observers subscribed at the time of each onNext
 * call.
 */
public final class SubjectHolder {

   public final PublishSubject<Object> subject;

   public SubjectHolder() {
      Object created = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(created, "PublishSubject.create()");
      this.subject = (PublishSubject)created;
      // A second subject is created and checked but never kept.
      created = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(created, "PublishSubject.create()");
   }
}
