/*
 * Holds an unbound reference to the capsule row view's enabled member.
 */
package dra.smartcontroller.view.workcellmanager.items

internal val capsuleRowEnabledReference = ToolShapeEditCapsuleRowView::enabled
