/*
 * Shows finger A current from one input signal: status adds or drops the g class on circle 5, and
 * a non-null message has its low byte written to label 5, while a null message leaves the label
 * unchanged.
 */
package controller

class FingerACurrentHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {
        signal!!.status.also {
            if(it) {
                view.inputSignalActionCircle5.styleClass.setAll("status-circle", "g")
            }
            else if(!it) {
                view.inputSignalActionCircle5.styleClass.setAll("status-circle")
            }
        }
        signal.message?.also {message ->
            // low byte of the register
            val fingerAcurrent = message.toInt() and 0x0FF
            view.inputSignalAction5.textProperty().set(fingerAcurrent.toString())
        }
    }
}
