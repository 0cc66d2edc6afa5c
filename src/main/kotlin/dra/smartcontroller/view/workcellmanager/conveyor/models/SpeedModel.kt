/*
 * Groups six read-only speed settings, each with a default, so callers may pass any subset.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

data class SpeedModel(
    val filter: Int = 500,
    val speed: String = "",
    val minDistance: Double = 0.0,
    val maxDistance: Double = 0.0,
    val watchWindow: Double = 0.0,
    val outDistance: Double = 0.0
)
