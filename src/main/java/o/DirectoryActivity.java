/*
 * Shows the health directory in one of three modes chosen from the starting intent: a home screen,
 * a list of sub-categories, or the locations of a category or keyword search. In locations mode a
 * background task loads the locations into a list field. setupPager then builds a two-page
 * ViewPager whose map and list fragments are both created from that list. The map and list buttons
 * and page swipes all go through showView, so the page and the button styling change together. The
 * floating button opens a filter screen whose result replaces the list and refreshes both
 * fragments.
 */
package o;
import app.BaseActivity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import data.DirectoryDataSource;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem;

public class DirectoryActivity extends BaseActivity
{
  private Button listButton;
  private DirectoryFragment listFragment;
  /**
   * Loaded locations. The pager's fragments are built from this list, DirectoryLocationListener
   * reads it through getLocations, and a filter result replaces it with the filtered list.
   */
  private ArrayList<HHLocation> locations;
  private ViewPager pager;
  private ProgressBar progressBar;
  /**
   * Filters chosen on the ConnectConsumer screen. They are sent back to that screen on each later
   * opening and are used to filter the locations.
   */
  private ArrayList<SelectedGrandParentItem> selectedItems;
  private Button mapButton;
  private LocationsMapFragment mapFragment;
  private View tabsLayout;
  private DirectoryDataSource helper;
  private HHDirectoryCategory directoryCategory;
  private String dirCategoryName;
  private String searchKeyword;
  /**
   * True only when a non-empty keyword was passed. It hides the floating button and changes the
   * title and the screen-tracking names.
   */
  private boolean isSearch = false;
  private com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  private ActionBar actionBar;
  private HHDirectoryCategory selectedCategory;
  private ListView listView;
  /**
   * In sub-category mode this holds only the rows shown, and CategoryAdapter.getCount reads this
   * field.
   */
  ArrayList<HHDirectoryCategory> categories;

  /**
   * Lets DirectoryLocationListener reach the private locations list to update distances.
   */
  static ArrayList<HHLocation> getLocations(DirectoryActivity activity)
  {
    return activity.locations;
  }

