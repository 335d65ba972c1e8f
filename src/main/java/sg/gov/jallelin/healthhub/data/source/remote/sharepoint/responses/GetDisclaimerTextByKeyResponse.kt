/*
 * Models the Gson-parsed response of a disclaimer text lookup by key: a status string plus an
 * optional Data payload.
 */
package sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses

import com.google.gson.annotations.SerializedName

data class GetDisclaimerTextByKeyResponse(
	@SerializedName("Data")
	val data: Data?,
	@SerializedName("Status")
	val status: String
) {
	/**
	 * Every payload field is nullable, so callers must handle a missing Value, Title or other
	 * entry.
	 */
	data class Data(
		@SerializedName("Description")
		val description: String?,
		@SerializedName("Key")
		val key: String?,
		@SerializedName("LastModifiedTime")
		val lastModifiedTime: String?,
		@SerializedName("Module")
		val module: String?,
		@SerializedName("Platform")
		val platform: String?,
		@SerializedName("Title")
		val title: String?,
		@SerializedName("Value")
		val value: String?
	)
}
