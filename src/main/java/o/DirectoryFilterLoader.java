/*
 * Builds the expandable filter list for the directory screen from a JSON file in the app's files
 * directory, restoring any saved selections. loadFilters reads the file with readFile, then turns
 * each entry of the CommonFilters array and of the clinics array into a GrandParentItem via
 * parseGrandParent, with a More Options marker placed between the two groups. parseGrandParent
 * descends through sub_parents to parseChildren and then parseValues. At each level an item is
 * marked selected when its code matches one in the saved selection tree passed down beside it.
 * toSelectedChildItem goes the other way, reducing a ChildItem to the codes that parseValues later
 * matches.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.gov.jallelin.healthhub.directory.models.ChildItem;
import sg.gov.jallelin.healthhub.directory.models.GrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.MoreOptionsItem;
import sg.gov.jallelin.healthhub.directory.models.ParentItem;
import sg.gov.jallelin.healthhub.directory.models.SelectedChildItem;
import sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.SelectedParentItem;

public final class DirectoryFilterLoader {
    /**
     * Name of the top-level JSON array that holds the clinic filters; loadFilters reads it only
     * when this name is non-empty and present in the file.
     */
    String clinicsKey = "ClinicsAndPolyclinics";
    private Context context;
    // List size right after the common filters were added; stays -1 when there are none
    int selectedCount = -1;

    public DirectoryFilterLoader(Context context) {
        this.context = context;
    }

    /**
     * Turns one filter JSON object into a GrandParentItem with the given order. With no saved
     * selections (null or empty list), its selected state is taken from z; otherwise z is ignored
     * and the item is selected only if a saved entry has the same code ignoring case, and that
     * entry's search text is copied too. The matching saved entry, or null, supplies the saved
     * parents and children for the nested levels. display_name is required and throws
     * JSONException when absent; id, code and component_type are optional.
     */
    private GrandParentItem parseGrandParent(JSONObject jSONObject, int i, boolean z, ArrayList<SelectedGrandParentItem> arrayList) throws JSONException {
        SelectedParentItem selectedParentItem;
        SelectedGrandParentItem selectedGrandParentItem;
        JSONObject jSONObject2 = jSONObject;
        GrandParentItem grandParentItem = new GrandParentItem();
        if (jSONObject2.has("id")) {
            grandParentItem.setId(jSONObject2.getString("id"));
        }
        if (jSONObject2.has("code")) {
            grandParentItem.setCode(jSONObject2.getString("code"));
        }
        if (jSONObject2.has("component_type")) {
            grandParentItem.setComponentType(jSONObject2.getInt("component_type"));
        }
        grandParentItem.setDisplayName(jSONObject2.getString("display_name"));
        grandParentItem.setOrder(i);
        if (arrayList == null || arrayList.size() <= 0) {
            grandParentItem.setSelected(z);
            selectedGrandParentItem = null;
        } else {
            Iterator<SelectedGrandParentItem> it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    selectedGrandParentItem = null;
                    break;
                }
                selectedGrandParentItem = it2.next();
                if (selectedGrandParentItem.getCode().equalsIgnoreCase(grandParentItem.getCode())) {
                    grandParentItem.setSearchText(selectedGrandParentItem.getSearchText());
                    grandParentItem.setSelected(true);
                    break;
                }
            }
        }
        // With no matching saved entry, parents stays null, so no sub-parent or child below can be
        // marked selected.
        ArrayList<SelectedParentItem> parents = selectedGrandParentItem != null ? selectedGrandParentItem.getParents() : null;
        ArrayList arrayList2 = null;
        // sub_parents is read only when it is a JSON array; any other value is skipped and
        // arrayList2 stays null.
        if (jSONObject2.has("sub_parents") && (jSONObject2.get("sub_parents") instanceof JSONArray)) {
            ArrayList<ParentItem> arrayList3 = new ArrayList<>();
            JSONArray jSONArray = jSONObject2.getJSONArray("sub_parents");
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i2);
                ParentItem parentItem = new ParentItem();
                if (jSONObject3.has("id")) {
                    parentItem.setId(jSONObject3.getString("id"));
                }
                if (jSONObject3.has("code")) {
                    parentItem.setCode(jSONObject3.getString("code"));
                }
                if (jSONObject3.has("component_type")) {
                    parentItem.setComponentType(jSONObject3.getInt("component_type"));
                }
                parentItem.setDisplayName(jSONObject3.getString("display_name"));
                // A sub-parent is selected when a saved parent has the same code ignoring case;
                // that saved parent's children then drive the selection of this sub-parent's
                // children.
                if (parents != null) {
                    Iterator<SelectedParentItem> it3 = parents.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            selectedParentItem = null;
                            break;
                        }
                        selectedParentItem = it3.next();
                        if (selectedParentItem.getCode().equalsIgnoreCase(parentItem.getCode())) {
                            parentItem.setSelected(true);
                            break;
                        }
                    }
                } else {
                    selectedParentItem = null;
                }
                parentItem.addAllChild(parseChildren(jSONObject3, selectedParentItem != null ? selectedParentItem.getChildren() : null));
                arrayList3.add(parentItem);
            }
            arrayList2 = arrayList3;
        }
        // Sub-parents are added before the grandparent's own children, so they come first in its
        // child list.
        grandParentItem.addAllChild(arrayList2);
        grandParentItem.addAllChild(parseChildren(jSONObject2, selectedGrandParentItem != null ? selectedGrandParentItem.getChildren() : null));
        return grandParentItem;
    }

    /**
     * Builds ChildItems from the children array of the given object, marking each selected when a
     * saved child has the same code ignoring case, and parses its values against that saved
     * child's value codes. Returns null, not an empty list, when children is missing or not an
     * array; an empty array yields an empty list.
     */
    private static Collection<? extends ExpandableItem> parseChildren(JSONObject jSONObject, ArrayList<SelectedChildItem> arrayList) throws JSONException {
        ArrayList<ExpandableItem> arrayList3 = null;
        if (jSONObject.has("children") && (jSONObject.get("children") instanceof JSONArray)) {
            arrayList3 = new ArrayList<>();
            JSONArray jSONArray = jSONObject.getJSONArray("children");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                ChildItem childItem = new ChildItem();
                if (jSONObject2.has("id")) {
                    childItem.setId(jSONObject2.getString("id"));
                }
                if (jSONObject2.has("code")) {
                    childItem.setCode(jSONObject2.getString("code"));
                }
                if (jSONObject2.has("values_code")) {
                    childItem.setValuesCode(jSONObject2.getString("values_code"));
                }
                if (jSONObject2.has("values_display_name")) {
                    childItem.setValuesDisplayName(jSONObject2.getString("values_display_name"));
                }
                if (jSONObject2.has("component_type")) {
                    childItem.setComponentType(jSONObject2.getInt("component_type"));
                }
                childItem.setDisplayName(jSONObject2.getString("display_name"));
                SelectedChildItem selectedChildItem;
                if (arrayList != null) {
                    Iterator<SelectedChildItem> it2 = arrayList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            selectedChildItem = null;
                            break;
                        }
                        selectedChildItem = it2.next();
                        if (selectedChildItem.getCode().equalsIgnoreCase(childItem.getCode())) {
                            childItem.setSelected(true);
                            break;
                        }
                    }
                } else {
                    selectedChildItem = null;
                }
                // values is parsed only when the key exists; parseValues checks again that it is
                // an array.
                if (jSONObject2.has("values")) {
                    childItem.addAllChild(parseValues(jSONObject2, selectedChildItem != null ? selectedChildItem.getValues() : null));
                }
                arrayList3.add(childItem);
            }
        }
        return arrayList3;
    }

    /**
     * Builds the leaf value items of a child. A value is selected when its code is in
     * selectedValues; contains compares with String.equals, so unlike the levels above this match
     * is case-sensitive. Returns null when values is missing or not an array. values_code is not
     * read at this level.
     */
    private static ArrayList<ChildItem> parseValues(JSONObject jSONObject, ArrayList<String> selectedValues) throws JSONException {
        ArrayList<ChildItem> arrayList = null;
        if (jSONObject.has("values") && (jSONObject.get("values") instanceof JSONArray)) {
            arrayList = new ArrayList<>();
            JSONArray jSONArray = jSONObject.getJSONArray("values");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                ChildItem childItem = new ChildItem();
                if (jSONObject2.has("id")) {
                    childItem.setId(jSONObject2.getString("id"));
                }
                if (jSONObject2.has("code")) {
                    childItem.setCode(jSONObject2.getString("code"));
                }
                if (jSONObject2.has("values_display_name")) {
                    childItem.setValuesDisplayName(jSONObject2.getString("values_display_name"));
                }
                if (jSONObject2.has("component_type")) {
                    childItem.setComponentType(jSONObject2.getInt("component_type"));
                }
                childItem.setDisplayName(jSONObject2.getString("display_name"));
                if (selectedValues != null && selectedValues.size() > 0 && selectedValues.contains(childItem.getCode())) {
                    childItem.setSelected(true);
                }
                arrayList.add(childItem);
            }
        }
        return arrayList;
    }

    // Reads directory_filters.json from the files dir; the "More Options" entry is dropped when no clinic filters follow it
    final Collection<? extends ExpandableItem> loadFilters(ArrayList<SelectedGrandParentItem> arrayList) {
        // A missing file makes readFile return an empty builder, so both a missing and an empty
        // file yield this empty list.
        ArrayList<ExpandableItem> arrayList2 = new ArrayList<>();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(this.context.getFilesDir().getPath());
            sb.append("/");
            sb.append("directory_filters.json");
            StringBuilder readFile = readFile(sb.toString());
            if (readFile.length() == 0) {
                return arrayList2;
            }
            JSONObject jSONObject = new JSONObject(readFile.toString());
            int i2;
            // CommonFilters entries get order 0, 1, 2 and so on, and only the first of them
            // defaults to selected when there are no saved selections.
            if (jSONObject.has("CommonFilters")) {
                JSONArray jSONArray = jSONObject.getJSONArray("CommonFilters");
                int i = 0;
                i2 = 0;
                while (i < jSONArray.length()) {
                    arrayList2.add(parseGrandParent(jSONArray.getJSONObject(i), i2, i == 0, arrayList));
                    i++;
                    i2++;
                }
                // An empty CommonFilters array leaves selectedCount at -1; three entries set it to
                // 3.
                if (arrayList2.size() > 0) {
                    this.selectedCount = arrayList2.size();
                }
            } else {
                i2 = 0;
            }
            MoreOptionsItem moreOptionsItem = new MoreOptionsItem("More Options");
            arrayList2.add(moreOptionsItem);
            // Clinic entries continue the order count from the common filters: with 3 common
            // filters the first clinic gets order 3, since More Options takes no order number. The
            // first clinic entry also defaults to selected when no saved selections exist.
            if (!TextUtils.isEmpty(this.clinicsKey) && jSONObject.has(this.clinicsKey)) {
                JSONArray jSONArray2 = jSONObject.getJSONArray(this.clinicsKey);
                int i3 = 0;
                while (i3 < jSONArray2.length()) {
                    arrayList2.add(parseGrandParent(jSONArray2.getJSONObject(i3), i2, i3 == 0, arrayList));
                    i3++;
                    i2++;
                }
                // i3 is 0 only when the clinics array is empty, so the marker is dropped just as
                // when the array is absent.
                if (i3 == 0) {
                    arrayList2.remove(moreOptionsItem);
                }
            } else {
                arrayList2.remove(moreOptionsItem);
            }
        } catch (Exception e) {
            // Any read or parse failure is passed to write.write and the items built so far are
            // still returned, which can include the More Options marker if clinic parsing failed
            // part-way.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
        return arrayList2;
    }

    /**
     * Reduces a ChildItem to a SelectedChildItem holding its code, values code and the codes of
     * its selected value entries, the shape parseChildren and parseValues read back when restoring
     * selections. Value entries that are not ChildItem are skipped.
     */
    static SelectedChildItem toSelectedChildItem(ChildItem childItem) throws Exception {
        SelectedChildItem selectedChildItem = new SelectedChildItem();
        selectedChildItem.setCode(childItem.getCode());
        selectedChildItem.setValuesCode(childItem.getValuesCode());
        if (childItem.getValues() != null) {
            for (ExpandableItem next : childItem.getValues()) {
                if ((next instanceof ChildItem) && next.isSelected()) {
                    selectedChildItem.addValue(((ChildItem) next).getCode());
                }
            }
        }
        return selectedChildItem;
    }

    /**
     * Reads the whole file as UTF-8 into a builder. readLine drops line breaks, so lines are
     * joined with no separator, which leaves JSON intact when its breaks fall between tokens. A
     * missing or unreadable file is passed to write.write and whatever was read so far, often
     * nothing, is returned.
     */
    private StringBuilder readFile(String str) {
        StringBuilder sb = new StringBuilder();
        File file = new File(str);
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, StandardCharsets.UTF_8));
            while (true) {
                try {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                } catch (Throwable th) {
                    // On a read failure the reader is closed before rethrowing, with any close
                    // failure attached as suppressed, so the outer IOException catch handles it.
                    try {
                        bufferedReader.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            }
            bufferedReader.close();
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        } catch (IOException e2) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e2);
        }
        return sb;
    }
}
