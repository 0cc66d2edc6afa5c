/*
 * Stores an unbound reference to the toolShapeType member of ToolShapeEditSphereRowView for use as
 * a value.
 */
package dra.smartcontroller.view.workcellmanager.items

val sphereRowToolShapeType = ToolShapeEditSphereRowView::toolShapeType
