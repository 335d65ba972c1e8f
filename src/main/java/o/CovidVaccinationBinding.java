/*
 * Declares the views and the model slot for a vaccination-appointments section: a title box with
 * its text, a prompt icon and a list container, which a subclass fills from the model. The
 * superclass is given one local observable slot, which the subclass uses for the error flag.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.RootLayout;

public abstract class CovidVaccinationBinding extends ViewDataBinding {
    protected VaccinationAppointments.Section model;
    public final RootLayout titleBox;
    public final FontTextView titleText;
    public final FontTextView promptIcon;
    public final LinearLayout appointmentsList;

    protected CovidVaccinationBinding(Object bindingComponent, View root,
        RootLayout titleBox,
        FontTextView titleText,
        FontTextView promptIcon,
        LinearLayout appointmentsList) {

        super(bindingComponent, root, 1);

        this.titleBox = titleBox;
        this.titleText = titleText;
        this.promptIcon = promptIcon;
        this.appointmentsList = appointmentsList;
    }


    public abstract void setModel(VaccinationAppointments.Section section);
}
