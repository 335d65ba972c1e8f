/*
 * A chart row that shows a title, a value and a unit, and recolours all three plus its background
 * as a group when it is checked or unchecked. Both constructors run applyAttributes. That method
 * inflates the row into this layout, reads eight colours and two strings from the ChartRow
 * attributes, and starts the row unchecked. After construction, callers change only the value text
 * and the checked state.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.FontProvider;

/**
 * Chart row with title, value and unit texts. It switches between a checked and an unchecked
 * colour set, both read from the ChartRow attributes.
 */
public class ColoredRowLayout extends LinearLayout {
    private int checkedBackground;
    private int checkedTitleColor;
    private int checkedUnitColor;
    private int checkedValueColor;
    private View rootView;
    private LinearLayout rowContainer;
    private TextView titleView;
    private int uncheckedBackground;
    private int uncheckedTitleColor;
    private int uncheckedUnitColor;
    private int uncheckedValueColor;
    private TextView unitView;
    private TextView valueView;

    public ColoredRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public ColoredRowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated row directly inside this LinearLayout, so
        // the child lookups below search that inflated tree.
        this.rootView = inflate(context, R.layout.item_growth_chart_row, this);
        this.rowContainer = (LinearLayout) this.rootView.findViewById(R.id.chartgrid_container);
        this.titleView = (TextView) this.rootView.findViewById(R.id.chartgrid_measurement_name);
        this.valueView = (TextView) this.rootView.findViewById(R.id.chartgrid_measurement_value);
        this.unitView = (TextView) this.rootView.findViewById(R.id.chartgrid_measurement_unit);
        getResources();
        // The numeric indices passed to the getters are positions in the ChartRow styleable array:
        // 0 and 1 are the text attributes, and 2 to 9 are the colours.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChartRow);
        String title = ta.getString(0);
        String unit = ta.getString(1);
        // Checked colours fall back to -1 when the attribute is absent, and unchecked colours fall
        // back to -15658735.
        this.checkedBackground = ta.getColor(6, -1);
        this.uncheckedBackground = ta.getColor(2, -15658735);
        this.checkedTitleColor = ta.getColor(7, -1);
        this.checkedValueColor = ta.getColor(9, -1);
        this.checkedUnitColor = ta.getColor(8, -1);
        this.uncheckedTitleColor = ta.getColor(3, -15658735);
        this.uncheckedValueColor = ta.getColor(5, -15658735);
        this.uncheckedUnitColor = ta.getColor(4, -15658735);
        // The TypedArray is recycled once every value has been copied into fields or locals,
        // because it must not be read after recycling.
        ta.recycle();
        this.titleView.setText(title);
        this.unitView.setText(unit);
        this.titleView.setTypeface(FontProvider.getDefaultTypeface());
        this.valueView.setTypeface(FontProvider.getDefaultTypeface());
        this.unitView.setTypeface(FontProvider.getDefaultTypeface());
        // Applying the unchecked set here means a newly built row already has a background and
        // text colours without any caller action.
        setChecked(false);
    }

    /**
     * Both branches set the same four properties, so repeated calls in any order always leave a
     * complete colour set and never a mix.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            this.rowContainer.setBackgroundColor(this.checkedBackground);
            this.titleView.setTextColor(this.checkedTitleColor);
            this.valueView.setTextColor(this.checkedValueColor);
            this.unitView.setTextColor(this.checkedUnitColor);
            return;
        }
        this.rowContainer.setBackgroundColor(this.uncheckedBackground);
        this.titleView.setTextColor(this.uncheckedTitleColor);
        this.valueView.setTextColor(this.uncheckedValueColor);
        this.unitView.setTextColor(this.uncheckedUnitColor);
    }

    /**
     * Only the value text changes after construction. The title and unit stay as they were read
     * from the layout attributes.
     */
    public void setMeasurementValue(String value) {
        this.valueView.setText(value);
    }
}
