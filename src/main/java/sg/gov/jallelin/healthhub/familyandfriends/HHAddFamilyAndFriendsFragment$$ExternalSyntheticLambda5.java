/*
 * RxJava Consumer that casts each item to ResponseData and hands it, together with the captured
 * fragment, to a static method of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

import shared.ResponseData;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda5 implements Consumer {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda5(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i1 = phase + 29;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$TMrt58MrFqREK_6xNkDM1sqnq5I(this.f$0, (ResponseData) obj);
        // phase is never assigned here, so i1 is always 29 and i2 is 1, and this block does not
        // run.
        if (i2 == 0) {
            int i3 = 15 / 0;
        }
    }
}
