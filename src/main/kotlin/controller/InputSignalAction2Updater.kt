/*
 * Updates the second input signal action's circle style and label from a signal object, and is
 * invoked as a one-argument function.
 */
package controller

internal class InputSignalAction2Updater(private val view: weissRoboticsGripKitCrEditView) : Function1<weissRoboticsGripKitCrEditView.InputSignalObject?, Unit> {
    override fun invoke(signal: weissRoboticsGripKitCrEditView.InputSignalObject?) {
        // Passing null fails at the !! before any style changes.
        if (signal!!.status) {
            view.inputSignalActionCircle2.styleClass.setAll("status-circle", "g")
        } else if (!signal.status) {
            view.inputSignalActionCircle2.styleClass.setAll("status-circle")
        }
        // The label text is set on every call, whichever status branch ran.
        view.inputSignalAction2.textProperty().set(signal.message.toString())
    }
}
