/*
 * Syncs a local health directory of categories, locations and location codes with a server.
 * syncDirectory reads the stored sync versions through DirectoryDataSource, defaulting both to "0"
 * when none are stored. It puts them in a JSONObject and starts SyncTask on the thread pool.
 * SyncTask downloads the sync response when a network is available, parses it with Gson into the
 * nested DataContainer classes, saves each section whose status is "S", and replaces the
 * SyncVersion row. onPostExecute turns the outcome into a Message for the caller's Handler, using
 * arg1 0 with the stored categories on success and 1 with an error text otherwise.
 */
package sg.gov.jallelin.healthhub.directory.server;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;
import data.DirectoryDataSource;
import o.ResponseMonitor;
import o.UrlConfig;
import common.AppUtils;
import o.ServerOperations;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.models.LocationCode;

public class HHDirServerOperations {
	
	Context context;
	/**
	 * Shared between syncDirectory and SyncTask; doInBackground replaces it when the overall
	 * status is "S", and onPostExecute reads it on that same success path.
	 */
	DirectoryDataSource helper;
	public HHDirServerOperations (Context context) {
		
		this.context = context;
	}
	
	/**
	 * Gson fills these fields by matching their names to the JSON keys, so renaming a field such
	 * as Data or Status stops that value from being read.
	 */
	public class DataContainer {
		
		public Data Data;
		public String Status;

		public Data getData() {
			return Data;
		}

		public void setData(Data data) {
			this.Data = data;
		}

		public String getStatus() {
			return Status;
		}

		public void setStatus(String status) {
			this.Status = status;
		}


		/**
		 * Each of the three sections carries its own Status, Code, Message and Version, and
		 * doInBackground saves each section only when its own Status is "S".
		 */
		public class Data {
	
			public DirectoryCategory DirectoryCategory;
			public DirectoryLocation DirectoryLocation;
			public LocationCodes LocationCode;
			
			public class LocationCodes {
		
				public String Code;
				public String Message;
				public ArrayList<LocationCode> LocationCodes;
				public String Status;
				public String Version;
				
				public String getCode() {
					return Code;
				}
				
				public void setCode(String code) {
					this.Code = code;
				}
				
				public String getMessage() {
					return Message;
				}
				
				public void setMessage(String message) {
					this.Message = message;
				}
				
				public String getStatus() {
					return Status;
				}
				
				public void setStatus(String status) {
					this.Status = status;
				}
				
				
				public ArrayList<LocationCode> getLocationCodes() {
					return LocationCodes;
				}
				
				public void setLocationCodes(
						ArrayList<LocationCode> locationCodes) {
					this.LocationCodes = locationCodes;
				}

				public String getVersion() {
					return Version;
				}

				public void setVersion(String version) {
					this.Version = version;
				}

				
			}

			public class DirectoryLocation {
		
				public String Code;
				public String Message;
				public ArrayList<HHLocation> Locations;
				public String Status;
				public String Version;

				public String getCode() {
					return Code;
				}
				
				public void setCode(String code) {
					this.Code = code;
				}
				
				public String getMessage() {
					return Message;
				}
				
				public void setMessage(String message) {
					this.Message = message;
				}
				
				public String getStatus() {
					return Status;
				}
				
				public void setStatus(String status) {
					this.Status = status;
				}
				
				public ArrayList<HHLocation> getLocations() {
					return Locations;
				}
				
				public void setLocations(ArrayList<HHLocation> locations) {
					this.Locations = locations;
				}

				public String getVersion() {
					return Version;
				}

				public void setVersion(String version) {
					this.Version = version;
				}

				
			}

			public class DirectoryCategory {
				
				public String Code;
				public String Message;
				public ArrayList<HHDirectoryCategory> Categories;
				public String Status;
				public String Version;

				public String getCode() {
					return Code;
				}
				
				public void setCode(String code) {
					this.Code = code;
				}
				
				public String getMessage() {
					return Message;
				}
				
				public void setMessage(String message) {
					this.Message = message;
				}
				
				public String getStatus() {
					return Status;
				}
				
				public void setStatus(String status) {
					this.Status = status;
				}
				
				public ArrayList<HHDirectoryCategory> getCategories() {
					return Categories;
				}
				
				public void setCategories(ArrayList<HHDirectoryCategory> categories) {
					this.Categories = categories;
				}

				public String getVersion() {
					return Version;
				}

