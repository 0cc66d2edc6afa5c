/*
 * An unbound member reference to ToolShapeEditSphereRowView's index, so it can be used as a value.
 */
package dra.smartcontroller.view.workcellmanager.items

val sphereRowIndex = ToolShapeEditSphereRowView::index
