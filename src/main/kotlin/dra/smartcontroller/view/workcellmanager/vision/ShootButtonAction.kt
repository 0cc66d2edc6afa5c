/*
 * Locks the media buttons, hides the camera setting groups and stops streaming when the set-image
 * view's shoot button is pressed, then unlocks the buttons after a configured throttle delay.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.furcation.SmartController.vision
import dra.furcation.configuration
import dra.logger.Tag.UI
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal suspend fun SetImageView.onShootButtonAction(event: ActionEvent) {

    loading {
        mediaComponent.lockMediaButtons()
        mediaComponent.offGrid()
        mediaComponent.screenSetGroup.visibleProperty().set(false)
        mediaComponent.lightGroup.visibleProperty().set(false)
        mediaComponent.expOrGainGroup.visibleProperty().set(false)
        mediaComponent.focusGroup.visibleProperty().set(false)
        mediaComponent.manualFocusGroup.visibleProperty().set(false)
        logger.info(UI.UserEvent, "stopStreaming - true")
        mediaComponent.stopStreaming(true)

        // The throttle is read from configuration in milliseconds on every press, so a changed
        // value applies to the next click.
        val duration = Duration.ofMillis(configuration[vision.cameraButtonClickThrottleMilliseconds].toLong())

        // Keep the media buttons locked for the configured throttle interval
        delay(duration)

        // Reached only if the delay completes; cancelling the coroutine during the delay leaves
        // the buttons locked.
        mediaComponent.unlockMediaButtons()
        logger.info(UI.UserEvent, "SetImage - btnShoot 버튼 action 처리 완료")
    }

}