				public void setVersion(String version) {
					this.Version = version;
				}

				
			}

		
			public DirectoryCategory getDirectoryCategory() {
				return DirectoryCategory;
			}
			
			public void setDirectoryCategory(DirectoryCategory directoryCategory) {
				this.DirectoryCategory = directoryCategory;
			}
			
			public DirectoryLocation getDirectoryLocation() {
				return DirectoryLocation;
			}
			
			public void setDirectoryLocation(DirectoryLocation directoryLocation) {
				this.DirectoryLocation = directoryLocation;
			}
			
			public LocationCodes getLocationCode() {
				return LocationCode;
			}
			
			public void setLocationCode(LocationCodes locationCode) {
				this.LocationCode = locationCode;
			}
		}
	}
	
	/**
	 * Expects one JSONObject holding the string keys "LocationVersion" and "CategoryVersion"; a
	 * missing key makes getString throw, which the outer catch logs.
	 */
	final class SyncTask extends AsyncTask<JSONObject, Void, DataContainer> {
		
		private Handler handler;
		/**
		 * Default constructor.
		 * 
		 * @param handler Receives the result message.
		 */
		public SyncTask (Handler handler) {
			this.handler = handler;
		}
		
	    /**
	     * Method that runs in the background. This method will execute the async call to server. 
	     * Parameters below refer to the details of the server call.
	     * 
	     * @param inputs
		     * - LocationVersion The location version (local db).
		     * - CategoryVersion The category version (local db).
	     * 
	     * @return DataContainer A data object containing the results (code, message and status if any).
	     */
		protected final DataContainer doInBackground(JSONObject... inputs) {
			
			String urlRequest = null;
			// Returned as is when an exception occurs before parsing; its Status is then null, so
			// onPostExecute falls into its catch and sends the generic connectivity message.
			DataContainer dataContainer = new DataContainer();
			
			try {
				
				// Checking net connection
				if (AppUtils.isNetworkAvailable(context)) {
					
					ServerOperations urc = new ServerOperations(context);
					// Load the configuration once and keep it as the shared instance.
					if (UrlConfig.instance == null) {
						// The new instance is assigned before load runs, so later calls find it
						// non-null and skip loading.
						UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
					}
					urlRequest = UrlConfig.instance.serverUrl + "/" + "_vti_bin/HealthhubService.svc/SyncDirectory";
					// For example, LocationVersion "3" and CategoryVersion "5" append
					// "?locationVersion=3&categoryVersion=5".
					urlRequest += "?locationVersion=" + inputs[0].getString("LocationVersion") + "&categoryVersion=" + inputs[0].getString("CategoryVersion");
					
					String type = "";
									
					AppUtils.log();
					AppUtils.log();
					
					// Get json response from server.
					InputStream is = urc.openStream(urlRequest, null, null, type);
					
					// readLine drops line breaks, so the lines are joined without separators; the
					// inner finally closes the reader even if reading fails partway.
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					StringBuilder sb = new StringBuilder();
					String line = null;
		            try {
		            	while ((line = reader.readLine()) != null) {
		            		sb.append(line);
		            	}
		            } finally {
		            	reader.close();
		            }
		            
		            // Let the response monitor react to this request and its response.
		            if (ResponseMonitor.INSTANCE.isWatchedUrl(context, urlRequest)) {
		            	if (ResponseMonitor.INSTANCE.shouldHandle(sb.toString())) {
		            		ResponseMonitor.INSTANCE.handle(context);
		            	}
		            }
		            
					Gson gson = new Gson ();
					dataContainer = gson.fromJson(sb.toString(), DataContainer.class);
					
					// Any overall status other than "S" skips every save and leaves the stored
					// versions unchanged, so the next sync sends the same versions again.
					if (dataContainer.Status.equals("S")) {
						
						helper = new DirectoryDataSource (context);
						
						if (dataContainer.Data.DirectoryCategory.Status.equals("S")) {
							ArrayList<HHDirectoryCategory> categories = dataContainer.Data.DirectoryCategory.Categories;
							helper.saveCategories(categories);
						}
						
						if (dataContainer.Data.DirectoryLocation.Status.equals("S")) {
							ArrayList<HHLocation> locations = dataContainer.Data.DirectoryLocation.Locations;
							helper.saveLocations(locations);
						}
						
						if (dataContainer.Data.LocationCode.Status.equals("S")) {
							ArrayList<LocationCode> locationCodes = dataContainer.Data.LocationCode.LocationCodes;
							helper.saveLocationCodes(locationCodes);
						}
						
						// Replace the stored sync versions with the server's for sections that were
						// saved, and keep the sent versions for the others.
						String categoryVersion = dataContainer.Data.DirectoryCategory.Status.equals("S") ? dataContainer.Data.DirectoryCategory.Version : inputs[0].getString("CategoryVersion");
						// For example, sent category 5 and location 3, with the category section
						// "S" at server version 6 and the location section not "S", store category
						// 6 and location 3.
						String locationVersion = dataContainer.Data.DirectoryLocation.Status.equals("S") ? dataContainer.Data.DirectoryLocation.Version : inputs[0].getString("LocationVersion");
						SQLiteDatabase database = helper.dbHelper.openDatabase();
						try {
							// Delete and insert share one transaction so the table ends with the
							// single new row; if either throws, setTransactionSuccessful is
							// skipped and endTransaction rolls the delete back, keeping the old
							// versions.
							database.beginTransaction();
							ContentValues values = new ContentValues();
							values.put("CategoryVersionNo", categoryVersion);
							values.put("LocationVersionNo", locationVersion);
							database.delete("SyncVersion", null, null);
							database.insert("SyncVersion", null, values);
							database.setTransactionSuccessful();
						} catch (Exception e) {
							e.getMessage();
							AppUtils.log();
						} finally {
							database.endTransaction();
							database.close();
						}
					}

				} else {
					// "NI" is the marker onPostExecute maps to the no-internet message; nothing is
					// sent to the server in this case.
					dataContainer.Status = "NI";
				}
			} catch (Exception e) {
				
				e.getMessage();	
				AppUtils.log();	
			}
		
			
			return dataContainer;
		}
		
