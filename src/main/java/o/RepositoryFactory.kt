/*
 * Builds repository objects for callers that ask by interface class, and also holds a small grid
 * type that writes codeword bits into a byte matrix. Callers first get the one RepositoryFactory
 * through getInstance, which keeps the Application it was first given, and then call create with a
 * repository interface. create picks the first branch whose interface the requested class can
 * hold, asks ServiceResolver for the remote service interfaces that branch needs, and passes them,
 * sometimes with the Application, into the matching implementation. ModuleMatrix does not depend
 * on the factory: copyCorner calls copyBit eight times, and copyBit turns one bit of a character
 * into a 0 or 1 cell, wrapping negative coordinates.
 */
package o

import android.app.Application
import androidx.annotation.MainThread

import o.LogUtils.Companion.logError
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.interfaces.HHPublicCommonService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.interfaces.HHPublicHealthService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.interfaces.HHPublicNotificationService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.interfaces.HHPublicVersionCheckService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureAssessmentService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureConsentService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureFinancialConsentService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureHealthService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureMembershipService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureNotificationService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecurePatientService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureProfileService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureSubsidyService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureVhbService
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.interfaces.HHTrustedHealthService

/**
 * Holds the Application used for every service lookup and for the implementations that take a
 * context; the private constructor leaves getInstance as the only way to obtain one.
 */
class RepositoryFactory private constructor(private val context: Application) {

    companion object {
        /**
         * Set on the first getInstance call and never cleared, so the Application passed then is
         * the one every later repository receives.
         */
        private var instance: RepositoryFactory? = null

        /**
         * The null check is not synchronized, which is why callers must stay on the main thread as
         * the annotation says. Once the instance exists, later calls ignore their application
         * argument and return the existing factory.
         */
        @MainThread
        fun getInstance(application: Application): RepositoryFactory {
            if (instance == null) {
                instance = RepositoryFactory(application)
            }

            return instance!!
        }
    }

