/*
 * Exposes the row view's changeCheck member as a callable reference.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val ToolOrientationLimitedZonePolygonPrismEditViewMakeModelChangeCheck = ToolOrientationLimitedZonePolygonPrismEditRowView::changeCheck
