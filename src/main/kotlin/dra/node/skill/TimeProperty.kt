/*
 * Gives this module a reference to ComplianceSkillNode's time property.
 */
package dra.node.skill

internal val timeProperty get() = ComplianceSkillNode::time
