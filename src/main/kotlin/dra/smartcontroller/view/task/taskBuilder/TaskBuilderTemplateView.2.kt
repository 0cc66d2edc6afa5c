/*
 * A screen where the user picks a template with its workcell item sets and names the new task
 * file. A choice passed to onSelect is stored in selected, which drives the title and subtitle
 * bindings, the skill labels in the flow pane and, together with the file name, whether OK is
 * enabled. Docking fills in a fresh file name and then calls onDock(this) inside fx. Undocking
 * clears the fragments, the selection and the item rows, so the next visit starts empty. OK runs
 * SaveTaskBuilderAction on this view.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.template
import dra.common.textfield.applyTaskNameField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.common.view.message
import kotlin.jvm.internal.Ref
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.newTaskFileName
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.FlowPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.runBlocking
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.stringBinding

/**
 * Task builder view for choosing a template and the task file name.
 *
 * @see TaskBuilderEditController
 */
class TaskBuilderTemplateView : BaseView(), Parameterized<TaskBuilderTemplateView.Param> {

    override val root: Parent by fxml2("/fxml/taskbuilder/TBHomeTemplateView.fxml")

    override val parameter: Param by param()

    internal val popupView: PopupView by inject()
    internal val editController: TaskBuilderEditController by inject()
    internal val ui: UiController by inject()
    internal val io: IoController by inject()
    internal val loading: LoadingView by inject()

    private val fxTaskTitle: Label by fxid()
    private val fxTaskSubTitle: Label by fxid()


    private val fxFileName: TextField by fxid()
    private val fxPrevious: Button by fxid()
    private val fxOk: Button by fxid()

    internal val fxItems: VBox by fxid()
    private val fxFlow: FlowPane by fxid()

    /*
     File name
     */
    internal val fileNameProperty = fxFileName.textProperty()

    /**
     * Template that has been selected<br/>
     * It is a pair of [TemplateMeta] and the list of selected [WorkcellItemSet]s,
     * each with its generated workcell type and item.
     */
    internal val selected =
        SimpleObjectProperty<Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>>(null)

    /**
     * Taken from the FXML label before init binds that label, so it stays available as the text
     * shown when nothing is selected.
     */
    private val taskNameDefault = fxTaskTitle.text
    private val taskNameProperty =
        selected.stringBinding { pair ->
            val template = pair?.first
            // With no selection, or a template without nameCode, the captured default text is
            // used.
            template?.nameCode?.let { it.message(template.name) } ?: taskNameDefault
        }

    private val taskSubNameDefault = fxTaskSubTitle.text
    private val taskSubNameProperty =
        selected.stringBinding { picked -> picked?.second?.joinToString(", ") { it.second.second.name } ?: taskSubNameDefault }

    internal var itemGroupFragments: List<TaskBuilderTemplateItemGroupFragment> = emptyList()
    /**
     * Port name tables start with one empty string per port: 16 controller digital, 6 flange
     * digital and 2 controller analog outputs, with the same counts for the inputs below.
     */
    internal var ioControllerDigitalOutput: MutableList<String> = MutableList(16) { "" }
    internal var ioFlangeDigitalOutput: MutableList<String> = MutableList(6) { "" }
    internal var ioControllerAnalogOutput: MutableList<String> = MutableList(2) { "" }
    internal var ioControllerDigitalInput: MutableList<String> = MutableList(16) { "" }
    internal var ioFlangeDigitalInput: MutableList<String> = MutableList(6) { "" }
    internal var ioControllerAnalogInput: MutableList<String> = MutableList(2) { "" }


    override fun onDock() {
        super.onDock()
        fileNameProperty.set(newTaskFileName())
        fx { onDock(this) }
    }

    override fun onUndock() {
        // Fragments and the selection are cleared before super.onUndock runs.
        itemGroupFragments = emptyList()
        selected.set(null)
        fxItems.children.clear()
        super.onUndock()
    }
    init {
        fxFileName.applyTaskNameField()
        fxPrevious.touchArm()
        fxPrevious.setOnMouseClicked { parameter.onPrevious() }
        // OK stays disabled while the file name is empty or no template is selected.
        fxOk.enableWhen(fileNameProperty.isNotEmpty.and(selected.isNotNull))
        fxOk.touchArm()
        fxOk.actionFx { SaveTaskBuilderAction(this).execute() }
        // Runs on every change, including the null set in onUndock, and redraws the labels in
        // fxFlow for the new value.
        selected.onChange { SkillLabelRenderer(fxFlow, this)(it) }


        fxTaskTitle.textProperty().bind(taskNameProperty)
        fxTaskSubTitle.textProperty().bind(taskSubNameProperty)
        fxItems.children.clear()
    }

    internal fun onSelect(item: Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>) {
        selected.set(item)
        // Each item group fragment gets the same selection so its own state can match it.
        itemGroupFragments.forEach { it.select(item) }
    }

    fun checkWCIPortIndex(wci: WorkcellItem, index: Int): Boolean {
        // Indices below 1 are rejected: 0 shows the error for the item's name on fx and returns
        // false, while 1 or more returns true.
        if (index < 1) {
            fx { popupView.errorMessage(template["MSG_WORKCELL_VAL_191", wci.name]) }
            return false
        }
        return true
    }

    fun getSignalPorts(workcellItemIds: List<UUID>) : Boolean {
        var result = true

        runBlocking {
            // The flag starts true and is handed to SignalPortsTask. run is called inside
            // runBlocking, so the caller waits until it returns, and whatever value the task
            // leaves in the flag is the result.
            result = Ref.BooleanRef().apply { element = true }.also { SignalPortsTask(this@TaskBuilderTemplateView, workcellItemIds, it).run() }.element
        }

        return result
    }

    /**
     * Holds the preselected workcell item IDs and the callback that the Previous button invokes.
     */
    data class Param(
        val selectedWorkcellItemIds: List<UUID>,
        val onPrevious: () -> Unit
    )


}
