/*
 * Holds a condition name and seven weaving values as read-only strings, all defaulting to empty so
 * a no-argument instance is blank.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

class WeavingCircularViewModel(
    val conditionName: String = "",
    val amplitudeX: String = "",
    val amplitudeY: String = "",
    val weavingPeriodX: String = "",
    val weavingPeriodY: String = "",
    val offsetPointY: String = "",
    val offsetPointZ: String = "",
    val tiltAngle: String = "",
)
