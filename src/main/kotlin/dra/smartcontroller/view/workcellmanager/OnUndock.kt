/*
 * Resets the camera LED brightness option, but only while Ervs is connected.
 */
package dra.smartcontroller.view.workcellmanager

import dra.ervs.client.Ervs

suspend fun onUndock() {
    if (Ervs.isConnected()) {
        Ervs.resetCameraConfigOptionCameraLedBrightness()
    }
}
