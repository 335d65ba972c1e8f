/*
 * A parcelable value that holds an array of search sections, a name, a flag and an account. The
 * varargs constructor rejects repeated section types with a BitSet. writeToParcel writes the four
 * fields as safe-parcel fields 1 to 4. equals and hashCode compare all four fields, with the array
 * compared element by element.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.BitSet;

public final class ScopedAccountRequest extends ParcelableBase {
    public static final Parcelable.Creator<ScopedAccountRequest> CREATOR = new ScopedAccountRequestCreator();
    // Fields
    private final SearchSection[] sections;
    private final String name;
    private final boolean flag;
    private final Account account;

    /**
     * Stores the array as given, without checking it; the duplicate check lives only in the
     * varargs constructor.
     */
    ScopedAccountRequest(SearchSection[] sections, String name, boolean flag, Account account) {
        this.sections = sections;
        this.name = name;
        this.flag = flag;
        this.account = account;
    }

    // Rejects sections that share the same global search section type; -1 means no type
    ScopedAccountRequest(String name, boolean flag, Account account, SearchSection... sections) {
        this(sections, name, flag, account);
        if (sections != null) {
            int length = SectionTypes.NAMES.length;
            // The BitSet is sized from the count of known type names, and each type seen is
            // recorded as one bit.
            BitSet set = new BitSet(length);
            for (int i = 0; i < sections.length; i++) {
                int sectionType = sections[i].sectionType;
                if (sectionType != -1) {
                    // Example: with types 2, 5, 2, the third section finds bit 2 already set and
                    // throws, so no object is returned.
                    if (set.get(sectionType)) {
                        String typeName = String.valueOf(SectionTypes.getName(sectionType));
                        String message = typeName.length() != 0 ? "Duplicate global search section type ".concat(typeName) : new String("Duplicate global search section type ");
                        throw new IllegalArgumentException(message);
                    }
                    set.set(sectionType);
                }
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader later fills in the
        // length of everything written between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedArray(parcel, 1, this.sections, flags, false);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        SafeParcelWriter.writeParcelable(parcel, 4, this.account, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        boolean flag = this.flag;
        Account account = this.account;
        // Hashing the array by content keeps hashCode consistent with the Arrays.equals check in
        // equals.
        int hashCode = Arrays.hashCode(this.sections);
        return ObjectUtil.hashOf(name, Boolean.valueOf(flag), account, Integer.valueOf(hashCode));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScopedAccountRequest) {
            ScopedAccountRequest other = (ScopedAccountRequest) obj;
            if (ObjectUtil.areEqual(this.name, other.name) && ObjectUtil.areEqual(Boolean.valueOf(this.flag), Boolean.valueOf(other.flag)) && ObjectUtil.areEqual(this.account, other.account) && Arrays.equals(this.sections, other.sections)) {
                return true;
            }
        }
        return false;
    }
}
