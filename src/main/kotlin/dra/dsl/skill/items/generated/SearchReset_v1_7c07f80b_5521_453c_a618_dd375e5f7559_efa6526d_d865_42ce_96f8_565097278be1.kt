/*
 * Builds the SearchReset_v1 tree that its Meta object reads through the tree field: a Main root,
 * one integer input bound to the script variable userOffsetCoord, and a FunctionComponent holding
 * search_reset. The ArgumentModel passes that variable using the input's sequenceId, and
 * search_reset hands it to overwrite_user_cart_coord as the coordinate to rewrite. The file-level
 * JvmName names the class that holds the private wrapper functions at the end, which is separate
 * from the object's own class.
 */
@file:JvmName("SearchReset_v1_7c07f80b_5521_453c_a618_dd375e5f7559_efa6526d_d865_42ce_96f8_565097278be1Factories")
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Tree for SearchReset_v1. The coordinate number input accepts integers from 101 to 200, and the
 * default of 101 is the lower bound, so it passes the validator. search_reset overwrites that user
 * coordinate with a zero offset relative to DR_BASE. The input's sequenceId is the same one
 * SearchSet_v1 uses for its coordinate input.
 */
object SearchReset_v1_7c07f80b_5521_453c_a618_dd375e5f7559_efa6526d_d865_42ce_96f8_565097278be1Kt {
    /**
     * JvmField exposes the tree to Java callers as a plain static field.
     */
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
                    variableName = "User Offset Coord",
                    recoverySetting = null,
                    collapsed = true,
                    userInputComment = NameCode("User Offset Coord"),
                    defaultCode = "101",
                    wrapperName = "userOffsetCoord",
                    userInputType = UserInputType.UserInputInteger(validators = listOf(
                        IntValidator.IntRange(
                            id = UUID.fromString("253411ec-ad16-442d-8079-e14e26df8433"),
                            min = 101,
                            max = 200)
                    )),
                    userInputTypeUnit = UserInputTypeUnit.Custom(code = NameCode("")),
                ),
            ),
            skillTreeOf(
                FunctionComponent(
                    sequenceId = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                    componentName = "search_reset",
                    recoverySetting = null,
                    collapsed = false,
                    uuidReference = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString(
                        "90fce470-dd5e-4081-a367-d2fb1b986b35"
                    )),
                    argument = listOf(
                            ArgumentModel("userOffsetCoord", "userOffsetCoord", UUID.fromString("ddf97416-0202-49c2-b230-cfc08bd21311"))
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
        |def search_reset(userOffsetCoord):
        |    #search off
        |    overwrite_user_cart_coord(userOffsetCoord,[0,0,0,0,0,0],ref=DR_BASE)
        |    
        """.trimMargin(),
                ),
            ),
        )
}

/**
 * Forwards the root's fields under the library names: sequenceId as id, componentName as name,
 * recoverySetting as nameCode and collapsed as visible. The root passes collapsed = false, so it
 * is built with visible = false.
 */
private fun Main(sequenceId: java.util.UUID, componentName: String, recoverySetting: String?, collapsed: Boolean) = dra.dsl.skill.Main(id = sequenceId, name = componentName, nameCode = recoverySetting, visible = collapsed)
/**
 * Maps the input: recoverySetting goes to nameCode, collapsed to visible, userInputComment to
 * labelCode, defaultCode to defaultValue, wrapperName to valueAssignName, userInputType to type
 * and userInputTypeUnit to unit. The coordinate input passes collapsed = true and a Custom unit
 * with an empty label.
 */
private fun InputInline(sequenceId: java.util.UUID, variableName: String, recoverySetting: String?, collapsed: Boolean, userInputComment: dra.common.view.NameCode, defaultCode: String?, wrapperName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = sequenceId, name = variableName, nameCode = recoverySetting, visible = collapsed, labelCode = userInputComment, defaultValue = defaultCode, valueAssignName = wrapperName, type = userInputType, unit = userInputTypeUnit)
/**
 * Maps the function node: uuidReference becomes funPrimaryKey, argument becomes argumentList,
 * returnVal becomes outputName and code becomes drl. The tree passes an empty returnVal, and
 * search_reset has no return statement.
 */
private fun FunctionComponent(sequenceId: java.util.UUID, componentName: String, recoverySetting: String?, collapsed: Boolean, uuidReference: Pair<java.util.UUID, java.util.UUID>, argument: List<dra.dsl.skill.ArgumentModel>, returnVal: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = sequenceId, name = componentName, nameCode = recoverySetting, visible = collapsed, funPrimaryKey = uuidReference, argumentList = argument, outputName = returnVal, drl = code)
