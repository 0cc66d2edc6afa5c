/*
 * An unbound reference to the enabled member of ToolShapeEditSphereRowView, usable as a value.
 */
package dra.smartcontroller.view.workcellmanager.items

val sphereRowEnabled = ToolShapeEditSphereRowView::enabled
