/*
 * Draws a horizontal divider drawable below every child currently attached to a RecyclerView,
 * spanning the width between its left and right padding.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import sg.gov.jallelin.healthhub.R;

public final class LineDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    @Override // app.SavedStateHandleController.MediaMetadataCompat
    public final void onDraw(Canvas canvas, RecyclerView savedStateHandleController) {
        int paddingLeft = savedStateHandleController.getPaddingLeft();
        int width = savedStateHandleController.getWidth() - savedStateHandleController.getPaddingRight();
        int childCount = savedStateHandleController.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = savedStateHandleController.getChildAt(i);
            // The top edge sits past the child's bottom margin. For example, a bottom of 200 and a
            // margin of 8 with a 2-pixel divider give bounds from 208 to 210.
            int bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin;
            int intrinsicHeight = this.divider.getIntrinsicHeight() + bottom;
            this.divider.setBounds(paddingLeft, bottom, width, intrinsicHeight);
            this.divider.draw(canvas);
        }
    }

    public LineDividerItemDecoration(Context context) {
        // The drawable is loaded once here and reused for every child on every draw.
        this.divider = context.getResources().getDrawable(R.drawable.line_divider);
    }
}
