/*
 * Turns a Boolean callback into a ControlSignalCoroutine for that value, run inside fx with the
 * block's receiver as its scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx

class ControlSignalAction(
    val view: DigitalWeldingMachineView,
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        fx {
            ControlSignalCoroutine(
                action = this@ControlSignalAction,
                on = on,
            )(this)
        }
    }
}
