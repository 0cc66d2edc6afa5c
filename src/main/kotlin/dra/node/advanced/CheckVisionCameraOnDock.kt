/*
 * Checks that a smart vision camera is set and connected. It shows a warning and stops at the
 * first check that fails, otherwise it loads the vision variables.
 */
package dra.node.advanced

import dra.common.template

suspend fun checkVisionCameraOnDock(view: VisionNodeView) {
    val smartVisionCamera = view.model.smartVisionCamera.value
    if (smartVisionCamera == null) {
        view.popupView.warningMessage(template["MSG_WORKCELL_VAL_017"])
        return
    }
    if (!view.model.isVisionConnect.value) {
        view.popupView.warningMessage(template["MSG_WORKCELL_VAL_019"])
        return
    }
    view.run {
        // Variables are fetched only when a job id is set. Without one the call ends quietly.
        if (model.jobId.value != null) {
            loading.invoke { getVariable(model.visionVariables) }
        }
    }
}
