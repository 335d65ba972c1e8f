/*
 * Expandable list adapter over named sections. Each header string is a group, and its children are
 * the MedicationItem list stored under that header in itemsByHeader. Every group and child lookup
 * goes through headers.get(position) and then the map, so each header needs a map entry. Rows are
 * inflated fresh on each call. The group arrow reflects whether the group is expanded, and a
 * child's label line is hidden when its label is empty.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import sg.gov.jallelin.healthhub.R;

public final class PrescriptionDetailAdapter extends BaseExpandableListAdapter
{
  /**
   * Defines group order; a group's position is its index here.
   */
  private ArrayList<String> headers;
  private Context context;
  /**
   * Children are found by header string, so two equal headers share one list.
   */
  private HashMap<String, ArrayList<MedicationItem>> itemsByHeader;
  public PrescriptionDetailAdapter(Context hCContext, ArrayList<String> _headers, HashMap<String, ArrayList<MedicationItem>> _itemsByHeader)
  {
    this.context = hCContext;
    this.headers = _headers;
    this.itemsByHeader = _itemsByHeader;
  }

  @Override
  public final int getGroupCount()
  {
    return this.headers.size();
  }

  @Override
  public final int getChildrenCount(int groupPosition)
  {
    // Precondition: every header has a list in the map, or get returns null and size throws.
    return ((ArrayList)this.itemsByHeader.get(this.headers.get(groupPosition))).size();
  }

  @Override
  public final Object getGroup(int groupPosition)
  {
    return this.headers.get(groupPosition);
  }

  @Override
  public final Object getChild(int groupPosition, int childPosition)
  {
    return ((ArrayList)this.itemsByHeader.get(this.headers.get(groupPosition))).get(childPosition);
  }

  @Override
  public final long getGroupId(int groupPosition)
  {
    // Ids are just positions and hasStableIds is false, so ids follow the current order only.
    return groupPosition;
  }

  @Override
  public final long getChildId(int groupPosition, int childPosition)
  {
    return childPosition;
  }

  @Override
  public final boolean hasStableIds()
  {
    return false;
  }

  @Override
  public final boolean isChildSelectable(int groupPosition, int childPosition)
  {
    // Child rows are display-only and cannot be selected.
    return false;
  }

  @Override
  public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent)
  {
    String headerTitle = (String)this.headers.get(groupPosition);
    GroupHolder holder = new GroupHolder();
    // A new header row is inflated on every call; the recycled view passed in is not reused.
    view = ((Activity)this.context).getLayoutInflater().inflate(R.layout.item_ordered_medication_detail_header, parent, false);
    holder.headerView = ((TextView)view.findViewById(R.id.orderedmed_detail_listheader));
    holder.arrowView = ((ImageView)view.findViewById(R.id.orderedmed_detail_arrow));
    holder.headerView.setText(headerTitle);
    // The arrow points up when the group is expanded and down when it is collapsed.
    if (isExpanded)
      holder.arrowView.setImageResource(R.drawable.arrow_up_white);
    else
      holder.arrowView.setImageResource(R.drawable.arrow_down_white);
    return view;
  }

  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    MedicationItem childItem = (MedicationItem)((ArrayList)this.itemsByHeader.get(this.headers.get(groupPosition))).get(childPosition);
    convertView = ((Activity)this.context).getLayoutInflater().inflate(R.layout.item_ordered_medication_detail, parent, false);

    ChildHolder holder = new ChildHolder();
    holder.headerView = ((TextView)convertView.findViewById(R.id.ordermed_detail_header));
    holder.contentView = ((TextView)convertView.findViewById(R.id.ordermed_detail_content));
    // An empty label hides the header line so only the details show; otherwise a colon is
    // appended, so Dose shows as Dose:.
    if (childItem.label.isEmpty())
      holder.headerView.setVisibility(View.GONE);
    else
      holder.headerView.setText(childItem.label + ":");

    holder.contentView.setText(childItem.details);
    convertView.setTag(holder);
    return convertView;
  }

  /**
   * Holds a child row's label and content views and is attached to the row as its tag.
   */
  final class ChildHolder {
    TextView headerView;
    TextView contentView;

    private ChildHolder() {  }
  }

  /**
   * Holds a group row's title text and expand arrow.
   */
  final class GroupHolder {
    TextView headerView;
    ImageView arrowView;

    private GroupHolder() {   }
  }
}
