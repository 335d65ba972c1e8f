/*
 * Describes one top-level navigation menu entry as Gson reads it from JSON, including its nested
 * sub-menu entries; Gson skips the transient id and isSelected fields by default, so they are set
 * in code.
 */
package sg.com.nordalin.navigationmenu

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills the string idName, not the Int id.
 */
data class NavigationMainMenuItem(
        @Transient var id: Int,
        @SerializedName("id")
        val idName: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("hasDivider")
        val hasDivider: Boolean = false,
        @SerializedName("hasLevelOne")
        val hasLevelOne: Boolean = false,
        @SerializedName("subMenuItems")
        val subMenuItems: ArrayList<NavigationSubMenuItem>,
        @Transient
        var isSelected: Boolean = false)
