/*
 * ResponseCallback that hands each ResponseData it receives, together with the captured fragment,
 * to a static method of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import shared.ResponseCallback;
import shared.ResponseData;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda1 implements ResponseCallback {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda1(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void invoke(ResponseData data) {
        int i = 2 % 2;
        int i1 = phase + 45;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$XckPQT6v7m_sg9wq9_vJ7aCXKFI(this.f$0, data);
        // phase is never written in this class, so i1 is always 45 and i2 is 1, which leaves this
        // condition false.
        if (i2 == 0) {
            throw null;
        }
    }
}
