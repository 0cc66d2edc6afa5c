/*
 * Holds an unbound reference to the capsule row view's index member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val capsuleRowIndexReference = ToolShapeEditCapsuleRowView::index
