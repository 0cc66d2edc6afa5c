/*
 * Declares a private Component extension lambda whose body does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.Component

private val ToolOrientationLimitedZonePolygonPrismEditViewMakeModelFind: Component.() -> Unit =
    {}
