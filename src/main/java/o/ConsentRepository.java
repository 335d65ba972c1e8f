package o;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent.GetFinancialConsentResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent.GetMedicalClaimConsentDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent.SubmitMedicalClaimConsentResponse;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHMCAFRequest;

/**
 * The financial consent requests of FinancialConsentActivity and FinancialConsentFragment.
 */
public interface ConsentRepository {

    /** Whether the medical claims and data sharing consents are given, with their dates. */
    @GET("secure/v1/GetFinancialConsent")
    Observable<GetFinancialConsentResponse> fetchConsents();

    /** The details of the medical claims authorisation already given. */
    @GET("secure/v1/GetMedicalClaimConsentDetails")
    Observable<GetMedicalClaimConsentDetailsResponse> loadConsent();

    /** Gives (or amends) the medical claims authorisation. */
    @POST("secure/v1/SubmitMedicalClaimConsent")
    Observable<SubmitMedicalClaimConsentResponse> submitConsent(@Body HHMCAFRequest request);
}
