package o;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.GsonProvider;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import android.graphics.Typeface;

/**
 * The web API client: services made by {@link #createService} call the configured base URL
 * (UrlConfig) with the session's access token, and an error reply comes back as a response of the
 * requested type with status "F", the HTTP code and the server's message. It also runs the plain
 * sign-in request ({@link LoginTask}).
 */
public final class ApiClient implements ServiceFactory {

    private static ApiClient instance;

    Context context;
    private Retrofit retrofit;
    private String retrofitBase;

    public  ApiClient(Context context){
        this.context = context;
    }

    /** The shared client of the application. */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(HHApplication.getInstance());
        }
        return instance;
    }

    public final <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    public final <T> T create(Class<T> service) {
        return createService(service);
    }

    /** As a ServiceFactory (ServiceResolver's secure and trusted services): the context is not needed. */
    @Override
    public final <T> T create(Context context, Class<T> service) {
        return createService(service);
    }

    private synchronized Retrofit retrofit() {
        // The base URL is read each time, so a changed setting takes effect on the next service.
        String base = UrlConfig.readBaseUrl(context);
        if (retrofit == null || !base.equals(retrofitBase)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build();
            Gson gson = new GsonProvider().gson();
            retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
            retrofitBase = base;
        }
        return retrofit;
    }

    /**
     * Sends the session's access token (as is, "" when there is none) and turns an error reply into
     * a 200 reply with an error body, so the caller's response handlers see it; a token the server
     * calls expired is no longer held.
     */
    static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            String token = TokenStore.getInstance().values.get("ACCESS_TOKEN");
            Request request = chain.request().newBuilder()
                    .header("Authorization", token == null ? "" : token)
                    .header("Accept", "application/json")
                    .build();
            Response response = chain.proceed(request);
            if (response.isSuccessful()) {
                return response;
            }
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            ApiResponse error = new ApiResponse();
            try {
                ApiResponse sent = new GsonProvider().gson().fromJson(text, ApiResponse.class);
                if (sent != null) {
                    error = sent;
                }
            } catch (RuntimeException notJson) {
                error.message = text;
            }
            error.status = "F";
            if (error.code == null) {
                error.code = String.valueOf(response.code());
            }
            // A token the server calls expired is held no longer (the first commit's handlers of this code
            // clear the session's tokens), so the sign-in asked for next, a resume too, signs in anew.
            if ("RED_ZONE_TOKEN_EXPIRED".equals(error.code) && token != null && token.equals(TokenStore.getInstance().values.get("ACCESS_TOKEN"))) {
                TokenStore.getInstance().values.put("ACCESS_TOKEN", "");
            }
            if (error.message == null || error.message.isEmpty()) {
                error.message = response.message();
            }
            String json = new GsonProvider().gson().toJson(error);
            return response.newBuilder().code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), json))
                    .build();
        }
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
                json = null;
            }

            // This is null after an exception, so onPostExecute reports it as failure (arg1 1)
            // with the generic message.
            return json;
        }
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getTypefaceBold() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getTypefaceMedium() {
        return HHApplication.getMediumTypeface();
    }

    public static Typeface getTypefaceRegular() {
        return HHApplication.getRegularTypeface();
    }
}
