/*
 * Shows gripper status from one input signal: status adds or drops the g class on circle 9, and a
 * non-null message is passed whole, with no masking, to inputSignalCodeConverting under the key
 * "Robotiq3f Gripper Status", whose result fills label 9.
 */
package controller

import dra.wci.loader.inputSignalCodeConverting

class GripperStatusHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {
        signal!!.status.also {
            if(it) {
                view.inputSignalActionCircle9.styleClass.setAll("status-circle", "g")
            }
            else if(!it) {
                view.inputSignalActionCircle9.styleClass.setAll("status-circle")
            }
        }
        signal.message?.also {
            val gripperStatus = it
            view.inputSignalAction9.textProperty().set(inputSignalCodeConverting("Robotiq3f Gripper Status", gripperStatus))
        }
    }
}
