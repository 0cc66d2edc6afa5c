package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

internal class EditJobBaseInitAction2(private val outer: EditJobBaseInitGroup) : () -> Unit {
    
    override operator fun invoke() {
        launchInitialize()
    }
    
    fun launchInitialize() {
        // Both invoke and direct calls end here; initializeToolList runs only within the fx block.
        fx {
            // walk up the enclosing scopes to the owning EditJobBase
            with(outer.outer.outer.outer.outer) { 
                
                initializeToolList()
            }
        }
    }
}
