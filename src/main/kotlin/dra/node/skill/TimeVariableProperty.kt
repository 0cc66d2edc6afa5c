/*
 * Gives this module a reference to ComplianceSkillNode's timeVariable property.
 */
package dra.node.skill

internal val timeVariableProperty get() = ComplianceSkillNode::timeVariable
