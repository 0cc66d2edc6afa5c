/*
 * Exposes an unbound reference to ConveyorNode's coordinate property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val coordinateProperty = ConveyorNode::coordinate
