/*
 * Picks a generated serialization adapter for a model class by comparing the requested type's raw
 * class against 22 model classes, then builds a new adapter for the match. Every adapter receives
 * the same mapper and the same two static name tables: one reads field names, the other writes
 * them. Nothing is returned unless the mapper's modifier mask equals 136. The match is on the
 * exact class, so subclasses and unlisted types get null.
 */
package o;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.models.LocationCode;
import sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRule;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRuleV2;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRuleV3;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentByIDResponse;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentResponse;

public final class ModelAdapterFactory implements FlowableDefer
{
  /**
   * Created once and handed to every adapter built here. Its read(reader) turns an incoming field
   * name into the index each adapter switches on.
   */
  private static final ModelFieldNameReader replayFactory = new ModelFieldNameReader();
  
  /**
   * Also shared by every adapter. Adapters call writeName with a field's index before writing that
   * field's value.
   */
  private static final ModelFieldNameWriter sink = new ModelFieldNameWriter();
  
  @Override
  public final <T> FlowableDebounce$DebounceSubscriber$DebounceInnerSubscriber<T> MediaBrowserCompat$CustomActionResultReceiver(onUnsubscribed mapper, FlowableEmpty<T> type)
  {
    // 136 is the modifier mask static | transient; the generated adapters only apply with that default.
    if (mapper.IconCompatParcelizer.IconCompatParcelizer == 136)
    {
      // The comparisons use ==, so only the exact raw class matches and any type arguments play no
      // part. All 22 listed classes are distinct, so at most one branch can match.
      if (type.getRawType() == RangeValidationRule.class)
      {
        // A new adapter is built on every call and nothing is cached here, so repeated lookups
        // create separate instances.
        return new RangeValidationRuleAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == PayloadRecord.class)
      {
        return new PayloadRecordAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHDirServerOperations.DataContainer.Data.DirectoryCategory.class)
      {
        return new DirectoryCategoryAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == RangeValidationRuleV3.Rule.class)
      {
        return new RangeValidationRuleV3RuleAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == RangeValidationRule.Range.class)
      {
        return new RangeValidationRuleRangeAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == RangeValidationRuleV2.Rule.class)
      {
        return new RangeValidationRuleV2RuleAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHGetBiteSizeContentByIDResponse.Data.class)
      {
        return new BiteSizeContentByIdDataAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHDirServerOperations.DataContainer.class)
      {
        return new DirectoryDataContainerAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == RangeValidationRuleV3.class)
      {
        return new RangeValidationRuleV3Adapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHDirServerOperations.DataContainer.Data.LocationCodes.class)
      {
        return new LocationCodesAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == RangeValidationRuleV2.class)
      {
        return new RangeValidationRuleV2Adapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHGetBiteSizeContentResponse.Datum.class)
      {
        return new BiteSizeContentDatumAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == PayloadEntry.class)
      {
        return new PayloadEntryAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHGetBiteSizeContentResponse.class)
      {
        return new BiteSizeContentResponseAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHLocation.class)
      {
        return new HHLocationAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == RangeValidationRuleV2.Range.class)
      {
        return new RangeValidationRuleV2RangeAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHGetBiteSizeContentByIDResponse.class)
      {
        return new BiteSizeContentByIdResponseAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == LocationCode.class)
      {
        return new LocationCodeAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == RangeValidationRuleV3.Range.class)
      {
        return new RangeValidationRuleV3RangeAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHDirectoryCategory.class)
      {
        return new HHDirectoryCategoryAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHDirServerOperations.DataContainer.Data.DirectoryLocation.class)
      {
        // This adapter uses replayFactory in its read and sink in its write.
        return new DirectoryLocationAdapter(mapper, replayFactory, sink);
      }
      if (type.getRawType() == HHDirServerOperations.DataContainer.Data.class)
      {
        return new DirectoryDataAdapter(mapper, replayFactory, sink);
      }
    }
    // Reached for any unlisted type, and whenever the mask is not 136.
    return null;
  }
}
