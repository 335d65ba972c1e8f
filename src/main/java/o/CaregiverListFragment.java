/*
 * Lists the user's caregivers and starts the add, edit and revoke flows. loadCaregivers fetches
 * from CaregiverRepository on an io thread and delivers on the main thread to
 * CaregiversLoadedConsumer, which refills the shared caregivers list. That same list drives the
 * adapter, the Edit menu visibility and the NO_TERMS choice when adding. showEmptyState switches
 * between the landing layout and the list. The Edit menu item flips editMode, which getView reads
 * to show delete buttons. Every subscription is held in disposables and cleared in onDestroyView,
 * and sign-in results return through onAuthSuccess.
 */
package o;

import app.BaseFragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetCaregiverListResponse;

public class CaregiverListFragment extends BaseFragment implements AuthFlow.Listener {
    /**
     * Created in onCreateView. Each request subscription is added here so that clearing it in
     * onDestroyView stops callbacks from reaching a destroyed view.
     */
    CompositeDisposable disposables;
    CaregiverAdapter adapter;
    /**
     * Backing data for CaregiverAdapter, whose getCount and getView read it directly. It is
     * refilled in place (clear, then add), so the adapter's reference stays valid across reloads.
     */
    ArrayList<CaregiverInfo> caregivers;
    boolean editMode;
    /**
     * This is null until onCreateOptionsMenu runs. A load can finish before the menu exists, which
     * is why showEmptyState checks for null.
     */
    MenuItem editMenuItem;
    CaregiverRepository repository;
    private ImageView profileImage;
    private ScrollView landingLayout;
    private View caregiverLayout;
    private ListView listView;
    private Button addButton;
    ImageView addIcon;
    private TextView disclaimerText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu is never invoked and the Edit item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_caregiver_list, container, false);

        // A failure anywhere in setup is logged and the view is still returned, possibly only
        // partly wired.
        try {

            ParcelableVolumeInfo().getActionBar().setDisplayHomeAsUpEnabled(true);

            disposables = new CompositeDisposable();
            // The repository must exist before loadCaregivers runs at the end of this method.
            repository = HHApplication.getApiClient().create(CaregiverRepository.class);

            // The list is created before the adapter and the click listeners, which all read it.
            caregivers = new ArrayList<>();
            listView = view.findViewById(R.id.listView_caregiver);

            view.findViewById(R.id.textView_norecordsfound);
            addButton = view.findViewById(R.id.button_addCaregiver_1);
            addButton.setTypeface(AppState.buttonFont());
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =
                            new Intent(ParcelableVolumeInfo(), CaregiverHostActivity.class);
                    Bundle extras = new Bundle();
                    // With at least one caregiver, NO_TERMS is sent and the host skips the terms
                    // screen. Example: 2 caregivers give NO_TERMS=true and the contact-info step;
                    // 0 caregivers send no extras and the host shows the terms.
                    if (caregivers.size() > 0) {
                        extras.putBoolean("NO_TERMS", true);
                        intent.putExtras(extras);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            });

            addIcon = (ImageView) view.findViewById(R.id.imageView_AddCaregiver);
            // The add icon launches the host exactly as the add button does, with the same
            // NO_TERMS rule.
            addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =
                            new Intent(ParcelableVolumeInfo(), CaregiverHostActivity.class);
                    Bundle extras = new Bundle();
                    if (caregivers.size() > 0) {
                        extras.putBoolean("NO_TERMS", true);
                        intent.putExtras(extras);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            });

            profileImage = view.findViewById(R.id.imageView_profilePicture);
            landingLayout = view.findViewById(R.id.layout_landing);
            caregiverLayout = view.findViewById(R.id.layout_caregiver);

            TextView headerText = view.findViewById(R.id.textView_header);
            TextView descText = view.findViewById(R.id.textView_description);
            TextView disclaimerText = view.findViewById(R.id.textView_disclaimer);
            TextView disclaimerDescText = view.findViewById(R.id.textView_disclaimerDescription);

            headerText.setTypeface(AppState.headingFont());
            descText.setTypeface(AppState.bodyFont());

            disclaimerText.setTypeface(AppState.bodyFont());
            disclaimerDescText.setTypeface(AppState.bodyFont());
            write(R.string.ff_disclaimer_title);
            write(R.string.caregiver_disclaimer_title);

            this.disclaimerText = descText;
            // LinkMovementMethod makes the links in the HTML text below respond to taps.
            this.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
            this.disclaimerText.setText(Html.fromHtml(common.AppUtils.translate(getActivity(), "disclaimer_ff_caregiver_Landing_zero_state")));
            this.disclaimerText.setTypeface(AppState.bodyFont());


            TextView iconText = view.findViewById(R.id.textView_profilePicture);
            iconText.setTypeface(AppState.buttonFont());

            adapter = new CaregiverAdapter(ParcelableVolumeInfo());
            listView.setAdapter(adapter);

            // A profile photo that fails to decode is only logged, so the rest of setup and the
            // first load still go ahead.
            try {
                if (HHApplication.SINGPASSPROFILE != null && HHApplication.SINGPASSPROFILE.photo != null) {
                    profileImage.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.SINGPASSPROFILE.photo));
                }

            } catch (Exception ex) {
                ex.getMessage();
                UiHelper.logError();
            }

            UiHelper.setLoading(ParcelableVolumeInfo(), true);
            loadCaregivers();

        } catch (Exception ex) {
            ex.getMessage();
            UiHelper.logError();
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the soft keyboard each time the fragment becomes visible.
        ParcelableVolumeInfo().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onDestroyView() {
        // disposables is still null if onCreateView threw before assigning it. clear() disposes
        // the current subscriptions; onCreateView builds a new container anyway.
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroyView();
    }

    /**
     * Called on first view creation, after a RESULT_OK for request 1100, and after a successful
     * sign-in for the list. Each call adds a new subscription and does not cancel an earlier one
     * still in flight.
     */
    private void loadCaregivers() {
        try {
            UiHelper.showProgress(ParcelableVolumeInfo());

            Disposable disposable = repository
                    .fetchCaregivers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new CaregiversLoadedConsumer(this),
                            new LoadErrorConsumer(this));

            disposables.add(disposable);

        } catch (Exception ex) {
            ex.getMessage();
            UiHelper.logError();
        }
    }

    /**
     * Empty state shows the landing layout and hides the Edit item. Otherwise the adapter is
     * notified before the list is shown. This notification is what refreshes the rows after the
     * consumer refills caregivers, because the adapter reads that list directly.
     */
    final void showEmptyState(boolean showEmptyState) {

        if (showEmptyState) {
            if (editMenuItem != null) {
                editMenuItem.setVisible(false);
            }
            landingLayout.setVisibility(View.VISIBLE);
            caregiverLayout.setVisibility(View.GONE);

            UiHelper.showMessage(ParcelableVolumeInfo(), write(R.string.caregiver_screen_landing));

        } else {
            if (editMenuItem != null) {
                editMenuItem.setVisible(true);
            }
            adapter.notifyDataSetChanged();
            landingLayout.setVisibility(View.GONE);
            caregiverLayout.setVisibility(View.VISIBLE);

            UiHelper.showMessage(ParcelableVolumeInfo(), write(R.string.caregiver_screen_list));

        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = ParcelableVolumeInfo().getMenuInflater();
        // If the menu is created before the first load finishes, the list is still empty and Edit
        // starts hidden. showEmptyState reveals it later.
        menuInflater.inflate(R.menu.medication_details_menu, menu);

        editMenuItem = menu.findItem(R.id.action_edit);

        // caregivers can be null here if onCreateView threw before creating the list.
        if (caregivers != null && caregivers.size() > 0) {
            editMenuItem.setVisible(true);
        } else {
            editMenuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap flips editMode and the item title. notifyDataSetChanged then rebinds every row
        // so getView shows or hides its delete button. Example: editMode false, tap, title becomes
        // the done string, editMode true, delete buttons visible.
        if (item.getItemId() == R.id.action_edit) {
            if (!editMode) {
                item.setTitle(R.string.ff_done);
                editMode = true;
            } else {
                item.setTitle(R.string.ff_edit);
                editMode = false;
            }
            adapter.notifyDataSetChanged();

            UiHelper.showMessage(ParcelableVolumeInfo(), write(R.string.caregiver_screen_add));

            return true;
        }

        // Other items, such as home/up, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1100: reload on RESULT_OK, otherwise go back to HHDashboardActivity. 1001: only a non-OK
        // result goes to landing. CLEAR_TOP with SINGLE_TOP reuses an existing HHDashboardActivity and
        // drops the activities above it.
        if (requestCode == 1100) {
            if (resultCode == Activity.RESULT_OK) {
                loadCaregivers();
            } else {
                app.ActivityHolder activity = new app.ActivityHolder(requireActivity());
                Intent intent = new Intent(activity.activity, HHDashboardActivity.class);
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                intent.setFlags(flags);
                activity.activity.startActivity(intent);
            }
        } else if (requestCode == 1001) {
            if (resultCode != Activity.RESULT_OK) {
                app.ActivityHolder activity = new app.ActivityHolder(requireActivity());
                Intent intent = new Intent(activity.activity, HHDashboardActivity.class);
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                intent.setFlags(flags);
                activity.activity.startActivity(intent);
            }
        } else {
            // Results for request codes other than 1100 and 1001 go to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String actionIdentifier) {
        // A null identifier is ignored. The list identifier reloads, the revoke identifier does
        // nothing here, and any other value matches no case and also does nothing.
        if (actionIdentifier == null) {
            return;
        }
        switch (actionIdentifier) {
            case "IDENTIFIER_GET_CAREGIVER_LIST":
                loadCaregivers();
                break;
            case "IDENTIFIER_REVOKE_CAREGIVER":
                break;
        }
    }

    // Revokes the given caregiver through the repository.
    static void revokeCaregiver(CaregiverListFragment fragment, CaregiverInfo caregiver) {
        // Shows progress, then revokes by caregiver.id, which is 0 when the server sent no member
        // id. Success goes to RevokeResponseConsumer along with the caregiver, and errors go to
        // RevokeErrorConsumer. The subscription joins fragment.disposables, so it is cancelled
        // with the view.
        UiHelper.showProgress(fragment.ParcelableVolumeInfo());
        Disposable disposable = fragment.repository
                .revokeCaregiver(caregiver.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new app.RevokeResponseConsumer(fragment, caregiver),
                        new RevokeErrorConsumer(fragment));
        fragment.disposables.add(disposable);
    }

    /**
     * ArrayAdapter's own item storage is never filled; count and rows come from the outer
     * caregivers list. That list is only changed on the main thread, followed by
     * notifyDataSetChanged.
     */
    public final class CaregiverAdapter extends ArrayAdapter<String> {

        private int layoutRes;
        /**
         * getView casts this context to Activity, so the adapter must be built with an Activity or
         * inflation throws ClassCastException.
         */
        private Context context;

        public CaregiverAdapter(Context context) {
            super(context, R.layout.item_caregiver);
            layoutRes = R.layout.item_caregiver;
            this.context = context;
        }

        @Override
        public final int getCount() {
            return caregivers.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A new row is inflated once, with its fonts and delete listener set up, and the
            // holder is stored in the view's tag. Recycled rows reuse that holder.
            if (convertView == null) {
                convertView = ((Activity) context).getLayoutInflater().inflate(layoutRes, parent, false);
                holder = new ViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.textView_displayName);
                holder.nameText.setTypeface(AppState.headingFont());
                holder.nricText = (TextView) convertView.findViewById(R.id.textView_nric);
                holder.nricText.setTypeface(AppState.bodyFont());
                holder.ageText = (TextView) convertView.findViewById(R.id.textView_age);
                holder.ageText.setTypeface(AppState.bodyFont());
                holder.photoImage = (ImageView) convertView.findViewById(R.id.imageView_childImage);
                holder.deleteButton = (Button) convertView.findViewById(R.id.delete_caregiver);
                // This listener is attached only when the row view is created and is kept across
                // recycling. It therefore receives the row view, not a position.
                holder.deleteButton.setOnClickListener(new ConfirmClickListener(this, convertView));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Visibility is set on every bind because a recycled row keeps whatever state it last
            // had.
            if (editMode) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
            CaregiverInfo caregiver = caregivers.get(position);
            holder.nameText.setText(caregiver.name);
            holder.nricText.setText(caregiver.nric);

            UiHelper.formatValue(caregiver.age, false);
            UiHelper.logError();
            holder.ageText.setText(caregiver.age);

            // A null or empty photo skips decoding. Invalid Base64 throws and is logged. Bytes
            // that BitmapFactory cannot decode give a null bitmap, which clears the image.
            if (caregiver.photo != null && !caregiver.photo.equals("")) {
                try {
                    byte[] decodedString = Base64.decode(caregiver.photo, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    holder.photoImage.setImageBitmap(decodedByte);
                } catch (Exception ex) {
                    ex.getMessage();
                    UiHelper.logError();
                }
            }
            // The current item is stored on the name view, so the click handler reads it at click
            // time instead of a captured position. Rebinding a recycled row replaces the tag.
            holder.nameText.setTag(caregiver);
            // A row tap sends only the Caregiver extra, so the host opens CaregiverFragment in
            // edit mode rather than the terms or contact-info step.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // view is the row itself, whose tag is the holder set when the row was
                    // created.
                    ViewHolder holder = (ViewHolder) view.getTag();

                    CaregiverInfo caregiver = (CaregiverInfo) holder.nameText.getTag();


                    Intent intent =
                            new Intent(ParcelableVolumeInfo(), CaregiverHostActivity.class);
                    Bundle extras = new Bundle();
                    extras.putParcelable("Caregiver", caregiver);
                    intent.putExtras(extras);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);

                }
            });
            return convertView;
        }

        final CaregiverListFragment getOuter() {
            return CaregiverListFragment.this;
        }

        final class ViewHolder {
            TextView nameText;
            TextView nricText;
            TextView ageText;
            ImageView photoImage;
            Button deleteButton;
        }
    }

    /**
     * The caregivers list: each caregiver becomes a CaregiverInfo row (its granted record types
     * as the options the form edits), the landing layout shows while there are none. An error
     * reply shows its message.
     */
    static final class CaregiversLoadedConsumer implements io.reactivex.functions.Consumer<GetCaregiverListResponse> {
        private final CaregiverListFragment fragment;

        CaregiversLoadedConsumer(CaregiverListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(GetCaregiverListResponse value) {
            // The first lambda handles a successful reply and the second an error reply. A reload
            // replaces the list: it is cleared first and rebuilt from the reply, and a null
            // caregivers list leaves it empty, which shows the landing layout.
            final CaregiverListFragment fragment = this.fragment;
            ResponseHandler.INSTANCE.handle(value, response -> {
                AppUtils.hideProgress();
                fragment.caregivers.clear();
                if (response.getCaregivers() != null) {
                    for (GetCaregiverListResponse.CareGiver careGiver : response.getCaregivers()) {
                        CaregiverInfo caregiver = new CaregiverInfo();
                        // A missing member id becomes 0, and a missing name falls back to the
                        // display name. The NRIC is copied into both nric and caregiverNric, and
                        // age holds the date-of-birth value as received.
                        caregiver.id = careGiver.getMemberId() == null ? 0 : careGiver.getMemberId();
                        caregiver.name = careGiver.getName() != null ? careGiver.getName() : careGiver.getDisplayName();
                        caregiver.nric = careGiver.getNric();
                        caregiver.caregiverNric = careGiver.getNric();
                        caregiver.email = careGiver.getEmail();
                        caregiver.contactNo = careGiver.getContactNumber();
                        caregiver.age = careGiver.getDateOfBirth();
                        if (careGiver.getHealthRecordTypes() != null) {
                            for (GetCaregiverListResponse.HealthRecordType type : careGiver.getHealthRecordTypes()) {
                                // Boolean.TRUE.equals treats a null granted flag as false.
                                // Example: granted null gives an unchecked option.
                                caregiver.options.add(new app.CaregiverOption(type.getCode(), type.getDisplay(), Boolean.TRUE.equals(type.getGranted())));
                            }
                        }
                        fragment.caregivers.add(caregiver);
                    }
                }
                fragment.showEmptyState(fragment.caregivers.isEmpty());
            }, response -> {
                AppUtils.hideProgress();
                // An expired-token code starts sign-in with this fragment as listener and the list
                // identifier, so onAuthSuccess reloads. Any other code shows a dialog built from
                // the code and message.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_GET_CAREGIVER_LIST");
                else AppUtils.showDialog(fragment.requireActivity(), "", ErrorMessages.format(response.code, response.message), true);
            });
        }
    }

    /**
     * A failed list request: an expired session signs in again and reloads
     * (IDENTIFIER_GET_CAREGIVER_LIST), any other failure is reported and shown.
     */
    static final class LoadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final CaregiverListFragment fragment;

        LoadErrorConsumer(CaregiverListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Throwable error) {
            // Once the fragment is detached, the error is dropped before any activity is touched.
            // Progress is not hidden in that case.
            if (!fragment.isAdded()) {
                return;
            }
            AppUtils.hideProgress();
            // When this check is true, sign-in is launched with the list identifier and
            // onAuthSuccess reloads. Otherwise the error is passed to the logger below and a
            // generic error dialog is shown.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_GET_CAREGIVER_LIST");
                return;
            }
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
            AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
        }
    }

    /** A failed revoke: an expired session signs in again, any other failure is shown. */
    static final class RevokeErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final CaregiverListFragment fragment;

        RevokeErrorConsumer(CaregiverListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Throwable error) {
            // The same check used for list errors chooses between RevokeReauthAction and
            // RevokeErrorCallback. Unlike LoadErrorConsumer, there is no isAdded check before
            // acting.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                new app.RevokeReauthAction(fragment).run();
            } else {
                new app.RevokeErrorCallback(fragment).onError(error);
            }
        }
    }
}
