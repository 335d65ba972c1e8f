/*
 * Shows an A-Z list of content items for one letter or one category and opens an article when a
 * row is tapped. onCreate reads the letter or category from the intent extras and builds a service
 * URL. It starts a background fetch whose result arrives on a Handler. The Handler hides the
 * progress bar and either shows an error dialog or parses the response into items and refreshes
 * the adapter. CategoryAdapter renders the parent and child rows from the shared items field and
 * launches ArticleDetailActivity for rows that show an arrow.
 */
package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.R;

public class varyMatches extends BaseActivity
{
	/**
	 * Builds the fetch task and parses the response body. Its context also supplies the URL
	 * configuration.
	 */
	RequestLine requestLine;

    CategoryAdapter adapter;
    private ActionBar actionBar;
    ListView categoryList;
    /**
     * Replaced wholesale by the Handler, not updated in place. The adapter reads this field on
     * every call, so notifyDataSetChanged picks up the new list.
     */
    ArrayList<ContentItem> items;
    ProgressBar progressBar;

    /**
     * After onCreate, the one that is not used is set to an empty string. The URL builder treats
     * an empty value as absent.
     */
    private String alphabet;
    private String categoryName;
    private static String TAG = varyMatches.class.getSimpleName();

    TextView noRecordsView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        String title;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persona_list);
        actionBar = getActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_atoz));
        app.AppUtils.setActionBar(this, actionBar, R.drawable.actionbar_atoz);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            alphabet = bundle.getString("Alphabet");
            categoryName = bundle.getString("CategoryName");
        }
        // When both extras are present, the alphabet wins and the category is cleared.
        if (alphabet != null)
        {
            title = alphabet;
            app.AppUtils.setActionBarTitle(actionBar, title);
            categoryName = "";
        } else
        {
            title = categoryName;
            app.AppUtils.setActionBarTitle(actionBar, title);
            alphabet = "";
        }
        noRecordsView = (TextView)findViewById(R.id.textview_norecordsfound);
        noRecordsView.setTypeface(AppGlobals.bodyTypeface());
        requestLine = new RequestLine(this);
        adapter = new CategoryAdapter();
        categoryList = (ListView)findViewById(R.id.categoryListView);
        items = new ArrayList<ContentItem>();
        categoryList.setAdapter(adapter);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
    try {
            // A Handler built with no arguments binds to the current thread's looper, so
            // handleMessage runs on the UI thread and can touch views. When arg1 is 1, obj holds
            // error text. Otherwise obj holds the raw response to parse.
            final Handler mHandler = new Handler() {
                public final void handleMessage(Message message)
                {
                    super.handleMessage(message);
                    try {

                            progressBar.setVisibility(View.GONE);
                            if (message.arg1 == 1)
                            {
                            	AppUtils.showDialog(varyMatches.this, "", message.obj.toString(), true);
                            } else
                            {
                                items = requestLine.parseItems(message.obj.toString());
                                // An empty result hides the list and shows the no-records text
                                // instead.
                                if (items.size() == 0)
                                {
                                	noRecordsView.setVisibility(View.VISIBLE);
                                    categoryList.setVisibility(View.GONE);
                                } else
                                {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            String s1 =TAG;
                            e.getMessage();
                            // Any parse or display failure falls back to the same no-records
                            // state.
                            noRecordsView.setVisibility(View.VISIBLE);
                            categoryList.setVisibility(View.GONE);
                            GeneralUtils.handleException();
                    }
                }
            };
            RequestLine getcategoryrequestline = requestLine;
            final String mAlphabet = alphabet;
            final String mCategoryName = categoryName;
            try {
                StringBuilder urlString = new StringBuilder();
                Context context = getcategoryrequestline.context;
                // The config is created once and then reused. The new instance is assigned to the
                // static field before load runs, because arguments are evaluated before the call.
                if (UrlConfig.instance == null)
                {
                    UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
                }
                UrlConfig urlconfig = UrlConfig.instance;
                // For example, alphabet "b" yields baseUrl +
                // "/_vti_bin/HealthhubService.svc/GetAZAlphabets?alphabet=b".
                urlString.append(urlconfig.baseUrl);
                urlString.append("/");
                urlString.append("_vti_bin/HealthhubService.svc/GetAZAlphabets");
                Uri.Builder builder = Uri.parse(urlString.toString()).buildUpon();
                // Empty values are left out of the query, so only the chosen filter is sent.
                if (mAlphabet.length() > 0)
                {
                    builder.appendQueryParameter("alphabet", mAlphabet);
                }
                if (mCategoryName.length() > 0)
                {
                    builder.appendQueryParameter("category", mCategoryName);
                }
                (getcategoryrequestline.new FetchTask(mHandler)).execute(new String[] {
                    builder.toString()
                });
            }
            catch (Exception exception)
            {
            	// If the request cannot be built or started, an arg1=1 message is posted instead.
            	// The Handler then hides the progress bar and shows this text in a dialog rather
            	// than parsing it.
            	FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(varyMatches.class, exception);
            	Message message = new Message();
            	message.arg1 = 1;
            	message.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
            	mHandler.sendMessage(message);
            }
            
            // For example, alphabet "b" logs "A-Z - Index - B". In category mode the alphabet is
            // empty, so the name ends in "- ".
            app.CommonUtils.logScreenView(this, (new StringBuilder()).append("A-Z - Index -").append(" ").append(alphabet.toUpperCase()).toString());
           } catch (Exception exception)
            {
            String s1 = exception.getMessage();
            GeneralUtils.handleException();
           }
        return;
    }
    final class CategoryAdapter extends BaseAdapter
        implements android.view.View.OnClickListener
    {

        public final int getCount()
        {
            return items.size();
        }

        public final Object getItem(int i)
        {
            return items.get(i);
        }

        public final long getItemId(int i)
        {
            // Every row reports id 0. Rows are told apart by position only.
            return 0L;
        }

        public final View getView(int i, View view, ViewGroup viewgroup)
        {
            ViewHolder viewholder;
            // New row views are inflated and given a ViewHolder tag. Recycled views reuse their
            // existing holder.
            if (view == null)
            {
                view = getLayoutInflater().inflate(R.layout.item_atoz_category, viewgroup, false);
                viewholder = new ViewHolder();
                viewholder.title = (TextView)view.findViewById(R.id.textView_category);
                viewholder.arrow = (ImageView)view.findViewById(R.id.imageview_arrowright);
                view.setTag(viewholder);
            } else
            {
                viewholder = (ViewHolder)view.getTag();
            }
            // The arrow is reset on every bind, because a recycled view may have had it hidden for
            // a PARENT row.
            viewholder.arrow.setVisibility(View.VISIBLE);
            ContentItem item = (ContentItem)items.get(i);
            viewholder.title.setText(item.title);
            viewholder.title.setTypeface(AppGlobals.titleTypeface());
            if (item.type.equals("CHILD"))
            {
                // CHILD rows are indented and bulleted. For example, title "Asthma" becomes six
                // spaces, a bullet, a space and then "Asthma", shown in the body typeface.
                viewholder.title.setText((new StringBuilder("      ")).append(Html.fromHtml((new StringBuilder("&#8226;&#32;")).append(item.title).toString())).toString());
                viewholder.title.setTypeface(AppGlobals.bodyTypeface());
            } else
            if (item.type.equals("PARENT"))
            {
                viewholder.arrow.setVisibility(View.GONE);
            }
            // The item is stored on the title view so onClick can get it back from the ViewHolder.
            viewholder.title.setTag(item);
            view.setOnClickListener(this);
            return view;
        }

        public final void onClick(View view)
        {
            ViewHolder viewholder = (ViewHolder)view.getTag();
            // A value of 0 is View.VISIBLE. PARENT rows have their arrow hidden, so tapping them
            // does nothing.
            if (viewholder.arrow.getVisibility() == 0)
            {
                ContentItem item = (ContentItem)viewholder.title.getTag();
                Intent intent = new Intent(varyMatches.this, ArticleDetailActivity.class);
                // This putExtra overload needs ContentItem to be Serializable or Parcelable.
                intent.putExtra("A-Z", item);
                // The "Type" extra tells the detail screen which key holds the item.
                intent.putExtra("Type", "A-Z");
                startActivity(intent);
            }
        }

        final class ViewHolder
        {

            TextView title;
            ImageView arrow;

            ViewHolder()
            {
            }
        }

        CategoryAdapter()
        {

        }
    }
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        switch (menuItem.getItemId())
        {
        default:
            return super.onOptionsItemSelected(menuItem);

        // The action-bar home button behaves like Back, and the event is consumed by returning
        // true.
        case android.R.id.home:
            onBackPressed();
            break;
        }
        return true;
    }

    public void onBackPressed()
    {
        super.onBackPressed();
        // Called after super.onBackPressed so that the closing activity plays the directory
        // back-enter and back-exit animations.
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }
}
