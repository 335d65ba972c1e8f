/*
 * ErrorCallback that forwards each reported Throwable and the captured fragment to a static method
 * of HHAddFamilyAndFriendsFragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.ErrorCallback;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda8 implements ErrorCallback {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda8(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void onError(Throwable e) {
        int i = 2 % 2;
        int i1 = phase + 67;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$AiyY0BR1q2KtkjjBZWfuQGQtTF8(this.f$0, e);
        // Only sequence is assigned here, so phase stays 0 and sequence ends at 27 on every call;
        // nothing reads these results.
        int i3 = phase + 27;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
