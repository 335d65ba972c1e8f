/*
 * Shows the user's dependents as a list fetched from the care-dependent service, and switches to
 * an empty-state landing page when there are none. onCreateView binds the views and an adapter
 * that reads the mFFlist field, then getCaregiverDependentList runs the request on the io
 * scheduler, handles the result on the main thread and replaces mFFlist. The edit menu item flips
 * isEditMode, which shows a delete button on each row; a delete calls revokeCaregiverDependent and
 * removes the entry locally. Tapping a row opens the dependent's detail screen, and a RESULT_OK
 * return or a successful re-authentication reloads the list. Every subscription made here is added
 * to mCompositeDisposable.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import common.AppUtils;
import app.BaseFragment;
import common.CareDependentRepository;
import common.ErrorHandler;
import common.ErrorReporter;
import common.Globals;
import common.LoginManager;
import o.ResponseHandler;
import common.ResponseMapper;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import o.HHApplication;

/**
 * @description A fragment that allows the user to view a list of family members(dependents).
 */

public class HHFFLandingFragment extends BaseFragment implements o.AuthFlow.Listener{

    /**
     * Request code that onActivityResult matches to tell results from the dependent detail screen
     * apart from all other results.
     */
    private int REQUEST_VIEW_DEPENDENT = 1002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the edit item never appears.
        setHasOptionsMenu(true);
    }

    ScrollView mViewLandingPage;
    View mViewFF;
    TextView mTextViewHeaderDescription, mTextViewDisclaimerDescription,
            mTextViewHeaderTitle, mTextViewHeader, mTextViewYou, mTextViewDisclaimer, mTextViewNoRecordsFound;
    ImageView mImageViewProfilePic, mImageViewAddFamilyAndFriends;
    Button mButtonAddFamilyFriends;
    ListView mListViewFamilyFriends;
    FFAdapter mFfAdapter;
    ArrayList<HHFamilyFriend> mFFlist;
    CareDependentRepository mCareDependentRepository;
    CompositeDisposable mCompositeDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated outside the try, so a view is still returned even when the wiring below throws;
        // such failures are only logged.
        View view = inflater.inflate(2131558652, container, false);

        try {
            // Created before any request because getCaregiverDependentList, called at the end of
            // this method, adds its subscription here.
            mCompositeDisposable = new CompositeDisposable();

            // One service client, shared by the list load and by revokeCaregiverDependent.
            mCareDependentRepository = HHApplication.getApiClient().create(CareDependentRepository.class);

            // Starts empty so getCount returns 0 until the first response replaces this list.
            mFFlist = new ArrayList<>();

            mListViewFamilyFriends = (ListView) view.findViewById(R.id.listView_ff);
            mTextViewNoRecordsFound = (TextView)view.findViewById(R.id.textView_norecordsfound);
            mButtonAddFamilyFriends = (Button) view.findViewById(R.id.button_add_ff_landing);
            mButtonAddFamilyFriends.setTypeface(HHApplication.getMediumTypeface());

            // The add button and the add image below both open the same add screen.
            mButtonAddFamilyFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadFFVerifyNRICActivity();
                }
            });

            mImageViewAddFamilyAndFriends = (ImageView) view.findViewById(R.id.imageView_AddFamilyAndFriends);
            mImageViewAddFamilyAndFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadFFVerifyNRICActivity();
                }
            });
            mImageViewProfilePic = (ImageView) view.findViewById(R.id.owner_profilePicture);

            mViewLandingPage = (ScrollView) view.findViewById(R.id.layout_landing);
            mViewFF = view.findViewById(R.id.layout_ff);
            mTextViewHeader = (TextView) view.findViewById(R.id.textView_header);
            mTextViewHeader.setTypeface((Typeface) Globals.invoke(new Object[0], -458698956, 458698956, (int) System.currentTimeMillis()));
            mTextViewHeaderDescription = (TextView) view.findViewById(R.id.textView_description);
            // Link movement makes the links inside the styled description text respond to taps.
            mTextViewHeaderDescription.setMovementMethod(LinkMovementMethod.getInstance());
            String disclaimerFFEmpty = getString(2131952327);
            String infoFFEmpty = getString(2131952325);
            mTextViewHeaderDescription.setText(AppUtils.getStyledText(getActivity(), "disclaimer_ff_empty_info"));
            mTextViewHeaderDescription.setTypeface(HHApplication.getRegularTypeface());
            mTextViewHeaderDescription.setTypeface(HHApplication.getRegularTypeface());
            mTextViewDisclaimer = view.findViewById(R.id.textView_disclaimer_ff);
            mTextViewDisclaimer.setTypeface(HHApplication.getRegularTypeface());
            mTextViewDisclaimerDescription = view.findViewById(R.id.textView_disclaimerDescription_ff);
            mTextViewDisclaimerDescription.setTypeface(HHApplication.getRegularTypeface());
            mTextViewDisclaimerDescription.setText(AppUtils.getStyledText(getActivity(), "caregiver_disclaimer"));

            mTextViewHeaderTitle = (TextView) view.findViewById(R.id.textView_headerTitle_ff);
            mTextViewHeaderTitle.setTypeface((Typeface) Globals.invoke(new Object[0], -458698956, 458698956, (int) System.currentTimeMillis()));
            mTextViewYou =  (TextView) view.findViewById(R.id.textView_profilePicture);
            mTextViewYou.setTypeface(HHApplication.getMediumTypeface());

            // Nothing is ever added to the adapter itself; getView and getCount read mFFlist, so
            // replacing or changing mFFlist and then calling notifyDataSetChanged is what
            // refreshes the rows.
            mFfAdapter = new FFAdapter(getActivity(), 2131558596);
            mListViewFamilyFriends.setAdapter(mFfAdapter);
            // A separate try, so a profile photo that fails to convert only skips the picture and
            // does not stop the list request below.
            try {
                if (HHApplication.SINGPASSPROFILE != null && HHApplication.SINGPASSPROFILE.photo != null) {
                    mImageViewProfilePic.setImageBitmap(AppUtils.toBitmap(HHApplication.SINGPASSPROFILE.photo));
                }
            } catch (Exception e) {
                AppUtils.log(TAG, e.getMessage());
            }

            // Called last so every view its callbacks touch is already bound.
            getCaregiverDependentList();
        }catch (Exception e){
            AppUtils.log(TAG, e.getMessage());
        }

        return view;
    }



    /**
     * Row adapter whose data is the fragment's mFFlist rather than ArrayAdapter's own items. The
     * holder is kept in the row's tag and the bound HHFamilyFriend in the name TextView's tag, so
     * the click handlers can find the current item even after a row is recycled.
     */
    public class FFAdapter extends ArrayAdapter<String> {
        Context context;
        int layoutResourceId;
        public FFAdapter(Context context, int resource) {
            super(context, resource);
            this.layoutResourceId = resource;
            this.context = context;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View row;
            DLHolder dlHolder = null;
            if (convertView == null) {
                // The cast needs context to be an Activity; the fragment passes getActivity().
                LayoutInflater inflater = (((Activity) context)).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                dlHolder = new DLHolder();
                dlHolder.screenName = (TextView) row.findViewById(R.id.textview_ff_name);
                dlHolder.screenName.setTypeface((Typeface) Globals.invoke(new Object[0], -458698956, 458698956, (int) System.currentTimeMillis()));
                dlHolder.nric = (TextView) row.findViewById(R.id.textView_ff_nric);
                dlHolder.nric.setTypeface(HHApplication.getRegularTypeface());
                dlHolder.dob = (TextView) row.findViewById(R.id.textView_ff_age);
                dlHolder.dob.setTypeface(HHApplication.getRegularTypeface());
                dlHolder.image = (ImageView) row.findViewById(R.id.imageView_ff_Image);
                dlHolder.deleteCaregiver = (Button) row.findViewById(R.id.delete_caregiver);

                // Attached once per inflated row. It reads the item from the tag at click time
                // instead of capturing position, so it acts on whichever item the reused row now
                // shows.
                dlHolder.deleteCaregiver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DLHolder dlHolder = (DLHolder) row.getTag();
                        HHFamilyFriend ff = (HHFamilyFriend) dlHolder.screenName.getTag();
                        revokeCaregiverDependent(ff);
                    }
                });
                row.setTag(dlHolder);
            } else {
                row = convertView;
                dlHolder = (DLHolder) row.getTag();
            }

            // Set on every bind, because a recycled row still carries the visibility from its
            // previous bind.
            if(!isEditMode){
                dlHolder.deleteCaregiver.setVisibility(View.GONE);
            }else{
                dlHolder.deleteCaregiver.setVisibility(View.VISIBLE);
            }

            HHFamilyFriend friend = mFFlist.get(position);
            dlHolder.screenName.setText(friend.getDisplayName());
            dlHolder.nric.setText(AppUtils.maskNric(friend.getNRIC()));
            String age = "" + AppUtils.formatAge(friend.getAge(), false);
            AppUtils.log(TAG, age);
            dlHolder.dob.setText(friend.getAge());
            // The photo is read as Base64 text; a null or empty photo shows the default drawable
            // instead. A decode exception is only logged, and the image view is not set in that
            // case.
            if(friend.getPhoto() != null && !friend.getPhoto().equals("")) {
                try {
                    byte[] encodeByte = Base64.decode(friend.getPhoto(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                    dlHolder.image.setImageBitmap(bitmap);
                }catch (Exception e){
                    AppUtils.log(TAG, e.getMessage());
                }
            }else  {
                Drawable myIcon = context.getDrawable(2131230908);
                dlHolder.image.setImageDrawable(myIcon);
            }

            // Refreshed on every bind so the delete and row click handlers, which read this tag
            // when tapped, act on the item now shown.
            dlHolder.screenName.setTag(friend);
            // Set again on every bind; a view holds one click listener, so this replaces the one
            // from the previous bind.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HHFamilyFriend ff = null;
                    DLHolder dlHolder = (DLHolder) row.getTag();
                    ff = (HHFamilyFriend) dlHolder.screenName.getTag();
                    // an encoded photo is saved to a file first and replaced by the returned value
                    if(ff.getPhoto() != null && !ff.getPhoto().isEmpty() && !ff.getPhoto().equalsIgnoreCase(ff.getNRIC()+".png")){

                        // ff is the same object that mFFlist holds, so setPhoto also changes the
                        // listed item for later binds and for the next tap.
                        String photo = ff.getPhoto();
                        photo = AppUtils.saveBitmap(getActivity(), AppUtils.toBitmap(photo), ff.getNRIC());
                        ff.setPhoto(photo);
                    }
                    Intent i = new Intent(getActivity(), HHViewDependentActivity.class);
                    i.putExtra("Dependent", ff);
                    // Started for a result so onActivityResult can reload the list when the detail
                    // screen returns RESULT_OK.
                    startActivityForResult(i, REQUEST_VIEW_DEPENDENT);
                }
            });

            return row;
        }

        @Override
        public int getCount() {
            // Counts mFFlist, the list actually bound. Because the field is read on each call, a
            // list replaced by a reload is picked up after notifyDataSetChanged.
            return mFFlist.size();
        }

        /**
         * Caches a row's child views so findViewById runs only once per inflated row.
         */
        class DLHolder {
            TextView screenName, nric, dob;
            ImageView image;
            Button deleteCaregiver;
        }
    }

    /**
     * Started without awaiting a result, so closing the add screen does not reload the list from
     * here.
     */
    private void loadFFVerifyNRICActivity() {
        Intent i = new Intent(getActivity(), HHAddFFActivity.class);
        startActivity(i);
    }

    /**
     * Shows progress, then subscribes. Each outcome branch hides progress again; the two failure
     * paths show an alert and make the add button invisible.
     */
    private void getCaregiverDependentList() {

        try {

            AppUtils.showProgress(getActivity());
            Disposable d = mCareDependentRepository
                    .getDependents()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prefDepListResponse -> {

                        // The response can arrive after the fragment is detached, and getActivity
                        // and getString need it attached, so nothing is done in that case.
                        if (isAdded()) {

                            // The first lambda handles a successful result and the second a failed
                            // one, which shows the result's message.
                            ResponseHandler.INSTANCE.handle(prefDepListResponse, result -> {
                                            AppUtils.hideProgress();
                                            Object[] args = {result.dependents};
                                            // The mapped list replaces mFFlist as a whole; the
                                            // adapter sees it because it reads the field each
                                            // time.
                                            mFFlist = (ArrayList<HHFamilyFriend>) ResponseMapper.map(args, 826710375, -826710375, System.identityHashCode(args[0]));
                                            // With one or more dependents, the edit item and add
                                            // icon are shown and the rows refreshed; with zero,
                                            // the landing page is shown and the edit item hidden.
                                            if(mFFlist.size()>0) {
                                                // infoMenu stays null until onCreateOptionsMenu
                                                // runs, which can happen after this response
                                                // arrives.
                                                if (infoMenu != null) {
                                                    infoMenu.setVisible(true);
                                                }
                                                mFfAdapter.notifyDataSetChanged();
                                                mImageViewAddFamilyAndFriends.setVisibility(View.VISIBLE);
                                            }else{
                                                showCaregiverDependentLandingPage(true);
                                            }
                                    },
                                    result -> {
                                        // fail callback
                                        AppUtils.hideProgress();

                                        Activity activity = getActivity();
                                        String message = result.getMessage();
                                        AppUtils.showAlert(activity, "", message, true);
                                        // INVISIBLE hides the button but keeps its space in the
                                        // layout, unlike GONE.
                                        mButtonAddFamilyFriends.setVisibility(View.INVISIBLE);
                                    });
                        }
                    }, throwable -> {
                        if (isAdded()) {

                            // The first path hides progress and launches the auth runner with this
                            // fragment, whose onAuthSuccess repeats this load. The second reports
                            // the error and shows a fixed message instead of the server's.
                            ErrorHandler.handle(throwable, () -> {
                                        AppUtils.hideProgress();
                                        o.AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null);
                                    },
                                    error -> {
                                        ErrorReporter.report(this, error);
                                        AppUtils.hideProgress();
                                        Activity activity = getActivity();
                                        String message = getString(2131952246);
                                        AppUtils.showAlert(activity, "", message, true);
                                        mButtonAddFamilyFriends.setVisibility(View.INVISIBLE);
                                    });
                        }
                    });

            // Kept with the other subscriptions so all of them can be disposed together.
            mCompositeDisposable.add(d);

        } catch (Exception e) {
            AppUtils.log(TAG, e.getMessage());
        }
    }

    /**
     * true shows the landing page and hides the edit item; false shows the list and the edit item
     * and rebinds the rows. Each branch records a screen view under its own screen name.
     */
    private void showCaregiverDependentLandingPage(boolean showLandingPage) {
        if(showLandingPage){
            if(infoMenu != null){
                infoMenu.setVisible(false);
            }
            mViewLandingPage.setVisibility(View.VISIBLE);
            mViewFF.setVisibility(View.GONE);
            Activity activity = getActivity();
            String screenName = getString(2131953095);
            AppUtils.trackScreen(activity, screenName);
        }else {
            infoMenu.setVisible(true);
            mFfAdapter.notifyDataSetChanged();
            mViewLandingPage.setVisibility(View.GONE);
            mViewFF.setVisibility(View.VISIBLE);
            Activity activity = getActivity();
            String screenName = getString(2131953094);
            AppUtils.trackScreen(activity, screenName);
        }

    }


    /**
     * Revokes one dependent by member id; getMemberId must parse as an int. On success the item is
     * dropped from mFFlist and the view is switched according to the remaining count.
     */
    private void revokeCaregiverDependent(HHFamilyFriend dependent) {
        AppUtils.showProgress(getActivity());
        Disposable disposable = mCareDependentRepository
                .revokeDependent(Integer.parseInt(dependent.getMemberId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateCaregiverDependentResponse -> {
                    ResponseHandler.INSTANCE.handle(UpdateCaregiverDependentResponse,
                            result -> {
                                AppUtils.hideProgress();
                                // The view changes only when the item was found in mFFlist.
                                // Example: with 2 items, removing one leaves 1, so alert stays
                                // false and the list is rebound; removing the last leaves 0, so
                                // the landing page is shown.
                                if (mFFlist.remove(dependent)) {
                                    boolean alert = false;
                                    if (mFFlist.size() == 0) {
                                        alert = true;
                                    }
                                    showCaregiverDependentLandingPage(alert);
                                }
                            }, result -> {
                                AppUtils.hideProgress();

                                Activity activity2 = getActivity();
                                String message = result.getMessage();
                                AppUtils.showAlert(activity2, "", message, true);
                            });
                }, throwable -> {
                    // The error path reports this original throwable, not the error value that
                    // ErrorHandler passes to the lambda.
                    Throwable finalThrowable = throwable;
                    ErrorHandler.handle(throwable, () -> {
                                AppUtils.hideProgress();

                                o.AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null);
                            },
                            error -> {
                                ErrorReporter.report(this, finalThrowable);
                                AppUtils.hideProgress();
                                Activity activity = getActivity();
                                String caregivererror = getString(2131952246);
                                AppUtils.showAlert(activity, "", caregivererror, true);
                            });

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The edit item found in onCreateOptionsMenu; it is null before then, which is why the load
     * and landing-page code check it.
     */
    private MenuItem infoMenu;

    /**
     * Read by getView on every bind to show or hide the delete buttons; toggled by the edit item.
     */
    boolean isEditMode;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        getActivity().getMenuInflater().inflate(2131689473, menu);
        infoMenu = menu.findItem(R.id.action_edit);

        // Shown only when dependents are already loaded; if the load has not finished, its success
        // path makes the item visible later.
        if (mFFlist == null || mFFlist.size() <= 0) {
            infoMenu.setVisible(false);
        } else {
            infoMenu.setVisible(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.action_edit) {
            // Toggles the mode and swaps the title between two strings; notifyDataSetChanged
            // rebinds the visible rows so the delete buttons appear or vanish at once.
            if (isEditMode == false) {
                item.setTitle(2131953300);
                isEditMode = true;
            } else {
                item.setTitle(2131952283);
                isEditMode = false;
            }
            mFfAdapter.notifyDataSetChanged();
            Activity activity = getActivity();
            String screenName = getString(2131953084);
            AppUtils.trackScreen(activity, screenName);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the detail screen reloads the list; other result codes for this
        // request are ignored and are not passed to super.
        if (requestCode == REQUEST_VIEW_DEPENDENT) {
            if (resultCode == Activity.RESULT_OK) {
               getCaregiverDependentList();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAuthSuccess(String msg) {
        // Runs after the auth flow launched from an error path succeeds, and retries the list
        // load.
        getCaregiverDependentList();
    }
}
