package o;

import kotlin.jvm.internal.Intrinsics;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile.GetFamilyProfileResponse;

public final class FamilyMemberInfo extends ValueObject {
    public final GetFamilyProfileResponse.CareDependants careDependants;
    public final GetFamilyProfileResponse.Children children;
    public final String displayName;

    /**
     * Only displayName is required; children and careDependants may be null. There is no equals or
     * hashCode here, so those come from ValueObject.
     */
    public FamilyMemberInfo(String str, GetFamilyProfileResponse.Children children2, GetFamilyProfileResponse.CareDependants careDependants2) {
        Checks.requireNonNull((Object) str, "displayName");
        this.displayName = str;
        this.children = children2;
        this.careDependants = careDependants2;
    }
}
