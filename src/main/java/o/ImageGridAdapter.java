/*
 * Adapts an array of drawable resource ids to grid cells that each show the image plus a label.
 * The item_pml_sheet_icon layout is inflated only when no view is offered for reuse, and the two
 * child views are cached in a ViewHolder stored as the view's tag.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Each item is an image resource id, shown beside a label: the PML bottom sheet's grid
 * (HHPmlLatestFragment).
 */
public final class ImageGridAdapter extends ArrayAdapter<Integer> {
    private Activity activity;

    static final class ViewHolder {
        TextView textView;
        ImageView imageView;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }

    public ImageGridAdapter(Activity activity, Integer[] numArr) {
        super(activity, sg.gov.jallelin.healthhub.R.layout.item_pml_sheet_icon, numArr);
        this.activity = activity;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view already carries its ViewHolder tag, so findViewById runs only once per
        // inflated cell.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(sg.gov.jallelin.healthhub.R.layout.item_pml_sheet_icon, viewGroup, false);
            viewHolder = new ViewHolder((byte) 0);
            viewHolder.imageView = (ImageView) view.findViewById(sg.gov.jallelin.healthhub.R.id.image);
            viewHolder.textView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.btm_sheet_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Positions 0 and 1 get fixed labels; later positions get no setText here, so their text
        // is whatever the inflated or recycled cell already holds.
        viewHolder.imageView.setImageResource(getItem(i).intValue());
        if (i == 0) {
            viewHolder.textView.setText("Enter");
        } else if (i == 1) {
            viewHolder.textView.setText("Select");
        }
        return view;
    }
}
