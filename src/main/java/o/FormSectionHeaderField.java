/*
 * Adds a section heading with no input to a form. The header text comes from getName() with its
 * own typeface, can take a numeric id from properties, and is attached to the field's layout.
 * Neither getKey nor setKey is overridden.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;

/**
 * A {@link FormField} class showing a text section header
 */
public final class FormSectionHeaderField extends FormField {

    private TextView sectionHeader;

    public FormSectionHeaderField(Context context, String objectName, JSONObject properties) {
        super(context, objectName, properties);

        try {
            // Inflate layout for view components
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.form_field_section, null);

            // Use layout to populate components
            sectionHeader = view.findViewById(R.id.textview_sectionheader);
            sectionHeader.setText(getName());
            sectionHeader.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaMetadataCompat());

            // Field specific properties
            if (properties.has("id"))
                sectionHeader.setId(properties.getInt("id"));

            layout.addView(view);
        } catch (Exception ex) {
            ex.getMessage();
            GeneralUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        }

    }
}
