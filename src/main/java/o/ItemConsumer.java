/*
 * Serves two pipelines, depending on which constructor built it. Built with a LoadItems holder, it
 * forwards each programme item to that view model's items subject. Otherwise it passes each
 * appointments response to the view model's handleResponse.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient.GetDashBoardAppointmentsResponse;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

final class ItemConsumer<T> implements Consumer {
    private AccountToItemsMapper owner;
    private LoadItems viewModelHolder;

    @Override
    public final void accept(Object obj) {
        if (this.viewModelHolder != null) {
            this.viewModelHolder.viewModel.itemsSubject.onNext((app.ProgrammeItem) obj);
            return;
        }
        GetDashBoardAppointmentsResponse it = (GetDashBoardAppointmentsResponse) obj;
        BaseViewModel viewModel = this.owner.observer;
        NullChecks.checkExpression(it, "it");
        viewModel.handleResponse((ApiResponse) it);
    }

    ItemConsumer(AccountToItemsMapper accountToItemsMapper) {
        this.owner = accountToItemsMapper;
    }

    ItemConsumer(LoadItems loadItems) {
        this.viewModelHolder = loadItems;
    }
}
