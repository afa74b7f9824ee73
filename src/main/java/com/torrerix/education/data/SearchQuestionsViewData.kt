/*
 * Holds the search component's two image URLs, both empty by default. Being Serializable, it can
 * travel as an intent extra.
 */
package com.torrerix.education.data

import java.io.Serializable

data class SearchQuestionsViewData(
    val photoSearchImgUrl: String = "",
    val textSearchImgUrl: String = ""
) : Serializable