  /**
   * Opened with no category and no keyword it is the directory home (categories and search box). A
   * category with sub-categories lists them; a keyword or a category without sub-categories shows
   * the matching locations on a map and a list.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The pages hold the loaded locations by reference, so none is restored: each opening builds
    // its own.
    super.onCreate(null);
    Bundle startExtras = getIntent().getExtras();
    if (startExtras == null || startExtras.getParcelable("SelectedCategory") == null && TextUtils.isEmpty(startExtras.getString("SearchKeyword"))) {
      showDirectoryHome();
      return;
    }
    // With no keyword, the category's sub-categories are tried first. showSubCategories sets its
    // own layout and returns true when it handled the screen; otherwise the locations layout
    // follows.
    if (TextUtils.isEmpty(startExtras.getString("SearchKeyword")) && showSubCategories()) {
      return;
    }
    setContentView(R.layout.activity_directory_locations);

    helper = new DirectoryDataSource(this);

    try
    {
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
        directoryCategory = (HHDirectoryCategory)extras.getParcelable("SelectedCategory");
        dirCategoryName = extras.getString("DIR_CAT_NAME");
        searchKeyword = extras.getString("SearchKeyword", "");
      }
      if (!TextUtils.isEmpty(searchKeyword)) {
        isSearch = true;
      }

      // Without a keyword, the first check guarantees a category extra, so directoryCategory is
      // set here. For example, the keyword "clinic" gives the title SEARCH : CLINIC.
      setTitle(isSearch ? "SEARCH : " + this.searchKeyword.toUpperCase() : this.directoryCategory.getDescription().toUpperCase());


      ((TextView) findViewById(R.id.textview_norecords)).setTypeface(FontHelper.getTypefaceRegular());

      progressBar = ((ProgressBar)findViewById(R.id.progressBar));
      tabsLayout = findViewById(R.id.layout_tabs);

      mapButton = ((Button)findViewById(R.id.button_switch_map_view));
      mapButton.setTypeface(FontHelper.getTypefaceBold());
      mapButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        DirectoryActivity.this.showView(0);
      }
    });
      listButton = ((Button)findViewById(R.id.button_switch_list_view));
      listButton.setTypeface(FontHelper.getTypefaceBold());
      listButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        DirectoryActivity.this.showView(1);
      }
    });
      pager = ((ViewPager)findViewById(R.id.pager));
      // Loading runs on the thread pool, and the pager stays hidden behind the progress bar until
      // setupPager runs. That happens from onPostExecute or from the location-settings result. The
      // string argument is not read.
      new LoadLocationsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { "" });

      fab = findViewById(R.id.fab);

      // Opens the filter screen with the category name, its parent name and any current filters,
      // and the result arrives in onActivityResult under request 1245. The button is hidden in
      // search mode, where directoryCategory may be absent.
      fab.setOnClickListener(new View.OnClickListener()
      {

        @Override
        public void onClick(View view)
        {
          Intent myIntent = new Intent(DirectoryActivity.this, ConnectConsumer.class);
          myIntent.putExtra("directoryCategory", directoryCategory.getCategoryName());
          myIntent.putExtra("dirParentCategory", dirCategoryName);

          if(selectedItems != null && selectedItems.size() > 0){
            myIntent.putExtra("selectedValuesArray", selectedItems);
          }

          startActivityForResult(myIntent, 1245);
        }
      });

      fab.setVisibility(View.VISIBLE);
      if(isSearch){
        fab.setVisibility(View.GONE);
      }

    }
    catch (Exception ex)
    {
      // Any failure is logged, and the activity keeps whatever part of the layout was already set
      // up.
      ex.getMessage();
      AppUtils.logError();
    }
  }

  /**
   * Directory home: titled Directory, it shows a DirectoryFragment in R.id.frame_container and
   * passes the starting intent's extras to it.
   */
  private void showDirectoryHome() {
    setContentView(R.layout.activity_directory);
    setTitle((CharSequence) "Directory");
    Fragment directoryFragment = new DirectoryFragment();
    Intent intent = getIntent();
    directoryFragment.setArguments(intent.getExtras());
    FragmentManager manager = getSupportFragmentManager();
    manager.beginTransaction().replace(R.id.frame_container, (Fragment)
            directoryFragment).commit();
  }

    /**
     * Shows the sub-categories of the category passed in the "SelectedCategory" extra. Tapping a row
     * that has a parent opens this screen again for that row. Returns false, showing nothing, when
     * the category has no sub-categories.
     */
    private boolean showSubCategories()
    {
        try
        {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
            {
                selectedCategory = bundle.getParcelable("SelectedCategory");
            }

            categories = new DirectoryDataSource(getApplicationContext()).getAllCategories();

            ArrayList<HHDirectoryCategory> SubCategories = new ArrayList<>();
            for (HHDirectoryCategory ct : categories)
            {
                // A category counts as a sub-category when its parent id equals the selected
                // category's id. Categories with a null parent id are skipped.
                if (ct.getParentId() != null)
                    if (ct.getParentId().equals(selectedCategory.getDirectoryCatgeoryId()))
                        SubCategories.add(ct);
            }
            // Returning false lets onCreate fall through to the locations layout, since no content
            // view has been set yet.
            if (SubCategories.isEmpty())
            {
                return false;
            }

            setContentView(R.layout.activity_directory_subcategories);

            actionBar = getActionBar();
            app.AppUtils.setActionBar(this, actionBar, sg.gov.jallelin.healthhub.R.drawable.actionbar_directory);

            listView = (ListView) findViewById(sg.gov.jallelin.healthhub.R.id.directory_ListView);

            app.AppUtils.setActionBarTitle(actionBar, selectedCategory == null ? "" : selectedCategory.getCategoryName());

            // The field is narrowed to the sub-categories because CategoryAdapter.getCount counts
            // this field, not the list handed to the adapter. Both are the same object here.
            categories.clear();
            categories.addAll(SubCategories);

            DirectoryActivity.CategoryAdapter customAdapter = new DirectoryActivity.CategoryAdapter(DirectoryActivity.this, categories);
            listView.setAdapter(customAdapter);

            app.CommonUtils.logScreenView(this, "Directory" + " - " + "Home" + " Sub Category - " + "Category:" + selectedCategory.getCategoryName());
        }
        catch (Exception e)
        {
            // The error is reported and true is still returned, so onCreate stops without building
            // the locations screen.
            e.getMessage();
            Dialogs.reportError();
        }
        return true;
    }

