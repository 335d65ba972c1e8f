/*
 * ErrorCallback that passes the reported Throwable, with the captured fragment, to a static method
 * of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.ErrorCallback;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda4 implements ErrorCallback {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda4(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void onError(Throwable e) {
        int i = 2 % 2;
        int i1 = sequence + 109;
        phase = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$U8JT535JvVfKH0S1vnDVGE_e7d0(this.f$0, e);
        // sequence stays 1 because only phase is written, so i1 is 110 and i2 is 0, which leaves
        // this test false.
        if (i2 != 0) {
            throw null;
        }
    }
}
