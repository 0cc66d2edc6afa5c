/*
 * Defines SearchSet_v1: a tree of a pose input, a coordinate ID input, a note and a
 * FunctionComponent that emits search_set, registered by the object that hands this tree to
 * SkillMeta. At run time the function writes the current System_pSearch1 into the chosen user
 * coordinate and makes that coordinate the reference frame. search_1D shifts that global by its
 * measured offset and search_clear sets it to zeros. The coordinate set here therefore holds
 * whatever those calls last left in the global, and search_reset later zeroes the same coordinate
 * ID. The helpers at the end forward the tree's argument names to the library parameters.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Input tree for search_set. It has two inputs with different ruids: af2155be for the pose and
 * ddf97416 for the coordinate ID, which is limited to 101..200. The argItems are listed as
 * coordinate first, then pose, matching the parameter order of
 * search_set(userOffsetCoord,userOffsetPos), because the arguments are passed by position.
 * Swapping them would give the pose to the coordinate parameter. Inside the function,
 * userOffsetPos is rebound to the global System_pSearch1, and the LongText names that variable.
 * The user coordinate is overwritten relative to DR_BASE before set_ref_coord selects it, so the
 * coordinate selected as reference already holds the new values.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("5eb9ec55-7506-46e8-90fb-818c0b95f0ed"),
        "",
        null, false
    ),
    skillTreeOf(
        InputInline(
            ruid = UUID.fromString("af2155be-8613-4210-9715-2c623062d408"),
            isFavorites = null, isCollapse = true,
            displayName = "User Offset Pose",
            inlineUserInputType = null,
            code = NameCode(value = "User Offset Pose"),
            default = "[0, 0, 0, 0, 0, 0]",
            varName = "userOffsetPos",
            userInputTypeUnit = UserInputTypeUnit.Custom(code = NameCode(value = ""))
        )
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
            userInputTypeUnit = UserInputTypeUnit.Custom(code = NameCode(value = ""))
        )
    ),
    skillTreeOf(
        LongText(
            ruid = UUID.fromString("38de75bc-5146-4a44-975f-34f715a5516b"),
            displayName = "System Variable Name",
            isFavorites = null,
            isCollapse = true,
            longText = ("\n" +
                    "        |[System Variable Name]\n" +
                    "        |User Offset Pose: System_pSearch1\n" +
                    "        ").trimMargin()
        )
    ),
    skillTreeOf(
        FunctionComponent(
            ruid = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            displayName = "search_set",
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
                ),
                ArgumentModel(
                    name = "userOffsetPos", varName = "userOffsetPos",
                    ruid = UUID.fromString("af2155be-8613-4210-9715-2c623062d408")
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
                    "        |def search_set(userOffsetCoord,userOffsetPos):\n" +
                    "        |    global System_pSearch1\n" +
                    "        |    userOffsetPos = System_pSearch1\n" +
                    "        |    #search set\n" +
                    "        |    overwrite_user_cart_coord(userOffsetCoord,userOffsetPos,ref=DR_BASE)\n" +
                    "        |    set_ref_coord(userOffsetCoord)\n" +
                    "        ").trimMargin()
        )
    )
)

/**
 * Registers SearchSet_v1 in the gluePoint group as Developing for all four robot models. Its Pair
 * must stay distinct from the Pairs of the other search skills.
 */
@SubId("b2a0f478-e2d1-4434-88e9-e7f487591bb5")
object SearchSet_v1Meta_0cbdf162_2629_4bce_8174_481a50f28ed6_740c8fc1_8eba_4588_9445_5fb731b45dcb : SkillMeta(
    Pair(
        UUID.fromString("0cbdf162-2629-4bce-8174-481a50f28ed6"),
        UUID.fromString("740c8fc1-8eba-4588-9445-5fb731b45dcb")
    ),
    "SearchSet_v1",
    NameCode("SearchSet_v1"),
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
 * userInputTypeUnit to unit. The pose input passes a null type, so only the coordinate ID carries
 * a range; its value is what the ArgumentModel with the matching ruid delivers.
 */
private fun InputInline(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, code: dra.common.view.NameCode, default: String?, varName: String?, inlineUserInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, labelCode = code, defaultValue = default, valueAssignName = varName, type = inlineUserInputType, unit = userInputTypeUnit)
/**
 * Wraps a string as the code of a NameCode, used for both input labels and their empty custom
 * units.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * Maps ruid to id, displayName to name, isFavorites to nameCode, isCollapse to visible and
 * longText to message. The text is trimmed before the call, giving the two lines [System Variable
 * Name] and User Offset Pose: System_pSearch1, which name the global that search_set reads in
 * place of its pose argument.
 */
private fun LongText(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, longText: String?) = dra.dsl.skill.LongText(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, message = longText)
/**
 * Maps skillId to funPrimaryKey, argItems to argumentList, userMemo to outputName and defaultMemo
 * to drl, with isCollapse becoming visible. userMemo is empty and search_set returns nothing; its
 * effect is the overwritten user coordinate and the reference chosen by set_ref_coord.
 */
private fun FunctionComponent(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, skillId: Pair<java.util.UUID, java.util.UUID>, argItems: List<dra.dsl.skill.ArgumentModel>, userMemo: String?, defaultMemo: String?) = dra.dsl.skill.FunctionComponent(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, funPrimaryKey = skillId, argumentList = argItems, outputName = userMemo, drl = defaultMemo)
/**
 * Maps varName to variable and ruid to compId. Each call passes the same string as an input's
 * varName together with that input's ruid, for example userOffsetPos with af2155be.
 */
private fun ArgumentModel(name: String, varName: Any, ruid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = varName, compId = ruid)
