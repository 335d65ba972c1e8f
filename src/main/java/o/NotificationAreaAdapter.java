/*
 * Shows each notice group's id as a one-line row and opens that group's messages when a row is
 * tapped. It reads the list straight from viewModel.notifications on each bind and count, and
 * redraws the whole list whenever that value changes.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.DashboardViewModel;

/**
 * Lists the notice groups of the dashboard's notification area (mNotificationAreaViewModel). The
 * list is re-read whenever the view model's notifications change.
 */
public final class NotificationAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DashboardViewModel viewModel;

    public NotificationAreaAdapter(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        // Any change, including the reset to null at the start of a load, triggers a full rebind
        // with no item diffing.
        viewModel.notifications.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(viewModel.notifications.value.get(position).groupId);
        // A tapped group opens the notifications screen's list of that group's messages.
        NoticeGroup group = viewModel.notifications.value.get(position);
        // groupId must parse as an int, or Integer.parseInt throws on tap; the group is captured
        // on each bind, so a recycled row opens the group it now shows.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new android.content.Intent(v.getContext(), NotificationActivity.class)
                .putExtra("GroupId", Integer.parseInt(group.groupId)).putExtra("title", v.getContext().getString(sg.gov.jallelin.healthhub.R.string.school_health_notifications))
                .putExtra("ScreenName", "Notifications Details - School Health")));
    }

    @Override
    public int getItemCount() {
        List<NoticeGroup> groups = viewModel.notifications.value;
        // A null list, which NotificationLoader sets while a request runs, counts as no rows.
        return groups == null ? 0 : groups.size();
    }
}
