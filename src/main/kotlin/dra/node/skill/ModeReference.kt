/*
 * Property reference to the node's mode, shared within this module.
 */
package dra.node.skill

internal val modeReference = ComplianceSkillNode::mode
