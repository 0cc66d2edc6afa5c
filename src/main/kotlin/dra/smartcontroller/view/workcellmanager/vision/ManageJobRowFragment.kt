/*
 * Renders one row of a vision job list, switching between a read-only detail pane and an edit pane
 * according to the row's own `item.edit` flag. The edit button copies the job's name into
 * `item.name`, turns editing on and hands the row to the owner through `editingItem`. The delete
 * button asks `VisionValidatorController` whether the job id may be removed. If it may, a
 * confirmation runs before `tryDelete`; if not, a popup lists the tasks found for that id. The
 * text field edits `item.name` directly.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template
import dra.common.textfield.applyTextLimitField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.repository.VisionVariableRepository
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionValidatorController
import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.action
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.managedWhen
import tornadofx.stringBinding
import tornadofx.toggleClass
import tornadofx.visibleWhen

class ManageJobRowFragment : BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionTabManageJobEditRowView.fxml")

    private val popupView : PopupView by inject()

    private val visionValidatorController : VisionValidatorController by inject()

    private val visionVariableRepository = VisionVariableRepository

    /**
     * Supplied by whoever creates the row; `editing` is combined with `item.edit` to disable both
     * buttons.
     */
    val item: ErvsJobEditor by param()
    val editing: SimpleBooleanProperty by param()
    val editingItem: SimpleObjectProperty<ErvsJobEditor> by param()
    val tryDelete: (ErvsJobEditor) -> Unit by param()

    private val anchorVisionJobDetail : AnchorPane by fxid("anchorVisionJobDetail")
    private val anchorVisionJobEdit : AnchorPane by fxid("anchorVisionJobEdit")

    private val lblJobNm : Label by fxid("lblJobNm")
    private val btnVisionJobEdit : Button by fxid("btnVisionJobEdit")
    private val btnVisionJobDel : Button by fxid("btnVisionJobDel")

    private val txtfldVisionJob : TextField by fxid("txtfldVisionJob")

    init {
        // Both anchors are driven by `item.edit`; `managedWhen` keeps the hidden pane from taking
        // layout space.
        anchorVisionJobDetail.visibleWhen(item.edit.not())
        anchorVisionJobDetail.managedWhen(item.edit.not())

        // Shows the job name, or its id when the name is empty
        lblJobNm.bind(stringBinding(item.job){
            val job = item.job.value
            job?.let {
                // A job with an empty name and id 7 shows "7"; with no job the label is empty.
                if(it.name.isEmpty()){
                    it.id.toString()
                }else {
                    it.name
                }
            } ?: ""
        })

        // Reads the checked value once at construction, not as a binding.
        lblJobNm.toggleClass("checked", item.checked.value)

        btnVisionJobEdit.disableWhen(item.edit.or(editing))
        btnVisionJobEdit.action {
            // Copying the name before setting `edit` means the edit pane opens already showing the
            // current name.
            item.name.set(item.job.value?.name ?: "")
            item.edit.set(true)
            editingItem.value = item
        }

        btnVisionJobDel.disableWhen(item.edit.or(editing))
        btnVisionJobDel.actionFx {
            val job = item.job.value
            job?.also {

                // Nothing is deleted on this path unless the user confirms.
                if(visionValidatorController.deletableJob(it.id)){
                    val popupResult = popupView.infoMessageOk(template["MSG_COM_CFM_003"])
                    if(popupResult) tryDelete(item)
                } else {
                    // Lists the names of the tasks found for this job id instead of deleting.
                    val taskFileList = visionVariableRepository.findTask(it.id)
                    popupView.customListItemAlertPopup(messages["W_TP_01880_01"],messages["W_TP_01881_01"],
                        taskFileList.map { item -> item.name })
                }
            }

        }

        anchorVisionJobEdit.visibleWhen(item.edit)
        anchorVisionJobEdit.managedWhen(item.edit)

        txtfldVisionJob.bind(item.name)
        // The field accepts at most 25 characters.
        txtfldVisionJob.applyTextLimitField(25)
    }
}
