/*
 * Holds an unbound reference to the cuboid row view's onDeleteMe member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val cuboidRowOnDeleteMeReference = ToolShapeEditCuboidRowView::onDeleteMe
