/*
 * Exposes AngleToolView's ervsTool member as a module-internal reference.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.AngleToolView

internal val AngleToolErvsTool = AngleToolView::ervsTool
