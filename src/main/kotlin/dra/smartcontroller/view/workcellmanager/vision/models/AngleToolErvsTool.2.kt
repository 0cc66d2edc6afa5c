/*
 * Names AngleToolView's ervsTool member as a top-level reference that can be passed around.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.AngleToolView

val AngleToolErvsTool = AngleToolView::ervsTool
