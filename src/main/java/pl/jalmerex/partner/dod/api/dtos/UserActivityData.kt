/*
 * Immutable pair of a user login and an activity name.
 */
package pl.jalmerex.partner.dod.api.dtos

data class UserActivityData (
        val userLogin: String,
        val activityName: String
)
