/*
 * Shows the health directory in one of two modes, chosen by whether a list of locations was passed
 * in. In list mode the locations are filtered by region and sorted by name, then by distance when
 * that sort is chosen. Distances come from the device position, and if no position is known the
 * user is sent to the location settings. In home mode categories are loaded from local storage, or
 * synced from the server when there are none, and laid out as a header row followed by its
 * sub-categories. Rows, app links and the search box all open further directory screens through
 * intents.
 */
package o;

import app.BaseFragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import data.DirectoryDataSource;
import sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;

/**
 * Built with a list of locations it lists them with sort and region filters; built with none it is
 * the directory home: categories as header rows, each followed by its own sub-categories, and a
 * free-text search box.
 */
public final class DirectoryFragment extends BaseFragment {

    /**
     * Full set of locations for list mode; null means home mode, which every lifecycle method
     * checks first.
     */
    ArrayList<HHLocation> locations;
    private LocationAdapter locationAdapter;
    /**
     * Region label picked in the filter spinner; "all", in any letter case, turns filtering off.
     */
    private String regionFilter = "all";

    private ListView listView;
    /**
     * Rows the location adapter shows, rebuilt from locations by each call to filterLocations.
     */
    private ArrayList<HHLocation> filteredLocations;
    private TextView resultCountText;
    private ProgressBar progressBar;
    private String searchKeyword;
    /**
     * True when the list comes from a keyword search; rows then show each location's category
     * instead of its region.
     */
    private boolean showCategory = false;
    /**
     * Set when no position could be read; rows then hide their distance, and choosing the distance
     * sort opens the location settings instead.
     */
    private boolean locationUnavailable = false;
    /**
     * Category from the arguments, passed on unchanged to the detail screen when a row is tapped.
     */
    private HHDirectoryCategory selectedCategory;

    /**
     * Position 0 is the distance sort; every other position sorts by name only.
     */
    Spinner sortSpinner;

    /**
     * Leaves locations null, so a fragment built this way always shows the directory home.
     */
    public DirectoryFragment() {
    }

