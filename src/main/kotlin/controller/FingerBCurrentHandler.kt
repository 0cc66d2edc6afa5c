/*
 * Shows finger B current from one input signal: status adds or drops the g class on circle 6, and
 * a non-null message is shifted right by 8 so that only its high byte is written to label 6.
 */
package controller

class FingerBCurrentHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {

        signal!!.status.also {
            if(it) {
                view.inputSignalActionCircle6.styleClass.setAll("status-circle", "g")
            }
            else if(!it) {
                view.inputSignalActionCircle6.styleClass.setAll("status-circle")
            }
        }
        signal.message?.also {
            // high byte of the register
            val fingerBcurrent = it.toInt() shr 8
            view.inputSignalAction6.textProperty().set(fingerBcurrent.toString())
        }
    }
}
