/*
 * Holds the English component's three image URLs, empty by default. Being Serializable, it fits in
 * an intent extra.
 */
package com.torrerix.education.data

import java.io.Serializable

data class StepByEnglishViewData(
    val stepByImgUrl: String = "",
    val clozeImgUrl: String = "",
    val translateImgUrl: String = ""
) : Serializable
