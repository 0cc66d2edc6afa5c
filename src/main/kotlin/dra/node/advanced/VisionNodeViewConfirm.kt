/*
 * Checks the vision node form and, if it passes, saves it. Each check that fails shows its warning
 * and returns before the item is touched. Otherwise the job variables are replaced, the model is
 * committed and the view is confirmed.
 */
package dra.node.advanced

import dra.common.template
import javafx.event.ActionEvent

private class VisionNodeViewConfirm(private val view: VisionNodeView){
    suspend operator fun invoke(event: ActionEvent) {
        val jobId = view.model.jobId.value
        val retryCount = view.model.retryCount.value
        when {
            jobId == null -> {
                view.popupView.warningMessage("${template["MSG_WORKCELL_VAL_067"]}")
                return
            }
            // Checks run in order, so only the first failure is reported. For example, a missing
            // job id hides a retry count of 5.
            retryCount == null || retryCount !in 0..3 -> {
                view.popupView.warningMessage("${template["MSG_WORKCELL_VAL_068"]}")
                return
            }
            view.model.moveToShootPose.value && !view.model.pose.validEmpty() -> {
                view.popupView.warningMessage("${template["MSG_WORKCELL_VAL_069"]}")
                return
            }
            view.model.visionVariables.isEmpty() -> {
                view.popupView.warningMessage("${template["MSG_WORKCELL_VAL_070"]}")
                return
            }
            else -> view.popupView.warningMessage("${template["MSG_TASKWRITER_VAL_006"]}")
        }
        // Clearing before addAll makes the item hold only the current vision variables, with no
        // leftovers from an earlier save.
        view.model.item.jobVariables.apply {
            clear()
            addAll(view.model.visionVariables.copy())
        }
        view.model.commit()
        view.onConfirm()
    }
}
