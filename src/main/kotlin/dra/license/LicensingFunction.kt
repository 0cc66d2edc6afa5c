/*
 * Boolean flags for license validity and feature options, all false by default.
 */
package dra.license

/**
 * Data class equality compares all ten flags.
 */
data class LicensingFunction(
    val isLicenseOK:Boolean = false,
    val isVisionOn: Boolean = false,
    val isCockpitOn:Boolean = false,
    val isKTSmartFactoryOn: Boolean = false,
    val option4:Boolean = false,
    val option5:Boolean = false,
    val option6:Boolean = false,
    val option7:Boolean = false,
    val option8:Boolean = false,
    val option9:Boolean = false
)
