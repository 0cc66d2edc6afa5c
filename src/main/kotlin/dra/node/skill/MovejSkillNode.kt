/*
 * Makes a joint-move motion node act as one component of a skill, and writes Python assignments
 * for whatever variables that skill component declares. python looks up the skill tree by
 * metaPrimaryKey and componentNodeId and requires its label to be a Movej. If checkSelectedPattern
 * holds, it assigns None to the listed variables in one statement; otherwise each declared
 * variable gets a value from this node's motion settings or positionSet. clone and setValues copy
 * the inherited motion fields first, then this class's own fields.
 */
package dra.node.skill

import dra.common.twoDecimalPlace
import dra.dsl.skill.Component
import dra.dsl.skill.Movej
import dra.dsl.skill.SkillTree
import dra.engine.IoController
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Node
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.motion.MoveJNode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import java.util.UUID
import tornadofx.find

class MovejSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : MoveJNode(), SkillComponentNode {

    /**
     * Read only by python: a null set, or a null posj, posx or solution space in it, emits None
     * for that variable.
     */
    var positionSet: PositionSet? = null
    var isOnlyAbs: Boolean = false

    companion object {
        private val init: MoveJNode = MoveJNode()
    }

    /**
     * The copy keeps the same keys and visibility; setValues then copies the state, so the clone
     * writes the same Python.
     */
    override fun clone(): Node = MovejSkillNode(metaPrimaryKey, componentNodeId, visible).also {
        it.setValues(this)
    }

    private fun setValues(another: MovejSkillNode) {
        // The cast picks the base-class overload, which copies the inherited motion fields,
        // instead of recursing into this private one.
        super.setValues(another as MoveJNode)
        this.positionSet = another.positionSet
        this.isOnlyAbs = another.isOnlyAbs
    }

    override fun validate(): Boolean {
        // The selected-pattern case passes without a pose check, matching python, which then
        // writes None instead of reading pose.
        if (checkSelectedPattern(metaPrimaryKey)) return true

        // A null pose fails here, because only an explicit true from validEmpty passes.
        return  super.validate() && pose?.validEmpty()==true
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(MoveJSkillNodeView(this, isDeprecated, isDisabled))
    }

    override fun python(pw: PythonWriter) {
        val io = find<IoController>()
        // A missing tree writes nothing at all.
        val tree: SkillTree? = io.engine.skillManager[metaPrimaryKey, componentNodeId]
        if (tree != null) {
            val movej: Component = tree.label
            if (movej !is Movej) {
                getLogger().error(
                    Tag.NODE.Skill, "invalid skill component : " +
                            "metaPrimaryKey = $metaPrimaryKey, componentNodeId = $componentNodeId, movej = $movej"
                )
                // A label that is not a Movej is logged and emits no lines.
                return
            }

            if (checkSelectedPattern(metaPrimaryKey)) {
                movej.run {
                    // The mod variable is not in this list, so this branch never assigns it.
                    val variablePairs: List<Pair<String, String>> = listOfNotNull(
                        variables.pos,
                        variables.vel,
                        variables.acc,
                        variables.time,
                        variables.radius,
                        variables.ra,
                        variables.operatingMode,
                        variables.positionSetPosj,
                        variables.positionSetPosx,
                        variables.positionSetSolutionSpace
                    ).map {
                        // Each name gets this node's postfix and is paired with the literal None.
                        it.postfix(this@MovejSkillNode) to "None"
                    }

                    val commaSeparatedVariables: String = variablePairs.map { it.first }.joinToString(", ")
                    val commaSeparatedValues: String = variablePairs.map { it.second }.joinToString(", ")
                    // The names and values go out as one tuple assignment, for example "a, b =
                    // None, None".
                    pw.appendln("$commaSeparatedVariables = $commaSeparatedValues")
                }
                return
            }

            // A non-blank variableName is used as is. Otherwise pose is written as a posj(...)
            // literal with each joint at two decimals, so pose and each of its entries must be
            // non-null.
            movej.variables.pos?.let {
                pw.appendln(
                    "${it.postfix(this@MovejSkillNode)} = " +
                            (this@MovejSkillNode.variableName?.takeIf { it.isNotBlank() }
                                ?: pose!!.toList()
                                    .joinToString (", ", "posj(", ")") { it!!.twoDecimalPlace() }),
                    this@MovejSkillNode
                )
            }

            // speedType must be non-null. Any vel, acc or time that pySpeed leaves null is written
            // as None below.
            val speed = pySpeed(speedType!!, time, this@MovejSkillNode)

            movej.variables.vel?.let {
                pw.appendln("${it.postfix(this@MovejSkillNode)} = ${speed.vel ?: "None"}")
            }

            movej.variables.acc?.let {
                pw.appendln("${it.postfix(this@MovejSkillNode)} = ${speed.acc ?: "None"}")
            }

            movej.variables.time?.let {
                pw.appendln("${it.postfix(this@MovejSkillNode)} = ${speed.time ?: "None"}")
            }

            movej.variables.radius?.let {
                // A null operatingMode counts as ASYNC, which writes None. SYNC writes radius at
                // two decimals and needs radius to be non-null.
                when (operatingMode ?: OperatingMode.ASYNC) {
                    OperatingMode.SYNC -> pw.appendln("${it.postfix(this@MovejSkillNode)} = ${radius!!.twoDecimalPlace()}")
                    OperatingMode.ASYNC -> pw.appendln("${it.postfix(this@MovejSkillNode)} = None")
                }
            }

            movej.variables.mod?.let {
                // A null position falls back to ABSOLUTE's code.
                pw.appendln("${it.postfix(this@MovejSkillNode)} = ${(position ?: Position.ABSOLUTE).code}", this@MovejSkillNode)
            }

            movej.variables.ra?.let {
                // blendingMode must be non-null whenever the component declares ra.
                pw.appendln("${it.postfix(this@MovejSkillNode)} = ${blendingMode!!.code}", this@MovejSkillNode)
            }

            movej.variables.operatingMode?.let {
                // The mode goes out as a quoted Python string, and null becomes 'async'.
                when (operatingMode ?: OperatingMode.ASYNC) {
                    OperatingMode.SYNC -> pw.appendln("${it.postfix(this@MovejSkillNode)} = 'sync'")
                    OperatingMode.ASYNC -> pw.appendln("${it.postfix(this@MovejSkillNode)} = 'async'")
                }
            }

            movej.variables.positionSetPosj?.let { moved ->
                val posj = positionSet?.posj
                if (posj == null) {
                    pw.appendln("${moved.postfix(this@MovejSkillNode)} = None")
                } else {
                    pw.appendln("${moved.postfix(this@MovejSkillNode)} = ${posj.toPythonPosj()}")
                }
            }

            movej.variables.positionSetPosx?.let { moved ->
                val posx = positionSet?.posx
                if (posx == null) {
                    pw.appendln("${moved.postfix(this@MovejSkillNode)} = None")
                } else {
                    pw.appendln("${moved.postfix(this@MovejSkillNode)} = ${posx.toPythonPosx()}")
                }
            }

            movej.variables.positionSetSolutionSpace?.let { moved ->
                val solutionSpace = positionSet?.solutionSpace
                if (solutionSpace == null) {
                    pw.appendln("${moved.postfix(this@MovejSkillNode)} = None")
                } else {
                    // The solution space is written as its string form, with no conversion.
                    pw.appendln("${moved.postfix(this@MovejSkillNode)} = $solutionSpace")
                }
            }
        }
    }
}
