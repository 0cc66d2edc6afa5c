/*
 * Delegates to sendDecompressResult and returns its Boolean result unchanged.
 */
package dra.smartcontroller.view.setup

private suspend fun RobotUpdateIntegrationPopup.runDecompressStep(): Boolean {
    return sendDecompressResult()
}
