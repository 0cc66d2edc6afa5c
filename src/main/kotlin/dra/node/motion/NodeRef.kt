/*
 * Unbound reference to MoveNodeView's node member; apply it to a MoveNodeView instance.
 */
package dra.node.motion

val nodeRef = MoveNodeView::node
