/*
 * Shows a list of prescription summaries as rows of a scrolling list, reusing each row view
 * through a holder kept in the view's tag. The first two positions are fixed rows, a disclaimer
 * and a summary header. Later positions show the facility, clinician and order date of the item at
 * that position, and a tap passes the item to the presenter. As a scroll listener, the adapter
 * also asks the presenter for more entries when the end of the list comes into view.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

public final class OrderedMedicationAdapter extends ArrayAdapter<o.PrescriptionSummary> implements AbsListView.OnScrollListener {
   /**
    * Holds the end position (first visible plus visible count) at which more entries were last
    * requested. It starts at 0.
    */
   private int lastEndPosition;
   private int layoutResId;
   o.RecordListPresenter listener;
   private ArrayList<o.PrescriptionSummary> items;
   private Context context;

   public OrderedMedicationAdapter(Context context, ArrayList<o.PrescriptionSummary> items, o.RecordListPresenter listener) {
      // The list is kept in items rather than given to super, so getCount and getView read it
      // directly.
      super(context, sg.gov.jallelin.healthhub.R.layout.item_ordered_medication_summary);
      this.items = items;
      this.layoutResId = sg.gov.jallelin.healthhub.R.layout.item_ordered_medication_summary;
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final int getCount() {
      // Counts every entry, including the entries at positions 0 and 1, whose content is never
      // shown.
      return this.items.size();
   }

   @Override
   public final View getView(final int position, View convertView, ViewGroup parent) {
      // Runs for every position, so entries must exist at 0 and 1 even though only their slots are
      // used.
      o.PrescriptionSummary item = this.items.get(position);
      ViewHolder holder;
      if(convertView == null) {
         // The cast needs an Activity as the context; any other Context makes this throw
         // ClassCastException.
         convertView = ((Activity)this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
         holder = new ViewHolder();
         holder.disclaimerHeader = (TextView)convertView.findViewById(sg.gov.jallelin.healthhub.R.id.textView_disclaimerHeader);
         holder.summaryHeaderSection = convertView.findViewById(sg.gov.jallelin.healthhub.R.id.orderedmed_summary_header_section);
         holder.contentLayout = convertView.findViewById(sg.gov.jallelin.healthhub.R.id.layout_content);
         holder.dateText = (TextView)convertView.findViewById(sg.gov.jallelin.healthhub.R.id.orderedmed_date);
         holder.venueText = (TextView)convertView.findViewById(sg.gov.jallelin.healthhub.R.id.orderedmed_labelVenue);
         holder.clinicianText = (TextView)convertView.findViewById(sg.gov.jallelin.healthhub.R.id.orderedmed_hcpname);
         convertView.findViewById(sg.gov.jallelin.healthhub.R.id.orderedmed_arrowRight);
         convertView.setTag(holder);
      } else {
         // A reused view may come from a different kind of row, so each branch below resets the
         // visibility of all three sections and the click listener.
         holder = (ViewHolder)convertView.getTag();
      }

      // Position 0 shows the disclaimer, position 1 the summary header, the rest are entries.
      String text;
      if(position == 0) {
         // If loading the disclaimer fails, the error is caught and the row still renders, but the
         // text view keeps whatever text it had before.
         try {
            text = o.DisclaimerDbHelper.getDisclaimer(this.context, "disclaimer_ph_orderedmed", true);
            holder.disclaimerHeader.setText(Html.fromHtml(text));
         } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
         }

         // 0 is View.VISIBLE and 8 is View.GONE.
         holder.disclaimerHeader.setVisibility(0);
         holder.summaryHeaderSection.setVisibility(8);
         holder.contentLayout.setVisibility(8);
         // Removes any listener left by a recycled entry row, so the header rows don't respond to
         // taps.
         convertView.setOnClickListener(null);
      } else if(position == 1) {
         holder.summaryHeaderSection.setVisibility(0);
         holder.disclaimerHeader.setVisibility(8);
         holder.contentLayout.setVisibility(8);
         convertView.setOnClickListener(null);
      } else {
         // The item is stored on contentLayout's tag, so the click handler reads whichever item is
         // bound at tap time, even after recycling.
         holder.contentLayout.setTag(item);
         holder.disclaimerHeader.setVisibility(8);
         holder.summaryHeaderSection.setVisibility(8);
         holder.contentLayout.setVisibility(0);
         holder.venueText.setText("Facility: " + item.facility);
         holder.clinicianText.setText("Clinician: " + item.clinician);
         // A parsed date prints on two lines, day and short month above the four-digit year; a
         // date that can't be parsed shows N/A.
         Date date = AppUtils.parseDate(item.orderDate, false);
         if(date == null) {
            text = "N/A";
         } else {
            CharSequence dayMonth = DateFormat.format("dd MMM", date);
            CharSequence year = DateFormat.format("yyyy", date);
            StringBuilder builder = new StringBuilder();
            builder.append(dayMonth);
            builder.append("\n");
            builder.append(year);
            text = builder.toString();
         }

         holder.dateText.setText(text);
         convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               // The clicked view is convertView, whose tag is the holder, so this reaches the
               // item currently bound to the row.
               o.PrescriptionSummary selected = (o.PrescriptionSummary)((ViewHolder)clicked.getTag()).contentLayout.getTag();
               OrderedMedicationAdapter.this.listener.onItemSelected(selected);
            }
         });
      }

      return convertView;
   }

   // Requests more entries once each time the end of the list becomes visible.
   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // With 10 items, first visible 6 and 4 visible, the sum is 10 and equals the total, so more
      // is requested and 10 is remembered. Further scroll events at the end also give 10 and are
      // ignored until the total grows.
      firstVisibleItem += visibleItemCount;
      if(firstVisibleItem == totalItemCount && this.lastEndPosition != firstVisibleItem) {
         this.lastEndPosition = firstVisibleItem;
         this.listener.onLoadMore();
      }

   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
   }

   /**
    * Caches the row's child views so findViewById runs only when a view is inflated.
    */
   final class ViewHolder {
      TextView clinicianText;
      View contentLayout;
      TextView dateText;
      TextView disclaimerHeader;
      View summaryHeaderSection;
      TextView venueText;
   }
}
