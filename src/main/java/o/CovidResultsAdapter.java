/*
 * Lays out a fixed header of two rows followed by the test records, and binds each row through
 * Android data binding. Callers fill the three public fields directly. getItemCount and
 * getItemViewType turn a list position into one of four view types (0 profile, 1 remarks, 2 middle
 * record, 3 bottom record). onCreateViewHolder inflates the matching layout into a typed holder,
 * and onBindViewHolder pushes the matching model into that holder's binding. The class never calls
 * a notify method itself, so whoever changes the fields must tell the RecyclerView.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Lists a COVID-19 test result: the profile first, then the remarks, then one row per record,
 * the last record being drawn as the bottom of the card.
 */
@SuppressWarnings("unchecked")
public final class CovidResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Used only to get a LayoutInflater for the item layouts.
     */
    private final Context context;
    
    /**
     * Row 0 is bound from this, and getItemCount stays 0 until it and remarks are both non-null.
     */
    public CovidResultProfile profile;
    
    /**
     * Row 1 is bound from this, and it gates the item count together with profile.
     */
    public CovidResultRemarks remarks;
    
    /**
     * The size of this list sets the item count and the bottom row's position, and rows read it by
     * index, so it must not be null once profile and remarks are set.
     */
    public List<CovidResultModels.Record> records;
    
    public CovidResultsAdapter(Context context) {
        this.context = context;
        // The list starts as a static value taken from MaybeCallbackObserver through a raw,
        // unchecked cast, and the class-level suppression covers that cast.
        records = (List) MaybeCallbackObserver.MediaBrowserCompat$CustomActionResultReceiver;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Kotlin intrinsic throws at once when parent is null.
        Intrinsics.checkNotNullParameter((Object) parent, "parent");
        ViewDataBinding binding;
        // The view types here must match the four values getItemViewType returns, and any other
        // value throws.
        switch(viewType) {
            case 0:
                // attachToParent is false because the RecyclerView adds the holder's view to the
                // parent itself.
                binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), sg.gov.jallelin.healthhub.R.layout.item_covid_test_profile, parent, false);
                Intrinsics.checkNotNullExpressionValue((Object) binding, "DataBindingUtil.inflate(\u2026t_profile, parent, false)");
                // The cast depends on this layout generating a ResultProfileBinding.
                return new ProfileViewHolder((ResultProfileBinding)binding);
            case 1:
                binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), sg.gov.jallelin.healthhub.R.layout.item_covid_test_remarks, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026t_remarks, parent, false)");
                return new RemarksViewHolder((ResultRemarksBinding)binding);
            case 2:
                // Type 2 covers every record row except the last one.
                binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131558766, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026rd_middle, parent, false)");
                return new MiddleViewHolder((ResultMiddleBinding)binding);
            case 3:
                // Type 3 is used for exactly one row, the last record, which closes the card.
                binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131558764, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026rd_bottom, parent, false)");
                return new BottomViewHolder((ResultBottomBinding)binding);
            default:
                throw new RuntimeException("Invalid ViewType received");
        }
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object) holder, "holder");
        // The switch uses the holder's own type rather than recomputing it from the position, so
        // each cast matches the holder that onCreateViewHolder made.
        switch(holder.getItemViewType()) {
            case 0:
                // Returning early leaves the binding with whatever it showed before, which matters
                // for recycled holders.
                if(this.profile == null) {
                    return;
                }
                ((ProfileViewHolder)holder).binding.setProfile(this.profile);
                return;
            case 1:
                if(this.remarks == null) {
                    return;
                }
                RemarksViewHolder remarksHolder = (RemarksViewHolder)holder;
                View root = remarksHolder.binding.write;
                // The text and toggle views are looked up under the binding root, and the toggle
                // switches between the two localized labels.
                ExpandableTextView remarksText = (ExpandableTextView) root.findViewById(sg.gov.jallelin.healthhub.R.id.item_covid_test_remarks_text);
                remarksText.attachToggle((TextView) root.findViewById(sg.gov.jallelin.healthhub.R.id.item_covid_test_remarks_toggle),
                        Localizer.localize("Read more"),
                        Localizer.localize("Show less"));
                // LinkMovementMethod makes links inside the remarks text respond to taps.
                remarksText.setMovementMethod(LinkMovementMethod.getInstance());
                remarksHolder.binding.setRemarks(this.remarks);
                return;
            case 2:
                MiddleViewHolder middleHolder = (MiddleViewHolder)holder;
                CovidResultModels.Record record;
                // Records begin after the two header rows. For example, with 3 records the count
                // is 5: position 2 reads records[0] and position 3 reads records[1].
                Intrinsics.checkNotNullParameter(record = this.records.get(position - 2), "record");
                middleHolder.binding.setRecord(record);
                return;
            case 3:
                BottomViewHolder bottomHolder = (BottomViewHolder)holder;
                CovidResultModels.Record lastRecord;
                // The bottom row sits at records.size() + 1, so the index is records.size() - 1.
                // With 3 records, position 4 reads records[2].
                Intrinsics.checkNotNullParameter(lastRecord = this.records.get(position - 2), "record");
                bottomHolder.binding.setRecord(lastRecord);
                return;
            default:
                throw new RuntimeException("Invalid ViewType received");
        }
    }
    
    @Override
    public final int getItemCount() {
        // The count is 0 until both profile and remarks exist, and records + 2 after that. With an
        // empty list it is 2, showing only the profile and remarks rows.
        return(this.profile != null? this.remarks != null:false)?this.records.size() + 2:0;
    }
    
    @Override
    public final int getItemViewType(int position) {
        if(position == 0) {
            return 0;
        }
        if(position == 1) {
            return 1;
        }
        // With no records this equals 1, but position 1 has already matched remarks, so no bottom
        // row appears.
        if(position == this.records.size() + 1) {
            return 3;
        }
        // Positions 2 through records.size() become middle rows. With a single record, none do.
        return 2;
    }
    
    /**
     * Each holder keeps its binding so onBindViewHolder can set the model later, and it passes the
     * binding's write view to the base class as the row view.
     */
    public static final class BottomViewHolder extends RecyclerView.ViewHolder {
        final ResultBottomBinding binding;
        
        public BottomViewHolder(ResultBottomBinding binding) {
            super(binding.write);
            Intrinsics.checkNotNullParameter((Object) binding, "binding");
            this.binding = binding;
        }
    }
    
    public static final class MiddleViewHolder extends RecyclerView.ViewHolder {
        final ResultMiddleBinding binding;
        
        public MiddleViewHolder(ResultMiddleBinding binding) {
            super(binding.write);
            Intrinsics.checkNotNullParameter((Object) binding, "binding");
            this.binding = binding;
        }
    }
    
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {
        final ResultProfileBinding binding;
    
        public ProfileViewHolder(ResultProfileBinding binding) {
            super(binding.write);
            Intrinsics.checkNotNullParameter((Object) binding, "binding");
            this.binding = binding;
        }
    }
    
    public static final class RemarksViewHolder extends RecyclerView.ViewHolder {
        final ResultRemarksBinding binding;
    
        public RemarksViewHolder(ResultRemarksBinding binding) {
            super(binding.write);
            Intrinsics.checkNotNullParameter((Object) binding, "binding");
            this.binding = binding;
        }
    }
}
