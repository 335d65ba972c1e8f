package app;

import o.BaseResponse;
import o.ResponseHandler;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetAllHealthRecordTypesResponse;

/**
 * The record types a new caregiver may be granted: they become the form's checklist, those the
 * server marks granted ticked and counted (the server lists "All" first, which the form keeps as
 * row 0), and the list is sized to show them all.
 */
public final class DetailSuccessCallback implements ResponseHandler<BaseResponse> {
    private CaregiverFragment fragment;

    public DetailSuccessCallback(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        CaregiverFragment fragment = this.fragment;
        GetAllHealthRecordTypesResponse types = (GetAllHealthRecordTypesResponse) response;
        o.AppUtils.hideProgress();
        fragment.options.clear();
        if (types.getHealthRecordTypes() != null) {
            for (GetAllHealthRecordTypesResponse.HealthRecordType type : types.getHealthRecordTypes()) {
                fragment.options.add(new CaregiverOption(type.getCode(), type.getDisplay(), Boolean.TRUE.equals(type.getGranted())));
            }
        }
        fragment.selectedCount = 0;
        // As the edit form counts them: ticked rows other than "All".
        for (CaregiverOption option : fragment.options) {
            if (option.selected && !"All".equalsIgnoreCase(option.code)) {
                fragment.selectedCount++;
            }
        }
        fragment.selectableCount = fragment.options.size() - 1;
        fragment.adapter.notifyDataSetChanged();
        CaregiverFragment.setListViewHeight(fragment.optionList);
    }
}
