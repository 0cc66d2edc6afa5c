/*
 * Exposes DiameterToolView's reloadList member as a module-internal reference.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.DiameterToolView

internal val DiameterToolReloadList = DiameterToolView::reloadList
