/*
 * Converts HHGetBiteSizeContentResponse, which holds a status string and a list of Datum, to and
 * from a token stream. The list goes through the adapter that factory provides for
 * DatumListTypeToken in both directions, while status is written and read directly. write brackets
 * both fields between writer.RemoteActionCompatParcelizer() and writer.write(). read opens and
 * closes the same way around a loop that fills a new response from the names listReader maps to
 * ints.
 */
package o;

import java.io.IOException;
import java.util.List;

import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentResponse;

public final class ResponseTypeAdapter extends FlowableDebounce$DebounceSubscriber$DebounceInnerSubscriber implements simpleBiGenerator {
    private onUnsubscribed factory;
    private FlowableInternalHelper listReader;
    private itemDelay nameWriter;

    public ResponseTypeAdapter(onUnsubscribed factory, FlowableInternalHelper listReader, itemDelay nameWriter) {
        this.factory = factory;
        this.listReader = listReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(FlowableElementAtMaybe$ElementAtSubscriber writer, Object obj) throws IOException {
        if (obj == null) {
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        // Any non-null obj that is not an HHGetBiteSizeContentResponse makes this cast throw
        // ClassCastException.
        HHGetBiteSizeContentResponse instance = (HHGetBiteSizeContentResponse) obj;
        onUnsubscribed factory = this.factory;
        itemDelay nameWriter = this.nameWriter;
        writer.RemoteActionCompatParcelizer();
        // As in the other adapters, a field is skipped only if it refers to the instance itself,
        // so a null list is still written.
        if (!(instance == instance.data)) {
            List data = instance.data;
            nameWriter.read(writer, 66);
            // A new DatumListTypeToken is created for each call, so the adapter is chosen for
            // List<Datum> rather than a raw List.
            flatMapIntoIterable.IconCompatParcelizer(factory, (FlowableEmpty) new DatumListTypeToken(), data).write(writer, data);
        }
        if (!((Object) instance == instance.status)) {
            String status = instance.status;
            nameWriter.read(writer, 74);
            writer.read(status);
        }
        writer.write();
    }

    @Override
    public final Object read(FlowableElementAtMaybe reader) throws IOException {
        if (reader.MediaSessionCompat$QueueItem() == FlowableElementAtSingle$ElementAtSubscriber.NULL) {
            reader.RatingCompat();
            return null;
        }
        HHGetBiteSizeContentResponse response = new HHGetBiteSizeContentResponse();
        onUnsubscribed factory = this.factory;
        FlowableInternalHelper listReader = this.listReader;
        reader.IconCompatParcelizer();
        while (reader.MediaBrowserCompat$MediaItem()) {
            // listReader turns each name into an int: 6 selects status, 62 selects data, and any
            // other value is skipped by the default case.
            int read = listReader.read(reader);
            boolean hasValue = reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.NULL;
            // Read or skipped values go straight to the next name; only a null value is consumed after the switch.
            switch (read) {
                case 6:
                    String str;
                    if (hasValue) {
                        // A BOOLEAN token is accepted for status: a true value is stored as
                        // "true", and other non-null tokens are read as strings.
                        if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
                            str = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        } else {
                            str = Boolean.toString(reader.MediaDescriptionCompat());
                        }
                        response.status = str;
                        continue;
                    } else {
                        response.status = null;
                        break;
                    }
                case 62:
                    if (hasValue) {
                        // The list is read through factory's adapter for the same token type that
                        // write uses, so both directions handle List<Datum>.
                        response.data = (List) factory.RemoteActionCompatParcelizer(new DatumListTypeToken()).read(reader);
                        continue;
                    } else {
                        response.data = null;
                        break;
                    }
                default:
                    reader.RatingCompat();
                    continue;
            }
            reader.MediaSessionCompat$Token();
        }
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        return response;
    }
}
