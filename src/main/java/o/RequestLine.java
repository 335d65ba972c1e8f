/*
 * Builds request URLs for a JSON content service, fetches them off the main thread, and turns
 * reply strings into content, category, provider and string lists. Each load method
 * percent-encodes its filters, lazily creates and initialises the shared UrlConfig.instance,
 * assembles a path and query string, and hands the URL to a FetchTask on the thread pool executor.
 * FetchTask downloads the body in the background, then on the main thread posts a Message to the
 * caller's Handler: arg1 0 with the raw reply when Status is S, or arg1 1 with an error text
 * otherwise. The parse methods check Status again on a reply string and build model objects, with
 * parseArticle shared by the two content-list parsers.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestLine {

	/**
	 * Read by UrlConfig initialisation, the online check, ServerOperations and the Toast messages;
	 * parseCategories is the only parser here that does not use it.
	 */
	public Context context;
	static final String TAG = RequestLine.class.getName();

	public RequestLine(Context context) {
		this.context = context;
	}

	// ----------------------------------------------------------------------------------
	// Networking related methods.
	// ----------------------------------------------------------------------------------

	// Fetch featured articles.
	public final void loadFeatured(Handler handler, String fra_category,
			String provider, String month, String year, String category,
			String tag) {

		String url = "";
		String provId = "";
		String month1 = "";
		String year1 = "";
		String kwTags = "";
		String persona = "";

		try {

			// URLEncoder.encode throws on a null argument, so every filter must be a string, empty
			// to leave it out; an exception anywhere in this try skips the request and only logs,
			// so the Handler never gets a message. For example "heart care" encodes to heart+care,
			// while an empty string stays empty and its parameter is omitted below.
			kwTags = URLEncoder.encode(category, "utf-8");
			provId = URLEncoder.encode(provider, "utf-8");
			month1 = URLEncoder.encode(month, "utf-8");
			year1 = URLEncoder.encode(year, "utf-8");
			persona = URLEncoder.encode(tag, "utf-8");

			// Lazily creates the shared UrlConfig the first time baseUrl is needed; the same check
			// appears in every load method and in both places that build image URLs, so none
			// depends on which one runs first.
			if (UrlConfig.instance == null) {
				UrlConfig.instance = new UrlConfig();
				UrlConfig.init(context, UrlConfig.instance);
			}
			StringBuilder sb = new StringBuilder(UrlConfig.instance.baseUrl);
			sb.append("/");
			sb.append("_vti_bin/HealthhubService.svc/GetSorted");
			sb.append("/");
			sb.append("Featured");
			sb.append("/");

			// Maps the labels a-z and programmes, in any case, to the Wiki and Programs path
			// segments; any other value is appended as given and without URL encoding.
			if (fra_category.equalsIgnoreCase("a-z")) {
				fra_category = "Wiki";
			}
			if (fra_category.equalsIgnoreCase("programmes")) {
				fra_category = "Programs";
			}
			sb.append(fra_category);
			// Featured always asks for top=5, and every filter follows with &. Example:
			// fra_category "A-Z" with only category "news" set gives
			// …/GetSorted/Featured/Wiki?top=5&category=news.
			sb.append("?" + "top=" + 5);

			if (provId.length() > 0)
				sb.append("&provider=" + provId);
			if (month1.length() > 0)
				sb.append("&month=" + month1);
			if (year1.length() > 0)
				sb.append("&year=" + year1);
			if (kwTags.length() > 0)
				sb.append("&category=" + kwTags);
			if (persona.length() > 0)
				sb.append("&persona=" + persona);

			url = sb.toString();
			// fetch the url
			FetchTask task = new FetchTask(handler);
			// THREAD_POOL_EXECUTOR lets several fetches run in parallel instead of queueing on
			// AsyncTask's serial default; this method returns at once and the result reaches the
			// Handler later.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

		} catch (Exception w) {
			String s = w.getMessage();
			JsonHelper.logError();
		}
	}

	/**
	 * Builds a GetSorted/Latest URL with a page size and optional page index, plus the same
	 * optional filters as loadFeatured, then starts a FetchTask for it. skipCount is sent as
	 * startPage only when it is non-zero, so 0 leaves the parameter out entirely.
	 */
	public final void loadLatest(Handler handler, int skipCount,
			String module, int limit, String provider, String month,
			String year, String category, String tag) {
		String url = "";
		String provId = "";
		String month1 = "";
		String year1 = "";
		String kwTags = "";
		String persona = "";

		try {

			kwTags = URLEncoder.encode(category, "utf-8");
			provId = URLEncoder.encode(provider, "utf-8");
			month1 = URLEncoder.encode(month, "utf-8");
			year1 = URLEncoder.encode(year, "utf-8");
			persona = URLEncoder.encode(tag, "utf-8");

			if (UrlConfig.instance == null) {
				UrlConfig.instance = new UrlConfig();
				UrlConfig.init(context, UrlConfig.instance);
			}
			StringBuilder sb = new StringBuilder(UrlConfig.instance.baseUrl);
			sb.append("/");
			sb.append("_vti_bin/HealthhubService.svc/GetSorted");
			sb.append("/");
			sb.append("Latest");
			sb.append("/");
			if (module.equalsIgnoreCase("a-z")) {
				module = "Wiki";
			}
			if (module.equalsIgnoreCase("programmes")) {
				module = "Programs";
			}
			sb.append(module);
			// Example: limit 10, skipCount 2, module "a-z" and only category "diet" set yield
			// …/GetSorted/Latest/Wiki?noPerPage=10&startPage=2&category=diet.
			sb.append("?" + "noPerPage=" + limit);
			if (skipCount != 0)
				sb.append("&startPage=" + skipCount);
			if (provId.length() > 0)
				sb.append("&provider=" + provId);
			if (month1.length() > 0)
				sb.append("&month=" + month1);
			if (year1.length() > 0)
				sb.append("&year=" + year1);
			// The query already holds a '?' from noPerPage, so this test picks '&' in every case,
			// and the separator stays correct even if the appends are reordered.
			if (kwTags.length() > 0)
				sb.append(((sb.toString().contains("?")) ? "&" : "?") + "category="
						+ kwTags);
			if (persona.length() > 0)
				sb.append(((sb.toString().contains("?")) ? "&" : "?") + "persona="
						+ persona);

			url = sb.toString();
			// fetch the url

			FetchTask task = new FetchTask(handler);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

		} catch (Exception w) {
			String s = w.getMessage();
			JsonHelper.logError();
		}
	}

	/**
	 * Differs from loadLatest only in the sort segment, so any change to the query layout has to
	 * be made in both. Because the test below is != 0, a negative skipCount is still sent as
	 * startPage.
	 */
	public final void loadMostViewed(Handler handler, int skipCount,
			String module, int limit, String provider, String month,
			String year, String category, String tag) {

		String url = "";
		String provId = "";
		String month1 = "";
		String year1 = "";
		String kwTags = "";
		String persona = "";

		try {

			kwTags = URLEncoder.encode(category, "utf-8");
			provId = URLEncoder.encode(provider, "utf-8");
			month1 = URLEncoder.encode(month, "utf-8");
			year1 = URLEncoder.encode(year, "utf-8");
			persona = URLEncoder.encode(tag, "utf-8");

			if (UrlConfig.instance == null) {
				UrlConfig.instance = new UrlConfig();
				UrlConfig.init(context, UrlConfig.instance);
			}
			StringBuilder sb = new StringBuilder(UrlConfig.instance.baseUrl);
			sb.append("/");
			sb.append("_vti_bin/HealthhubService.svc/GetSorted");
			sb.append("/");
			sb.append("MostViewed");
			sb.append("/");

			if (module.equalsIgnoreCase("a-z")) {
				module = "Wiki";
			}
			if (module.equalsIgnoreCase("programmes")) {
				module = "Programs";
			}
			sb.append(module);
			// Same query layout as loadLatest, under the MostViewed path.
			sb.append("?" + "noPerPage=" + limit);

			if (skipCount != 0)
			sb.append("&startPage=" + skipCount);
			if (provId.length() > 0)
				sb.append("&provider=" + provId);
			if (month1.length() > 0)
				sb.append("&month=" + month1);
			if (year1.length() > 0)
				sb.append("&year=" + year1);
			if (kwTags.length() > 0)
				sb.append(((sb.toString().contains("?")) ? "&" : "?") + "category="
						+ kwTags);
			if (persona.length() > 0)
				sb.append(((sb.toString().contains("?")) ? "&" : "?") + "persona="
						+ persona);

			url = sb.toString();
			// fetch the url
			FetchTask task = new FetchTask(handler);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

		} catch (Exception w) {
			String s = w.getMessage();
			JsonHelper.logError();
		}

	}
	
	
	/**
	 * Requests one item's details at GetDetails/<module>/<articleId>, for example module
	 * "programmes" and id "42" give …/GetDetails/Programs/42. Only programmes is renamed here, so
	 * a-z reaches the server unchanged, and both values go into the path without encoding. A null
	 * module throws inside the try and is only logged, so no message is posted.
	 */
	public final void requestContent(Handler handler, String articleId,
			String module) {
		String url = "";
		try {

			if (UrlConfig.instance == null) {
				UrlConfig.instance = new UrlConfig();
				UrlConfig.init(context, UrlConfig.instance);
			}
			StringBuilder sb = new StringBuilder(UrlConfig.instance.baseUrl);
			sb.append("/");
			sb.append("_vti_bin/HealthhubService.svc/GetDetails");
			sb.append("/");

			if (module.equalsIgnoreCase("programmes")) {
				module = "Programs";
			}
			sb.append(module);
			sb.append("/");
			sb.append(articleId);

			url = sb.toString();
			// fetch the url

			FetchTask task = new FetchTask(handler);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
		} catch (Exception w) {
			String s = w.getMessage();
			JsonHelper.logError();
		}
	}


	/**
	 * Carries one URL through a background fetch and reports back on the Handler it was built
	 * with. Messages use arg1 0 with obj the unmodified reply string on success, and arg1 1 with
	 * obj a user-facing text on any failure.
	 */
	public final class FetchTask extends AsyncTask<String, Void, String> {

		/**
		 * May be null; then the no-internet and server-reply results are dropped without posting
		 * anything.
		 */
		private Handler handler;

		public FetchTask(Handler handler) {
			this.handler = handler;
		}

		@Override
		protected final String doInBackground(String... params) {

			// Stays empty if the fetch throws, so onPostExecute's JSON parse then fails and the
			// fixed connectivity message is posted.
			String body = "";

			try {
				// "NI" marks the offline case so onPostExecute can tell it apart from a server
				// reply before trying to parse JSON.
				if (JsonHelper.isOnline(context)) {
					// URL Request
					ServerOperations fetcher = new ServerOperations(context);
					body = fetcher.fetchResponse(params[0], null, null, "");

					JsonHelper.logError();
					JsonHelper.logError();

				} else
					body = "NI";
			} catch (Exception e) {
				String s = e.getMessage();
				JsonHelper.logError();
			}
			return body;
		}

		@SuppressWarnings("deprecation")
		@Override
		protected final void onPostExecute(String result) {
			super.onPostExecute(result);
			Message message = new Message();
			try {
				if (result.equals("NI")) {
					message.arg1 = 1;
					message.obj = "No internet connection.";
					if (handler != null)
						handler.sendMessage(message);
				} else {
					if (handler != null) {

						// The reply is parsed and decoded only to read Status and any error text;
						// on success the original, undecoded string is sent, so the receiver has
						// to parse it again, for example with one of the parse methods below.
						JSONObject object = new JSONObject(result);
						object = JsonHelper.decode(object);

						boolean boolStatus = false;
						// Status must equal the string "S" exactly: a missing key, "s", or a
						// non-string value all count as failure and go to getErrorMessage.
						if (object.has("Status")
								&& object.get("Status").equals("S"))
							boolStatus = true;
						if (boolStatus) {
							message.obj = result;
							message.arg1 = 0;
							handler.sendMessage(message);
						} else {
							String strErrorMsg = "";
							strErrorMsg = JsonHelper.getErrorMessage(object);
							message.obj = strErrorMsg;
							message.arg1 = 1;
							handler.sendMessage(message);
						}
					}
				}
			} catch (Exception e) {

				// Reached for an empty body, a body that is not JSON, or a failure in decode or
				// getErrorMessage; each ends in this fixed text with arg1 1.
				Message m = new Message();
				m.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
				m.arg1 = 1;
				handler.sendMessage(m);
			}
		}

	}

	/**
	 * Parses a reply whose Data is a flat array of articles into ContentItems through
	 * parseArticle. A null or empty reply shows a Toast and returns an empty list, a non-S status
	 * shows a different Toast, and a JSON error part way returns the items built so far.
	 */
	public final ArrayList<ContentItem> parseContentItems(String responseStr) {
		ArrayList<ContentItem> articles = new ArrayList<ContentItem>();
		// Check for possible error response string from the server.
		if (responseStr == null || responseStr.equals("")) {
			Toast.makeText(context, "Server Error. Please try after sometime.",
					Toast.LENGTH_SHORT).show();
			return articles;
		}
		try {
			JSONObject responseObj = new JSONObject(responseStr);
			responseObj = JsonHelper.decode(responseObj);
			boolean boolStatus = false;
			if (responseObj.has("Status")
					&& responseObj.get("Status").equals("S"))
				boolStatus = true;
			if (boolStatus) {
				JSONArray itemsArr = JsonHelper.getArray(responseObj, "Data");
				// Each Data element must be an object; otherwise getJSONObject throws and the loop
				// stops with the earlier items kept.
				for (int i = 0; i < itemsArr.length(); i++) {
					ContentItem article = parseArticle(itemsArr.getJSONObject(i));
					articles.add(article);
				}
			} else
				Toast.makeText(context, "Error parsing articles",
						Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.getMessage();
			JsonHelper.logError();
		}

		return articles;
	}

	/**
	 * Flattens grouped Data into one list. Example: group A with 3 items and group B with 1 give
	 * PARENT(A), CHILD, CHILD, CHILD, then B's item with an empty type and no header entry. Empty,
	 * error and non-S replies are handled as in parseContentItems.
	 */
	public final ArrayList<ContentItem> parseItems(String responseStr) {
		ArrayList<ContentItem> articles = new ArrayList<ContentItem>();

		// Check for possible error response string from the server.
		if (responseStr == null || responseStr.equals("")) {
			Toast.makeText(context, "Server Error. Please try after sometime.",
					Toast.LENGTH_SHORT).show();
			return articles;
		}

		try {

			JSONObject responseObj = new JSONObject(responseStr);
			responseObj = JsonHelper.decode(responseObj);
			boolean boolStatus = false;
			if (responseObj.has("Status")
					&& responseObj.get("Status").equals("S"))
				boolStatus = true;

			if (boolStatus) {

				// "Data" holds groups, each with a "Title" and an "Item" array
				// of articles. Groups with more than one item get a PARENT
				// entry followed by CHILD entries.

				JSONArray dataArr = JsonHelper.getArray(responseObj, "Data");
				for (int j = 0; j < dataArr.length(); j++) {
					JSONObject groupObj = dataArr.getJSONObject(j);
					JSONArray itemsArr = JsonHelper.getArray(groupObj, "Item");
					if (itemsArr.length() > 1) {
						ContentItem parentArt = new ContentItem();
						parentArt.type = "PARENT";
						// getString throws when Title is missing, which ends the whole parse and
						// returns only what was added before this group.
						parentArt.title = groupObj.getString("Title");
						articles.add(parentArt);
					}
					for (int i = 0; i < itemsArr.length(); i++) {
						ContentItem article = parseArticle(itemsArr
								.getJSONObject(i));
						// Every article gets an explicit type here: empty for a lone item, CHILD
						// when it follows a PARENT entry.
						article.type = "";
						if (itemsArr.length() > 1) {
							article.type = "CHILD";
						}
						articles.add(article);
					}
				}

			} else
				Toast.makeText(context, "Error parsing articles",
						Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.getMessage();
			JsonHelper.logError();
		}

		return articles;
	}

	/**
	 * Always returns a ContentItem, even when parsing fails part way. Fields set before the failure
	 * are kept.
	 */
	private ContentItem parseArticle(JSONObject obj) {
		ContentItem article = new ContentItem();
		try {
			String str = app.AppUtils.getStringOrDefault(obj, "CoverImgUrl", "");

			if (!str.contains("http://") && !str.contains("https://")) {

				StringBuilder sb = new StringBuilder();

				if (UrlConfig.instance == null) {
					UrlConfig.instance = new UrlConfig();
					UrlConfig.init(context, UrlConfig.instance);
				}
				sb.append(UrlConfig.instance.imageBaseUrl);
				sb.append(str);

				str = sb.toString();
			}
			article.imageUrl = str;
			article.description = app.AppUtils.getStringOrDefault(obj, "Description", "");
			article.id = app.AppUtils.getStringOrDefault(obj, "ID", "");
			article.providerIconUrl = JsonHelper.getText(obj,
					"ProviderIconUrl", "");
			article.provider = app.AppUtils.getStringOrDefault(obj, "ProviderName", "");
			article.providerUrl = app.AppUtils.getStringOrDefault(obj, "ProviderUrl", "");
			article.date = app.AppUtils.getStringOrDefault(obj, "PublishedDate", "");
			article.title = app.AppUtils.getStringOrDefault(obj, "Title", "");
			article.keywords = app.AppUtils.getStringOrDefault(obj, "Keywords", "");
			article.content = app.AppUtils.getStringOrDefault(obj, "BodyContent", "");
			article.link = app.AppUtils.getStringOrDefault(obj, "Url", "");
			article.typeOfApp = app.AppUtils.getStringOrDefault(obj, "typeOfApp", "");

			// Key is required, since getString throws without it, while Value defaults to empty; a
			// repeated Key keeps the last Value. A throw here leaves properties unset and also
			// skips the gallery below, because both share the outer try.
			if (obj.has("AdditionalInfo")) {
				HashMap<String, String> additionalInfo = new HashMap<String, String>();
				JSONArray jsAdditionalInfo = obj.getJSONArray("AdditionalInfo");
				for (int r = 0; r < jsAdditionalInfo.length(); r++) {
					JSONObject keyObject = jsAdditionalInfo.getJSONObject(r);
					String Key = keyObject.getString("Key");
					String Value = app.AppUtils.getStringOrDefault(keyObject, "Value", "");
					additionalInfo.put(Key, Value);
				}
				article.properties = additionalInfo;
			}

			// Parse article gallery
			if (obj.has("ArticleGalleryInfo")) {
				// Each gallery item is made of three consecutive Key/Value
				// objects.

				ArrayList<GalleryImage> galleryItems = new ArrayList<GalleryImage>();
				JSONArray additionalInfoArr = obj.getJSONArray("ArticleGalleryInfo");
				// Entries are read in threes as image URL, caption and description. With 7 entries
				// the loop builds two images, then throws on index 7 during the third pass; the
				// inner catch keeps those two. An empty array leaves galleryImages unset rather
				// than set to an empty list.
				if (additionalInfoArr.length() > 0) {
					try {
						for (int h = 0; h < additionalInfoArr.length(); h += 3) {
							GalleryImage galleryItem = new GalleryImage();
							JSONObject onePair = additionalInfoArr
									.getJSONObject(h);
							JSONObject secondPair = additionalInfoArr
									.getJSONObject(h + 1);
							JSONObject thirdPair = additionalInfoArr
									.getJSONObject(h + 2);
							galleryItem.imageUrl = app.AppUtils.getStringOrDefault(onePair,
									"Value", "");
							galleryItem.caption = app.AppUtils.getStringOrDefault(secondPair,
									"Value", "");
							galleryItem.description = app.AppUtils.getStringOrDefault(thirdPair,
									"Value", "");
							galleryItems.add(galleryItem);
						}
					} catch (Exception t) {
						String s = t.getMessage();
						JsonHelper.logError();
					}
					article.galleryImages = galleryItems;
				}
			}

		} catch (Exception e) {
			e.getMessage();
			JsonHelper.logError();
		}

		return article;
	}

	/**
	 * Each entry of the contents array becomes a RelatedCategory named from its type, with the
	 * items of its optional collection; an entry without a collection gets an empty list. Empty,
	 * error and non-S replies behave as in parseContentItems.
	 */
	public final ArrayList<RelatedCategory> parseRelatedCategories(
			String responseStr) {
		ArrayList<RelatedCategory> articleCollections = new ArrayList<RelatedCategory>();
		// Check for possible error response string from the server.
		if (responseStr == null || responseStr.equals("")) {
			Toast.makeText(context, "Server Error. Please try after sometime.",
					Toast.LENGTH_SHORT).show();
			return articleCollections;
		}
		try {
			// Parse JSON Object
			JSONObject responseObj = new JSONObject(responseStr);
			// Unlike the other parse methods, this reply is not passed through app.AppUtils.findStatusObject.
			// Here "Data" is an object holding a "contents" array.
			boolean boolStatus = false;
			// Status and Data are read from the reply exactly as received, with no decode or
			// findStatusObject step first.
			if (responseObj.has("Status")
					&& responseObj.get("Status").equals("S"))
				boolStatus = true;

			if (boolStatus) {

				JSONObject dataObj = responseObj.getJSONObject("Data");

				// Parse JSON Array
				JSONArray contentsArr = JsonHelper.getArray(dataObj, "contents");

				for (int i = 0; i < contentsArr.length(); i++) {
					JSONObject contentObj = contentsArr.getJSONObject(i);

					RelatedCategory articleCollection = new RelatedCategory();
					articleCollection.name = app.AppUtils.getStringOrDefault(contentObj,
							"type", "");

					ArrayList<ContentItem> items = new ArrayList<ContentItem>();
					if (contentObj.has("collection")) {
						JSONArray itemsArr = contentObj
								.getJSONArray("collection");
						for (int j = 0; j < itemsArr.length(); j++) {
							// Items are built inline rather than through parseArticle, so content,
							// link and gallery fields stay unset here, while the cover URL follows
							// the same imageBaseUrl prefix rule.
							ContentItem article = new ContentItem();
							JSONObject itemObj = itemsArr.getJSONObject(j);
							String str = JsonHelper.getText(itemObj,
									"CoverImgUrl", "");
							if (!str.contains("http://")
									&& !str.contains("https://")) {

								if (UrlConfig.instance == null) {
									UrlConfig.instance = new UrlConfig();
									UrlConfig.init(context,
											UrlConfig.instance);
								}

								StringBuilder sb = new StringBuilder();
								sb.append(UrlConfig.instance.imageBaseUrl);
								sb.append(str);
								str = sb.toString();
							}
							article.imageUrl = str;
							article.description = JsonHelper.getText(itemObj,
									"Description", "");
							article.id = app.AppUtils.getStringOrDefault(itemObj, "ID", "");
							article.providerIconUrl = JsonHelper.getText(
									itemObj, "ProviderIconUrl", "");
							article.provider = app.AppUtils.getStringOrDefault(itemObj,
									"ProviderName", "");
							article.providerUrl = JsonHelper.getText(itemObj,
									"ProviderUrl", "");
							article.date = app.AppUtils.getStringOrDefault(itemObj,
									"PublishedDate", "");
							article.title = app.AppUtils.getStringOrDefault(itemObj,
									"Title", "");
							article.keywords = JsonHelper.getText(itemObj,
									"Keywords", "");
							article.typeOfApp = JsonHelper.getText(itemObj,
									"typeOfApp", "");
							// Parse additional info
							if (itemObj.has("AdditionalInfo")) {
								// Value is required here as well as Key; a missing one drops all
								// properties for this item, but the inner catch lets the item
								// still be added.
								try {
									HashMap<String, String> additionalInfo = new HashMap<String, String>();
									JSONArray jsAdditionalInfo = itemObj
											.getJSONArray("AdditionalInfo");
									for (int r = 0; r < jsAdditionalInfo
											.length(); r++) {
										JSONObject keyObject = jsAdditionalInfo
												.getJSONObject(r);
										String Key = keyObject.getString("Key");
										String Value = keyObject
												.getString("Value");
										additionalInfo.put(Key, Value);
									}
									article.properties = additionalInfo;
								} catch (Exception w) {
									w.getMessage();
									JsonHelper.logError();
								}
							}

							items.add(article);
						}
					}
					articleCollection.items = items;
					articleCollections.add(articleCollection);
				}
			} else {
				Toast.makeText(context, "Error parsing articles",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.getMessage();
			JsonHelper.logError();
		}
		return articleCollections;
	}

	// Parse provider list
	public final ArrayList<Provider> parseProviders(String responseStr) {
		ArrayList<Provider> providers = new ArrayList<Provider>();

		// Check for possible error response string from the server.
		if (responseStr == null || responseStr.equals("")) {
			Toast.makeText(context, "Server Error. Please try after sometime.",
					Toast.LENGTH_SHORT).show();
			return providers;
		}
		try {
			JSONObject responseObj = new JSONObject(responseStr);
			responseObj = JsonHelper.decode(responseObj);
			boolean boolStatus = false;
			if (responseObj.has("Status")
					&& responseObj.get("Status").equals("S"))
				boolStatus = true;
			if (boolStatus) {
				// getJSONArray throws when Data is missing or not an array, which is logged and
				// returns an empty list.
				JSONArray itemsArr = responseObj.getJSONArray("Data");
				for (int j = 0; j < itemsArr.length(); j++) {
					Provider provider = new Provider();
					JSONObject obj = itemsArr.getJSONObject(j);
					provider.showCoverImage = JsonHelper.getText(
							itemsArr.getJSONObject(j), "ShowCoverImage", "");
					provider.type = JsonHelper.getText(itemsArr
							.getJSONObject(j), "Type", "");
					provider.name = JsonHelper.getText(itemsArr
							.getJSONObject(j), "Name", "");
					providers.add(provider);
				}

			} else
				Toast.makeText(context, "Error parsing articles",
						Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.getMessage();
			JsonHelper.logError();
		}
		return providers;
	}

	// Parse category list: each object in "Data" gives a Category. Plain string entries give no
	// categories, so the caller falls back to parseStringList for the same reply.
	public final ArrayList<Category> parseCategories(String responseStr) {
		ArrayList<Category> categories = new ArrayList<Category>();
		// Unlike the other parsers, an empty reply returns silently with no Toast, a non-S status
		// returns an empty list without a Toast, and exceptions go to Dialogs.reportError.
		if (responseStr == null || responseStr.equals("")) {
			return categories;
		}
		try {
			JSONObject responseObj = app.AppUtils.findStatusObject(new JSONObject(responseStr));
			if (responseObj.has("Status") && responseObj.get("Status").equals("S")) {
				JSONArray itemsArr = app.AppUtils.getArrayOrWrap(responseObj, "Data");
				for (int j = 0; j < itemsArr.length(); j++) {
					// optJSONObject returns null for an element that is not an object, such as a
					// plain string, so that element is skipped instead of aborting the loop.
					JSONObject obj = itemsArr.optJSONObject(j);
					if (obj == null)
						continue;
					Category category = new Category();
					category.name = app.AppUtils.getStringOrDefault(obj, "Name", "");
					category.coverImage = app.AppUtils.getStringOrDefault(obj, "ShowCoverImage", "");
					category.behaviourType = app.AppUtils.getStringOrDefault(obj, "BehaviourType", "");
					categories.add(category);
				}
			}
		} catch (Exception e) {
			e.getMessage();
			Dialogs.reportError();
		}
		return categories;
	}

	// Parse string list
	public final ArrayList<String> parseStringList(String responseStr) {
		ArrayList<String> providers = new ArrayList<String>();
		// Check for possible error response string from the server.
		if (responseStr == null || responseStr.equals("")) {
			Toast.makeText(context, "Server Error. Please try after sometime.",
					Toast.LENGTH_SHORT).show();
			return providers;
		}
		try {
			JSONObject responseObj = new JSONObject(responseStr);
			responseObj = JsonHelper.decode(responseObj);
			boolean boolStatus = false;
			if (responseObj.has("Status")
					&& responseObj.get("Status").equals("S"))
				boolStatus = true;
			if (boolStatus) {
				JSONArray itemsArr = responseObj.getJSONArray("Data");
				for (int j = 0; j < itemsArr.length(); j++) {
					providers.add(itemsArr.optString(j));
				}

			} else
				Toast.makeText(context, "Error parsing articles",
						Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.getMessage();
			JsonHelper.logError();
		}

		return providers;
	}

	// Parse provider titles: collects the "Title" of each entry in "Data".
	public final ArrayList<String> parseProviderTitles(String responseStr) {
		ArrayList<String> providers = new ArrayList<String>();

		// Check for possible error response string from the server.
		if (responseStr == null || responseStr.equals("")) {
			Toast.makeText(context, "Server Error. Please try after sometime.",
					Toast.LENGTH_SHORT).show();
			return providers;
		}
		try {
			JSONObject responseObj = new JSONObject(responseStr);
			responseObj = JsonHelper.decode(responseObj);
			boolean boolStatus = false;
			if (responseObj.has("Status")
					&& responseObj.get("Status").equals("S"))
				boolStatus = true;

			if (boolStatus) {

				JSONArray itemsArr = responseObj.getJSONArray("Data");
				for (int j = 0; j < itemsArr.length(); j++) {
					// A non-object element makes getJSONObject throw, returning the titles
					// gathered so far; a missing Title adds an empty string, so each element
					// parsed gives exactly one entry.
					JSONObject obj = itemsArr.getJSONObject(j);
					providers.add(app.AppUtils.getStringOrDefault(obj, "Title", ""));
				}

			} else {
				Toast.makeText(context, "Error parsing provider list",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.getMessage();
			JsonHelper.logError();
		}
		return providers;
	}

	// ----------------------------------------------------------------------------------
	// End Networking related methods.
	// ----------------------------------------------------------------------------------

}
