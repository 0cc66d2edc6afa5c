package dra.smartcontroller.view.workcellmanager.vision

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.ervs.client.Ervs
import dra.ervs.client.Ervs.Utils
import dra.ervs.model.ErvsJob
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
import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange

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

    internal val jobItems = FXCollections.observableArrayList<ErvsJobEditor>()

    internal val possibleSet = SimpleBooleanProperty(false)
    internal val editing = SimpleBooleanProperty(false)

    internal val editingItem = SimpleObjectProperty<ErvsJobEditor>()

    val item by param<ErvsJobEditor>()

    internal val jobCountMax = SimpleIntegerProperty(configuration[SmartController.vision.jobCountMaximize])

    init {
        fx {
            with(lvVisionJob) {
                this.setCellFactory {
                    object : ListCell<ErvsJobEditor>() {
                        override fun updateItem(item: ErvsJobEditor?, empty: Boolean) {
                            super.updateItem(item, empty)

                            graphic = if (empty || item == null) {
                                null
                            } else {
                                // Each non-empty cell shows a ManageJobItemView built for that
                                // row's editor, passed as its "item" parameter. Empty cells drop
                                // the graphic so reused cells show nothing.
                                find<ManageJobItemView>(mapOf("item" to item)).root
                            }
                        }
                    }
                }

                // The list selection drives visionController.jobItem, which the set-job button
                // binding reads.
                this.selectionModel.selectedItemProperty()
                    .addListener { declaration, oldValue, newValue ->
                        visionController.jobItem.set(newValue)
                    }

                this.selectionModel.selectedItemProperty()
                    .onChange { it: ErvsJobEditor? ->
                        if (it == null) {
                            visionController.jobItem.set(null)
                        }
                    }

                // The list shows jobItems directly, so makeList's clear and adds appear without
                // setting items again.
                this.items = jobItems
            }
        }
    }

    override fun onDock() {
        super.onDock()

        fx {
            visionValidatorController.validateAll()

            with(btnSetThisJob) {
                this.setOnAction {
                    setThisJob()
                }
                // Enabled only when a job other than the current one is selected
                enableWhen(booleanBinding(visionController.jobItem, visionController.currentJobId) {
                    val selected = visionController.jobItem.get()
                    selected != null && selected.ervsJob.id != visionController.currentJobId.get()
                })
            }

            with(btnJobAdd) {
                this.setOnAction {
                    val job = ErvsJob()
                    // A new job takes its defaults from the current window mode.
                    job.makeDefault(visionController.appWindowMode.value)
                    visionController.addJob(job)
                    // makeList is a suspend function, so it runs in fx after the job is added.
                    fx {
                        makeList()
                    }
                }
                // The add button is shown and enabled only when a base image exists for the window
                // mode.
                this.visibleProperty().bind(possibleSet)
                this.disableProperty().bind(possibleSet.not())
            }

            with(btnCancel) {
                this.text = "ajc.cancel".lang()
            }

            with(btnSave) {
                this.setOnAction {

                }
            }

            fx {
                possibleSet.set(Utils.hasBaseImage(visionController.appWindowMode.value))
            }
        }
    }

    override fun onUndock() {
        super.onUndock()
    }

    internal fun setThisJob() {
        fx {
            win("".lang(), "Do you want to change job". lang()){ id, buttonName ->
                when (id) {
                    0 -> {

                    }
                    1 -> {

                    }
                }
            }

        }
    }

    internal suspend fun makeList() {
        // This hides and disables the add button. In this view, only onDock sets it again.
        possibleSet.set(false)

        val jobCount = Ervs.getJobObjectCount().right().get().toInt()
        val currentJob = Ervs.getCurrentJob().right().get()

        // Marked complete only when the server reports at least one job and a current job.
        visionController.manageJobComplete.value = jobCount > 0 && currentJob != null

        var isImageSet = false

        // With no current job, the image is treated as unset.
        if (visionController.currentJob.isNotNull.get()) {
            isImageSet = Utils.hasBaseImage(visionController.currentJob.get()!!.mode)
        }

        visionController.setImageComplete.set(isImageSet)

        if (visionController.currentJob.isNotNull.get()) {
            // Stays true only if the position is set and every tool has both calc and tool set. An
            // empty tool list passes.
            var checked = true

            if(visionController.currentJob.get()!!.isPositionSet == false){
                checked = false
            } else {
                visionController.currentToolList.forEach{
                    val tool = it as ErvsTool

                    if(tool.isToolCalcSet == false || tool.isToolSet == false){
                        checked = false
                    }
                }
            }

            // With no current job, editJobComplete keeps its earlier value.
            visionController.editJobComplete.set(isImageSet && checked)
        }

        jobItems.clear()
        lvVisionJob.refresh()

        // Defaults to the first row when no job matches the current id. JavaFX ignores select(0)
        // on an empty list.
        var index = 0

        visionController.currentJobList.forEachIndexed { idx, ervsJob ->
            val checked = ervsJob.id == visionController.currentJobId.get()

            val jobEditor = ErvsJobEditor(ervsJob, false, checked)

            if(checked){
                index = idx
            }

            jobItems.add(jobEditor)
        }

        // Selecting the row fires the listener above, which updates visionController.jobItem.
        lvVisionJob.selectionModel.select(index)
    }
}
