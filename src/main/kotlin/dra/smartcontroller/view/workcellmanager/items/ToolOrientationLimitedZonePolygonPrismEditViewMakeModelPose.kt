/*
 * Exposes the row view's pose member as a callable reference.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val ToolOrientationLimitedZonePolygonPrismEditViewMakeModelPose = ToolOrientationLimitedZonePolygonPrismEditRowView::pose
