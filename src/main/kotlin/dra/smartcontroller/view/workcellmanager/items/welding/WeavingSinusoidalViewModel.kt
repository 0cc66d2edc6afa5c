/*
 * Holds six read-only weaving form values as strings, so they can be used unparsed; each has a
 * default.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

class WeavingSinusoidalViewModel (
    val conditionName: String = "",
    val weavingWidth: String = "",
    val period: String = "",
    val offsetPointY: String = "",
    val offsetPointZ: String = "",
    val tiltAngle: String = "",
)
