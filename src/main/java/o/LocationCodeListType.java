/*
 * Captures ArrayList<LocationCode> as a Gson TypeToken so the element type is visible at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.directory.models.LocationCode;

public final class LocationCodeListType extends TypeToken<ArrayList<LocationCode>> {
}
