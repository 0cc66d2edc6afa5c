/*
 * Exposes the list of SkillMeta robot models associated with an item.
 */
package dra.dsl.workcell

import dra.dsl.skill.SkillMeta

interface HasRobotModel {
    val robotModel: List<SkillMeta.RobotModel>
}
