/*
 * Holds one trapezoidal weaving condition as fourteen read-only string fields, each defaulting to
 * empty, so callers may set only some.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * This is a plain class rather than a data class, so instances compare by identity.
 */
class WeavingTrapezoidalViewModel(
    val conditionName: String = "",
    val weavingPoint1X: String = "",
    val weavingPoint1Y: String = "",
    val weavingPoint2X: String = "",
    val weavingPoint2Y: String = "",
    val weavingTime1: String = "",
    val accTime1: String = "",
    val dwellTime1: String = "",
    val weavingTime2: String = "",
    val accTime2: String = "",
    val dwellTime2: String = "",
    val offsetPointY: String = "",
    val offsetPointZ: String = "",
    val tiltAngle: String = "",
)
