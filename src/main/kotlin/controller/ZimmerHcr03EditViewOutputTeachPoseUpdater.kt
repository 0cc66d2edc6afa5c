/*
 * Shows the teach pose from a signal's message in the output field after dividing it by 100.
 */
package controller

private class ZimmerHcr03EditViewOutputTeachPoseUpdater(val view: zimmerHcr03EditView) :
    (zimmerHcr03EditView.InputSignalObject?) -> Unit {
    override fun invoke(signal: zimmerHcr03EditView.InputSignalObject?) {
        // A null signal throws. A null message leaves the field unchanged. For example, 1250 is
        // shown as 12.5.
        if (signal!!.message != null) {
            // the message value is scaled by 100
            view.outputSignalTeachPoseField.textProperty().set((signal.message!!/100.0).toString())
        }
    }
}
