/*
 * Holds an unbound reference to the sphere row view's onDeleteMe member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val sphereRowOnDeleteMeReference = ToolShapeEditSphereRowView::onDeleteMe
