package o;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {

    Context context;

    public  ApiClient(Context context){
        this.context = context;
    }

    /**
     * Runs fetch off the main thread, then hands the outcome to the Handler on the main thread in
     * onPostExecute.
     */
    public final class LoginTask extends AsyncTask<JSONObject, Void, String>
    {
        private Handler handle;
        private ApiClient client;

        @Override
        protected final String doInBackground(JSONObject... params)
        {
            return fetch(params);
        }

        @Override
        protected final void onPostExecute(String results)
        {
            super.onPostExecute(results);

            Message message;

            if (this.handle != null)
            {
                message = new Message();

                try
                {
                    String result = results;
                    // "NI" is the marker fetch returns when there is no network. arg1 is 1 for
                    // failure with a message in obj, and 0 for success with the raw body in obj. A
                    // null result throws here and falls into the catch, giving the generic
                    // message.
                    if (result.equals("NI"))
                    {
                        message.arg1 = 1;
                        message.obj = "No internet connection.";
                    }
                    else
                    {
                        message.arg1 = 0;
                        message.obj = result;

                    }
                }
                catch (final Exception e)
                {
                    e.getMessage();
                    Dialogs.reportError();

                    message.arg1 = 1;
                    message.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
                }

                // This is called directly rather than posted, so the handler runs synchronously
                // inside onPostExecute.
                handle.handleMessage(message);
            }
        }

        public LoginTask(final Handler handler)
        {
            super();

            this.client = ApiClient.this;
            this.handle = handler;
        }

        @Override
        protected final void onPreExecute()
        {
            super.onPreExecute();
        }

        private String fetch(final JSONObject... params)
        {
            String json = "";
            // At least one argument is required, because an empty call throws out of
            // doInBackground. If "spid" is absent, the map stays empty and the request is still
            // sent.
            Map<String, String> spidMap = new HashMap<>();
            try {
                spidMap.put("nric",params[0].getString("spid"));
            } catch (JSONException e) {
                String err = e.getMessage();
                Dialogs.reportError();
            }

            try
            {
                if(Dialogs.isNetworkAvailable(context)){
                    HttpRequester reader = new HttpRequester(context);
                    StringBuilder builder = new StringBuilder();
                    Context context = this.client.context;
                    // UrlConfig is created and initialised on first use, then shared by later
                    // calls.
                    if(UrlConfig.instance==null){
                        UrlConfig.instance = new UrlConfig();
                        UrlConfig.init(context,UrlConfig.instance);
                    }
                    UrlConfig urlConfig = UrlConfig.instance;
                    String url = builder.append(urlConfig.baseUrl).append("?client_id=").append("YOUR_CLIENT_ID").append("&state=state&response_type=access_token").toString();
                    json = reader.request(url,null,spidMap,"POST");
                    Dialogs.reportError();
                    Dialogs.reportError();
                    Dialogs.reportError();
                }else{
                    json = "NI";
                }

            }

            catch (final Exception e)
            {
                String err = e.getMessage();
                Dialogs.reportError();
            }

            // This is empty after an exception, so onPostExecute reports it as success (arg1 0)
            // with an empty body.
            return json;
        }
    }
}
