package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

internal class EditJobBaseInitAction1(private val outer: EditJobBaseInitGroup) : () -> Unit {
    
    override operator fun invoke() {
        launchInitialize()
    }
    
    fun launchInitialize() {
        // invoke and launchInitialize share this path; initializeToolList is only called from
        // inside the fx block.
        fx {
            // walk up the enclosing scopes to the owning EditJobBase
            with(outer.outer.outer.outer.outer) { 
                
                initializeToolList()
            }
        }
    }
}
