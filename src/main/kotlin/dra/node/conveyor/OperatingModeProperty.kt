/*
 * Exposes an unbound reference to ConveyorNode's operatingMode property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val operatingModeProperty = ConveyorNode::operatingMode
