/*
 * Callable object that, each time it is invoked, hands base.initializeToolList() to fx to run.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

internal class DiameterToolLauncher(private val base: EditJobBase) : () -> Unit {

    override fun invoke() {
        //reload the tool list
        fx {
            base.initializeToolList()
        }
    }
}
