/*
 * Converts the directory location model to and from a streamed key/value form. The writer emits
 * its five fields by name index, and the reader rebuilds them from the indices it gets back. In
 * both directions every field is skipped when a flag on the shared mapper is set. The nested
 * location list is handled by an adapter the mapper supplies for the list type. A null model maps
 * to a NULL token and back.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;

import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations;

public final class DirectoryLocationAdapter
  extends FlowableDebounce$DebounceSubscriber$DebounceInnerSubscriber
  implements GeneratedAdapter
{
  private onUnsubscribed context;
  /**
   * Turns incoming field names into the indices tested in read. Write uses the other table, which
   * is why the write indices differ from the read ones.
   */
  private FieldNameReader helper;
  private FieldNameWriter delay;
  
  public DirectoryLocationAdapter(onUnsubscribed context, FieldNameReader helper, FieldNameWriter delay)
  {
    this.context = context;
    this.helper = helper;
    this.delay = delay;
  }
  
  @Override
  public final void write(FlowableElementAtMaybe$ElementAtSubscriber out, Object value)
    throws IOException
  {
    // A null model gets a single call and no object body. Read returns null when it peeks the NULL
    // token.
    if (value == null)
    {
      out.MediaBrowserCompat$ItemReceiver();
      return;
    }
    HHDirServerOperations.DataContainer.Data.DirectoryLocation location = (HHDirServerOperations.DataContainer.Data.DirectoryLocation)value;
    onUnsubscribed mapper = this.context;
    FieldNameWriter names = this.delay;
    // Opens the object. The call to out.write() at the end must match it, so every field is
    // emitted between the two.
    out.RemoteActionCompatParcelizer();
    // Field names are written by their index in the shared name table.
    if ((location != (Object)location.Code) && (!mapper.IconCompatParcelizer.read))
    {
      names.writeName(out, 69);
      out.read(location.Code);
    }
    if ((location != (Object)location.Locations) && (!mapper.IconCompatParcelizer.read))
    {
      names.writeName(out, 21);
      // Unlike the string fields, the list is written by an adapter chosen from the mapper, the
      // list type token and the runtime list.
      HHLocationListType listType = new HHLocationListType();
      ArrayList<HHLocation> locations = location.Locations;
      RuntimeAdapters.forValue(mapper, listType, locations).write(out, locations);
    }
    if ((location != (Object)location.Message) && (!mapper.IconCompatParcelizer.read))
    {
      names.writeName(out, 42);
      out.read(location.Message);
    }
    if ((location != (Object)location.Status) && (!mapper.IconCompatParcelizer.read))
    {
      names.writeName(out, 74);
      out.read(location.Status);
    }
    if ((location != (Object)location.Version) && (!mapper.IconCompatParcelizer.read))
    {
      names.writeName(out, 34);
      out.read(location.Version);
    }
    out.write();
  }
  
  @Override
  public final Object read(FlowableElementAtMaybe reader)
    throws IOException
  {
    // A NULL token at the start yields a null model rather than an empty one.
    if (reader.MediaSessionCompat$QueueItem() == FlowableElementAtSingle$ElementAtSubscriber.NULL)
    {
      reader.RatingCompat();
      return null;
    }
    HHDirServerOperations.DataContainer.Data.DirectoryLocation location = new HHDirServerOperations.DataContainer.Data.DirectoryLocation();
    onUnsubscribed mapper = this.context;
    FieldNameReader names = this.helper;
    // Opens the object. The loop runs while the reader reports more entries, and the call after
    // the loop closes it.
    reader.IconCompatParcelizer();
    while (reader.MediaBrowserCompat$MediaItem())
    {
      // The name's index picks the field: 4 is Code, 6 Status, 13 Message, 20 Locations and 61
      // Version. The value under any other index is skipped, so unknown keys do no harm.
      int fieldIndex = names.read(reader);
      int hasValue;
      // The next token is checked before the value is read, so an explicit null clears the field
      // instead of being parsed.
      if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.NULL) {
        hasValue = 1;
      } else {
        hasValue = 0;
      }
      // With the mapper's flag set, every value is skipped and all fields keep their defaults.
      if (!mapper.IconCompatParcelizer.read)
      {
        if (fieldIndex == 4)
        {
          if (hasValue != 0)
          {
            // A boolean token is accepted for a string field and stored as its text, for example
            // true becomes "true". Any other token is read as a string.
            if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
              location.Code = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            } else {
              location.Code = Boolean.toString(reader.MediaDescriptionCompat());
            }
          }
          else
          {
            location.Code = null;
            reader.MediaSessionCompat$Token();
          }
        }
        else if (fieldIndex == 6)
        {
          if (hasValue != 0)
          {
            if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
              location.Status = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            } else {
              location.Status = Boolean.toString(reader.MediaDescriptionCompat());
            }
          }
          else
          {
            location.Status = null;
            reader.MediaSessionCompat$Token();
          }
        }
        else if (fieldIndex == 13)
        {
          if (hasValue != 0)
          {
            if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
              location.Message = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            } else {
              location.Message = Boolean.toString(reader.MediaDescriptionCompat());
            }
          }
          else
          {
            location.Message = null;
            reader.MediaSessionCompat$Token();
          }
        }
        else if (fieldIndex == 20)
        {
          if (hasValue != 0)
          {
            // The list is parsed by the adapter the mapper returns for the list type token, not
            // inline.
            location.Locations = ((ArrayList)mapper.RemoteActionCompatParcelizer(new HHLocationListType()).read(reader));
          }
          else
          {
            location.Locations = null;
            reader.MediaSessionCompat$Token();
          }
        }
        else if (fieldIndex == 61)
        {
          if (hasValue != 0)
          {
            if (reader.MediaSessionCompat$QueueItem() != FlowableElementAtSingle$ElementAtSubscriber.BOOLEAN) {
              location.Version = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            } else {
              location.Version = Boolean.toString(reader.MediaDescriptionCompat());
            }
          }
          else
          {
            location.Version = null;
            reader.MediaSessionCompat$Token();
          }
        }
        else {
          reader.RatingCompat();
        }
      }
      else {
        reader.RatingCompat();
      }
    }
    // Closes the object. Fields missing from the input stay as the constructor left them.
    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return location;
  }
}
