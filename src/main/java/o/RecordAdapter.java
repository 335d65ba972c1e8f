package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.CtrSummaryResponse;

/**
 * Row 0 is always the disclaimer header (view type 0); rows 1 to n show records[0] to records[n-1]
 * (view type 1).
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter never fills this list itself, so whoever changes it must also notify the
     * adapter, or rows and count drift apart.
     */
    public final List<CtrSummaryResponse.Record> records;
    private final Context context;
    private Spanned disclaimerForSummary;
    private final Spanned disclaimerForNavigation;
    private final OnRecordClickListener listener;

    public RecordAdapter(final Context context, final Spanned disclaimerForSummary, final Spanned disclaimerForNavigation, final OnRecordClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(disclaimerForSummary, "disclaimerForSummary");
        Intrinsics.checkNotNullParameter(disclaimerForNavigation, "disclaimerForNavigation");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.disclaimerForSummary = disclaimerForSummary;
        this.disclaimerForNavigation = disclaimerForNavigation;
        this.listener = listener;
        this.records = new ArrayList<CtrSummaryResponse.Record>();
    }

    /**
     * With no records the count is still 1, so the disclaimer header always shows.
     */
    @Override
    public final int getItemCount() {
        // One extra row for the disclaimer header
        return this.records.size() + 1;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        switch (viewHolder.getItemViewType()) {
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append(viewHolder.getItemViewType());
                sb.append(" is not a valid item view type");
                throw new IllegalArgumentException(sb.toString());
            }
            case 1: {
                final RecordViewHolder recordViewHolder = (RecordViewHolder)viewHolder;
                // Subtract one to skip the header row; for example, position 3 binds records[2].
                final CtrSummaryResponse.Record record = this.records.get(n - 1);
                final Spanned disclaimerForNavigation = this.disclaimerForNavigation;
                final OnRecordClickListener listener = this.listener;
                Intrinsics.checkNotNullParameter(record, "record");
                Intrinsics.checkNotNullParameter(disclaimerForNavigation, "disclaimerForNavigation");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // The listener is replaced on every bind, so a recycled row always reports the
                // record it currently shows.
                recordViewHolder.itemView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        final OnRecordClickListener onRecordClickListener = listener;
                        recordViewHolder.getAdapterPosition();
                        onRecordClickListener.onRecordClick(record);
                    }
                });
                // A date that converts to null stops the bind with an exception instead of showing
                // an empty date.
                final Date date = app.CommonUtils.parseDate(record.getDate(), false);
                Intrinsics.checkNotNullExpressionValue(date, "CommonFunctions.convertS\u2026oDate(record.date, false)");
                Intrinsics.checkNotNullParameter(date, "$this$toString");
                Intrinsics.checkNotNullParameter("dd MMM\nyyyy", "format");
                // The day and month sit on one line and the year goes below, e.g. "05 Mar\n2021".
                recordViewHolder.dateView.setText((CharSequence)common.AppUtils.formatDate(date, "dd MMM\nyyyy"));
                recordViewHolder.nameView.setText((CharSequence)record.getName());
                // 0 is View.VISIBLE and 8 is View.GONE. The row shows only for a non-null,
                // non-blank result; "  " hides it.
                recordViewHolder.rowIndicator.setVisibility(((Boolean)(record.getIndicator() != null && StringsKt.isBlank((CharSequence)record.getIndicator()) ^ true)) ? 0 : 8);
                recordViewHolder.indicatorValueView.setText((CharSequence)record.getIndicator());
                // Only neutral results change the typeface.
                if (Boolean.TRUE.equals(record.isSerology())) {
                    recordViewHolder.indicatorValueView.setTypeface(ResourcesCompat.getFont(recordViewHolder.indicatorValueView.getContext(), 2131296269));
                }
                final TextView indicatorValueView = recordViewHolder.indicatorValueView;
                Drawable drawable;
                // Neutral is tested before positive, so a record flagged both gets no background,
                // as a neutral one.
                if (Boolean.TRUE.equals(record.isSerology())) {
                    drawable = null;
                }
                else if (Boolean.TRUE.equals(record.isPositive())) {
                    drawable = recordViewHolder.indicatorValueView.getContext().getDrawable(sg.gov.jallelin.healthhub.R.drawable.covid_test_result_summary_record_indicator_positive);
                }
                else {
                    drawable = recordViewHolder.indicatorValueView.getContext().getDrawable(sg.gov.jallelin.healthhub.R.drawable.covid_test_result_summary_record_indicator_negative);
                }
                indicatorValueView.setBackground(drawable);
                final TextView indicatorValueView2 = recordViewHolder.indicatorValueView;
                int resolveColor;
                // Same precedence as the background: neutral, then positive, then everything else
                // each get their own colour.
                if (Boolean.TRUE.equals(record.isSerology())) {
                    final Context context = recordViewHolder.indicatorValueView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    resolveColor = ContextCompat.getColor(context, 2131099791);
                }
                else if (Boolean.TRUE.equals(record.isPositive())) {
                    final Context context = recordViewHolder.indicatorValueView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    resolveColor = ContextCompat.getColor(context, 2131099793);
                }
                else {
                    final Context context = recordViewHolder.indicatorValueView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    resolveColor = ContextCompat.getColor(context, 2131099792);
                }
                indicatorValueView2.setTextColor(resolveColor);
                recordViewHolder.facilityView.setText((CharSequence)record.getFacility());
                recordViewHolder.accessionView.setText((CharSequence)record.getAcno());
                recordViewHolder.navView.setText((CharSequence)disclaimerForNavigation);
                break;
            }
            case 0: {
                final DisclaimerViewHolder disclaimerViewHolder = (DisclaimerViewHolder)viewHolder;
                final Spanned disclaimerForSummary = this.disclaimerForSummary;
                Intrinsics.checkNotNullParameter(disclaimerForSummary, "disclaimerForSummary");
                // Without a link movement method, link spans in the disclaimer render but do not
                // respond to taps.
                disclaimerViewHolder.disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimerViewHolder.disclaimerView.setText((CharSequence)disclaimerForSummary);
                break;
            }
        }
    }

    @Override
    public final int getItemViewType(final int n) {
        // Only position 0 is the header, even when the record list is empty.
        return (n == 0) ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        switch (i) {
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append(" is not a valid item view type");
                throw new IllegalArgumentException(sb.toString());
            }
            case 1: {
                final View inflate = LayoutInflater.from(this.context).inflate(2131558773, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026record, viewGroup, false)");
                return (RecyclerView.ViewHolder)new RecordViewHolder(inflate);
            }
            case 0: {
                final View inflate = LayoutInflater.from(this.context).inflate(2131558772, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026laimer, viewGroup, false)");
                return (RecyclerView.ViewHolder)new DisclaimerViewHolder(inflate);
            }
        }
    }

    public interface OnRecordClickListener {
        void onRecordClick(CtrSummaryResponse.Record record);
    }

    /**
     * Writes JSON through a single JsonWriter. Only a context that is still open may write, and a
     * child context closes its parent the first time it writes.
     */
    public static final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
        public JsonWriter writer;
        private Map<Class<?>, ObjectEncoder<?>> objectEncoders;
        private Map<Class<?>, ValueEncoder<?>> valueEncoders;
        private ObjectEncoder<Object> fallbackEncoder;
        private boolean ignoreNullValues;
        private JsonEncoderContext parent;
        /**
         * Becomes false once a child context has taken over; every later write through this
         * context throws.
         */
        private boolean open;

        private JsonEncoderContext() {
        }

        public JsonEncoderContext(final Writer writer, final Map<Class<?>, ObjectEncoder<?>> objectEncoders, final Map<Class<?>, ValueEncoder<?>> valueEncoders, final ObjectEncoder<Object> fallbackEncoder, final boolean ignoreNullValues) {
            this.parent = null;
            this.open = true;
            this.writer = new JsonWriter(writer);
            this.objectEncoders = objectEncoders;
            this.valueEncoders = valueEncoders;
            this.fallbackEncoder = fallbackEncoder;
            this.ignoreNullValues = ignoreNullValues;
        }

        /**
         * Used when nulls are kept: a null value is written as an explicit JSON null under its
         * name.
         */
        private JsonEncoderContext writeField(final String s, final Object obj) throws IOException, EncodingException {
            this.endPending();
            this.writer.name(s);
            if (obj == null) {
                this.writer.nullValue();
                return this;
            }
            return this.encode(obj);
        }

        /**
         * Runs before every write. If a parent is pending, it finishes that parent's chain first,
         * then marks the parent closed and ends an object on the writer.
         */
        public void endPending() throws IOException {
            if (!this.open) {
                throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
            }
            final JsonEncoderContext parent = this.parent;
            if (parent != null) {
                parent.endPending();
                this.parent.open = false;
                this.parent = null;
                this.writer.endObject();
            }
        }

        /**
         * The int is widened to long because JsonWriter has no int overload.
         */
        @Override
        public final ObjectEncoderContext add(final String s, final int value) throws IOException {
            this.endPending();
            this.writer.name(s);
            this.endPending();
            this.writer.value((long)value);
            return this;
        }

        @Override
        public final ObjectEncoderContext add(final String name, final long value) throws IOException {
            this.endPending();
            this.writer.name(name);
            this.endPending();
            this.writer.value(value);
            return this;
        }

        @Override
        public final ObjectEncoderContext add(final String s, final Object o) throws IOException {
            return this.addField(s, o);
        }

        @Override
        public final ObjectEncoderContext add(final String name, final boolean value) throws IOException {
            this.endPending();
            this.writer.name(name);
            this.endPending();
            this.writer.value(value);
            return this;
        }

        /**
         * This writes a bare value with no field name, for use by value encoders.
         */
        @Override
        public final ValueEncoderContext add(final String s) throws IOException {
            this.endPending();
            this.writer.value(s);
            return this;
        }

        @Override
        public final ValueEncoderContext add(final boolean value) throws IOException {
            this.endPending();
            this.writer.value(value);
            return this;
        }

        /**
         * The order of checks decides the output. Numbers, arrays and byte arrays, collections,
         * maps, registered object encoders, value encoders and enums are tried in that order, and
         * the fallback encoder gets whatever is left.
         */
        public final JsonEncoderContext encode(final Object o) throws IOException {
            if (o == null) {
                this.writer.nullValue();
                return this;
            }
            if (o instanceof Number) {
                this.writer.value((Number)o);
                return this;
            }
            final boolean array = o.getClass().isArray();
            int i = 0;
            if (array) {
                // byte[] is tested before the other array types so bytes become one string rather
                // than a list of numbers.
                if (o instanceof byte[]) {
                    final byte[] bytes = (byte[])o;
                    this.endPending();
                    if (bytes == null) {
                        this.writer.nullValue();
                    }
                    else {
                        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; bytes
                        // {1,2,3} become "AQID".
                        this.writer.value(Base64.encodeToString(bytes, 2));
                    }
                    return this;
                }
                this.writer.beginArray();
                if (o instanceof int[]) {
                    final int[] ints = (int[])o;
                    for (final int length = ints.length; i < length; ++i) {
                        this.writer.value((long)ints[i]);
                    }
                }
                else if (o instanceof long[]) {
                    final long[] longs = (long[])o;
                    for (final int length = longs.length; i < length; ++i) {
                        this.endPending();
                        this.writer.value(longs[i]);
                    }
                }
                else if (o instanceof double[]) {
                    final double[] doubles = (double[])o;
                    for (final int length = doubles.length; i < length; ++i) {
                        this.writer.value(doubles[i]);
                    }
                }
                else if (o instanceof boolean[]) {
                    final boolean[] booleans = (boolean[])o;
                    for (final int length = booleans.length; i < length; ++i) {
                        this.writer.value(booleans[i]);
                    }
                }
                else if (o instanceof Number[]) {
                    final Number[] numbers = (Number[])o;
                    for (final int length = numbers.length; i < length; ++i) {
                        // Each element goes through encode, so a null element becomes JSON null.
                        this.encode(numbers[i]);
                    }
                }
                else {
                    final Object[] objects = (Object[])o;
                    for (final int length = objects.length; i < length; ++i) {
                        this.encode(objects[i]);
                    }
                }
                this.writer.endArray();
                return this;
            }
            if (o instanceof Collection) {
                final Collection c = (Collection)o;
                this.writer.beginArray();
                final Iterator<Object> iterator = c.iterator();
                while (iterator.hasNext()) {
                    this.encode(iterator.next());
                }
                this.writer.endArray();
                return this;
            }
            if (o instanceof Map) {
                final Map map = (Map)o;
                this.writer.beginObject();
                for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                    final Object key = entry.getKey();
                    try {
                        // Map keys must be Strings. Any other key type raises a
                        // ClassCastException, which is rethrown as an EncodingException naming the
                        // key and its type.
                        this.addField((String)key, entry.getValue());
                    }
                    catch (ClassCastException cause) {
                        final Class<?> keyClass = key.getClass();
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Only String keys are currently supported in maps, got ");
                        sb.append(key);
                        sb.append(" of type ");
                        sb.append(keyClass);
                        sb.append(" instead.");
                        throw new EncodingException(sb.toString(), cause);
                    }
                }
                this.writer.endObject();
                return this;
            }
            // The lookup uses the exact runtime class, so a subclass does not match an encoder
            // registered for its parent.
            final ObjectEncoder objectEncoder = this.objectEncoders.get(o.getClass());
            if (objectEncoder != null) {
                this.writer.beginObject();
                // The encoder adds its fields to this context inside the surrounding JSON object.
                objectEncoder.encode(o, this);
                this.writer.endObject();
                return this;
            }
            final ValueEncoder valueEncoder = this.valueEncoders.get(o.getClass());
            if (valueEncoder != null) {
                // A value encoder writes one bare value with no wrapping object.
                valueEncoder.encode(o, this);
                return this;
            }
            if (o instanceof Enum) {
                // An enum is written as its constant name, e.g. "POSITIVE", not as its ordinal.
                final String name = ((Enum)o).name();
                this.endPending();
                this.writer.value(name);
                return this;
            }
            final ObjectEncoder<Object> fallbackEncoder = this.fallbackEncoder;
            this.writer.beginObject();
            fallbackEncoder.encode(o, this);
            this.writer.endObject();
            return this;
        }

        /**
         * With ignoreNullValues, a null field is left out entirely, name included; otherwise it
         * becomes "name": null.
         */
        private JsonEncoderContext addField(final String s, final Object obj) throws IOException {
            if (this.ignoreNullValues) {
                if (obj == null) {
                    return this;
                }
                this.endPending();
                this.writer.name(s);
                return this.encode(obj);
            }
            else {
                return this.writeField(s, obj);
            }
        }
    }

    public static final class DisclaimerViewHolder extends RecyclerView.ViewHolder
    {
        final TextView disclaimerView;

        /**
         * All view lookups happen once here; a missing id fails when the holder is created, not
         * during bind.
         */
        public DisclaimerViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            final View viewById = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_disclaimer);
            Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.\u2026esult_summary_disclaimer)");
            this.disclaimerView = (TextView)viewById;
        }
    }

    public static final class RecordViewHolder extends RecyclerView.ViewHolder
    {
        final TextView accessionView;
        final TextView dateView;
        final TextView facilityView;
        final TextView indicatorValueView;
        final TextView navView;
        final TextView nameView;
        final LinearLayout rowIndicator;

        /**
         * Resolves every child view once, so each bind is only field access.
         */
        public RecordViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            final View date = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_date);
            Intrinsics.checkNotNullExpressionValue(date, "itemView.findViewById(R.\u2026sult_summary_record_date)");
            this.dateView = (TextView)date;
            final View name = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_name);
            Intrinsics.checkNotNullExpressionValue(name, "itemView.findViewById(R.\u2026sult_summary_record_name)");
            this.nameView = (TextView)name;
            final View indicatorValue = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_indicator_value);
            Intrinsics.checkNotNullExpressionValue(indicatorValue, "itemView.findViewById(R.\u2026y_record_indicator_value)");
            this.indicatorValueView = (TextView)indicatorValue;
            final View facility = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_facility_value);
            Intrinsics.checkNotNullExpressionValue(facility, "itemView.findViewById(R.\u2026ry_record_facility_value)");
            this.facilityView = (TextView)facility;
            final View accession = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_accession_value);
            Intrinsics.checkNotNullExpressionValue(accession, "itemView.findViewById(R.\u2026y_record_accession_value)");
            this.accessionView = (TextView)accession;
            final View navText = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_nav_text);
            Intrinsics.checkNotNullExpressionValue(navText, "itemView.findViewById(R.\u2026_summary_record_nav_text)");
            this.navView = (TextView)navText;
            final View indicator = view.findViewById(sg.gov.jallelin.healthhub.R.id.row_indicator);
            Intrinsics.checkNotNullExpressionValue(indicator, "itemView.findViewById(R.id.row_indicator)");
            this.rowIndicator = (LinearLayout)indicator;
        }
    }
}
