/*
 * Subclassing Gson's TypeToken keeps the List<HHGetBiteSizeContentResponse.Datum> element type
 * available at runtime.
 */
package o;

import java.util.List;

import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentResponse;

public final class DatumListTypeToken extends com.google.gson.reflect.TypeToken<List<HHGetBiteSizeContentResponse.Datum>> {
}
