package dra.smartcontroller.view.task

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.repository.TaskRepository
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.Node
import dra.node.ScopeNode
import dra.node.Tree
import dra.node.other.CallNode
import dra.node.other.CustomCodeNode
import dra.node.system.MainRoutine
import dra.node.system.SubRoutine
import dra.smartcontroller.view.home.HomeController
import java.io.File
import java.util.LinkedHashSet
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.control.Tab
import kotlinx.coroutines.channels.BroadcastChannel
import tornadofx.Controller
import tornadofx.onChange

@Suppress("LeakingThis")
abstract class AbstractTaskEditController : Controller() {
    val isEnableSimulator = SimpleBooleanProperty(false).apply {
        // Control buttons are off while the simulator is on.
        onChange { newValue ->
            useControlButton.value = !newValue
        }
    }
    val isTaskValidated = SimpleBooleanProperty(false)
    val isDrlImport = SimpleBooleanProperty(false)
    val drlImportFile = SimpleObjectProperty<File>()
    private val popupView = find(PopupView::class)
    private val homeController = find(HomeController::class)
    private val loading: LoadingView by inject()
    val currentTab = SimpleObjectProperty<Tab>()
    val currentPropertyKey = SimpleObjectProperty<TreeSelectItemKey>()
    val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty()
    val notSavedItem: ObjectProperty<Tree> = SimpleObjectProperty()
    val trees: ObservableList<Tree> = FXCollections.observableArrayList()
    private val clipboardItem = SimpleObjectProperty<ScopeNode>()
    val useControlButton = SimpleBooleanProperty(true)
    val multiSelect: BooleanProperty = SimpleBooleanProperty(false)
    /**
     * True only while a node is on the clipboard.
     */
    private val enablePaste: BooleanBinding = clipboardItem.isNotNull()
    val enableSuppress: BooleanProperty = SimpleBooleanProperty(false)
    private val onConfirmChannel = BroadcastChannel<Unit>(1)
    private val taskRepository = TaskRepository
    val enableVision = SimpleBooleanProperty(false)
    val enableNudge = SimpleBooleanProperty(false)
    val enableConveyor = SimpleBooleanProperty(false)
    val enableConveyorAll = SimpleBooleanProperty(false)
    val enableWelding = SimpleBooleanProperty(false)
    val hasWeldingNode = SimpleBooleanProperty(false)
    val hasFocasWCI = SimpleBooleanProperty(false)
    val enableDebug: BooleanProperty = SimpleBooleanProperty(false)
    val debugPauseState: BooleanProperty = SimpleBooleanProperty(false)

    init {
        multiSelect.onChange {
            // Both entering and leaving multi-select clear every tree's selection and re-enable
            // selecting.
            if (!it) {
                for (tree in trees) {
                    tree.isSelected.value = false
                    tree.isDisableSelected.value = false
                }
            } else {
                for (tree in trees) {
                    tree.isSelected.value = false
                    tree.isDisableSelected.value = false
                }
            }
        }
        // Turning debug on leaves multi-select mode
        enableDebug.onChange {
            if (it) {
                multiSelect.value = false
            }
        }
    }

    private fun findSubTaskName(line: String): String {
        // Takes the text between the first two double quotes, so sub_program_run("abc") gives abc.
        // A line with no quote makes substring throw.
        val start = line.indexOf("\"")
        val end = line
                .substring(start + 1).indexOf("\"") + start + 1
        return line
                .substring(start + 1, end)
    }

    private fun isAnnotationLine(line: String): Boolean {
        if (line.contains("#")) {
            val indexOfSharp = line.indexOf("#")
            val indexOfFun = line.indexOf("sub_program_run")
            // True when '#' comes at or before the call, so "# sub_program_run(...)" counts as
            // commented out. Without the call, indexOfFun is -1 and this is false.
            return indexOfSharp <= indexOfFun
        }
        return false
    }

    private fun isSubProgramRunLine(line: String): Boolean {
        if (line.contains("sub_program_run")) {
            // Only an uncommented call counts.
            return isAnnotationLine(line).not()
        }
        return false
    }

    private fun addCustomCodeNode(parentNode: ComplexNode, script: String) {
        val node = CustomCodeNode().apply {
            this.script = script
            this.confirm = true
            this.type = CustomCodeNode.CustomCodeType.SCRIPT
        }
        parentNode.addNode(-1, node)
    }


    private fun addSubRoutine(definition: Definition, subroutineName: String) {
        val subroutineNames = definition.findNodes(SubRoutine::class).map { it.name }
        // A name already used by a SubRoutine is not added twice.
        if (subroutineName !in subroutineNames) {
            val routine = SubRoutine().apply {
                this.subroutineName = subroutineName
            }
            definition.addNode(-1, routine)
        }

    }

    private fun addCallNode(parentNode: ComplexNode, subRoutine: SubRoutine) {
        val node = CallNode().apply {
            this.subId = subRoutine.id()
            this.subName = subRoutine.name
        }
        parentNode.addNode(-1, node)
    }



    // Puts the quoted sub task name in place of sub_program_run and drops the quoted argument
    private fun replaceSubTaskName(line: String): String {
        // sub_program_run("abc") becomes abc("abc"), then every occurrence of "abc" with its
        // quotes is removed, giving abc().
        val line1 = line.replace("sub_program_run", findSubTaskName(line))
        val firstIndex = line1.indexOf("\"")
        val lastIndex = line1.substring(firstIndex + 1).indexOf("\"") + firstIndex + 1
        return line1.replace(line1.substring(firstIndex, lastIndex + 1), "")
    }


    class ClipboardCopyUtils(val nodes: List<Node>) {

        /**
         * Insertion-ordered, so a shared ancestor is copied once and keeps the order of first
         * selection.
         */
        private val copyNodes = LinkedHashSet<Node>()
        private fun Node.findTarget(): Node {
            // Climbs while the parent is selected, so a child picked with its parent resolves to
            // the topmost selected ancestor, stopping below a Definition or MainRoutine. A node
            // without a parent throws.
            return if (parent!! is Definition || parent is MainRoutine) {
                this
            }
            else if (parent!!.isSelected) {
                parent!!.findTarget()
            }
            else {
                this
            }
        }

        /**
         * Results build up across calls, because copyNodes is never cleared.
         */
        fun find(): List<Node> {
            nodes.forEach {
                copyNodes.add(it.findTarget())
            }
            return copyNodes.toList()
        }
    }
}
