/*
 * Exposes an unbound reference to ConveyorNode's conveyorWorkcellName property for reflective
 * access elsewhere.
 */
package dra.node.conveyor

internal val conveyorWorkcellNameProperty = ConveyorNode::conveyorWorkcellName
