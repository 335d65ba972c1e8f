/*
 * Consumer bound to an HHFFLandingFragment and an HHFamilyFriend: accept() casts the item to
 * BaseResponse and passes all three to a static helper on the fragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

import o.BaseResponse;

import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda4 implements Consumer {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed;
    private static int opaqueIndex = 1;
    public final /* synthetic */ HHFFLandingFragment f$0;
    /**
     * HHFamilyFriend captured at construction and passed unchanged on every accept.
     */
    public final /* synthetic */ HHFamilyFriend f$1;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda4(HHFFLandingFragment hHFFLandingFragment, HHFamilyFriend hHFamilyFriend) {
        this.f$0 = hHFFLandingFragment;
        this.f$1 = hHFamilyFriend;
    }

    @Override
    public final void accept(Object obj) {
        int zero = 2 % 2;
        int before = (opaqueSeed + 29) % 128;
        opaqueIndex = before;
        // opaqueSeed is never written, so before is always 29, which is odd. This branch is
        // skipped in favour of the call below.
        if (before % 2 == 0) {
            HHFFLandingFragment.$r8$lambda$lF2SvKX4LLJlOoUYdSBup50Lee8(this.f$0, this.f$1, (BaseResponse) obj);
            ((Object) null).hashCode();
            throw null;
        }
        // The item must be a BaseResponse or null. Anything else throws ClassCastException here
        // before the helper is called.
        HHFFLandingFragment.$r8$lambda$lF2SvKX4LLJlOoUYdSBup50Lee8(this.f$0, this.f$1, (BaseResponse) obj);
        int after = (opaqueSeed + 25) % 128;
        opaqueIndex = after;
        int afterParity = after % 2;
    }
}
