/*
 * Delegates to fileMoveToController and returns its Boolean result unchanged.
 */
package dra.smartcontroller.view.setup

private suspend fun RobotUpdateIntegrationPopup.runFileMoveStep(): Boolean {
    return fileMoveToController()
}
