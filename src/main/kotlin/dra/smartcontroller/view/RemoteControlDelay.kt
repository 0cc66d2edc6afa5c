package dra.smartcontroller.view

import kotlinx.coroutines.delay

/**
 * Waits 2000 ms only while the remote control view is enabled; otherwise returns at once.
 */
internal suspend fun checkRemoteControlViewDelay(view: MainView) {
    if (view.robotInfo.remoteControlViewEnabled.value) {
        /**
         * remote control 화면이 켜져 있으면 2000 ms 대기
         */
        delay(2000)
    }
}