  /**
   * Runs once the locations are loaded and location services were checked. It opens on the map
   * page and only then reveals the pager and the tabs.
   */
  private void setupPager()
  {
    DirectoryPagerAdapter adapter = new DirectoryPagerAdapter(getSupportFragmentManager());
    this.pager.setAdapter(adapter);
    // Swipes go through showView, so the buttons follow the page.
    this.pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
    {
      @Override
      public void onPageSelected(int position)
      {
        DirectoryActivity.this.showView(position);
      }
    });
    showView(0);
    this.progressBar.setVisibility(View.GONE);
    this.pager.setVisibility(View.VISIBLE);
    this.tabsLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Moves the pager to the page (0 map, 1 list) and styles the buttons. The selected button gets
   * #ffae00 text and left-icon tint, the other #999999. It also logs the screen view, under a
   * Search name in keyword mode or under the parent and category names otherwise. Any other
   * position only moves the pager.
   */
  private void showView(int position)
  {
    pager.setCurrentItem(position);
    switch (position)
    {
      case 0://Map
        mapButton.setSelected(true);
        listButton.setSelected(false);

        mapButton.setTextColor(Color.parseColor("#ffae00"));
        listButton.setTextColor(Color.parseColor("#999999"));

        if(isSearch){
          AppUtils.trackScreen(this,"Directory - Search - Map View");
        }
        else{
          if(this.directoryCategory != null)
            app.CommonUtils.logScreenView(this,String.format("Directory - %1$s - %2$s", this.dirCategoryName,this.directoryCategory.getCategoryName()  + " - Map View"));
        }
        // Index 0 of the compound drawables is the left icon.
        Drawable[] mapDrawables = mapButton.getCompoundDrawables();
        if (mapDrawables.length > 0) {
          mapDrawables[0].setColorFilter(new PorterDuffColorFilter(Color.parseColor("#ffae00"), PorterDuff.Mode.SRC_IN));
        }
        Drawable[] listDrawables = listButton.getCompoundDrawables();
        if (listDrawables.length > 0) {
          listDrawables[0].setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_IN);
        }
        break;
      case 1://List
        mapButton.setSelected(false);
        listButton.setSelected(true);

        listButton.setTextColor(Color.parseColor("#ffae00"));
        mapButton.setTextColor(Color.parseColor("#999999"));

        if(isSearch){
          AppUtils.trackScreen(this,"Directory - Search - List View");
        }
        else{
          if(this.directoryCategory != null)
            app.CommonUtils.logScreenView(this,String.format("Directory - %1$s - %2$s", this.dirCategoryName,this.directoryCategory.getCategoryName()  + " - List View"));
        }
        Drawable[] listDrawables1 = listButton.getCompoundDrawables();
        if (listDrawables1.length > 0) {
          listDrawables1[0].setColorFilter(new PorterDuffColorFilter(Color.parseColor("#ffae00"), PorterDuff.Mode.SRC_IN));
        }
        Drawable[] mapDrawables1 = mapButton.getCompoundDrawables();
        if (mapDrawables1.length > 0) {
          mapDrawables1[0].setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_IN);
        }
        break;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The action bar's up button acts like the back key, custom exit animation included.
    switch (item.getItemId()){
      case android.R.id.home:
        onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    // Called after super.onBackPressed so the custom animation applies to the closing transition.
    overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 1001 returns from the location-settings screen opened by LoadLocationsTask. It is
    // handled before the result-code check, so the pager is built whatever result that screen
    // returns.
    switch (requestCode)
    {

      case 1001:

        //Get current position
        Location currentLocation = GeneralUtils.requestLocation(this, new DirectoryLocationListener(this));
        // When a location is available now, each loaded location gets its distance from it before
        // the pager is built. With null, distances stay as they were.
        if (currentLocation != null) {
          for (HHLocation location : locations) {
            location.Distance = (float) AppUtils.calculateDistance(location.getLatitude(), currentLocation.getLatitude(), location.getLongitude(),currentLocation.getLongitude());
          }
        }

        setupPager();

    }

    if (resultCode != Activity.RESULT_OK)
      return;

    switch (requestCode) {

      // Result of the filter screen. A returned selection list replaces selectedItems, and a
      // result without one clears them.
      case 1245:

        if(data == null)
          return;

        Bundle bundle = data.getExtras();
        if(bundle != null && bundle.containsKey("selectedValuesArray")){
          selectedItems = bundle.getParcelableArrayList("selectedValuesArray");
        }
        else{
          if(selectedItems != null)
            selectedItems.clear();
        }

        // The button's tint shows whether any filter is active: #FF9500 with filters, #FFAE00
        // without.
        if(selectedItems != null && selectedItems.size() != 0)
          fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF9500")));
        else
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFAE00")));


        //Filter the locations with the selected arrayList
        if(helper == null){
          helper = new DirectoryDataSource(this);
        }

        ArrayList<HHLocation> filereedLocations = helper.findLocationsByFilters(this.directoryCategory.getDirectoryCatgeoryId(), this.selectedItems);
        // The filtered list replaces the field, and the fragments' own lists are cleared and
        // refilled from it below.
        locations = filereedLocations;

        // If the pager has not created both fragments yet, only the field is updated, and getItem
        // later builds the fragments from it.
        if (listFragment == null || mapFragment == null)
          return;

        listFragment.locations.clear();
        if (filereedLocations.size() > 0) {
          listFragment.locations.addAll(filereedLocations);
        }
        // The argument is true when the sort spinner is on its first entry.
        listFragment.filterLocations(listFragment.sortSpinner.getSelectedItemPosition() == 0);

        // The map fragment's list may be null, so it is created before being refilled.
        if (mapFragment.locations == null) {
          mapFragment.locations = new ArrayList<>();
        }
        if (locations != null) {
          mapFragment.locations.clear();
          mapFragment.locations.addAll(locations);
        }
        mapFragment.refreshResults();


    }
  }

