/*
 * Compile-time tolerance limits: a tool range of 0.0 to 2100000.0, plus upper bounds for angle,
 * diameter and distance.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

object VisionDefaultValues {
    const val toolToleranceMin = 0.0
    const val toolToleranceMax = 2100000.0
    const val angleToleranceMax = 360.0
    const val diameterToleranceMax = 9999.0
    const val distanceToleranceMax = 9999.0
}
