/*
 * Exposes the row view's index member as a callable reference.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val ToolOrientationLimitedZonePolygonPrismEditViewMakeModelIndex = ToolOrientationLimitedZonePolygonPrismEditRowView::index
