/*
 * Shows a mixed RecyclerView list of ListItem entries whose viewType picks the row: 1 is a
 * select-all header, 2 a medication name with a checkbox, and 3 an HTML description.
 * onCreateViewHolder inflates the layout for a type, and onBindViewHolder fills the holder by
 * checking its class. The adapter-wide selectAll flag is shared state: the header checkbox sets it
 * and triggers a full rebind, and each medication row reads it on bind to decide its checkbox. Row
 * selection lives in the HHPMLOrderedMedication models, not in the views, so recycled views take
 * their state from the model.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLOrderedMedication;

/**
 * Adapter that builds the list of ordered medications from a list of items.
 */

public final class OrderedMedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the header's listener. While it is true, every bind of a non-discontinued
     * medication forces that medication selected.
     */
    private boolean selectAll;
    /**
     * For types 2 and 3, each item's value must be an HHPMLOrderedMedication, or the casts in
     * onBindViewHolder throw.
     */
    public List<ListItem> items;

    public OrderedMedicationAdapter(List<ListItem> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {// select all options
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ph_list_select_all_header, parent, false);
            return new SelectAllViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ph_list_item_ordered_medication, parent, false);
            return new MedicationViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ph_html_medication_desc, parent, false);
            return new DescriptionViewHolder(view);
        }
        // Any viewType other than 1, 2 or 3 yields no holder, so items must carry only those three
        // types.
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v, int position) {

        final ListItem data = items.get(position);
        if (v instanceof SelectAllViewHolder) {
            final SelectAllViewHolder holder = (SelectAllViewHolder) v;
            // The listener is removed before setChecked so that this programmatic change does not
            // fire the previous listener, which on uncheck would clear every row's selection.
            holder.selectAllBox.setOnCheckedChangeListener(null);
            if (selectAll) {
                holder.selectAllBox.setChecked(true);
            } else {
                holder.selectAllBox.setChecked(false);
            }
            holder.selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override

                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking only raises the flag. The rows pick up the selection when they are
                    // rebound.
                    if (isChecked)
                        selectAll = true;

                    else {
                        selectAll = false;
                        // Turning select-all off clears every medication row's selection.
                        for (ListItem item : items) {
                            if (item.viewType == 2) {
                                ((HHPMLOrderedMedication) item.value).setMedSelected(false);
                            }
                        }
                    }
                    // This rebinds every row, so medication checkboxes reflect the new flag at
                    // once.
                    notifyDataSetChanged();
                }
            });
        } else if (v instanceof MedicationViewHolder) {
            MedicationViewHolder holder = (MedicationViewHolder) v;
            HHPMLOrderedMedication orderedMedication = (HHPMLOrderedMedication) data.value;
            if (!TextUtils.isEmpty(orderedMedication.getMedicationName())) {
                holder.nameView.setText(orderedMedication.getMedicationName());

                // equalsIgnoreCase is called on the status directly, so a row with a name needs a
                // non-null status.
                if (orderedMedication.getStatus().equalsIgnoreCase("Discontinued")) {
                    holder.nameView.setPaintFlags(holder.nameView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Clears only strike-through. A recycled view may still carry it from a
                    // discontinued row.
                    holder.nameView.setPaintFlags(holder.nameView.getPaintFlags() & ~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);

                }
                // The listener is detached first so that setting a recycled checkbox does not
                // write into the medication this view showed before.
                holder.selectBox.setOnCheckedChangeListener(null);
                if (selectAll) {
                    // Discontinued medications are left out of select-all and never forced
                    // selected here.
                    if (!orderedMedication.getStatus().equalsIgnoreCase("Discontinued")) {
                        holder.selectBox.setChecked(true);
                        orderedMedication.setMedSelected(true);
                    }
                } else {
                    // With select-all off, each bind shows the model's own selection.
                    holder.selectBox.setChecked(orderedMedication.isMedSelected());
                }
                // A fresh listener is bound to this row's model, so a tap updates the right
                // medication even after the view is recycled.
                holder.selectBox.setOnCheckedChangeListener(new MedicationCheckListener(orderedMedication));
                if (!TextUtils.isEmpty(orderedMedication.getStatus()) && orderedMedication.getStatus().equalsIgnoreCase("Discontinued")) {
                    // Hiding the checkbox means a discontinued medication cannot be selected by
                    // tapping.
                    holder.selectBox.setVisibility(View.GONE);
                } else {
                    holder.selectBox.setVisibility(View.VISIBLE);
                }

            } else {
                // A row without a name hides its checkbox and clears the text and strike-through,
                // so a recycled view shows nothing stale.
                holder.selectBox.setVisibility(View.GONE);
                holder.nameView.setText("");
                holder.nameView.setPaintFlags(holder.nameView.getPaintFlags() & ~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else if (v instanceof DescriptionViewHolder) {
            final DescriptionViewHolder holder = (DescriptionViewHolder) v;
            final HHPMLOrderedMedication orderedMedication = (HHPMLOrderedMedication) data.value;
            // Loads the HTML when there is some. An empty value clears the WebView.
            if (!TextUtils.isEmpty(orderedMedication.getItemHtml())) {
                // The HTML is passed through HtmlUtils.formatHtml and loaded with an empty base
                // URL as UTF-8 text/html.
                holder.htmlView.loadDataWithBaseURL("",
                        HtmlUtils.formatHtml(orderedMedication.getItemHtml()), "text/html", "utf-8", "");
            } else {
                holder.htmlView.loadDataWithBaseURL("", "", "text/html", "utf-8", "");
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The item's own viewType is returned unchanged, and it is the value onCreateViewHolder
        // switches on.
        return items.get(position).viewType;
    }

    /**
     * Looks up the name and checkbox views once per inflated view, so binds reuse them.
     */
    public final class MedicationViewHolder extends RecyclerView.ViewHolder {
        FontTextView nameView;
        CheckBox selectBox;

        public MedicationViewHolder(View itemView) {
            super(itemView);
            // The orderedmed_name view in the layout must be a FontTextView, or this cast throws.
            nameView = (FontTextView) itemView.findViewById(R.id.orderedmed_name);
            selectBox = (CheckBox) itemView.findViewById(R.id.select_med);

        }

    }


    public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
        WebView htmlView;

        public DescriptionViewHolder(View itemView) {
            super(itemView);
            htmlView = (WebView) itemView.findViewById(R.id.orderedmed_html_desc);
        }
    }

    /**
     * Holds the header's checkbox, whose listener onBindViewHolder replaces on every bind.
     */
    public final class SelectAllViewHolder extends RecyclerView.ViewHolder {
        CheckBox selectAllBox;

        public SelectAllViewHolder(View itemView) {
            super(itemView);
            selectAllBox = (CheckBox) itemView.findViewById(R.id.select_all);
        }

    }


}
