package o;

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

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;

public final class DirectoryFragment extends AbstractBaseFragment {

    ArrayList<HHLocation> locations;
    private LocationAdapter locationAdapter;
    private String regionFilter = "all";

    private ListView listView;
    private ArrayList<HHLocation> filteredLocations;
    private TextView resultCountText;
    private ProgressBar progressBar;
    private String searchKeyword;
    private boolean showCategory = false;
    private boolean locationUnavailable = false;
    private HHDirectoryCategory selectedCategory;

    Spinner sortSpinner;

    public DirectoryFragment(ArrayList<HHLocation> hhlocations) {
        locations = hhlocations;
        // filteredLocations is a separate list holding the same HHLocation objects, so filtering
        // never changes the order or contents of locations.
        filteredLocations = new ArrayList<HHLocation>();
        filteredLocations.addAll(locations);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null. A non-empty search keyword switches rows from showing
        // the region to showing the category.
        searchKeyword = getArguments().getString("SearchKeyword", "");
        if(!TextUtils.isEmpty(searchKeyword)) {
            showCategory = true;
        }
        selectedCategory = getArguments().getParcelable("SelectedCategory");
        locationAdapter = new LocationAdapter(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // With no parent container, no view is created.
        if(container == null) {
            return null;
        }

        View view = inflater.inflate(2131558636, container,
                false);
        // Any failure during setup is reported, and the inflated view is still returned, possibly
        // only partly wired.
        try {
            listView = (android.widget.ListView) view.findViewById(R.id.directory_ListView);
            listView.setAdapter(locationAdapter);

            resultCountText = (android.widget.TextView) view.findViewById(R.id.textView_numOfResults);
            // Singular form only for exactly one result, for example "1 Result" but "0 Results".
            resultCountText.setText(String.valueOf(locations.size()) + (locations.size() == 1 ? " Result": " Results"));

            TextView textView_sort = (TextView) view.findViewById(R.id.textView_sortBy);
            textView_sort.setTypeface(FontHelper.getTextFont());
            // Index 0 of the compound drawables is the left drawable.
            Drawable[] drawables = textView_sort.getCompoundDrawables();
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
            StringSpinnerAdapter adapter = new StringSpinnerAdapter( getResources().getStringArray(2130903065));
            sortSpinner.setAdapter(adapter);
            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    if(position == 0) {
                        // Distance sorting needs a location fix. Without one, this opens the
                        // system location settings and keeps the list hidden behind the progress
                        // bar until onActivityResult asks for a location again.
                        if(locationUnavailable) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1001);
                            Toast.makeText(getActivity(), getString(2131886603), Toast.LENGTH_LONG).show();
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

            // Must run after sortSpinner, progressBar, listView and resultCountText are assigned,
            // because both of its branches touch them. regionFilter still holds its "all" default
            // here, since the filter spinner is wired below.
            requestLocation();

            Spinner filterSpinner = (Spinner) view.findViewById(R.id.spinner_filter);
            StringSpinnerAdapter adapterFilter = new StringSpinnerAdapter(getResources().getStringArray(2130903063));
            filterSpinner.setAdapter(adapterFilter);
            filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    TextView filterText = (TextView)selectedItemView;
                    regionFilter = filterText.getText().toString();
                    // A new region keeps the current sort choice. Position 0 always means sort by
                    // distance.
                    filterLocations(sortSpinner.getSelectedItemPosition() == 0);
                }
                public final void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        }
        catch(Exception ex) {
            ex.getMessage();
            AppUtils.reportError();
        }
        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used when opening location settings from the sort spinner.
        if(requestCode == 1001) {
            requestLocation();
        }
    }

