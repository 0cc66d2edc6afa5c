/*
 * Makes one tool current: selects its editor in base.lvVisionTool, passes its id to
 * base.visionController, then replaces the main area with the view matching its type. Each view
 * comes from base.find with ervsTool and reloadList supplied, so it edits this tool and can reload
 * the list later. Tool types without a branch still get the selection and id change but no new
 * view.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.set
import dra.smartcontroller.view.UiController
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
        base.lvVisionTool.selectionModel.select(editor)

        // This runs before the type check, so it happens for every tool type.
        base.visionController.changeToolId(tool.id)

        // One branch per tool type; each view gets this tool and a callback built on base. The
        // callback reloads the tool list.
        when (tool.type) {
            // base.find gets the view with both property pairs applied, and a UiController found
            // the same way shows it.
            ErvsType.ToolType.Position -> base.find<UiController>().replaceMainSub(base.find<PositionToolView>(
                    PositionToolView::ervsTool set tool,
                    PositionToolView::reloadList set AngleToolLauncher(base)))

            ErvsType.ToolType.Presence -> base.find<UiController>().replaceMainSub(base.find<PresenceToolView>(
                    PresenceToolView::ervsTool set tool,
                    PresenceToolView::reloadList set AngleToolLauncher(base)))

            ErvsType.ToolType.Distance -> base.find<UiController>().replaceMainSub(base.find<DistanceToolView>(
                    DistanceToolView::ervsTool set tool,
                    DistanceToolView::reloadList set AngleToolLauncher(base)))

            ErvsType.ToolType.Angle -> base.find<UiController>().replaceMainSub(base.find<AngleToolView>(
                    AngleToolView::ervsTool set tool,
                    AngleToolView::reloadList set AngleToolLauncher(base)))

            // DiameterToolLauncher makes the same initializeToolList call through fx as
            // AngleToolLauncher, which the other four branches use.
            ErvsType.ToolType.Diameter -> base.find<UiController>().replaceMainSub(base.find<DiameterToolView>(
                    DiameterToolView::ervsTool set tool,
                    DiameterToolView::reloadList set DiameterToolLauncher(base)))

            else -> Unit
        }
    }
}
