/*
 * Exposes an unbound reference to ConveyorNode's posxName property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val posxNameProperty = ConveyorNode::posxName
