/*
 * Builds the SearchSet_v1 tree read by its Meta object: a Main root, a pose input bound to
 * userOffsetPos, an integer input bound to userOffsetCoord, and a FunctionComponent holding
 * search_set. In the tree the pose input comes before the coordinate input, while the argument
 * list puts the coordinate first, so the argument order follows the script's parameters and not
 * the tree. With the defaults, search_set rewrites coordinate 101 with six zeros relative to
 * DR_BASE and then makes 101 the reference coordinate. The coordinate input uses the same
 * sequenceId and validator id as SearchReset_v1's, and the private wrappers at the end translate
 * the tree's argument names.
 */
@file:JvmName("SearchSet_v1_098304f0_ce7c_4514_a74f_aa0bceaf6996_3038cc97_a52d_4b2f_a2d3_63055558379cFactories")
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
 * Tree for SearchSet_v1. It has two inputs: the pose offset in mm / deg, which defaults to six
 * zeros and has no validator, and the coordinate number, limited to 101..200. The ArgumentModels
 * are listed coordinate first, then pose, the same order as the parameters of search_set. Each is
 * linked to its input by the InputInline sequenceId, so changing one UUID means changing the
 * other. The script writes the offset into the coordinate before calling set_ref_coord, so the
 * coordinate already holds the new values when it becomes the reference.
 */
object SearchSet_v1_098304f0_ce7c_4514_a74f_aa0bceaf6996_3038cc97_a52d_4b2f_a2d3_63055558379cKt {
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
                    sequenceId = UUID.fromString("af2155be-8613-4210-9715-2c623062d408"),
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
                    componentName = "search_set",
                    recoverySetting = null,
                    collapsed = false,
                    uuidReference = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString(
                        "90fce470-dd5e-4081-a367-d2fb1b986b35"
                    )),
                    argument = listOf(
                            ArgumentModel("userOffsetCoord", "userOffsetCoord", UUID.fromString("ddf97416-0202-49c2-b230-cfc08bd21311")),
                            ArgumentModel("userOffsetPos", "userOffsetPos", UUID.fromString("af2155be-8613-4210-9715-2c623062d408"))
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
        |def search_set(userOffsetCoord,userOffsetPos):
        |    #search set
        |    overwrite_user_cart_coord(userOffsetCoord,userOffsetPos,ref=DR_BASE)
        |    set_ref_coord(userOffsetCoord)
        """.trimMargin(),
                ),
            ),
        )
}

/**
 * Forwards sequenceId as id, componentName as name, recoverySetting as nameCode and collapsed as
 * visible. The root passes collapsed = false and is built with visible = false, while both inputs
 * pass collapsed = true to InputInline and are built with visible = true.
 */
private fun Main(sequenceId: java.util.UUID, componentName: String, recoverySetting: String?, collapsed: Boolean) = dra.dsl.skill.Main(id = sequenceId, name = componentName, nameCode = recoverySetting, visible = collapsed)
/**
 * Maps the input fields: defaultCode becomes defaultValue, wrapperName becomes valueAssignName,
 * whose value each ArgumentModel repeats as its second argument, and userInputType becomes type.
 * The pose input passes a null userInputType, so it carries no validator. The coordinate input
 * passes the 101..200 IntRange, and its default "101" is the minimum of that range.
 */
private fun InputInline(sequenceId: java.util.UUID, variableName: String, recoverySetting: String?, collapsed: Boolean, userInputComment: dra.common.view.NameCode, defaultCode: String?, wrapperName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = sequenceId, name = variableName, nameCode = recoverySetting, visible = collapsed, labelCode = userInputComment, defaultValue = defaultCode, valueAssignName = wrapperName, type = userInputType, unit = userInputTypeUnit)
/**
 * Maps the function node: uuidReference goes to funPrimaryKey, argument to argumentList, returnVal
 * to outputName and code to drl. The code string goes through trimMargin before this call, so drl
 * receives the script with each line's leading text up to the | removed.
 */
private fun FunctionComponent(sequenceId: java.util.UUID, componentName: String, recoverySetting: String?, collapsed: Boolean, uuidReference: Pair<java.util.UUID, java.util.UUID>, argument: List<dra.dsl.skill.ArgumentModel>, returnVal: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = sequenceId, name = componentName, nameCode = recoverySetting, visible = collapsed, funPrimaryKey = uuidReference, argumentList = argument, outputName = returnVal, drl = code)
