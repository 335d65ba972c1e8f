/*
 * An RxJava Consumer that casts the reply and passes ResponseHandler two handlers. On success the
 * activity's medications list is rebuilt as ListItems of type 1, 2 and 3, and the adapter is told
 * once. On an error reply it either relaunches sign-in under an identifier or shows the formatted
 * message. toOrderedMedication copies each reply item into an HHPMLOrderedMedication.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationDetailsAsItemsResponse;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLOrderedMedication;

/**
 * The ordered medications of one order on AddOrderedMedicationActivity: the list is rebuilt as the
 * select-all header followed by each medication's row and HTML description; an expired session
 * signs in again (as MedicationsErrorHandler), any other error reply shows its message.
 */
final class MedicationsSuccessHandler implements io.reactivex.functions.Consumer {
    private AddOrderedMedicationActivity activity;

    MedicationsSuccessHandler(AddOrderedMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ResponseHandler.INSTANCE.handle((GetOrderedMedicationDetailsAsItemsResponse) obj, new ResponseHandler<GetOrderedMedicationDetailsAsItemsResponse>() {
            @Override
            public void apply(GetOrderedMedicationDetailsAsItemsResponse result) {
                // Both handlers hide the progress indicator first, so it closes whatever the
                // outcome.
                AddOrderedMedicationActivity.hideProgress();
                // Clearing first keeps a reload from duplicating rows. With no details the list
                // stays empty, with no header at all. With 2 medications it holds 1 + 2 × 2 = 5
                // items.
                activity.medications.clear();
                if (result.getOrderedMedicationDetails() != null) {
                    activity.medications.add(new ListItem(1, null));
                    for (GetOrderedMedicationDetailsAsItemsResponse.OrderedMedication item : result.getOrderedMedicationDetails().getMedications()) {
                        HHPMLOrderedMedication medication = toOrderedMedication(item);
                        // The row (2) and description (3) items share one HHPMLOrderedMedication
                        // object.
                        activity.medications.add(new ListItem(2, medication));
                        activity.medications.add(new ListItem(3, medication));
                    }
                }
                // A single full refresh after the whole rebuild.
                activity.adapter.notifyDataSetChanged();
            }
        }, new ResponseHandler<GetOrderedMedicationDetailsAsItemsResponse>() {
            @Override
            public void apply(GetOrderedMedicationDetailsAsItemsResponse result) {
                AddOrderedMedicationActivity.hideProgress();
                // The identifier tells the activity, once sign-in succeeds, which request to run
                // again.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(result.code)) AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_ORDERED_MEDICATION");
                else AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message), true);
            }
        });
    }

    /**
     * Copies the reply item field by field; a field left out here is simply absent from the
     * result. The dose form goes into setDoesFrom and the display HTML into setItemHtml.
     */
    static HHPMLOrderedMedication toOrderedMedication(GetOrderedMedicationDetailsAsItemsResponse.OrderedMedication item) {
        HHPMLOrderedMedication medication = new HHPMLOrderedMedication();
        medication.setItemId(item.getItemId());
        // String.valueOf on a null object gives "null", so the null case is kept apart; a sequence
        // number of 3 becomes "3".
        medication.setSequenceNo(item.getSequenceNo() == null ? null : String.valueOf(item.getSequenceNo()));
        medication.setMedicationName(item.getMedicationName());
        medication.setFrequencyCode(item.getFrequencyCode());
        medication.setFrequency(item.getFrequency());
        medication.setFrequencyQualifier(item.getFrequencyQualifier());
        medication.setStatus(item.getStatus());
        medication.setDose(item.getDose());
        medication.setRoute(item.getRoute());
        medication.setDuration(item.getDuration());
        medication.setQuantity(item.getQuantity());
        medication.setInstruction(item.getInstruction());
        medication.setAdditionalInstruction(item.getAdditionalInstruction());
        medication.setStepInstruction(item.getStepInstruction());
        medication.setUsedFor(item.getUsedFor());
        medication.setStrength(item.getStrength());
        medication.setStrengthUnit(item.getStrengthUnit());
        medication.setDoesFrom(item.getDoseForm());
        medication.setEndDate(item.getEndDate());
        medication.setItemHtml(item.getItemDisplayHtml());
        return medication;
    }
}
