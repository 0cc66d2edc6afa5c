/*
 * Builds the SkillTree for the SearchClear_v1 skill: a Main root, an inline input holding a
 * six-value offset pose, and a function component whose embedded script zeroes that pose in place.
 * The tree literal uses the parameter names of the private factory functions at the end of the
 * file, and those functions pass each value on to the library constructor under its own argument
 * name. The input node's UUID is reused in the function's ArgumentModel, and that is how the
 * argument is tied to the input. @file:JvmName sets the JVM class name of the top-level factory
 * functions.
 */
@file:JvmName("SearchClear_v1_9da312bb_3202_4782_9cd4_13deb492e63d_622037de_773f_4560_afa1_4361cf6443aeFactories")
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * The Meta object reads tree from here. In the script, a list, tuple or posx argument has indices
 * 0 to 5 set to 0, and any other type shows a tp_popup error instead.
 */
object SearchClear_v1_9da312bb_3202_4782_9cd4_13deb492e63d_622037de_773f_4560_afa1_4361cf6443aeKt {
    @JvmField
    val tree: SkillTree =
        skillTreeOf(
            Main(
                sequenceId = UUID.fromString("5eb9ec55-7506-46e8-90fb-818c0b95f0ed"),
                componentName = "",
                recoverySetting = null,
                collapsed = false,
            ),
            skillTreeOf(
                InputInline(
                    sequenceId = UUID.fromString("ddf97416-0202-49c2-b230-cfc08bd21311"),
                    variableName = "User Offset Pose",
                    recoverySetting = null,
                    collapsed = true,
                    userInputComment = NameCode("User Offset Pose"),
                    defaultCode = "[0, 0, 0, 0, 0, 0]",
                    wrapperName = "userOffsetPos",
                    userInputType = null,
                    userInputTypeUnit = UserInputTypeUnit.Custom(code = NameCode("mm / deg")),
                ),
            ),
            skillTreeOf(
                FunctionComponent(
                    sequenceId = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                    componentName = "search_clear",
                    recoverySetting = null,
                    collapsed = false,
                    uuidReference = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString(
                        "90fce470-dd5e-4081-a367-d2fb1b986b35"
                    )),
                    argument = listOf(
                            ArgumentModel("userOffsetPos", "userOffsetPos", UUID.fromString("ddf97416-0202-49c2-b230-cfc08bd21311"))
                        ),
                    returnVal = "",
                    code =
                        """
        |###################################
        |# CopyRight 2023 by SampleCorp
        |###################################
        |# SeamSearch Skill 
        |# WCI: None
        |# WCI Action List: None
        |def search_clear(userOffsetPos):
        |    #search clear
        |    if type(userOffsetPos) in [list ,tuple] :
        |        for i in userOffsetPos:
        |            for j in range(0,6): #입력 된 Pose data 업데이트
        |                userOffsetPos[j]=0
        |
        |    elif type(userOffsetPos) is  posx :
        |        for k in range(0,6): #입력 된 Pose data 업데이트
        |            userOffsetPos[k]=0
        |    else:
        |        tp_popup("ERROR: Input position type error")
        """.trimMargin(),
                ),
            ),
        )
}

/**
 * This maps componentName to name, recoverySetting to nameCode and collapsed to visible. For
 * example, the root here gets an empty name, a null nameCode and visible = false.
 */
private fun Main(sequenceId: java.util.UUID, componentName: String, recoverySetting: String?, collapsed: Boolean) = dra.dsl.skill.Main(id = sequenceId, name = componentName, nameCode = recoverySetting, visible = collapsed)
/**
 * userInputComment becomes labelCode, defaultCode becomes defaultValue, and wrapperName becomes
 * valueAssignName. For example, the input here gets the default "[0, 0, 0, 0, 0, 0]", the assign
 * name "userOffsetPos", a null type and the custom unit "mm / deg".
 */
private fun InputInline(sequenceId: java.util.UUID, variableName: String, recoverySetting: String?, collapsed: Boolean, userInputComment: dra.common.view.NameCode, defaultCode: String?, wrapperName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = sequenceId, name = variableName, nameCode = recoverySetting, visible = collapsed, labelCode = userInputComment, defaultValue = defaultCode, valueAssignName = wrapperName, type = userInputType, unit = userInputTypeUnit)
/**
 * uuidReference becomes funPrimaryKey, argument becomes argumentList, returnVal becomes outputName
 * and code becomes drl. Here the returnVal is empty and the drl is the trimMargin output, which
 * drops each line's indentation up to and including the '|'.
 */
private fun FunctionComponent(sequenceId: java.util.UUID, componentName: String, recoverySetting: String?, collapsed: Boolean, uuidReference: Pair<java.util.UUID, java.util.UUID>, argument: List<dra.dsl.skill.ArgumentModel>, returnVal: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = sequenceId, name = componentName, nameCode = recoverySetting, visible = collapsed, funPrimaryKey = uuidReference, argumentList = argument, outputName = returnVal, drl = code)
