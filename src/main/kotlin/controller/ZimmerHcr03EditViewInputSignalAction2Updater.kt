/*
 * Works like the first action updater but targets the second circle and label, and shows the
 * message's plain toString text without conversion.
 */
package controller

private class ZimmerHcr03EditViewInputSignalAction2Updater(val view: zimmerHcr03EditView) : (zimmerHcr03EditView.InputSignalObject?) -> Unit {
    override fun invoke(signal: zimmerHcr03EditView.InputSignalObject?) {
        // A null signal throws here, before the circle is touched.
        val status = signal!!.status
        if (status) {
            view.inputSignalActionCircle2.styleClass.setAll("status-circle", "g")
        } else if (!status) {
            view.inputSignalActionCircle2.styleClass.setAll("status-circle")
        }
        // Without a message the label keeps whatever text it showed before.
        if (signal.message != null) {
            view.inputSignalAction2.textProperty().set(signal.message.toString())
        }
    }
}
