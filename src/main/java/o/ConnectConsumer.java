/*
 * Hosts a filter screen: it reads a title, two category strings and earlier selections from the
 * launching intent, asks DirectoryFilterLoader to build the filter rows, and shows them through
 * FilterAdapter in a RecyclerView. Row clicks go to selectItem, which treats groups up to order
 * builder.selectedCount - 1 as one section and later groups as another, and passes that section's
 * bounds to deselectRange before selecting or expanding a row. Child rows can open
 * EndConsumerHelper, and its result is copied back into the clicked row by index. Pressing apply
 * walks the selected groups into SelectedGrandParentItem trees, checks the search keyword, and
 * returns them under "selectedValuesArray" with RESULT_OK. The clear menu action deselects and
 * collapses every visible row.
 */
package o;

import app.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.ChildItem;
import sg.gov.jallelin.healthhub.directory.models.GrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.MoreOptionsItem;
import sg.gov.jallelin.healthhub.directory.models.ParentItem;
import sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.SelectedParentItem;

/**
 * The activity passes itself to FilterAdapter as the fourth constructor argument and implements
 * OnFilterActionListener through collapse, expand and openChildDialog.
 */
public class ConnectConsumer extends BaseActivity implements OnFilterActionListener {
    private RecyclerView recyclerView;

    /**
     * Built in onCreate; besides loading the rows, its selectedCount marks where the first section
     * of groups ends for selectItem and for the clear action.
     */
    private DirectoryFilterLoader builder;
    FilterAdapter adapter;
    private String directoryCategory = null;
    private String dirParentCategory = null;
    /**
     * Filled from the incoming "selectedValuesArray" extra, which may be absent and leave it null,
     * and replaced by a new list each time apply is pressed.
     */
    private ArrayList<SelectedGrandParentItem> selectedItems;

