/*
 * Unbound reference to MoveCNode's blendingMode property, usable with any node.
 */
package dra.node.motion

val blendingModeReference =
MoveCNode::blendingMode
