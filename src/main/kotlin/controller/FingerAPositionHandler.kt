/*
 * Shows finger A position from one input signal: status adds or drops the g class on circle 1, and
 * a non-null message's high byte is written both to label 1 and to the grasp position output
 * field, so that field follows the reported position.
 */
package controller

class FingerAPositionHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {
        signal!!.status.also {
            if(it) {
                view.inputSignalActionCircle1.styleClass.setAll("status-circle", "g")
            }
            else if(!it) {
                view.inputSignalActionCircle1.styleClass.setAll("status-circle")
            }
        }
        signal.message?.also {
            // high byte of the register
            val fingerAPosition = it.toInt() shr 8
            view.inputSignalAction1.textProperty().set(fingerAPosition.toString())
            view.outputSignalGraspPositionField.textProperty().set(fingerAPosition.toString())
        }
    }
}
