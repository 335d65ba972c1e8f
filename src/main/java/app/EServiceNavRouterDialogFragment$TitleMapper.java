package app;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetDisclaimerTextByKeyResponse;
import o.RuntimeChecks;

// Takes the title of a successful response, or an empty string otherwise.
final class EServiceNavRouterDialogFragment$TitleMapper<T, R> implements Function<T, R> {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final EServiceNavRouterDialogFragment$TitleMapper INSTANCE = new EServiceNavRouterDialogFragment$TitleMapper();

    EServiceNavRouterDialogFragment$TitleMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        GetDisclaimerTextByKeyResponse getDisclaimerTextByKeyResponse = (GetDisclaimerTextByKeyResponse) obj;
        // Only status "S" counts as success. Any other status, null data or null title yields "",
        // which the loaded handler treats as blank and sends to the store.
        if (RuntimeChecks.areEqual((Object) getDisclaimerTextByKeyResponse.getStatus(), (Object) "S")) {
            GetDisclaimerTextByKeyResponse.Data data = getDisclaimerTextByKeyResponse.getData();
            if (data != null) {
                String title = data.getTitle();
                if (title != null) {
                    return title;
                }
            }
        }
        return "";
    }
}
