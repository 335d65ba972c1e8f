/*
 * Decides whether a child's health e-service may be opened, and produces a
 * SessionErrorHandler.Result for it. getResults picks the child: it uses cachedChild if one was
 * set, and otherwise fetches the children list and continues only when exactly one child is on
 * file. loadSummary asks the repository for that child's health data under eServiceName. It maps
 * the response's status and code to Allowed, Forbidden or SessionExpired. On Allowed,
 * navigationBundle builds the extras for the next screen. Errors emitted by the streams go through
 * toResult, and exceptions thrown while assembling them become a fixed Forbidden message.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import app.HealthSummary;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class ChildHealthSummary extends SessionErrorHandler {
    /**
     * Created in the constructor from the application's API client and used for both the children
     * list and the health lookup.
     */
    private final ChildRepository repository;
    /**
     * Public so a caller can set it before getResults; once set, the children list is not fetched
     * at all.
     */
    public ChildInfo cachedChild;
    /**
     * Sent with the health request, and it chooses the checks in loadSummary and the bundle layout
     * in navigationBundle.
     */
    final String eServiceName;

    /**
     * Only stream assembly is inside the try; errors emitted later by the returned Observable are
     * handled by onErrorReturn, not by the catch.
     */
    @Override
    public final Observable<SessionErrorHandler.Result> getResults() {

        try {
            Observable childObservable;
            // Cached path: one health lookup and no children request.
            if (this.cachedChild != null) {
                final ChildHealthSummary outer = this;
                final ChildInfo child = this.cachedChild;
                if (child == null) {
                    Intrinsics.throwNpe();
                }

                // onErrorReturn turns a failed request into one Result item, so subscribers get a
                // Result instead of an error.
                childObservable = this.loadSummary(child).onErrorReturn(new Function() {
                    @Override
                    public final Object apply(Object value) {
                        Throwable t = (Throwable) value;
                        Intrinsics.checkNotNullParameter(t, "it");
                        return outer.toResult(t);
                    }
                });
                Intrinsics.checkNotNullExpressionValue(childObservable, "checkFamilyHealthService\u2026                        }");
                return childObservable;
            } else {
                final ChildHealthSummary outer = this;
                // With no children or with two or more, flatMap emits Result.Empty instead of a
                // summary.
                childObservable = this.repository.getChildren().flatMap(new Function() {
                    @Override
                    public final Object apply(Object value) {
                        ChildrenResponse t = (ChildrenResponse) value;
                        Intrinsics.checkNotNullParameter(t, "it");
                        // Only a single child on file is loaded directly; otherwise the result is empty.
                        Observable result = t.children.size() <= 1 && !t.children.isEmpty() ? outer.loadSummary(kotlin.collections.CollectionsKt.first(t.children)) : Observable.fromCallable((Callable) EmptyHealthCallable.INSTANCE);
                        return result;
                    }
                }).onErrorReturn(new Function() {
                    @Override
                    public final Object apply(Object value) {
                        Throwable t = (Throwable) value;
                        Intrinsics.checkNotNullParameter(t, "it");
                        return outer.toResult(t);
                    }
                });
                Intrinsics.checkNotNullExpressionValue(childObservable, "childrenRepository.getFa\u2026it)\n                    }");
                return childObservable;
            }
        } catch (Exception e) {
            // Reached when building the stream throws, for example parseInt on a cached child with
            // a non-numeric childId. The exception is logged before the fallback is returned.
            Throwable t = (Throwable) e;
            Intrinsics.checkNotNullParameter(this, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, t);

            // Fallback is a Forbidden result with a fixed connectivity message and error code, not
            // the exception's own text.
            Observable fallback = Observable.fromCallable((Callable) (new Callable<Result>() {
                @Override
                public Result call() {
                    StringBuilder builder = new StringBuilder().append("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
                    builder.append("\n(Error code: A0032)");
                    return new Result.Forbidden(builder.toString());
                }

            }));
            Intrinsics.checkNotNullExpressionValue(fallback, "Observable.fromCallable \u2026D_ERROR})\")\n            }");
            return fallback;
        }
    }

    /**
     * childId must parse as an int. For example, "12" sends 12, while "abc" throws at once, before
     * any request is made.
     */
    final Observable<SessionErrorHandler.Result> loadSummary(final ChildInfo child) {
        final ChildHealthSummary outer = this;
        Observable summaryObservable = this.repository.getHealth(this.eServiceName, Integer.parseInt(child.childId)).map((Function) (new Function() {
            @Override
            public final Object apply(Object value) {
                RecordsResponse response = (RecordsResponse) value;
                Result healthSummaryResult;
                Intrinsics.checkNotNullParameter(response, "it");
                // Status "S" alone is not enough: the code must also be "S0000", or the result is
                // Forbidden with the formatted server message.
                if (Intrinsics.areEqual(response.status, "S")) {
                    if (!Intrinsics.areEqual(response.code, "S0000")) {
                        String code = response.code;
                        String message = ErrorMessages.format(code, response.message);
                        healthSummaryResult = new Result.Forbidden(message);
                    } else if (Intrinsics.areEqual(outer.eServiceName, "AccessHistory") && !response.summary.hasData) {
                        String code = response.code;
                        String message = ErrorMessages.format(code, response.message);
                        healthSummaryResult = new Result.Forbidden(message);
                    } else if (Intrinsics.areEqual(outer.eServiceName, "CtrMobile") && !response.summary.hasData) {
                        String code = response.code;
                        String message = ErrorMessages.format(code, response.message);
                        healthSummaryResult = new Result.Forbidden(message);
                    } else {
                        // The message is empty; the bundle carries what the next screen needs.
                        SessionErrorHandler.Result parameters = (SessionErrorHandler.Result)(new Result.Allowed("", ChildHealthSummary.navigationBundle(outer, child, response.summary)));
                        healthSummaryResult = parameters;
                    }
                } else if (Intrinsics.areEqual(response.code, "RED_ZONE_TOKEN_EXPIRED")) {
                    String code = response.code;
                    String message = ErrorMessages.format(code, response.message);
                    healthSummaryResult = new Result.SessionExpired(message);
                } else {
                    String code = response.code;
                    String message = ErrorMessages.format(code, response.message);
                    healthSummaryResult = new Result.Forbidden(message);
                }

                return healthSummaryResult;
            }
        }));
        Intrinsics.checkNotNullExpressionValue(summaryObservable, "childrenRepository.getHe\u2026      }\n                }");
        return summaryObservable;
    }

    // Extras for the screen opened after a successful health summary lookup.
    static Bundle navigationBundle(ChildHealthSummary owner, ChildInfo child, HealthSummary childHealthSummary) {
        Bundle bundle = new Bundle();
        // CCPMobile gets only a Type and the child id as a string. Every other service gets the
        // whole ChildInfo and HealthSummary as Parcelables.
        if (Intrinsics.areEqual(owner.eServiceName, "CCPMobile")) {
            bundle.putString("Type", "CCPMobile");
            bundle.putString("CID", child.childId);
        } else {
            bundle.putParcelable("ChildInfo", (Parcelable)child);
            bundle.putParcelable("HealthSummary", (Parcelable)childHealthSummary);
        }

        return bundle;
    }

    public ChildHealthSummary(Context context, String eServiceName) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eServiceName, "eServiceName");

        this.eServiceName = eServiceName;
        // The repository is tied to the application-wide API client.
        this.repository = (ChildRepository)HHApplication.getApiClient().create(ChildRepository.class);
    }
}
