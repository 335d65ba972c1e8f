/*
 * Family members screen. onCreateView wires the views, builds the repository and adapter, then
 * calls loadMembers, whose RxJava reply is handled on the main thread by SuccessConsumer or
 * ErrorConsumer. The items list is the shared state: the load consumer refills it, DeleteConsumer
 * removes from it, ItemAdapter renders straight from it, and setEmptyState then switches between
 * the landing and list layouts. The editing flag, toggled from the options menu, makes every row
 * show its delete button. A row tap opens LoginFamilyActivity for a result, and a RESULT_OK from
 * it, or a sign-in success, triggers another load; all subscriptions share one CompositeDisposable
 * that onDestroyView disposes.
 */
package o;

import app.BaseFragment;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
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

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetFamilyMembersResponse;

import sg.gov.jallelin.healthhub.R;

/**
 * Screen that lists the user's family members. It shows a landing layout when the list is empty
 * and the list layout otherwise, and reloads whenever the sign-in runner reports success or a detail
 * screen returns RESULT_OK.
 */
public class FamilyListFragment extends BaseFragment implements AuthFlow.Listener
{
  /**
   * Edit mode flag: the edit menu item flips it, and getView reads it on every bind to show or
   * hide each row's delete button.
   */
  boolean editing;
  /**
   * The edit action from the options menu; null until onCreateOptionsMenu runs, and kept visible
   * only while items is non-empty.
   */
  MenuItem editItem;
  Button addButton;

