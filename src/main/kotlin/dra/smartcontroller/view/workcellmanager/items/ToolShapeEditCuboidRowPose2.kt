/*
 * Holds an unbound reference to the cuboid row view's pose2 member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val cuboidRowPose2Reference = ToolShapeEditCuboidRowView::pose2
