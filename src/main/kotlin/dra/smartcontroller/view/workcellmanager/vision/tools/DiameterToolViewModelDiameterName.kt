/*
 * Exposes the diameterName property reference of DiameterTool within this module.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DiameterTool

internal val diameterToolDiameterName get() = DiameterTool::diameterName
