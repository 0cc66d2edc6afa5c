/*
 * Extension helpers for skill nodes. They walk the node tree upward through parents or downward
 * through children to find related nodes, and they format joint and task pose lists as two-decimal
 * text, both for comparing them and for Python posj and posx literals. They also pack
 * arm-configuration codes into one integer, read the current robot pose and check that child nodes
 * validate.
 */
package dra.node.skill

import dra.common.ands
import dra.common.mapFirstNotNull
import dra.common.twoDecimalPlace
import dra.dsl.skill.Component
import dra.dsl.skill.label
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.node.ComplexNode
import dra.node.Node
import dra.node.SkillComponentNode
import dra.node.advanced.VisionNode
import dra.node.motion.Elbow
import dra.node.motion.Shoulder
import dra.node.motion.Wrist

import java.util.UUID

import tornadofx.FX
import tornadofx.find
import tornadofx.get

/**
 * The message is looked up in FX.messages on first access only, then cached.
 */
val deprecatedComponentMessage: String by lazy { FX.messages["Can not confirm a deprecated skill."] }

/**
 * Finds the entry stored under metaPrimaryKey and componentNodeId in the engine's skill manager
 * and returns its label as T, or null when no entry matches.
 */
inline fun <reified T: Component> SkillComponentNode.meta(): T?
        = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]?.label<T>()

fun RobotInfoController.getPositionSet() : PositionSet {
    val jointPose = jointPose
    val taskPose = taskPose
    // The solution level is robotFigurePos from the second element of the deviceOperation pair,
    // converted to Int below.
    val solutionLevel = deviceOperation.value.second.robotFigurePos
    return PositionSet(jointPose, taskPose, solutionLevel.toInt())
}

/**
 * Lists are equal when their two-decimal texts match, with null written as "null"; the size check
 * returns false early.
 */
fun List<Number?>.equalTwoDecimal(others: List<Number?>): Boolean {
    if (size != others.size) return false
    return joinToString { it?.twoDecimalPlace() ?: "null" } ==
            others.joinToString { it?.twoDecimalPlace() ?: "null" }
}

/**
 * For example, [10.0, 20.5] becomes posj( followed by each value in two-decimal form, separated by
 * commas, then a closing parenthesis.
 */
fun List<Double>.toPythonPosj() = joinToString(", ", "posj(", ")") { it.twoDecimalPlace() }

fun List<Double>.toPythonPosx() = joinToString(", ", "posx(", ")") { it.twoDecimalPlace() }

/**
 * The three codes are joined as binary digits: codes 1, 0, 1 give "101", which is 5. Any
 * non-binary character makes toInt throw NumberFormatException.
 */
fun toSolutionSpace(shoulder: Shoulder, elbow: Elbow, wrist: Wrist) =
        "${shoulder.code}${elbow.code}${wrist.code}".toInt(2)

/**
 * Starts from the parent, so the node itself is never returned, and recurses upward; returns null
 * at the root.
 */
fun Node.findParentSkillNode(): SkillNode? {
    val skillNode = parent ?: return null
    return if (skillNode is SkillNode) skillNode else skillNode.findParentSkillNode()
}

fun Node.findMainSkillNode(): MainSkillNode? {
    val skillNode = parent ?: return null
    return if (skillNode is MainSkillNode) skillNode else skillNode.findMainSkillNode()
}

/**
 * The ?. operator only covers null children; first() throws if no child is a PatternSelectionNode.
 */
fun Node.findPatternNode(): PatternSelectionNode? {
    val mainSkillNode = findMainSkillNode()
            ?: return null
    return mainSkillNode.children()?.filterIsInstance<PatternSelectionNode>()?.first()
}

/**
 * Checks this node first, then searches the subtree of each child of a complex node.
 */
fun Node.findComponent(id: UUID): SkillComponentNode? {
    if (this is SkillComponentNode && componentNodeId == id) return this
    return if (this is ComplexNode) children().mapFirstNotNull { it.findComponent(id) } else null
}

fun Node.findParentVisionNode(): VisionNode? {
    return closest(VisionNode::class)
}

fun ComplexNode.validateChildren(): Boolean {
    val children = children()
    // An empty node is valid; otherwise map calls validate on every child before ands combines the
    // results.
    return if (children.isEmpty()) true else
        children.map { it.validate() }.ands()
}
