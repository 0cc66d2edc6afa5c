package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType.ToolType
import dra.fx.fx
import dra.fx.set
import dra.smartcontroller.view.workcellmanager.vision.tools.AngleToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DiameterToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DistanceToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PositionToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PresenceToolView

import kotlinx.coroutines.Job

/**
 * Selects the tool in the list and, while loading, opens the view that matches the tool type.
 */
class ToolSelectAction(private val outer: VisionViewBaseWithLambda) :
        (ErvsTool, ErvsToolEditor) -> Job {
    /**
     * Returns the Job started by fx, so callers can wait on or cancel the whole selection.
     */
    override fun invoke(t: ErvsTool, e: ErvsToolEditor) = fx {
        outer.owner.loading {
            outer.owner.lvVisionTool.selectionModel.select(e)
            // The controller's tool id is switched before the view for this tool is looked up and
            // shown.
            outer.owner.visionController.changeToolId(t.id)
            // the opened view reloads the tool list when its tool changes
            when (t.type) {
                // The reload is wrapped in its own fx block, so it runs as a separate Job from
                // this action.
                ToolType.Position -> outer.owner.ui.replaceMainSub(outer.owner.find<PositionToolView>(PositionToolView::tool set t, PositionToolView::onToolChanged set { fx { outer.owner.initializeToolList() } }))
                ToolType.Presence -> outer.owner.ui.replaceMainSub(outer.owner.find<PresenceToolView>(PresenceToolView::tool set t, PresenceToolView::onToolChanged set { fx { outer.owner.initializeToolList() } }))
                ToolType.Distance -> outer.owner.ui.replaceMainSub(outer.owner.find<DistanceToolView>(DistanceToolView::tool set t, DistanceToolView::onToolChanged set { fx { outer.owner.initializeToolList() } }))
                ToolType.Angle -> outer.owner.ui.replaceMainSub(outer.owner.find<AngleToolView>(AngleToolView::tool set t, AngleToolView::onToolChanged set { fx { outer.owner.initializeToolList() } }))
                ToolType.Diameter -> outer.owner.ui.replaceMainSub(outer.owner.find<DiameterToolView>(DiameterToolView::tool set t, DiameterToolView::onToolChanged set { fx { outer.owner.initializeToolList() } }))
                else -> Unit
            }
            // This also runs for tool types that open no view, so the list always redraws after
            // the selection changes.
            outer.owner.lvVisionTool.refresh()
        }
    }
}
