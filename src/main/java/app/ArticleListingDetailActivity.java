/*
 * Hosts an ArticlesFragment under a styled action bar and uses the launching intent's extras for
 * the bar title and for whether a search box is offered. onCreate sets showSearch, and
 * onCreateOptionsMenu reads it later to inflate the search menu, restyle the SearchView and attach
 * a submit handler. The handler reads the title back from the action bar to decide where a keyword
 * goes. The up button and back both leave with the directory back animations.
 */
package app;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;

import sg.gov.jallelin.healthhub.R;
import o.UiUtils;

public class ArticleListingDetailActivity extends BaseActivity {
    private ActionBar actionBar;
    private Boolean showSearch;
    MenuItem searchItem;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_article_listing_detail);
        this.actionBar = getActionBar();
        UiUtils.setupActionBar(this, this.actionBar, R.drawable.actionbar_hiweekly);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            UiUtils.setActionBarTitle(this.actionBar, extras.getString("Type", ""));
            // Search is offered only when there is no "Category" extra. Without any extras the
            // field stays null, and onCreateOptionsMenu then skips the search menu.
            this.showSearch = Boolean.valueOf(!extras.containsKey("Category"));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        ArticlesFragment fragment = new ArticlesFragment();
        // Receives the same extras, which may be null when the intent carried none.
        fragment.RatingCompat(extras);
        fragmentManager.beginTransaction().replace(R.id.container, (Fragment) fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The null check covers an activity started without extras, where showSearch was never
        // assigned.
        if (this.showSearch != null && this.showSearch.booleanValue()) {
            getMenuInflater().inflate(R.menu.menu_article_search, menu);
            // Inside this branch showSearch is true, so the item is always made visible. The
            // reference is kept so the submit handler can collapse it.
            this.searchItem = menu.findItem(R.id.action_search).setVisible(this.showSearch.booleanValue());
            // The platform's internal text field is looked up by resource name. If it isn't found,
            // the resulting exception is caught below and the box keeps its default look.
            int identifier = getResources().getIdentifier("android:id/search_src_text", null, null);
            SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
            // Restyles the platform SearchView through its internal views and fields
            try {
                EditText textView = (EditText) searchView.findViewById(identifier);
                searchView.findViewById(getResources().getIdentifier("android:id/search_plate", null, null)).setBackgroundResource(R.drawable.search_underline_grey);
                // -1 is opaque white as an ARGB int, used for both the typed text and the hint.
                textView.setTextColor(-1);
                textView.setHintTextColor(-1);
                textView.setBackgroundDrawable(null);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // 16777215 is 0x00FFFFFF, white with zero alpha, so the field background becomes
                // transparent.
                textView.setBackgroundColor(16777215);
                textView.setPadding(0, 0, 0, 0);
                // Private SearchView fields are reached by reflection after the text styling, so a
                // missing field only skips the icon changes and not the work above.
                Field declaredField = SearchView.class.getDeclaredField("mCloseButton");
                declaredField.setAccessible(true);
                ((ImageView) declaredField.get(searchView)).setImageResource(R.drawable.close_white);
                Field declaredField2 = SearchView.class.getDeclaredField("mSearchHintIcon");
                declaredField2.setAccessible(true);
                ImageView imageView = (ImageView) declaredField2.get(searchView);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
                // 8 is View.GONE, so the hint icon is set and then hidden.
                imageView.setVisibility(8);
            } catch (Exception e) {
                // The failure is only logged. Search still works unstyled because the listener is
                // attached after this block.
                e.getMessage();
                UiUtils.logHandledError();
            }
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public final boolean onQueryTextChange(String str) {
                    // Returning false leaves typing to the SearchView's default handling.
                    return false;
                }

                @Override
                public final boolean onQueryTextSubmit(String str) {
                    String title;
                    try {
                        // A null or empty keyword only shows an alert, and the search box stays
                        // open.
                        if (str == null || str.isEmpty()) {
                            UiUtils.showAlert(ArticleListingDetailActivity.this, "", "Please enter keyword.", true);
                        } else {
                            // The title is the one set in onCreate from the "Type" extra. It is
                            // logged with the keyword, and only the three titles below open
                            // SearchActivity; other titles just log.
                            CommonUtils.logItemEvent(ArticleListingDetailActivity.this, title = AppUtils.getActionBarTitle(ArticleListingDetailActivity.this.getActionBar()), "Search", str);
                            if (title.equalsIgnoreCase("Live Healthy") || title.equalsIgnoreCase("Programmes") || title.equalsIgnoreCase("A-Z")) {
                                Intent intent = new Intent(ArticleListingDetailActivity.this, SearchActivity.class);
                                intent.putExtra("Type", title);
                                intent.putExtra("SearchKeyword", str);
                                ArticleListingDetailActivity.this.startActivity(intent);
                            }
                            // Any non-empty submit collapses the search box, whether or not a new
                            // screen was opened.
                            ArticleListingDetailActivity.this.searchItem.collapseActionView();
                        }
                    } catch (Exception e) {
                        String tag = ArticleListingDetailActivity.TAG;
                        e.getMessage();
                        UiUtils.logHandledError();
                    }
                    return false;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action bar's up button, which acts as back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the closing uses the directory back animations.
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }
}
