/*
 * Wires the open radio button to deselect close and set closeProperty false.
 */
package controller

import dra.fx.actionFx

class OpenRadioBinding internal constructor(private val view: Robotiq2fEditView){

    suspend operator fun invoke(){
        view.radioOpen.actionFx {
            view.radioClose.isSelected = false
            view.closeProperty.value = false
        }
    }
}
