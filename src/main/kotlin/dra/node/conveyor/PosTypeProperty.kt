/*
 * Exposes an unbound reference to ConveyorNode's posType property for reflective access elsewhere.
 */
package dra.node.conveyor

internal val posTypeProperty = ConveyorNode::posType
