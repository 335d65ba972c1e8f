/*
 * On a medication response, it hides progress, stores the new-medication flag on the patient
 * activity and sets the patient id on the UI. It offers a download dialog only when that flag is
 * set.
 */
package o;

public final class MedicationListSuccessHandler implements ResponseHandler<Response> {
   private PatientActivity activity;
   public MedicationListSuccessHandler(PatientActivity activity) {
      super();
      this.activity = activity;
   }
   @Override
   public final void apply(Response response) {
      PatientActivity patientActivity = this.activity;
      MedicationResponse medicationResponse = (MedicationResponse)response;
      AppUtils.hideProgress();
      patientActivity.hasNewMedication = medicationResponse.hasNewMedication;
      AppUtils.hideProgress();
      if (PreferenceStore.instance == null) {
         PreferenceStore.instance = new PreferenceStore();
      }

      String patID = PreferenceStore.instance.getString(patientActivity, "PateintId");
      if(patID != null && !patID.isEmpty()) {
         patID = patID;
      }
      else {
         patID = "0";
      }

      // The session's current patient takes priority. Otherwise the stored id is parsed, with null
      // or empty read as "0": a stored "42" gives 42, a missing one gives 0, and a non-numeric one
      // makes parseInt throw.
      UiHelper.setPatientId(patientActivity, Integer.toString((AppSession.currentPatient == null ? Integer.parseInt(patID) : AppSession.currentPatient.patientId)));
      if(patientActivity.hasNewMedication) {
         AppUtils.showMessageDialog(patientActivity, "", "You have a new Patient's Medication List.", new MedicationDownloadAction(patientActivity), "", "Download");
      }
   }
}
