/*
 * Exposes AngleToolView's reloadList member as a module-internal reference.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.AngleToolView

internal val AngleToolReloadList = AngleToolView::reloadList
