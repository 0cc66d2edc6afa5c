/*
 * Holds an unbound reference to the sphere row view's radiusSelected member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val sphereRowRadiusSelectedReference = ToolShapeEditSphereRowView::radiusSelected
