package o;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The HCSA records list's adapter as HcsaRecordsListener reads it: its row count and the group
 * titles it already shows (a later page does not add a shown title again).
 */
public abstract class HcsaRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> titles;
}
