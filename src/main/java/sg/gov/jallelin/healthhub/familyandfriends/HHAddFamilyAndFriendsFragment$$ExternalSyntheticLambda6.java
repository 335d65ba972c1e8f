/*
 * RxJava Consumer that casts each item to Throwable and forwards it, with the captured fragment,
 * to a static method of HHAddFamilyAndFriendsFragment; an item that is not a Throwable raises
 * ClassCastException.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda6 implements Consumer {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda6(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i1 = phase + 89;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$uuLly90Kx3nBpeY2rksGUakljVo(this.f$0, (Throwable) obj);
        // With phase left at 0, i1 is 89 and i2 is 1, so this condition is false.
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
