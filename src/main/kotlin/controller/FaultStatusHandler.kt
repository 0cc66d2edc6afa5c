/*
 * Reflects one input signal on the fault indicator: status true sets circle 11 to the classes
 * status-circle and r, false leaves only status-circle, and a non-null message is shown as a
 * numeric fault code in label 11.
 */
package controller

class FaultStatusHandler(private val view: Robotiq3fingerSimpleEditView)
    : (Robotiq3fingerSimpleEditView.InputSignalObject?) -> Unit {

    override fun invoke(signal: Robotiq3fingerSimpleEditView.InputSignalObject?) {
        signal!!.status.also {
            if(it) {
                view.inputSignalActionCircle11.styleClass.setAll("status-circle", "r")
            }
            else if(!it) {
                view.inputSignalActionCircle11.styleClass.setAll("status-circle")
            }
        }
        signal.message?.also {
            // fault code: low nibble of the high byte
            val faultStatus = it.toInt() shr 8
            val gFLT = faultStatus and 0x0F
            view.inputSignalAction11.textProperty().set(gFLT.toString()) }
    }
}
