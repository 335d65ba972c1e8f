package app;

import android.os.Bundle;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The downloaded PML on PmlLatestFragment: it opens in the review screen from the host activity
 * under request 1006, which o.PmlListActivity answers by rebuilding this list.
 */
final class ListResultConsumer implements io.reactivex.functions.Consumer {
    private PmlLatestFragment fragment;

    ListResultConsumer(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Bundle extras = this.fragment.requireActivity().getIntent().getExtras();
        o.PmlListConsumer.onPmlList(this.fragment.requireActivity(), extras != null ? extras : new Bundle(), (GetPatientMedicationListResponse) obj);
    }
}
