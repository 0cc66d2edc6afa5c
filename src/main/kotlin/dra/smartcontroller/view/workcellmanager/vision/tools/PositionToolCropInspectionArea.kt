/*
 * Exposes the PositionTool::cropInspectionArea property reference as a package-internal value.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PositionTool

internal val cropInspectionArea
    get() = PositionTool::cropInspectionArea
