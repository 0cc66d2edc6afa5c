/*
 * Declares a gripper end effector type and the default contents of its item. The item's defaults
 * come from this file: two DRL models named Grasp and Release with empty scripts, a skill tree of
 * one string input, and a default tool center position. The type object registers the item class
 * under a pair of UUIDs as its primary key, with the state Developing. The two private helpers at
 * the end let the defaults use the argument names inlineLuaBrochures and script.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID
import dra.common.view.NameCode
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.StringValidator
import dra.dsl.skill.UserInputType
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Every default argument is evaluated again for each construction. So each instance gets a fresh
 * random id, but all instances share the same top-level tree object as their componentTree.
 */
@SubId("63025afb-30d3-4f1d-a25d-1c967e799606")
data class GAGAGAGA_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "GAGAGAGA",
    val iconCode: String = "GAGAGAGA",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            name = "Grasp",
            inlineLuaBrochures = listOf(),
            script = "",
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            name = "Release",
            inlineLuaBrochures = listOf(),
            script = "",
        ),
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), AbstractWorkcellItem, HasToolCenterPosition

/**
 * Passed to the type object below, so the type and this file use one port-set metadata instance.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Builds a Main root with one InputInline child. The child accepts a user string checked by a
 * StringRange validator with min 0 and max 5.
 */
private val tree = skillTreeOf(
    component = Main(
        UUID.fromString("c4f30850-e6d4-409e-b63e-8e143ddb9af9"),
        "",
        null,
        false,
    ),

    skillTreeOf(
        component = InputInline(
            UUID.fromString("0faaaf4c-d441-4d42-8236-cb70d41f26f5"),
            "Test",
            "",
            true,
            NameCode(""),
            "안녕하세요",
            null,
            UserInputType.UserInputString(
                listOf(
                    StringValidator.StringRange(
                        id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
                        min = 0,
                        max = 5,
                    )
                )
            ),
            null,
        ),
    )
)

/**
 * 이팩터 | enable : false
 * */
@SubId("63025afb-30d3-4f1d-a25d-1c967e799606")
object GAGAGAGAType_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf : GeneratedWorkcellType<GAGAGAGA_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf>(
    primaryKey = UUID.fromString("94e7bcf5-7e50-4bc0-a098-342f1b18b0ae") to UUID.fromString("d596dbfa-3940-4554-83f7-39a8c5eeffbf"),
    category = EndEffectorCategory.Gripper,
    itemClass = GAGAGAGA_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf::class,
    order = 99999,
    nameCode = "GAGAGAGA",
    iconCode = "GAGAGAGA",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)

/**
 * Forwards to the library skillTreeOf, spreading the vararg so the children are passed one by one.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Renames the arguments on the way to the real constructor: inlineLuaBrochures is passed as
 * signalInfo and script as drl.
 */
private fun DRLModel(id: java.util.UUID, name: String, inlineLuaBrochures: List<Pair<String, String>>, script: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = inlineLuaBrochures, drl = script)
