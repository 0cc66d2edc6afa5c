/*
 * Holds a fixed position list; invoking with an angle pairs them.
 */
package dra.smartcontroller.view.workcellmanager.components

internal class PositionWithAngle(private val position: List<Double>) : (Double) -> Pair<List<Double>, Double> {
    override fun invoke(angle: Double): Pair<List<Double>, Double> = Pair(position, angle)
}
