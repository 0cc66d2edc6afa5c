/*
 * Renders one task-builder row for a Tree item: command number, debug/break/skip markers, depth
 * connector lines, icon, name, sub-label summary, tree toggle, simulated time and selection
 * checkbox. Every displayed value is derived from the `item` binding, so when the cell is given a
 * different tree the whole row re-renders without rebuilding the view. Debug-marker visibility
 * follows two editor-controller flags through weakly registered listeners kept in fields. The init
 * block wires all bindings at construction, and row clicks are forwarded to the editor controller.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.abbreviate
import dra.common.twoDecimalPlace
import dra.common.view.fxml2
import dra.fx.toggleWhen
import dra.node.MotionSegmentNode
import dra.node.NodeType
import dra.node.TaskBuilderConfig
import dra.node.Tree
import dra.node.skill.SkillContainerNode
import dra.node.skill.SkillNode
import dra.node.statement.IfNode
import dra.smartcontroller.view.task.TaskBuilderEditController
import javafx.beans.binding.Bindings
import javafx.beans.binding.ObjectBinding
import javafx.beans.property.DoubleProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.WeakChangeListener
import javafx.scene.Node
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.hide
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.select
import tornadofx.show
import tornadofx.stringBinding
import tornadofx.visibleWhen

/**
 * 작업 생성기의 각 명령의 UI를 결정한다.
 */
class TaskBuilderCommandView(cellHeightProperty: DoubleProperty, index: ReadOnlyIntegerProperty, nullableItem : ObjectProperty<Tree>) : Fragment() {

    private val editController : TaskBuilderEditController by inject()

    override val root : AnchorPane by fxml2("/fxml/taskbuilder/TBCommandView.fxml")
    private val inner : AnchorPane by fxid()
    private val commandNo : Label by fxid()
    private val debugPoint : Pane by fxid()
    private val breakPoint : Pane by fxid()
    private val skipPoint : Pane by fxid()
    private val lines : HBox by fxid()
    private val labelPane : HBox by fxid()
    private val commandIcon : Pane by fxid()
    private val commandName : Label by fxid()
    private val commandVariables : Label by fxid()
    private val treeButton : CheckBox by fxid()
    private val stackPane : StackPane by fxid()
    private val hbox : HBox by fxid()
    private val time : Label by fxid()
    private val checkBox : CheckBox by fxid()
    /**
     * Turning the simulator on shows the debug marker only if debugging is enabled, and turning it
     * off always hides it. The field's strong reference keeps the listener alive while the
     * controller holds only a weak wrapper.
     */
    private val simulatorListener = ChangeListener<Boolean> { _, _, it ->
        if (it == true){
            if (editController.enableDebug.value) debugPoint.show() else debugPoint.hide()
        } else{
            debugPoint.hide()
        }
    }
    /**
     * Mirror rule for the debug flag: the marker shows only when debugging and the simulator are
     * both on.
     */
    private val debugListener = ChangeListener<Boolean> { _, _, it ->
        if (it == true && editController.isEnableSimulator.value == true) debugPoint.show() else debugPoint.hide()
    }

    /**
     * 셀의 항목이 비어 있으면 기본 IF 트리로 대체한 바인딩
     */
    private val item: ObjectBinding<Tree> = Bindings.createObjectBinding({ nullableItem.value ?: Tree(IfNode(), NodeType.IF) }, nullableItem)

