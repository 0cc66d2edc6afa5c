/*
 * Defines SearchReset_v1, whose tree has one integer input for a user coordinate ID and a
 * FunctionComponent that emits search_reset, and registers it through the object that passes this
 * tree to SkillMeta. The input's value reaches the script through the ArgumentModel keyed by the
 * same ruid. search_reset writes zeros into that coordinate, replacing the values search_set
 * copies there from System_pSearch1. The private helpers at the end translate the tree's named
 * arguments into the library's parameter names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Input tree for search_reset. The coordinate input accepts only integers from 101 to 200, and its
 * default of 101 is the lowest allowed value. The ArgumentModel reuses the input's ruid ddf97416
 * so the generated call receives that value. The function overwrites that user coordinate with an
 * all-zero offset measured against DR_BASE, which clears any shift applied earlier.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("5eb9ec55-7506-46e8-90fb-818c0b95f0ed"),
        "",
        null, false
    ),
    skillTreeOf(
        InputInline(
            ruid = UUID.fromString("ddf97416-0202-49c2-b230-cfc08bd21311"),
            isFavorites = null, isCollapse = true,
            displayName = "User Offset Coord",
            inlineUserInputType = UserInputType.UserInputInteger(validators = listOf(IntValidator.IntRange(id = UUID.fromString("253411ec-ad16-442d-8079-e14e26df8433"), min = 101, max = 200))),
            code = NameCode(value = "User Offset Coord ID"),
            default = "101",
            varName = "userOffsetCoord",
            userInputTypeUnit = dra.dsl.skill.UserInputTypeUnit.Custom(NameCode(value = ""))
        )
    ),
    skillTreeOf(
        FunctionComponent(
            ruid = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            displayName = "search_reset",
            isFavorites = null,
            isCollapse = false,
            skillId = Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            argItems = listOf(
                ArgumentModel(
                    name = "userOffsetCoord", varName = "userOffsetCoord",
                    ruid = UUID.fromString("ddf97416-0202-49c2-b230-cfc08bd21311")
                )
            ),
            userMemo = "",
            defaultMemo = ("\n" +
                    "        |###################################\n" +
                    "        |# CopyRight 2023 by ExampleWorks\n" +
                    "        |###################################\n" +
                    "        |# SeamSearch Skill \n" +
                    "        |# WCI: None\n" +
                    "        |# WCI Action List: None\n" +
                    "        |def search_reset(userOffsetCoord):\n" +
                    "        |    #search off\n" +
                    "        |    overwrite_user_cart_coord(userOffsetCoord,[0,0,0,0,0,0],ref=DR_BASE)\n" +
                    "        |    \n" +
                    "        ").trimMargin()
        )
    )
)

/**
 * Registers SearchReset_v1 in the gluePoint group as Developing for all four robot models. Only
 * the Pair and the name differ from the other search skills.
 */
@SubId("c542d726-682c-4894-88f0-3bda3657133e")
object SearchReset_v1Meta_82f7f7ce_d6c6_44ac_81bb_008d2172a52e_9066c587_bc04_434b_9576_aeca08716f02 : SkillMeta(
    Pair(
        UUID.fromString("82f7f7ce-d6c6-44ac-81bb-008d2172a52e"),
        UUID.fromString("9066c587-bc04-434b-9576-aeca08716f02")
    ),
    "SearchReset_v1",
    NameCode("SearchReset_v1"),
    "gluePoint",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Maps ruid to id, displayName to name, isFavorites to nameCode, isCollapse to visible, code to
 * labelCode, default to defaultValue, varName to valueAssignName, inlineUserInputType to type and
 * userInputTypeUnit to unit. The default is passed as text, so it is written "101" rather than as
 * an Int.
 */
private fun InputInline(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, code: dra.common.view.NameCode, default: String?, varName: String?, inlineUserInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, labelCode = code, defaultValue = default, valueAssignName = varName, type = inlineUserInputType, unit = userInputTypeUnit)
/**
 * Wraps a string as the code of a NameCode; the input label and its empty custom unit both go
 * through it.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * Maps ruid to id, skillId to funPrimaryKey, argItems to argumentList, userMemo to outputName and
 * defaultMemo to drl, with isCollapse becoming visible. userMemo is empty and search_reset has no
 * return, so no output variable is bound. The id is the same 03661abb value as the first UUID of
 * skillId.
 */
private fun FunctionComponent(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, skillId: Pair<java.util.UUID, java.util.UUID>, argItems: List<dra.dsl.skill.ArgumentModel>, userMemo: String?, defaultMemo: String?) = dra.dsl.skill.FunctionComponent(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, funPrimaryKey = skillId, argumentList = argItems, outputName = userMemo, drl = defaultMemo)
/**
 * Maps varName, typed Any, to variable and the nullable ruid to compId. The one call passes the
 * string userOffsetCoord, the same as the input's varName, together with the input's ruid.
 */
private fun ArgumentModel(name: String, varName: Any, ruid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = varName, compId = ruid)
