/*
 * Shows scissor position from one input signal: status adds or drops the g class on circle 4, and
 * a non-null message is masked to its low byte, which is written to label 4.
 */
package controller

class ScissorPositionHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {
        signal!!.status.also {
            if(it) {
                view.inputSignalActionCircle4.styleClass.setAll("status-circle", "g")
            }
            else if(!it) {
                view.inputSignalActionCircle4.styleClass.setAll("status-circle")
            }
        }
        signal.message?.also {
            // low byte of the register
            val scissorPosition = it.toInt() and 0x0FF
            view.inputSignalAction4.textProperty().set(scissorPosition.toString())
        }
    }
}