		/**
		 * Runs on the UI thread after doInBackground and reports through the handler given to the
		 * constructor; with a null handler the result is dropped.
		 */
		protected final void onPostExecute(DataContainer dataContainer) {
			
			super.onPostExecute(dataContainer);
			
			try {
				Message msg = new Message();
				
				// Return results
				if (dataContainer.Status.equals("NI")) {
					msg.arg1 = 1;
					msg.obj = "No internet connection.";
					
				} else if (dataContainer.Status.equals("S")) {
					msg.arg1 = 0;
					// The categories are read back from the local store through helper, not taken
					// from the parsed response.
					msg.obj = helper.getAllCategories();
					
				} else {
					msg.arg1 = 1;
					// The error text always comes from the category section, whatever section
					// failed; for example Message "Failed" and Code "E01" give "Failed\n(Error
					// code: E01)". A null Data or DirectoryCategory throws here and leads to the
					// generic message below.
					msg.obj = dataContainer.Data.DirectoryCategory.Message + "\n(Error code: " + dataContainer.Data.DirectoryCategory.Code + ")";
		    	}
				if(handler != null) {
					// handleMessage is called directly, so the handler runs at once on this thread
					// instead of through its message queue.
					handler.handleMessage(msg);
				}
			} catch (Exception e) {
	    		
	    		e.getMessage();	
	    		AppUtils.log();
	    		
	    		// Reached for any exception in the block above, including a null Status or a null
	    		// parsed response, so the caller still gets arg1 1 with a text.
	    		Message msg = new Message();
				msg.arg1 = 1;
				msg.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
				if(handler!=null)
					handler.handleMessage(msg);
	    	}
		}
	}
	
	/**
	 * Starts one sync; its result reaches the handler only through SyncTask.onPostExecute, never
	 * from this method.
	 */
	public final void syncDirectory(Handler handler) {
		
		JSONObject json = null;
		try {
			json = new JSONObject();
			
			AbstractMap<String, String> versions = null;
			helper = null;
			helper = new DirectoryDataSource (context);
			versions = helper.getSyncVersions();
			
			// An empty map means no stored versions, so both are sent as "0"; a null map throws
			// instead and is handled by the catch below.
			if (versions.size() == 0) {
				versions = new HashMap<String, String>();
				versions.put("CategoryVersionNo", "0");
				versions.put("LocationVersionNo", "0");
			}
			
			json.put("CategoryVersion", versions.get("CategoryVersionNo"));
			json.put("LocationVersion", versions.get("LocationVersionNo"));
			
			SyncTask sync = new SyncTask (handler);
			// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
			// waiting on the default serial executor.
			sync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, json);
			
		} catch (Exception e) {
			e.getMessage();
			AppUtils.log();
		}
	}
}