  private Button addFamilyButton;
  ImageView addImage;
  /**
   * Backing list shared by the adapter (getCount and getView read it directly), by
   * SuccessConsumer, which refills it, and by DeleteConsumer, which removes from it.
   */
  ArrayList<HHFamilyFriend> items;
  /**
   * Built over an empty ArrayAdapter, so its count and rows come only from items;
   * notifyDataSetChanged must follow any change to items for the list to redraw.
   */
  ItemAdapter adapter;
  private ListView listView;
  private TextView descriptionText;
  private FamilyRepository repository;
  /**
   * Holds every load and delete subscription so onDestroyView can cancel them all at once.
   */
  private CompositeDisposable disposables;
  private ScrollView landingView;
  private TextView disclaimerDescriptionText;
  private View ffLayout;
  private ImageView profileImage;
  /**
   * Request code for the member detail screen; onActivityResult reloads on RESULT_OK for it and,
   * unlike code 1001, ignores any other result.
   */
  private int detailRequestCode = 1002;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called, so editItem stays null.
    setHasOptionsMenu(true);
  }

  /**
   * Shared by the landing add button and the add image; startActivity gives no request code, so
   * this screen's result never reaches onActivityResult.
   */
  static void startAddActivity(FamilyListFragment observer) {
    observer.startActivity(new Intent(observer.getActivity(), VerifyChildActivity.class));
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View view = paramLayoutInflater.inflate(R.layout.fragment_family_list, paramViewGroup, false);
    // Captured so the anonymous click listeners below can pass the fragment to startAddActivity.
    final FamilyListFragment observer = this;
    // A single catch covers the whole setup: any failure is logged and the partly bound view is
    // still returned.
    try {
      // Created first so loadMembers at the end has somewhere to add its subscription.
      disposables = new CompositeDisposable();
      this.repository = HHApplication.getApiClient().create(FamilyRepository.class);
      getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
      // Must exist before the adapter is attached, because ItemAdapter.getCount reads
      // items.size().
      this.items = new ArrayList<HHFamilyFriend>();
      this.listView = ((ListView)view.findViewById(R.id.listView_ff));
      view.findViewById(R.id.textView_norecordsfound);
      this.addFamilyButton = ((Button)view.findViewById(R.id.button_add_ff_landing));
      this.addFamilyButton.setTypeface(AppResources.getTypefaceRegular());
      this.addFamilyButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View paramView)
        {
          startAddActivity(observer);
        }
      });
      this.addImage = ((ImageView)view.findViewById(R.id.imageView_AddFamilyAndFriends));
      this.addImage.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View paramView)
        {
          startAddActivity(observer);
        }
      });
      this.profileImage = ((ImageView)view.findViewById(R.id.owner_profilePicture));
      this.landingView = ((ScrollView)view.findViewById(R.id.layout_landing));
      this.ffLayout = view.findViewById(R.id.layout_ff);
      ((TextView)view.findViewById(R.id.textView_header)).setTypeface(AppResources.getTypefaceBold());
      this.descriptionText = ((TextView)view.findViewById(R.id.textView_description));
      // Makes links inside the HTML description text clickable.
      this.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
      getString(R.string.ff_disclaimer_title);
      getString(R.string.ff_empty_info);
      // The description and disclaimer bodies are translated strings looked up by key and rendered
      // as HTML.
      this.descriptionText.setText(Html.fromHtml(common.AppUtils.translate(getActivity(), "disclaimer_ff_empty_info")));
      this.descriptionText.setTypeface(AppResources.getTypefaceMedium());
      this.descriptionText.setTypeface(AppResources.getTypefaceMedium());
      ((TextView)view.findViewById(R.id.textView_disclaimer_ff)).setTypeface(AppResources.getTypefaceMedium());
      this.disclaimerDescriptionText = ((TextView)view.findViewById(R.id.textView_disclaimerDescription_ff));
      this.disclaimerDescriptionText.setTypeface(AppResources.getTypefaceMedium());
      this.disclaimerDescriptionText.setText(Html.fromHtml(common.AppUtils.translate(getActivity(), "caregiver_disclaimer")));
      ((TextView)view.findViewById(R.id.textView_headerTitle_ff)).setTypeface(AppResources.getTypefaceBold());
      ((TextView)view.findViewById(R.id.textView_profilePicture)).setTypeface(AppResources.getTypefaceRegular());
      this.adapter = new ItemAdapter(getActivity());
      this.listView.setAdapter(this.adapter);
      // Caught on its own so a photo that fails to convert is logged and loadMembers below still
      // runs.
      try {
        if ((HHApplication.SINGPASSPROFILE != null) && (HHApplication.SINGPASSPROFILE.photo != null)) {
          this.profileImage.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.SINGPASSPROFILE.photo));
        }
      } catch (Exception e) {
        e.getMessage();
        AppUtils.logError();
      }
      // Needs repository, disposables, items and adapter, all set above.
      loadMembers();
    } catch (Exception e) {
      e.getMessage();
      AppUtils.logError();
    }
    return view;
  }

  @Override
  public void onDestroyView()
  {
    // Null-guarded because the composite is only created in onCreateView.
    if (this.disposables != null) {
      this.disposables.dispose();
    }
    super.onDestroyView();
  }

  /**
   * Shows the loading indicator, then fetches members on the IO scheduler and delivers the reply
   * on the main thread, where SuccessConsumer or ErrorConsumer handle it. It runs on first view
   * creation, after sign-in success, and after RESULT_OK from request code 1001 or from the detail
   * screen.
   */
  private void loadMembers()
  {
    try {
      AppUtils.showLoading(getActivity());
      Disposable disposable = this.repository.getMembers()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SuccessConsumer(this), new ErrorConsumer(this));
      // Added so onDestroyView can dispose it.
      this.disposables.add(disposable);
    } catch (Exception e) {
      e.getMessage();
      AppUtils.logError();
    }
  }

  /**
   * true means no members: the landing layout and its title show and the edit item hides; false
   * shows the list layout and its title, shows the edit item and redraws the rows from items.
   */
  final void setEmptyState(boolean paramBoolean) {
    if (paramBoolean) {
      if (this.editItem != null) {
        this.editItem.setVisible(false);
      }
      this.landingView.setVisibility(View.VISIBLE);
      this.ffLayout.setVisibility(View.GONE);
      AppUtils.setTitle(getActivity(), getString(R.string.ff_screen_landing));
    }
    else {
      // This branch uses editItem without a null check, so onCreateOptionsMenu must have run
      // first.
      this.editItem.setVisible(true);
      this.adapter.notifyDataSetChanged();
      this.landingView.setVisibility(View.GONE);
      this.ffLayout.setVisibility(View.VISIBLE);
      AppUtils.setTitle(getActivity(), getString(R.string.ff_screen_list));
    }
  }

  // TAG is declared by a supertype
  static String getLogTag() {
    return TAG;
  }

  @Override
  public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    // Inflated through the activity's MenuInflater rather than the one passed in; only action_edit
    // from this menu is handled below.
    getActivity().getMenuInflater().inflate(R.menu.medication_details_menu, paramMenu);
    this.editItem = paramMenu.findItem(R.id.action_edit);
    // Sets the first visibility from whatever items holds now; setEmptyState updates it after each
    // load or delete.
    if ((this.items != null) && (this.items.size() > 0)) {
      this.editItem.setVisible(true);
    }
    else {
      this.editItem.setVisible(false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
    // The edit item flips editing and its own title between the done and edit strings;
    // notifyDataSetChanged re-runs getView so the delete buttons appear or hide.
    if (paramMenuItem.getItemId() == R.id.action_edit) {
      if (!this.editing) {
        paramMenuItem.setTitle(R.string.ff_done);
        this.editing = true;
      }
      else {
        paramMenuItem.setTitle(R.string.ff_edit);
        this.editing = false;
      }
      this.adapter.notifyDataSetChanged();
      // The edit-list title is set on both toggles and stays until the next setEmptyState replaces
      // it.
      AppUtils.setTitle(getActivity(), getString(R.string.ff_screen_edit_list));
      return true;
    }
    return super.onOptionsItemSelected(paramMenuItem);
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
    // For 1001, RESULT_OK reloads. Any other result opens HHDashboardActivity with CLEAR_TOP |
    // SINGLE_TOP, which clears the activities above an existing instance and reuses it.
    if (paramInt1 == 1001) {
      if (paramInt2 == Activity.RESULT_OK) {
        loadMembers();
      }
      else {
        app.ActivityHolder chain = new app.ActivityHolder(requireActivity());
        Intent localIntent = new Intent(chain.activity, HHDashboardActivity.class);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        chain.activity.startActivity(localIntent);
      }
    } else if (paramInt1 == this.detailRequestCode) {
      if (paramInt2 == Activity.RESULT_OK) {
        loadMembers();
      }
    } else {
      super.onActivityResult(paramInt1, paramInt2, paramIntent);
    }
  }

  @Override
  public void onAuthSuccess(String value)
  {
    // Called by the sign-in runner launched on a RED_ZONE_TOKEN_EXPIRED reply; the value is
    // ignored and the list is fetched again.
    loadMembers();
  }

  /**
   * Renders rows from the outer items list and the editing flag, keeping each row's views in a
   * ViewHolder in the row tag and the shown member in the name view's tag, so listeners look up
   * the current member when clicked.
   */
  public final class ItemAdapter extends ArrayAdapter<String> {
    private int layoutRes = R.layout.item_family_member;
    private Context context;

    public ItemAdapter(Context context) {
      super(context, R.layout.item_family_member);
      this.context = context;
    }

    /**
     * Overridden so the adapter's own empty storage is ignored; items must be non-null before the
     * list is attached.
     */
    @Override
    public final int getCount()
    {
      return items.size();
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
      final ItemAdapter  adapter = this;
      ViewHolder localViewHolder;
      // Only a newly inflated row looks up its views, sets fonts and gets a delete listener; a
      // recycled row reuses the holder from its tag.
      if (paramView == null) {
        paramView = ((Activity) context).getLayoutInflater().inflate(layoutRes, paramViewGroup, false);
        localViewHolder = new ViewHolder();
        localViewHolder.nameText = ((TextView)paramView.findViewById(R.id.textview_ff_name));
        localViewHolder.nameText.setTypeface(AppResources.getTypefaceBold());
        localViewHolder.nricText = ((TextView)paramView.findViewById(R.id.textView_ff_nric));
        localViewHolder.nricText.setTypeface(AppResources.getTypefaceMedium());
        localViewHolder.ageText = ((TextView)paramView.findViewById(R.id.textView_ff_age));
        localViewHolder.ageText.setTypeface(AppResources.getTypefaceMedium());
        localViewHolder.photoView = ((ImageView)paramView.findViewById(R.id.imageView_ff_Image));
        localViewHolder.deleteButton = ((Button)paramView.findViewById(R.id.delete_caregiver));
        final View row = paramView;
        localViewHolder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View view)
          {
            // The member is read through the row's tags at click time rather than captured,
            // because a recycled row may show a different member than when the listener was
            // attached.
            Object tag = ((ViewHolder)row.getTag()).nameText.getTag();
            final HHFamilyFriend firm = (HHFamilyFriend)tag;
            final FamilyListFragment ff = adapter.getOuter();
            AppUtils.showLoading(ff.getActivity());
            // The member id string is parsed as an int, so a non-numeric id throws
            // NumberFormatException in the click handler before any request is made; the reply
            // goes to DeleteConsumer and errors go to ErrorHandler.
            Disposable disposable = ff.repository.deleteMember(Integer.parseInt(firm.getMemberId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteConsumer(ff, firm), new ErrorHandler(ff));

            // Registered so the delete request is disposed with the rest in onDestroyView.
            ff.disposables.add(disposable);
          }
        });
        paramView.setTag(localViewHolder);
        }else {
          localViewHolder = (ViewHolder)paramView.getTag();
        }

        // Set on every bind, not just on inflation, so recycled rows follow the current edit mode.
        if (editing) {
          localViewHolder.deleteButton.setVisibility(View.VISIBLE);
        }
        else {
          localViewHolder.deleteButton.setVisibility(View.GONE);
        }

        // Safe to index because getCount returns items.size().
        final HHFamilyFriend member = items.get(paramInt);
        localViewHolder.nameText.setText(member.getDisplayName());
        // The NRIC is shown masked, while the member object keeps it unmasked.
        localViewHolder.nricText.setText(app.AppUtils.maskString(member.getNRIC()));
        String str = FamilyListFragment.TAG;

        app.CommonUtils.parseDate(member.getAge(), false);
        // The age field holds the date of birth string set by SuccessConsumer and is shown
        // unchanged.
        localViewHolder.ageText.setText(member.getAge());

        // Photos are base64 strings; a null or empty one, or one whose decoding throws, falls back
        // to the avatar drawable.
        if ((member.getPhoto() != null) && (!member.getPhoto().equals(""))) {
          try {
            // Flag 0 is Base64.DEFAULT.
            byte[] bytes = Base64.decode(member.getPhoto(), 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            localViewHolder.photoView.setImageBitmap(bitmap);
          } catch (Exception e) {
            FamilyListFragment.getLogTag();
            e.getMessage();
            AppUtils.logError();
            localViewHolder.photoView.setImageDrawable(context.getDrawable(R.drawable.avatar));
          }
        }else{
          localViewHolder.photoView.setImageDrawable(context.getDrawable(R.drawable.avatar));
        }

        // Re-tagged on every bind so the delete and row listeners read the member this row now
        // shows.
        localViewHolder.nameText.setTag(member);
        // The listener is attached to the row itself, so clicked is the row and its tag is the
        // ViewHolder.
        paramView.setOnClickListener(new View.OnClickListener()  {
          public final void onClick(View clicked) {
            ViewHolder holder = (ViewHolder)clicked.getTag();
            Object tag = holder.nameText.getTag();
            HHFamilyFriend localItem = (HHFamilyFriend)tag;
            // For an NRIC value N, a photo equal to N.png in any letter case passes through
            // unchanged; any other non-empty photo is treated as base64, given to saveBitmap, and
            // replaced on the member inside items by what saveBitmap returns, before the member is
            // sent on.
            if ((localItem.getPhoto() != null) && (!localItem.getPhoto().isEmpty()) && (!localItem.getPhoto().equalsIgnoreCase(localItem.getNRIC() + ".png")))
            {
              Bitmap b = app.CommonUtils.base64ToBitmap(localItem.getPhoto());
              localItem.setPhoto(common.AppUtils.saveBitmap(adapter.getOuter().getActivity(), b, localItem.getNRIC()));
            }
            Intent localIntent = new Intent(adapter.getOuter().getActivity(), LoginFamilyActivity.class);
            // The member goes under the Dependent extra, and detailRequestCode routes the result
            // back to the reload branch of onActivityResult.
            localIntent.putExtra("Dependent", localItem);
            adapter.getOuter().startActivityForResult(localIntent, detailRequestCode);
          }
        });
        return paramView;
    }

      /**
       * Row views, found once per inflated row and kept in the row's tag.
       */
      final class ViewHolder
      {
        Button deleteButton;
        TextView nameText;
        TextView nricText;
        TextView ageText;
        ImageView photoView;
      }
      /**
       * Gives the nested listeners the enclosing fragment.
       */
      final FamilyListFragment getOuter()
      {
        return FamilyListFragment.this;
      }
  }

  /**
   * The members list: each member becomes an HHFamilyFriend row (its date of birth in the age
   * field, which the row shows), and the landing layout shows while there are none. An error reply
   * shows its message.
   */
  static final class SuccessConsumer implements io.reactivex.functions.Consumer
  {
    private FamilyListFragment fragment;

    SuccessConsumer(FamilyListFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
      final FamilyListFragment fragment = this.fragment;
      // Of the two handlers, the first rebuilds the list from the reply and the second reports the
      // reply's code; both hide the indicator shown by loadMembers.
      ResponseHandler.INSTANCE.handle((GetFamilyMembersResponse) obj, new ResponseHandler<GetFamilyMembersResponse>() {
        @Override
        public void apply(GetFamilyMembersResponse response) {
          AppUtils.hideProgress();
          // Clearing first makes a reload replace the rows rather than append; a null member list
          // leaves items empty, so the landing layout shows.
          fragment.items.clear();
          if (response.getFamilyMembers() != null) {
            for (GetFamilyMembersResponse.FamilyMembers member : response.getFamilyMembers()) {
              HHFamilyFriend friend = new HHFamilyFriend();
              friend.setMemberId(member.getMemberId());
              friend.setDisplayName(member.getDisplayName());
              friend.setNRIC(member.getMemberNric());
              friend.setRelationship(member.getRelationship());
              friend.setProfileIdentifier(member.getProfileIdentifier());
              friend.setAge(member.getDateOfBirth());
              friend.setPhoto(member.getPhoto());
              fragment.items.add(friend);
            }
          }
          fragment.setEmptyState(fragment.items.isEmpty());
        }
      }, new ResponseHandler<GetFamilyMembersResponse>() {
        @Override
        public void apply(GetFamilyMembersResponse response) {
          AppUtils.hideProgress();
          // A RED_ZONE_TOKEN_EXPIRED code launches the sign-in runner with this fragment as
          // listener, and its onAuthSuccess reloads; any other code shows a dialog formatted from
          // the code and message.
          if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
          else AppUtils.showDialog(fragment.requireActivity(), "", ErrorMessages.format(response.code, response.message), true);
        }
      });
    }
  }

  /**
   * The member deleted from the list's edit mode: the row goes and the landing layout shows once
   * none are left. An error reply shows its message.
   */
  static final class DeleteConsumer implements io.reactivex.functions.Consumer
  {
    private FamilyListFragment fragment;
    /**
     * The instance taken from items when the delete button was tapped, so items.remove can match
     * it after the reply.
     */
    private HHFamilyFriend member;

    DeleteConsumer(FamilyListFragment fragment, HHFamilyFriend member) {
      this.fragment = fragment;
      this.member = member;
    }

    @Override
    public final void accept(Object obj) {
      final FamilyListFragment fragment = this.fragment;
      ResponseHandler.INSTANCE.handle((BaseResponse) obj, new ResponseHandler<BaseResponse>() {
        @Override
        public void apply(BaseResponse response) {
          AppUtils.hideProgress();
          // Removing then calling setEmptyState redraws the rows, or switches to the landing
          // layout once the last member is gone.
          fragment.items.remove(member);
          fragment.setEmptyState(fragment.items.isEmpty());
        }
      }, new ResponseHandler<BaseResponse>() {
        @Override
        public void apply(BaseResponse response) {
          AppUtils.hideProgress();
          // On an error reply the member stays in items and the rows are unchanged.
          AppUtils.showDialog(fragment.requireActivity(), "", ErrorMessages.format(response.code, response.message), true);
        }
      });
    }
  }
}
