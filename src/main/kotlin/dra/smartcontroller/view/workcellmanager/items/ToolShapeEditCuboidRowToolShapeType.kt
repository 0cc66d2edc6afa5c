/*
 * Holds an unbound reference to the cuboid row view's toolShapeType member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val cuboidRowToolShapeTypeReference = ToolShapeEditCuboidRowView::toolShapeType
