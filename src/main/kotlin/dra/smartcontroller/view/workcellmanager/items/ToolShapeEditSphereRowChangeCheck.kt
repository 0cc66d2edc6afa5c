/*
 * Holds an unbound reference to the sphere row view's changeCheck member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val sphereRowChangeCheckReference = ToolShapeEditSphereRowView::changeCheck
