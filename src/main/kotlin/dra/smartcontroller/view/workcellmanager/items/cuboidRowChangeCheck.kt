/*
 * Holds an unbound reference to ToolShapeEditCuboidRowView's changeCheck member, so it can be
 * passed around as a value.
 */
package dra.smartcontroller.view.workcellmanager.items

val cuboidRowChangeCheck = ToolShapeEditCuboidRowView::changeCheck
