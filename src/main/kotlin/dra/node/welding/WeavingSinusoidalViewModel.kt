/*
 * Holds sinusoidal weaving settings as strings, each defaulting to empty.
 */
package dra.node.welding

/**
 * Values stay unparsed text; no numeric validation occurs here.
 */
class WeavingSinusoidalViewModel(
    val conditionName: String = "",
    val weavingWidth: String = "",
    val period: String = "",
    val offsetPointY: String = "",
    val offsetPointZ: String = "",
    val tiltAngle: String = ""
)
