/*
 * Supplies the ActiveAndroid configuration for this content provider by registering the medication
 * model classes that its database maps. Each call builds a fresh Configuration from the provider's
 * context.
 */
package o;

import com.activeandroid.Configuration;
import com.activeandroid.content.ContentProvider;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAuditLog;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLFrequency;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLFrequencyAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLPatient;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPmlSyncInfo;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPmlUtility;

public class MedicationContentProvider extends ContentProvider {
    @Override
    public Configuration getConfiguration() {
        // getContext() is non-null only after the provider has been attached, so this must not run
        // before that.
        Configuration.Builder builder = new Configuration.Builder(getContext());
        // addModelClass takes a single class, while addModelClasses takes a varargs list, which
        // here holds one class per call.
        builder.addModelClass(HHPMLAction.class);
        builder.addModelClasses(HHPMLAlert.class);
        builder.addModelClasses(HHPMLFrequency.class);
        builder.addModelClasses(HHPMLFrequencyAlert.class);
        builder.addModelClasses(HHPMLMedication.class);
        builder.addModelClasses(HHPMLMedicationList.class);
        builder.addModelClasses(HHPMLPatient.class);
        builder.addModelClasses(HHPMLReminder.class);
        builder.addModelClasses(HHPMLSettings.class);
        builder.addModelClasses(HHPMLAuditLog.class);
        builder.addModelClasses(HHPMLPatient.class);
        builder.addModelClasses(HHPmlSyncInfo.class);
        builder.addModelClasses(HHPmlUtility.class);
        // Nothing is cached, so every call rebuilds the full list of model classes.
        return builder.create();
    }
}
