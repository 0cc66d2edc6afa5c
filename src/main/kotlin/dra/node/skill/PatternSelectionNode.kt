/*
 * Turns a chosen pallet pattern into Python script lines for a skill. The node stores only
 * patternId. python() loads the installed, undeleted workcell item with that id from
 * work_cell_item. If the item has a four-point pallet position, it writes grouped DR_ tuple
 * assignments and then one _skill.__setPatternVariable__ call; otherwise it sets DR_pattern_On to
 * False. variableNames() fixes seventeen names and their order, and setVariableFunction() builds
 * the Python receiver for them, so the call written by python() must list its names in that same
 * order.
 */
package dra.node.skill

import dra.dsl.TypedJsonConverter
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.get
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.IoController
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.WORK_CELL_ITEM
import dra.extenstion.getPacketCode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import java.util.UUID
import javafx.scene.Parent
import tornadofx.FX
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class PatternSelectionNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode {
    /**
     * Lookup key for WORK_CELL_ITEM.ID in python(); setValues copies it along with the base Node
     * values.
     */
    var patternId: UUID? = null

    /**
     * The clone reuses the constructor keys and then copies the mutable state through setValues.
     */
    override fun clone(): Node {
        return PatternSelectionNode(metaPrimaryKey, componentNodeId, visible).apply {
            setValues(this@PatternSelectionNode)
        }
    }

    private fun setValues(other: PatternSelectionNode) {
        super.setValues(other)
        patternId = other.patternId
    }

    /**
     * Always accepts, even with no patternId; a missing or unusable pattern shows up only in
     * python() as DR_pattern_On False.
     */
    override fun validate(): Boolean {
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.SKILL)
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return object : Fragment() { override val root: Parent = label("Not Implemented") }
    }

    override fun componentView(
        isDeprecated: Boolean,
        isDisabled: Boolean
    ): List<SkillComponentNodeView> {
        return listOf(
            ComboSelectPatternView(
                node = this,
                isDeprecated = isDeprecated,
                isDisabled = isDisabled
            )
        )
    }

    override fun python(pw: PythonWriter) {
        val engine = find<IoController>().engine
        val workcellManager = engine.workCellManager

        // Ordering by CREATED_AT means firstOrNull below takes the oldest matching row.
        val list = ctx.selectFrom(WORK_CELL_ITEM)
            .where(WORK_CELL_ITEM.DELETED_AT.isNull)
            .and(WORK_CELL_ITEM.INSTALLED.isTrue)
            .and(WORK_CELL_ITEM.ID.eq(this.patternId))
            .orderBy(WORK_CELL_ITEM.CREATED_AT)
            .fetch()
            .map {
                // The engine's work_cell_item row holds the item as plain JSON (see EngineWorkcellManager.all).
                TypedJsonConverter.fromJson(it.workCellItem) as WorkcellItem
            }

        val item = list.firstOrNull()
        // With no row, both the script variable and the _skill attribute are set to False, and no
        // __setPatternVariable__ call is written.
        if (item == null) {
            pw.appendln("# [Selected Pattern] Unknown Pattern, Item = None")
            pw.appendln("""DR_pattern_On, _skill.DR_pattern_On = False, False""")
            return
        }
        // Items without a pallet position, or with a position other than the four-point kind, take
        // the same False path, but the item is logged in the comment.
        val pattern = (item as? HasPalletPosition)?.palletPosition as? WorkcellPallet4PointPosition
        if (pattern == null) {
            pw.appendln("""# [Selected Pattern] Unknown Pattern, Item = $item""")
            pw.appendln("""DR_pattern_On, _skill.DR_pattern_On = False, False""")
            return
        }

        pw.appendln("# [Selected Pattern] ${item.name}")
        // The item name goes into a variable only when the selection component has a non-blank
        // variable name.
        getComponent()?.variableName?.let { name ->
            if (name.isNotBlank()) {
                // Backslashes are escaped before quotes so that the backslashes added for quotes
                // are not doubled, e.g. a"b becomes "a\"b".
                pw.appendln(name.postfix(this) + " = \"" + "${item.name}".replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
            }
        }
        // Each inner list becomes one tuple assignment joined with ", ", e.g. DR_row, DR_column,
        // DR_stack, DR_thickness, DR_direction = 3, 4, 2, 10, 1. Values use toString, so Kotlin
        // lists print as Python-style [1, 3] literals, and DR_direction is the palletType ordinal.
        listOf(
            listOf("DR_pattern_On" to "True"),
            listOf(
                "DR_pallet_pos1" to pattern.pose1.toPythonPosx(),
                "DR_pallet_pos2" to pattern.pose2.toPythonPosx(),
                "DR_pallet_pos3" to pattern.pose3.toPythonPosx(),
                "DR_pallet_pos4" to pattern.pose4.toPythonPosx()
            ),
            listOf(
                "DR_row" to pattern.rows,
                "DR_column" to pattern.cols,
                "DR_stack" to pattern.stack,
                "DR_thickness" to pattern.thickness,
                "DR_direction" to pattern.palletType.ordinal.toString()
            ),
            listOf(
                "DR_modified_index" to pattern.modifiedPoseMap.keys.map { k -> k.toInt() }.toString(),
                "DR_modified_point" to pattern.modifiedPoseMap.values.map { it.toPythonPosx() }.toString()
            ),
            listOf(
                "DR_ref_frame" to pattern.coordinate.getPacketCode().toString(),
                "DR_app_ret_frame" to "1"
            ),
            listOf(
                "DR_point_offset" to pattern.offsetPosition.toString(),
                "DR_distApp" to pattern.advApproachDistance.toDistance().toString(),
                "DR_distRet" to pattern.advRetractDistance.toDistance().toString()
            )
        )
            .also { variables ->
                variables.forEach { variableList ->
                    pw.appendln(variableList.joinToString { it.first } + " = " + variableList.joinToString { it.second })
                }
            }
            .run {
                // Flattening keeps the list order, which matches variableNames line by line, so
                // the seventeen arguments land in the right globals.
                pw.appendln("_skill.__setPatternVariable__(" + flatten().joinToString { it.first } + ")")
            }
    }

    /**
     * Returns null when the skill tree, the node or a WorkcellItemSelectionComponent label is
     * absent; otherwise it returns copy() of the label.
     */
    fun getComponent(): WorkcellItemSelectionComponent? {
        val controller = find<IoController>(FX.defaultScope)
        val tree = controller.engine.skillManager.get(metaPrimaryKey, componentNodeId)
        val component = tree?.get(componentNodeId)?.label
        return (component as? WorkcellItemSelectionComponent)?.copy()
    }

    /**
     * The line order here is the positional argument order of __setPatternVariable__.
     */
    fun variableNames(): String {
        return """
            DR_pattern_On = None
            DR_pallet_pos1 = None
            DR_pallet_pos2 = None
            DR_pallet_pos3 = None
            DR_pallet_pos4 = None
            DR_row = None
            DR_column = None
            DR_stack = None
            DR_thickness = None
            DR_direction = None
            DR_modified_index = None
            DR_modified_point = None
            DR_ref_frame = None
            DR_app_ret_frame = None
            DR_point_offset = None
            DR_distApp = None
            DR_distRet = None
        """.trimIndent()
    }

    fun setVariableFunction(): String {
        val str = StringBuffer("def __setPatternVariable__(*args):\n")

        // Removing "= None" leaves a trailing space, so the first entry yields "    global
        // DR_pattern_On " and "    DR_pattern_On  = args[0]". trimMargin drops the blank last line
        // and strips the margin up to "|", giving each line a four-space Python indent.
        val list = variableNames().replace("= None", "").split("\n")
        list.apply { dropLast(size - 1) }.mapIndexed { index, s ->
            """    global $s
                |    $s = args[$index]
            """.trimMargin()
        }.forEach {
            str.appendln(it)
        }

        return str.toString()
    }
}
