/*
 * Declares skill metadata named COPY_Lichtbogen_ein_ that uses lichtbogenTree as its skill tree,
 * the deburringOn icon and the Lichtbogen_ein name code, and is marked Developing for four robot
 * models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * With an empty workcellTypePrimaryKeys list, no workcell type key is attached to this skill.
 */
@SubId("f5617653-c768-4cae-b557-f089733f4d3f")
object COPY_Lichtbogen_ein_Meta_acc6ecf0_73ef_4024_bd16_191abf031827_d125bee9_d301_4ab9_b08d_4a7d81eea76a : SkillMeta(
    primaryKey = UUID.fromString("acc6ecf0-73ef-4024-bd16-191abf031827") to UUID.fromString("d125bee9-d301-4ab9-b08d-4a7d81eea76a"),
    name = "COPY_Lichtbogen_ein_",
    nameCode = NameCode("Lichtbogen_ein"),
    iconCode = "deburringOn",
    skillTree = lichtbogenTree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    ),
)


