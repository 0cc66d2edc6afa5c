package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.LastCustomCodeError
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.ScopeNode
import dra.node.Tree
import dra.node.welding.WeldingNode
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.home.HomeController

import java.io.File
import java.util.UUID

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.control.Tab

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

import tornadofx.Controller
import tornadofx.get

abstract class AbstractTaskEditController : Controller() {
    val isChange = SimpleBooleanProperty(false)
    val isEnableSimulator = SimpleBooleanProperty(false)
    val isTaskValidated = SimpleBooleanProperty(false)
    val isDrlImport = SimpleBooleanProperty(false)
    val drlImportFile = SimpleObjectProperty<File>()

    private val popupView = find<PopupView>()
    private val homeController = find<HomeController>()
    private val loading: LoadingView by inject()

    abstract val taskId: ObjectProperty<Long>
    abstract val taskUUID: ObjectProperty<UUID>
    abstract val taskName: StringProperty
    abstract val definition: ObjectProperty<Definition>
    abstract val taskType: TaskType

    val currentTab = SimpleObjectProperty<Tab>()
    val currentPropertyKey = SimpleObjectProperty<TreeSelectItemKey>()
    val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty()
    val notSavedItem: ObjectProperty<Tree> = SimpleObjectProperty()
    val trees: ObservableList<Tree> = FXCollections.observableArrayList()
    private val clipboardItem = SimpleObjectProperty<ScopeNode>()
    val useControlButton = SimpleBooleanProperty(false)
    val multiSelect: BooleanProperty = SimpleBooleanProperty(false)
    val enablePaste: BooleanBinding = clipboardItem.isNotNull
    val enableSuppress: BooleanProperty = SimpleBooleanProperty(false)
    private val onConfirmChannel: BroadcastChannel<Unit> = ConflatedBroadcastChannel()
    private val taskRepository = TaskRepository()
    val enableVision = SimpleBooleanProperty(false)
    val enableNudge = SimpleBooleanProperty(false)
    val enableConveyor = SimpleBooleanProperty(false)
    val enableConveyorAll = SimpleBooleanProperty(false)
    val enableWelding = SimpleBooleanProperty(false)
    val hasWeldingNode = SimpleBooleanProperty(false)
    val hasFocasWCI = SimpleBooleanProperty(false)
    val enableDebug: BooleanProperty = SimpleBooleanProperty(false)
    val debugPauseState: BooleanProperty = SimpleBooleanProperty(false)

    /**
     * Toggle plus button
     */
    fun treePlusbutton(tree: Tree, string: String): Boolean {
        // when the node has children, hide every descendant whose parent
        // is hidden or not selected in the tree.
        var tmp = false
        val node = tree.node
        if (node is ComplexNode && node.hasChildren()) {
            // Read before the loop below changes visibility, so the return value is whether the
            // first child was visible when the button was pressed.
            tmp = !node.children()[0].isHidden

            // Each descendant is hidden when its parent is hidden or not selected in the tree; the
            // `!!` throws if any descendant has no parent.
            val tobeCollapsed = node.childrenRecursive(node.children())
            tobeCollapsed.forEach { child ->
                child.isHidden = child.parent!!.isHidden || !child.parent!!.treeSelected
            }
        }
        // The tree is refreshed before the view is told, so the view works on the new visibility
        // state.
        refreshTree()
        if (string == "builder") {
            MainView.genTaskBuilderEditView().treePlusbutton(tree)
        } else {
            MainView.genTaskWriterEditView().treePlusbutton(tree)
        }
        return tmp
    }

    /**
     * Same view dispatch as the plus button, but node visibility and the tree are left unchanged.
     */
    fun selectHighlight(tree: Tree, string: String) {
        if (string == "builder") {
            MainView.genTaskBuilderEditView().treePlusbutton(tree)
        } else {
            MainView.genTaskWriterEditView().treePlusbutton(tree)
        }
    }

    fun newDefinition(
        name: String,
        selectedWorkcellItemIds: List<UUID>? = null,
        selectedChildWorkcellItemIds: List<UUID>? = null,
        ioControllerDigitalOutput: List<String> = List(16) { "" },
        ioFlangeDigitalOutput: List<String> = List(6) { "" },
        ioControllerAnalogOutput: List<String> = List(2) { "" },
        ioControllerDigitalInput: List<String> = List(16) { "" },
        ioFlangeDigitalInput: List<String> = List(6) { "" },
        ioControllerAnalogInput: List<String> = List(2) { "" }
    ) {
        // Clearing id and UUID leaves the new definition with no stored task behind it.
        taskId.value = null
        taskUUID.value = null
        taskName.value = name

        // The repository task type is mapped to the model task type; the `when` covers both
        // values, so a new enum value fails to compile here.
        definition.value = Definition(
            type = when (taskType) {
                TaskType.WRITER -> dra.common.model.TaskType.TASK_WRITER
                TaskType.BUILDER -> dra.common.model.TaskType.TASK_BUILDER
            },
            selectedWorkcellItemIds = selectedWorkcellItemIds,
            selectedChildWorkcellItemIds = selectedChildWorkcellItemIds,
            ioControllerDigitalOutput = ioControllerDigitalOutput,
            ioFlangeDigitalOutput = ioFlangeDigitalOutput,
            ioControllerAnalogOutput = ioControllerAnalogOutput,
            ioControllerDigitalInput = ioControllerDigitalInput,
            ioFlangeDigitalInput = ioFlangeDigitalInput,
            ioControllerAnalogInput = ioControllerAnalogInput
        )
        // Resets the same editor state as changeDefinition, so both entry points start with
        // nothing selected, no pending change and debugging off.
        selectedItem.value = null
        isChange.value = false
        currentPropertyKey.value = null
        debugPauseState.value = false
        enableDebug.value = false
        hasWeldingNode.value = false
        LastCustomCodeError.clear()
    }

    fun changeDefinition(taskFile: SimpleTaskFile) {
        taskId.value = taskFile.id
        taskUUID.value = taskFile.uuid
        taskName.value = taskFile.name
        // The checks and corrections run inside `apply`, before assignment, so listeners on
        // `definition` only ever see the corrected definition.
        definition.value = Definition.deserialize(taskFile.file.toString()).apply {
            checkMissingInstallationVariable(this)
            refreshInstance()
            correction()
        }
        selectedItem.value = null
        isChange.value = false
        currentPropertyKey.value = null
        debugPauseState.value = false
        enableDebug.value = false
        // Computed after assignment, from the loaded definition rather than always false as for a
        // new one.
        hasWeldingNode.value = definition.value.findNodesByType(WeldingNode::class).isNotEmpty()
        LastCustomCodeError.clear()
    }

    /**
     * The popup is posted to the FX thread and not waited on, so loading continues while it shows;
     * nothing is shown when no variable is missing.
     */
    private fun checkMissingInstallationVariable(def: Definition) {
        val missing = def.missingInstallationVariableList
        if (missing.isNotEmpty()) {
            fx {
                popupView.customListItemAlertPopup(
                    messages["W_TP_01554_01"],
                    template["MSG_TASKWRITER_VAL_010"],
                    missing
                )
            }
        }
    }

}
