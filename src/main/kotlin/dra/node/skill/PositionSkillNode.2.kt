/*
 * Models a position skill component as a node whose children are Movej, Movejx, Movel and other
 * skill component nodes, and turns those children into editing views and Python output.
 * componentView reads the component tree from the IoController's skill manager under
 * metaPrimaryKey and componentNodeId. It pairs each child tree with the child node that has the
 * same component id, and wraps the first view of each move child in a PositionComponent. python
 * lets every child write itself when checkSelectedPattern holds. Otherwise it first passes each
 * move child through a merge that fills an invalid child's empty pose from its position source in
 * the skill tree.
 */
package dra.node.skill

import tornadofx.get
import dra.common.isNulls
import dra.dsl.skill.Movej
import dra.dsl.skill.Movejx
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.getPositionSource
import dra.engine.IoController
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.common.SkillController
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import java.util.UUID

/**
 * metaPrimaryKey selects the skill meta in the skill manager and, together with componentNodeId,
 * the component tree this node stands for; visible is only handed on to clones in this class.
 */
class PositionSkillNode(
        override val metaPrimaryKey: Pair<UUID, UUID>,
        override val componentNodeId: UUID,
        override val visible: Boolean
) : ComplexNode(), SkillComponentNode {
    /**
     * Builds a node from the same constructor arguments, then copies the remaining state through
     * setValues, which here adds nothing beyond the ComplexNode copy.
     */
    override fun clone(): Node {
        val n = PositionSkillNode(metaPrimaryKey, componentNodeId, visible)
        n.setValues(this)
        return n
    }

    private fun setValues(other: PositionSkillNode) {
        super.setValues(other)
    }

    /**
     * A selected pattern makes this node valid whatever its children hold; otherwise the result is
     * that of validateChildren.
     */
    override fun validate(): Boolean {
        return when {
            checkSelectedPattern(metaPrimaryKey) -> true
            else -> validateChildren()
        }
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        TODO("not implemented")
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        TODO("not implemented")
    }

    /**
     * Returns an empty list, after logging, when the component tree is missing or its label is not
     * a Position.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val io = find<IoController>()
        val tree = io.engine.skillManager[metaPrimaryKey, componentNodeId]
        if (tree == null) {
            logger.error(Tag.NODE.Skill, "Cannot find skill component $metaPrimaryKey")
            return listOf()
        }
        val componentSkill = tree.label
        if (componentSkill !is Position) {
            logger.error(Tag.NODE.Skill, "component is not position : $componentSkill")
            return listOf()
        }
        // Pairs each child tree with the first child node whose componentNodeId equals the tree
        // label's id. For example, child trees A and B with only a node for A give one pair, so B
        // shows no view. A child that is not a SkillComponentNode is logged and never matched.
        val childrenSkillAndNode = tree.children.mapNotNull { childTree ->
            children().firstOrNull {
                if (it is SkillComponentNode) {
                    it.componentNodeId == childTree.label.id
                } else {
                    logger.error(Tag.NODE.Skill, "Invalid Children : $it")
                    false
                }
            }?.let {
                childTree to it
            }
        }
        val controller = find<SkillController>()
        // True only when the main skill node exists and has a PatternSelectionNode among its
        // children; the same value goes into every PositionComponent built below.
        val isPatternSkill = findMainSkillNode()?.children?.firstOrNull {
            it is PatternSelectionNode
        } != null

        // Each Movej, Movejx or Movel child yields at most one PositionComponent, built from the
        // first view its own componentView returns. A wrong node type or view type yields an empty
        // list for that child. Any other skill kind contributes all of its node's views unchanged.
        return childrenSkillAndNode.flatMap { (child, node) ->
            val cs = child.label
            // The cast in the else branch holds because the pairing step only matches children
            // that are SkillComponentNode.
            when (cs) {
                is Movej -> {
                    if (node !is MovejSkillNode) {
                        logger.error(Tag.NODE.Skill, "Node is not MoveJ : cs = $cs, node = $node")
                        listOf<SkillComponentNodeView>()
                    } else {
                        val views = node.componentView(isDeprecated, isDisabled)
                        val view = views.firstOrNull()
                        if (view !is MoveJSkillNodeView) {
                            logger.error(Tag.NODE.Skill, "Cannot find view : cs = $cs, node = $node, vie = $view")
                            listOf()
                        } else {
                            val moti = view.motionPoseWithControlView
                            val show = view.isShow
                            // Uses the localized message for nameCode when one is set, otherwise
                            // the raw name.
                            val name = cs.nameCode?.let { FX.messages[it] } ?: cs.name
                            // onDetail opens a popup with every view of the child node, not only
                            // the one wrapped here; chuckAlign is always null for Movej.
                            listOf(PositionComponent(
                                childPosePane = moti,
                                isChildViewShow = show,
                                name = name,
                                chuckAlign = null,
                                workcells = definition()!!.instance.selectedEnableWorkcells,
                                canConfirm = view.canConfirm,
                                confirm = view::confirm,
                                reset = view::reset,
                                onDetail = { controller.showPop(views.map { it.fxComponentView }) },
                                onGetPose = { view.getPose() },
                                canGetPose = view.canGetPose,
                                isValid = view.valid,
                                isMoveTo = view.isMoveTo,
                                moveToBlockPressed = view.moveToBlockPressed,
                                moveToBlockReleased = view.moveToBlockReleased,
                                isDeprecated = isDeprecated,
                                isDisabled = isDisabled,
                                metaPrimaryKey = metaPrimaryKey,
                                isPatternSkill = isPatternSkill
                            ))
                        }
                    }
                }
                is Movejx -> {
                    if (node !is MovejxSkillNode) {
                        logger.error(Tag.NODE.Skill, "Node is not MovejxSkillNode : cs = $cs, node = $node")
                        listOf<SkillComponentNodeView>()
                    } else {
                        val views = node.componentView(isDeprecated, isDisabled)
                        val view = views.firstOrNull()
                        if (view !is MovejxSkillNodeView) {
                            logger.error(Tag.NODE.Skill, "Cannot find view : cs = $cs, node = $node, vie = $view")
                            listOf()
                        } else {
                            val moti = view.motionPoseWithControlView
                            val show = view.isShow
                            val name = cs.nameCode?.let { FX.messages[it] } ?: cs.name
                            // Same wiring as the Movej case; only the node and view types differ,
                            // and chuckAlign is again null.
                            listOf(PositionComponent(
                                childPosePane = moti,
                                isChildViewShow = show,
                                name = name,
                                chuckAlign = null,
                                workcells = definition()!!.instance.selectedEnableWorkcells,
                                confirm = view::confirm,
                                reset = view::reset,
                                canConfirm = view.canConfirm,
                                onDetail = { controller.showPop(views.map { it.fxComponentView }) },
                                onGetPose = { view.getPose() },
                                canGetPose = view.canGetPose,
                                isValid = view.valid,
                                isMoveTo = view.isMoveTo,
                                moveToBlockPressed = view.moveToBlockPressed,
                                moveToBlockReleased = view.moveToBlockReleased,
                                isDeprecated = isDeprecated,
                                isDisabled = isDisabled,
                                metaPrimaryKey = metaPrimaryKey,
                                isPatternSkill = isPatternSkill
                            ))
                        }
                    }
                }
                is Movel -> {
                    if (node !is MovelSkillNode) {
                        logger.error(Tag.NODE.Skill, "Node is not MovelSkillNode : cs = $cs, node = $node")
                        listOf<SkillComponentNodeView>()
                    } else {
                        val views = node.componentView(isDeprecated, isDisabled)
                        val view = views.firstOrNull()
                        if (view !is MovelSkillNodeView) {
                            logger.error(Tag.NODE.Skill, "Cannot find view : cs = $cs, node = $node, vie = $view")
                            listOf()
                        } else {
                            val chuck = cs.chuckAlign
                            // The pair is built only when both the skill's chuckAlign and the
                            // node's workcell item id are set; if either is null the component
                            // gets null, as the other move kinds do.
                            val chuckAlign = if (chuck != null && node.chuckAlignWorkcellItemId != null) {
                                node.chuckAlignWorkcellItemId to chuck
                            } else {
                                null
                            }
                            val moti = view.motionPoseWithControlView
                            val show = view.isShow
                            val name = cs.nameCode?.let { FX.messages[it] } ?: cs.name
                            listOf(PositionComponent(
                                childPosePane = moti,
                                isChildViewShow = show,
                                name = name,
                                chuckAlign = chuckAlign,
                                workcells = definition()!!.instance.selectedEnableWorkcells,
                                canConfirm = view.canConfirm,
                                confirm = view::confirm,
                                reset = view::reset,
                                onDetail = { controller.showPop(views.map { it.fxComponentView }) },
                                onGetPose = { view.getPose() },
                                canGetPose = view.canGetPose,
                                isValid = view.valid,
                                isMoveTo = view.isMoveTo,
                                moveToBlockPressed = view.moveToBlockPressed,
                                moveToBlockReleased = view.moveToBlockReleased,
                                isDeprecated = isDeprecated,
                                isDisabled = isDisabled,
                                metaPrimaryKey = metaPrimaryKey,
                                isPatternSkill = isPatternSkill
                            ))
                        }
                    }
                }
                else -> (node as SkillComponentNode).componentView(isDeprecated, isDisabled)
            }
        }
    }

    /**
     * super.python runs before any child writes.
     */
    override fun python(pw: PythonWriter) {
        super.python(pw)
        // With a pattern selected, every child writes itself as is. Otherwise each move child goes
        // through its merge, a null merge result means that child writes nothing, and children of
        // other types write themselves.
        val isPattern = checkSelectedPattern(metaPrimaryKey)
        when {
            isPattern -> children().forEach {it.python(pw)}
            !isPattern -> {
                children().forEach {
                    when (it) {
                        is MovejSkillNode -> mergeMovej(it)?.python(pw)
                        is MovejxSkillNode -> mergeMovejx(it)?.python(pw)
                        is MovelSkillNode -> mergeMovel(it)?.python(pw)
                        else -> it.python(pw)
                    }
                }
            }
        }
    }

    /**
     * merge position to target movej
     */
    private fun mergeMovej(movej: MovejSkillNode): MovejSkillNode? {
        // A child that already validates is returned itself, with no lookup and no clone.
        return when {
            movej.validate() -> movej
            else -> {
                val io = find<IoController>()
                // The meta is looked up by metaPrimaryKey alone; a missing meta, skill tree or
                // position source for this child's componentNodeId ends the merge with null.
                val meta = io.engine.skillManager[metaPrimaryKey]
                val skillTree = meta?.skillTree ?: return null
                val sourceTree = skillTree.getPositionSource(movej.componentNodeId) ?: return null
                // The source must be a sibling MovejSkillNode whose componentNodeId equals the
                // source tree's label id. The run block logs and yields null, so the next elvis
                // returns null from the merge.
                val sourceNode = children().filterIsInstance<MovejSkillNode>().firstOrNull {
                    it.componentNodeId == sourceTree.label.id
                } ?: run {
                    logger.error(Tag.NODE.Skill, "SourceNode is not MovejSkillNode : $sourceTree")
                    null
                } ?: return null
                // As in the Movejx and Movel merges, nothing is written for this child when its
                // source does not validate.
                if (!sourceNode.validate()) {
                    logger.error(Tag.NODE.Skill, "SourceNode is invalid : $sourceNode")
                    return null
                }
                (movej.clone() as MovejSkillNode).run {
                    when {
                        pose == null || pose!!.toList().isNulls() -> {
                            pose = sourceNode.pose
                            this
                        }
                        else -> {
                            this
                        }
                    }
                }
            }
        }
    }


    /**
     * merge position to target movejx
     */
    private fun mergeMovejx(movejx: MovejxSkillNode): MovejxSkillNode? {
        // Same steps as mergeMovej, but the source is looked for only among MovejxSkillNode
        // siblings.
        return when {
            movejx.validate() -> movejx
            else -> {
                val io = find<IoController>()
                val meta = io.engine.skillManager[metaPrimaryKey]
                val skillTree = meta?.skillTree ?: return null
                // A Movejx child with no position source in the skill tree writes nothing.
                val sourceTree = skillTree.getPositionSource(movejx.componentNodeId) ?: return null
                val sourceNode = children().filterIsInstance<MovejxSkillNode>().firstOrNull {
                    it.componentNodeId == sourceTree.label.id
                } ?: run {
                    logger.error(Tag.NODE.Skill, "SourceNode is not MovejxSkillNode : $sourceTree")
                    null
                } ?: return null
                // Validating the source before copying from it means an invalid pose is never
                // passed on to this child.
                if (!sourceNode.validate()) {
                    logger.error(Tag.NODE.Skill, "SourceNode is invalid : $sourceNode")
                    return null
                }
                (movejx.clone() as MovejxSkillNode).run {
                    when {
                        pose == null || pose!!.toList().isNulls() -> {
                            pose = sourceNode.pose
                            this
                        }
                        else -> {
                            this
                        }
                    }
                }
            }
        }
    }

    /**
     * merge position to target movel
     */
    private fun mergeMovel(movel: MovelSkillNode): MovelSkillNode? {
        // Same steps as mergeMovej, but the source is looked for only among MovelSkillNode
        // siblings.
        return when {
            movel.validate() -> movel
            else -> {
                val io = find<IoController>()
                val meta = io.engine.skillManager[metaPrimaryKey]
                val skillTree = meta?.skillTree ?: return null
                val sourceTree = skillTree.getPositionSource(movel.componentNodeId) ?: return null
                // A source of a different node type is not found here even if its componentNodeId
                // matches, so the merge logs and returns null.
                val sourceNode = children().filterIsInstance<MovelSkillNode>().firstOrNull {
                    it.componentNodeId == sourceTree.label.id
                } ?: run {
                    logger.error(Tag.NODE.Skill, "SourceNode is not MovelSkillNode : $sourceTree")
                    null
                } ?: return null
                if (!sourceNode.validate()) {
                    logger.error(Tag.NODE.Skill, "SourceNode is invalid : $sourceNode")
                    return null
                }
                (movel.clone() as MovelSkillNode).run {
                    when {
                        pose == null || pose!!.toList().isNulls() -> {
                            pose = sourceNode.pose
                            this
                        }
                        else -> {
                            this
                        }
                    }
                }
            }
        }
    }
}
