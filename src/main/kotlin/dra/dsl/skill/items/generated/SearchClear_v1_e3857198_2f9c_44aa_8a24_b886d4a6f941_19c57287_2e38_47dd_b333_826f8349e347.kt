/*
 * Builds one skill entry, "SearchClear_v1", as a fixed tree of view components and exposes it
 * through the metadata object below. The tree has a root, a field for a six-value pose, a note
 * naming the system variable, and a function component that carries a script. The script reads the
 * global System_pSearch1. It turns a tuple into a list and stores that list back into the global,
 * zeroes the first six entries of a list or posx, and shows a popup for any other type. The
 * private helpers at the end map the tree's argument names onto the library constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Each child has its own skillTreeOf wrapper, so the field, the note and the function are siblings
 * under Main. The function's ArgumentModel reuses the field's ruid ddf97416-… and its varName,
 * which links the two; changing one id without the other breaks that link. trimMargin strips each
 * line up to and including its leading "|" and drops the blank first and last lines. For example,
 * "        |def search_clear(userOffsetPos):" ends up flush left, and the script's indentation
 * depends on that.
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
            displayName = "User Offset Pose",
            inlineUserInputType = null,
            code = NameCode(value = "User Offset Pose"),
            default = "[0, 0, 0, 0, 0, 0]",
            varName = "userOffsetPos",
            userInputTypeUnit = dra.dsl.skill.UserInputTypeUnit.Custom(NameCode(value = ""))
        )
    ),
    skillTreeOf(
        LongText(
            ruid = UUID.fromString("6891d366-d5e8-4147-8e13-c270c339e6d5"),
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
            displayName = "search_clear",
            isFavorites = null,
            isCollapse = false,
            skillId = Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            argItems = listOf(
                ArgumentModel(
                    name = "userOffsetPos", varName = "userOffsetPos",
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
                    "        |def search_clear(userOffsetPos):\n" +
                    "        |    global System_pSearch1\n" +
                    "        |    userOffsetPos = System_pSearch1\n" +
                    "        |    #search clear\n" +
                    "        |    if type(userOffsetPos) is tuple :\n" +
                    "        |        System_pSearch1 = userOffsetPos = list(userOffsetPos)\n" +
                    "        |    if type(userOffsetPos) in [list ,tuple] :\n" +
                    "        |        for i in userOffsetPos:\n" +
                    "        |            for j in range(0,6): #입력 된 Pose data 업데이트\n" +
                    "        |                userOffsetPos[j]=0\n" +
                    "        |\n" +
                    "        |    elif type(userOffsetPos) is  posx :\n" +
                    "        |        for k in range(0,6): #입력 된 Pose data 업데이트\n" +
                    "        |            userOffsetPos[k]=0\n" +
                    "        |    else:\n" +
                    "        |        tp_popup(\"ERROR: Input position type error\")\n" +
                    "        ").trimMargin()
        )
    )
)

@SubId("df2a777a-84cf-4d69-b181-0a5f9feb8077")
object SearchClear_v1Meta_e3857198_2f9c_44aa_8a24_b886d4a6f941_19c57287_2e38_47dd_b333_826f8349e347 : SkillMeta(
    Pair(
        UUID.fromString("e3857198-2f9c-44aa-8a24-b886d4a6f941"),
        UUID.fromString("19c57287-2e38-47dd-b333-826f8349e347")
    ),
    "SearchClear_v1",
    NameCode("SearchClear_v1"),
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
 * Renames the arguments: ruid becomes id, isFavorites becomes nameCode, isCollapse becomes
 * visible, code becomes labelCode, default becomes defaultValue and varName becomes
 * valueAssignName. The field therefore starts at "[0, 0, 0, 0, 0, 0]" and is visible.
 */
private fun InputInline(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, code: dra.common.view.NameCode, default: String?, varName: String?, inlineUserInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, labelCode = code, defaultValue = default, valueAssignName = varName, type = inlineUserInputType, unit = userInputTypeUnit)
/**
 * Wraps a plain string as the code of a NameCode.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * Passes the note text as message, and isCollapse true becomes visible true.
 */
private fun LongText(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, longText: String?) = dra.dsl.skill.LongText(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, message = longText)
/**
 * skillId becomes funPrimaryKey, so the script text travels as drl and the empty userMemo becomes
 * outputName. isCollapse false makes this component not visible.
 */
private fun FunctionComponent(ruid: java.util.UUID, displayName: String, isFavorites: String?, isCollapse: Boolean, skillId: Pair<java.util.UUID, java.util.UUID>, argItems: List<dra.dsl.skill.ArgumentModel>, userMemo: String?, defaultMemo: String?) = dra.dsl.skill.FunctionComponent(id = ruid, name = displayName, nameCode = isFavorites, visible = isCollapse, funPrimaryKey = skillId, argumentList = argItems, outputName = userMemo, drl = defaultMemo)
/**
 * Forwards varName, typed Any, as variable. compId is nullable; here it carries the field's id.
 */
private fun ArgumentModel(name: String, varName: Any, ruid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = varName, compId = ruid)
