package o;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * The appointments section shows its title and the prompt box while it has no records; an error
 * hides the prompt box, its icon and the title box.
 */
@RunWith(RobolectricTestRunner.class)
public class CovidVaccinationBindingImplTest {

    @Test
    public void promptWithoutRecordsAndHiddenOnError() {
        CovidVaccinationBindingImpl binding = (CovidVaccinationBindingImpl) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_covid_vaccination_appointments, null, false);
        VaccinationAppointments.Section section = new VaccinationAppointments.Section();
        section.title = "Your appointments";
        section.records = Collections.emptyList();
        section.errorState = new ErrorState();

        binding.setModel(section);
        binding.executePendingBindings();
        assertEquals("Your appointments", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.titleBox.getVisibility());
        assertEquals(View.GONE, binding.appointmentsList.getVisibility());
        assertEquals(View.VISIBLE, binding.promptIcon.getVisibility());
        View promptBox = binding.getRoot().findViewById(R.id.covid_vaccination_appointment_prompt_box_icon);
        assertEquals(View.VISIBLE, ((View) promptBox.getParent()).getVisibility());

        // The error flag is observed: raising it hides the prompt, its icon and the title box.
        section.errorState.visible.value = true;
        section.errorState.visible.notifyChange();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.promptIcon.getVisibility());
        assertEquals(View.GONE, ((View) promptBox.getParent()).getVisibility());
        assertEquals(View.GONE, binding.titleBox.getVisibility());
    }
}
