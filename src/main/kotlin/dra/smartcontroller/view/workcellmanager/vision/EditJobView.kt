/*
 * Shows the vision tool list of the current job and lets the user add Position, Presence,
 * Distance, Angle or Diameter tools. All five add buttons share one disable binding, so they turn
 * off together. A click runs addTool, which asks the controller for a name that accounts for every
 * existing job and tool name. It then inserts the tool through Ervs under the current job id,
 * appends an editor row to ervsToolItems, and selects that row.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsType.ToolType
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.fx.view.BaseUiComponent
import dra.fx.view.Container
import dra.smartcontroller.view.workcellmanager.vision.models.EditJobBase
import dra.smartcontroller.view.workcellmanager.vision.models.ErvsToolEditor

import javafx.beans.property.SimpleIntegerProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.layout.AnchorPane

import tornadofx.action
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.sizeProperty

/**
 * Vision Tab의 Edit Job 화면. Vision Tool List정보가 표시된다.
 */
class EditJobView : EditJobBase("/fxml/workcellmanager/WcmVisionTabEditJobEditView.fxml", true) {

    val anchorPaneTabContent: Container<Parent> by param()

    val contentsRoot: AnchorPane by fxid()

    private val btnPosition: Button by fxid()
    private val btnPresence: Button by fxid()
    private val btnDistance: Button by fxid()
    private val btnAngle: Button by fxid()
    private val btnDiameter: Button by fxid()
    private val visionToolListInfo: Button by fxid()

    /**
     * This value is read from configuration once, when the view is built, and the add buttons
     * compare it against the number of rows in ervsToolItems.
     */
    private val toolCountMax = SimpleIntegerProperty(configuration[SmartController.vision.toolCountMaximize])

    override fun onDock() {
        super.onDock()
        // The title falls back to an empty label when no job is current.
        visionJobTitleLabelTextProperty.value = visionController.currentJob.value?.name ?: ""
    }


    override fun onUndock() {
        super.onUndock()
    }

    private fun addTool(type: ToolType, name: String) {
        fx {
            loading {
                // Job names and tool names are pooled so that the new name is checked against
                // both; rows whose value is null add nothing.
                val currentJobNames = ervsToolItems.filter { it.job.value != null }.map { it.job.value!!.name }
                val currentToolNames = ervsToolItems.filter { it.tool.value != null }.map { it.tool.value!!.name }
                val currentToolNameList = currentJobNames + currentToolNames
                val next = visionController.createVisionObjectName(
                        currentToolNameList,
                        name, 2,
                        fillNumber = true,
                        exceptNumberOne = true
                )
                val parenting = visionController.currentJobId
                // The job id is read when the button is clicked, so the tool goes to whichever job
                // is current at that moment.
                val result = Ervs.insertTool(parenting.get(), type, next)
                val tool = result.right().get()
                ervsToolItems.add(ErvsToolEditor(null, tool))
                visionController.updateToolList()

                // selectLast picks the new tool because the editor was just appended to the end of
                // the list.
                with(lvVisionTool) {
                    selectionModel.selectLast()
                    scrollTo(selectionModel.selectedItem)
                    refresh()
                }
            }
        }
    }

    override fun replaceView() {
        anchorPaneTabContent.replace(this)
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        // This always returns true, so this view never blocks navigation away from it.
        return true
    }

    init {

        // For example, with a maximum of 10, a list of 10 tools disables the buttons, while a list
        // of 9 enables them as long as editJobComplete is true.
        val isDisable = visionController.editJobComplete.not().or(
                toolCountMax.lessThanOrEqualTo(ervsToolItems.sizeProperty)
        )

        val help = HelpRepository.wcm("Vision Tool List")
        visionToolListInfo.helpPopup(contentsRoot, messages["W_TP_01002_01"], help)

        // Position Tool 생성
        with(btnPosition) {
            disableWhen(isDisable)
            action { addTool(ToolType.Position, "Position") }
        }
        // Presence Tool 생성
        with(btnPresence) {
            disableWhen(isDisable)
            action { addTool(ToolType.Presence, "Presence") }
        }
        // Distance Tool 생성
        with(btnDistance) {
            disableWhen(isDisable)
            action { addTool(ToolType.Distance, "Distance") }
        }
        // Angle Tool 생성
        with(btnAngle) {
            disableWhen(isDisable)
            action { addTool(ToolType.Angle, "Angle") }
        }
        // Diameter Tool 생성
        with(btnDiameter) {
            disableWhen(isDisable)
            action { addTool(ToolType.Diameter, "Diameter") }
        }
    }
}
