/*
 * Turns the e-service name given at construction into an Observable of SessionErrorHandler.Result,
 * built by getResults from the matching backend call. "FinancialRecord" and "Vitals" call
 * PersonalHealthService.getHealthData, "VHB" calls VhbRepository.getVhbUser, and every other name
 * goes through getHealthData with HealthSummaryMapper. Each response becomes Allowed,
 * SessionExpired or Forbidden, and stream errors are converted by toResult through onErrorReturn.
 * An exception while building the stream yields a fixed connectivity message instead. The nested
 * DataCollectionConsent separately holds a data-collection flag read from preferences or manifest
 * meta-data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.Callable;
import sg.gov.jallelin.healthhub.R;

public final class HealthDataRepository extends SessionErrorHandler {
    private final PersonalHealthService personalRepository;
    private final String serviceName;
    private final VhbRepository vhbRepository;

    /**
     * Supplies the fallback when getResults itself throws. Wrapping it in fromCallable gives
     * subscribers a Forbidden value carrying the error code instead of an error signal.
     */
    final class ConnectivityErrorCallable implements Callable<SessionErrorHandler.Result> {
        ConnectivityErrorCallable() {
        }

        @Override // java.util.concurrent.Callable
        public final SessionErrorHandler.Result call() {
            StringBuilder sb = new StringBuilder();
            sb.append("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
            sb.append("\n(Error code: A0032)");
            return new SessionErrorHandler.Result.Forbidden(sb.toString());
        }
    }

    /**
     * Resolves one boolean at construction. A value stored in the preferences file named after the
     * persistence key wins, then the manifest meta-data entry, and otherwise true. isEnabled reads
     * it under the instance lock.
     */
    public static final class DataCollectionConsent {
        private Context context;
        private boolean enabled;
        private SharedPreferences prefs;

        private DataCollectionConsent() {
        }

        // Default from the manifest meta-data, used when no preference has been stored.
        private boolean readManifestDefault() {
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in. A
            // missing manager, info, bundle or key, or a NameNotFoundException, all fall through
            // to true.
            PackageItemInfo applicationInfo;
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null && (applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128)) != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return true;
        }

        public final boolean isEnabled() {
            boolean z;
            synchronized (this) {
                z = this.enabled;
            }
            return z;
        }

        public DataCollectionConsent(Context baseContext, String persistenceKey) {
            Context storageContext;
            // From API 24 the preferences live in device-protected storage, so the flag can be
            // read before the user first unlocks the device. Older versions use the given context
            // directly.
            if (Build.VERSION.SDK_INT >= 24) {
                storageContext = baseContext.createDeviceProtectedStorageContext();
            } else {
                storageContext = baseContext;
            }
            this.context = storageContext;
            this.prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
            // The key is checked with contains first because getBoolean alone cannot tell a stored
            // true from its default of true, and only an absent key should defer to the manifest.
            this.enabled = this.prefs.contains("firebase_data_collection_default_enabled") ? this.prefs.getBoolean("firebase_data_collection_default_enabled", true) : readManifestDefault();
        }
    }

    public HealthDataRepository(Context context, String str) {
        super(context);
        // Both arguments are checked before any field is set. The two service proxies come from
        // the shared ApiClient instance.
        ValueChecks.checkParameterNotNull(context, "context");
        ValueChecks.checkParameterNotNull((Object) str, "eServiceName");
        this.serviceName = str;
        this.personalRepository = ApiClient.getInstance().create(PersonalHealthService.class);
        this.vhbRepository = ApiClient.getInstance().create(VhbRepository.class);
    }

    @Override // o.SessionErrorHandler
    public final io.reactivex.Observable<SessionErrorHandler.Result> getResults() {
        try {
            // Created on each call and handed only to HealthSummaryMapper on the default path,
            // which writes some of its results into it.
            kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
            // Dispatch on the e-service name.
            String str = this.serviceName;
            // The hash comparison only narrows the choice, and each branch also calls equals. A
            // name whose hash matches but whose text differs falls through to the default summary
            // path below.
            int hashCode = str.hashCode();
            if (hashCode != -1732338169) {
                if (hashCode != 84944) {
                    if (hashCode == 510566938 && str.equals("FinancialRecord")) {
                        return this.personalRepository.getHealthData(this.serviceName).map(new io.reactivex.functions.Function() {
                            @Override // io.reactivex.functions.Function
                            public final Object apply(Object obj) {
                                HealthRecordResponse response = (HealthRecordResponse) obj;
                                ValueChecks.checkParameterNotNull(response, "it");
                                SessionErrorHandler.Result result;
                                // Status "S" takes the success path. Example: age 20 gives
                                // Forbidden with the unsupported message, while age 21 or -1 gives
                                // Allowed with IsMHADataAvailable copied from the response.
                                if (ValueChecks.areEqual((Object) response.status, (Object) "S")) {
                                    Bundle bundle = new Bundle();
                                    boolean mhaDataAvailable = response.mhaDataAvailable;
                                    // Users under 21 are refused; -1 means the age is unknown.
                                    if (response.age < 21 && response.age != -1) {
                                        String string = HealthDataRepository.this.context.getString(R.string.financial_record_os_unsupported);
                                        result = new SessionErrorHandler.Result.Forbidden(string);
                                    } else {
                                        bundle.putBoolean("IsMHADataAvailable", mhaDataAvailable);
                                        result = new SessionErrorHandler.Result.Allowed("", bundle);
                                    }
                                } else if (ValueChecks.areEqual((Object) response.errorCode, (Object) "RED_ZONE_TOKEN_EXPIRED")) {
                                    ErrorMessages errorMessages = ErrorMessages.INSTANCE;
                                    result = new SessionErrorHandler.Result.SessionExpired(ErrorMessages.format(response.code, response.message));
                                } else {
                                    ErrorMessages errorMessages = ErrorMessages.INSTANCE;
                                    result = new SessionErrorHandler.Result.Forbidden(ErrorMessages.format(response.code, response.message));
                                }
                                return result;
                            }
                        }).onErrorReturn(new io.reactivex.functions.Function() {
                            @Override // io.reactivex.functions.Function
                            public final Object apply(Object obj) {
                                return HealthDataRepository.this.toResult((Throwable) obj);
                            }
                        });
                    }
                } else if (str.equals("VHB")) {
                    return this.vhbRepository.getVhbUser().map(VhbUserFunction.INSTANCE).onErrorReturn(new io.reactivex.functions.Function() {
                        @Override // io.reactivex.functions.Function
                        public final Object apply(Object obj) {
                            return HealthDataRepository.this.toResult((Throwable) obj);
                        }
                    });
                }
            } else if (str.equals("Vitals")) {
                return this.personalRepository.getHealthData(this.serviceName).map(VitalsListMapper.INSTANCE).onErrorReturn(new io.reactivex.functions.Function() {
                    @Override // io.reactivex.functions.Function
                    public final Object apply(Object obj) {
                        return HealthDataRepository.this.toResult((Throwable) obj);
                    }
                });
            }
            // Reached for any name not matched above, including hash collisions. The mapper
            // decides by record type whether the summary is shown.
            return this.personalRepository.getHealthData(this.serviceName).map(new HealthSummaryMapper(holder)).onErrorReturn(new io.reactivex.functions.Function() {
                @Override // io.reactivex.functions.Function
                public final Object apply(Object obj) {
                    return HealthDataRepository.this.toResult((Throwable) obj);
                }
            });
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, (Throwable) e);
            return io.reactivex.Observable.fromCallable(new ConnectivityErrorCallable());
        }
    }
}
