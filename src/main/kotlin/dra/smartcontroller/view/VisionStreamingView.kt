/*
 * Default methods for a view that shows live frames from a vision camera: they connect to the
 * camera over Ervs, poll images into cameraArea and tie button and pane visibility to state.
 * isVisionStreaming is the shared switch, and the listener that initVisionStreaming registers on
 * it launches a timed polling coroutine when it turns true and cancels streamingJob when it turns
 * false. startStreaming and stopStreaming manage the same streamingJob and also mirror the state
 * into visionController.streaming. initVisionStreaming must run before the button is used, since
 * that listener is what starts the timed loop.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import dra.fx.actionFx
import dra.fx.launchFx
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag.SVM
import dra.logger.logger
import dra.smartcontroller.Loader
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import java.time.LocalTime
import javafx.application.Platform
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.scene.control.Button
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.funktionale.either.Either
import tornadofx.action
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.visibleWhen

interface VisionStreamingView {
    val io: IoController
    val ui: UiController
    val popupView: PopupView
    val license: LicenseController
    val robotInfo: RobotInfoController

    val visionButton: Button
    val visionMediaArea: AnchorPane
    val visionMediaAreaClose: Button
    val visionEnlarge: Button
    val visionMedia: StackPane
    val cameraArea: ImageView

    /**
     * Handle of the polling coroutine; startStreaming launches only while it is null, and the
     * stopping paths cancel it and set it back to null.
     */
    var streamingJob: Job?
    val hasVision: BooleanBinding
    val isVisionStreaming: BooleanProperty
    val visionController: VisionController

    /**
     * Connects only to the first enabled SmartVisionCamera, only after robot boot and only once
     * Loader has reached END; otherwise streaming is switched off. Errors inside the Ervs scope
     * are not thrown out, and an existing connection is left as it is.
     */
    suspend fun existVisionStreaming() {
        logger.info(SVM.Status, "비전 카메라 활성화 체크")
        val visionCamera: SmartVisionCamera? =
            io.engine.workCellManager.all().firstOrNull { it is SmartVisionCamera && it.enable } as? SmartVisionCamera
        if (visionCamera != null && robotInfo.isAfterBoot.value && Loader.currentStep() == Loader.STEP.END) {
            ervsScopeWithoutException {
                if (Ervs.isConnected()) return@ervsScopeWithoutException
                Ervs.connect(visionCamera.visionIP.ip(), configuration[SmartController.vision.port])

                // When the camera reports no version, "-" is sent to the version check instead.
                val version = Ervs.getCustomVersion().component2() ?: "-"
                val valid = io.engine.client.robotVersionCheck(version).second

                // A failed version check drops the link only when the license enables vision; with
                // vision unlicensed, the connection stays open.
                if (!valid && (license.enableVision.value && Ervs.isConnected())) {
                    Ervs.disconnect()
                    popupView.warningMessage(template["MSG_COM_VAL_059"])
                    return@ervsScopeWithoutException
                }
                // Reached when connect did not succeed, so the view leaves streaming state.
                if (!Ervs.isConnected()) isVisionStreaming.value = false
            }
        } else {
            isVisionStreaming.value = false
        }
    }

    suspend fun closeVisionStreaming() {
        isVisionStreaming.value = false
    }

    fun initVisionStreaming() {
        logger.info(SVM.Status, "비전 카메라 스트리밍을 초기화 합니다.")
        isVisionStreaming.onChange {
            if (it == true) {
                logger.info(SVM.Status, "비전 카메라 스트리밍을 시작합니다.")
                streamingJob = launchFx {
                    // The deadline is now plus 300 000 000 000 ns, and the later check compares a
                    // difference against zero rather than two absolute readings.
                    val startedTime = System.nanoTime() + 5L * 60L * 1_000_000_000L // 5분 동안 streaming
                    while (true) {
                        // With a 50 ms pause before each poll, five minutes allows at most about
                        // 6000 frames.
                        delay(50)
                        when (val result = ervsScopeWithoutException { Ervs.getImageInput() }) {
                            is Either.Left -> {
                                logger.error(SVM.Error, "비전 스트리밍 중 에러 발생!! $result")
                                popupView.visionErrorMessage(result.l)
                                break
                            }
                            is Either.Right -> cameraArea.image = result.r
                            // A null result is ignored and the next poll follows.
                            null -> {}
                        }
                        if (System.nanoTime() - startedTime > 0) {
                            // 5분 넘어가면 close 버튼 클릭 처리를 한다.
                            Platform.runLater {
                                isVisionStreaming.value = false
                            }
                            return@launchFx
                        }
                    }
                    Platform.runLater {
                        // 에러 발생 시에도 close 버튼 클릭 처리를 한다.
                        isVisionStreaming.value = false
                    }
                }
            } else {
                logger.info(SVM.Status, "비전 카메라 스트리밍을 종료합니다.")
                // Cancelling stops the polling loop at its next suspension, such as the delay.
                streamingJob?.cancel()
                streamingJob = null
            }
        }

        visionButton.apply {
            // 비전 on
            visibleWhen(hasVision)
            // Managed follows hasVision, so a hidden button takes no layout space.
            managedWhen(hasVision)
            actionFx {
                // 비전 스트리밍 버튼 클릭시, cameraArea 의 크기 조정
                cameraArea.apply {
                    // Both sizes keep roughly a 4:3 frame: 336x252 normally, 577x432 when
                    // ui.enlarge is set.
                    if (!ui.enlarge.value) {
                        fitWidth = 336.0
                        fitHeight = 252.0
                    } else {
                        fitWidth = 577.0
                        fitHeight = 432.0
                    }
                }
                // Setting the flag first fires the listener synchronously when it changes from
                // false, and the listener assigns streamingJob, so the null check in
                // startStreaming then launches no second loop.
                isVisionStreaming.value = true
                startStreaming()
            }
        }

        // The media area is shown only while streaming.
        visionMediaArea.visibleWhen(isVisionStreaming)

        visionMediaAreaClose.apply {
            action {
                isVisionStreaming.value = false
            }
        }

        visionMedia.visibleWhen(isVisionStreaming)
    }

    /**
     * Polls frames with no pause and no time limit until Ervs returns an error, then calls
     * stopStreaming; a call while streamingJob is set does nothing.
     */
    fun startStreaming() {
        logger.info(SVM.Status, "start vision streaming")
        if (streamingJob == null) {
            streamingJob = launchFx {
                visionController.streaming.set(true)
                while (true) {
                    when (val result = ervsScopeWithoutException { Ervs.getImageInput() }) {
                        is Either.Left -> {
                            logger.error(SVM.Status, "비전 스트리밍 중 에러 발생!! $result")
                            popupView.visionErrorMessage(result.l)
                            break
                        }
                        is Either.Right -> cameraArea.image = result.r
                        null -> {}
                    }
                }
                // Runs inside the job itself, so this cancels the coroutine's own Job and sets the
                // reference to null.
                stopStreaming()
            }
        }
    }

    /**
     * Leaves isVisionStreaming as it is and only resets the job and visionController.streaming.
     */
    fun stopStreaming() {
        logger.info(SVM.Status, "stop vision streaming")
        streamingJob?.cancel()
        streamingJob = null
        visionController.streaming.value = false
    }
}