    init {
        // 명령 번호 텍스트
        commandNo.textProperty().bind(item.stringBinding {
            // Types in nonSubLabelTypes number the row by the node's end index and the others by
            // its start index, zero-padded to three digits; for example, start index 7 gives
            // "007".
            if (item.value.type in Tree.nonSubLabelTypes){
                "%03d".format(item.value.node.endIndex)
            } else
                "%03d".format(item.value.node.startIndex)
        })

        // The weak wrappers stop the controller from keeping this fragment alive; the listener
        // fields above keep them from being collected first.
        editController.isEnableSimulator.addListener(WeakChangeListener(simulatorListener))
        editController.enableDebug.addListener(WeakChangeListener(debugListener))

        // Listeners fire only on later changes, so the initial marker state is set here.
        if (editController.enableDebug.value && editController.isEnableSimulator.value == true) debugPoint.show() else debugPoint.hide()

        //BreakPoint Visibility
        breakPoint.visibleWhen(item.booleanBinding { item.value.isBreakSelectable && item.value.isBreakSelected.value })

        //SkipPoint Visibility
        skipPoint.visibleWhen(item.booleanBinding { item.value.isSkipSelectable && item.value.isSkipSelected.value })
        // Re-selected from the current tree, so the disabled state follows item changes.
        skipPoint.disableWhen(item.select { it.isDisableSelected })

        //TreeDepthLine
        val lineNodes = item.select { tree ->
            SimpleObjectProperty(mutableListOf<Node>().apply {
                // A depth of zero or less gives no lines. The first connector added is an L for
                // the parent's last motion segment, otherwise a T, and the rest are I; the list is
                // then reversed so that connector sits rightmost. For example, depth 3 on a last
                // segment builds [L, I, I] and shows [I, I, L].
                tree.node.treeDepth().takeIf { it > 0 }?.also {
                    var useILine = false
                    if (tree.node is MotionSegmentNode) {
                        // Requires a motion segment to have a parent; the last sibling is found by
                        // comparing ids.
                        val isLast = tree.node.parent!!.children().last().id() == tree.node.id()
                        repeat(it) {
                            if (!useILine) {
                                if (isLast) add(line(LineType.LINE_L)) else add(line(LineType.LINE_T))
                                useILine = true
                            } else add(line(LineType.LINE_I))
                        }
                    } else {
                        repeat(it) {
                            if (!useILine) {
                                add(line(LineType.LINE_T))
                                useILine = true
                            } else add(line(LineType.LINE_I))
                        }
                    }
                }
            }.reversed())
        }
        lineNodes.onChange {
            lines.children.setAll(it)
        }
        // onChange covers only later changes, so the current lines are applied once here.
        lines.children.setAll(lineNodes.value)

        labelPane.disableWhen(item.booleanBinding {
            // A CONVEYOR_END row is never disabled; any other row is disabled when its node fails
            // validate().
            if (item.value.type == NodeType.CONVEYOR_END) false else !item.value.node.validate()
        })

        val innerStyleClasses = item.select { tree ->
            SimpleObjectProperty(mutableListOf<String>().apply {
                if (tree.node is MotionSegmentNode) add("tb-inner-list")
            })
        }
        // setAll replaces the inner pane's whole style-class list with "tb-inner-list" for motion
        // segments, or with nothing otherwise.
        innerStyleClasses.onChange { inner.styleClass.setAll(it) }

        val iconStyleClasses = item.select { tree ->
            SimpleObjectProperty(mutableListOf<String>().apply {
                // The icon code comes from a skill node, then a skill container, then the type's
                // iconClass; with none of these, no classes are added and the icon pane is left
                // unstyled.
                val iconCode = when {
                    tree.node is SkillNode -> (tree.node as SkillNode).iconCode
                    tree.node is SkillContainerNode -> (tree.node as SkillContainerNode).iconCode
                    tree.type.iconClass != null -> tree.type.iconClass!!
                    else -> null
                }
                iconCode?.also {
                    add("icon")
                    add(it)
                    when {
                        // Flow-structure start and end types get status-1, vision blocks get
                        // status-7, and everything else gets status-2.
                        tree.type in status1List -> add("status-1")
                        tree.type in status7List -> add("status-7")
                        else -> add("status-2")
                    }
                }
            })
        }
        iconStyleClasses.onChange { commandIcon.styleClass.setAll(it) }
        commandIcon.styleClass.setAll(iconStyleClasses.value)


        commandName.textProperty().bind(item.stringBinding {
            TaskBuilderConfig.labelForTree(item.value.type, item.value.node)
        })

        commandVariables.textProperty().bind(item.stringBinding {
            when {
                // Other types join the node's sub-labels with ", " through abbreviate(28) and wrap
                // the result in parentheses; for example, [a, b] gives "( a, b )", and no labels
                // give an empty string.
                item.value.type in Tree.nonSubLabelTypes -> ""
                else -> mutableListOf<String>().apply { item.value.node.subLabels(this) }.let { labels ->
                    if (labels.isNotEmpty()) {
                        "( " + labels.joinToString(", ").abbreviate(28) + " )"
                    } else ""
                }
            }
        })
        commandVariables.toggleWhen(item.booleanBinding {
            item.value.type !in Tree.nonSubLabelTypes
        })

        treeButton.visibleWhen(item.booleanBinding { item.value.spread })
        treeButton.bind(item.select { it.treeSelected })
        // The controller's result is stored in state.
        treeButton.setOnMouseClicked {
            state = treePlusbutton(item.value, "builder")
        }

        time.visibleWhen(editController.isEnableSimulator)
        time.managedWhen(editController.isEnableSimulator)
        // The time is formatted with twoDecimalPlace; a null newExecuteTime leaves the text null.
        time.textProperty().bind(item.select { it.newExecuteTime }.stringBinding { it?.twoDecimalPlace() })

        checkBox.disableWhen(item.select { it.isDisableSelected })
        checkBox.bind(item.select { it.isSelected })
        // The checkbox is toggled only while multi-select is active and the tree is selectable.
        checkBox.toggleWhen(editController.multiSelect.and(item.booleanBinding { item.value.isSelectable }))
        // The checkbox is bound to the tree's isSelected, and selection changes go through the
        // controller.
        checkBox.setOnMouseClicked {
            editController.select(item.value)
        }

    }
    private var state = false

    /**
     * Highlights the tree before asking the controller to toggle it, and returns the controller's
     * result.
     */
    fun treePlusbutton(tree: Tree, string: String): Boolean{
        editController.selectHighlight(tree, string)
        return editController.treePlusbutton(tree, string)
    }
    companion object{
        /**
         * The start/end pairs of flow structures take the status-1 icon style.
         */
        private val status1List = listOf(NodeType.START, NodeType.END, NodeType.REPEAT_START, NodeType.REPEAT_END,
        NodeType.IF, NodeType.ELSE, NodeType.ELSE_IF, NodeType.IF_END, NodeType.SUB_START, NodeType.SUB_END,

        NodeType.THREAD_START, NodeType.THREAD_END, NodeType.CONVEYOR_START, NodeType.CONVEYOR_END)
        private val status7List = listOf(NodeType.VISION_START, NodeType.VISION_END)
    }

    /**
     * Builds one connector cell, 63 high: a 20-wide spacer followed by a 33-wide pane styled by
     * the line type's classes.
     */
    private fun line(lineType : LineType) : Node{
        return HBox().apply {
            add(Pane().apply {
                prefHeight = 63.0
                prefWidth = 20.0
            })
            add(Pane().apply {
                prefHeight = 63.0
                prefWidth = 33.0
                styleClass.addAll("icon", lineType.classes)
            })
        }
    }
}
