/*
 * Unbound reference to MoveCNode's annotation property, usable with any node.
 */
package dra.node.motion

val annotationReference =
MoveCNode::annotation
