/*
 * Switches flange digital outputs off one after another, from index zero up to the list's size
 * minus one.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

suspend fun NewStatusView.turnFlangeDigitalOffs(event: ActionEvent, flangeDigitalOffs: ArrayList<*>) {
    // Only the list's size is used, so a three-element list turns off outputs 0, 1 and 2.
    for (i in flangeDigitalOffs.indices) {
        controller.flangeDigitalOutputOff(i)
    }
}
