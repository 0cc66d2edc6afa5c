/*
 * Handles the hide-image check box action by applying its current selected state through
 * GuideTool.imageIconControl to two groups, the outer one with its view model and the inner one
 * with its own.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import javafx.event.ActionEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.Group
import javafx.scene.control.CheckBox

internal class ControlImageHide<T : Event>(
    private val outGroup: Group,
    private val vmOut: GuideTool.RechteckViewModel,
    private val imageHide: CheckBox,
    private val inGroup: Group,
    private val vmIn: GuideTool.RechteckViewModel
) : EventHandler<ActionEvent> {
    override fun handle(event: ActionEvent) {
        // Both calls read isSelected at handling time, so the outer and inner groups always
        // receive the same flag.
        GuideTool.imageIconControl(
            outGroup,
            vmOut,
            imageHide.isSelected
        )
        GuideTool.imageIconControl(
            inGroup,
            vmIn,
            imageHide.isSelected
        )
    }
}
