/*
 * Shows the screen for starting a new blank task. It loads its layout from FXML and keeps the
 * file-name field tied to a name property, which is regenerated each time the view is docked. The
 * OK button is enabled only while that name is non-empty, and its action goes to
 * NewTaskActionHandler. The Previous button calls the callback supplied in Param. The view also
 * holds per-port I/O name lists and passes itself to SignalPortsCollector when collecting signal
 * ports.
 */
package dra.smartcontroller.view.task.taskBuilder

import kotlin.jvm.internal.Ref
import dra.common.template
import dra.common.textfield.applyTaskNameField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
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
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import kotlinx.coroutines.runBlocking
import tornadofx.bind
import tornadofx.enableWhen
import java.util.UUID

class TaskBuilderBlankView : BaseView(), Parameterized<TaskBuilderBlankView.Param> {
    internal val ui: UiController by inject()
    internal val io: IoController by inject()
    internal val editController: TaskBuilderEditController by inject()
    internal val popupView: PopupView by inject()

    override val root: Parent by fxml2("/fxml/taskbuilder/TBHomeBlankView.fxml")
    override val parameter: Param by param()

    private val fileName: TextField by fxid()
    private val ok: Button by fxid()
    private val fxPrevious: Button by fxid()

    internal val newFileName = SimpleStringProperty()

    internal val loading: LoadingView by inject()

    fun newFileName() {
        newFileName.value = newTaskFileName()
    }

    /**
     * Regenerating the name on every dock means a name left over from an earlier visit is replaced
     * when the view is shown again.
     */
    override fun onDock() {
        super.onDock()
        newFileName()
    }

    /**
     * Each list holds one empty string per port, with sizes 16, 6 and 2 for controller digital,
     * flange digital and controller analog.
     */
    internal var ioControllerDigitalOutput = MutableList(16) { "" }
    internal var ioFlangeDigitalOutput = MutableList(6) { "" }
    internal var ioControllerAnalogOutput = MutableList(2) { "" }

    internal var ioControllerDigitalInput = MutableList(16) { "" }
    internal var ioFlangeDigitalInput = MutableList(6) { "" }
    internal var ioControllerAnalogInput = MutableList(2) { "" }

    /**
     * Rejects indices below 1, so index 0 returns false. The error popup is queued on the FX
     * thread, and false is returned without waiting for it.
     */
    fun checkWCIPortIndex(wci: WorkcellItem, index: Int): Boolean {
        if (index < 1) {
            fx {
                popupView.errorMessage(
                    template[
                            "MSG_WORKCELL_VAL_191", wci.name
                    ]
                )
            }
            return false
        }
        return true
    }

    // Collects the signal ports of the given workcell items; false if they could not be assigned
    fun getSignalPorts(workcellItemIds: List<UUID>): Boolean {
        var result = true
        runBlocking {
            // The ref starts as true and is shared with the collector. runBlocking holds this
            // thread until collect() finishes, and the ref's final value becomes the result.
            result = Ref.BooleanRef().apply { element = true }.also { SignalPortsCollector(this@TaskBuilderBlankView, workcellItemIds, it).collect() }.element
        }
        return result
    }

    init {
        // Binding lets the OK button's enable check follow what the field shows.
        fileName.bind(newFileName)
        fileName.applyTaskNameField()

        fxPrevious.touchArm()
        fxPrevious.setOnMouseClicked { parameter.onPrevious() }

        ok.enableWhen(newFileName.isNotEmpty)
        ok.touchArm()
        ok.actionFx { NewTaskActionHandler(this@TaskBuilderBlankView).onAction(it) }
    }

    /**
     * selectedWorkcellItemIds carries the chosen item ids; onPrevious is run when the Previous
     * button is clicked.
     */
    data class Param(
        val selectedWorkcellItemIds: List<UUID>,
        val onPrevious: () -> Unit
    )
}
