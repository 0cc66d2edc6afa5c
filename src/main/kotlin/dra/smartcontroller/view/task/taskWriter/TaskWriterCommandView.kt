/*
 * A TornadoFX fragment that draws one row of the task-writer command list from FXML and binds its
 * labels, marker panes and check boxes to a Tree that can be swapped under it. The constructor
 * wraps the nullable item in an ObjectBinding, so each binding re-evaluates when the row shows
 * another tree. The debug marker depends on both the simulator and debug flags of the injected
 * edit controller, and two listeners held in fields keep it in step. Clicks on the selection box
 * and the tree button go back to that controller.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.common.abbreviate
import dra.common.twoDecimalPlace
import dra.common.view.fxml2
import dra.fx.toggleClass
import dra.fx.toggleWhen
import dra.node.NodeType
import dra.node.TaskWriterConfig
import dra.node.Tree
import dra.node.statement.IfNode
import dra.smartcontroller.view.task.TaskWriterEditController
import javafx.beans.binding.Bindings
import javafx.beans.binding.ObjectBinding
import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.WeakChangeListener
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.hide
import tornadofx.managedWhen
import tornadofx.objectBinding
import tornadofx.onChange
import tornadofx.select
import tornadofx.show
import tornadofx.stringBinding
import tornadofx.visibleWhen

class TaskWriterCommandView(index: ReadOnlyIntegerProperty, nullableItem: ObjectProperty<Tree>): Fragment() {
    private val editController: TaskWriterEditController by inject()
    override val root: Parent by fxml2("/fxml/taskwriter/TWCommandView.fxml")

    private val commandNo: Label by fxid()
    private val debugPoint: Pane by fxid()
    private val breakPoint: Pane by fxid()
    private val skipPoint: Pane by fxid()
    private val commandName: Label by fxid()
    private val commandVariables: Label by fxid()
    private val time: Label by fxid()
    private val checkBox: CheckBox by fxid()
    private val treeButton: CheckBox by fxid()
    /**
     * The listener is registered only through a WeakChangeListener, so this field is what keeps it
     * reachable for as long as the fragment lives.
     */
    private val simulatorListener = ChangeListener<Boolean> { _, _, on ->
        if (on) editController.enableDebug.value.let { if(it) debugPoint.show() else debugPoint.hide() }
        else debugPoint.hide()
    }
    /**
     * Shows the debug marker only when debug turns on while the simulator is already enabled.
     */
    private val debugListener = ChangeListener<Boolean> { _, _, on -> if (on && editController.isEnableSimulator.value) debugPoint.show() else debugPoint.hide() }
    companion object {
        /**
         * Types whose sub-label text never gets the "filled" style, even when the tree is invalid.
         */
        private val blackTextColorList = listOf (
            NodeType.GLOBAL,
            NodeType.START,
            NodeType.END,
            NodeType.EXIT,
            NodeType.REPEAT_END,
            NodeType.ELSE,
            NodeType.IF_END,
            NodeType.SUB_END,
            NodeType.THREAD_END,
            NodeType.CONVEYOR_END,
            NodeType.WELDING_END,
            NodeType.FOCAS_END
        )
    }

    init {
        // An empty cell falls back to a placeholder IF tree
        val tree: ObjectBinding<Tree> = Bindings.createObjectBinding({ nullableItem.value ?: Tree(IfNode(), NodeType.IF) }, nullableItem)

        // Types in nonSubLabelTypes are numbered by their end index and all others by their start
        // index, padded to three digits, so a start index of 7 shows as "007".
        commandNo.textProperty().bind(tree.stringBinding {
            if(Tree.nonSubLabelTypes.contains(tree.value.type)) {
                "%03d".format(tree.value.node.endIndex)
            } else {
                "%03d".format(tree.value.node.startIndex)
            } })

        editController.isEnableSimulator.addListener(WeakChangeListener(simulatorListener))
        editController.enableDebug.addListener(WeakChangeListener(debugListener))
        // The listeners fire only on later changes, so the current debug state is applied once here at
        // construction.
        editController.enableDebug.value.let { if(it && editController.isEnableSimulator.value) debugPoint.show() else debugPoint.hide() }

        // The breakpoint marker is visible only when the tree allows breakpoints and one is set.
        breakPoint.visibleWhen(
            tree.booleanBinding { tree.value.isBreakSelectable && tree.value.isBreakSelected.value }
        )

        skipPoint.visibleWhen(
            tree.booleanBinding { tree.value.isSkipSelectable && tree.value.isSkipSelected.value }
        )

        // select follows the property of whichever tree is current, so it tracks both a new tree
        // and a change on the same tree.
        skipPoint.disableWhen(
            tree.select { it.isDisableSelected }
        )

        commandName.textProperty().bind(tree.stringBinding { tree.value.run { TaskWriterConfig.labelForTree(type, node) } })
        commandName.paddingProperty().bind(tree.objectBinding { it!!.twInsets })
        commandName.toggleClass("name", tree.booleanBinding { tree.value.run { !isValid } })

        // Sub-labels are gathered from the node, joined with commas, passed to abbreviate with 30
        // and wrapped in parentheses, so ["P1", "10"] becomes "( P1, 10 )". An empty list or a
        // nonSubLabelTypes type gives an empty string.
        commandVariables.textProperty().bind(tree.stringBinding { tree.value.run {
            if (Tree.nonSubLabelTypes.contains(type)) {
                ""
            } else {
                val list: MutableList<String> = mutableListOf()
                node.subLabels(list)
                if (list.isNotEmpty()) {
                    "( " + list.joinToString(", ").abbreviate(30) + " )"
                } else {
                    ""
                }
            }
        } })
        // Invalid trees get the "filled" style, except for the types in blackTextColorList.
        commandVariables.toggleClass("filled", tree.booleanBinding { tree.value.run { !isValid && !blackTextColorList.contains(type) } })
        commandVariables.toggleWhen(tree.booleanBinding { tree.value.run { !Tree.nonSubLabelTypes.contains(type) } })

        var state = false
        val treeButtonIsVisible=

            tree.booleanBinding { tree.value.spread }
        treeButton.visibleWhen(treeButtonIsVisible)

        treeButton.bind(tree.select { it.treeSelected })

        // A click highlights the tree and forwards it to the controller with the source "writer".
        treeButton.setOnMouseClicked {
            state = treePlusbutton(tree.value,"writer")
        }

        // The time is both hidden and unmanaged while the simulator is off, so it takes no layout
        // space.
        time.visibleWhen(editController.isEnableSimulator)
        time.managedWhen(editController.isEnableSimulator)
        time.textProperty().bind(tree.select { it.newExecuteTime }.stringBinding { it?.run { twoDecimalPlace(this) } })
        val treeSelected = tree.select { it.isSelected }
        val treeDisabled = tree.select { it.isDisableSelected }
        checkBox.disableWhen(treeDisabled)
        checkBox.bind(treeSelected)
        // The selection box appears only in multi-select mode and only for selectable trees.
        val multiSelect = editController.multiSelect.and(
            tree.booleanBinding { tree.value.isSelectable }
        )
        checkBox.toggleWhen(multiSelect)
        // The click hands the current tree to the controller. The checked state itself follows
        // isSelected through the bind above.
        checkBox.setOnMouseClicked { editController.select(tree.value) }
    }
    /**
     * Highlights the tree before delegating, then returns the controller's result unchanged.
     */
    fun treePlusbutton(tree: Tree,string: String): Boolean{
        editController.selectHighlight(tree,string)
        var state = editController.treePlusbutton(tree,string)
        return state
    }

}