  /**
   * Loads the locations into the activity's locations field off the main thread. Then, on the main
   * thread, it either sends the user to location settings or builds the pager.
   */
  public final class LoadLocationsTask extends AsyncTask<String, Object, String>
  {
    public LoadLocationsTask()
    {
    }

    @Override
    protected String doInBackground(String[] uri)
    {
      return loadLocations();
    }

    @Override
    protected void onPostExecute(String result)
    {
      super.onPostExecute(result);

      // With GPS off, the pager waits: the settings screen opens under request 1001, and
      // onActivityResult calls setupPager on return.
      if(!GeneralUtils.isGpsEnabled(DirectoryActivity.this)){
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 1001);
        Toast.makeText(DirectoryActivity.this, "Please switch on location services on your device.", Toast.LENGTH_LONG).show();
        return;
      }

    setupPager();

    }

    @Override
    protected void onPreExecute()
    {
      super.onPreExecute();
    }

    /**
     * Searches by keyword in search mode and by category id otherwise. An exception leaves an
     * empty list instead. It always returns null.
     */
    private String loadLocations()
    {
      try
      {
        DirectoryDataSource dbHepler = new DirectoryDataSource(DirectoryActivity.this);
        if (isSearch) {
          locations = dbHepler.findLocationsByKeyword(searchKeyword);
        }
        else {
          locations = dbHepler.findLocationsByCategoryId(directoryCategory.getDirectoryCatgeoryId());
        }
      }
      catch (Exception ex)
      {
        ex.getMessage();
        AppUtils.logError();
        locations = new ArrayList<>();
      }
      return null;
    }
  }

  /**
   * Creates the map page at position 0 and the list page for any other position. Each gets the
   * current locations list plus the category and keyword as arguments. Each new fragment is also
   * stored on the activity so onActivityResult can refresh it.
   */
  public final class DirectoryPagerAdapter extends FragmentPagerAdapter
  {
    private DirectoryActivity activity;

    public DirectoryPagerAdapter(FragmentManager fm)
    {
      super(fm);
      activity = DirectoryActivity.this;
    }

    @Override
    public Fragment getItem(int position)
    {
      Bundle arguments;
      switch (position) {
        case 0:
          activity.mapFragment = new LocationsMapFragment(locations);

          arguments = new Bundle();
          arguments.putParcelable("SelectedCategory", activity.directoryCategory);
          arguments.putString("SearchKeyword", activity.searchKeyword);
          activity.mapFragment.setArguments(arguments);

          return mapFragment;
        default:
          activity.listFragment = new DirectoryFragment(locations);

          arguments = new Bundle();
          arguments.putParcelable("SelectedCategory", activity.directoryCategory);
          arguments.putString("SearchKeyword", activity.searchKeyword);
          activity.listFragment.setArguments(arguments);

          return listFragment;

      }
    }

    @Override
    public int getCount()
    {
      // Two pages, matching showView's positions 0 and 1.
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
      switch (position)
      {
        case 0:
          return "    Map View";
        default:
          return "    List View";
      }
    }
  }


    /**
     * Rows for the sub-categories. The adapter keeps its own list reference but counts the
     * activity's categories field.
     */
    public final class CategoryAdapter extends ArrayAdapter<String>
    {
        final class ViewHolder
        {
            TextView nameView;
        }

        private int layoutResId = R.layout.item_directory_subcategory;
        private Context context;
        private ArrayList<HHDirectoryCategory> categories;

        public CategoryAdapter(Context context, ArrayList<HHDirectoryCategory> categories)
        {
            // The base adapter is given no items, so getCount and getView supply the rows from the
            // category list.
            super(context, R.layout.item_directory_subcategory);
            this.categories = categories;
            this.context = context;
        }

        @Override
        public final int getCount()
        {
            return DirectoryActivity.this.categories.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {

            ViewHolder viewHolder;
            // New rows cache the name view in a ViewHolder stored as the view's tag, and recycled
            // rows reuse it.
            if (convertView == null)
            {
                convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);

                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(sg.gov.jallelin.healthhub.R.id.textView_categoryName);
                viewHolder.nameView.setTypeface(HHApplication.getRegularTypeface());
                convertView.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_categoryIcon);
                convertView.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_categoryArrowIcon);
                convertView.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_bg);
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameView.setText(this.categories.get(position).getCategoryName());
            // The category rides on the name view's tag so the click handler can read it back
            // through the row's ViewHolder.
            viewHolder.nameView.setTag(this.categories.get(position));
            final CategoryAdapter adapter = this;
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    // view is the row itself, whose tag is the ViewHolder set above.
                    final ViewHolder localViewHolder = (ViewHolder) view.getTag();
                    final HHDirectoryCategory directoryCategory = (HHDirectoryCategory) localViewHolder.nameView.getTag();

                    if (directoryCategory.getParentId() != null)
                    {
                        Intent callIntent = new Intent(adapter.getActivity(), DirectoryActivity.class);
                        callIntent.putExtra("SelectedCategory", directoryCategory);
                        // The new screen is a fresh DirectoryActivity, which runs the sub-category
                        // check again for this category.
                        callIntent.addFlags(65536);
                        adapter.getActivity().startActivity(callIntent);
                    }
                }
            });
            return convertView;
        }

        final DirectoryActivity getActivity()
        {
            return DirectoryActivity.this;
        }
    }
}
