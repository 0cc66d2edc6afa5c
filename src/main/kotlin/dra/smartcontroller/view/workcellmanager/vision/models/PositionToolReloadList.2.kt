/*
 * Names PositionToolView's reloadList member as a top-level reference that can be passed around.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.PositionToolView

val PositionToolReloadList = PositionToolView::reloadList
