/*
 * Feeds a RecyclerView a mixed inbox list in which each element's runtime type picks its row kind:
 * a String is an HTML header, an Integer is type 2 with no layout, and anything else is cast to an
 * inbox message. Both bind entry points go through bindItem. Message rows keep their position as
 * the view tag, and one shared click listener reports that index and its element to
 * OnItemActionListener.
 */
package common;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetInboxMessageResponse;

public final class InboxAdapter extends BaseRecyclerAdapter
{

    public InboxAdapter(List<Object> list, OnItemActionListener onitemactionlistener)
    {
        // One listener serves every message row. It reads the position stored by bindItem and
        // looks the element up at click time.
        onItemClickListener = new android.view.View.OnClickListener() {

            public final void onClick(View view)
            {
                int i = ((Integer)view.getTag()).intValue();
                listener.onItemAction(i, items.get(i));
            }
        };
        items = list;
        loading = false;
        listener = onitemactionlistener;
    }

    /**
     * Rows of type 2 or -1 get nothing here. Message rows get date, title and text, a background
     * for unread rows (white, -1, for read ones), the click listener, and an arrow decision.
     */
    private void bindItem(ItemViewHolder itemviewholder, int i)
    {
        int j = getItemViewType(i);
        if (j == 0)
        {
            itemviewholder.titleView.setText(Html.fromHtml(items.get(i).toString()));
        } else
        if (j == 1)
        {
            GetInboxMessageResponse.MessageList messagelist = (GetInboxMessageResponse.MessageList)items.get(i);
            ItemViewHolder.getDateView(itemviewholder).setText(messagelist.getMessageDateText());
            itemviewholder.titleView.setText(messagelist.getTitle());
            itemviewholder.messageView.setText(messagelist.getMessage());
            if (!messagelist.isRead())
            {
                itemviewholder.rootView.setBackgroundColor(-1315345);
            } else
            {
                itemviewholder.rootView.setBackgroundColor(-1);
            }
            itemviewholder.rootView.setTag(Integer.valueOf(i));
            itemviewholder.rootView.setOnClickListener(onItemClickListener);
            // The arrow starts hidden (8 is View.GONE) because recycled holders may still show it
            // from an earlier bind; the branches below only turn it on (0 is View.VISIBLE).
            itemviewholder.arrowView.setVisibility(8);
            String s = messagelist.getCategory();
            byte byte0 = -1;
            // The hash-then-equals pair takes only exact codes. getCategory must not return null,
            // since hashCode is called on it, and an unknown code keeps -1 so the arrow stays
            // hidden.
            switch (s.hashCode())
            {
            default:
                break;

            case 2149: 
                if (s.equals("CH"))
                {
                    byte0 = 0;
                }
                break;

            case 2645: 
                if (s.equals("SH"))
                {
                    byte0 = 1;
                }
                break;

            case 2113: 
                if (s.equals("BC"))
                {
                    byte0 = 5;
                }
                break;

            case 2460: 
                if (s.equals("MI"))
                {
                    byte0 = 2;
                }
                break;

            case 76406: 
                if (s.equals("MKT"))
                {
                    byte0 = 4;
                }
                break;

            case 2708: 
                if (s.equals("UI"))
                {
                    byte0 = 3;
                }
                break;
            }
            // CH, SH, MI and UI always show the arrow; MKT and BC depend on their action URL.
            switch (byte0)
            {
            default:
                break;

            case 0:
            case 1:
                itemviewholder.arrowView.setVisibility(0);
                return;

            case 2:
            case 3:
                itemviewholder.arrowView.setVisibility(0);
                return;

            case 4:
            case 5:
                // These categories only show the arrow when they carry a link
                if (messagelist.getActionUrl() instanceof String)
                {
                    // A null URL fails the instanceof test and an empty one returns early; for
                    // example, a BC message with an empty URL keeps the arrow hidden.
                    if (TextUtils.isEmpty(messagelist.getActionUrl()))
                    {
                        return;
                    }
                    itemviewholder.arrowView.setVisibility(0);
                }
                break;
            }
        }
    }

    /**
     * Ids are positions, so an item's id shifts when entries are inserted before it.
     */
    public final long getItemId(int i)
    {
        return (long)i;
    }

    /**
     * A heading String followed by two messages gives types 0, 1, 1.
     */
    public final int getItemViewType(int i)
    {
        int j;
        try
        {
            if (items.get(i) instanceof String)
            {
                j = 0;
            } else
            if (items.get(i) instanceof Integer)
            {
                j = 2;
            } else
            {
                j = 1;
            }
        }
        catch (Exception exception)
        {
            // Any failure, such as a position past the end, yields -1, and onCreateViewHolder then
            // returns null.
            return -1;
        }
        return j;
    }

    public final int getItemCount()
    {
        int i;
        if (items == null)
        {
            i = 0;
        } else
        {
            i = items.size();
        }
        return i;
    }

    @Override
    public final void bindHolder(BaseRecyclerAdapter.BaseViewHolder holder, int i)
    {
        bindItem((ItemViewHolder)holder, i);
    }

    /**
     * Whichever bind path the base class uses, binding runs through bindItem.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder articlerecyclerviewholder, int i)
    {
        bindItem((ItemViewHolder)articlerecyclerviewholder, i);
    }

    /**
     * Layouts are inflated without attaching to the parent; type 2 wraps no view at all.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        Context context = viewgroup.getContext();
        ItemViewHolder itemviewholder;
        switch (i)
        {
        case 0:
            itemviewholder = new ItemViewHolder(LayoutInflater.from(context).inflate(sg.gov.jallelin.healthhub.R.layout.item_inbox_header, viewgroup, false), i);
            break;

        case 1:
            itemviewholder = new ItemViewHolder(LayoutInflater.from(context).inflate(sg.gov.jallelin.healthhub.R.layout.item_inbox_message, viewgroup, false), i);
            break;

        case 2:
            itemviewholder = new ItemViewHolder(null, i);
            break;

        default:
            itemviewholder = null;
            break;
        }
        return itemviewholder;
    }

    public List<Object> items;
    public OnItemActionListener listener;
    private boolean loading;
    private android.view.View.OnClickListener onItemClickListener;

    /**
     * Which fields get set depends on the row type given to the constructor; the rest stay null.
     */
    public static final class ItemViewHolder extends BaseRecyclerAdapter.BaseViewHolder
    {

        static TextView getDateView(ItemViewHolder itemviewholder)
        {
            return itemviewholder.dateView;
        }

        private TextView dateView;
        private View arrowView;
        private TextView messageView;
        private View rootView;
        private TextView titleView;

        public ItemViewHolder(View view, int i)
        {
            super(view);
            rootView = view;
            if (i == 1)
            {
                titleView = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.tv_list_item_title);
                dateView = (TextView)rootView.findViewById(sg.gov.jallelin.healthhub.R.id.tv_list_item_time);
                messageView = (TextView)rootView.findViewById(sg.gov.jallelin.healthhub.R.id.tv_list_item_message);
                rootView.findViewById(sg.gov.jallelin.healthhub.R.id.tv_view);
                rootView.findViewById(sg.gov.jallelin.healthhub.R.id.tv_clear);
                arrowView = rootView.findViewById(sg.gov.jallelin.healthhub.R.id.img_arrow);
                return;
            }
            if (i == 0)
            {
                titleView = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.tv_title);
            }
        }
    }


    public interface OnItemActionListener
    {

        public abstract void onItemAction(int i, Object obj);
    }

}
