/*
 * ResponseCallback that passes the received ResponseData and the captured fragment on to a static
 * method of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import shared.ResponseCallback;
import shared.ResponseData;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda10 implements ResponseCallback {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda10(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void invoke(ResponseData data) {
        int i = 2 % 2;
        int i1 = phase + 63;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$aXREzonLUZxmdu4ACyGa6_0ZdJI(this.f$0, data);
        // phase stays at its initial 0, so i1 and sequence are always 63 and i2 is 1, and this
        // block is skipped.
        if (i2 == 0) {
            int i3 = 51 / 0;
        }
    }
}
