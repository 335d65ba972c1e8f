/*
 * Parcelable section that holds either text or a byte blob, a descriptor, and a type code where -1
 * means untyped. The package-private constructor checks the type code and that text and blob are
 * not both set; the public constructors and ofBlob fill in the unused arguments.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentSection
extends ParcelableBase {
    private static final int DEFAULT_SECTION_TYPE = -1;
    public static final Parcelable.Creator<ContentSection> CREATOR = new ContentCreator();
    private final ContentDescriptor descriptor;
    private final byte[] blobContent;
    public final int sectionType;
    private final String content;
    private static final ContentDescriptor BLOB_DESCRIPTOR = new ContentBuilder("SsbContext").withFlag(true).withType("blob").build();

    ContentSection(String content, ContentDescriptor descriptor, int sectionType, byte[] blobContent) {
        // The type code must be -1 or a code SectionType.fromCode recognises; the same test is run
        // again once the fields are set.
        ArgumentChecks.checker.check(sectionType == -1 || SectionType.fromCode(sectionType) != null, new StringBuilder(32).append("Invalid section type ").append(sectionType).toString());
        this.content = content;
        this.descriptor = descriptor;
        this.sectionType = sectionType;
        this.blobContent = blobContent;
        // A section may carry either text content or blob content, never both.
        String error = null;
        if (this.sectionType != -1 && SectionType.fromCode(this.sectionType) == null) {
            error = new StringBuilder(32).append("Invalid section type ").append(this.sectionType).toString();
        } else if (this.content != null && this.blobContent != null) {
            error = "Both content and blobContent set";
        }
        // The type test runs first, so an unknown code is reported even when text and blob are
        // both set.
        if (error != null) {
            throw new IllegalArgumentException(error);
        }
    }

    public ContentSection(String content, ContentDescriptor descriptor) {
        this(content, descriptor, -1, null);
    }

    public ContentSection(String content, ContentDescriptor descriptor, String typeName) {
        // SectionType.parseCode turns the name into a code, and the constructor rejects that code
        // unless it is -1 or fromCode recognises it.
        this(content, descriptor, SectionType.parseCode(typeName), null);
    }

    public ContentSection(byte[] blobContent, ContentDescriptor descriptor) {
        // The cast selects the package-private constructor; with text null, the both-set check
        // passes.
        this((String)null, descriptor, -1, blobContent);
    }

    public static ContentSection ofBlob(byte[] blobContent) {
        return new ContentSection(blobContent, BLOB_DESCRIPTOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Entries 1, 3, 4 and 5 go between these header calls, and the returned position is handed
        // back to finishObjectHeader.
        int headerPosition = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 1, this.content, false);
        ParcelFieldWriter.writeParcelable(parcel, 3, this.descriptor, flags, false);
        ParcelFieldWriter.writeInt(parcel, 4, this.sectionType);
        ParcelFieldWriter.writeByteArray(parcel, 5, this.blobContent, false);
        ParcelFieldWriter.finishObjectHeader(parcel, headerPosition);
    }
}
