/*
 * Stores four times the given value as rotational acceleration, treating null as 0; for example,
 * 2.5 becomes 10.0.
 */
package dra.node.system

private class MainRoutineViewRotationalAccelerationHandler(private val model: MainRoutineViewModel) : Function1<Double?, Unit> {
    override fun invoke(v: Double?) {
        model.rotationalAcceleration.value = (v ?: 0.0) * 4
    }
}
