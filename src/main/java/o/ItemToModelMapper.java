package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient.GetDashBoardAppointmentsResponse;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import io.reactivex.functions.Function;

import java.text.ParseException;

final class ItemToModelMapper<T, R> implements Function {
    private AccountToItemsMapper owner;

    @Override
    public final Object apply(Object obj) throws ParseException {
        GetDashBoardAppointmentsResponse.Appointment data = (GetDashBoardAppointmentsResponse.Appointment) obj;
        NullChecks.checkParameter(data, "it");
        Application application = this.owner.observer.getApplication();
        NullChecks.checkExpression(application, "getApplication()");
        // Each item is built with the application context. A ParseException here fails the fetch
        // and passes through AccountItemsErrorConsumer, so no list is delivered.
        return new AppointmentItem((Context) application, data);
    }

    ItemToModelMapper(AccountToItemsMapper accountToItemsMapper) {
        this.owner = accountToItemsMapper;
    }
}
