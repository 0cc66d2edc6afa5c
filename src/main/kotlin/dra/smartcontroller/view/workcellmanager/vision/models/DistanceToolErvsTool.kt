/*
 * Exposes a module-internal callable reference to DistanceToolView's ervsTool member.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.DistanceToolView

internal val distanceToolErvsTool = DistanceToolView::ervsTool
