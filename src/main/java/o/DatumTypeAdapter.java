/*
 * Converts HHGetBiteSizeContentResponse.Datum objects to and from a token stream. write emits
 * thirteen fields between writer.RemoteActionCompatParcelizer() and writer.write(), each after a
 * nameWriter call keyed by a fixed int. It uses the writer's String and Boolean overloads directly
 * and never touches factory. read turns each incoming name into an int through tokenReader and
 * fills a new Datum from the matching values. It uses factory only for the three Boolean fields,
 * and the ten String fields accept a string or a boolean token.
 */
package o;

import java.io.IOException;

import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentResponse;

public final class DatumTypeAdapter extends FlowableDebounce$DebounceSubscriber$DebounceInnerSubscriber implements simpleBiGenerator {
    /**
     * Used only by read, and only for activated, useContent and useImage; write never reads it.
     */
    private onUnsubscribed factory;
    /**
     * Turns each incoming name into the int that read's switch dispatches on.
     */
    private FlowableInternalHelper tokenReader;
    /**
     * Called with the writer and a fixed int just before each field value in write.
     */
    private itemDelay nameWriter;
    public DatumTypeAdapter(onUnsubscribed factory, FlowableInternalHelper tokenReader, itemDelay nameWriter) {
        this.factory = factory;
        this.tokenReader = tokenReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(FlowableElementAtMaybe$ElementAtSubscriber writer, Object obj) throws IOException {
        if (obj == null) {
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        HHGetBiteSizeContentResponse.Datum instance = (HHGetBiteSizeContentResponse.Datum) obj;
        itemDelay nameWriter = this.nameWriter;
        // Paired with writer.write() at the end, so every path past the null check makes both
        // calls with all thirteen fields in between.
        writer.RemoteActionCompatParcelizer();
        // The test compares the object with its own field by identity, so a field is skipped only
        // when it holds the instance itself; a null field passes the test and is still written.
        if (!((Object) instance == instance.activated)) {
            Boolean activated = instance.activated;
            nameWriter.read(writer, 15);
            writer.read(activated);
        }
        if (!((Object) instance == instance.codes)) {
            String codes = instance.codes;
            nameWriter.read(writer, 26);
            // Unlike the Data adapter, codes and the other text fields are typed String here, so
            // they go straight to writer.read without any adapter lookup.
            writer.read(codes);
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
        if (!((Object) instance == instance.description)) {
            String description = instance.description;
            nameWriter.read(writer, 85);
            writer.read(description);
        }
        if (!((Object) instance == instance.keywords)) {
            String keywords = instance.keywords;
            nameWriter.read(writer, 68);
            writer.read(keywords);
        }
        if (!((Object) instance == instance.listItemID)) {
            String listItemID = instance.listItemID;
            nameWriter.read(writer, 79);
            writer.read(listItemID);
        }
        if (!((Object) instance == instance.persona)) {
            String persona = instance.persona;
            nameWriter.read(writer, 62);
            writer.read(persona);
        }
        if (!((Object) instance == instance.recordType)) {
            String recordType = instance.recordType;
            nameWriter.read(writer, 47);
            writer.read(recordType);
        }
        if (!((Object) instance == instance.title)) {
            String title = instance.title;
            nameWriter.read(writer, 81);
            writer.read(title);
        }
        // url is written only by this adapter; the Data adapter has no such field.
        if (!((Object) instance == instance.url)) {
            String url = instance.url;
            nameWriter.read(writer, 56);
            writer.read(url);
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
        // Closes the bracket opened by RemoteActionCompatParcelizer after useImage.
        writer.write();
    }

    @Override
    public final Object read(FlowableElementAtMaybe reader) throws IOException {
        if (reader.MediaSessionCompat$QueueItem() == FlowableElementAtSingle$ElementAtSubscriber.NULL) {
            reader.RatingCompat();
            return null;
        }
        HHGetBiteSizeContentResponse.Datum datum = new HHGetBiteSizeContentResponse.Datum();
        onUnsubscribed factory = this.factory;
        FlowableInternalHelper tokenReader = this.tokenReader;
        // Opens the bracket that MediaBrowserCompat$CustomActionResultReceiver closes after the
        // loop; the loop runs while MediaBrowserCompat$MediaItem() returns true.
        reader.IconCompatParcelizer();
        while (reader.MediaBrowserCompat$MediaItem()) {
            // The case labels are the ints tokenReader returns, not the ints given to nameWriter;
            // coverimageURL is written after 76 but read under case 40, while case 76 here fills
            // listItemID.
            int read = tokenReader.read(reader);
            // The token is peeked once per name and reused by the case, so a NULL value sets the
            // field to null and is never handed to a value reader.
            boolean hasValue = reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.NULL;
            // Read or skipped values go straight to the next name; only a null value is consumed after the switch.
            switch (read) {
                case 40:
                    // str is declared in this case, but all cases of a switch share one scope, so
                    // the later String cases reuse it; each assigns it before storing it.
                    String str;
                    if (hasValue) {
                        // A BOOLEAN token is accepted for a String field: a true value becomes
                        // "true" through Boolean.toString, and any other non-null token is read
                        // with ExtraBinderRequestResultReceiver.
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.coverimageURL = str;
                        continue;
                    } else {
                        datum.coverimageURL = null;
                        break;
                    }
                case 43:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.keywords = str;
                        continue;
                    } else {
                        datum.keywords = null;
                        break;
                    }
                case 46:
                    if (!hasValue) {
                        datum.activated = null;
                        break;
                    } else {
                        // Only the Boolean fields need factory here, using its adapter for
                        // Boolean.class, which is looked up again for each value.
                        datum.activated = (Boolean) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Boolean.class)).read(reader);
                        continue;
                    }
                case 47:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.contentBody = str;
                        continue;
                    } else {
                        datum.contentBody = null;
                        break;
                    }
                case 52:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.persona = str;
                        continue;
                    } else {
                        datum.persona = null;
                        break;
                    }
                case 55:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.description = str;
                        continue;
                    } else {
                        datum.description = null;
                        break;
                    }
                // Case 56 fills url, the one field this adapter reads that the Data adapter lacks.
                case 56:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.url = str;
                        continue;
                    } else {
                        datum.url = null;
                        break;
                    }
                case 57:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.codes = str;
                        continue;
                    } else {
                        datum.codes = null;
                        break;
                    }
                case 60:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.title = str;
                        continue;
                    } else {
                        datum.title = null;
                        break;
                    }
                case 69:
                    if (!hasValue) {
                        datum.useContent = null;
                        break;
                    } else {
                        datum.useContent = (Boolean) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Boolean.class)).read(reader);
                        continue;
                    }
                case 72:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.recordType = str;
                        continue;
                    } else {
                        datum.recordType = null;
                        break;
                    }
                case 73:
                    if (!hasValue) {
                        datum.useImage = null;
                        break;
                    } else {
                        datum.useImage = (Boolean) factory.RemoteActionCompatParcelizer(FlowableEmpty.get(Boolean.class)).read(reader);
                        continue;
                    }
                case 76:
                    if (hasValue) {
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        datum.listItemID = str;
                        continue;
                    } else {
                        datum.listItemID = null;
                        break;
                    }
                // An int with no case is skipped with RatingCompat, and the loop moves on, so
                // names tokenReader does not map to a field are dropped.
                default:
                    reader.RatingCompat();
                    continue;
            }
            reader.MediaSessionCompat$Token();
        }
        // If a name appears twice, the later value overwrites the earlier one before the Datum is
        // returned.
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        return datum;
    }
}
