/*
 * Handles the live button on a MediaFragment. The media buttons are locked, streaming is started,
 * and the coroutine suspends for the configured throttle time before unlocking them and logging
 * completion.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag

import java.time.Duration

import javafx.event.ActionEvent

import kotlinx.coroutines.time.delay

internal suspend fun MediaFragment.liveButtonAction(event: ActionEvent) {
    // Locking comes before streaming starts, so the lock covers the whole startup and throttle
    // period.
    lockMediaButtons()
    logger.info(Tag.SVM.Status, "startStreaming")
    startStreaming()
    // Keep the media buttons locked for the configured click throttle time.
    delay(Duration.ofMillis(configuration[SmartController.vision.cameraButtonClickThrottleMilliseconds]))
    // No try/finally wraps this step, so an exception or cancellation earlier leaves the buttons
    // locked.
    unlockMediaButtons()
    logger.info(Tag.SVM.Status, "Media - btnLive 버튼 action 처리 완료")
}
