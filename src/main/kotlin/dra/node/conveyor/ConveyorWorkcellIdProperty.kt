/*
 * Exposes an unbound reference to ConveyorNode's conveyorWorkcellId property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val conveyorWorkcellIdProperty = ConveyorNode::conveyorWorkcellId
