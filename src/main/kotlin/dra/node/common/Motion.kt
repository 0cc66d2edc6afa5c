/*
 * Builds a binding that tells whether a motion node's radius setting should be disabled, and
 * recomputes it whenever the operating mode changes.
 */
package dra.node.common

import dra.node.MotionNode
import dra.node.motion.MoveCNode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveJXNode
import dra.node.motion.MoveLNode
import dra.node.motion.MoveNode
import dra.node.motion.OperatingMode
import dra.node.motion.WayPointNode

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property

import tornadofx.booleanBinding

fun createRadiusDisableBinding(node: MotionNode, operatingMode: Property<OperatingMode>): BooleanBinding {
    return operatingMode.booleanBinding {
        // True only in ASYNC mode and only for the six listed node kinds; SYNC mode, or any other
        // node, gives false.
        it == OperatingMode.ASYNC
                && (node is MoveJNode || node is MoveJXNode || node is MoveLNode
                || node is MoveCNode || node is MoveNode || node is WayPointNode)
    }
}
