package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

/**
 * An immunisation document of a child as a Base64 PDF.
 */
public interface ImmunisationPdfService {
    @GET("secure/v1/GetBase64Pdf")
    Observable<GetBase64PdfResponse> getPdf(@Query("ChildId") int childId, @Query("PdfId") String pdfId, @Query("PdfType") String pdfType);

    /** The same document of the signed-in user. */
    @GET("secure/v1/GetBase64Pdf")
    Observable<GetBase64PdfResponse> getPdfForUser(@Query("PdfId") String pdfId, @Query("PdfType") String pdfType);

    /** A record document of the user, a child or a family member (SourceCode PHM/CHM/FHM), as LabSource names them. */
    @GET("secure/v1/GetBase64Pdf")
    Observable<GetBase64PdfResponse> getBase64Pdf(@Query("SourceCode") String sourceCode, @Query("ProfileIdentifier") String sourceId, @Query("PdfType") String pdfType);
}
