/*
 * Converts HHDirectoryCategory objects to and from JSON. Reading turns each field name into a
 * number with the index reader and switches on it, and writing emits each key by number through
 * the name writer, so both numberings come from those helpers. Every field except the deleted flag
 * is handled as a string. The context's exclusion flag makes reading skip every value and writing
 * emit no fields.
 */
package o;

import java.io.IOException;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;

public final class HHDirectoryCategoryAdapter extends JsonCodec implements GeneratedAdapter {
    private JsonContext context;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public HHDirectoryCategoryAdapter(JsonContext context, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.context = context;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A JSON null in place of the whole object is consumed and read as a null category, not an
        // empty one.
        if (reader.peek() == TokenKind.NULL) {
            reader.skipValue();
            return null;
        }
        HHDirectoryCategory category = new HHDirectoryCategory();
        JsonContext context = this.context;
        FieldIndexReader indexReader = this.indexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each field name is turned into a number here; the cases below match those numbers,
            // and a number with no case has its value skipped.
            int index = indexReader.readIndex(reader);
            // Taken before any value is consumed, so it describes the value that follows this
            // field name.
            boolean notNull = reader.peek() != TokenKind.NULL;
            // With this flag set every value is skipped, so the result is a new category with
            // nothing assigned from the input.
            if (context.exclusion.skipAll) {
                reader.skipValue();
                continue;
            }
            switch (index) {
                case 12:
                    if (notNull) {
                        // A boolean token is stored as its text, so true in the input becomes the
                        // string "true"; any other non-null token is read with nextString. After a
                        // value is read, continue moves to the next field, while the null path
                        // breaks out to the shared nextNull call below.
                        category.IconName = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.IconName = null;
                    break;
                case 18:
                    if (notNull) {
                        category.ParentId = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.ParentId = null;
                    break;
                case 22:
                    if (notNull) {
                        category.CategoryName = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.CategoryName = null;
                    break;
                case 30:
                    if (notNull) {
                        category.Type = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.Type = null;
                    break;
                case 31:
                    if (notNull) {
                        // The boolean flag is read through the adapter the context supplies for
                        // Boolean, not straight from the reader. On a JSON null it assigns nothing
                        // and falls through to nextNull.
                        category.IsDeleted = (Boolean) context.adapterFor(TypeKey.get(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 43:
                    if (notNull) {
                        category.Keywords = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.Keywords = null;
                    break;
                case 55:
                    if (notNull) {
                        category.Description = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.Description = null;
                    break;
                case 61:
                    if (notNull) {
                        category.Version = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.Version = null;
                    break;
                case 63:
                    if (notNull) {
                        category.DirectoryCategoryId = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.DirectoryCategoryId = null;
                    break;
                case 75:
                    if (notNull) {
                        category.FriendlyName = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.FriendlyName = null;
                    break;
                case 83:
                    if (notNull) {
                        category.Action = reader.peek() == TokenKind.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    category.Action = null;
                    break;
                default:
                    // The whole value is skipped, nested objects or arrays included, so extra keys
                    // in the input do not stop parsing.
                    reader.skipValue();
                    continue;
            }
            // a known field holding JSON null
            reader.nextNull();
        }
        // Matches beginObject above; the reader is at the closing brace because the loop ran until
        // hasNext returned false.
        reader.endObject();
        return category;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        // A null category is written as JSON null instead of an object.
        if (value == null) {
            writer.writeNull();
            return;
        }
        HHDirectoryCategory category = (HHDirectoryCategory) value;
        JsonContext context = this.context;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // a field is left out when it refers back to the category itself
        if (!((Object) category == category.Action || context.exclusion.skipAll)) {
            // These key numbers differ from the indices matched in read, for example Action is
            // read as 83 but written as 9.
            nameWriter.writeName(writer, 9);
            writer.writeString(category.Action);
        }
        if (!((Object) category == category.CategoryName || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 45);
            writer.writeString(category.CategoryName);
        }
        if (!((Object) category == category.Description || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 85);
            writer.writeString(category.Description);
        }
        if (!((Object) category == category.DirectoryCategoryId || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 58);
            writer.writeString(category.DirectoryCategoryId);
        }
        if (!((Object) category == category.FriendlyName || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 2);
            writer.writeString(category.FriendlyName);
        }
        if (!((Object) category == category.IconName || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 44);
            writer.writeString(category.IconName);
        }
        // The flag has no self-reference check and is written whenever the exclusion flag is off.
        if (!context.exclusion.skipAll) {
            nameWriter.writeName(writer, 60);
            writer.writeBoolean(category.IsDeleted);
        }
        if (!((Object) category == category.Keywords || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 68);
            writer.writeString(category.Keywords);
        }
        if (!((Object) category == category.ParentId || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 65);
            writer.writeString(category.ParentId);
        }
        if (!((Object) category == category.Type || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 19);
            writer.writeString(category.Type);
        }
        if (!((Object) category == category.Version || context.exclusion.skipAll)) {
            nameWriter.writeName(writer, 34);
            writer.writeString(category.Version);
        }
        // With the exclusion flag set every block above is skipped, so the output is an empty
        // object {}.
        writer.endObject();
    }
}
