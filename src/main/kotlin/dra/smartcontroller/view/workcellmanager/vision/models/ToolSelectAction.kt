/*
 * Turns a click on a vision tool into list selection, a controller update and a matching tool
 * view, all inside one outer.loading block run through fx. The list selection and controller id
 * are set before any view replaces the main sub view, and the list is refreshed last. All state is
 * reached through outer: its tool list, its vision controller, its injected views, and its
 * initializeToolList, which the opened view gets as a callback.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType.ToolType
import dra.fx.fx
import dra.fx.set
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.vision.tools.AngleToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DiameterToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.DistanceToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PositionToolView
import dra.smartcontroller.view.workcellmanager.vision.tools.PresenceToolView

import kotlinx.coroutines.Job

/**
 * Selects the tool in the list and, while loading, opens the view that matches the tool type.
 */
class ToolSelectAction(private val outer: VisionViewBase) :
        (ErvsTool, ErvsToolEditor) -> Job {
    /**
     * The returned Job is whatever fx gives back, so a caller can join or cancel it.
     */
    override fun invoke(t: ErvsTool, e: ErvsToolEditor) = fx {
        outer.loading {
            outer.lvVisionTool.selectionModel.select(e)
            // The controller gets the new tool id before any view for that tool is shown.
            outer.visionController.changeToolId(t.id)
            // the opened view reloads the tool list when its tool changes
            when (t.type) {
                // Each branch sets the view's ervsTool to t and its reloadList callback, then
                // passes the view to replaceMainSub; types outside these five open no view.
                ToolType.Position -> outer.find<UiController>().replaceMainSub(outer.find<PositionToolView>(PositionToolView::ervsTool set t, PositionToolView::reloadList set { fx { outer.initializeToolList() } }))
                ToolType.Presence -> outer.find<UiController>().replaceMainSub(outer.find<PresenceToolView>(PresenceToolView::ervsTool set t, PresenceToolView::reloadList set { fx { outer.initializeToolList() } }))
                ToolType.Distance -> outer.find<UiController>().replaceMainSub(outer.find<DistanceToolView>(DistanceToolView::ervsTool set t, DistanceToolView::reloadList set { fx { outer.initializeToolList() } }))
                ToolType.Angle -> outer.find<UiController>().replaceMainSub(outer.find<AngleToolView>(AngleToolView::ervsTool set t, AngleToolView::reloadList set { fx { outer.initializeToolList() } }))
                ToolType.Diameter -> outer.find<UiController>().replaceMainSub(outer.find<DiameterToolView>(DiameterToolView::ervsTool set t, DiameterToolView::reloadList set { fx { outer.initializeToolList() } }))
                else -> Unit
            }
            // This runs for every tool type, including those that open no view.
            outer.lvVisionTool.refresh()
        }
    }
}
