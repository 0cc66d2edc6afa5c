package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

// Toggles the edit tool box, syncs the edit flag and guide tools, then fires toggle button A
internal class PositionToolViewToggleHandler(private val view: PositionToolView) : (ActionEvent) -> Unit { override fun invoke(event: ActionEvent) { view.mediaComponent.toolBoxGroup.visibleProperty().set(view.mediaComponent.toolBoxGroup.visibleProperty().not().get()); view.mediaComponent.editTool.set(view.mediaComponent.toolBoxGroup.visibleProperty().get()); view.showHideGuideTools(view.mediaComponent.editTool.get()); view.mediaComponent.btnToggleA.fire() } }
