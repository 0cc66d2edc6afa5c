/*
 * Shares a module-visible reference to the MoveSJNode annotation property.
 */
package dra.node.motion

internal val moveSJNodeAnnotation = MoveSJNode::annotation
