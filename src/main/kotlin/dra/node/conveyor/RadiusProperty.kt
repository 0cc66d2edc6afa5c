/*
 * Exposes an unbound reference to ConveyorNode's radius property for reflective access elsewhere.
 */
package dra.node.conveyor

internal val radiusProperty = ConveyorNode::radius
