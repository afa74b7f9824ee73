/*
 * Holds the note game settings: four unImgUrl and imgUrl pairs, a themeColor that is parsed with
 * Color.parseColor, and background and clock URLs. Every field is empty by default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class StepActiveViewData(
    val unImgUrl1: String = "",
    val imgUrl1: String = "",
    val unImgUrl2: String = "",
    val imgUrl2: String = "",
    val unImgUrl3: String = "",
    val imgUrl3: String = "",
    val unImgUrl4: String = "",
    val imgUrl4: String = "",
    val themeColor: String = "",
    val bgImgUrl: String = "",
    val clockImgUrl: String = ""
) : Serializable
