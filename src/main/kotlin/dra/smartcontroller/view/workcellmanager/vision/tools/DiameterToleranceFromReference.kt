/*
 * Holds a reusable member reference to DiameterTool's diameterToleranceFrom, visible only within
 * this module.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DiameterTool

internal val diameterToleranceFromReference = DiameterTool::diameterToleranceFrom
