/*
 * Action that, on invoke, calls a static method of HHAddFamilyAndFriendsFragment with the fragment
 * it captured at construction.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import shared.Action;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda7 implements Action {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda7(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void invoke() {
        int i = 2 % 2;
        int i1 = phase + 17;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$GlZHJDIot7gyuG9mCnSnXSMzHic(this.f$0);
        int i3 = phase + 109;
        sequence = i3 % 128;
        // phase is never written in this class, so i1 is 17 and i3 is 109, which is odd, and this
        // check fails on every call.
        if (i3 % 2 == 0) {
            int i4 = 83 / 0;
        }
    }
}
