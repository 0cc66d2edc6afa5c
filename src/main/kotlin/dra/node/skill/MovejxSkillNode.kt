/*
 * Writes the Python assignment lines for a joint-move skill component, giving each variable that
 * the Movejx definition declares a value from this node's motion settings. The class extends
 * MoveJXNode with an optional PositionSet and carries that set and isOnlyAbs across clone. When
 * checkSelectedPattern is true for the node's primary key, validation passes and python writes
 * every declared variable as None on one line. Otherwise python writes one line for each declared
 * variable, from pose, speed, radius, coordinate, position, blending, solution-space and
 * operating-mode fields.
 */
package dra.node.skill

import dra.common.twoDecimalPlace
import dra.dsl.skill.Movejx
import dra.engine.IoController
import dra.extenstion.getPacketCode
import dra.logger.Tag
import dra.logger.logger
import dra.node.Node
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.motion.MoveJXNode
import dra.node.motion.OperatingMode
import dra.node.motion.Position

import java.util.UUID

import tornadofx.find

class MovejxSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : MoveJXNode(), SkillComponentNode {

    /**
     * Optional extra positions. When it is null, or the field read from it is null, each of the
     * three position-set variables is written as None.
     */
    var positionSet: PositionSet? = null

    override fun clone(): Node = MovejxSkillNode(
        metaPrimaryKey,
        componentNodeId,
        visible
    ).apply {
        // Runs on the new instance with the original as argument, so the clone receives the
        // original's motion settings, position set and isOnlyAbs.
        setValues(this@MovejxSkillNode)
    }

    private fun setValues(other: MovejxSkillNode) {
        super.setValues(other)
        this.positionSet = other.positionSet
        this.isOnlyAbs = other.isOnlyAbs
    }

    /**
     * A selected pattern makes the node valid whatever its settings. Otherwise the parent checks
     * must pass and pose must be non-null and pass validEmpty, so a null pose gives false.
     */
    override fun validate(): Boolean = when {
        checkSelectedPattern(metaPrimaryKey) -> true
        else -> super.validate() && pose?.validEmpty() ?: false
    }

    override fun componentView(
        isDeprecated: Boolean,
        isDisabled: Boolean
    ): List<SkillComponentNodeView> = listOf(
        MovejxSkillNodeView(
            node = this,
            isDeprecated = isDeprecated,
            isDisabled = isDisabled
        )
    )