    private void requestLocation() {
        Location currentLocation = AppUtils.getCurrentLocation(getActivity(),
                new LocationListener() {

                    public final void onLocationChanged(Location location) {
                        if (location != null) {
                            for (HHLocation lc : locations) {
                                double locDistance = AppUtils.distanceBetween(
                                        lc.getLatitude(),
                                        location.getLatitude(),
                                        lc.getLongitude(),
                                        location.getLongitude());
                                // Distances are written onto the shared HHLocation objects, so
                                // every list holding them sees the new values.
                                lc.Distance = (float) locDistance;
                            }
                            locationUnavailable = false;
                        }
                        // This runs even when the update is null. Distances and
                        // locationUnavailable then stay as before, and only the list is rebuilt.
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
            locationUnavailable = true;
            // Selecting position 1 fires the sort listener with a non-zero position, which
            // refilters by name only. Passing true animates the change.
            sortSpinner.setSelection(1, true);
        }
    }

    final void filterLocations(boolean sortByDistance) {
        try {
            // The region match ignores case, and locations with a null region are left out. Only a
            // filter value equal to "all", ignoring case, shows every location.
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
                filteredLocations.clear();
                filteredLocations.addAll(locations);
            }
            // Collections.sort is stable, so sorting by name first and then by distance keeps
            // equal distances in name order. For example, two rows both at 1.2 stay as "ALPHA"
            // then "BETA". A null name makes the name sort throw, and the catch then leaves the
            // list, progress bar and count as they were.
            Collections.sort(filteredLocations, new NameComparator());
            if (sortByDistance) {
                Collections.sort(filteredLocations, new DistanceComparator());
            }
            locationAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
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
            super(ctx, 2131558788);
            itemLayout = 2131558788;
            context = ctx;
        }

        /**
         * The row count comes from filteredLocations, not from the ArrayAdapter's own items. Any
         * change to that list must be followed by notifyDataSetChanged.
         */
        public final int getCount() {
            return filteredLocations.size();
        }

        public final View getView(int position, View convertView,
                                  ViewGroup parent) {
            LocationViewHolder holder;
            if (convertView == null) {
                // This cast requires the adapter to be built with an Activity, as onCreate does
                // with getActivity().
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
            HHLocation location = filteredLocations.get(position);
            try {
                holder.titleText
                        .setText(location.getName() != null ? location.getName()
                                .toUpperCase() : "");
                String locationText = LocationDetailActivity.formatAddress(location);

                if (!TextUtils.isEmpty(locationText)) {
                    holder.locationText.setText(locationText);
                    holder.locationText.setVisibility(View.VISIBLE);
                    holder.locationIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.locationText.setVisibility(View.GONE);
                    holder.locationIcon.setVisibility(View.GONE);
                }

                // The bound location is kept on the title view because the row view is recycled.
                // The click listener below reads it back, so a click always opens the location
                // currently shown in that row.
                holder.titleText.setTag(location);
                holder.distanceText.setText(location.Distance + "\n" + "km");
                // The distance text is always set but only shown once a location fix has
                // succeeded.
                if (locationUnavailable) {
                    holder.distanceText.setVisibility(View.GONE);
                } else {
                    holder.distanceText.setVisibility(View.VISIBLE);
                }

                // Recycled rows may have been hidden for an earlier location, so both views are
                // made visible again before the checks below.
                holder.categoryIcon.setVisibility(View.VISIBLE);
                holder.categoryText.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.reportError();
            }
            // This is a separate try block, so a failure while binding the category does not undo
            // the title and address already set above.
            try {
                if (showCategory) {
                    holder.categoryText.setText(location
                            .getCategoryDescription());
                    // getCategoryDescription() must not be null here. If it is, the catch skips
                    // the icon update for this row.
                    if (location.getCategoryDescription().isEmpty()) {
                        holder.categoryIcon.setVisibility(View.GONE);
                        holder.categoryText.setVisibility(View.GONE);
                    }

                    Resources res = getResources();
                    // result unused
                    getActivity();
                    int categoryImageID = AppUtils
                            .getCategoryIcon(location.getCategoryName());
                    holder.categoryIcon.setImageDrawable(res
                            .getDrawable(categoryImageID));
                } else {
                    holder.categoryText.setText(location.getRegion());
                    holder.categoryIcon.setImageDrawable(getResources()
                            .getDrawable(R.drawable.region));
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

            convertView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    LocationViewHolder selectedHolder = (LocationViewHolder) v.getTag();
                    Intent intent = new Intent(getActivity(),
                            LocationDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("LocationObject",
                            (HHLocation) selectedHolder.titleText.getTag());
                    intent.putExtra("SelectedCategory", selectedCategory);
                    intent.putExtra("SearchKeyword", searchKeyword);
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }

    final class DistanceComparator implements Comparator<Object> {

        public final int compare(Object o1, Object o2) {
            HHLocation lc1 = (HHLocation) o1;
            HHLocation lc2 = (HHLocation) o2;
            // Ascending order. Float.compare places NaN after every other value.
            return Float.compare(lc1.Distance, lc2.Distance);
        }

    }

    final class NameComparator implements Comparator<Object> {
        public final int compare(Object o1, Object o2) {
            HHLocation lc1 = (HHLocation) o1;
            HHLocation lc2 = (HHLocation) o2;
            return lc1.getName().compareTo(lc2.getName());

        }
    }

    final class StringSpinnerAdapter  extends BaseAdapter {
        private String[] items;
        private DirectoryFragment fragment;

        StringSpinnerAdapter(String[] itemsArray) {
            fragment = DirectoryFragment.this;
            items = itemsArray;
        }

        @Override
        public final int getCount() {
            return items.length;
        }

        @Override
        public final Object getItem(int index) {
            // Returns the position itself, not the label string.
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
                convertView = fragment.getActivity().getLayoutInflater().inflate(android.R.layout.simple_spinner_item, null);

                holder = new SpinnerViewHolder();
                holder.label = (android.widget.TextView) convertView;
                // Padding is given in pixels.
                holder.label.setPadding(25, 15, 25, 15);

                convertView.setTag(holder);
            }
            else {
                holder = (SpinnerViewHolder) convertView.getTag();
            }

            holder.label.setTypeface(FontHelper.getSpinnerFont());
            holder.label.setText(items[index]);
            // Opaque grey, the same colour applied to the sort and filter drawables.
            int color = 0xff999999;
            holder.label.setTextColor(color);

            return convertView;
        }

        final class SpinnerViewHolder {
            TextView label;
        }
    }
}
