/*
 * Unbound reference to MoveNodeView's onConfirm member; apply it to a MoveNodeView instance.
 */
package dra.node.motion

val onConfirmRef = MoveNodeView::onConfirm
