/*
 * RxJava Consumer that casts each item to Throwable and forwards it, with the captured fragment,
 * to a static method of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda3 implements Consumer {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda3(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i1 = sequence + 29;
        phase = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$qhBiboyDuUEGF0LfFic6NIWDKCI(this.f$0, (Throwable) obj);
        // sequence is never assigned in this class and stays 1, so phase becomes 30 and then 6;
        // nothing reads these results.
        int i3 = sequence + 5;
        phase = i3 % 128;
        int i4 = i3 % 2;
    }
}
