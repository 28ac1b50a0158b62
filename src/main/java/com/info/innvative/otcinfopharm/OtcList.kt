package com.info.innvative.otcinfopharm

/**
 * One case record: an ID, a title, text sections and up to four image names, all nullable.
 */
data class OtcList (

    val ID: String?,
    val Case: String?,
    val Description: String?,
    val Diagnosis: String?,
    val Treatment: String?,
    val Patient_Counseling: String?,
    val Image_1: String?,
    val Image_2: String?,
    val Image_3: String?,
    val Image_4: String?,
)
