/*
 * Holds an unbound reference to the capsule row view's changeCheck member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val capsuleRowChangeCheckReference = ToolShapeEditCapsuleRowView::changeCheck
