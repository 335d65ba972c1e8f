/*
 * Action that, when invoked, forwards to a static method of HHAddFamilyAndFriendsFragment, passing
 * the fragment captured at construction.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import shared.Action;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda0 implements Action {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda0(HHAddFamilyAndFriendsFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void invoke() {
        int i = 2 % 2;
        int i1 = sequence + 93;
        phase = i1 % 128;
        int i2 = i1 % 2;
        HHAddFamilyAndFriendsFragment.$r8$lambda$Dp4pxYKHmlQRA7nPktkabC77zqs(this.f$0);
        int i3 = phase + 83;
        sequence = i3 % 128;
        // Parity keeps this false: sequence stays odd, so sequence + 93 is even, phase is even and
        // phase + 83 is odd; starting from 1 this gives phase 94 and sequence 49.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
