package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

internal class EditJobBaseInitAction3(private val outer: EditJobBaseInitGroup) : () -> Unit {
    
    override operator fun invoke() {
        launchInitialize()
    }
    
    fun launchInitialize() {
        // invoke delegates here, so initializeToolList is reached only through the fx block below.
        fx {
            // walk up the enclosing scopes to the owning EditJobBase
            with(outer.outer.outer.outer.outer) { 
                
                initializeToolList()
            }
        }
    }
}
