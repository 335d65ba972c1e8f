/*
 * Subclassing Gson's TypeToken records the full type ArrayList<HHDirectoryCategory>, which erasure
 * would otherwise hide at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;

public final class DirectoryCategoryListType extends TypeToken<ArrayList<HHDirectoryCategory>> {
    public DirectoryCategoryListType() {
    }
}
