/*
 * Exposes an unbound reference to ConveyorNode's blendingMode property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val blendingModeProperty = ConveyorNode::blendingMode
