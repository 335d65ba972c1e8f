/*
 * ResponseCallback that forwards the received ResponseData and the captured fragment to a static
 * method of HHAddFamilyAndFriendsFragment, once per call.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import shared.ResponseCallback;
import shared.ResponseData;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda12 implements ResponseCallback {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda12(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void invoke(ResponseData data) {
        int i = 2 % 2;
        int i1 = phase + 47;
        sequence = i1 % 128;
        // Both branches make the same call. phase stays 0 because this class only writes sequence,
        // so i1 is 47, which is odd, and the else branch runs.
        if (i1 % 2 == 0) {
            HHAddFamilyAndFriendsFragment.$r8$lambda$2TRLdSx_c4RKHMacsnhxH6XbFas(this.f$0, data);
            int i2 = 16 / 0;
        } else {
            HHAddFamilyAndFriendsFragment.$r8$lambda$2TRLdSx_c4RKHMacsnhxH6XbFas(this.f$0, data);
        }
        int i2 = phase + 79;
        sequence = i2 % 128;
        // i2 is likewise always 79, so this check is false.
        if (i2 % 2 == 0) {
            int i3 = 82 / 0;
        }
    }
}
