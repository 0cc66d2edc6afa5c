package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.set
import dra.smartcontroller.view.workcellmanager.vision.tools.AngleToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DiameterToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DistanceToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PositionToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PresenceToolView

// Selects the tool and shows the matching tool view in the main area
internal class ToolSelectionBlock(
        private val base: EditJobBase,
        private val editor: ErvsToolEditor,
        private val tool: ErvsTool
) {
    suspend operator fun invoke() {
        // The list selection, controller tool id and main view are updated in this order, so all
        // three point at the same tool.
        base.lvVisionTool.selectionModel.select(editor)

        base.visionController.changeToolId(tool.id)

        // One branch per tool type; each view gets this tool and a callback built on base. Angle
        // and Diameter views get a callback that reloads the tool list.
        when (tool.type) {
            ErvsType.ToolType.Position -> base.ui.replaceMainSub(base.find<PositionToolView>(
                    PositionToolView::tool set tool,
                    PositionToolView::callback set PositionToolLambda(base)))

            ErvsType.ToolType.Presence -> base.ui.replaceMainSub(base.find<PresenceToolView>(
                    PresenceToolView::tool set tool,
                    PresenceToolView::callback set PresenceToolLambda(base)))

            ErvsType.ToolType.Distance -> base.ui.replaceMainSub(base.find<DistanceToolView>(
                    DistanceToolView::tool set tool,
                    DistanceToolView::callback set DistanceToolLambda(base)))

            ErvsType.ToolType.Angle -> base.ui.replaceMainSub(base.find<AngleToolView>(
                    AngleToolView::tool set tool,
                    AngleToolView::callback set AngleToolLauncher(base)))

            ErvsType.ToolType.Diameter -> base.ui.replaceMainSub(base.find<DiameterToolView>(
                    DiameterToolView::tool set tool,
                    DiameterToolView::callback set DiameterToolLauncher(base)))
        }
    }
}
