/*
 * Unbound reference to MoveCNode's operatingMode property, usable with any node.
 */
package dra.node.motion

val operatingModeReference =
MoveCNode::operatingMode
