/*
 * Writes Python assignment lines for a compliance skill component. It pairs this node's mode, time
 * and pose with variable names taken from the Compliance label of the matching skill tree. The key
 * pair and component id let clone rebuild the node and let python find that tree through the
 * IoController in the default FX scope. Each assignment is written only when the label names a
 * variable for it.
 */
package dra.node.skill

import dra.common.threeDecimalPlace
import dra.common.twoDecimalPlace
import dra.dsl.skill.Compliance
import dra.engine.IoController
import dra.logger.getLogger
import dra.logger.Tag
import dra.node.ControlMode
import dra.node.Node
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.advanced.ComplianceNode

import java.util.UUID

import tornadofx.FX
import tornadofx.find

class ComplianceSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : ComplianceNode(),
    SkillComponentNode {

    companion object {

        private val init: ComplianceNode = ComplianceNode()
    }

    override fun clone(): Node {
        val node = ComplianceSkillNode(
            metaPrimaryKey,
            componentNodeId,
            visible
        )
        node.setValues(this)
        return node
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(ComplianceSkillNodeView(this, isDeprecated, isDisabled))
    }

    init {
        // Every new node starts with a time, so the time line prints a number rather than None
        // until time is cleared.
        this.time = 0.0
    }

    override fun python(pw: PythonWriter) {
        val scope = FX.defaultScope
        val io = find<IoController>(scope)
        // With no tree for this key pair, nothing at all is written.
        val tree = io.engine.skillManager[metaPrimaryKey, componentNodeId] ?: return
        val movej = tree.label as? Compliance
        if (movej == null) {
            getLogger().error(
                Tag.NODE.Skill,
                "invalid skill component, not Compliance : metaPrimaryKey = $metaPrimaryKey, componentNodeId = $componentNodeId, movej = $movej"
            )
            return
        }
        // A null name means the label has no mode slot, so the mode line is skipped.
        val mode1 = movej.mode?.postfix(this)
        if (mode1 != null) {
            val modeWord = when (this.mode) {
                ControlMode.ON -> "on"
                ControlMode.CHANGE -> "change"
                ControlMode.OFF -> "off"
                else -> {
                    getLogger().error(Tag.NODE.Skill, "invalid state, mode is null :  node = $this")
                    return
                }
            }
            pw.appendln("$mode1 = \"$modeWord\"")
        }

        val time12 = movej.time?.postfix(this)
        if (time12 != null) {
            val timeValue = this.time?.threeDecimalPlace() ?: "None"
            pw.appendln("$time12 = $timeValue")
        }

        val stx1 = movej.stx?.postfix(this)
        if (stx1 != null) {
            val poses = this.pose?.toList()
            val poseValues = poses?.filterNotNull()
            // filterNotNull drops null entries, so a size mismatch catches a partly null pose. For
            // example, four of six values fails the check, though the mode and time lines may
            // already be written.
            if (poseValues == null || poseValues.size != poses?.size) {
                getLogger().error(Tag.NODE.Skill, "Invalid state pose is null: node = $this")
                return
            }
            // Builds a Python list literal such as [a, b, c], with each value formatted by
            // twoDecimalPlace.
            val stx2 = poseValues.asSequence().toList().joinToString(separator = ", ", prefix = "[", postfix = "]") {
                it.twoDecimalPlace()
            }
            pw.appendln("$stx1 = $stx2")
        }
    }
}
