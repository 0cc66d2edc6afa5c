/*
 * Updates the first input-signal action circle and label from a signal. The circle gets the g
 * class when the status is true. A present message is passed through inputSignalCodeConverting
 * with the ZimmerHCR03 key, and the result becomes the label text.
 */
package controller

import dra.wci.loader.inputSignalCodeConverting

private class ZimmerHcr03EditViewInputSignalAction1Updater(val view: zimmerHcr03EditView) :
    (zimmerHcr03EditView.InputSignalObject?) -> Unit {
    override fun invoke(signal: zimmerHcr03EditView.InputSignalObject?) {
        val status = signal!!.status
        if (status) {
            view.inputSignalActionCircle1.styleClass.setAll("status-circle", "g")
        } else if (!status) {
            view.inputSignalActionCircle1.styleClass.setAll("status-circle")
        }
        // With a null message the label keeps its earlier text; only the circle changes.
        if (signal.message != null) {
            view.inputSignalAction1.textProperty().set(inputSignalCodeConverting("ZimmerHCR03", signal.message))
        }
    }
}
