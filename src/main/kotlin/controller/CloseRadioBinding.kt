/*
 * Wires the close radio button to deselect open and set closeProperty true.
 */
package controller

import dra.fx.actionFx

class CloseRadioBinding internal constructor(private val view: Robotiq2fEditView){

    suspend operator fun invoke(){
        view.radioClose.actionFx {
            view.radioOpen.isSelected = false
            view.closeProperty.value = true
        }
    }
}
