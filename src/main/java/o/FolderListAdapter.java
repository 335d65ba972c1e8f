/*
 * RecyclerView adapter that renders one mixed list of objects as four row kinds: a disclaimer, a
 * section header string, a folder card and an error list. getItemViewType maps each item's runtime
 * class to a type code, onCreateViewHolder inflates the matching layout and holder for that code,
 * and onBindViewHolder casts the holder and item back and fills the views. The list from the
 * constructor is kept by reference, so changing it and notifying the adapter changes what is
 * shown. Folder rows report taps to the click listener with the tapped Folder.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Holder for type 0 rows; its one text view shows the disclaimer item's value, or is hidden
     * when the item is not a DisclaimerItem.
     */
    public final class DisclaimerViewHolder extends RecyclerView.ViewHolder
    {
        private TextView title;

        public DisclaimerViewHolder(View view)
        {
            super(view);
            title = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.disclaimer_text);
        }
    }
    
    /**
     * Holder for type 3 rows; the text view receives the bullet list built from an ErrorListItem's
     * entries.
     */
    public final class ErrorMessageViewHolder extends RecyclerView.ViewHolder
    {
        private TextView message;

        public ErrorMessageViewHolder(View view)
        {
            super(view);
            message = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_errormessage);
        }
    }
    /**
     * Holder for type 2 folder cards; it registers itself as the click listener of the whole row
     * view, so a tap anywhere on the row reaches onClick.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder
        implements android.view.View.OnClickListener
    {

        private TextView contact;
        private TextView date;
        private TextView description;
        private TextView header;
        /**
         * Reference to the enclosing adapter, set in the constructor, so onClick reads the
         * adapter's current items and listener at tap time.
         */
        private FolderListAdapter holder;
        private TextView title;

        /**
         * Static accessor to the private date field, used by onBindViewHolder when writing the
         * last-updated text.
         */
        static TextView getDateView(FolderViewHolder folderViewHolder)
        {
            return folderViewHolder.date;
        }

        @Override
        public final void onClick(View view)
        {
            // The position is read at click time rather than stored at bind time, so it indexes
            // items as they are currently laid out.
            int i = getLayoutPosition();
            try
            {
                // If the item at that position is not a Folder, the cast throws and the tap is
                // only logged as a warning, never forwarded to the listener.
                Folder folder = (Folder)holder.items.get(i);
                holder.listener.onFolderClick(folder);
            }
            catch (ClassCastException classcastexception)
            {
                classcastexception.getMessage();
                AppUtils.logWarning();
            }
        }

        public FolderViewHolder(View view)
        {
            super(view);
            holder = FolderListAdapter.this;
            header = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.folder_header_title);
            title = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.folder_title);
            contact = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.folder_issue_contact);
            description = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.folder_desc);
            date = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.folder_updated_date);
            view.setOnClickListener(this);
        }
    }


    /**
     * Used only to look up the translated contact disclaimer when binding folders.
     */
    private Context context;
    /**
     * Heterogeneous rows; the type code of each entry is decided by its class in getItemViewType.
     */
    private List<Object> items;
    private OnFolderClickListener listener;

    public FolderListAdapter(Context context1, ArrayList<Object> arraylist, OnFolderClickListener clicklistener)
    {
        context = context1;
        items = arraylist;
        listener = clicklistener;
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    /**
     * Checks run in a fixed order and the first matching class wins; for example a String returns
     * 1, and an unknown class returns -1, which onCreateViewHolder sends to its default branch.
     */
    @Override
    public final int getItemViewType(int i)
    {
        if (items.get(i) instanceof Folder)
            return 2;
        if (items.get(i) instanceof DisclaimerItem)
            return 0;
        if (items.get(i) instanceof String)
            return 1;
        if (items.get(i) instanceof ErrorListItem)
            return 3;
        else
            return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        RecyclerView.ViewHolder baseholder = viewholder;
        // Dispatch uses the holder's own type, fixed when it was created from getItemViewType, so
        // each case's holder cast matches what onCreateViewHolder built; unknown types bind
        // nothing.
        switch (baseholder.getItemViewType())
        {
        default:
            return;

        case 0:
            DisclaimerViewHolder disclaimerholder = (DisclaimerViewHolder)baseholder;
            try
            {
                // A ClassCastException here means the item is not a disclaimer; the text view is
                // then set to GONE (8).
                DisclaimerItem disclaimeritem = (DisclaimerItem)items.get(i);
                disclaimerholder.title.setText(disclaimeritem.value);
                return;
            }
            catch (ClassCastException classcastexception)
            {
                disclaimerholder.title.setVisibility(8);
            }
            return;

        case 1:
            SectionHeaderViewHolder headerholder = (SectionHeaderViewHolder)baseholder;
            try
            {
                // A non-String item leaves the header as it was and returns.
                String s2 = (String)items.get(i);
                headerholder.title.setText(s2);
                // The border is recoloured on every bind with a fixed blue parsed from a hex
                // string.
                headerholder.border.setBackgroundColor(Color.parseColor("#0099cc"));
                return;
            }
            catch (ClassCastException classcastexception1)
            {
                return;
            }

        case 2:
            FolderViewHolder folderholder = (FolderViewHolder)baseholder;
            try
            {
                // If the item is not a Folder the cast throws, the empty catch below swallows it
                // and the holder keeps its previous contents.
                Folder folder = (Folder)items.get(i);
                // The header repeats the folder title in upper case above the normal title.
                folderholder.header.setText(folder.title.toUpperCase());
                folderholder.title.setText(folder.title);
                // The translated disclaimer may hold HTML; converting it to plain text means the
                // emptiness check below sees only visible text.
                String disclaimer = Html.fromHtml(common.AppUtils.translate(context, "pml_issue_contact_disclaimer")).toString();
                // The contact line is shown (0 is VISIBLE) only when the source is exactly PML and
                // the disclaimer is non-empty; otherwise it is set to GONE and cleared, so a
                // recycled holder does not keep a previous folder's text.
                if (folder.source.equals("PML") && !disclaimer.isEmpty())
                {
                    folderholder.contact.setVisibility(0);
                    folderholder.contact.setText(disclaimer);
                }
                else
                {
                    folderholder.contact.setVisibility(8);
                    folderholder.contact.setText("");
                }
                folderholder.description.setText(Html.fromHtml(folder.description));
                // A missing or unparseable date gives null; the calendar then keeps the current
                // time, whose year is computed but not shown because dateText becomes N/A.
                Date date = app.CommonUtils.parseDate(folder.updatedDate, false);
                Calendar calendar = Calendar.getInstance();
                if (date != null)
                {
                    calendar.setTime(date);
                }
                // Year padded to four digits
                String year = String.valueOf(calendar.get(1));
                // Left-pads the year with zeros to four characters: year 987 gives 0987, and a
                // four-digit year is unchanged.
                String paddedYear = (new StringBuilder()).append("0000".substring(0, 4 - year.length())).append(year).toString();
                // The text is a two-digit day, an abbreviated month and a space from the dd MMM
                // pattern, followed by the padded year; a null date gives N/A instead.
                String dateText = date == null ? "N/A" : (new StringBuilder()).append(DateFormat.format("dd MMM ", date).toString()).append(paddedYear).toString();
                FolderViewHolder.getDateView(folderholder).setText((new StringBuilder()).append("Last updated: ").append(dateText).toString());
            }
            catch (ClassCastException classcastexception2)
            {
            }
            return;

        case 3:
            ErrorMessageViewHolder messageholder = (ErrorMessageViewHolder)baseholder;
            String s1 = "";
            ErrorListItem errorlist = (ErrorListItem)items.get(i);
            // Builds one HTML string: each entry becomes a bullet entity, its code, a space and
            // its message, with a br tag between entries but none after the last. Two entries A1
            // "x" and B2 "y" give bullet A1 x, break, bullet B2 y; an empty list leaves the text
            // empty.
            for (int j = 0; j < errorlist.entries.size(); j++)
            {
                ErrorEntry entry = errorlist.entries.get(j);
                StringBuilder stringbuilder = new StringBuilder();
                stringbuilder.append(s1).append("&#8226; ").append(entry.code).append(" ").append(entry.message);
                String s3 = stringbuilder.toString();
                if (j != errorlist.entries.size() - 1)
                {
                    s3 = (new StringBuilder()).append(s3).append("<br/>").toString();
                }
                s1 = s3;
            }

            // Html.fromHtml turns the bullet entity and the br tags into displayed characters and
            // line breaks.
            messageholder.message.setText(Html.fromHtml(s1));
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
        View view;
        // Each type code from getItemViewType gets its own layout and holder; inflating with
        // attach set to false lets RecyclerView attach the row itself while the parent still
        // supplies layout params.
        switch (i)
        {
        case 0:
            view = layoutinflater.inflate(2131558793, viewgroup, false);
            return new DisclaimerViewHolder(view);

        case 1:
            view = layoutinflater.inflate(sg.gov.jallelin.healthhub.R.layout.item_month_header, viewgroup, false);
            return new SectionHeaderViewHolder(view);

        case 2:
            view = layoutinflater.inflate(2131558812, viewgroup, false);
            return new FolderViewHolder(view);

        case 3:
            view = layoutinflater.inflate(2131558801, viewgroup, false);
            return new ErrorMessageViewHolder(view);

        // Type -1 and any other code land here; the holder's type stays that code, so
        // onBindViewHolder's default branch binds nothing to it.
        default:
            view = layoutinflater.inflate(sg.gov.jallelin.healthhub.R.layout.item_month_header, viewgroup, false);
            return new DisclaimerViewHolder(view);
        }
    }

    /**
     * Holder for type 1 rows: a title text view and a border view whose background is set on bind.
     */
    public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder
    {
        private View border;
        private TextView title;

        public SectionHeaderViewHolder(View view)
        {
            super(view);
            title = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_labelSectionHeader);
            border = view.findViewById(sg.gov.jallelin.healthhub.R.id.view_blueBorder);
        }
    }


}
