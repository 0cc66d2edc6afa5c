/*
 * Turns a linear-move node that belongs to a skill into Python assignments for the output
 * variables that its Movel skill label declares. python() finds the skill tree through the
 * IoController's engine skillManager, using metaPrimaryKey and componentNodeId. It then writes one
 * line per declared output, named by postfix(this) and valued from the inherited MoveLNode state,
 * positionSet or the label itself. When checkSelectedPattern holds, validate() passes without a
 * pose and python() sets every declared output to None. clone() rebuilds the node from its
 * constructor keys and copies its editable state through setValues.
 */
package dra.node.skill

import dra.common.twoDecimalPlace
import dra.dsl.skill.Movel
import dra.engine.IoController
import dra.extenstion.getCoordinateName
import dra.extenstion.getPacketCode
import dra.logger.Tag
import dra.logger.logger
import dra.node.Node
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.PythonWriter
import dra.node.motion.MoveLNode
import dra.node.motion.OperatingMode
import dra.node.motion.Position

import java.util.UUID

import tornadofx.find

class MovelSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    internal val chuckAlignWorkcellItemId: UUID?
) : MoveLNode(), SkillComponentNode {

    /**
     * Source for the positionSetPosj, positionSetPosx and positionSetSolutionSpace outputs; while
     * null, or when the chosen field is null, those outputs are written as None.
     */
    var positionSet: PositionSet? = null

    var isOnlyAbs: Boolean = false

    var appMode: Boolean = false

    var appModVal: String? = null

    /**
     * The copy keeps the same metaPrimaryKey and componentNodeId, so it resolves to the same skill
     * tree in python().
     */
    override fun clone(): Node = MovelSkillNode(
        metaPrimaryKey,
        componentNodeId,
        visible,
        chuckAlignWorkcellItemId
    ).also { node ->
        node.setValues(this)
    }

    /**
     * Besides the MoveLNode state, positionSet (the same instance, shared) and isOnlyAbs are
     * carried over. appMode and appModVal keep their defaults in the clone.
     */
    private fun setValues(other: MovelSkillNode) {
        // The cast picks the MoveLNode overload of setValues instead of calling this private one
        // again.
        super.setValues(other as MoveLNode)
        positionSet = other.positionSet
        isOnlyAbs = other.isOnlyAbs
    }

    override fun validate(): Boolean {
        // With a pattern selected, the node is valid without a pose, since python() then emits
        // only None values.
        if (checkSelectedPattern(metaPrimaryKey)) return true

        // Copying the property into a local lets the null check smart-cast pose before
        // validEmpty() is called.
        val pose = pose
        return super.validate() && pose != null && pose.validEmpty()
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> =
        listOf(MovelSkillNodeView(this, isDeprecated, isDisabled))

    override fun python(pw: PythonWriter) {
        // vfVar is used only when the pose is wrapped in the vision function below, where it must
        // be non-null.
        val (_, vfVar) = jobAndVariable()// vision
        val io = find<IoController>()
        val tree = io.engine.skillManager.get(metaPrimaryKey, componentNodeId)
        // Without a registered skill tree, nothing is emitted for this node.
        tree ?: return

        // Only a Movel label is accepted; any other label is logged and the node emits nothing.
        val movel = tree.label
        if (movel !is Movel) {
            logger.error(
                Tag.NODE.Skill,
                "invalid skill component : metaPrimaryKey = $metaPrimaryKey, componentNodeId = $componentNodeId, movej = $movel"
            )
            return
        }

        if (checkSelectedPattern(metaPrimaryKey)) {
            // listOfNotNull drops the outputs the skill does not declare, so only declared
            // variables show up in the tuple.
            listOfNotNull(
                movel.pos,
                movel.vel,
                movel.acc,
                movel.time,
                movel.radius,
                movel.ref,
                movel.mod,
                movel.ra,
                movel.operatingMode,
                movel.positionSetPosj,
                movel.positionSetPosx,
                movel.positionSetSolutionSpace
            ).map {
                // With a pattern selected, every declared output is set to None in one Python
                // tuple assignment, e.g. pos and vel become "pos, vel = None, None".
                it.postfix(this) to "None"
            }.also { list ->
                val variNames = list.map { it.first }.joinToString(", ")
                val valueNames = list.map { it.second }.joinToString(", ")
                pw.appendln("$variNames = $valueNames")
            }
            return
        }

        movel.pos?.postfix(this)?.let { pos ->
            val vari = variableName.orEmpty().ifBlank {
                pose!!.toList().joinToString(", ", "posx(", ")") { v -> v!!.twoDecimalPlace() }
            }
            val useAlignJob = isUseVision
            // With vision in use the pose becomes the first argument of visionFunction, e.g. "pos
            // = visionFunction(vari, vfVar)".
            val p =
                if (useAlignJob) "$visionFunction($vari, ${vfVar!!})" else vari
            pw.appendln("$pos = $p", this)

        }
        // speedType must be set even when no speed output is declared. pySpeed returns vel, acc
        // and time, and a null field is written as None.
        val speedType = speedType!!
        val speedParameter = pySpeed(speedType, time, this)

        movel.vel?.postfix(this)?.let { v ->
            pw.appendln("$v = ${speedParameter.vel ?: "None"}")
        }
        movel.acc?.postfix(this)?.let { a ->
            pw.appendln("$a = ${speedParameter.acc ?: "None"}")
        }
        movel.time?.postfix(this)?.let { t ->
            pw.appendln("$t = ${speedParameter.time ?: "None"}")
        }
        movel.radius?.postfix(this)?.let { v ->
            when (operatingMode) {
                OperatingMode.SYNC -> {
                    // Radius is written only in SYNC mode. ASYNC gets None, and any other mode
                    // leaves the variable unassigned.
                    pw.appendln("$v = ${radius!!.twoDecimalPlace()}")
                }
                OperatingMode.ASYNC -> {
                    pw.appendln("$v = None")
                }
                else -> {
                }
            }
        }
        movel.ref?.postfix(this)?.let { ref ->
            if (coordinateSelectItem?.getCoordinateName() == "CONVEYOR") {
                val coordinate = coordinate!!
                pw.appendln("${ref} = ${coordinate}", this)
            } else {
                val coordinate = coordinate!!
                pw.appendln("$ref = ${coordinate.getPacketCode()}", this)
            }
        }
        movel.mod?.postfix(this)?.let { mod ->
            val position = position ?: Position.ABSOLUTE
            pw.appendln("$mod = ${position.code}", this)
        }
        // CAUTION : 상태 변수 pckage code
        movel.ra?.postfix(this)?.let { ra ->
            val blendingMode = blendingMode!!
            pw.appendln("$ra = ${blendingMode.code}", this)
        }

        movel.operatingMode?.postfix(this)?.let { operatingMode ->
            when (this.operatingMode ?: OperatingMode.ASYNC) {
                OperatingMode.SYNC -> {
                    pw.appendln("$operatingMode = 'sync'", this)
                }
                OperatingMode.ASYNC -> {
                    pw.appendln("$operatingMode = 'async'", this)
                }
                else -> {
                }
            }
        }
        movel.positionSetPosj?.postfix(this)?.let { posj ->
            val posjValues = positionSet?.posj
            // A missing position set or value is emitted as None rather than failing.
            if (posjValues == null) {
                pw.appendln("$posj = None")
            } else {
                // The Python text comes from toPythonPosj() on the stored values; the posx branch
                // below works the same way through toPythonPosx().
                pw.appendln("$posj = ${posjValues.toPythonPosj()}")
            }
        }
        movel.positionSetPosx?.postfix(this)?.let { posx ->
            val posxValues = positionSet?.posx
            if (posxValues == null) {
                pw.appendln("$posx = None")
            } else {
                pw.appendln("$posx = ${posxValues.toPythonPosx()}")
            }
        }
        movel.positionSetSolutionSpace?.postfix(this)?.let { ss ->
            val spaceValue = positionSet?.solutionSpace
            if (spaceValue == null) {
                pw.appendln("$ss = None")
            } else {
                // The solution space value goes into the script through its string form, without
                // conversion.
                pw.appendln("$ss = $spaceValue")
            }
        }

        movel.appModVal?.postfix(this)?.let { applicationMode ->
            val appModvalue = when (movel.appMode) {
                true -> "DR_MV_APP_WELD"
                false -> "DR_MV_APP_NONE"
            }
            pw.appendln("$applicationMode = $appModvalue")
        }
    }
}
