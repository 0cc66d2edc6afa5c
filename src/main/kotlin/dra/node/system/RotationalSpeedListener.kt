/*
 * Derives the model's rotational velocity and acceleration from one input through MoveAttribute
 * each time it is invoked.
 */
package dra.node.system

import dra.node.MoveAttribute

internal class RotationalSpeedListener(private val model: MainRoutineViewModel, private val moveAttribute: MoveAttribute) :
    (Double?) -> Unit {
    override fun invoke(value: Double?) {
        // Null input is computed as 0.0 for both values.
        model.rotationalVelocity.value = moveAttribute.calculateRotationalSpeed(value ?: 0.0)
        model.rotationalAcceleration.value = moveAttribute.calculateRotationalAcceleration(value ?: 0.0)
    }
}
