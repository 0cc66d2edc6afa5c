/*
 * Groups child skill components under a robot-model condition and decides, for each child, whether
 * it is shown, disabled or left out in the editor, and whether it is written into generated
 * Python. componentView reads the ConditionVisible label from the engine's skill manager and
 * compares that label's robot model with the one held by RobotInfoController. python instead
 * compares this node's own robotModel field. The child views are wrapped in one
 * ConditionVisibleNodeView, which lays them out and passes confirmation and workcell updates on to
 * each of them.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.label
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.hasTrue
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.layout.VBox
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class ConditionVisibleNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : ComplexNode(), SkillComponentNode {

    var robotModel: RobotModel = RobotModel.M_MODEL
    var isDisabled: Boolean = true
    /**
     * When true, children are dropped from the editor view if the robot model does not match. They
     * are also left out of Python output unless robotModel matches the connected robot's model.
     */
    var isRemoved: Boolean = false

    /**
     * The copy keeps the same meta key and component id, so both nodes resolve to the same skill
     * label.
     */
    override fun clone() = ConditionVisibleNode(metaPrimaryKey, componentNodeId, visible).also { conditionVisibleNode ->
        conditionVisibleNode.setValues(this)
    }

    private fun setValues(conditionVisibleNode: ConditionVisibleNode) {
        super.setValues(conditionVisibleNode)
        robotModel = conditionVisibleNode.robotModel
        isDisabled = conditionVisibleNode.isDisabled
        isRemoved = conditionVisibleNode.isRemoved
    }

    override fun validate(): Boolean = validateChildren()

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }
    override fun timeline(timeline: NodeTimeline): Node = timeline.icon(this, NodeType.SKILL)
    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val robotInfoController: RobotInfoController = find()
        val ioController: IoController = find()

        // If the skill manager has no ConditionVisible label for this key pair, the result is an
        // empty list and no wrapper view is built.
        return ioController.engine.skillManager.get(metaPrimaryKey, componentNodeId)?.label<ConditionVisible>()?.let { conditionVisible ->
            listOf(ConditionVisibleNodeView(
                children().flatMap { node ->
                    when (node) {
                        is SkillComponentNode -> {
                            // When the models match, the label's own isDisabled flag is used.
                            // Otherwise the child is dropped if isRemoved is set, and if not, it
                            // takes the isDisabled argument of this call.
                            if (conditionVisible.robotModel == robotInfoController.robotModel.value) {
                                listOf(node.componentView(isDeprecated, conditionVisible.isDisabled)).flatten()
                            } else {
                                if (isRemoved) {
                                    emptyList()
                                } else {
                                    listOf(node.componentView(isDeprecated, isDisabled)).flatten()
                                }
                            }
                        }
                        else -> {
                            // Only SkillComponentNode children can produce component views, so any
                            // other child is logged and contributes nothing.
                            logger.error(Tag.NODE.Skill, "Invalid Children : $node")
                            emptyList()
                        }
                    }
                }
            ))
        } ?: emptyList()
    }

    internal override fun python(pw: PythonWriter) {
        val robotInfoController: RobotInfoController = find()

        // Example: with isRemoved set and robotModel M_MODEL, children are written only while the
        // connected robot reports M_MODEL. With isRemoved unset, every child is written.
        children().forEach { node ->
            if (isRemoved) {
                if (robotModel == robotInfoController.robotModel.value) {
                    node.python(pw)
                }
            } else {
                node.python(pw)
            }
        }
    }

    class ConditionVisibleNodeView(private val childViews: List<SkillComponentNodeView>) : SkillComponentNodeView() {
        override val root: Parent by fxml2("/fxml/common/skillComponent/comp_ConditionVisible.fxml")

        override val fxComponentView: Node = root
        /**
         * The children's canConfirm bindings are combined through hasTrue into one binding for the
         * wrapper.
         */
        override val canConfirm: BooleanBinding = childViews.map { it.canConfirm }.hasTrue()

        private val fxChildViews: VBox by fxid()

        /**
         * Runs after the fxml root and the fxid field are available, and adds the child views to
         * the VBox in list order.
         */
        init {
            childViews.forEach {
                fxChildViews.add(it)
            }
        }

        /**
         * Concatenates each child's confirm results, keeping child order.
         */
        override fun confirm(commit: Boolean): List<String> = childViews.flatMap { it.confirm(commit) }

        override fun confirmed() {
            super.confirmed()
            childViews.forEach { it.confirmed() }
        }

        override fun workcellUpdated() {
            super.workcellUpdated()
            childViews.forEach { it.workcellUpdated() }
        }
    }
}
