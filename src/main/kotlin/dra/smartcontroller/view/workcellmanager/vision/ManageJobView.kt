/*
 * Lets the user review and pick vision jobs. Docking hands the view to VisionJobLoader. makeList
 * asks Ervs for the job count and current job, writes the manage, image and edit completion flags
 * into the shared VisionController, then rebuilds jobItems from the controller's job list. It
 * marks and selects the row whose id matches currentJobId.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.ervs.client.Ervs
import dra.ervs.client.Ervs.Utils
import dra.ervs.model.ErvsTool
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.fx.view.BaseView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionValidatorController
import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView

class ManageJobView : BaseView() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/WcmVisionTabManageJobEditView.fxml")

    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()

    internal val visionController: VisionController by inject()
    internal val visionValidatorController: VisionValidatorController by inject()

    internal val btnSetThisJob by fxid<Button>()

    internal val lvVisionJob by fxid<ListView<ErvsJobEditor>>()

    internal val btnJobAdd by fxid<Button>()
    internal val btnCancel by fxid<Button>()
    internal val btnSave by fxid<Button>()

    /**
     * Holds one ErvsJobEditor per job. Each makeList call clears it and refills it.
     */
    internal val jobItems = FXCollections.observableArrayList<ErvsJobEditor>()

    /**
     * makeList resets this to false on every call.
     */
    internal val possibleSet = SimpleBooleanProperty(false)
    internal val editing = SimpleBooleanProperty(false)

    internal val editingItem = SimpleObjectProperty<ErvsJobEditor>()

    val item by param<ErvsJobEditor>()

    /**
     * Read from configuration once, when the view is built.
     */
    internal val jobCountMax = SimpleIntegerProperty(configuration[SmartController.vision.jobCountMaximize])

    override fun onDock() {
        super.onDock()

        // The loader binds the list, its cells and the buttons, then builds the job list.
        fx { VisionJobLoader(this@ManageJobView).load() }
    }

    override fun onUndock() {
        super.onUndock()
    }

    internal suspend fun setThisJob() = setThisJobWithLoading()

    internal suspend fun makeList() {
        possibleSet.set(false)

        // Both values come from Ervs through right().get(). The job count is narrowed to Int.
        val jobCount = Ervs.getJobObjectCount().right().get().toInt()
        val currentJob = Ervs.getCurrentJob().right().get()

        // Set only when there is at least one job and a current job exists. For example, a count
        // of 0 gives false even if a job is returned.
        visionController.manageJobComplete.value = jobCount > 0 && currentJob != null

        var isImageSet = false

        // Without a current job, the image flag stays false.
        if (visionController.currentJob.isNotNull.get()) {
            isImageSet = Utils.hasBaseImage(visionController.currentJob.get()!!.mode)
        }

        visionController.setImageComplete.set(isImageSet)

        // With no current job, editJobComplete is not touched and keeps its previous value.
        if (visionController.currentJob.isNotNull.get()) {
            var checked = true

            // If the position is unset, the job is not complete. Otherwise every tool must have
            // both its calc and tool flags set. One failing tool clears checked.
            if(visionController.currentJob.get()!!.isPositionSet == false){
                checked = false
            } else {
                visionController.currentToolList.forEach{
                    // An element that is not an ErvsTool makes this cast throw.
                    val tool = it as ErvsTool

                    if(tool.isToolCalcSet == false || tool.isToolSet == false){
                        checked = false
                    }
                }
            }

            visionController.editJobComplete.set(isImageSet && checked)
        }

        jobItems.clear()
        lvVisionJob.refresh()

        // Defaults to the first row when no job matches. If several ids match, the last one wins.
        var index = 0

        visionController.currentJobList.forEachIndexed { idx, ervsJob ->
            val checked = ervsJob.id == visionController.currentJobId.get()

            val jobEditor = ErvsJobEditor(ervsJob, false, checked)

            if(checked){
                index = idx
            }

            jobItems.add(jobEditor)
        }

        lvVisionJob.selectionModel.select(index)
    }
}
