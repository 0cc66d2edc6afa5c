/*
 * Binds joint-space velocity and acceleration to variables by name. getUsedVariableNameSet reports
 * the bound names, and correctionSpeed resolves each name against the node's available variables,
 * copying a numeric value or else clearing the name and restoring the default.
 */
package dra.node.motion

import dra.node.Node
import dra.node.PoseType
import dra.node.UseVariableNode
import tornadofx.isDouble

/**
 * Joint-space speed whose velocity and acceleration can each be bound to a variable by name.
 */
interface HasJointSpeedAttribute : HasSpeedAttribute, UseVariableNode {
    override val speedPoseType: PoseType
        get() = PoseType.JOINT

    var velocityVariableName: String?
    var accelerationVariableName: String?

    var velocity: Double?
    var acceleration: Double?

    fun defaultVelocity(): Double
    fun defaultAcceleration(): Double

    /**
     * Null names are dropped, but blank names stay in the set.
     */
    override fun getUsedVariableNameSet(): Set<String>
        {
            return listOfNotNull(
                velocityVariableName,
                accelerationVariableName,
            ).toSet()
        }

    /**
     * A null or blank name leaves the matching value untouched.
     */
    override fun correctionSpeed() {
        // Implementers must also be a Node, or this cast throws ClassCastException.
        val availableVariables = (this as Node).availableVariables()

        // Velocity
        velocityVariableName?.takeUnless { it.isBlank() }?.let {
            val maybeValue = availableVariables[it]
            // A name missing from the variables, or bound to a value that is not a double, is
            // cleared, and velocity is reset to defaultVelocity().
            if (maybeValue != null && maybeValue.isDouble()) {
                velocity = maybeValue.toDouble()
            } else {
                velocityVariableName = null
                velocity = defaultVelocity()
            }
        }

        // Acceleration
        accelerationVariableName?.takeUnless { it.isBlank() }?.let {
            val maybeValue = availableVariables[it]
            if (maybeValue != null && maybeValue.isDouble()) {
                acceleration = maybeValue.toDouble()
            } else {
                accelerationVariableName = null
                acceleration = defaultAcceleration()
            }
        }
    }
}
