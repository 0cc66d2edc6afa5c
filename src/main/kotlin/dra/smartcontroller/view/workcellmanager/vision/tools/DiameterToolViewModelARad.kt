/*
 * Exposes the aRad property reference of DiameterTool within this module.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DiameterTool

internal val diameterToolARad get() = DiameterTool::aRad
