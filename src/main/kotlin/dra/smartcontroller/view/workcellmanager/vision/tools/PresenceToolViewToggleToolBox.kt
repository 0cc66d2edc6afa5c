/*
 * Flips the tool box's visibility, fires toggle B, then hides both toggle buttons.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

fun PresenceToolView.toggleToolBox() {

    mediaComponent.toolBoxGroup.visibleProperty().set(!mediaComponent.toolBoxGroup.visibleProperty().value)
    // This is read after the flip, so edit mode and the guide tools follow the new visibility.
    mediaComponent.editTool.set(mediaComponent.toolBoxGroup.visibleProperty().get())
    showHideGuideTools(mediaComponent.editTool.get())
    mediaComponent.btnToggleB.fire()
    mediaComponent.btnToggleA.visibleProperty().set(false)
    mediaComponent.btnToggleB.visibleProperty().set(false)

}
