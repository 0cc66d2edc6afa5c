/*
 * Task-space speed settings: translational and rotational velocity and acceleration, each of which
 * may also be bound to a variable name. Implementers must also be a Node, because the default and
 * correction methods cast `this` to Node. correctionSpeed looks up each bound name in the node's
 * available variables. A numeric value replaces the stored value. Otherwise the binding is cleared
 * and the default from the definition's move attribute is restored. getUsedVariableNameSet reports
 * whichever names are still bound.
 */
package dra.node.motion

import dra.node.Node
import dra.node.PoseType
import dra.node.UseVariableNode
import tornadofx.isDouble

interface HasTaskSpeedAttribute : HasSpeedAttribute, UseVariableNode {
    /**
     * Every implementer reports TASK, so its speeds are expressed in task space.
     */
    override val speedPoseType: PoseType
        get() = PoseType.TASK

    var translationalVelocityVariableName: String?
    var translationalAccelerationVariableName: String?
    var rotationalVelocityVariableName: String?
    var rotationalAccelerationVariableName: String?

    var translationalVelocity: Double?
    var translationalAcceleration: Double?
    var rotationalVelocity: Double?
    var rotationalAcceleration: Double?

    fun defaultTranslationalVelocity(): Double {
        // Requires a non-null definition; the `!!` throws if it is missing.
        return ((this as Node).definition()!!.instance.moveAttribute.mmDefaultSpeed)
    }
    fun defaultTranslationalAcceleration(): Double {
        return ((this as Node).definition()!!.instance.moveAttribute.mmDefaultAcc)
    }
    fun defaultRotationalVelocity(): Double {
        // Rotational defaults come from methods on the move attribute, while translational
        // defaults are read as plain fields.
        return ((this as Node).definition()!!.instance.moveAttribute.defaultRotationalSpeed())
    }
    fun defaultRotationalAcceleration(): Double {
        return ((this as Node).definition()!!.instance.moveAttribute.defaultRotationalAcceleration())
    }

    override fun getUsedVariableNameSet(): Set<String>
        {
            // Unset names are dropped and duplicates merge, so binding one variable to both
            // velocities yields a single entry.
            return listOfNotNull(
                translationalVelocityVariableName,
                translationalAccelerationVariableName,
                rotationalVelocityVariableName,
                rotationalAccelerationVariableName,
            ).toSet()
        }

    override fun correctionSpeed() {
        // Values are strings checked with tornadofx isDouble before conversion.
        val availableVariables = (this as Node).availableVariables()

        // Translational Velocity
        translationalVelocityVariableName?.takeUnless { it.isBlank() }?.let {
            val maybeValue = availableVariables[it]
            // For example, a name mapped to "250.0" sets the velocity to 250.0, while a missing
            // name or "abc" falls into the else branch.
            if (maybeValue != null && maybeValue.isDouble()) {
                translationalVelocity = maybeValue.toDouble()
            } else {
                // The name is cleared so the stale binding no longer appears in
                // getUsedVariableNameSet.
                translationalVelocityVariableName = null
                translationalVelocity = defaultTranslationalVelocity()
            }
        }

        // Translational Acceleration
        translationalAccelerationVariableName?.takeUnless { it.isBlank() }?.let {
            val maybeValue = availableVariables[it]
            if (maybeValue != null && maybeValue.isDouble()) {
                translationalAcceleration = maybeValue.toDouble()
            } else {
                translationalAccelerationVariableName = null
                translationalAcceleration = defaultTranslationalAcceleration()
            }
        }

        // Rotational Velocity
        rotationalVelocityVariableName?.takeUnless { it.isBlank() }?.let {
            val maybeValue = availableVariables[it]
            if (maybeValue != null && maybeValue.isDouble()) {
                rotationalVelocity = maybeValue.toDouble()
            } else {
                rotationalVelocityVariableName = null
                rotationalVelocity = defaultRotationalVelocity()
            }
        }

        // Rotational Acceleration
        rotationalAccelerationVariableName?.takeUnless { it.isBlank() }?.let {
            val maybeValue = availableVariables[it]
            if (maybeValue != null && maybeValue.isDouble()) {
                rotationalAcceleration = maybeValue.toDouble()
            } else {
                rotationalAccelerationVariableName = null
                rotationalAcceleration = defaultRotationalAcceleration()
            }
        }
    }
}
