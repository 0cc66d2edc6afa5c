/*
 * Exposes the row view's onDeleteMe member as a callable reference.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val ToolOrientationLimitedZonePolygonPrismEditViewMakeModelOnDeleteMe = ToolOrientationLimitedZonePolygonPrismEditRowView::onDeleteMe
