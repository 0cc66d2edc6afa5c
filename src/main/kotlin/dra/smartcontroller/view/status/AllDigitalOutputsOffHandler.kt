/*
 * Switches off controller digital outputs 0 through list size minus one, in order, one suspending
 * call each; the list's elements are never read.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

class AllDigitalOutputsOffHandler(private val view: OldIOTestView, private val list: ArrayList<*>) {
    suspend operator fun invoke(event: ActionEvent) {
        for (i in list.indices) {
            view.controller.controllerDigitalOutputOff(i)
        }
    }
}
