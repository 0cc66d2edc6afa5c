/*
 * Exposes an unbound reference to ConveyorNode's position property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val positionProperty = ConveyorNode::position
