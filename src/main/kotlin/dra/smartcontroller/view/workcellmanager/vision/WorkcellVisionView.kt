/*
 * Edits vision jobs for one smart-vision camera in the workcell manager. On dock, it shows the
 * camera IP and, if a connection already exists, reloads the job list. The connect button opens an
 * Ervs connection. Outside develop mode it may then drop the connection again after a version
 * check, and on success it fills the combo. Picking a job resets the shared visionController to
 * that job and rebuilds the tool list. jobItems and jobItem are the combo's bound backing state.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.ervs.client.Ervs
import dra.ervs.client.ErvsSocketConnectException
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.fx.touchArm
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.workcellmanager.vision.models.VisionViewBase
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.util.StringConverter
import org.funktionale.either.Either
import tornadofx.get
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class WorkcellVisionView : VisionViewBase("/fxml/workcellmanager/WcmVisionTabEditJobView.fxml", false) {

    internal val lblIp: Label by fxid()
    private val btnConnect: Button by fxid()
    private val comboJob: ComboBox<ErvsJob> by fxid()

    internal val jobItems: ObservableList<ErvsJob> = ArrayList<ErvsJob>().asObservable()
    internal val jobItem = SimpleObjectProperty<ErvsJob>()

    internal val io: IoController by inject(scope)
    internal val license: LicenseController by inject(scope)

    init {
        btnConnect.disableWhen(visionController.connected)
        btnConnect.touchArm()
        btnConnect.actionFx {
            loading {
            // The label text is the connect target; whitespace is stripped before connecting, and
            // the port comes from configuration.
            val ip = lblIp.text
            val port = configuration[SmartController.vision.port]
                Ervs.connect(ip.replace(Regex("\\s"), ""), port)
                // Outside develop mode, an unsupported vision version disconnects and warns
                if (!configuration[SmartController.developMode]) run outer@{
                    if (!Ervs.isConnected()) {
                        Either.left(ErvsSocketConnectException())
                        return@outer
                    }
                    // A missing custom version becomes "-" and is passed to the robot version
                    // check.
                    val version = Ervs.getCustomVersion().component2() ?: "-"
                    if (io.engine.client.robotVersionCheck(version).second) return@outer
                    // The disconnect and warning below run only when the version check fails and
                    // the vision license is enabled.
                    if (!license.enableVision.value) return@outer
                    Ervs.disconnect()
                    popupView.warningMessage(template["MSG_COM_VAL_059"])
                }
                // Success is judged by visionController.connected, not by the Ervs result, so the
                // combo fills only when that flag is set.
                if (visionController.connected.value) {
                    makeCombo()
                } else {
                    popupView.errorMessage(template["MSG_WORKCELL_VAL_126"])
                }
            }
        }


        comboJob.enableWhen(visionController.connected)
        comboJob.items.bind(jobItems)
        comboJob.bind(jobItem)
        comboJob.converter = object : StringConverter<ErvsJob>() {
            // The converter only renders names; fromString throws if it is ever called.
            override fun toString(ervsJob: ErvsJob?): String = ervsJob?.name ?: "" // no job chosen: empty, as SetImageViewJobConverter
            override fun fromString(string: String): ErvsJob = throw UnsupportedOperationException()
        }
        comboJob.applySidePopup(messages["W_TP_01004_01"])

        // A null selection does nothing; a real job resets the controller to its id and reloads
        // the tools.
        jobItem.onChange { job ->
            fx { loading {
                job ?: return@loading
                visionController.resetAndInitializeWithJobId(job.id)
                initializeToolList()
            } }
        }

    }

    /**
     * Replaces both the controller's job list and the combo items with the server list. A stored
     * job id is kept selected only if it is still present; for example, stored id 5 with jobs [1,
     * 2] leaves findId at 0 and resets with 0.
     */
    internal suspend fun makeCombo() {
        jobItems.clear()
        val jobList = Ervs.getJobObjectList().right().get()
        visionController.currentJobList.clear()
        visionController.currentJobList.addAll(jobList)
        jobItems.addAll(jobList)
        if (visionController.currentJobId.get() != 0) {
            var findId: Int = 0
            jobItems.forEach { if (it.id == visionController.currentJobId.value) findId = it.id }
            if(findId != 0) {
                // Setting jobItem fires the onChange handler, which resets the controller to that
                // job again.
                jobItem.set(visionController.currentJob.value)
            } else {
                visionController.resetAndInitializeWithJobId(findId)
            }
        }
    }

    override fun replaceView() { }

    override fun onDock() {
        super.onDock()
        // The pane is reset to no tool type first; the job list is reloaded only when both
        // connection flags agree, and an empty list shows the default camera area and clears the
        // selection.
        fx { loading {
            lblIp.text = (parameter.item as SmartVisionCamera).visionIP.ip()
            showPane(ErvsType.ToolType.None)
            if (!visionController.connected.value) return@loading
            if (!Ervs.isConnected()) return@loading
            makeCombo()
            if (jobItems.isEmpty()) {
                defaultCameraArea.show()
                cameraArea.hide()
                if (jobItem.value != null) jobItem.set(null)
            }
        } }
    }

}
