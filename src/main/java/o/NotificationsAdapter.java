/*
 * Turns a mixed list of NoticeGroup headers and message entries into RecyclerView rows, choosing
 * the layout from each entry's class. Header rows show the group photo from a saved file, a Base64
 * string or a default avatar. Message rows show the title and text and pass the tapped message to
 * the listener. The constructor keeps the caller's list reference, so later changes to it show
 * once the adapter is notified.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * The notice-group list of NotificationsFragment: each NoticeGroup is a header row with the
 * member's photo, followed by that group's messages; a tapped message goes to the listener.
 */
public final class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Object> items;
    private final OnItemClickListener listener;

    public NotificationsAdapter(Context context, List<Object> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a NoticeGroup gets type 1 and is later cast to MessageList in
        // onBindViewHolder, so the list should hold only those two kinds.
        return items.get(position) instanceof NoticeGroup ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never asks the other methods for a
        // position.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the group header layout and every other type gets the message layout; the
        // holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.item_notice_group : R.layout.item_inbox_message, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof NoticeGroup) {
            // The photo is Base64 until the fragment saves it as a file under photoName.
            NoticeGroup group = (NoticeGroup) item;
            ImageView photo = holder.itemView.findViewById(R.id.img_profile);
            // Three cases: an empty or null photo shows the default avatar; a value equal,
            // ignoring case, to photoName plus ".png" is loaded as a file (photoName "p1" with
            // photo "P1.PNG" matches); anything else is decoded as Base64.
            if (TextUtils.isEmpty(group.photo)) {
                photo.setImageResource(R.drawable.avatar);
            } else if (group.photo.equalsIgnoreCase(group.photoName + ".png")) {
                photo.setImageBitmap(common.AppUtils.loadBitmap(context, group.photo));
            } else {
                photo.setImageBitmap(app.CommonUtils.base64ToBitmap(group.photo));
            }
            // Header rows set no text and get no click listener.
            return;
        }
        GetNoitificationsResponse.MessageList message = (GetNoitificationsResponse.MessageList) item;
        ((TextView) holder.itemView.findViewById(R.id.tv_list_item_title)).setText(message.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_list_item_message)).setText(message.getMessage());
        // The lambda captures this row's message, so a recycled holder gets a new listener for its
        // new entry on each bind.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(message));
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }
}
