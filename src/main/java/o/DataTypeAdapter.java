/*
 * Converts HHGetBiteSizeContentByIDResponse.Data objects to and from a token stream, one field at
 * a time. write emits the twelve fields between writer.RemoteActionCompatParcelizer() and
 * writer.write(), and each value comes after a nameWriter call keyed by a fixed int. read turns
 * each incoming name into an int through helper and fills a new Data from the matching value. The
 * two String fields and three Boolean fields use the writer's own overloads when written. The
 * seven Object-typed fields, and the Boolean fields when read, go through adapters obtained from
 * factory.
 */
package o;

import java.io.IOException;

import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentByIDResponse;

public final class DataTypeAdapter extends FlowableDebounce$DebounceSubscriber$DebounceInnerSubscriber implements simpleBiGenerator {
    /**
     * Source of the adapters for Object-typed fields in both directions and for Boolean fields in
     * read; an adapter is looked up again for each value rather than kept.
     */
    private onUnsubscribed factory;
    /**
     * Turns each incoming name into the int that read's switch dispatches on.
     */
    private FlowableInternalHelper helper;
    /**
     * Called with the writer and a fixed int just before each field value in write.
     */
    private itemDelay nameWriter;

    public DataTypeAdapter(onUnsubscribed factory, FlowableInternalHelper helper, itemDelay nameWriter) {
        this.factory = factory;
        this.helper = helper;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(FlowableElementAtMaybe$ElementAtSubscriber writer, Object obj) throws IOException {
        if (obj == null) {
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        HHGetBiteSizeContentByIDResponse.Data instance = (HHGetBiteSizeContentByIDResponse.Data) obj;
        onUnsubscribed factory = this.factory;
        itemDelay nameWriter = this.nameWriter;
        // Paired with writer.write() at the end, so every path past the null check makes both
        // calls with all field output in between.
        writer.RemoteActionCompatParcelizer();
        // The test compares the object with its own field by identity, so a field is skipped only
        // when it holds the instance itself; a null field passes the test and is still written.
        if (!((Object) instance == instance.activated)) {
            Boolean activated = instance.activated;
            nameWriter.read(writer, 15);
            writer.read(activated);
        }
        if (!(instance == instance.codes)) {
            Object codes = instance.codes;
            nameWriter.read(writer, 26);
            // Object-typed values get their adapter from flatMapIntoIterable.IconCompatParcelizer,
            // which is given factory and Object.class as well as the value itself.
            flatMapIntoIterable.IconCompatParcelizer(factory, (Class) Object.class, codes).write(writer, codes);
        }
        if (!((Object) instance == instance.contentBody)) {
            String contentBody = instance.contentBody;
            nameWriter.read(writer, 90);
            writer.read(contentBody);
        }
        if (!((Object) instance == instance.coverimageURL)) {
            String coverimageURL = instance.coverimageURL;
            nameWriter.read(writer, 76);
            writer.read(coverimageURL);
        }
        if (!(instance == instance.description)) {
            Object description = instance.description;
            nameWriter.read(writer, 85);
            flatMapIntoIterable.IconCompatParcelizer(factory, (Class) Object.class, description).write(writer, description);
        }
        if (!(instance == instance.keywords)) {
            Object keywords = instance.keywords;
            nameWriter.read(writer, 68);
            flatMapIntoIterable.IconCompatParcelizer(factory, (Class) Object.class, keywords).write(writer, keywords);
        }
        if (!(instance == instance.listItemID)) {
            Object listItemID = instance.listItemID;
            nameWriter.read(writer, 79);
            flatMapIntoIterable.IconCompatParcelizer(factory, (Class) Object.class, listItemID).write(writer, listItemID);
        }
        if (!(instance == instance.persona)) {
            Object persona = instance.persona;
            nameWriter.read(writer, 62);
            flatMapIntoIterable.IconCompatParcelizer(factory, (Class) Object.class, persona).write(writer, persona);
        }
        if (!(instance == instance.recordType)) {
            Object recordType = instance.recordType;
            nameWriter.read(writer, 47);
            flatMapIntoIterable.IconCompatParcelizer(factory, (Class) Object.class, recordType).write(writer, recordType);
        }
        if (!(instance == instance.title)) {
            Object title = instance.title;
            nameWriter.read(writer, 81);
            flatMapIntoIterable.IconCompatParcelizer(factory, (Class) Object.class, title).write(writer, title);
        }
        if (!((Object) instance == instance.useContent)) {
            Boolean useContent = instance.useContent;
            nameWriter.read(writer, 49);
            writer.read(useContent);
        }
        if (!((Object) instance == instance.useImage)) {
            Boolean useImage = instance.useImage;
            nameWriter.read(writer, 41);
            writer.read(useImage);
        }
        // Closes the bracket opened by RemoteActionCompatParcelizer after the last field,
        // useImage.
        writer.write();
    }

    @Override
    public final Object read(FlowableElementAtMaybe reader) throws IOException {
        if (reader.MediaSessionCompat$QueueItem() == FlowableElementAtSingle$ElementAtSubscriber.NULL) {
            reader.RatingCompat();
            return null;
        }
        HHGetBiteSizeContentByIDResponse.Data data = new HHGetBiteSizeContentByIDResponse.Data();
        onUnsubscribed factory = this.factory;
        FlowableInternalHelper helper = this.helper;
        // Opens the bracket that MediaBrowserCompat$CustomActionResultReceiver closes after the
        // loop; the loop runs while MediaBrowserCompat$MediaItem() returns true.
        reader.IconCompatParcelizer();
        while (reader.MediaBrowserCompat$MediaItem()) {
            // The case labels are the ints helper returns, not the ints passed to nameWriter for
            // the same field; for example, coverimageURL is written after 76 but read under case
            // 40.
            int read = helper.read(reader);
            // The token is peeked once per name and reused by the case, so a NULL value sets the
            // field to null and is never handed to a value reader.
            boolean hasValue = reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.NULL;
            // Read or skipped values go straight to the next name; only a null value is consumed after the switch.
            switch (read) {
                case 40:
                    String str;
                    if (hasValue) {
                        // A String field also accepts a BOOLEAN token: a true value is stored as
                        // "true" through Boolean.toString, and any other non-null token is read
                        // with ExtraBinderRequestResultReceiver.
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        data.coverimageURL = str;
                        continue;
                    } else {
                        data.coverimageURL = null;
                        break;
                    }
                case 43:
                    if (hasValue) {
                        // Object-typed fields are read by the adapter that factory returns for the
                        // Object.class token, fetched again for each value.
                        data.keywords = (Object) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Object.class)).read(reader);
                        continue;
                    } else {
                        data.keywords = null;
                        break;
                    }
                case 46:
                    if (!hasValue) {
                        data.activated = null;
                        break;
                    } else {
                        // Boolean fields go through factory's adapter for Boolean.class rather
                        // than a direct reader call.
                        data.activated = (Boolean) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Boolean.class)).read(reader);
                        continue;
                    }
                case 47:
                    String contentBody;
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            contentBody = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            contentBody = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        data.contentBody = contentBody;
                        continue;
                    } else {
                        data.contentBody = null;
                        break;
                    }
                case 52:
                    if (hasValue) {
                        data.persona = (Object) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Object.class)).read(reader);
                        continue;
                    } else {
                        data.persona = null;
                        break;
                    }
                case 55:
                    if (hasValue) {
                        data.description = (Object) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Object.class)).read(reader);
                        continue;
                    } else {
                        data.description = null;
                        break;
                    }
                case 57:
                    if (hasValue) {
                        data.codes = (Object) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Object.class)).read(reader);
                        continue;
                    } else {
                        data.codes = null;
                        break;
                    }
                case 60:
                    if (hasValue) {
                        data.title = (Object) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Object.class)).read(reader);
                        continue;
                    } else {
                        data.title = null;
                        break;
                    }
                case 69:
                    if (!hasValue) {
                        data.useContent = null;
                        break;
                    } else {
                        data.useContent = (Boolean) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Boolean.class)).read(reader);
                        continue;
                    }
                case 72:
                    if (hasValue) {
                        data.recordType = (Object) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Object.class)).read(reader);
                        continue;
                    } else {
                        data.recordType = null;
                        break;
                    }
                case 73:
                    if (!hasValue) {
                        data.useImage = null;
                        break;
                    } else {
                        data.useImage = (Boolean) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Boolean.class)).read(reader);
                        continue;
                    }
                case 76:
                    if (hasValue) {
                        data.listItemID = (Object) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Object.class)).read(reader);
                        continue;
                    } else {
                        data.listItemID = null;
                        break;
                    }
                // An int with no case is skipped with RatingCompat, and the loop moves on, so
                // names helper does not map to a field are dropped.
                default:
                    reader.RatingCompat();
                    continue;
            }
            reader.MediaSessionCompat$Token();
        }
        // If a name appears twice, the later value overwrites the earlier one before the Data is
        // returned.
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        return data;
    }
}