    /**
     * The when result is cast to T, and type erasure means this cast is not verified at runtime,
     * so the caller receives whatever implementation the matched branch built. Every call builds a
     * new implementation object except the profile branch, which goes through
     * ProfileRepositoryImpl.getInstance.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalArgumentException::class)
    fun <T : BaseRepository> create(repositoryClass: Class<T>): T {
        // Branches are tried top to bottom, and isAssignableFrom is true when repositoryClass is
        // the listed interface or one of its supertypes. A class that is a supertype of several
        // listed interfaces therefore gets the first one it matches, so reordering branches can
        // change the result.
        return when {
            repositoryClass.isAssignableFrom(HealthRepository::class.java) -> {
                // Most health-related branches pair the secure health service with one more
                // specific service, and each service is requested from ServiceResolver on every
                // create call.
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhPublicHealthService = ServiceResolver.INSTANCE.create(context, HHPublicHealthService::class.java)
                HealthRepositoryImpl(hhHealthService, hhPublicHealthService)
            }
            repositoryClass.isAssignableFrom(SharePointRepository::class.java) -> {
                val sharePointService = ServiceResolver.INSTANCE.create(context, HHSharePointService::class.java)
                // One of the implementations that receives the Application in addition to its
                // service.
                SharePointRepositoryImpl(context, sharePointService)
            }
            repositoryClass.isAssignableFrom(CommonRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhSecureCommonService = ServiceResolver.INSTANCE.create(context, HHSecureCommonService::class.java)
                val hhPublicCommonService = ServiceResolver.INSTANCE.create(context, HHPublicCommonService::class.java)
                CommonRepositoryImpl(hhHealthService, hhSecureCommonService, hhPublicCommonService)
            }
            repositoryClass.isAssignableFrom(HealthDetailsRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthDetailsRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(PatientRepository::class.java) -> {
                val hhSecurePatientService = ServiceResolver.INSTANCE.create(context, HHSecurePatientService::class.java)
                PatientRepositoryImpl(hhSecurePatientService)
            }
            repositoryClass.isAssignableFrom(NotificationRepository::class.java) -> {
                val hhSecureNotificationService =
                    ServiceResolver.INSTANCE.create(context, HHSecureNotificationService::class.java)
                val hhPublicNotificationService =
                    ServiceResolver.INSTANCE.create(context, HHPublicNotificationService::class.java)
                // Creates the shared StorageManager under the name UserInfo only when none exists
                // yet, so repeated notification requests reuse the one already set.
                if (StorageManager.instance == null) {
                    StorageManager.instance = StorageManager(context, "UserInfo")
                }
                val userInfo: StorageManager = StorageManager.instance
                NotificationRepositoryImpl(hhSecureNotificationService, hhPublicNotificationService, userInfo)
            }
            repositoryClass.isAssignableFrom(HealthHistoryRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthHistoryRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(HealthSummaryRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthSummaryRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(HealthRecordsRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthRecordsRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(HealthReportsRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthReportsRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(FinancialConsentRepository::class.java) -> {
                val hhSecureFinancialConsentService =
                    ServiceResolver.INSTANCE.create(context, HHSecureFinancialConsentService::class.java)
                FinancialConsentRepositoryImpl(hhSecureFinancialConsentService)
            }
            repositoryClass.isAssignableFrom(HealthResultsRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthResultsRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(HealthServicesRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthServicesRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(AssessmentRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhAssessmentService = ServiceResolver.INSTANCE.create(context, HHSecureAssessmentService::class.java)
                AssessmentRepositoryImpl(hhHealthService, hhAssessmentService)
            }
            repositoryClass.isAssignableFrom(TrustedHealthRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhTrustedHealthService = ServiceResolver.INSTANCE.create(context, HHTrustedHealthService::class.java)
                TrustedHealthRepositoryImpl(context, hhHealthService, hhTrustedHealthService)
            }
            // The only branch that asks ServiceResolver for nothing; the implementation is built
            // from the Application alone.
            repositoryClass.isAssignableFrom(LocalRepository::class.java) -> {
                LocalRepositoryImpl(context)
            }
            repositoryClass.isAssignableFrom(PublicHealthRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhPublicHealthService = ServiceResolver.INSTANCE.create(context, HHPublicHealthService::class.java)
                PublicHealthRepositoryImpl(hhHealthService, hhPublicHealthService)
            }
            repositoryClass.isAssignableFrom(SubsidyRepository::class.java) -> {
                val hhSubsidyService = ServiceResolver.INSTANCE.create(context, HHSecureSubsidyService::class.java)
                SubsidyRepositoryImpl(hhSubsidyService)
            }
            repositoryClass.isAssignableFrom(ProfileRepository::class.java) -> {
                // Unlike the other branches, this one obtains its implementation through
                // getInstance rather than a constructor, passing the Application plus the profile,
                // membership and secure common services.
                ProfileRepositoryImpl.getInstance(
                    context,
                    ServiceResolver.INSTANCE.create(context, HHSecureProfileService::class.java),
                    ServiceResolver.INSTANCE.create(context, HHSecureMembershipService::class.java),
                    ServiceResolver.INSTANCE.create(context, HHSecureCommonService::class.java)
                )
            }
            repositoryClass.isAssignableFrom(PublicCommonRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhPublicCommonService = ServiceResolver.INSTANCE.create(context, HHPublicCommonService::class.java)
                PublicCommonRepositoryImpl(context, hhHealthService, hhPublicCommonService)
            }
            repositoryClass.isAssignableFrom(HealthFinancialConsentRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhSecureFinancialConsentService =
                    ServiceResolver.INSTANCE.create(context, HHSecureFinancialConsentService::class.java)
                HealthFinancialConsentRepositoryImpl(context, hhHealthService, hhSecureFinancialConsentService)
            }
            repositoryClass.isAssignableFrom(HealthConsentRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhSecureConsentService = ServiceResolver.INSTANCE.create(context, HHSecureConsentService::class.java)
                HealthConsentRepositoryImpl(hhHealthService, hhSecureConsentService)
            }
            repositoryClass.isAssignableFrom(HealthConsentDetailsRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                val hhSecureConsentService = ServiceResolver.INSTANCE.create(context, HHSecureConsentService::class.java)
                HealthConsentDetailsRepositoryImpl(hhHealthService, hhSecureConsentService)
            }
            repositoryClass.isAssignableFrom(ConsentRepository::class.java) -> {
                val hhSecureConsentService = ServiceResolver.INSTANCE.create(context, HHSecureConsentService::class.java)
                ConsentRepositoryImpl(hhSecureConsentService)
            }
            repositoryClass.isAssignableFrom(VersionCheckRepository::class.java) -> {
                val hhPublicVersionCheckService =
                    ServiceResolver.INSTANCE.create(context, HHPublicVersionCheckService::class.java)
                VersionCheckRepositoryImpl(context, hhPublicVersionCheckService)
            }
            repositoryClass.isAssignableFrom(VhbRepository::class.java) -> {
                val vhbService = ServiceResolver.INSTANCE.create(context, HHSecureVhbService::class.java)
                VhbRepositoryImpl(vhbService)
            }
            repositoryClass.isAssignableFrom(HealthEventsRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthEventsRepositoryImpl(hhHealthService)
            }
            repositoryClass.isAssignableFrom(HealthDataRepository::class.java) -> {
                val hhHealthService = ServiceResolver.INSTANCE.create(context, HHSecureHealthService::class.java)
                HealthDataRepositoryImpl(hhHealthService)
            }
            else -> {
                // Reached for any class that no branch accepts, such as a class unrelated to every
                // listed interface; the message then reads like com.example.Foo is not a valid
                // repository.
                val e = IllegalArgumentException("${repositoryClass.name} is not a valid repository")
                // Logs before throwing so the failure is recorded even if the caller catches the
                // exception.
                logError(e)
                throw e
            }
        } as T
    }

    /**
     * Grid of myW times W cells, one byte per cell: -1 means not yet written, and copyBit writes 0
     * or 1. Row x starts at index x * myW, so x runs over W rows and y over myW columns.
     */
    class ModuleMatrix(
        private val data: CharSequence,
        var myW: Int,
        var W: Int
    ) {
        /**
         * Sized once from the constructor values. myW and W are var, but reassigning them later
         * changes the index arithmetic in copyBit without resizing this array, so they must stay
         * as constructed.
         */
        val moduleMatrix = ByteArray(myW * W)

        init {
            // Filling with -1 keeps cells that no copyBit call touched distinguishable from cells
            // holding a written 0 bit.
            moduleMatrix.fill(-1)
        }

        // Stores bit `bit` of codeword `part` at (x0, y0); negative coordinates wrap around.
        fun copyBit(x0: Int, y0: Int, part: Int, bit: Int) {
            var x = x0
            var y = y0
            // A negative row moves to the far end by adding W, and the column shifts by 4 - (W +
            // 4) % 8. For W = 10 the shift is 4 - 6 = -2, for W = 12 it is +4, and for W = 8 it is
            // 0.
            if (x < 0) {
                x += W
                y += 4 - (W + 4) % 8
            }
            // Checked after the row wrap, so a column pushed negative by that shift also wraps:
            // adding myW moves it to the far side and shifts the row by 4 - (myW + 4) % 8. Neither
            // step repeats and no upper bound is checked, so coordinates must land inside the grid
            // after these adjustments, or the array write below throws an index exception.
            if (y < 0) {
                y += myW
                x += 4 - (myW + 4) % 8
            }

            // Bit 1 is the most significant of the low eight bits: bit 1 tests mask 128 and bit 8
            // tests mask 1. For a character with code 165 (binary 10100101), bit 1 gives 1, bit 2
            // gives 0 and bit 8 gives 1. bit must be 1 to 8, part must index into data, and higher
            // bits of the UTF-16 code are ignored.
            val v = data[part].code and (1 shl (8 - bit))
            // Any nonzero masked value becomes 1, so the cell holds 0 or 1 rather than the mask
            // value itself.
            moduleMatrix.set(x * myW + y, if (v == 0) 0 else 1)
        }

        // Places the eight bits of codeword c in the block ending at (x, y).
        fun copyCorner(x: Int, y: Int, c: Int) {
            // Bits run from most to least significant through rows x - 2, x - 1 and x: two cells
            // in row x - 2, then three each in rows x - 1 and x, with the least significant bit at
            // (x, y) itself. Because copyBit wraps negative coordinates, a block ending within two
            // cells of row 0 or column 0 spills onto the opposite edges.
            copyBit(x - 2, y - 2, c, 1)
            copyBit(x - 2, y - 1, c, 2)
            copyBit(x - 1, y - 2, c, 3)
            copyBit(x - 1, y - 1, c, 4)
            copyBit(x - 1, y, c, 5)
            copyBit(x, y - 2, c, 6)
            copyBit(x, y - 1, c, 7)
            copyBit(x, y, c, 8)
        }

    }

}
