/*
 * Holds an unbound reference to the sphere row view's pose2 member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val sphereRowPose2Reference = ToolShapeEditSphereRowView::pose2
