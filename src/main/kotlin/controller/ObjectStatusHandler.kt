/*
 * Mirrors one input signal onto the view: its status sets or clears the "g" class on circle 10,
 * and a message, once converted under the object status key, becomes field 10's text.
 */
package controller

import dra.wci.loader.inputSignalCodeConverting

class ObjectStatusHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {
        // A null signal throws before anything changes; a null message leaves the old text.
        signal!!.status.also {
            if(it) {
                view.inputSignalActionCircle10.styleClass.setAll("status-circle", "g")
            }
            else if(!it) {
                view.inputSignalActionCircle10.styleClass.setAll("status-circle")
            }
        }
        signal.message?.also {
            val objectStatus = it
            view.inputSignalAction10.textProperty().set(inputSignalCodeConverting("Robotiq3f Object Status", objectStatus))
        }
    }
}
