/*
 * Adds or drops the g style class on the fx signal circle according to the signal's status; the
 * message is never read, and a null signal throws at the non-null assertion.
 */
package controller

class FxSignalStatusHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {
        signal!!.status.also {
            if(it) {
                view.fxSignalCircle.styleClass.setAll("status-circle", "g")
            }
            else if(!it) {
                view.fxSignalCircle.styleClass.setAll("status-circle")
            }
        }
    }
}
