/*
 * RxJava Consumer that casts each emitted item to ResponseData and passes it, with the captured
 * fragment, to a static method of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

import shared.ResponseData;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda2 implements Consumer {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda2(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i1 = phase + 9;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // The cast throws ClassCastException if upstream emits anything that is not a
        // ResponseData.
        HHAddFamilyAndFriendsFragment.$r8$lambda$2aVdC65NyuvE6i_IiHU6F518IJw(this.f$0, (ResponseData) obj);
        int i3 = phase + 9;
        sequence = i3 % 128;
        // phase is never written here, so i3 is always 9 and odd.
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
