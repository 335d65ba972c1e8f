/*
 * Writes and parses HHDirServerOperations.DataContainer.Data as a streamed object with three
 * nested properties: category, location and location codes. write emits each property name through
 * itemDelay and hands the value to an adapter chosen for that field. read maps each name to an
 * index with FlowableInternalHelper and fills the matching field through adapters obtained from
 * onUnsubscribed. In both directions, all three properties are skipped when settings.read is set.
 */
package o;

import java.io.IOException;

import sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations;

public final class ExceptionHelper$Termination extends FlowableDebounce$DebounceSubscriber$DebounceInnerSubscriber implements simpleBiGenerator {
    /**
     * Supplies the settings flag and the nested adapters for both directions.
     */
    private onUnsubscribed serializer;
    private FlowableInternalHelper write;
    private itemDelay read;

    public ExceptionHelper$Termination(onUnsubscribed onunsubscribed, FlowableInternalHelper flowableInternalHelper, itemDelay itemdelay) {
        this.serializer = onunsubscribed;
        this.write = flowableInternalHelper;
        this.read = itemdelay;
    }

    @Override
    public final void write(FlowableElementAtMaybe$ElementAtSubscriber writer, Object obj) throws IOException {
        // A null value is written as a null token rather than as an empty object.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        HHDirServerOperations.DataContainer.Data data = (HHDirServerOperations.DataContainer.Data) obj;
        onUnsubscribed onunsubscribed = this.serializer;
        itemDelay itemdelay = this.read;
        writer.beginObject();
        if (data != data.DirectoryCategory && !onunsubscribed.settings.read) {
            // The property name comes first, and the nested adapter then writes its value directly
            // after it.
            itemdelay.read(writer, 91);
            flatMapIntoIterable.adapterFor(onunsubscribed, HHDirServerOperations.DataContainer.Data.DirectoryCategory.class, data.DirectoryCategory).write(writer, data.DirectoryCategory);
        }
        if (data != data.DirectoryLocation && !onunsubscribed.settings.read) {
            itemdelay.read(writer, 32);
            flatMapIntoIterable.adapterFor(onunsubscribed, HHDirServerOperations.DataContainer.Data.DirectoryLocation.class, data.DirectoryLocation).write(writer, data.DirectoryLocation);
        }
        if (data != data.LocationCode && !onunsubscribed.settings.read) {
            itemdelay.read(writer, 86);
            flatMapIntoIterable.adapterFor(onunsubscribed, HHDirServerOperations.DataContainer.Data.LocationCodes.class, data.LocationCode).write(writer, data.LocationCode);
        }
        writer.write();
    }

    @Override
    public final Object read(FlowableElementAtMaybe reader) throws IOException {
        // A null token is consumed and yields null instead of an empty Data.
        if (reader.peek() == FlowableElementAtSingle$ElementAtSubscriber.NULL) {
            reader.skipValue();
            return null;
        }
        HHDirServerOperations.DataContainer.Data data = new HHDirServerOperations.DataContainer.Data();
        onUnsubscribed onunsubscribed = this.serializer;
        FlowableInternalHelper flowableInternalHelper = this.write;
        reader.beginObject();
        while (reader.hasNext()) {
            // The index selects the target field; for example, index 11 fills LocationCode, and
            // any index other than 2, 11 or 28 falls through to skipValue.
            int fieldIndex = flowableInternalHelper.read(reader);
            boolean hasValue = reader.peek() != FlowableElementAtSingle$ElementAtSubscriber.NULL;
            // When settings.read is set, every property is skipped and the result is an empty
            // Data.
            if (!onunsubscribed.settings.read) {
                if (fieldIndex == 2) {
                    // An explicit null still consumes its token with nextNull and clears the
                    // field, which keeps the reader aligned.
                    if (hasValue) {
                        data.DirectoryCategory = (HHDirServerOperations.DataContainer.Data.DirectoryCategory) onunsubscribed.getAdapter(FlowableEmpty.get(HHDirServerOperations.DataContainer.Data.DirectoryCategory.class)).read(reader);
                        continue;
                    }
                    data.DirectoryCategory = null;
                    reader.nextNull();
                    continue;
                }
                if (fieldIndex == 11) {
                    if (hasValue) {
                        data.LocationCode = (HHDirServerOperations.DataContainer.Data.LocationCodes) onunsubscribed.getAdapter(FlowableEmpty.get(HHDirServerOperations.DataContainer.Data.LocationCodes.class)).read(reader);
                        continue;
                    }
                    data.LocationCode = null;
                    reader.nextNull();
                    continue;
                }
                if (fieldIndex == 28) {
                    if (hasValue) {
                        data.DirectoryLocation = (HHDirServerOperations.DataContainer.Data.DirectoryLocation) onunsubscribed.getAdapter(FlowableEmpty.get(HHDirServerOperations.DataContainer.Data.DirectoryLocation.class)).read(reader);
                        continue;
                    }
                    data.DirectoryLocation = null;
                    reader.nextNull();
                    continue;
                }
            }
            // Unknown or excluded fields are skipped.
            reader.skipValue();
        }
        // endObject is reached only after hasNext turns false, so every property has been
        // consumed.
        reader.endObject();
        return data;
    }
}
