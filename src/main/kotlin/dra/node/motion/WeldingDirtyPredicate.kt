package dra.node.motion

import javafx.beans.binding.BooleanBinding
import tornadofx.isDirty

class WeldingDirtyPredicate(private val view: MoveCNodeView):(BooleanBinding)->Boolean {
    /**
     * Nothing counts unless the welding option is enabled and the model is dirty.
     */
    override fun invoke(booleanBinding: BooleanBinding): Boolean = view.weldingModel.run {
        // Toggling welding use counts whichever way it goes.
        if(dirty.value && isUseWelding.isDirty && enableWeldingOption.value){
            true
        }else if(isUseWelding.value && enableWeldingOption.value && dirty.value && !(dirtyProperties.size==1 && weldingSpeedType.value==WeldingSpeedType.GLOBAL && weldingTransVelocity.isDirty)){
            // a lone change of the transfer velocity under global speed does not count
            true
        }else{
            false
        }
    }
}
