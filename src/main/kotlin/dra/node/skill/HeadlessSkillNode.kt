/*
 * A skill node with no view of its own. Its Python output is produced by doPython, which gets the
 * nearest parent skill node and the definition's enabled workcells. Any errors it returns are
 * shown as popup warnings and stop output. Otherwise the children are written one indent deeper
 * when the skill's label is a block, or at the current level when it is not. The item is looked up
 * lazily by itemId among the same workcells and then cached.
 */
package dra.node.skill

import dra.common.view.PopupView
import dra.dsl.skill.isBlock
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.logger.Tag.NODE
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import java.util.UUID
import org.funktionale.option.Option
import tornadofx.UIComponent
import tornadofx.find

class HeadlessSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val itemId: UUID?,
) : ComplexNode(), SkillComponentNode {

    override fun clone(): Node =
        HeadlessSkillNode(
            metaPrimaryKey,
            componentNodeId,
            visible,
            itemId
        ).apply {
            // Only the four constructor values are passed directly; everything else is left to
            // setValues, called with the original node.
            setValues(this@HeadlessSkillNode)
        }

    /**
     * The Option lets an empty result mean "no itemId, nothing to find", while null means "not
     * looked up yet". The field is skipped by JVM serialization.
     */
    @Transient
    private var cachedItem: Option<WorkcellItem>? = null

    val item: WorkcellItem?
        get() {
            if (cachedItem == null) {
                // 아이템을 찾지 못하면 null 로 남겨 다음 호출에서 다시 조회한다
                cachedItem =
                    if (itemId != null) {
                        definition()
                            ?.instance
                            ?.selectedEnableWorkcells
                            ?.find { it.id == itemId }
                            ?.let { Option.Some(it) }
                    } else {
                        Option.empty()
                    }
            }

            // Both a still-null cache and an empty Option come back as null.
            return cachedItem?.orNull()
        }

    override fun validate(): Boolean =
        validateChildren()

    override fun view(onConfirm: () -> Unit): UIComponent {
        TODO("not implemented")
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        TODO("not implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> =
        listOf()

    override fun python(pw: PythonWriter) {
        super.python(pw)

        // With no parent skill node, only what super.python wrote is kept; the failure is logged
        // and the method returns.
        val parentSkillNode = findParentSkillNode()
        if (parentSkillNode == null) {
            logger.error(NODE.Skill, "Cannot find parent skill node : HeadlessSkillNode = ${this}")
            return
        }

        val errors = doPython(
            pw = pw,
            node = this,
            metaPrimaryKey = metaPrimaryKey,
            componentNodeId = componentNodeId,
            itemId = itemId,
            root = parentSkillNode,
            workcells = definition()?.instance?.selectedEnableWorkcells ?: emptyList()
        )
        // One error is enough to skip every child; each message gets its own warning popup.
        if (errors.isNotEmpty()) {
            errors.forEach { error ->
                find<PopupView>().warningMessageFx(error)
            }
            return
        }

        // This is false when the skill manager has no entry for this key pair or the entry has no
        // label.
        val delay = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]?.label?.isBlock() ?: false

        if (delay) {
            pw.increaseIndent()
            if (children().isEmpty()) {
                // "pass" keeps the indented Python block from being empty when there are no
                // children.
                pw.appendln("pass")
            } else {
                children().forEach { node ->
                    node.python(pw)
                }
            }
            pw.decreaseIndent()

        } else {
            children().forEach { node -> node.python(pw) }
        }
    }
}
