package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Handler created on the main thread in onCreate, so results are applied there. message.obj must
 * not be null.
 */
final class ConsentHandler extends Handler
{		 
	 private ConsentActivity activity;
	 
	 ConsentHandler(ConsentActivity consentActivity)
	 {
		 activity=consentActivity;
	 }
     @Override
     public void handleMessage (Message message)
     {
             super.handleMessage(message);   
             Utility.hideProgress();
          
             // Non-empty results must be JSON with a "content" field. That content is wrapped in
             // HTML with a mobile viewport and cached. A parse failure or empty result loads the
             // cached copy instead.
             if(!message.obj.toString().equals("")){
				 try {	
					 JSONObject jsonObjects=new JSONObject(message.obj.toString());	
					 String definedHTML = "<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
					 		"</HEAD><body>" + 
					 		jsonObjects.getString("content") + 
					 		"</body></HTML>";					 
					 
					 WebView consentWebView=activity.consentWebView; 					 
					 if (UrlConfig.instance == null) {
						 UrlConfig.load(activity, UrlConfig.instance = new UrlConfig());
					 }
					 // The base URL lets relative links in the content resolve against UrlConfig's
					 // baseUrl.
					 consentWebView.loadDataWithBaseURL(UrlConfig.instance.baseUrl,
							 definedHTML, 
							 "text/html", "UTF-8", null);
					 
					 Utility.cacheContent((Context)activity, definedHTML, "mobile-consent");
				 } 
				 catch (Exception e) {
					WebView consentWebView=activity.consentWebView; 					 
					if (UrlConfig.instance == null) {
						UrlConfig.load(activity, UrlConfig.instance = new UrlConfig());
					}
					consentWebView.loadDataWithBaseURL(UrlConfig.instance.baseUrl,
							Utility.getCachedContent((Context)activity, "mobile-consent"), 
							"text/html; charset=UTF-8", "UTF-8", null);
				}              	 	
             }
             else{
				 WebView consentWebView=activity.consentWebView;
				 if (UrlConfig.instance == null) {
					 UrlConfig.load(activity, UrlConfig.instance = new UrlConfig());
				 }
				 consentWebView.loadDataWithBaseURL(UrlConfig.instance.baseUrl,
						 Utility.getCachedContent((Context)
								 activity, "mobile-consent"), 
						 "text/html; charset=UTF-8", "UTF-8", null);
             }                 
     }
}
