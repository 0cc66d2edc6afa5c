/*
 * Exposes a module-internal callable reference to PresenceToolView's reloadList member.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.PresenceToolView

internal val presenceToolReloadList = PresenceToolView::reloadList
