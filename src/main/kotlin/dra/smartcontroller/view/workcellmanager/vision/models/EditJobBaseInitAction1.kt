/*
 * Usable as a no-argument function: invoking it, or calling launchInitialize directly, hands fx a
 * block that calls initializeToolList on outer.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

internal class EditJobBaseInitAction1(private val outer: EditJobBase) : () -> Unit {
    
    override operator fun invoke() {
        launchInitialize()
    }
    
    fun launchInitialize() {
        fx {
            // on the owning EditJobBase
            with(outer) { 
                
                initializeToolList()
            }
        }
    }
}
