/*
 * Carries the ids and names of three category levels, each nullable and with a default value.
 */
package com.obdatix.fanli.api.dy

data class DouyinCategoryItem(
        val catOneId: Int? = 0,
        val catOneName: String? = "",
        val catThreeId: Int? = 0,
        val catThreeName: String? = "",
        val catTwoId: Int? = 0,
        val catTwoName: String? = ""
)
