/*
 * JavaFX setup screen for picking a part's task and showing the cylinder's raw and finished
 * dimensions. Clicking the part button lists every "part - task" pair in a popup. It resolves the
 * chosen entry back to a task by name and, when that task differs from the current one, fills the
 * form, sets the task on the controller, resets the part count and stores the task's UUID. The
 * form fields are bound to string properties, which setPartsInfo writes both on selection and when
 * onTaskChange reports a new task.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.view.fxml2
import dra.engine.repository.LastRunRepository
import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.disable
import dra.logger.Tag
import dra.smartcontroller.view.setup.RobotUpdate
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.GridPane

class PartsView : CobosolView() {
    override val root: Parent by fxml2("/fxml/cobosol/PartsView.fxml")

    private val txtPartName:        TextField by fxid()
    private val btnPartName:        Button    by fxid()
    private val txtProgramName:     TextField by fxid()
    private val txtClampingDepth:   TextField by fxid()
    private val txtCylinderWidth:   UnitField<Millimeter, TextField>  by fxidUnitTextField(Millimeter)
    private val lblCylinderWidthSymbol: Label by fxid()
    private val txtCylinderHeight:  UnitField<Millimeter, TextField>  by fxidUnitTextField(Millimeter)
    private val lblCylinderHeightSymbol:  Label by fxid()
    private val txtCylinderWeight:  UnitField<Kilogram, TextField>  by fxidUnitTextField(Kilogram)
    private val lblCylinderWeightSymbol:  Label   by fxid()

    private val gridFinishedPart:    GridPane by fxid()
    private val txtAfterCylinderWidth:  UnitField<Millimeter, TextField>  by fxidUnitTextField(Millimeter)
    private val lblAfterCylinderWidthSymbol:  Label by fxid()
    private val txtAfterCylinderHeight: UnitField<Millimeter, TextField>  by fxidUnitTextField(Millimeter)
    private val lblAfterCylinderHeightSymbol:  Label by fxid()
    private val txtAfterCylinderWeight: UnitField<Kilogram, TextField>  by fxidUnitTextField(Kilogram)
    private val lblAfterCylinderWeightSymbol:  Label by fxid()

    /**
     * Backing values for the bound unit fields, so setPartsInfo only writes these strings and
     * never touches the fields directly.
     */
    private val cylinderWidth  = SimpleStringProperty("")
    private val cylinderHeight = SimpleStringProperty("")
    private val cylinderWeight = SimpleStringProperty("")
    private val afterCylinderWidth  = SimpleStringProperty("")
    private val afterCylinderHeight = SimpleStringProperty("")
    private val afterCylinderWeight = SimpleStringProperty("")
    init {
        btnPartName.actionFx {
            // toSet drops duplicate parts before their tasks are expanded, so a repeated part adds
            // no repeated entries; part "A" with task "T1" becomes "A  -   T1".
            val taskList = controller.partsList.toSet().flatMap { part ->
                controller.getTaskInfoList(part).map { taskInfo ->
                    "${part.name}  -   ${taskInfo.taskName}"
                }
            }
            // The popup yields false when nothing is chosen, so only a String result goes on to
            // the lookup.
            val selectedTask = RobotUpdate.popupView.commonListSelectPopup("Part", "Select Part", taskList, true)
            if(selectedTask != false)(selectedTask as? String)?.let { it ->
                // the task name follows the last separator of the list entry
                val taskName = it.substringAfterLast("   ")
                // For "A  -   T1" the lookup uses "T1"; if no task has that name, nothing changes.
                controller.getTaskInfoWithName(taskName)?.also { selectedTaskInfo ->
                    var currentTaskInfo = CobosolController.taskInfoProperty.value
                    // Choosing the task that is already current skips the whole update, so the
                    // part count is not reset and the stored task stays the same.
                    if (currentTaskInfo == null || currentTaskInfo != selectedTaskInfo) {
                        setPartsInfo(selectedTaskInfo)
                        controller.selectedTaskInfo = selectedTaskInfo
                        controller.resetPartCount()
                        updateLastSelectedTask(selectedTaskInfo)
                    }
                }
            }
        }
        // Restricts clamping depth to positive values with one decimal place.
        txtClampingDepth.applyPositiveOneDecimalPlaceField()

        // After binding, each write to the property shows up in its unit field; the label beside
        // each field shows that field's unit symbol.
        txtCylinderWidth.bind(cylinderWidth)
        lblCylinderWidthSymbol.text = Millimeter.symbol
        txtCylinderHeight.bind(cylinderHeight)
        lblCylinderHeightSymbol.text = Millimeter.symbol
        txtCylinderWeight.bind(cylinderWeight)
        lblCylinderWeightSymbol.text = Kilogram.symbol
        txtAfterCylinderWidth.bind(afterCylinderWidth)
        lblAfterCylinderWidthSymbol.text = Millimeter.symbol
        txtAfterCylinderHeight.bind(afterCylinderHeight)
        lblAfterCylinderHeightSymbol.text = Millimeter.symbol
        txtAfterCylinderWeight.bind(afterCylinderWeight)
        lblAfterCylinderWeightSymbol.text = Kilogram.symbol
    }

    /**
     * Does nothing when the task or its parts are null, so the fields keep their previous values.
     */
    private fun setPartsInfo( taskInfo: CobosolTaskInfo?) {
        if (taskInfo == null) return
        logger.info(Tag.TASK.Status, "selected partItem ${taskInfo.parts}")
        taskInfo.parts?.also { parts ->
            txtPartName.text = parts.name
            txtProgramName.text = taskInfo.taskName
            // The part's diameter is shown in the width field.
            cylinderWidth.value  = parts.diameter
            cylinderHeight.value = parts.height
            cylinderWeight.value = parts.weight
            // The finished-part grid is enabled only for parts with after-processing. Otherwise
            // its values are cleared so that figures from the previous task do not remain on
            // screen.
            if(parts.enableAfterProcessing) {
                gridFinishedPart.disable( false)
                afterCylinderWidth.value  = parts.afterDiameter
                afterCylinderHeight.value = parts.afterHeight
                afterCylinderWeight.value = parts.afterWeight
            }else {
                gridFinishedPart.disable( true)
                afterCylinderWidth.value  = ""
                afterCylinderHeight.value = ""
                afterCylinderWeight.value = ""
            }
        }
    }

    private suspend fun updateLastSelectedTask(taskInfo: CobosolTaskInfo?){
        // A null task or UUID is passed on as an empty string instead of failing.
        val taskUUID = taskInfo?.taskUUID?.toString()?:""
        LastRunRepository.updateCobosolTask(taskUUID)
    }

    /**
     * Refills the form from the controller's task info whenever the task changes from outside this
     * view.
     */
    override suspend fun onTaskChange() {
        setPartsInfo(controller.taskInfoProperty)
    }
}
