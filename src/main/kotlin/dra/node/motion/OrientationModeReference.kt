/*
 * Unbound reference to MoveCNode's orientationMode property, usable with any node.
 */
package dra.node.motion

val orientationModeReference =
MoveCNode::orientationMode
