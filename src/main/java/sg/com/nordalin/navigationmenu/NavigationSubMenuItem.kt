/*
 * Holds one sub-menu entry; the JSON key "id" maps to idName, while the transient Int id stays out
 * of Gson mapping.
 */
package sg.com.nordalin.navigationmenu

import com.google.gson.annotations.SerializedName

data class NavigationSubMenuItem(
        @Transient var id: Int,
        @SerializedName("id")
        val idName: String,
        @SerializedName("title")
        val title: String)
