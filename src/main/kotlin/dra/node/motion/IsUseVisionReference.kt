/*
 * Unbound reference to MoveCNode's isUseVision property, usable with any node.
 */
package dra.node.motion

val isUseVisionReference =
MoveCNode::isUseVision
