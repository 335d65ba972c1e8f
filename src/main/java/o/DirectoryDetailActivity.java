/*
 * Shows the details of one directory location taken from the launching intent: its name, address,
 * contact fields, HTML description and hours, coded service sections and a fixed map preview.
 * onCreate reads the extras first and then fills the views, hiding any field that is empty. The
 * map arrives later through onMapReady, which reads the same location field. The static
 * formatAddress builds the one-line address used on screen and in the email and share text. Any
 * exception in onCreate is caught and reported through AppUtils.reportError, which leaves the rest
 * of the setup undone.
 */
package o;
import app.BaseActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;
import sg.gov.jallelin.healthhub.directory.models.HHLocation;
import sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations;

/**
 * Implementing OnMapReadyCallback lets getMapAsync hand the map to onMapReady.
 */
public class DirectoryDetailActivity extends BaseActivity implements OnMapReadyCallback
{
    /**
     * Comes from the "LocationObject" extra and stays null when it is absent; then the detail
     * views keep their layout defaults and onMapReady adds no marker.
     */
    HHLocation location;
    private String searchKeyword;
    private HHDirectoryCategory category;
    private TextView titleView, locationView, emailView, phoneView, faxView, websiteView;
    private WebView descriptionWebView, operatingHoursWebView;
    private Button mapsButton, emailButton, shareButton, saveButton;
    private LinearLayout detailItemsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_directory_detail);
        try
        {
            new HHDirServerOperations(DirectoryDetailActivity.this);
            Bundle extras = getIntent().getExtras();

            if(extras != null)
            {
                // Falls back to an empty string when the key is missing.
                searchKeyword = extras.getString("SearchKeyword", "");
                category = extras.getParcelable("SelectedCategory");
                location = extras.getParcelable("LocationObject");
            }
            if(!TextUtils.isEmpty(searchKeyword))
                setToolbarTitle(searchKeyword);
            // When both a keyword and a category are present, the category description is set last
            // and so becomes the title.
            if(category != null)
                setToolbarTitle(category.getDescription());

            Typeface typefaceButton = Fonts.getButtonTypeface();
            Typeface typefaceTxt = Fonts.getTextTypeface();
            Typeface typefaceLabel = Fonts.getLabelTypeface();

            titleView = findViewById(R.id.textView_title);
                titleView.setTypeface(typefaceLabel);
            locationView = findViewById(R.id.textView_location);
                locationView.setTypeface(typefaceTxt);
            websiteView = findViewById(R.id.textview_website);
                websiteView.setTypeface(typefaceTxt);
            phoneView = findViewById(R.id.textview_phone);
                phoneView.setTypeface(typefaceTxt);
            faxView = findViewById(R.id.textview_fax);
                faxView.setTypeface(typefaceTxt);
            emailView = findViewById(R.id.textview_email);
                emailView.setTypeface(typefaceTxt);

            TextView disclaimerTextView = findViewById(R.id.textView_disclaimer);
            // The disclaimer is fetched by the key "disclaimer_directory" and rendered from HTML.
            disclaimerTextView.setText(Html.fromHtml(DisclaimerDbHelper.getDisclaimer(DirectoryDetailActivity.this, "disclaimer_directory", false)));

            descriptionWebView = findViewById(R.id.webview_description);
            operatingHoursWebView = findViewById(R.id.webview_operatinghours);
            findViewById(R.id.progress_bar);
            findViewById(R.id.listView_relatedApps);
            findViewById(R.id.textView_empty);
            findViewById(R.id.layout_relatedApps);

            detailItemsLayout = findViewById(R.id.view_detail_items);

            SupportMapFragment changeformactivity = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // The extras are read above, so location is already assigned when onMapReady later
            // reads it.
            changeformactivity.getMapAsync(DirectoryDetailActivity.this);

            emailButton = findViewById(R.id.button_email);
                emailButton.setTypeface(typefaceButton);
            emailButton.setOnClickListener(new View.OnClickListener()
                                           {
                                               @Override
                                               public final void onClick(final View view4)
                                               {
                                                   // ACTION_SEND with a text/plain type lets the user
                                                   // pick any app that accepts plain text; the chooser
                                                   // has an empty title.
                                                   Intent mail_intent = new Intent(android.content.Intent.ACTION_SEND);
                                                   mail_intent.setType("text/plain");
                                                   mail_intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HealthHub: "+location.getName());
                                                   mail_intent.putExtra(android.content.Intent.EXTRA_TEXT, location.getName()+"\n"+formatAddress(location));
                                                   startActivity(Intent.createChooser(mail_intent, ""));
                                               }
                                           }
            );

            shareButton = findViewById(R.id.button_share);
                shareButton.setTypeface(typefaceButton);
            shareButton.setOnClickListener(new View.OnClickListener()
                                           {
                                               @Override
                                               public final void onClick(final View v)
                                               {
                                                   try {
                                                       // Any exception from the share helper, including
                                                       // when the target app is not installed, shows a
                                                       // toast instead of ending the activity.
                                                       AppUtils.shareToFacebook(DirectoryDetailActivity.this, location.getName(), location.getName() + "\n" + formatAddress(location));
                                                   }
                                                   catch(Exception fbExp)
                                                   {
                                                       Toast.makeText(getApplicationContext(), "No facebook app installed.", Toast.LENGTH_LONG).show();
                                                   }
                                               }
                                           }
            );


            saveButton = findViewById(R.id.button_save);
                saveButton.setTypeface(typefaceButton);
            saveButton.setOnClickListener(new View.OnClickListener()
                                          {
                                              @Override
                                              public final void onClick(final View view)
                                              {
                                              }
                                          }
            );

            mapsButton = findViewById(R.id.button_goToMaps);
                mapsButton.setTypeface(typefaceButton);
            mapsButton.setOnClickListener(new View.OnClickListener()
                                          {
                                              @Override
                                              public final void onClick(final View view4)
                                              {
                                                  // The name is URI-encoded so spaces and punctuation
                                                  // keep the URL valid; e.g. latitude 1.3, longitude
                                                  // 103.8 and name "A B" give
                                                  // "...q=loc:1.3,103.8(A%20B)".
                                                  String NavURL = "http://maps.google.com/maps?q=loc:"+location.getLatitude()+","+location.getLongitude()+"("+Uri.encode(location.getName())+")";

                                                  Intent NavIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(NavURL));
                                                  // Suppresses the transition animation when the maps
                                                  // view opens.
                                                  NavIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                                                  startActivity(NavIntent);

                                                  // Track the map click event
                                                  AppUtils.trackEvent(DirectoryDetailActivity.this, "Directory", "Click", "GoogleMaps");
                                              }
                                          }
            );

            if(location != null)
            {
                titleView.setText(location.getName());
                locationView.setText(formatAddress(location));

                // The HTML is loaded with an empty base URL; a null or empty description hides the
                // web view instead of leaving a blank box.
                if(location.getDescription() != null && !location.getDescription().equals(""))
                    descriptionWebView.loadDataWithBaseURL("", location.getDescription(),"text/html", "UTF-8", "");
                else
                {
                    descriptionWebView.setVisibility(View.GONE);
                }

                if(location.getOperatingHour() != null && !location.getOperatingHour().equals(""))
                    operatingHoursWebView.loadDataWithBaseURL("", location.getOperatingHour(),"text/html", "UTF-8", "");
                else
                {
                    operatingHoursWebView.setVisibility(View.GONE);
                }

                // Each contact field is shown only when it is non-null and non-empty; otherwise
                // its view is set GONE so no blank row remains.
                if(location.getWebsite() != null && !location.getWebsite().equals(""))
                {
                    websiteView.setText(location.getWebsite());
                }
                else
                {
                    websiteView.setVisibility(View.GONE);
                }

                if(location.getTelephoneNumber() != null && !location.getTelephoneNumber().equals(""))
                {
                    phoneView.setText(location.getTelephoneNumber());
                }
                else
                {
                    phoneView.setVisibility(View.GONE);
                }

                if(location.getFaxNumber() != null && !location.getFaxNumber().equals(""))
                {
                    faxView.setText(location.getFaxNumber());
                }
                else
                {
                    faxView.setVisibility(View.GONE);
                }

                if(location.getEmail() != null && !location.getEmail().equals(""))
                {
                    emailView.setText(location.getEmail());
                }
                else
                {
                    emailView.setVisibility(View.GONE);
                }
                // Used only to turn each coded field into display text through
                // getLocationCodeValues.
                data.DirectoryDataSource htmlConverter = new data.DirectoryDataSource(DirectoryDetailActivity.this);

                //Special Services approved by MOH
                if(!TextUtils.isEmpty(location.getSpcServices()))
                {
                    // Sections are appended in this order; the dental sections below reuse the
                    // titles "Details of Services" and "Specialties", so a location with both
                    // medical and dental values gets two sections with the same heading.
                    addSection("Special Services approved by MOH", htmlConverter.getLocationCodeValues(location.getSpcServices()));
                }

                //Details of Services
                if(!TextUtils.isEmpty(location.getOtherServices()))
                {
                    addSection("Details of Services", htmlConverter.getLocationCodeValues(location.getOtherServices()));
                }

                //Clinic Programmes
                if(!TextUtils.isEmpty(location.getPrograms()))
                {
                    addSection("Clinic Programmes", htmlConverter.getLocationCodeValues(location.getPrograms()));
                }

                //Specialties
                if(!TextUtils.isEmpty(location.getSpcMedicals()))
                {
                    addSection("Specialties", htmlConverter.getLocationCodeValues(location.getSpcMedicals()));
                }

                if(!TextUtils.isEmpty(location.getDentalServices()))
                {
                    addSection("Details of Services", htmlConverter.getLocationCodeValues(location.getDentalServices()));
                }

                if(!TextUtils.isEmpty(location.getSpcDentals()))
                {
                    addSection("Specialties", htmlConverter.getLocationCodeValues(location.getSpcDentals()));
                }

                if(!TextUtils.isEmpty(location.getLocationTypes()))
                {
                    // A null title makes addSection hide the heading, so only the location-type
                    // values appear.
                    addSection(null, htmlConverter.getLocationCodeValues(location.getLocationTypes()));
                }

            }
            // These tracking calls sit inside the try, so a failure here is reported like any
            // other.
            AppUtils.trackScreen(DirectoryDetailActivity.this, "Directory - Details");
            AppUtils.trackEvent(DirectoryDetailActivity.this, "Directory", "View", location.getName());
        }
        catch(Exception e)
        {
            //Catch any runtime exception
            e.getMessage();

            // Report the failure
            AppUtils.reportError();
        }
    }
    /**
     * Inflates one section, hides the title or the values when they are empty, trims the values
     * and turns every comma into a line break, then appends the section to detailItemsLayout.
     * Example: " A, B " becomes "A\n B", with the space after the comma kept.
     */
    private void addSection(String title, String subtitle)
        {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with no parent, so the layout params come from the addView call below.
            View view = inflater.inflate(R.layout.item_directory_detail_section, null);

            TextView titleTextView = view.findViewById(R.id.tv_title);
            TextView subtitleTextView = view.findViewById(R.id.tv_subtitle);

            if (TextUtils.isEmpty(title))
                titleTextView.setVisibility(View.GONE);
            else
                titleTextView.setText(title);

            if (TextUtils.isEmpty(subtitle))
                subtitleTextView.setVisibility(View.GONE);
            else
            {
                subtitle = subtitle.trim();
                if (subtitle.contains(","))
                    subtitle = subtitle.replace(",", "\n");
                subtitleTextView.setText(subtitle);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts 16 dp to pixels for the current screen density.
            params.topMargin = AppUtils.dpToPx(DirectoryDetailActivity.this, 16);
            detailItemsLayout.addView(view, params);
        }

    @Override
    public final void onMapReady(GoogleMap googleMap)
    {
        // Normal map type. The map library rethrows a RemoteException from its delegate
        // unchecked, so any failed setting aborts the rest of this setup.
        googleMap.setMapType(1);
        // The map type is set before this check, so without a location the map still gets that
        // type but no marker and no camera move.
        if (location == null)
            return;
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng markerLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        markerOptions.position(markerLatLng);
        googleMap.addMarker(markerOptions);

        // Zoom controls, compass, toolbar and scroll and zoom gestures are all turned off, leaving
        // a static preview; the maps button is the way to open a full map.
        UiSettings defaultUiSettings = googleMap.getUiSettings();
        defaultUiSettings.setZoomControlsEnabled(false);
        defaultUiSettings = googleMap.getUiSettings();
        defaultUiSettings.setCompassEnabled(false);
        defaultUiSettings = googleMap.getUiSettings();
        defaultUiSettings.setMapToolbarEnabled(false);
        defaultUiSettings = googleMap.getUiSettings();
        defaultUiSettings.setScrollGesturesEnabled(false);
        defaultUiSettings = googleMap.getUiSettings();
        defaultUiSettings.setZoomGesturesEnabled(false);

        // Centres on the same coordinates as the marker at zoom level 16.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),16);
        googleMap.moveCamera(update);
    }

    /**
     * Joins the address parts, skipping any that is null, empty or the text "null" in any case.
     * Example: block "10", street "Main Rd", floor "02", unit "05", building "Plaza", postal
     * "123456" give "10 Main Rd, #02-05, Plaza Singapore 123456".
     */
    public static String formatAddress(HHLocation location)
    {
        String resultAddress = "";
        try
        {
            if (location.getBlock() != null && !location.getBlock().toLowerCase().equals("null") && !location.getBlock().equals(""))
                resultAddress = location.getBlock() + " ";

            if (location.getStreetName() != null && !location.getStreetName().toLowerCase().equals("null") && !location.getStreetName().equals(""))
                resultAddress = resultAddress + location.getStreetName();

            if (location.getFloorNumber() != null && !location.getFloorNumber().toLowerCase().equals("null") && !location.getFloorNumber().equals(""))
            {
                resultAddress = resultAddress + ", #" + location.getFloorNumber().toUpperCase();
                // Adds a comma after the floor only when the street is a null reference and there
                // is no usable unit, so that a following building name is separated.
                if (location.getStreetName() == null && (location.getUnitNumber() == null || location.getUnitNumber().toLowerCase().equals("null") || location.getUnitNumber().equals("")))
                    resultAddress = resultAddress + ",";
            }

            // With a floor the unit is joined as "-05,"; without one it is written as " Unit
            // No:05,".
            if (location.getUnitNumber() != null && !location.getUnitNumber().toLowerCase().equals("null") && !location.getUnitNumber().equals(""))
            {
                if (location.getFloorNumber() != null && !location.getFloorNumber().toLowerCase().equals("null") && !location.getFloorNumber().equals(""))
                    resultAddress = resultAddress + "-" + location.getUnitNumber() + ",";
                else
                    resultAddress = resultAddress + " Unit No:" + location.getUnitNumber() + ",";
            }

            if (location.getBuildingName() != null && !location.getBuildingName().toLowerCase().equals("null") && !location.getBuildingName().equals(""))
                resultAddress = resultAddress + " " + location.getBuildingName();

            if (location.getPostalCode() != null && !location.getPostalCode().toLowerCase().equals("null") && !location.getPostalCode().equals(""))
                resultAddress = resultAddress + " Singapore " + location.getPostalCode();
        }
        catch(Exception e)
        {
            //Catch any runtime errors encountered for track
            e.getMessage();

            //Track error
            AppUtils.reportError();
        }
        // If a getter throws, the part of the address built so far is returned.
        return resultAddress;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar home button is handled like back, so the same custom exit animation plays.
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Called after super.onBackPressed so the directory back animations replace the default
        // transition.
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }
}
