/*
 * Reacts to changes in the streaming flag. On true it launches a job that fetches a frame every 50
 * ms and displays it until an error occurs or five minutes pass. On false it resets the vision
 * mode and cancels the stored job.
 */
package dra.node.advanced

import dra.common.template
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import dra.fx.launchFx
import dra.logger.Tag
import javafx.application.Platform
import kotlinx.coroutines.delay
import org.funktionale.either.Either

class VisionNodeViewStreamingListener(private val view: VisionNodeView) : (Boolean) -> Unit {

    override fun invoke(isStreaming: Boolean) {
        if (isStreaming) {
            view.logger.info(Tag.SVM.Status, "비전 카메라 스트리밍을 시작합니다.")
            view.streamingJob = launchFx {
                // Streaming stops on its own five minutes after it started
                val startedTime = System.nanoTime() + 5L * 60L * 1_000_000_000L
                do {
                    delay(50)
                    val bufferedImageResult = ervsScopeWithoutException {
                        Ervs.getImageInput()
                    }
                    if (bufferedImageResult is Either.Left) {
                        view.popupView.errorMessage(template["MSG_WORKCELL_VAL_080"])
                        break
                    }
                    if (bufferedImageResult is Either.Right) {
                        val bufferedImage = bufferedImageResult.r
                        view.visionImage.image = bufferedImage
                        view.robotInfo.lastEventDate.value = System.currentTimeMillis()
                    }
                } while (System.nanoTime() - startedTime <= 0)
                // Reached after an error or when the deadline passes, so the streaming flag
                // matches the stopped loop.
                Platform.runLater { view.isVisionStreaming.value = false }
            }
        } else {
            view.logger.info(Tag.SVM.Status, "비전 카메라 스트리밍을 종료합니다.")
            view.visionMode.value = VisionNodeView.VisionMode.NONE
            view.streamingJob?.cancel()
            view.streamingJob = null
        }
    }

}
