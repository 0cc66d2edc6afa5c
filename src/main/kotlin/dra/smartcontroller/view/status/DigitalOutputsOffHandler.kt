/*
 * Switches off the controller's digital outputs 0 through size minus one of the given list; an
 * empty list sends nothing.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

internal class DigitalOutputsOffHandler(private val view: NewStatusView, private val digitalOffs: ArrayList<*>)
{
    suspend operator fun invoke(actionEvent: ActionEvent)
    {
        repeat(digitalOffs.size) { n -> view.controller.controllerDigitalOutputOff(n)  }
    }
}
