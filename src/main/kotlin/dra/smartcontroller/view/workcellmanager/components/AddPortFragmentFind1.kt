/*
 * Function object over a Component whose invoke does nothing to its receiver.
 */
package dra.smartcontroller.view.workcellmanager.components

import tornadofx.Component

object AddPortFragmentFind1 : (Component) -> Unit {
    override fun invoke(receiver: Component): Unit {

    }
}
