/*
 * Restyles the view's signal circle from a signal's status: true sets the classes status-circle
 * and g, false resets it to status-circle only.
 */
package controller

private class ZimmerHcr03EditViewFxSignalCircleUpdater(val view: zimmerHcr03EditView) :
    (zimmerHcr03EditView.InputSignalObject?) -> Unit {
    override fun invoke(signal: zimmerHcr03EditView.InputSignalObject?) {
        // A null signal throws here before any styling.
        val status = signal!!.status
        if (status) {
            view.fxSignalCircle.styleClass.setAll("status-circle", "g")
        } else if (!status) {
            view.fxSignalCircle.styleClass.setAll("status-circle")
        }
    }
}
