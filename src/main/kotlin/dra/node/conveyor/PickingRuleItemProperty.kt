/*
 * Exposes an unbound reference to ConveyorNode's pickingRuleItem property for reflective access
 * elsewhere.
 */
package dra.node.conveyor

internal val pickingRuleItemProperty = ConveyorNode::pickingRuleItem
