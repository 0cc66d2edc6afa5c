/*
 * Holds an unbound reference to the capsule row view's onDeleteMe member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val capsuleRowOnDeleteMeReference = ToolShapeEditCapsuleRowView::onDeleteMe
