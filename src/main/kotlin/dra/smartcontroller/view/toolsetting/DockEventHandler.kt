/*
 * Docks the tool setting popup by detaching its view found in the popup's scope from its parent,
 * then turning fullscreen mode off.
 */
package dra.smartcontroller.view.toolsetting

import javafx.event.ActionEvent

import tornadofx.find
import tornadofx.removeFromParent

internal class DockEventHandler(private val popup: ToolSettingPopup) {

    fun handle(event: ActionEvent) {
        find<ToolSettingPopup>(scope = popup.scope).also(DockComponentAction).removeFromParent()
        popup.uiController.fullscreenMode.value = false
    }

}
