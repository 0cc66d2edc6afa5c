/*
 * Exposes the row view's subPlansArea member as a callable reference.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val ToolOrientationLimitedZonePolygonPrismEditViewMakeModelSubPlansArea = ToolOrientationLimitedZonePolygonPrismEditRowView::subPlansArea