    /**
     * filteredLocations starts as a copy of every location, so the adapter has rows before the
     * first filter pass.
     */
    public DirectoryFragment(ArrayList<HHLocation> hhlocations) {
        locations = hhlocations;
        filteredLocations = new ArrayList<HHLocation>();
        filteredLocations.addAll(locations);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Home mode only logs the screen view; its views are built later in onCreateHomeView.
        if (locations == null) {
            app.CommonUtils.logScreenView(getActivity(), getString(R.string.directory_screen_event));
            return;
        }
        // List mode needs arguments to be set; a missing keyword reads as "", which keeps
        // showCategory false.
        searchKeyword = getArguments().getString("SearchKeyword", "");
        if(!TextUtils.isEmpty(searchKeyword)) {
            showCategory = true;
        }
        selectedCategory = getArguments().getParcelable("SelectedCategory");
        locationAdapter = new LocationAdapter(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        if (locations == null) {
            return onCreateHomeView(inflater, container);
        }
        // With no parent container nothing is inflated and the fragment has no view.
        if(container == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.fragment_directory_locations, container,
                false);
        try {
            listView = (android.widget.ListView) view.findViewById(R.id.directory_ListView);
            listView.setAdapter(locationAdapter);

            resultCountText = (android.widget.TextView) view.findViewById(R.id.textView_numOfResults);
            // For example 1 location gives "1 Result" and 3 give "3 Results".
            resultCountText.setText(String.valueOf(locations.size()) + (locations.size() == 1 ? " Result": " Results"));

            TextView textView_sort = (TextView) view.findViewById(R.id.textView_sortBy);
            textView_sort.setTypeface(FontHelper.getTextFont());
            Drawable[] drawables = textView_sort.getCompoundDrawables();
            // Tints the first compound drawable, the left one, grey so it matches the spinner
            // text.
            if (drawables.length > 0) {
                Drawable drawableLeft = drawables[0];
                drawableLeft.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_IN);
            }

            TextView textView_filter = (TextView) view.findViewById(R.id.textView_filter);
            textView_filter.setTypeface(FontHelper.getTextFont());
            Drawable[] filterDrawables = textView_filter.getCompoundDrawables();
            if(filterDrawables.length > 0) {
                Drawable drawableLeft = filterDrawables[0];
                drawableLeft.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_IN);
            }

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

            sortSpinner = (Spinner) view.findViewById(R.id.spinner_sortby);
            // Both spinners use StringSpinnerAdapter over string arrays, so the selected row's
            // view is a plain TextView with the item's text.
            StringSpinnerAdapter adapter = new StringSpinnerAdapter( getResources().getStringArray(R.array.directory_sort_by));
            sortSpinner.setAdapter(adapter);
            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // A selection at position 0 asks for the distance sort; any other position
                    // sorts by name alone.
                    if(position == 0) {
                        // Without a position a distance sort means nothing, so the location
                        // settings screen is opened with request code 1001, and the list stays
                        // hidden behind the progress bar until onActivityResult asks for a
                        // position again.
                        if(locationUnavailable) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1001);
                            Toast.makeText(getActivity(), getString(R.string.directory_location_services_off), Toast.LENGTH_LONG).show();
                            progressBar.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return;
                        }
                        filterLocations(true);
                    }
                    else {
                        filterLocations(false);
                    }
                }
                public final void onNothingSelected(AdapterView<?> parentView) {
                }
            });

            // Runs only after sortSpinner is set, because requestLocation reads its position and
            // may change its selection.
            requestLocation();

            Spinner filterSpinner = (Spinner) view.findViewById(R.id.spinner_filter);
            StringSpinnerAdapter adapterFilter = new StringSpinnerAdapter(getResources().getStringArray(R.array.directory_regions));
            filterSpinner.setAdapter(adapterFilter);
            filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    TextView filterText = (TextView)selectedItemView;
                    // The filter value is the label text itself, so region names in the array must
                    // match getRegion() apart from letter case.
                    regionFilter = filterText.getText().toString();
                    // Changing the region keeps the current sort choice.
                    filterLocations(sortSpinner.getSelectedItemPosition() == 0);
                }
                public final void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        }
        catch(Exception ex) {
            ex.getMessage();
            // Any failure while building the view is reported, and the partly set-up view is still
            // returned.
            AppUtils.reportError();
        }
        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the code used when the location settings were opened, so coming back from there
        // retries the position.
        if(requestCode == 1001) {
            requestLocation();
        }
    }

    private void requestLocation() {
        // A returned location is used at once below; the listener recomputes distances for each
        // later update.
        Location currentLocation = GeneralUtils.requestLocation(getActivity(),
                new LocationListener() {

                    public final void onLocationChanged(Location location) {
                        if (location != null) {
                            // Distances are stored on the shared HHLocation objects, so every list
                            // holding them sees the new values.
                            for (HHLocation lc : locations) {
                                // Arguments go location latitude, device latitude, location
                                // longitude, device longitude.
                                double locDistance = AppUtils.distanceBetween(
                                        lc.getLatitude(),
                                        location.getLatitude(),
                                        lc.getLongitude(),
                                        location.getLongitude());
                                lc.Distance = (float) locDistance;
                            }
                            locationUnavailable = false;
                        }
                        // Re-runs the filter even when the update carries no location, so the list
                        // and progress bar still refresh.
                        filterLocations(sortSpinner.getSelectedItemPosition() == 0);
                    }

                    public final void onStatusChanged(String provider,
                                                      int status, Bundle extras) {

                    }

                    public final void onProviderEnabled(String provider) {
                    }

                    public final void onProviderDisabled(String provider) {
                    }

                });

        // Same distance pass as the listener, for a position that is already known.
        if (currentLocation != null) {
            for (HHLocation lc : locations) {
                double locDistance = AppUtils.distanceBetween(
                        lc.getLatitude(),
                        currentLocation.getLatitude(),
                        lc.getLongitude(),
                        currentLocation.getLongitude());
                lc.Distance = (float) locDistance;
            }
            locationUnavailable = false;
            filterLocations(sortSpinner.getSelectedItemPosition() == 0);
        }
        else {
            // Moving the spinner to the name sort fires its listener, which calls
            // filterLocations(false), so the list appears even without a position.
            locationUnavailable = true;
            sortSpinner.setSelection(1, true);
        }
    }

    /**
     * Rebuilds filteredLocations from locations with the region filter, sorts it, and refreshes
     * the adapter, progress bar, list and count; it needs the view to be built, since it uses the
     * progress bar, list and count text.
     */
    final void filterLocations(boolean sortByDistance) {
        try {
            // Matches regions case-insensitively, and locations with no region are left out of any
            // named region.
            if (!regionFilter.toLowerCase().equals("all")) {
                filteredLocations.clear();
                for (HHLocation location : locations) {
                    if ((location.getRegion() != null &&
                            location.getRegion()
                                    .toLowerCase()
                                    .equals(
                                            regionFilter
                                                    .toLowerCase()))) {
                        filteredLocations.add(location);
                    }
                }
            }
            else {
                // "all" takes every location.
                filteredLocations.clear();
                filteredLocations.addAll(locations);
            }
            // Collections.sort is stable, so after the distance sort, rows at equal distance keep
            // their name order; for example A and C both at 1.2 km with B at 0.5 km give B, A, C.
            Collections.sort(filteredLocations, new NameComparator());
            if (sortByDistance) {
                Collections.sort(filteredLocations, new DistanceComparator());
            }
            // The adapter reads filteredLocations directly, so changing the list in place and
            // notifying is enough.
            locationAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // The count shows filtered rows, so it can be smaller than the count set in
            // onCreateView.
            resultCountText.setText(String.valueOf(filteredLocations.size()) + (filteredLocations.size() == 1 ? " Result": " Results"));
        }
        catch(Exception ex) {
            ex.getMessage();
            AppUtils.reportError();
        }
    }

    /**
     * HHLocation List Adapter
     */
    final class LocationAdapter extends ArrayAdapter<String> {
        /**
         * Activity context; getView casts it to Activity to get the layout inflater.
         */
        private Context context;
        private int itemLayout;

        final class LocationViewHolder {
            TextView titleText;
            TextView locationText;
            ImageView categoryIcon;
            ImageView locationIcon;
            TextView categoryText;
            TextView distanceText;
        }

        LocationAdapter(Context ctx) {
            super(ctx, R.layout.item_directory_location);
            itemLayout = R.layout.item_directory_location;
            context = ctx;
        }

        /**
         * Row count follows filteredLocations, not the base ArrayAdapter's own empty list.
         */
        public final int getCount() {
            return filteredLocations.size();
        }

        /**
         * Builds a row and its holder once and reuses both for recycled views, then binds the
         * location at this position: name, address, distance, and either category or region.
         */
        public final View getView(int position, View convertView,
                                  ViewGroup parent) {
            LocationViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context)
                        .getLayoutInflater();
                convertView = inflater.inflate(itemLayout, parent, false);
                holder = new LocationViewHolder();
                holder.titleText = (TextView) convertView
                        .findViewById(R.id.textView_title);
                holder.titleText.setTypeface(FontHelper.getTitleFont());
                holder.locationText = (TextView) convertView
                        .findViewById(R.id.textView_location);
                holder.locationIcon = (ImageView) convertView
                        .findViewById(R.id.img_location_icon);
                holder.locationText.setTypeface(FontHelper.getTextFont());
                holder.categoryText = (TextView) convertView
                        .findViewById(R.id.textView_category);
                holder.categoryText.setTypeface(FontHelper.getTextFont());
                holder.categoryIcon = (ImageView) convertView
                        .findViewById(R.id.imageView_categoryIcon);
                holder.distanceText = (TextView) convertView
                        .findViewById(R.id.textView_distance);
                holder.distanceText.setTypeface(FontHelper.getTextFont());
                convertView.setTag(holder);
            } else {
                holder = (LocationViewHolder) convertView.getTag();
            }
            // Read before the try blocks, so every binding step and the click listener share the
            // same location.
            HHLocation location = filteredLocations.get(position);
            try {
                holder.titleText
                        .setText(location.getName() != null ? location.getName()
                                .toUpperCase() : "");
                // Address and its icon are hidden together when the formatted address is empty.
                String locationText = DirectoryDetailActivity.formatAddress(location);

                if (!TextUtils.isEmpty(locationText)) {
                    holder.locationText.setText(locationText);
                    holder.locationText.setVisibility(View.VISIBLE);
                    holder.locationIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.locationText.setVisibility(View.GONE);
                    holder.locationIcon.setVisibility(View.GONE);
                }

                // The title view's tag holds the row's location, so a recycled row always opens
                // the location it was last bound to.
                holder.titleText.setTag(location);
                // Shows the distance over two lines, for example "2.5" then "km".
                holder.distanceText.setText(location.Distance + "\n" + "km");
                if (locationUnavailable) {
                    holder.distanceText.setVisibility(View.GONE);
                } else {
                    holder.distanceText.setVisibility(View.VISIBLE);
                }

                // Both are made visible again first because a recycled row may have been hidden by
                // an earlier bind.
                holder.categoryIcon.setVisibility(View.VISIBLE);
                holder.categoryText.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.reportError();
            }
            try {
                // Search results show each row's category with its own icon; other lists show the
                // region with one shared region icon.
                if (showCategory) {
                    holder.categoryText.setText(location
                            .getCategoryDescription());
                    // An empty category description hides the category label and icon on this row.
                    if (location.getCategoryDescription().isEmpty()) {
                        holder.categoryIcon.setVisibility(View.GONE);
                        holder.categoryText.setVisibility(View.GONE);
                    }

                    Resources res = getResources();
                    // result unused
                    getActivity();
                    int categoryImageID = GeneralUtils
                            .directoryIcon(location.getCategoryName());
                    holder.categoryIcon.setImageDrawable(res
                            .getDrawable(categoryImageID));
                } else {
                    holder.categoryText.setText(location.getRegion());
                    holder.categoryIcon.setImageDrawable(getResources()
                            .getDrawable(R.drawable.region));
                    // A null or empty region hides the region label and icon.
                    if (location.getRegion() == null
                            || location.getRegion().isEmpty()) {
                        holder.categoryIcon.setVisibility(View.GONE);
                        holder.categoryText.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.reportError();
            }

            // The listener is set on every bind and reads the holder from the tapped view, so it
            // never keeps an old position.
            convertView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    LocationViewHolder selectedHolder = (LocationViewHolder) v.getTag();
                    Intent intent = new Intent(getActivity(),
                            DirectoryDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("LocationObject",
                            (HHLocation) selectedHolder.titleText.getTag());
                    // The category and keyword from this fragment's arguments go with the location
                    // to the detail screen.
                    intent.putExtra("SelectedCategory", selectedCategory);
                    intent.putExtra("SearchKeyword", searchKeyword);
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }

    /**
     * Sorts nearest first by the stored Distance value.
     */
    final class DistanceComparator implements Comparator<Object> {

        public final int compare(Object o1, Object o2) {
            HHLocation lc1 = (HHLocation) o1;
            HHLocation lc2 = (HHLocation) o2;
            return Float.compare(lc1.Distance, lc2.Distance);
        }

    }

    /**
     * Case-sensitive ordering of names, so every location needs a non-null name or the sort fails
     * and is reported.
     */
    final class NameComparator implements Comparator<Object> {
        public final int compare(Object o1, Object o2) {
            HHLocation lc1 = (HHLocation) o1;
            HHLocation lc2 = (HHLocation) o2;
            return lc1.getName().compareTo(lc2.getName());

        }
    }

    /**
     * Spinner adapter over a fixed string array; the same grey, padded label is used for the
     * closed spinner and its drop-down.
     */
    final class StringSpinnerAdapter  extends BaseAdapter {
        private String[] items;
        private DirectoryFragment fragment;

        StringSpinnerAdapter(String[] itemsArray) {
            // Keeps the outer fragment to reach its activity's inflater.
            fragment = DirectoryFragment.this;
            items = itemsArray;
        }

        @Override
        public final int getCount() {
            return items.length;
        }

        @Override
        public final Object getItem(int index) {
            // Returns the index rather than the string, so the selected label is read from the
            // view instead.
            return index;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            SpinnerViewHolder holder;
            if(convertView == null) {
                // The platform simple_spinner_item layout has a TextView as its root, which is why
                // it can be cast straight to TextView below.
                convertView = fragment.getActivity().getLayoutInflater().inflate(android.R.layout.simple_spinner_item, null);

                holder = new SpinnerViewHolder();
                holder.label = (android.widget.TextView) convertView;
                // Padding is in pixels: 25 left and right, 15 top and bottom.
                holder.label.setPadding(25, 15, 25, 15);

                convertView.setTag(holder);
            }
            else {
                holder = (SpinnerViewHolder) convertView.getTag();
            }

            holder.label.setTypeface(FontHelper.getSpinnerFont());
            holder.label.setText(items[index]);
            int color = 0xff999999;
            holder.label.setTextColor(color);

            return convertView;
        }

        final class SpinnerViewHolder {
            TextView label;
        }
    }

	/**
	 * Categories as loaded or synced, in storage order; getSubCategories searches this list.
	 */
	private ArrayList<HHDirectoryCategory> categories;
	/**
	 * Display order for the home list: each top-level category followed by its sorted
	 * sub-categories.
	 */
	private ArrayList<HHDirectoryCategory> allCategories;

	private CategoryAdapter adapter;
	private EditText searchEditText;
	private TextView noRecordsText;
	/**
	 * Maps each category name to the header name that was current when its row was bound; filled
	 * during binding and read on click.
	 */
	private HashMap<String, String> categoryNames;

	/**
	 * Binds home rows as headers or children and opens the matching screen on tap.
	 */
	final class CategoryAdapter extends ArrayAdapter<String> {

		/**
		 * Same list object as allCategories, so the sync handler refills that list in place
		 * instead of replacing it.
		 */
		private ArrayList<HHDirectoryCategory> items;
		private Context context;
		private int layoutId;

		public CategoryAdapter(Context context,
				ArrayList<HHDirectoryCategory> items) {
			super(context, R.layout.item_directory_category);
			this.items = items;
			this.context = context;
			this.layoutId = R.layout.item_directory_category;
		}

		@Override
		public int getCount() {
			// Counts allCategories, which is the same list that getView reads through items.
			int size = allCategories.size();
            return size;
        }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;

			if (convertView == null) {
				LayoutInflater vi = ((Activity) context).getLayoutInflater();
				convertView = vi.inflate(layoutId, parent, false);

				holder = new ViewHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.textView_categoryName);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.imageView_categoryIcon);
				holder.arrow = (ImageView) convertView
						.findViewById(R.id.imageView_categoryArrowIcon);
				holder.container = (LinearLayout) convertView
						.findViewById(R.id.linearLayout_category);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The final copy is captured by the click listener for the DIR_CAT_TITLE and
			// DIR_CAT_NAME extras.
			final HHDirectoryCategory category = (HHDirectoryCategory) items
					.get(position);
			holder.name.setText(category.getDescription());

            holder.name.setTypeface(HHApplication.getRegularTypeface());
			// A parent id of null, "0" or "NULL" marks a header row; any other value is a child of
			// the category with that id.
			if (category.getParentId() == null
					|| category.getParentId().equals("0")
					|| category.getParentId().equals("NULL")) {
				holder.container
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.parent_category_bg));
				holder.arrow.setImageDrawable(null);
				holder.icon.setVisibility(View.GONE);
                convertView.setBackgroundColor(-1118482);

                convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.directory_listview_header_item_selector));

                // Headers are 30dp tall and children 50dp; both set the height each bind because a
                // recycled row may have been the other kind.
                convertView.getLayoutParams().height =app.AppUtils.dpToPx(getActivity(), 30);

				// Binding a header makes its name the current searchKeyword, so child rows bound
				// after it are recorded under that header.
				searchKeyword = category.getCategoryName();
				holder.name.setText(category.getCategoryName().toUpperCase());
			} else {
                holder.container
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.child_category_bg));
				holder.arrow.setImageDrawable(getResources().getDrawable(
						R.drawable.arrow_right));
				holder.icon.setVisibility(View.VISIBLE);
                convertView.setBackgroundColor(-1);

                convertView.getLayoutParams().height = app.AppUtils.dpToPx(getActivity(), 50);
                convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.directory_listview_normal_item_selector));

                holder.icon.setImageDrawable(getResources().getDrawable(
                        GeneralUtils.directoryIcon(category.getCategoryName())));
			}

			// With rows bound from top to bottom, a child maps to the header above it, and a
			// header maps to itself.
			categoryNames.put(category.getCategoryName(), searchKeyword);
			holder.name.setTag(category);

			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// The tag set in getView holds the bound category, so the click uses the
						// row's current contents.
						ViewHolder holder = (ViewHolder) v.getTag();
						HHDirectoryCategory clicked = (HHDirectoryCategory) holder.name
								.getTag();
						// Header rows, whose parent is null, "0" or "NULL", do nothing
						if (clicked.getParentId() != null
								&& !clicked.getParentId().equals("0")
								&& !clicked.getParentId().equals("NULL")) {

							// Two categories, matched by name against string resources in any
							// letter case, open a web page; the rest open the directory list.
							if (clicked.getCategoryName()
									.equalsIgnoreCase(
											getOuterFragment().getString(
													R.string.directory_web_category_services))
									|| clicked.getCategoryName()
											.equalsIgnoreCase(
													getOuterFragment()
															.getString(
																	R.string.directory_web_category_links))) {

								Intent intent = new Intent(
										getOuterFragment().getActivity(),
										WebViewActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								intent.putExtra("Title",
										clicked.getDescription());
								// The category's friendly name is sent as the page address.
								intent.putExtra("URL",
										clicked.getFriendlyName());
								intent.putExtra("IS_DIRECTORY", true);
								// Header name recorded for this category while binding, sent as
								// DIR_CAT_NAME.
								String catName = categoryNames.get(clicked.getCategoryName());
								intent.putExtra("DIR_CAT_TITLE", category.getCategoryName());
								intent.putExtra("DIR_CAT_NAME", catName);
								getOuterFragment().startActivity(intent);
							} else {

								// Both branches open DirectoryActivity, so the sub-category lookup
								// does not change which screen opens.
								ArrayList<HHDirectoryCategory> subCategories = getOuterFragment()
										.getSubCategories(clicked);
								Intent intent = new Intent(
										getOuterFragment().getActivity(),
										subCategories.size() > 0 ? DirectoryActivity.class
												: DirectoryActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								intent.putExtra("SelectedCategory", clicked);
								// Reads categoryNames with the bound category's name, which is the
								// same row as the clicked one.
								intent.putExtra("DIR_CAT_NAME",
										(String) categoryNames.get(category.getCategoryName()));
                                startActivity(intent);
							}
						}
					} catch (Exception e) {
						e.getMessage();
						Dialogs.reportError();
					}
				}
			});

			return convertView;
		}

		final class ViewHolder {
			TextView name;
			LinearLayout container;
			ImageView icon;
			ImageView arrow;
		}

		/**
		 * Lets the row listeners reach the fragment for strings, the activity and
		 * getSubCategories.
		 */
		final DirectoryFragment getOuterFragment() {
			return DirectoryFragment.this;
		}
	}

	/**
	 * Builds the home view: wires the search controls, clears old database files, loads
	 * categories, follows any app link, starts a sync, and fills the list in header order.
	 */
	private View onCreateHomeView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
		try {
			// Keeps the keyboard hidden when the home screen opens.
			getActivity().getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            Typeface lightFont = HHApplication.getRegularTypeface();
            Typeface boldFont = HHApplication.getBoldTypeface();

			listView = (ExpandedListView) view.findViewById(R.id.directory_ListView);

			searchEditText = (EditText) view.findViewById(R.id.editText_search);

            searchEditText.setTypeface(boldFont);

            TextView headingTextView =(TextView)view.findViewById(R.id.textView_heading);
            headingTextView.setTypeface(lightFont);

            TextView searchHintTextView = (TextView)view.findViewById(R.id.textView_search);
            searchHintTextView.setTypeface(boldFont);

			Button searchButton = (Button) view.findViewById(R.id.button_search);
			searchButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					performSearch();

				}
			});

			noRecordsText = (TextView) view
					.findViewById(R.id.textView_norecordsfound);
            noRecordsText.setTypeface(HHApplication.getRegularTypeface());

			// Deletes any databases named db_prod_v5 down to db_prod_v1 before the data source is
			// opened; a failure stops the loop after reporting.
			int version = 5;
			while (version > 0) {
				try {
					String dbName = "db_prod_v" + version + ".sqlite";
					File dbfile = getContext().getDatabasePath(dbName);
					if (dbfile.exists()) {
						getContext().deleteDatabase(dbName);
					}
					version--;
				} catch (Exception e) {
					e.getMessage();
					Dialogs.reportError();
					break;
				}
			}

			DirectoryDataSource loader = new DirectoryDataSource(getActivity()
					.getApplicationContext());
			// May return an empty list, which triggers the blocking sync below.
			categories = loader.getAllCategories();

			// An app link in the arguments opens a deeper screen at once, on top of this one.
			if (getArguments() != null
					&& getArguments().containsKey(
							"AppLink")) {

				String clickDataString = getArguments().getString(
						"AppLink");

				Uri uri = Uri.parse(clickDataString);
				List<String> pathSegs = uri.getPathSegments();

				if (pathSegs != null) {
					// For three or more segments, the second is a category id and the third a
					// location id; for example "/x/12/345" gives category "12" and location "345".
					if (pathSegs.size() >= 3) {
						String categoryId = pathSegs.get(1);
						String locationId = pathSegs.get(2);

						HHDirectoryCategory selectedCategory = null;
						for (HHDirectoryCategory cat : categories) {
							// Category ids match in any letter case; the first match wins.
							if (categoryId.equalsIgnoreCase(cat
									.getDirectoryCatgeoryId())) {
								selectedCategory = cat;
								break;
							}
						}

						HHLocation selectedLocation = loader
								.findLocationById(locationId);

						// The detail screen opens only when both the category and the location are
						// found; otherwise the home list stays.
						if (selectedCategory != null && selectedLocation != null) {
							Intent intent = new Intent(getActivity(),
									DirectoryDetailActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							intent.putExtra("LocationObject", selectedLocation);
							intent.putExtra("SelectedCategory",
									selectedCategory);
                            startActivity(intent);
						}

					} else if (pathSegs.size() == 2) {
						// With exactly two segments, the second is matched against categories'
						// friendly names in any letter case, skipping empty ones.
						String name = pathSegs.get(1);
						HHDirectoryCategory cat = null;
						for (HHDirectoryCategory d : categories) {
							if (!TextUtils.isEmpty(d.getFriendlyName())
									&& name.equalsIgnoreCase(d
											.getFriendlyName())) {
								cat = d;
								break;
							}
						}

						if (cat != null) {

							ArrayList<HHDirectoryCategory> cats = this
									.getSubCategories(cat);

							Intent intent = new Intent(
									getActivity(),
									cats.size() > 0 ? DirectoryActivity.class
											: DirectoryActivity.class);

							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							intent.putExtra("SelectedCategory", cat);
							intent.putExtra("DIR_CAT_NAME", cat.getDescription());
							startActivity(intent);
						}

					}
				}
			}

			HHDirServerOperations ops = new HHDirServerOperations(
					getActivity().getApplicationContext());

			// With no local categories the user waits on a progress dialog and the handler fills
			// the list; otherwise the sync runs with no callback and the loaded list is shown at
			// once.
			if (categories.size() == 0) {
				Handler handler = new Handler() {
					public void handleMessage(Message message) {

						super.handleMessage(message);
						AppUtils.hideProgress();

						// arg1 of 1 means the sync failed and obj carries the text shown in the
						// dialog.
						if (message.arg1 == 1) {
							AppUtils.showDialog(getActivity(), "", message.obj
									.toString(), true);
						} else {
							// Otherwise obj is the synced category list, which replaces the loaded
							// one.
							categories = (ArrayList<HHDirectoryCategory>) message.obj;

							// Moves to the front the first category named "Medical Listing", or
							// named "Medical Listings" with parent "0" or "NULL"; the break right
							// after the move ends the loop before the iterator is used on the
							// changed list.
							for (HHDirectoryCategory item : categories) {
								if (item.getCategoryName().equals(
										"Medical Listing")
										|| item.getCategoryName()
												.equals("Medical Listings")
										&& (item.getParentId().equals("0") || item
												.getParentId().equals("NULL"))) {
									categories.remove(item);
									categories.add(0, item);
									break;
								}
							}

							// Builds header order: every top-level category followed by its sorted
							// children, so categories whose parent is not top level do not appear.
							ArrayList<HHDirectoryCategory> sortedCategoryList = new ArrayList<HHDirectoryCategory>();
							for (Iterator<HHDirectoryCategory> iterator = categories
									.iterator(); iterator.hasNext();) {
								HHDirectoryCategory category = (HHDirectoryCategory) iterator
										.next();
								if (category.getParentId() == null
										|| category.getParentId().equals("0")
										|| category.getParentId()
												.equals("NULL")) {
									sortedCategoryList.add(category);

									ArrayList<HHDirectoryCategory> subCategories = getSubCategories(category);
									sortedCategoryList.addAll(subCategories);
								}
							}

							// Refills the list the adapter already holds rather than assigning a
							// new one.
							allCategories.clear();
							allCategories.addAll(sortedCategoryList);

							adapter.notifyDataSetChanged();

							// An empty result hides the list and shows the no-records text.
							if (allCategories.size() == 0) {
								noRecordsText.setVisibility(View.VISIBLE);
								listView.setVisibility(View.GONE);
							}
						}
					}
				};
				AppUtils.showProgress(getActivity());
				ops.syncDirectory(handler);
			} else {
				ops.syncDirectory(null);
			}

			// Same move to the front for the locally loaded list, done before building the display
			// order.
			for (HHDirectoryCategory item : categories) {
				if (item.getCategoryName().equals("Medical Listing")
						|| item.getCategoryName().equals("Medical Listings")
						&& (item.getParentId().equals("0") || item
								.getParentId().equals("NULL"))) {
					categories.remove(item);
					categories.add(0, item);
					break;
				}
			}

			// Same header order as in the sync handler; for example top-level A with children A2,
			// A1 gives A, A1, A2 once the children are sorted.
			ArrayList<HHDirectoryCategory> sortedCategoryList = new ArrayList<HHDirectoryCategory>();
			for (Iterator<HHDirectoryCategory> iterator = categories.iterator(); iterator
					.hasNext();) {
				HHDirectoryCategory category = (HHDirectoryCategory) iterator
						.next();
				if (category.getParentId() == null
						|| category.getParentId().equals("0")
						|| category.getParentId().equals("NULL")) {
					sortedCategoryList.add(category);

					ArrayList<HHDirectoryCategory> subCategories = getSubCategories(category);
					sortedCategoryList.addAll(subCategories);
				}
			}

			// allCategories is created here, before the adapter; the handler above only runs
			// later, once the sync answers.
			allCategories = new ArrayList<HHDirectoryCategory>();
			allCategories.addAll(sortedCategoryList);

			// The adapter must exist before the sync handler runs, because the handler calls
			// notifyDataSetChanged on it.
			adapter = new CategoryAdapter(getActivity(), allCategories);
			listView.setAdapter(adapter);

			searchEditText
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {

						@Override
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {

							// Enter keys and the Done action both start a search.
							if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
									|| (actionId == EditorInfo.IME_ACTION_DONE)) {
								performSearch();
							}
							// Returning false leaves the editor's own handling of the action in
							// place.
							return false;
						}
					});

		} catch (Exception e) {
			e.getMessage();
			Dialogs.reportError();
		}
		// Created after the try block so binding and clicks have a map even if setup failed part
		// way.
		categoryNames = new HashMap<String, String>();
		return view;
	}

	/**
	 * A string is blank when it is null, empty, or made only of '%' and spaces; for example "% %"
	 * is blank and "a%" is not.
	 */
	public static boolean isBlank(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}

		char[] chars = str.toCharArray();

		for (char ch : chars) {
			if (ch == '%' || ch == ' ')
				continue;
			return false;
		}

		return true;
	}

	/**
	 * Collects categories whose parent id equals the given category's id, searching categories,
	 * then sorts them with CategoryNameComparator; any failure is reported and the list found so
	 * far is returned.
	 */
	private ArrayList<HHDirectoryCategory> getSubCategories(
			HHDirectoryCategory category) {
		ArrayList<HHDirectoryCategory> subCategories = new ArrayList<HHDirectoryCategory>();
		try {
			for (HHDirectoryCategory item : categories) {
				// Top-level categories with a null parent id never match, so only real children
				// are collected.
				if (item.getParentId() != null
						&& item.getParentId().equals(
								category.getDirectoryCatgeoryId())) {
					subCategories.add(item);
				}
			}
			try {
				Collections.sort(subCategories, new CategoryNameComparator());
			} catch (Exception e) {
				e.getMessage();
				Dialogs.reportError();
			}
		} catch (Exception e) {
			e.getMessage();
			Dialogs.reportError();
		}

		return subCategories;
	}

	/**
	 * Opens a directory search for the trimmed text, or asks for a keyword when it is blank.
	 */
	private void performSearch() {

        String searchTxt = searchEditText.getText().toString().trim();

        // The text is trimmed first, so surrounding spaces never count as a keyword.
        if (!isBlank(searchTxt)) {
			Intent intent = new Intent(getActivity(),
					DirectoryActivity.class);
			intent.putExtra("SearchKeyword", searchEditText.getText()
					.toString().trim());
            startActivity(intent);
            // The field is cleared after opening the search so the home screen is empty when the
            // user comes back.
            searchEditText.setText("");
		} else {
			// A blank entry is cleared as well before the dialog asks for a keyword.
			searchEditText.setText("");
			AppUtils.showDialog(getActivity(), "", getString(R.string.directory_search_keyword_required));
		}
	}

}
