/*
 * Builds multiPassClearTree, the skill tree that MultiPassClear_v1's metadata points at, along
 * with private wrappers that create its nodes. The tree has a Main root and then three children in
 * order: the Reset note, the motion-type RadioGroup, and the FunctionComponent holding the
 * multipass_clear Python source. The root and the component pass fallibility = false, while the
 * note and the radio group pass true. Each node is written with generated parameter names such as
 * fallibility, desc and emit. The wrappers at the bottom turn those names into the real
 * dra.dsl.skill arguments, so read a node's meaning from its wrapper, not from the argument name.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Resets the three System_multi points from the saved g_start_point, g_mid_point and g_end_point.
 * The radio option values 0 and 1 must stay in step with the two branches in the Python template.
 * The argument's actualArgumentId is the RadioGroup's id, which is how the chosen option reaches
 * select_Motion. With movel, the mid point is set to the zero posx, as the Reset note describes.
 * Any other value matches neither branch, so all three system variables keep whatever they held
 * before.
 */
val multiPassClearTree = skillTreeOf(
    Main(
        id = UUID.fromString("2b366ff9-0166-4228-b440-225574a619a9"),
        name = "",
        null,
        fallibility = false,
    ),
    skillTreeOf(
        LongText(
            id = UUID.fromString("4b3a8513-a8e8-4084-9108-6a440a15b698"),
            name = "Reset",
            null,
            fallibility = true,
            desc = """
            |This command resets the system variables to the initial positions
            |NOTICE: If the mode is selected as 'movel' even though the MoveC command is used, the mid point can be defined as 0.
            |-----------------------------------------------------------------------------
            |System Varialbes
            |1) movel
            |System_multi_start,  System_multi_end
            |2) movec
            |System_multi_start,  System_multi_mid, System_multi_end
            |""".trimMargin(),
        )
    ),
    skillTreeOf(
        RadioGroup(
            id = UUID.fromString("2cbaec2a-75d8-4502-84c8-7e01ed85f07c"),
            name = "Select motion type",
            null,
            fallibility = true,
            desc = NameCode("Select motion type"),
            defaultValue = UUID.fromString("b8ff70ce-5287-431f-991b-c999c3ed946d"),
            options = listOf(
                RadioGroupOption(
                    id = UUID.fromString("b8ff70ce-5287-431f-991b-c999c3ed946d"),
                    desc = NameCode("movel"),
                    value = "0",
                ),
                RadioGroupOption(
                    id = UUID.fromString("69ee65d2-5340-4b7f-b81c-133bb9fb8c05"),
                    desc = NameCode("movec"),
                    value = "1",
                ),
            ),
            emit = false,
            variableName = "select_Motion"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            name = "multipass_clear",
            null,
            fallibility = false,
            fallibilityId = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
            actualArgumentGroup = listOf(
                ArgumentModel(
                    name = "select_Motion",
                    variableName = "select_Motion",
                    actualArgumentId = UUID.fromString("2cbaec2a-75d8-4502-84c8-7e01ed85f07c"),
                )
            ),
            templateText = "",
            pythonTemplate = """
            |###################################
            |    # CopyRight 2023 by ExampleCorp
            |    ###################################
            |    # Scrape Skill 
            |    # WCI: None
            |    # WCI Action List: None
            |def multipass_clear(select_Motion):
            |    global g_start_point, g_mid_point, g_end_point
            |    # System variable
            |    global System_multi_start, System_multi_mid, System_multi_end
            |    
            |    if select_Motion == 0: #"movel"
            |        System_multi_start = g_start_point
            |        System_multi_mid = posx(0, 0, 0, 0, 0, 0)
            |        System_multi_end = g_end_point
            |    elif select_Motion == 1: #"movec"
            |        System_multi_start = g_start_point
            |        System_multi_mid = g_mid_point
            |        System_multi_end = g_end_point
            |""".trimMargin(),
        )
    )
)

/**
 * Passes fallibility on as visible, which makes the root Main built with visible = false; the null
 * given by position in the tree is the nameCode.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = fallibility)
/**
 * Passes desc on as message, so the trimMargin'd Reset text becomes the note's message;
 * fallibility becomes visible.
 */
private fun LongText(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean, desc: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = nameCode, visible = fallibility, message = desc)
/**
 * Renames most arguments: fallibility becomes visible, desc becomes labelCode, emit becomes the
 * horizontal flag, and variableName becomes valueAssignName. In this tree, emit = false sets
 * horizontal to false. defaultValue is an option's id, not a value: here it is the movel option's
 * id, so the preselected option carries value "0".
 */
private fun RadioGroup(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean, desc: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, emit: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = nameCode, visible = fallibility, labelCode = desc, defaultValue = defaultValue, options = options, horizontal = emit, valueAssignName = variableName)
/**
 * Passes desc on as labelCode; value keeps the string it is given, "0" or "1" here.
 */
private fun RadioGroupOption(id: java.util.UUID, desc: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = desc, value = value)
/**
 * Maps fallibility to visible, fallibilityId to funPrimaryKey, actualArgumentGroup to
 * argumentList, templateText to outputName and pythonTemplate to drl. Here outputName is the empty
 * string, and funPrimaryKey's first UUID is the component's own id.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean, fallibilityId: Pair<java.util.UUID, java.util.UUID>, actualArgumentGroup: List<dra.dsl.skill.ArgumentModel>, templateText: String?, pythonTemplate: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = nameCode, visible = fallibility, funPrimaryKey = fallibilityId, argumentList = actualArgumentGroup, outputName = templateText, drl = pythonTemplate)
/**
 * variableName is typed Any and becomes variable; actualArgumentId becomes compId and may be null.
 */
private fun ArgumentModel(name: String, variableName: Any, actualArgumentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = variableName, compId = actualArgumentId)
