/*
 * Runs test detections for the current vision job and shows each shot's results per tool. Docking
 * resets the controller to the job, loads its camera config, starts streaming, clears the history,
 * and builds one empty result pane per tool. Each shoot stops streaming, grabs a detection and
 * fetches the annotated image. It then appends the image, its timestamp and the detection list to
 * three parallel histories capped at five. The thumbnail strip is rebuilt from those histories,
 * and clicking a thumbnail redraws the accordion from the detection at the same index, so the
 * three lists must stay aligned.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsDetect
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseUiComponent
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.vision.models.CameraArea
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Accordion
import javafx.scene.control.Label
import javafx.scene.control.TitledPane
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.image.WritableImage
import javafx.scene.input.MouseEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import kotlinx.coroutines.time.delay
import tornadofx.getChildList
import tornadofx.find
import tornadofx.get
import tornadofx.visibleWhen

class TestJobView : CameraArea("/fxml/workcellmanager/WcmVisionTabTestEditView.fxml", true) {

    private val toolInfoAccordion: Accordion by fxid()
    private val hBoxImgView: HBox by fxid()
    private val contentsRoot: AnchorPane by fxid()

    /**
     * Annotated result images of recent shots, oldest first, index-aligned with dateTimes and
     * detectsList and capped at five.
     */
    private val images: MutableList<Image> = ArrayList()
    /**
     * Capture time of each entry in images, formatted by formatter as year.month.day
     * hour:minute:second.
     */
    private val dateTimes: MutableList<String> = ArrayList()

    private val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss")

    /**
     * Drives visibility of the thumbnail strip; reset to false on docking and set true once a
     * shoot has a result.
     */
    internal val hBoxImgViewProperty = SimpleBooleanProperty(false)
    /**
     * Detection results per shot, oldest first; thumbnail click handlers read it by the
     * thumbnail's index.
     */
    internal val detectsList: MutableList<List<ErvsDetect>> = ArrayList()

    init {
        mediaComponent.hideButtonsFocusAndGridAndScreenSet()
        hBoxImgView.visibleWhen {
            hBoxImgViewProperty
        }

        // The media buttons stay locked through the detection and the throttle delay, and the
        // finally block unlocks them even when a step throws.
        mediaComponent.btnShoot.actionFx {
            loading {
                mediaComponent.lockMediaButtons()
                try {

                mediaComponent.screenSetGroup.visibleProperty().set(false)
                mediaComponent.lightGroup.visibleProperty().set(false)
                mediaComponent.expOrGainGroup.visibleProperty().set(false)
                mediaComponent.focusGroup.visibleProperty().set(false)
                mediaComponent.manualFocusGroup.visibleProperty().set(false)

                // Streaming stays stopped after the shot; in this view only onDock starts it
                // again.
                mediaComponent.stopStreaming(true)

                // Detects on the current job, asking for at most the configured maximum tool
                // count; right().get() takes the right-hand value of the returned result.
                val result: List<ErvsDetect> = visionController.currentJobId.get()
                    .let { Ervs.detectWithGrabByJob(it, configuration[SmartController.vision.toolCountMaximize].toInt()) }
                    .right()
                    .get()

                hBoxImgViewProperty.set(true)

                // Runs before result is appended, so thumbnails are built while detectsList is one
                // entry shorter; their handlers index detectsList only when clicked, by which time
                // the matching entry has been added.
                detectImageView()

                // keep only the latest five detection results
                if (detectsList.size == 5) {
                    // Shift left, then drop the last: [a,b,c,d,e] becomes [b,c,d,e,e], then
                    // [b,c,d,e], and adding f gives [b,c,d,e,f].
                    for (x in 0..3) {
                        detectsList[x] = detectsList[x + 1]
                    }
                    detectsList.removeAt(4)
                }

                logger.info(Tag.SVM.Call, "detectWithGrabByJob : $result")
                detectsList.add(result)
                makeInfoView(result)

                // Keeps the buttons locked for the configured throttle time, so a new shot can
                // only start after this wait.
                delay(Duration.ofMillis(configuration[SmartController.vision.cameraButtonClickThrottleMilliseconds].toLong()))
                } finally {
                    mediaComponent.unlockMediaButtons()
                }
                logger.info(Tag.SVM.Status, "TestJob - btnShoot 버튼 action 처리 완료")
            }
        }

        with(mediaComponent.btnInfo) {
            helpPopup(
                contentsRoot,
                messages["W_TP_01307_01"],
                HelpRepository.wcm("Test Camera Control"),
            )
        }
    }

    override fun onDock() {
        logger.info(Tag.SVM.Status, "vision - testJob - onDock")
        super.onDock()

        // The order matters: normalize the job id, reset the controller with it, then make it the
        // tool id, so the later currentTool reads belong to this job.
        fx {
            visionController.currentJobId.set(ErvsJob.toJobId(visionController.currentJobId.get()))
            visionController.resetAndInitializeWithJobId(visionController.currentJobId.get())
            visionController.changeToolId(visionController.currentJobId.get())

            Ervs.cameraConfigLoadWithJobId(visionController.currentJobId.value)

            mediaComponent.startStreaming()
            visionController.streaming.set(true)

            // Histories from an earlier visit are dropped, so thumbnail indices start again from
            // zero.
            images.clear()
            dateTimes.clear()
            detectsList.clear()

            hBoxImgViewProperty.set(false)
            hBoxImgView.getChildList()?.clear()
            toolInfoAccordion.panes.clear()

            // Fills the accordion with result panes that carry no detection yet.
            initializeInfoView()
        }
    }

    override fun onUndock() {
        logger.info(Tag.SVM.Status, "vision - testJob - onUndock")
        super.onUndock()
        fx {}
    }

    /**
     * Adds one result pane for tool to parentPane, choosing the fragment by tool type. A null
     * detect is replaced by a zero-filled detect of the matching kind, and any other tool type
     * yields null.
     */
    private fun makeTestPage(parentPane: Accordion, tool: ErvsTool, detect: ErvsDetect?) {

        val tPane: TitledPane? = when (tool.type) {
            ErvsType.ToolType.Position -> find<PositionRowFragment>(
                PositionRowFragment::tool set tool,
                PositionRowFragment::detect to (detect ?: ErvsDetect.Position(
                    0,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f
                ))
            ).root as TitledPane

            ErvsType.ToolType.Presence -> find<PresenceRowFragment>(
                PresenceRowFragment::tool set tool,
                PresenceRowFragment::detect to (detect ?: ErvsDetect.Presence(
                    0,
                    0.0f,
                    0.0f,
                    0,
                    0
                ))
            ).root as TitledPane

            ErvsType.ToolType.Distance -> find<DistanceRowFragment>(
                DistanceRowFragment::tool set tool,
                DistanceRowFragment::detect to (detect ?: ErvsDetect.Distance(0, 0.0f, 0.0f))
            ).root as TitledPane

            ErvsType.ToolType.Angle -> find<AngleRowFragment>(
                AngleRowFragment::tool set tool,
                AngleRowFragment::detect to (detect ?: ErvsDetect.Angle(0, 0.0f, 0.0f))
            ).root as TitledPane

            ErvsType.ToolType.Diameter -> find<DiameterRowFragment>(
                DiameterRowFragment::tool set tool,
                DiameterRowFragment::detect to (detect ?: ErvsDetect.Diameter(
                    0,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f
                ))
            ).root as TitledPane

            else -> null

        }

        parentPane.panes.add(tPane)
    }

    /**
     * Records the newest annotated image and its capture time, shows the image in the media view,
     * and rebuilds the whole thumbnail strip from the history.
     */
    internal suspend fun detectImageView() {
        // keep only the latest five images and timestamps
        if (images.size == 5) {
            for (x in 0..3) {
                images[x] = images[x + 1]
                dateTimes[x] = dateTimes[x + 1]
            }
            images.removeAt(4)
            dateTimes.removeAt(4)
        }

        val detectImage: WritableImage = Ervs.getDetectObjectResultImage().right().get()
        images.add(detectImage)

        val dateTime = LocalDateTime.now()
        val formatDateTime = dateTime.format(formatter)
        dateTimes.add(formatDateTime)

        mediaComponent.setImage(detectImage)

        hBoxImgView.getChildList()?.clear()

        // Thumbnail x maps to detectsList[x]; each one fits in 73 by 49 with its ratio kept, and
        // its timestamp label sits below it.
        for (x in images.indices) {
            val imgView = ImageView(images[x])
            imgView.fitHeight = 49.0
            imgView.fitWidth = 73.0
            imgView.isPickOnBounds = true
            imgView.isPreserveRatio = true
            imgView.addEventHandler(MouseEvent.MOUSE_CLICKED) { makeInfoView(detectsList[x]) }

            val imgLabel = Label(dateTimes[x])
            imgLabel.isWrapText = true

            val vBox = VBox()
            vBox.prefWidth = 73.0
            vBox.children.addAll(imgView, imgLabel)
            hBoxImgView.children.add(vBox)
        }
    }

    /**
     * The current tool's pane comes first, then one pane per tool in currentToolList, all without
     * detection data.
     */
    private fun initializeInfoView() {
        toolInfoAccordion.panes.clear()
        makeTestPage(toolInfoAccordion, visionController.currentTool.get(), null)
        visionController.currentToolList.forEach { tool ->
            makeTestPage(toolInfoAccordion, tool, null)
        }
    }

    /**
     * Rebuilds the panes from one shot. Each tool gets the first detect whose id equals its own
     * id, using currentToolId for the current tool. A tool missing from detects gets a zero-filled
     * pane.
     */
    internal fun makeInfoView(detects: List<ErvsDetect>) {
        toolInfoAccordion.panes.clear()
        var detectData = detects.firstOrNull { it.id == visionController.currentToolId.get() }
        makeTestPage(toolInfoAccordion, visionController.currentTool.get(), detectData)
        visionController.currentToolList.forEach { underIt ->
            detectData = detects.firstOrNull { it.id == underIt.id }
            makeTestPage(toolInfoAccordion, underIt, detectData)
        }
    }

    /**
     * Before the view leaves, shows a confirmation message and returns its result.
     */
    override suspend fun willUndock(nextUiComponent: BaseUiComponent?) =
        popupView.infoMessageOk("Are you sure Inner(Test Job)?")

}
