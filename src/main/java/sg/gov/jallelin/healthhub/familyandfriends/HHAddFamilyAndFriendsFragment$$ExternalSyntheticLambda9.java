/*
 * Crop-cancel listener that, when the crop is cancelled, calls a static method of
 * HHAddFamilyAndFriendsFragment with both the captured fragment and the captured ItemData.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import shared.CropHandler;
import shared.ItemData;

public final class HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda9 implements CropHandler.CancelListener {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;
    public final HHAddFamilyAndFriendsFragment f$0;
    /**
     * This is the item bound when the listener was created, and the same reference is passed on
     * each cancel.
     */
    public final ItemData f$1;

    public HHAddFamilyAndFriendsFragment$$ExternalSyntheticLambda9(HHAddFamilyAndFriendsFragment fragment, ItemData item) {
        this.f$0 = fragment;
        this.f$1 = item;
    }

    @Override
    public final void onCancelCrop() {
        int i = 2 % 2;
        int i1 = phase + 35;
        sequence = i1 % 128;
        // phase starts at 0 and stays even: phase + 35 is odd, so sequence is odd, and sequence +
        // 63 is even. The first call gives sequence 35 and then phase 98.
        if (i1 % 2 == 0) {
            HHAddFamilyAndFriendsFragment.$r8$lambda$tYehOtz44vGv7n5CqLh_br8FU2k(this.f$0, this.f$1);
            throw null;
        }
        HHAddFamilyAndFriendsFragment.$r8$lambda$tYehOtz44vGv7n5CqLh_br8FU2k(this.f$0, this.f$1);
        int i2 = sequence + 63;
        phase = i2 % 128;
        int i3 = i2 % 2;
    }
}
