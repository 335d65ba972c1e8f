/*
 * Reads and writes the health directory's local SQLite tables (categories, locations, location
 * codes and sync versions), converting between cursor rows and model objects. Each public method
 * gets its own database from dbHelper and closes it when its work is done. Failures inside each
 * method's try block are caught and only traced, so callers get null, an empty or partly filled
 * list, or an empty string. Location reads join Location to DirectoryCategory and map rows through
 * cursorToLocation. The search and filter reads assemble their WHERE text with buildKeywordClause
 * and buildChildClause, doubling single quotes before the text is inlined. Save methods upsert row
 * by row inside one transaction.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import o.DirectoryDatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.models.LocationCode;
import sg.gov.jallelin.healthhub.directory.models.SelectedChildItem;
import sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.SelectedParentItem;
import o.DebugLog;

public final class DirectoryDataSource {

	/**
	 * Kept only to construct the helper.
	 */
	private Context context;
	/**
	 * Public so other code can reach the same helper; each method here asks it for a database and
	 * closes that database at the end of its work.
	 */
	public DirectoryDatabaseHelper dbHelper;
	// filter code -> column or SQL condition, built on first use
	private HashMap<String, String> codeClauses;

	
	public DirectoryDataSource(Context cntx) {
		this.context = cntx;
		dbHelper = new DirectoryDatabaseHelper(context);
	}

	/**
	 * Returns the non-deleted location with this id, together with its category's fields, or null.
	 */
	public HHLocation findLocationById(final String locationId){
		HHLocation location = null;
		try {
			SQLiteDatabase db = dbHelper.openDatabase();
			
			// Both tables have a Description column, so the aliases ld and cd let cursorToLocation
			// tell the location's text from the category's.
			String query = "SELECT  *, c.Description as cd, l.Description as ld FROM Location l " +
					"inner join DirectoryCategory c on l.CategoryId = c.DirectoryCategoryId" +
					" where l.LocationId = ? AND l.IsDeleted = ?";
			
			// IsDeleted is bound as the text 0, so soft-deleted locations are excluded; the
			// category's own deleted flag is not checked in this query.
			Cursor cursor = db.rawQuery(query, new String[] { locationId, "0"});
			
			// Only the first matching row is used; with no match, location stays null.
			if (cursor != null && cursor.moveToFirst()) {
				location = cursorToLocation(cursor);
			}
			if (cursor != null)
				cursor.close();
			
			db.close();
		} catch (Exception e) {
			// any failure yields null
		}
		// Null means either no live row or a failure anywhere above.
		return location;
	}
	
	/**
	 * Lists the non-deleted locations of one category in the order the database returns them.
	 */
	public ArrayList<HHLocation> findLocationsByCategoryId(String categoryId) {
		ArrayList<HHLocation> locations = new ArrayList<HHLocation>();
		try {
			
			DebugLog.trace();
			SQLiteDatabase db = dbHelper.openDatabase();
			
			String query = "SELECT  *, c.Description as cd, l.Description as ld FROM Location l " +
					"inner join DirectoryCategory c on l.CategoryId = c.DirectoryCategoryId" +
					" where l.CategoryId = ? AND l.IsDeleted = ?";
			
			Cursor cursor = db.rawQuery(query, new String[] { categoryId, "0" });
			// An empty result leaves the list empty; a row that fails to map throws, and the catch
			// below then returns the rows added before it.
			if (cursor.moveToFirst()) {
				do {
					HHLocation location = cursorToLocation(cursor);
					if (location != null)
						locations.add(location);

				} while (cursor.moveToNext());
			}
			
			cursor.close();
			db.close();

		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}

		return locations;
	}

	/**
	 * Maps the current row by column name, so it needs the joined query's columns plus the ld and
	 * cd aliases, and it does not move the cursor. LocationId and CategoryId are read as text and
	 * parsed, throwing NumberFormatException on a null or non-numeric value, which the calling
	 * method's catch absorbs.
	 */
	private static HHLocation cursorToLocation(Cursor cursor) {
		if (cursor == null)
			return null;
		
		HHLocation location = new HHLocation();
		location.setLocationId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("LocationId"))));
		location.setCategoryId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CategoryId"))));
		location.setName(cursor.getString(cursor.getColumnIndex("Name")));
		location.setDescription(cursor.getString(cursor.getColumnIndex("ld")));
		location.setBlock(cursor.getString(cursor.getColumnIndex("Block")));
		location.setFloorNumber(cursor.getString(cursor.getColumnIndex("FloorNumber")));
		location.setUnitNumber(cursor.getString(cursor.getColumnIndex("UnitNumber")));
		location.setStreetName(cursor.getString(cursor.getColumnIndex("StreetName")));
		location.setBuildingName(cursor.getString(cursor.getColumnIndex("BuildingName")));
		location.setPostalCode(cursor.getString(cursor.getColumnIndex("PostalCode")));
		location.setTelephoneNumber(cursor.getString(cursor.getColumnIndex("TelephoneNumber")));
		location.setFaxNumber(cursor.getString(cursor.getColumnIndex("FaxNumber")));
		location.setOperatingHours(cursor.getString(cursor.getColumnIndex("OperatingHour")));
		location.setLatitude(cursor.getFloat(cursor.getColumnIndex("Latitude")));
		location.setLongitude(cursor.getFloat(cursor.getColumnIndex("Longitude")));
		location.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
		location.setWebsite(cursor.getString(cursor.getColumnIndex("Website")));
		location.setDeleted(Boolean.valueOf( String.valueOf(cursor.getInt(cursor.getColumnIndex("IsDeleted")))));
		location.setCategoryName(cursor.getString(cursor.getColumnIndex("CategoryName")));
		location.setCategoryDescription( cursor.getString(cursor.getColumnIndex("cd")));
		location.setRegion(cursor.getString(cursor.getColumnIndex("Region")));
		location.setLocationTypes(cursor.getString(cursor.getColumnIndex("LocationTypes")));
		location.setSpcServices(cursor.getString(cursor.getColumnIndex("SpcServices")));
		location.setOtherServices(cursor.getString(cursor.getColumnIndex("OtherServices")));
		location.setGenMedicalStatus(cursor.getString(cursor.getColumnIndex("GenMedicalStatus")));
		location.setSpcMedicalStatus(cursor.getString(cursor.getColumnIndex("SpcMedicalStatus")));
		location.setSpcMedicals(cursor.getString(cursor.getColumnIndex("SpcMedicals")));
		location.setGenDentalStatus(cursor.getString(cursor.getColumnIndex("GenDentalStatus")));
		location.setSpcDentalStatus(cursor.getString(cursor.getColumnIndex("SpcDentalStatus")));
		location.setSpcDentals(cursor.getString(cursor.getColumnIndex("SpcDentals")));
		location.setPrograms(cursor.getString(cursor.getColumnIndex("Programs")));
		location.setLicenseType(cursor.getString(cursor.getColumnIndex("LicenseType")));
		location.setDentalServices(cursor.getString(cursor.getColumnIndex("DentalServices")));
		location.setOpen24H(cursor.getString(cursor.getColumnIndex("Open24H")));
		return location;
	}
	
	/**
	 * Lists all non-deleted categories; ids, parent ids and versions are read as int and stored on
	 * the model as strings.
	 */
	public ArrayList<HHDirectoryCategory> getAllCategories(){
		ArrayList<HHDirectoryCategory> categories = new ArrayList<HHDirectoryCategory>();
		try {
			SQLiteDatabase db = dbHelper.openDatabase();

			// Deleted categories are filtered out by comparing IsDeleted with the text 0, the same
			// form the save methods write.
			String query = "SELECT  * FROM DirectoryCategory where IsDeleted = '0'";
			Cursor cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					HHDirectoryCategory category = new HHDirectoryCategory();
					category.setDirectoryCatgeoryId(String.valueOf(cursor.getInt(cursor.getColumnIndex("DirectoryCategoryId"))));
					category.setCategoryName(cursor.getString(cursor.getColumnIndex("CategoryName")));
					category.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
					category.setIconName(cursor.getString(cursor.getColumnIndex("IconName")));
					category.setParentId(String.valueOf(cursor.getInt(cursor.getColumnIndex("ParentId"))));
					category.setType(cursor.getString(cursor.getColumnIndex("Type")));
					category.setAction(cursor.getString(cursor.getColumnIndex("Action")));
					category.setVersion(String.valueOf(cursor.getInt(cursor.getColumnIndex("Version"))));
					category.setKeywords(cursor.getString(cursor.getColumnIndex("Keywords")));
					category.setDeleted(Boolean.valueOf(String.valueOf(cursor.getInt(cursor.getColumnIndex("IsDeleted")))));
					category.setFriendlyName(cursor.getString(cursor.getColumnIndex("FriendlyName")));
					categories.add(category);

				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();

		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}
		return categories;
	}
	
	/**
	 * Free-text search that returns non-deleted locations whose category is also non-deleted.
	 */
	public ArrayList<HHLocation> findLocationsByKeyword(String keyword) {
		ArrayList<HHLocation> locations = new ArrayList<HHLocation>();
		try {
			// The keyword clause is inlined with String.format rather than bound, which is why
			// buildKeywordClause doubles quotes first; unlike the id and category queries, this
			// one also drops rows whose category is deleted.
			String query = String.format("SELECT  *, c.Description as cd, l.Description as ld FROM Location l " +
					"inner join DirectoryCategory c on l.CategoryId = c.DirectoryCategoryId" +
					" where %s AND l.IsDeleted = '0' AND c.IsDeleted = '0'", buildKeywordClause(keyword));

			DebugLog.trace();
			SQLiteDatabase db = dbHelper.openDatabase();
			
			Cursor cursor = db.rawQuery(query, null);
			
			if (cursor.moveToFirst()) {
				do {
					locations.add(cursorToLocation(cursor));
				} while (cursor.moveToNext());
			}

			cursor.close();
			db.close();

		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}
		return locations;
	}
	
	/**
	 * Builds one parenthesised OR of LIKE tests over the name, both descriptions, address, contact
	 * and region columns, each matching the text anywhere in the value. In the format string %%
	 * emits a literal percent and %1$s reuses the single argument, so for O'Neil each test reads
	 * like '%O''Neil%'.
	 */
	private static String buildKeywordClause(String searchText){
		// Doubling each single quote keeps the text inside the SQL string literal; empty or null
		// text skips this step, and a null text is then formatted as the word null.
		if (!TextUtils.isEmpty(searchText) && searchText.contains("'"))
			searchText = searchText.replaceAll("'", "''");
		String clause = String.format(" (l.Name like '%%%1$s%%' OR l.Description like '%%%1$s%%' OR c.Description like '%%%1$s%%' " +
				"OR l.Block like '%%%1$s%%' OR l.FloorNumber like '%%%1$s%%' OR l.UnitNumber like '%%%1$s%%' OR l.StreetName like '%%%1$s%%' " +
				"OR l.BuildingName like '%%%1$s%%' OR l.PostalCode like '%%%1$s%%' OR l.TelephoneNumber like '%%%1$s%%' OR l.FaxNumber like '%%%1$s%%' " +
				"OR l.OperatingHour like '%%%1$s%%' OR l.Region like '%%%1$s%%' OR l.Email like '%%%1$s%%' OR l.Website like '%%%1$s%%')", 
				searchText);
		return clause;
	}
	
	/**
	 * Upserts each category: update by DirectoryCategoryId, and insert only when no row was
	 * updated. A null list returns without opening the database.
	 */
	public void saveCategories(ArrayList<HHDirectoryCategory> categories){
		if (categories == null)
			return;
		
		// Opened outside the try, so a failure to open reaches the caller, while failures during
		// the writes are caught.
		SQLiteDatabase db = dbHelper.openDatabase();
		try {
			db.beginTransaction();
			for (HHDirectoryCategory category : categories) {
				ContentValues cv = new ContentValues();
				cv.put("DirectoryCategoryId", category.getDirectoryCatgeoryId());
				cv.put("CategoryName", category.getCategoryName());
				cv.put("Description", category.getDescription());
				cv.put("IconName", category.getIconName());
				cv.put("ParentId", category.getParentId());
				cv.put("Type", category.getType());
				cv.put("Version", category.getVersion());
				cv.put("Keywords", category.getKeywords());
				cv.put("Action", category.getAction());
				// Stored as the text 1 or 0, matching the '0' comparisons in the read queries.
				cv.put("IsDeleted", (category.isDeleted() ? "1" : "0"));
				cv.put("FriendlyName", category.getFriendlyName());

				String where = "DirectoryCategoryId = ?";
				// update returns the number of rows changed; zero means the id is not yet in the
				// table.
				int uCount = db.update("DirectoryCategory", cv, where, new String[]{category.getDirectoryCatgeoryId()});
				
				if (uCount <= 0)
				{
					db.insert("DirectoryCategory", null, cv);
				}				
			}
			
			// Reached only if every category was written; an exception skips it, so endTransaction
			// in the finally block rolls back the whole batch instead of keeping part of it.
			db.setTransactionSuccessful();			
			
		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}finally{
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * Same update-then-insert pattern as saveCategories, keyed on LocationId, with all rows in one
	 * transaction that commits only if the loop completes.
	 */
	public void saveLocations(ArrayList<HHLocation> locations){
		if (locations == null)
			return;
		SQLiteDatabase db = dbHelper.openDatabase();
		try {
			db.beginTransaction();
			for (HHLocation location : locations) {
				ContentValues cv = new ContentValues();
				cv.put("LocationId", location.getLocationId());
				cv.put("CategoryId", location.getCategoryId());
				cv.put("Name", location.getName());
				cv.put("Description", location.getDescription());
				cv.put("Block", location.getBlock());
				cv.put("FloorNumber", location.getFloorNumber());
				cv.put("UnitNumber", location.getUnitNumber());
				cv.put("StreetName", location.getStreetName());

				cv.put("BuildingName", location.getBuildingName());
				cv.put("PostalCode", location.getPostalCode());

				cv.put("TelephoneNumber", location.getTelephoneNumber());
				cv.put("FaxNumber", location.getFaxNumber());
				cv.put("OperatingHour", location.getOperatingHour());
				cv.put("Latitude", location.getLatitude());
				cv.put("Longitude", location.getLongitude());
				cv.put("Email", location.getEmail());
				cv.put("Website", location.getWebsite());

				cv.put("Region", location.getRegion());
				cv.put("IsDeleted", location.getDeleted() ? "1" : "0");

				cv.put("LocationTypes", location.getLocationTypes());
				cv.put("SpcServices", location.getSpcServices());
				cv.put("OtherServices", location.getOtherServices());
				cv.put("GenMedicalStatus", location.getGenMedicalStatus());
				cv.put("SpcMedicalStatus", location.getSpcMedicalStatus());
				cv.put("SpcMedicals", location.getSpcMedicals());
				cv.put("GenDentalStatus", location.getGenDentalStatus());
				cv.put("SpcDentalStatus", location.getSpcDentalStatus());
				cv.put("SpcDentals", location.getSpcDentals());

				cv.put("Programs", location.getPrograms());
				cv.put("LicenseType", location.getLicenseType());
				cv.put("DentalServices", location.getDentalServices());
				cv.put("Open24H", location.getOpen24H());

				String where = "LocationId = ?";
				// The numeric id is converted because selection arguments are strings.
				int uCount = db.update("Location", cv, where, new String[]{String.valueOf(location.getLocationId())});

				if (uCount <= 0)
				{
					db.insert("Location", null, cv);
				}				
			}
			
			db.setTransactionSuccessful();			
			
		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}finally{
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * Upserts location codes by LocationCodeId in one transaction, the same way as the other save
	 * methods; IsForDisplay is stored as 1 or 0.
	 */
	public void saveLocationCodes(ArrayList<LocationCode> codes){
		if (codes == null)
			return;
		SQLiteDatabase db = dbHelper.openDatabase();
		try {
			db.beginTransaction();
			for (LocationCode code : codes) {
				ContentValues cv = new ContentValues();
				cv.put("LocationCodeId", code.getLocationCodeId());
				cv.put("Category", code.getCategory());
				cv.put("Code", code.getCode());
				cv.put("Value", code.getValue());
				cv.put("Sequence", code.getSequence());
				cv.put("IsForDisplay", code.getIsForDisplay() ? "1" : "0");

				String where = "LocationCodeId = ?";
				int uCount = db.update("LocationCode", cv, where, new String[]{String.valueOf(code.getLocationCodeId())});

				if (uCount <= 0)
				{
					db.insert("LocationCode", null, cv);
				}
			}

			db.setTransactionSuccessful();

		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}finally{
			db.endTransaction();
			db.close();
		}
	}
	
	/**
	 * Returns a map keyed CategoryVersionNo and LocationVersionNo. Each row overwrites both keys,
	 * so with several rows the last one read wins; an empty table or a failure gives an empty map.
	 */
	public HashMap<String, String> getSyncVersions(){
		HashMap<String, String> result = new HashMap<String, String>();
		try {
			SQLiteDatabase db = dbHelper.openDatabase();
			String query = "SELECT  * FROM SyncVersion";
			Cursor cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					result.put("CategoryVersionNo", 
							String.valueOf(cursor.getInt(cursor.getColumnIndex("CategoryVersionNo"))));
					result.put("LocationVersionNo", 
							String.valueOf(cursor.getInt(cursor.getColumnIndex("LocationVersionNo"))));					
				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}
		
		return result;
	}

	/**
	 * Turns a comma-separated list of codes into a comma-separated list of their Value texts,
	 * sorted by Value. For ,A,B, the outer commas are trimmed to A,B, the query becomes Code
	 * IN(?,?) with A and B bound, and rows valued Alpha and Beta give Alpha,Beta.
	 */
	public String getLocationCodeValues(String locationcodes){
		String result = "";
		try {
			// At most one leading and one trailing comma are removed, and only when the text
			// contains a comma; a lone comma becomes empty.
			if(!TextUtils.isEmpty(locationcodes) && locationcodes.contains(",") ){
				if(locationcodes.charAt(0) == ',' && locationcodes.length() > 1) locationcodes = locationcodes.substring(1);
				if(locationcodes.charAt(locationcodes.length() - 1) == ',') locationcodes = locationcodes.substring(0,  locationcodes.length() - 1);

			}
			// A limit of -1 keeps empty pieces, so A,,B binds an empty code between A and B; null
			// input becomes the text null through String.valueOf.
			String[] codeArgs = String.valueOf(locationcodes).split(",", -1);
			StringBuilder placeholders = new StringBuilder();
			// One placeholder per code keeps the codes themselves out of the SQL text.
			for (int i = 0; i < codeArgs.length; i++) {
				if (i > 0) placeholders.append(',');
				placeholders.append('?');
			}

			// group by Code gives one row per code, even if the table holds several rows for the
			// same code.
			String query = String.format("Select * from LocationCode where Code IN(%s) group by Code order by Value ASC", placeholders);
			SQLiteDatabase db = dbHelper.openDatabase();

			Cursor cursor = db.rawQuery(query, codeArgs);
			if (cursor.moveToFirst()) {
				do {
					// Each value is prefixed with a comma; the substring below drops the first
					// one.
					result = result + "," +cursor.getString(cursor.getColumnIndex("Value"));

				} while (cursor.moveToNext());
			}
			if(!TextUtils.isEmpty(result)) result = result.substring(1);
			cursor.close();
			db.close();
		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}

		return result;
	}

	/**
	 * Returns non-deleted locations of one category that match every selected filter, each filter
	 * being appended to the WHERE clause with and. Only categoryId and the two 0 flags are bound;
	 * the filter conditions are inlined, with quotes in codes and search text doubled.
	 */
	public ArrayList<HHLocation> findLocationsByFilters(String categoryId, ArrayList<SelectedGrandParentItem> selectedItems) {
		ArrayList<HHLocation> locations = new ArrayList<>();
		try {
			// Built once per instance and then reused. Values are either a bare column, completed
			// by buildChildClause or buildKeywordClause, or a whole condition on LicenseType and
			// LocationTypes that is used as is.
			if (codeClauses == null) {
				codeClauses = new HashMap<>();

				codeClauses.put("SEARCH", "l.Name");
				codeClauses.put("REG", "l.Region");
				codeClauses.put("OH", "l.Open24H");
				codeClauses.put("MFT", "l.LocationTypes");
				codeClauses.put("DOS", "l.OtherServices");
				codeClauses.put("CP", "l.Programs");
				codeClauses.put("DC_DOS", "l.DentalServices");

				codeClauses.put("CP_SPLT_SUB_MCO", "l.SpcMedicals");
				codeClauses.put("CP_SPLT_SUB_DC", "l.SpcDentals");
				codeClauses.put("SSABM", "l.SpcServices");

				codeClauses.put("ALL_CLINICS", "l.LicenseType in('MD','MC','DC')");
				codeClauses.put("MCO", "l.LicenseType in('MD','MC')");
				codeClauses.put("DC", "l.LicenseType in('MD','DC')");

				codeClauses.put("ALL_HOSPITALS", "l.LicenseType in('HP')");
				codeClauses.put("PRIVATE_HOSPITALS", "l.LicenseType in('HP') and l.LocationTypes in('H_PTE')");
				codeClauses.put("RESTRUCTURED_HOSPITALS", "l.LicenseType in('HP') and l.LocationTypes in('H_RES')");

				codeClauses.put("ALL_LABORATORIES", "l.LicenseType in('CX','CL','XL')");
				codeClauses.put("CLINICAL_LABORATORIES", "l.LicenseType in('CX','CL')");
				codeClauses.put("XRAY_LABORATORIES", "l.LicenseType in('CX','XL')");

				codeClauses.put("ALL_NURSING", "l.LicenseType in('NH')");
				codeClauses.put("PRIVATE_NURSING", "l.LicenseType in('NH') and l.LocationTypes in('N_PTE')");
				codeClauses.put("VOLUNTARY_WELFARE", "l.LicenseType in('NH') and l.LocationTypes in('N_VOL')");
			}

			String query = "select *, c.Description as cd, l.Description as ld from Location l inner join DirectoryCategory c on l.CategoryId = c.DirectoryCategoryId where l.CategoryId = ? AND l.IsDeleted = ? AND c.IsDeleted = ? ";
			if (selectedItems != null) {
				for (SelectedGrandParentItem selectedItem : selectedItems) {
					// A code missing from the map gives null, and the item is skipped entirely,
					// its parents included.
					String filteredCode = codeClauses.get(selectedItem.getCode());
					if (!TextUtils.isEmpty(filteredCode)) {
						switch (selectedItem.getCode()) {
							// A continue inside this switch moves on to the next selected item, so
							// a SEARCH without text or a REG without children adds nothing, not
							// even its parents' clauses.
							case "SEARCH":
								if (TextUtils.isEmpty(selectedItem.getSearchText()))
									continue;
								// The map value only marks the code as known here; the keyword
								// clause over many columns replaces it.
								filteredCode = buildKeywordClause(selectedItem.getSearchText());
								break;
							case "REG":
								if (selectedItem.getChildren() != null && selectedItem.getChildren().size() > 0) {
									// Region children become an exact list, for example l.Region
									// in('N','E').
									filteredCode = buildChildClause(filteredCode, selectedItem.getChildren(), false);
								} else continue;
								break;
						}

						// Codes other than SEARCH and REG keep their map value, so ALL_HOSPITALS
						// appends and l.LicenseType in('HP').
						if (!TextUtils.isEmpty(filteredCode))
							query += " and " + filteredCode;

						if (selectedItem.getParents() != null && selectedItem.getParents().size() != 0) {
							for (SelectedParentItem parent : selectedItem.getParents()) {
								filteredCode = codeClauses.get(parent.getCode());
								// OH and MFT children are matched exactly with in(...); every
								// other parent's children are matched with like '%,code,%', which
								// finds the code only between commas in the stored text.
								boolean bracket = !(parent.getCode().equals("OH") || parent.getCode().equals("MFT"));
								filteredCode = buildChildClause(filteredCode, parent.getChildren(), bracket);
								if (!TextUtils.isEmpty(filteredCode))
									query += " and " + filteredCode;
							}
						}
					}
				}
			}
			android.util.Log.d("SQL: ", query);
			SQLiteDatabase db = dbHelper.openDatabase();

			// The three placeholders in the base query are, in order: the category id, the
			// location not deleted, and the category not deleted.
			Cursor cursor = db.rawQuery(query, new String[] {categoryId, "0", "0" });

			if (cursor.moveToFirst()) {
				do {
					HHLocation location = cursorToLocation(cursor);
					if (location != null)
						locations.add(location);

				} while (cursor.moveToNext());
			}

			cursor.close();
			db.close();
		} catch (Exception e) {
			e.getMessage();
			DebugLog.trace();
		}

		return locations;
	}

	// Builds either "col in('a','b')" or, with isBracket, "( col like '%,a,%' OR ...)",
	// followed by "and (col like '%,v,%' OR ...)" for children carrying values.
	private static String buildChildClause(String col, ArrayList<SelectedChildItem> children, boolean isBracket) {
		String clause = col + " in(";
		if (isBracket) clause = "(";
		for (SelectedChildItem child : children) {
			// A trailing quote means an earlier child was already written, so a separator is
			// needed: a comma inside in(...), or OR between like tests.
			if (clause.charAt(clause.length() - 1) == '\'') {
				clause += isBracket ?  " OR " : ",";
			}
			String sor = ",%'";
			if (!isBracket) sor = "'";
			// Trace with col l.Programs, children A and B and isBracket set: ( l.Programs like
			// '%,A,%' OR l.Programs like '%,B,%' before the closing paren is added.
			clause += isBracket ? " " + col + " like '%," + escapeQuotes(child.getCode()) + sor :
					"'" + escapeQuotes(child.getCode()) + "'";
		}
		// Closes the child group; with no children the result is col in() or ().
		clause += ")";

		// Each child that carries values adds its own and ( ... ) group of like tests on the same
		// column, whatever isBracket is; valuesCode only gates this, and its text is not used.
		for (SelectedChildItem child : children) {
			if (!TextUtils.isEmpty(child.getValuesCode()) && child.getValues() != null && child.getValues().size() != 0) {
				// A trailing quote here means the previous value group is still open, so it is
				// closed before the next one starts.
				if (clause.charAt(clause.length() - 1) == '\'')
					clause += ")";
				clause += " and ";
				clause += " (";
				for (String value : child.getValues()) {
					if (clause.charAt(clause.length() - 1) == '\'') {
						clause += " OR ";
					}
					// Values are always matched between commas, as in like '%,X,%'.
					clause += " " + col + " like '%," + escapeQuotes(value) + ",%'";
				}
			}
		}

		// Closes the last open value group; when no child had values, the clause already ends with
		// ) and nothing is added.
		if (clause.charAt(clause.length() - 1) == '\'')
			clause += ")";
		return clause;
	}

	private static String escapeQuotes(String value) {
		// Doubles single quotes so the text can be inlined in a SQL literal; null stays null, and
		// callers then concatenate it as the text null.
		return value == null ? null : value.replace("'", "''");
	}
}
