/*
 * Only when Ervs is connected, new items reset vision defaults and delete all jobs, then LED
 * brightness resets.
 */
package dra.smartcontroller.view.workcellmanager

import dra.ervs.client.Ervs

suspend fun WorkcellItemEditContainerView<*>.willUndock() {
    if (!Ervs.isConnected()) return

    if (parameter.isNew) {
        visionController.initializeDefault()
        Ervs.deleteAllJobs()
    }

    Ervs.resetCameraConfigOptionCameraLedBrightness()
}
