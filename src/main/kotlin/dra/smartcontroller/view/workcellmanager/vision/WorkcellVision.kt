/*
 * Edit screen for a vision camera workcell item that moves per-job data between the item and the
 * shared VisionController, and shows live camera frames. visionInfoLoad copies the item's
 * calibration entries and pose maps into the controller. Streaming writes frames into cameraArea
 * and keeps the controller's streaming flag in step. onBeforeSave stops streaming, then writes the
 * controller's poses and calibrations back into the item. The item and the controller therefore
 * hold two copies of the same data, which stay in step only through these load and save steps.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.CalibrationInfo
import dra.dsl.workcell.CameraPose
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsCameraPose
import dra.ervs.model.Pose
import dra.fx.fx
import dra.fx.launchFx
import dra.fx.view.BaseUiComponent
import dra.fx.view.Container
import dra.fx.view.fxContainer
import dra.logger.Tag.SVM
import dra.logger.Tag.UI
import dra.smartcontroller.view.IpAddressField
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.visionErrorMessage
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import dra.smartcontroller.view.workcellmanager.vision.models.CalibrationInformationModel
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.shape.Circle
import kotlinx.coroutines.Job
import org.funktionale.either.Either
import tornadofx.find

class WorkcellVision : BaseWorkcellItemEditView<SmartVisionCamera>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmVisionCommonLayoutEditView.fxml")

    val popupView: PopupView by inject()
    val loading: LoadingView by inject()
    val visionController: VisionController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val ui: UiController by inject()

    private var streamingJob: Job? = null


    val fieldIpAddress1: TextField by fxid()
    val fieldIpAddress2: TextField by fxid()
    val fieldIpAddress3: TextField by fxid()
    val fieldIpAddress4: TextField by fxid()
    val btnConnect: Button by fxid()

    val cameraArea: ImageView by fxid()
    val cameraMode: AnchorPane by fxid()
    val btnLive: Button by fxid()
    val btnShoot: Button by fxid()

    val tabPane: TabPane by fxid()
    val tabCameraConnect: Tab by fxid()
    val tabVisionJob: Tab by fxid()

    val anchorManageJob: AnchorPane by fxid()
    val anchorSetImage: AnchorPane by fxid()
    val anchorEditJob: AnchorPane by fxid()
    val anchorTest: AnchorPane by fxid()

    val anchorManageJobStatus: Circle by fxid()
    val anchorSetImageStatus: Circle by fxid()
    val anchorEditJobStatus: Circle by fxid()

    val anchorPaneTabContent: Container<Parent> by fxContainer()


    val io: IoController by inject()
    val license: LicenseController by inject()

    internal val ipAddressField = IpAddressField(fieldIpAddress1, fieldIpAddress2, fieldIpAddress3, fieldIpAddress4)

    init {
        fx { bindWidgets() }
    }

    /**
     * Clears "on" from all four anchors before marking the given one, so at most one of them keeps
     * the "on" style after each call.
     */
    internal fun onStyleMake(anchor: AnchorPane) {
        anchorManageJob.styleClass.remove("on")
        anchorSetImage.styleClass.remove("on")
        anchorEditJob.styleClass.remove("on")
        anchorTest.styleClass.remove("on")
        anchor.styleClass.add("on")
    }


    internal fun startStreaming() {
        logger.info(SVM.Status, "start vision streaming")

        // A non-null streamingJob means a loop is already running, so a second call does not start
        // another loop.
        if (streamingJob != null) return

        streamingJob = launchFx {

            visionController.streaming.set(true)

            // The loop has no delay, so how fast imageResult returns sets the frame rate; only a
            // Left result leaves it.
            loop@ while (true) {
                // The input image becomes the frame. Any exception comes back as Left instead of
                // being thrown, so one failure ends the loop.
                val imageResult = imageResult()

                when (imageResult) {
                    is Either.Left -> {
                        logger.error(SVM.Error, "비전 스트리밍 중 에러 발생!! ${imageResult}" )

                        popupView.visionErrorMessage(imageResult.l)
                        break@loop
                    }
                    is Either.Right -> cameraArea.image = imageResult.r
                }
            }

            // Resets the job reference and the flag after an error, so the guard in startStreaming
            // lets a later call start a new loop.
            stopStreaming()

        }
    }

    internal fun stopStreaming() {
        logger.info(SVM.Status, "stop vision streaming")

        // Safe to call when nothing is streaming: the null-safe cancel does nothing, and the flag
        // is still set to false.
        streamingJob?.cancel()
        streamingJob = null
        visionController.streaming.value = false
    }

    internal suspend fun visionInfoLoad() {
        logger.info(SVM.Status, "visionInfoLoad")

        loading {

            // Data from an earlier item is cleared first, so jobs this item has no entries for end
            // up with no controller data.
            visionController.clearPoseMapsAndCalibrationInformations()

            // The current job is read here and set again at the end. With funktionale's right
            // projection, get() throws if Ervs returns a Left, which ends the load.
            val currentJob = Ervs.getCurrentJob().right().get()

            // Each stored CalibrationInfo becomes a CalibrationInformationModel, and its
            // CameraPose is copied field by field into an ErvsCameraPose. A null recognizedResult
            // stays null.
            parameter.item.calibrations.forEach { (id, c) ->
                visionController.saveCalibrationInformation(
                    id, CalibrationInformationModel(
                        calibrationImageExists = c.calibrationImageExists,
                        recognized = c.recognized,
                        recognizedSuccess = c.recognizedSuccess,
                        recognizedResult = c.recognizedResult?.let {
                            ErvsCameraPose(
                                it.result,
                                it.cposeA,
                                it.cposeB,
                                it.cposeC,
                                it.cposeD
                            )
                        },
                        workcellItem = c.workcellItem
                    )
                )
            }


            // Only jobs that Ervs lists are loaded, and a job with no stored pose map gets no
            // updatePoseMaps call. Each float array is read as x,y,z,a,b,c, so [1,2,3,0,0,90]
            // becomes Pose(1.0,2.0,3.0,0.0,0.0,90.0). An array shorter than six entries throws.
            Ervs.getJobObjectList().right().get().forEach {
                // LinkedHashMap keeps pose names in their stored order.
                val pm = LinkedHashMap<String, Pose>()
                parameter.item.poseMaps[it.id]?.let { poseMap ->
                    poseMap.forEach { (k, v) ->
                        val pose = Pose(v[0].toDouble(), v[1].toDouble(), v[2].toDouble(), v[3].toDouble(), v[4].toDouble(), v[5].toDouble())
                        pm[k] = pose
                    }

                    visionController.updatePoseMaps(it.id, pm)
                }
            }

            Ervs.setCurrentJob(currentJob.id)
        }
    }

    override fun onDock() {
        super.onDock()
        fx { dockLoad() }
    }

    override fun onUndock() {
        super.onUndock()

        fx {
            logger.info(UI.ScreenUpdate, "WorkcellVision - onUndock")
            stopStreaming()

            // Resets the highlight and the tab content to the manage-job view, so the next dock
            // starts there.
            onStyleMake(anchorManageJob)
            anchorPaneTabContent.replace(find<ManageJobView>())
        }
    }

    /**
     * Undocking goes ahead only if the user confirms the popup.
     */
    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean =
            popupView.infoMessageOk("Are you sure?")

    /**
     * For a new item, visionIP is taken from parameter.item's address by way of its string form.
     * An existing item keeps its own address.
     */
    override fun onBeforeDock(isNew: Boolean, item: SmartVisionCamera): SmartVisionCamera =
            super.onBeforeDock(isNew, item).let {
                if (!isNew) it
                else it.copy(visionIP = IpAddress.fromString(
                        parameter.item.visionIP.ip()).get())
            }

    override suspend fun onBeforeSave(isNew: Boolean, item: SmartVisionCamera): Boolean {
        // streaming 중지
        if (visionController.streaming.value) {
            // Streaming is stopped before the controller's data is read, so the frame loop is not
            // running while the item is written.
            stopStreaming()
        }

        //job에서 발생한 변경된 값 저장
        visionController.currentJobList.forEach { j ->

            val pm = LinkedHashMap<String, FloatArray>()
            // Poses are stored as six floats in the order x,y,z,a,b,c, the order that
            // visionInfoLoad reads back. Each Double is narrowed to Float, so values can lose
            // precision.
            visionController.getPoseMap(j.id)?.forEach { (n, p) ->
                val pose = floatArrayOf(
                    p.x.toFloat().toFloat(),
                    p.y.toFloat(),
                    p.z.toFloat(),
                    p.a.toFloat(),
                    p.b.toFloat(),
                    p.c.toFloat()
                )
                pm[n] = pose
            }

            // Each listed job's map is replaced. If the controller has no map for the job, an
            // empty map is stored.
            item.poseMaps[j.id] = pm

            // A calibration is written only if the controller has one for the job. Otherwise the
            // item's existing entry stays as it was.
            visionController.getCalibrationInformation(j.id)?.let {
                val cr = it.recognizedResult

                item.calibrations[j.id] = CalibrationInfo(
                    calibrationImageExists = it.calibrationImageExists,
                    recognized = it.recognized,
                    recognizedSuccess = it.recognizedSuccess,
                    recognizedResult = cr?.let {
                        CameraPose(
                            it.result,
                            it.cposeA,
                            it.cposeB,
                            it.cposeC,
                            it.cposeD
                        )
                    },
                    workcellItem = it.workcellItem
                )
            }
        }

        Ervs.saveJobs(0)

        // Once the job loop finishes and saveJobs returns, the method returns true.
        return true
    }

}