    override fun python(pw: PythonWriter) {

        val (s, visionToolName) = jobAndVariable()

        val io: IoController = find(IoController::class)

        // If the skill manager has no tree for this key pair, the method returns quietly and
        // writes nothing.
        val tree = io.engine.skillManager.get(metaPrimaryKey, componentNodeId) ?: return
        val movejx = tree.label
        // Any label other than Movejx is logged as an error and produces no output.
        if (movejx !is Movejx) {
            logger.error(
                Tag.NODE.Skill,
                "invalid skill component : metaPrimaryKey = $metaPrimaryKey, componentNodeId = $componentNodeId, movej = $movejx"
            )
            return
        }

        // pattern
        if (checkSelectedPattern(metaPrimaryKey)) {

            // listOfNotNull drops the variables the definition leaves undeclared, so the combined
            // assignment lists only the declared names, each paired with None.
            val pairs = movejx.run {
                listOfNotNull(
                    pos,
                    vel,
                    acc,
                    time,
                    radius,
                    ref,
                    mod,
                    ra,
                    sol,
                    operatingMode,
                    positionSetPosj,
                    positionSetPosx,
                    positionSetSolutionSpace,
                )
            }.map {
                it.postfix(this@MovejxSkillNode) to "None"
            }

            val variableNames = pairs.joinToString(", ") { it.first }
            val values = pairs.joinToString(", ") { it.second }

            pw.appendln("$variableNames = $values")
            return
        }

        movejx.pos?.apply {
            val name = when {
                // An absolute position with a non-blank variable name refers to that variable.
                // Otherwise the pose is written as a posx(...) literal with each component rounded
                // by twoDecimalPlace, and this throws if pose or any component is null.
                position == Position.ABSOLUTE && !variableName.isNullOrBlank() -> variableName!!
                else -> pose!!.toList().joinToString(", ", prefix = "posx(", postfix = ")") { it!!.twoDecimalPlace() }
            }

            val variable = when {
                // With vision on, the position is wrapped in the vision function call, and the
                // tool name must be non-null.
                isUseVision -> "$visionFunction($name, ${visionToolName!!})"
                else -> name
            }

            pw.appendln("${this.postfix(this@MovejxSkillNode)} = $variable", this@MovejxSkillNode)
        }

        // speedType must be non-null here. Each of vel, acc and time from the result is written as
        // None when absent.
        val speed = pySpeed(speedType!!, time, this@MovejxSkillNode)

        movejx.vel?.let { pw.appendln("${it.postfix(this@MovejxSkillNode)} = ${speed.vel ?: "None"}") }
        movejx.acc?.let { pw.appendln("${it.postfix(this@MovejxSkillNode)} = ${speed.acc ?: "None"}") }
        movejx.time?.let { pw.appendln("${it.postfix(this@MovejxSkillNode)} = ${speed.time ?: "None"}") }

        movejx.radius?.let {
            // Radius gets a value only in SYNC mode. ASYNC writes None, and a null mode writes no
            // line for this variable.
            when (operatingMode) {
                OperatingMode.SYNC -> pw.appendln("${it.postfix(this@MovejxSkillNode)} = ${radius!!.twoDecimalPlace()}")
                OperatingMode.ASYNC -> pw.appendln("${it.postfix(this@MovejxSkillNode)} = None")
                else -> Unit
            }
        }

        movejx.ref?.let {
            pw.appendln("${it.postfix(this@MovejxSkillNode)} = ${coordinate!!.getPacketCode()}", this@MovejxSkillNode)
        }

        // If position is null, ABSOLUTE's code is written.
        movejx.mod?.let {
            pw.appendln(
                "${it.postfix(this@MovejxSkillNode)} = ${(position ?: Position.ABSOLUTE).code}",
                this@MovejxSkillNode
            )
        }

        movejx.ra?.let {
            pw.appendln("${it.postfix(this@MovejxSkillNode)} = ${blendingMode!!.code}", this@MovejxSkillNode)
        }

        movejx.sol?.let {
            // shoulder, elbow and wrist must all be non-null when sol is declared.
            pw.appendln(
                "${it.postfix(this@MovejxSkillNode)} = ${toSolutionSpace(shoulder!!, elbow!!, wrist!!)}",
                this@MovejxSkillNode
            )
        }

        movejx.operatingMode?.let {
            // Unlike the radius branch above, a null operating mode is written here as 'async'.
            when (operatingMode ?: OperatingMode.ASYNC) {
                OperatingMode.SYNC -> pw.appendln("${it.postfix(this@MovejxSkillNode)} = 'sync'")
                OperatingMode.ASYNC -> pw.appendln("${it.postfix(this@MovejxSkillNode)} = 'async'")
                else -> Unit
            }
        }

        movejx.positionSetPosj?.let { key ->
            when (val posj = this@MovejxSkillNode.positionSet?.posj) {
                null -> pw.appendln("${key.postfix(this@MovejxSkillNode)} = None")
                else -> pw.appendln("${key.postfix(this@MovejxSkillNode)} = ${posj.toPythonPosj()}")
            }
        }

        movejx.positionSetPosx?.let { key ->
            when (val posx = this@MovejxSkillNode.positionSet?.posx) {
                null -> pw.appendln("${key.postfix(this@MovejxSkillNode)} = None")
                else -> pw.appendln("${key.postfix(this@MovejxSkillNode)} = ${posx.toPythonPosx()}")
            }
        }

        movejx.positionSetSolutionSpace?.let { key ->
            when (val solutionSpace = this@MovejxSkillNode.positionSet?.solutionSpace) {
                null -> pw.appendln("${key.postfix(this@MovejxSkillNode)} = None")
                else -> pw.appendln("${key.postfix(this@MovejxSkillNode)} = $solutionSpace")
            }
        }
    }
}
