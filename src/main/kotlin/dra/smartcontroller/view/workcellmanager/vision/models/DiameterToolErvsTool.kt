/*
 * Exposes DiameterToolView's ervsTool member as a module-internal reference.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.DiameterToolView

internal val DiameterToolErvsTool = DiameterToolView::ervsTool
