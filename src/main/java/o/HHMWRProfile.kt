/*
 * Value object that web handlers return from profile() to describe their module.
 */
package o

data class HHMWRProfile(
    val type: String,
    val memberID: String? = null,
    val source: String? = null,
    val target: String? = null,
    val additionalParameters: Map<String, Any> = emptyMap()
)
