/*
 * Runs an empty loading block on the view, then refreshes it from the current device IO value.
 */
package dra.smartcontroller.view.workcellmanager.items

private class ExternalEncoderViewOnDock(val view: ExternalEncoderView) {
    internal suspend fun run() {
        view.loading {
        }
        view.refreshEncoderView(view.robotInfo.deviceIo.value)
    }

}
