package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

/** Model for handling events for the Vision Toolbox grid toggle input. */
internal class ToggleGridAction(
    private val fragment: MediaFragment,
    private val isDisableToolBoxItem: BooleanBinding) {

    /** Toggles a grid overlay on the media feed.
     * @param event [javafx.event.ActionEvent].
     */
    suspend operator fun invoke(event: ActionEvent) {
        with(fragment) {
            // The grid counts as on exactly when boardCoordGroup is a child of viewArea; indexOf
            // gives -1 when it is absent.
            when (viewArea.children.indexOf(boardCoordGroup) != -1) {
                false -> {
                    // Size is read at each toggle, so the grid fits the view area's current
                    // dimensions.
                    val width = viewArea.width
                    val height = viewArea.height
                    onGrid(width, height)
                }
                else -> {
                    offGrid()
                }
            }
        }
    }
}
