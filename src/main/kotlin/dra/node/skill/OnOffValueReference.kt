/*
 * Property reference to the node's on/off flag, shared within this module.
 */
package dra.node.skill

internal val onOffValueReference = ComplianceSkillNode::onOffValue
