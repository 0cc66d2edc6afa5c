/*
 * Sends the interlock reset first, then calls the popup's interlock() so it runs after the reset.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner

internal suspend fun ProcessButtonPopup.resetInterlock() {
    ProcessButtonTaskRunner.interlockReset()
    interlock()
}
