/*
 * Shows the signed-in user's children from the family service as a list, switched by
 * updateEmptyState between a landing layout with add-child controls and disclaimer text, and the
 * list layout. onCreateView wires the views and adapter, creates the subscription container and
 * repository, then calls loadChildren. onResume, onActivityResult and onAuthSuccess call
 * loadChildren again. Each load fetches members on the IO scheduler and delivers them on the main
 * thread to ChildrenConsumer or ChildrenErrorConsumer, keeping the subscription in disposables
 * until onDestroyView clears it. ChildAdapter reads the shared children list for its count and
 * rows, and a row tap either returns the child to the host activity or opens its details screen.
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
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ChildListFragment extends BaseFragment implements AuthFlow.Listener {
    /**
     * Backing list for ChildAdapter; getCount and getView index into it directly, so it must be
     * non-null before the list view asks for rows, which is why it is created before the adapter
     * is attached.
     */
    ArrayList<ChildInfo> children;
    ChildAdapter adapter;
    ImageView addChildrenImage;
    Button addSpouseButton;
    /**
     * Read from the "FromMyHealth" argument; when true, a row tap hands the chosen child back to
     * the host activity instead of opening the details screen.
     */
    boolean fromMyHealth = false;
    private FamilyRepository childRepository;
    /**
     * Holds each loadChildren subscription; it is created in onCreateView, so loadChildren must
     * not run before that.
     */
    private CompositeDisposable disposables;

    private ScrollView landingLayout;
    private View childrenLayout;
    private ListView childList;
    TextView noRecordsText;
    private Button addChildButton;
    private TextView descriptionText;
    private TextView disclaimerDescriptionText;
    private ImageView profilePicture;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_child_list, viewGroup, false);
        // Any exception during setup reports an error and still returns the inflated view, which
        // may then be only partly wired.
        try {
            app.AppUtils.setActionBar(getActivity(), getActivity().getActionBar(), R.drawable.actionbar_familyhealth, getString(R.string.children_health_title));
            // Both the container and the repository must exist before loadChildren runs at the end
            // of this block.
            this.disposables = new CompositeDisposable();
            this.childRepository = HHApplication.getApiClient().create(FamilyRepository.class);
            if (getArguments() != null) {
                this.fromMyHealth = getArguments().getBoolean("FromMyHealth", false);
            }
            this.childList = (ListView) inflate.findViewById(R.id.listView_childList);
            this.noRecordsText = (TextView) inflate.findViewById(R.id.textView_norecordsfound);
            ChildListFragment fragment = this;
            fragment.addChildrenImage = (ImageView) inflate.findViewById(R.id.imageView_AddChildren);
            this.addChildrenImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(fragment.getActivity(), VerifyChildActivity.class);
                    intent.setFlags(65536);
                    fragment.startActivity(intent);
                }
            });
            this.addChildButton = (Button) inflate.findViewById(R.id.button_addChild_1);
            this.addChildButton.setTypeface(AppHelper.iconFont());
            // Same target as the image above, so either control starts VerifyChildActivity.
            this.addChildButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(fragment.getActivity(), VerifyChildActivity.class);
                    intent.setFlags(65536);
                    fragment.startActivity(intent);
                }
            });
            ((Button) inflate.findViewById(R.id.button_addParent)).setTypeface(AppHelper.iconFont());
            ((Button) inflate.findViewById(R.id.button_addSpouse)).setTypeface(AppHelper.iconFont());
            this.landingLayout = (ScrollView) inflate.findViewById(R.id.layout_landing);
            this.childrenLayout = inflate.findViewById(R.id.layout_children);
            ((TextView) inflate.findViewById(R.id.textView_header)).setTypeface(AppHelper.boldFont());
            this.descriptionText = (TextView) inflate.findViewById(R.id.textView_description);
            this.descriptionText.setTypeface(AppHelper.regularFont());
            this.descriptionText.setText(Html.fromHtml(common.AppUtils.translate(requireContext(), "disclaimer_ch_add_child_info")));
            ((TextView) inflate.findViewById(R.id.textView_disclaimer)).setTypeface(AppHelper.regularFont());
            this.disclaimerDescriptionText = (TextView) inflate.findViewById(R.id.textView_disclaimerDescription);
            this.disclaimerDescriptionText.setTypeface(AppHelper.regularFont());
            this.disclaimerDescriptionText.setText(Html.fromHtml(common.AppUtils.translate(requireContext(), "disclaimer_ch_add_child_disclaimer")));
            ((TextView) inflate.findViewById(R.id.textView_profilePicture)).setTypeface(AppHelper.iconFont());
            this.profilePicture = (ImageView) inflate.findViewById(R.id.imageView_profilePicture);
            // Setting the profile photo has its own try, so a bad photo reports an error without
            // skipping the rest of the setup.
            try {
                if (!(HHApplication.SINGPASSPROFILE == null || HHApplication.SINGPASSPROFILE.photo == null)) {
                    this.profilePicture.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.SINGPASSPROFILE.photo));
                }
            } catch (Exception e) {
                e.getMessage();
                Dialogs.reportError();
            }
            ((TextView) inflate.findViewById(R.id.textView_headerTitle)).setTypeface(AppHelper.boldFont());
            // Order matters here: list, then adapter, then the first load, so any rows delivered
            // already find both in place.
            this.children = new ArrayList<>();
            this.adapter = new ChildAdapter(getActivity());
            this.childList.setAdapter(this.adapter);
            loadChildren();
        } catch (Exception e2) {
            e2.getMessage();
            Dialogs.reportError();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        // Reloads on every return to this screen, for example after adding a child, but only while
        // a session is logged in (as Interceptor.Chain reads it), and clears the sign-in runner's
        // mark so the next prompt can start.
        if (HHApplication.SINGPASSPROFILE != null) {
            loadChildren();
            ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending fetch so no result arrives after the views are gone; unlike
        // dispose, it leaves the container able to take later subscriptions.
        this.disposables.clear();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 1001 is handled here: result -1 (Activity.RESULT_OK) reloads the list,
        // and any other result starts HHDashboardActivity from the Interceptor.Chain context;
        // other request codes go to the superclass.
        if (i == 1001) {
            if (i2 == -1) {
                loadChildren();
                return;
            }
            Interceptor.Chain holder = new Interceptor.Chain(requireContext());
            Intent intent2 = new Intent(holder.context, HHDashboardActivity.class);
            intent2.setFlags(603979776);
            holder.context.startActivity(intent2);
            return;
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onAuthSuccess(String str) {
        // The token passed in is not used; a successful sign-in just refetches the list.
        loadChildren();
    }

    /**
     * z true shows the landing layout and hides the list, with the landing title; false does the
     * reverse with the list title. It needs the views from onCreateView and an attached activity
     * for its action bar.
     */
    final void updateEmptyState(boolean z) {
        if (z) {
            this.landingLayout.setVisibility(View.VISIBLE);
            this.childrenLayout.setVisibility(View.GONE);
            app.AppUtils.setActionBarTitle(getActivity().getActionBar(), getString(R.string.children_landing_title));
            return;
        }
        this.landingLayout.setVisibility(View.GONE);
        this.childrenLayout.setVisibility(View.VISIBLE);
        app.AppUtils.setActionBarTitle(getActivity().getActionBar(), getString(R.string.children_list_title));
    }

    private void loadChildren() {
        try {
            // The progress indicator is shown before each fetch; this method hides it only when
            // building the subscription throws.
            AppUtils.showProgress(getActivity());
            // subscribeOn keeps the request off the main thread, and observeOn brings both the
            // result and the error back to the main thread, where the consumers may touch views.
            Disposable subscribe = this.childRepository.getMembers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChildrenConsumer(this), new ChildrenErrorConsumer(this));
            // Tracked so that onDestroyView can cancel a fetch still in flight.
            this.disposables.add(subscribe);
        } catch (Exception e) {
            AppUtils.hideProgress();
            e.getMessage();
            Dialogs.reportError();
        }
    }

    /**
     * Rows come from fragment.children rather than the adapter's own String items, because
     * getCount and getView both read that list.
     */
    public final class ChildAdapter extends ArrayAdapter<String> {

        final ChildListFragment fragment;
        private Context context;
        private int itemLayout = R.layout.row_child;

        public ChildAdapter(Context context2) {
            super(context2, R.layout.row_child);
            this.fragment = ChildListFragment.this;
            this.context = context2;
        }

        @Override
        public final int getCount() {
            // An empty children list gives zero rows.
            return fragment.children.size();
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Rows are inflated and their views looked up only when no recycled row is offered;
            // the lookups are cached in a ViewHolder stored as the row's tag.
            if (view == null) {
                // The cast requires an Activity context, which the fragment supplies through
                // getActivity().
                view = ((Activity) this.context).getLayoutInflater().inflate(this.itemLayout, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) view.findViewById(R.id.textView_displayName);
                viewHolder.nameView.setTypeface(AppHelper.boldFont());
                viewHolder.nricView = (TextView) view.findViewById(R.id.textView_nric);
                viewHolder.nricView.setTypeface(AppHelper.regularFont());
                viewHolder.ageView = (TextView) view.findViewById(R.id.textView_age);
                viewHolder.ageView.setTypeface(AppHelper.regularFont());
                viewHolder.imageView = (ImageView) view.findViewById(R.id.imageView_childImage);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            ChildInfo child = fragment.children.get(i);
            viewHolder.nameView.setText(child.name);
            viewHolder.nricView.setText(app.AppUtils.maskString(child.nric));
            app.CommonUtils.parseDate(child.dateOfBirth, false);
            viewHolder.ageView.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(child.dateOfBirth, false)));
            // A non-empty photoPath is decoded here as base64 image data; an empty one shows the
            // default avatar.
            if (!child.photoPath.equals("")) {
                try {
                    // Flag 0 is Base64.DEFAULT. Invalid base64 throws IllegalArgumentException and
                    // falls to the avatar below, while bytes that are not an image make
                    // decodeByteArray return null rather than throw.
                    byte[] decode = Base64.decode(child.photoPath, 0);
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    viewHolder.imageView.setImageBitmap(decodeByteArray);
                } catch (Exception e) {
                    e.getMessage();
                    Dialogs.reportError();
                    viewHolder.imageView.setImageDrawable(this.context.getDrawable(R.drawable.avatar));
                }
            } else {
                viewHolder.imageView.setImageDrawable(this.context.getDrawable(R.drawable.avatar));
            }
            // The child is re-tagged on every bind, so a recycled row always resolves to the child
            // it currently shows.
            viewHolder.nameView.setTag(child);
            // The listener is replaced on each bind and reads the child back from the tag, not
            // from position i.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // This view is the clicked row, whose tag is the ViewHolder set above.
                    ChildInfo tag = (ChildInfo) ((ViewHolder) view.getTag()).nameView.getTag();
                    // A row with no photo resets the stored profile photo path to empty.
                    if (tag.photoPath == null || tag.photoPath.isEmpty()) {
                        AppHelper.setProfilePhotoPath("");
                    } else {
                        // Store the photo as a file named after the NRIC unless it already is one
                        if (!tag.photoPath.equalsIgnoreCase(tag.nric + ".png")) {
                            Bitmap bitmap = app.CommonUtils.base64ToBitmap(tag.photoPath);
                            String str = tag.nric;
                            // tag.photoPath is overwritten with saveBitmap's result, which changes the
                            // same ChildInfo held in fragment.children. When the photo already equals
                            // that name, the stored profile path is left as it was.
                            tag.photoPath = common.AppUtils.saveBitmap(fragment.getActivity(), bitmap, str);
                            HHApplication.setProfilePhotoPath(tag.photoPath);
                        }
                    }
                    // From My Health, the child goes back as the "FamilyMember" extra with result
                    // -1, and the host activity finishes.
                    if (fragment.fromMyHealth) {
                        Intent intent = new Intent();
                        intent.putExtra("FamilyMember", tag);
                        fragment.getActivity().setResult(-1, intent);
                        fragment.getActivity().finish();
                        return;
                    }
                    // Otherwise the details screen gets the child under "ChildInfo", the same key
                    // OralHealthDetailsActivity reads.
                    Intent intent2 = new Intent(fragment.getActivity(), ChildDetailsActivity.class);
                    intent2.setFlags(65536);
                    intent2.putExtra("ChildInfo", tag);
                    fragment.startActivity(intent2);
                }
            });
            return view;
        }

        /**
         * Caches one row's views so recycled rows skip findViewById.
         */
        final class ViewHolder {
            TextView ageView;
            ImageView imageView;
            TextView nricView;
            TextView nameView;

            ViewHolder() {
            }
        }
    }
}
