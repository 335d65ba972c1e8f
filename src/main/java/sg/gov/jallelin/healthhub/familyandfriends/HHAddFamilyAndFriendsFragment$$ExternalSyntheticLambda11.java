/*
 * ResponseCallback that forwards each ResponseData, with the fragment captured in its constructor,
 * to a static method of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import shared.ResponseCallback;
import shared.ResponseData;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda11 implements ResponseCallback {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda11(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void invoke(ResponseData data) {
        int i = 2 % 2;
        int i1 = sequence + 21;
        phase = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$ZyC41GEqQEGTcRTpLe_QW0VMYfk(this.f$0, data);
        // sequence is never assigned here and stays 1, so phase is set to 22 and then 90 on every
        // call, and neither value feeds the forwarded call.
        int i3 = sequence + 89;
        phase = i3 % 128;
        int i4 = i3 % 2;
    }
}
