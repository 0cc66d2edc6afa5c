/*
 * Unbound reference to MoveCNode's coordinateSelectItem property, usable with any node.
 */
package dra.node.motion

val coordinateSelectItemReference =
MoveCNode::coordinateSelectItem
