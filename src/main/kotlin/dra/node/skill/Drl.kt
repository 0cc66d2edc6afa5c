/*
 * Builds the velocity, acceleration and time argument strings for a motion node, returned as
 * PySpeed, with the SpeedType choosing which fields are filled. The private variable helper
 * renders each scalar as either a variable name or a formatted literal. The extension helpers
 * build suffixes from node and pair UUIDs, with dashes turned into underscores.
 */
package dra.node.skill

import dra.common.twoDecimalPlace
import dra.engine.unit.extensions.MilliMeterAccelerationPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.UnitSystem
import dra.logger.Tag
import dra.logger.logger
import dra.node.Node
import dra.node.UnsupportedOperationNodeException
import dra.node.motion.HasJointSpeedAttribute
import dra.node.motion.HasSeparateSpeedAttribute
import dra.node.motion.HasTaskSpeedAttribute
import dra.node.motion.SpeedType
import java.util.UUID

// Uses the variable name when present (optionally scaled and unit-converted), else the literal value.
private fun variable(
    variableName: String?,
    value: Double?,
    multiply: Int = 1,
    unitSystem: UnitSystem? = null
): String {
    // A non-null variable name always wins over the value. For example, name "v" with multiply 2
    // gives "v * 2", while no name, value 1.5 and multiply 2 gives 3.0 formatted by
    // twoDecimalPlace. A null name together with a null value throws at value!!.
    var x = if (variableName != null) {
        if (multiply == 1) variableName else "$variableName * $multiply"
    } else {
        (value!! * multiply).twoDecimalPlace()
    }

    // The conversion factor is appended only to variable names; literal values get no factor from
    // this helper.
    if (variableName != null && unitSystem != null)
        x += " * ${unitSystem.converter.fromString("1")}"
    return x
}

fun pySpeed(speedType: SpeedType, time: Double?, node: Node): PySpeed {
    return when (speedType) {
        // GLOBAL leaves all three fields null.
        SpeedType.GLOBAL -> {
            PySpeed(null, null, null)
        }
        SpeedType.LOCAL -> {
            // The task-speed check comes first, so a node implementing both interfaces is treated
            // as task speed.
            if (node is HasTaskSpeedAttribute) {
                val velVar = node.translationalVelocityVariableName
                val accVar = node.translationalAccelerationVariableName
                val rotVelVar = node.rotationalVelocityVariableName
                val rotAccVar = node.rotationalAccelerationVariableName

                val velocity = node.translationalVelocity
                val acceleration = node.translationalAcceleration
                val rotVelocity = node.rotationalVelocity
                val rotAcceleration = node.rotationalAcceleration

                // Each list pairs the translational and rotational parts, and only the
                // translational part is given a unit system.
                val vel = "vel=[${variable(velVar, velocity, 1, MillimeterPerSecond)}, " +
                        "${variable(rotVelVar, rotVelocity)}]"
                val acc = "acc=[${variable(accVar, acceleration, 1, MilliMeterAccelerationPerSecond) }, " +
                        "${variable(rotAccVar, rotAcceleration)}]"
                PySpeed(vel, acc, null)

            } else if (node is HasJointSpeedAttribute) {
                val velVar = node.velocityVariableName
                val accVar = node.accelerationVariableName
                val velocity = node.velocity
                val acceleration = node.acceleration
                // Joint speeds are passed as bare scalars with no unit factor.
                val vel = variable(velVar, velocity)
                val acc = variable(accVar, acceleration)
                PySpeed(vel, acc, null)
            } else {
                throw UnsupportedOperationNodeException("")
            }
        }
        SpeedType.SEPARATE -> {
            if (node is HasSeparateSpeedAttribute) {
                val velocityPose = node.velocityPose
                val accelerationPose = node.accelerationPose
                // A null pose or a null entry throws; each entry is formatted to two decimals.
                val vel = velocityPose!!.toList().joinToString(",", "vel=[ ", " ]") { it!!.twoDecimalPlace() }
                val acc = accelerationPose!!.toList().joinToString(",", "acc=[ ", " ]") { it!!.twoDecimalPlace() }
                PySpeed(vel, acc, null)
            } else {
                // The mismatch is logged and yields empty fields, whereas the LOCAL mismatch above
                // throws.
                logger.error(
                    Tag.NODE.Skill,
                    "Invalid State - Speed type is Separate but node is not " +
                            "HasSeparateSpeedAttribute : node = $node"
                )
                PySpeed(null, null, null)
            }
        }
        SpeedType.TIME -> {
            if (time == null) {
                logger.error(Tag.NODE.Skill, "Invalid State - Speed type is time but time is null.")
                PySpeed(null, null, null)
            } else
                PySpeed(null, null, time.twoDecimalPlace())
        }
    }
}

/**
 * Appends an underscore and the node id with dashes replaced, so "x" with id "a-b" gives "x_a_b".
 */
fun String.postfix(node: Node) = "${this}_${node.id.toString().replace('-', '_')}"
fun String.postfix(id: UUID) = "${this}_${id.toString().replace('-', '_')}"
fun UUID.under() = this.toString().replace('-', '_')
/**
 * Joins both ids, each with its dashes replaced, with an underscore between them.
 */
fun kotlin.Pair<UUID, UUID>.postfix() = "${first.under()}_${second.under()}"
