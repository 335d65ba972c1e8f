package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateCaregiverNricResponse;

/**
 * The caregiver NRIC check's reply on NricVerifyFragment: the progress is hidden and the reply
 * handed to the fragment, which moves on for a valid NRIC and shows the server's message otherwise.
 */
public final class NricVerifyConsumer implements io.reactivex.functions.Consumer {
    private NricVerifyFragment fragment;

    public NricVerifyConsumer(NricVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        AppUtils.hideProgress();
        this.fragment.handleVerifyResponse((ValidateCaregiverNricResponse) obj);
    }
}
