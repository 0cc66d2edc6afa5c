/*
 * Exposes an unbound reference to ConveyorNode's coordinatesName property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val coordinatesNameProperty = ConveyorNode::coordinatesName
