/*
 * Names PresenceToolView's reloadList member as a top-level reference that can be passed around.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.PresenceToolView

val PresenceToolReloadList = PresenceToolView::reloadList