    /**
     * Row index saved by openChildDialog so onActivityResult knows which ChildItem to update when
     * the detail screen returns.
     */
    private int clickedPosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory_filters);

        setTitle("Filters");
        // Every extra is optional; without a bundle the title stays "Filters", both categories
        // stay null and no earlier selections are passed to the loader.
        Bundle bundle = getIntent().getExtras();
        final ConnectConsumer activity = this;

        if (bundle != null) {
            if (bundle.containsKey("title")) {
                setTitle(bundle.getString("title"));
            }

            if (bundle.containsKey("directoryCategory")) {
                directoryCategory = bundle.getString("directoryCategory");
            }

            if (bundle.containsKey("dirParentCategory")) {
                dirParentCategory = bundle.getString("dirParentCategory");
            }

            if (bundle.containsKey("selectedValuesArray")) {
                selectedItems = bundle.getParcelableArrayList("selectedValuesArray");
            }
        }

        // The screen name joins both categories, for example parent "Clinics" and category "GP"
        // give "Directory - Clinics - GP - Filter"; a missing category prints as "null".
        app.CommonUtils.logScreenView(this, String.format("Directory - %1$s - %2$s",
                dirParentCategory, directoryCategory + " - Filter"));

        recyclerView = findViewById(R.id.recycler_view);
        Button button = findViewById(R.id.button_apply_filter);
        button.setTypeface(FontHelper.getTypeface());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    ConnectConsumer consumer = activity;
                    DirectoryFilterLoader builder = consumer.builder;
                    // Only top-level rows come from the adapter's visibleItems; the parent and
                    // child selections beneath each selected group are read through getChildren.
                    List<ExpandableItem> items = consumer.adapter.visibleItems;
                    // A fresh list is built on every press, so selections from an earlier attempt
                    // never carry over.
                    consumer.selectedItems = new ArrayList<SelectedGrandParentItem>();

                    if (items != null && items.size() > 0) {
                        for (int i = 0; i < items.size(); i++) {
                            ExpandableItem filterItem = items.get(i);
                            // Unselected groups are skipped entirely, even if some of their
                            // children are selected.
                            if (filterItem.isSelected() && filterItem instanceof GrandParentItem) {
                                GrandParentItem grandParentItem = (GrandParentItem) filterItem;
                                SelectedGrandParentItem selectedGrandParentItem = new SelectedGrandParentItem();
                                selectedGrandParentItem.setCode(grandParentItem.getCode());
                                selectedGrandParentItem.setSearchText(grandParentItem.getSearchText());

                                for (ExpandableItem item : grandParentItem.getChildren()) {

                                    // A group may hold ParentItem children, whose selected
                                    // ChildItem rows are nested under a SelectedParentItem, or
                                    // ChildItem rows directly, which are attached to the group
                                    // itself.
                                    if (item instanceof ParentItem && item.isSelected()) {
                                        ParentItem parentItem = (ParentItem) item;
                                        SelectedParentItem selectedParentItem = new SelectedParentItem();
                                        selectedParentItem.setCode(parentItem.getCode());

                                        for (ExpandableItem subItem : parentItem.getChildren()) {

                                            if (subItem instanceof ChildItem && subItem.isSelected()) {
                                                selectedParentItem.addChild(DirectoryFilterLoader.toSelectedChildItem((ChildItem) subItem));
                                            }
                                        }

                                        if (selectedParentItem.getChildren() != null) {
                                            selectedGrandParentItem.addParent(selectedParentItem);
                                        }

                                    } else if (item instanceof ChildItem && item.isSelected()) {
                                        selectedGrandParentItem.addChild(DirectoryFilterLoader.toSelectedChildItem((ChildItem) item));
                                    }
                                }
                                consumer.selectedItems.add(selectedGrandParentItem);
                            }
                        }
                    }

                    // The keyword check looks only at the first selected group: if its code is
                    // "search" and its text is whitespace only, such as "   ", the field is
                    // cleared, a dialog asks for keywords and the screen stays open; otherwise
                    // text such as " fever " is trimmed to "fever".
                    Intent returnIntent = new Intent();

                    // Validate keyword
                    if (activity.selectedItems.size() > 0
                            && activity.selectedItems.get(0).getCode().equalsIgnoreCase("search")
                            && !TextUtils.isEmpty(activity.selectedItems.get(0).getSearchText())) {
                        // Validate keyword
                        if (kotlin.text.StringsKt.isBlank(activity.selectedItems.get(0).getSearchText())) {
                            // Clear search keyword
                            for (int i = 0; i < activity.adapter.getItemCount(); i++) {
                                // The search row is found by its "search" code, and only that row
                                // has its text emptied and redrawn.
                                if (activity.adapter.visibleItems.get(i) instanceof GrandParentItem
                                        && activity.adapter.visibleItems.get(i).getCode().equalsIgnoreCase("search")) {
                                    ((GrandParentItem) activity.adapter.visibleItems.get(i)).setSearchText("");
                                    activity.adapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                            ViewUtils.showDialog(activity, "", "Please enter your keyword(s).");
                            // Returning here skips setResult and finish, so the user can type
                            // again while selectedItems keeps the list built above.
                            return;
                        } else {
                            activity.selectedItems.get(0).setSearchText(activity.selectedItems.get(0).getSearchText().trim());
                        }
                    }

                    // A search group that is the only selection and has empty text counts as no
                    // filter, so the list is emptied and no extra is attached.
                    if (activity.selectedItems.size() == 1 && activity.selectedItems.get(0).getCode().equalsIgnoreCase("search") && TextUtils.isEmpty(activity.selectedItems.get(0).getSearchText())) {
                        activity.selectedItems.clear();
                    }

                    // With nothing selected the result is still RESULT_OK, but it carries no
                    // "selectedValuesArray" extra.
                    if (activity.selectedItems != null && activity.selectedItems.size() > 0) {
                        returnIntent.putExtra("selectedValuesArray", activity.selectedItems);
                    }

                    activity.setResult(RESULT_OK, returnIntent);
                    activity.finish();

                } catch (Exception e) {
                    // Any exception while building or validating the selection is logged, and the
                    // activity stays open without setting a result.
                    e.getMessage();
                    ViewUtils.logError();
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        builder = new DirectoryFilterLoader(this);
        View.OnClickListener onItemClicked = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConnectConsumer consumer = activity;
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a detached
                // view; selectItem's lookup then throws, and the click is only logged.
                ConnectConsumer.selectItem(consumer, consumer.recyclerView.getChildAdapterPosition(view));
            }
        };

        // clinicsKey is set from the intent's category before loadFilters runs; selectedItems,
        // which is null when no extra came in, is passed along.
        builder.clinicsKey = directoryCategory;
        Collection mExpandableItemList = builder.loadFilters(selectedItems);

        adapter = new FilterAdapter(this, onItemClicked, mExpandableItemList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_directory_filters, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Until onCreate has built the adapter, menu clicks go straight to the default handling.
        if (adapter == null) {
            return super.onOptionsItemSelected(item);
        }
        int id = item.getItemId();

        // The search text is emptied here without a redraw; the full notifyDataSetChanged below
        // repaints that row along with the deselected rows.
        if (id == R.id.action_clear_filters) {

            // Clear keyword search
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.visibleItems.get(i) instanceof GrandParentItem
                        && adapter.visibleItems.get(i).getCode().equalsIgnoreCase("search")) {
                    ((GrandParentItem) adapter.visibleItems.get(i)).setSearchText("");
                    break;
                }
            }

            // Clear adapter selection
            FilterAdapter adapter = this.adapter;
            List<ExpandableItem> list = adapter.visibleItems;
            if (!(list == null || list.size() == 0)) {
                // Every visible row is deselected and passed to collapseItem with true, followed
                // by one full refresh.
                for (int k = 0; k < adapter.visibleItems.size(); k++) {
                    ExpandableItem filterItem = adapter.visibleItems.get(k);
                    filterItem.setSelected(false);
                    adapter.collapseItem(filterItem, true);
                }
                adapter.notifyDataSetChanged();
            }

            // Collapse the sections
            if (this.adapter.getItemCount() > 0) {

                // After the reset, position 0 is toggled, and so is position selectedCount + 1;
                // with selectedCount 3 that is position 4, toggled only when at least 5 rows
                // exist.
                this.adapter.toggle(0);
                if (this.adapter.getItemCount() > this.builder.selectedCount + 1) {
                    this.adapter.toggle(this.builder.selectedCount + 1);
                }
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void collapse(int n) {
        ImageView imageView;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
        // fails the instanceof check, so off-screen rows get no icon animation; only IconHolder
        // rows are handled here.
        if (this.recyclerView.findViewHolderForAdapterPosition(n) instanceof FilterAdapter.IconHolder) {
            imageView = ((FilterAdapter.IconHolder) this.recyclerView.findViewHolderForAdapterPosition(n)).icon;
        } else {
            imageView = null;
        }

        if (imageView != null) {
            FilterAdapter.rotateIcon(false, imageView);
            FilterAdapter.animateIcon(false, imageView);
        }
    }

    @Override
    public final void expand(int n) {
        // ExpandableHolder is checked before IconHolder, and either way the icon is rotated and
        // animated toward the expanded state.
        ImageView imageView = null;
        if (this.recyclerView.findViewHolderForAdapterPosition(n) instanceof FilterAdapter.ExpandableHolder) {
            imageView = ((FilterAdapter.ExpandableHolder) this.recyclerView.findViewHolderForAdapterPosition(n)).icon;
        } else if (this.recyclerView.findViewHolderForAdapterPosition(n) instanceof FilterAdapter.IconHolder) {
            imageView = ((FilterAdapter.IconHolder) this.recyclerView.findViewHolderForAdapterPosition(n)).icon;
        }
        if (imageView != null) {
            FilterAdapter.rotateIcon(true, imageView);
            FilterAdapter.animateIcon(true, imageView);
        }
    }

    @Override
    public final void openChildDialog(int position, ExpandableItem data) {
        // The saved position pairs the later result with this row, and request code 3434 is the
        // code onActivityResult matches.
        clickedPosition = position;

        Intent intent = new Intent(this, EndConsumerHelper.class);
        intent.putExtra("directoryCategory", directoryCategory);
        intent.putExtra("dirParentCategory", dirParentCategory);

        // The item is attached under "child_item_with_values" only when it is a ChildItem;
        // otherwise only the two categories are sent.
        if (data instanceof ChildItem) {
            ChildItem childItem = (ChildItem) data;
            intent.putExtra("child_item_with_values", childItem);
        }

        startActivityForResult(intent, 3434);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, leaving the row unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 3434:
                if (data == null) {
                    break;
                }
                Bundle extras = data.getExtras();
                if (extras == null || !extras.containsKey("selectedValuesArray")) {
                    return;
                }

                // Entries in the returned list are matched to the row's values by index, and only
                // their selected flags are used.
                ArrayList<ChildItem> childrenValue = extras.getParcelableArrayList("selectedValuesArray");

                if (childrenValue != null) {

                    // NOTE: Update the list to reflect the changes
                    if (this.adapter.visibleItems.get(this.clickedPosition) instanceof ChildItem) {
                        // Flags are copied only when both lists have the same length, e.g. four
                        // values and four returned items; on a mismatch nothing is copied, but the
                        // row is still redrawn.
                        ChildItem childItem = (ChildItem) this.adapter.visibleItems.get(this.clickedPosition);
                        if (childItem.getValues().size() == childrenValue.size()) {
                            for (int i = 0; i < childItem.getValues().size(); i++) {
                                ((ExpandableItem) childItem.getValues().get(i)).setSelected(childrenValue.get(i).isSelected());
                            }
                        }
                        adapter.notifyItemChanged(this.clickedPosition);
                    }
                }
                break;
            default:
                break;
        }

    }

    // -----------------------------------------------------------------------------------
    // [START ClickOnItem]
    // -----------------------------------------------------------------------------------
    static void selectItem(final ConnectConsumer consumer, final int position) {
        // A bad position, such as -1 from a detached view, makes the list lookup throw; the error
        // is logged and the click is ignored.
        ExpandableItem filterItem;
        try {
            filterItem = consumer.adapter.visibleItems.get(position);
        } catch (Exception e) {
            e.getMessage();
            ViewUtils.logError();
            return;
        }

        // Do nothing if click on More options button
        if (filterItem instanceof MoreOptionsItem) return;

        try {

            // For a group with component type 1 in an ExpandableHolder row, the keyboard is shown
            // for that holder's group view; any other click hides the keyboard.
            if (filterItem instanceof GrandParentItem
                    && ((GrandParentItem) filterItem).getComponentType() == 1) {
                if (consumer.recyclerView.findViewHolderForAdapterPosition(position) instanceof FilterAdapter.ExpandableHolder) {

                    GeneralUtils.showKeyboard(consumer, ((FilterAdapter.ExpandableHolder) consumer.recyclerView.findViewHolderForAdapterPosition(position)).group);
                }
            } else {
                // Clear selections
                GeneralUtils.hideKeyboard(consumer);
            }

            // Only ExpandableHolder rows take part in the section handling; any other row is
            // simply toggled.
            if (consumer.recyclerView.findViewHolderForAdapterPosition(position) instanceof FilterAdapter.ExpandableHolder) {

                int firstPosition = 0;
                // Groups whose order is at most selectedCount - 1 form the first section and later
                // groups the second; a clicked row that is not a GrandParentItem counts as order 0
                // and so falls in the first section.
                int parentOrder = consumer.adapter.visibleItems.get(position) instanceof GrandParentItem ? consumer.adapter.visibleItems.get(position).getOrder() : 0;
                int lastPosition = 0;

                // Example with selectedCount 3: a group of order 1 gives firstPosition 0,
                // lastPosition at the group of order 2 and parentOrder 2; if no such group exists,
                // lastPosition stays 0.
                if (parentOrder <= consumer.builder.selectedCount - 1) {

                    for (int i = 0; i < consumer.adapter.getItemCount(); i++) {
                        if (consumer.adapter.visibleItems.get(i) instanceof GrandParentItem
                                && consumer.adapter.visibleItems.get(i).getOrder() == consumer.builder.selectedCount - 1) {
                            lastPosition = i;
                            parentOrder = consumer.adapter.visibleItems.get(i).getOrder();
                            break;
                        }
                    }

                } else {
                    // For a group of order 4 with selectedCount 3, firstPosition is the first
                    // group with order above 2, lastPosition is the final row, and parentOrder
                    // ends as the order of the last group from there on.
                    for (int j = 0; j < consumer.adapter.getItemCount(); j++) {
                        if (consumer.adapter.visibleItems.get(j) instanceof GrandParentItem
                                && consumer.adapter.visibleItems.get(j).getOrder() > consumer.builder.selectedCount - 1) {
                            firstPosition = j;
                            break;
                        }
                    }

                    lastPosition = consumer.adapter.getItemCount() - 1;

                    for (int k = firstPosition; k < consumer.adapter.getItemCount(); k++) {
                        if (consumer.adapter.visibleItems.get(k) instanceof GrandParentItem) {
                            parentOrder = consumer.adapter.visibleItems.get(k).getOrder();
                        }
                    }
                }

                // A row without children is selected directly after its section is deselected; a
                // collapsed row with children has its section deselected and is then expanded; an
                // expanded row with children is left as is.
                if (filterItem.getChildren() == null || filterItem.getChildren().size() <= 0) {
                    consumer.adapter.deselectRange(firstPosition, lastPosition, parentOrder);
                    filterItem.setSelected(true);

                } else if (filterItem.isCollapsed() && filterItem.getChildren() != null && filterItem.getChildren().size() > 0) {
                    consumer.adapter.deselectRange(firstPosition, lastPosition, parentOrder);

                    // The index is looked up again after deselectRange instead of reusing
                    // position, and the expand is posted through a Handler with a 1 ms delay.
                    final int mPosition = consumer.adapter.visibleItems.indexOf(filterItem);
                    // Expand the item after a short delay
                    new Handler().postDelayed(new ItemReadRunnable(consumer, mPosition), 1);
                }

            } else {
                consumer.adapter.toggle(position);
            }

        } catch (Exception e) {
            e.getMessage();
            ViewUtils.logError();
        }
    }
}
