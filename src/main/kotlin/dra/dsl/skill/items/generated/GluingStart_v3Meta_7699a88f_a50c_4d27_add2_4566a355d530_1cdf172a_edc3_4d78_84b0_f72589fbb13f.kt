/*
 * Registers GluingStart_v3 with a tree written in named arguments such as l10n and viewOnly, which
 * match the private helpers at the end of the file; each helper renames them to the dra.dsl.skill
 * parameters. The tree holds tool and pattern selections, a reference pose, and vision, task, tool
 * and approach inputs. It also holds five prev_* globals, five helper function components whose
 * arguments are all None, and Gluing_Start with the script. The script sets the TCP, scales
 * accelerations, resolves ref_Pos through vision or the pattern, and stores the globals. Unless
 * the radius or mode is rejected, it then approaches, moves to ref_Pos, calls Run() and waits
 * tool_wait_Time.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Registers GluingStart_v3 as glueStart, still in Developing. The uids pair is the same pair
 * spelled into this object's name and the tree's name, so they change together.
 */
@SubId("d4c595dc-1b7e-4120-b1db-dd6e8ebfa4c1")
object GluingStart_v3Meta_7699a88f_a50c_4d27_add2_4566a355d530_1cdf172a_edc3_4d78_84b0_f72589fbb13f :
    SkillMeta(
        primaryKey = UUID.fromString("7699a88f-a50c-4d27-add2-4566a355d530") to UUID.fromString("1cdf172a-edc3-4d78-84b0-f72589fbb13f"),
        name = "GluingStart_v3",
        nameCode = NameCode(code = "GluingStart_v3"),
        iconCode = "glueStart",
        skillTree = tree,
        workcellTypePrimaryKeys = listOf(),
        state = State.Developing,
        robotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )

/**
 * Gluing_Start's arguments bind to other nodes in this tree by id. Each uuid is the id of the node
 * that supplies the value, so changing a node's id breaks its link. For example, all eight ref_*
 * arguments point at the Movel node 9d940bab..., and PatternCount points at the RepeatValue node
 * 3d014252....
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"),
        skill_name = "",
        skill_desc = null,
        viewOnly = false,
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
            l10n = "Tool",
            default = "W_TP_00231_01",
            viewOnly = true,
            itemID = "wciGluing",
        ),
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
            l10n = "Pattern",
            default = "W_TP_00544_01",
            viewOnly = true,
            itemID = "patternGluing",
        ),
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                l10n = "Reference Pose",
                viewOnly = true,
                ref_Pos_Temp = "ref_Pos_Temp",
                ref_Vel = "ref_Vel",
                ref_Acc = "ref_Acc",
                ref_Time = "ref_Time",
                ref_Radius = "ref_Radius",
                ref_Frame = "ref_Frame",
                ref_Mod = "ref_Mod",
                ref_Reactive = "ref_Reactive",
            ),
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("29bb5524-c627-4e6b-a7d7-f9b7f14ab5f9"),
            l10n = "Vision Offset",
            viewOnly = true,
            type = listOf(VisionVariableType.Position),
            value = "vision_Job",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("4ba8ee3d-d567-428a-920a-8d6f7ed8e382"),
            l10n = "Task Setting",
            viewOnly = true,
        ),
        skillTreeOf(
            RepeatValue(
                id = UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58"),
                l10n = "Repeat Condition",
                viewOnly = true,
                value = "Repeat_Condition",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5"),
                l10n = "Task Velocity ",
                viewOnly = true,
                l10nCode = NameCode(
                    "Task Velocity ",
                ),
                default = "100",
                value = "task_Vel",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("d8bb1a8b-c04e-473d-98ef-48a33ae3aacd"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = dra.dsl.skill.MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362"),
                l10n = "Task Acceleration",
                viewOnly = true,
                l10nCode = NameCode(
                    "Task Acceleration",
                ),
                default = "0.1",
                value = "task_Acc",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("82749aff-d38a-4668-bc3a-76bccdd5f881"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = dra.dsl.skill.MeterAccelerationPerSecond,
                ),
            ),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"),
            l10n = "Tool Setting",
            viewOnly = true,
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f"),
                l10n = "Set TCP",
                viewOnly = true,
                l10nCode = NameCode(
                    "Set TCP",
                ),
                default = true,
                value = "TCP_Setting_Flag",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                l10n = "Tool Wait Time",
                viewOnly = true,
                l10nCode = NameCode(
                    "Tool Wait Time",
                ),
                default = "0.5",
                value = "tool_wait_Time",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = dra.dsl.skill.Second
                ),
            ),
        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
            l10n = "",
            header_name = "Approach Pose Setting",
            viewOnly = true,
            value = "Approach_Setting_Flag",
            default = true,
        ),
        skillTreeOf(
            LongText(
                id = UUID.fromString("6506c8b8-6499-4c96-b261-379e7ff12a06"),
                l10n = "Description",
                viewOnly = true,
                fullText = "During pattern setting, the approach distance set in the pallet UI is applied.",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                l10n = "Approach Distance [x, y, z]",
                viewOnly = true,
                l10nCode = NameCode(
                    "Approach Distance [x, y, z]",
                ),
                default = "[0, 0, -100]",
                value = "app_Dist",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                l10n = "Velocity for Approach Pose",
                viewOnly = true,
                l10nCode = NameCode(
                    "Velocity for Approach Pose",
                ),
                default = "250",
                value = "app_Vel",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = dra.dsl.skill.MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                l10n = "Acceleration for Approach Pose",
                viewOnly = true,
                l10nCode = NameCode(
                    "Acceleration for Approach Pose",
                ),
                default = "0.25",
                value = "app_Acc",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = dra.dsl.skill.MeterAccelerationPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                l10n = "Motion Time for Approach Pose",
                viewOnly = true,
                l10nCode = NameCode(
                    "Motion Time for Approach Pose",
                ),
                default = "0",
                value = "app_Time",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = dra.dsl.skill.Second
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                l10n = "Blending radius for Approach Pose",
                viewOnly = true,
                l10nCode = NameCode(
                    "Blending radius for Approach Pose",
                ),
                default = "0",
                value = "app_Radius",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),
                            min = 0.0,
                            max = 1000.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = dra.dsl.skill.MilliMeter,
                ),
            ),
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("09849bc5-2406-49bf-8160-be7149e5555d"),
            l10n = "prev_Coordinate",
            viewOnly = true,
            value = "DR_BASE",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
            l10n = "prev_tool_wait_Time",
            viewOnly = true,
            value = "0.5",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
            l10n = "prev_PatternCount",
            viewOnly = true,
            value = "0",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("cd9abd2d-1797-4bba-89c3-8352177c777f"),
            l10n = "prev_ref_Radius",
            viewOnly = true,
            value = "0",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("89b6f3de-0355-4881-b65c-94c07973c70d"),
            l10n = "prev_ref_Mod",
            viewOnly = true,
            value = "DR_MV_MOD_ABS",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
            l10n = "CaloffsetPos",
            viewOnly = false,
            parentPathId = Pair(
                UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
            ),
            arguments = listOf(
                ArgumentModel(
                    name = "ref_Pos",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "offset_Dist",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "offset_Frame",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "None",
                    uuid = null,
                ),
            ),
            realupper = "pos_Trans",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d"),
            l10n = "MoveFn",
            viewOnly = false,
            parentPathId = Pair(
                UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
            ),
            arguments = listOf(
                ArgumentModel(
                    name = "mType",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Time",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Apptype",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Sol",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "sync_Mode",
                    value = "None",
                    uuid = null,
                ),
            ),
            realupper = "res_Move",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52"),
            l10n = "AppRet_Motion",
            viewOnly = false,
            parentPathId = Pair(
                UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
            ),
            arguments = listOf(
                ArgumentModel(
                    name = "app_ret_Dist",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "AppRet_Vel",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "AppRet_Acc",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "AppRet_Time",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "AppRet_Radius",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "None",
                    uuid = null,
                ),
            ),
            realupper = "res_AppRet",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("f14cacfd-26d2-45be-b5cd-f2ca84b7fe85"),
            l10n = "getPatternPose",
            viewOnly = false,
            parentPathId = Pair(
                UUID.fromString("1b06460a-1db2-4e0d-8a85-35cf2f9c574c"),
                UUID.fromString("c652aab8-0295-40ad-810d-c868cb1ebe8e"),
            ),
            arguments = listOf(
                ArgumentModel(
                    name = "count",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_ref_frame",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_pallet_pos1",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_pallet_pos2",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_pallet_pos3",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_pallet_pos4",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_direction",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_row",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_column",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_stack",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_thickness",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_point_offset",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_modified_index",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_modified_point",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_distApp",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_distRet",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "DR_app_ret_frame",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "None",
                    uuid = null,
                ),
            ),
            realupper = "res_Pallet",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("ea0e57b9-94f6-4425-a7d0-dca20c1adee6"),
            l10n = "vision_OffsetPos",
            viewOnly = false,
            parentPathId = Pair(
                UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"),
                UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2"),
            ),
            arguments = listOf(
                ArgumentModel(
                    name = "ref_Pos",
                    value = "None",
                    uuid = null,
                ),
                ArgumentModel(
                    name = "vision_Job",
                    value = "None",
                    uuid = null,
                ),
            ),
            realupper = "res_Vision",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
            l10n = "Gluing_Start",
            viewOnly = false,
            parentPathId = Pair(
                UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"),
                UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5"),
            ),
            arguments = listOf(
                ArgumentModel(
                    name = "ref_Pos_Temp",
                    value = "ref_Pos_Temp",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    value = "ref_Vel",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    value = "ref_Acc",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "ref_Time",
                    value = "ref_Time",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    value = "ref_Radius",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod",
                    uuid = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                ),
                ArgumentModel(
                    name = "PatternCount",
                    value = "Repeat_Condition",
                    uuid = UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58"),
                ),
                ArgumentModel(
                    name = "TCP_Setting_Flag",
                    value = "TCP_Setting_Flag",
                    uuid = UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f"),
                ),
                ArgumentModel(
                    name = "tool_wait_Time",
                    value = "tool_wait_Time",
                    uuid = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                ),
                ArgumentModel(
                    name = "Approach_Setting_Flag",
                    value = "Approach_Setting_Flag",
                    uuid = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
                ),
                ArgumentModel(
                    name = "app_Dist",
                    value = "app_Dist",
                    uuid = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                ),
                ArgumentModel(
                    name = "app_Vel",
                    value = "app_Vel",
                    uuid = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                ),
                ArgumentModel(
                    name = "app_Acc",
                    value = "app_Acc",
                    uuid = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                ),
                ArgumentModel(
                    name = "app_Time",
                    value = "app_Time",
                    uuid = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                ),
                ArgumentModel(
                    name = "app_Radius",
                    value = "app_Radius",
                    uuid = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "MoveFn",
                    uuid = UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d"),
                ),
                ArgumentModel(
                    name = "AppRet_Motion",
                    value = "AppRet_Motion",
                    uuid = UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52"),
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "CaloffsetPos",
                    uuid = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
                ),
                ArgumentModel(
                    name = "TCP_Name",
                    value = "wciGluing",
                    uuid = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
                ),
                ArgumentModel(
                    name = "task_Vel",
                    value = "task_Vel",
                    uuid = UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5"),
                ),
                ArgumentModel(
                    name = "task_Acc",
                    value = "task_Acc",
                    uuid = UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362"),
                ),
                ArgumentModel(
                    name = "vision_Job",
                    value = "vision_Job",
                    uuid = UUID.fromString("29bb5524-c627-4e6b-a7d7-f9b7f14ab5f9"),
                ),
                ArgumentModel(
                    name = "getPatternPose",
                    value = "getPatternPose",
                    uuid = UUID.fromString("f14cacfd-26d2-45be-b5cd-f2ca84b7fe85"),
                ),
                ArgumentModel(
                    name = "vision_OffsetPos",
                    value = "vision_OffsetPos",
                    uuid = UUID.fromString("ea0e57b9-94f6-4425-a7d0-dca20c1adee6"),
                ),
            ),
            realupper = "",
            body = """
                |# Gluing Skill Start
                |# Task Start Skill
                |def Gluing_Start(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,tool_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,vision_Job,MoveFn,AppRet_Motion,CaloffsetPos,getPatternPose,vision_OffsetPos):
                |    # Initial setting
                |    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_ref_Radius, prev_ref_Mod
                |    # TCP
                |    if TCP_Setting_Flag == True:
                |        set_tcp(TCP_Name)
                |    # Motion
                |    task_Acc = task_Acc*1000
                |    app_Acc = app_Acc*1000
                |    ref_Offset = [0, 0, 0]
                |    if ref_Pos_Temp != None:
                |        ref_Pos_prev = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
                |    else: 
                |        ref_Pos_prev = None
                |    # Vision Offset 
                |    ref_Pos = vision_OffsetPos(ref_Pos_prev, vision_Job)
                |    #tp_log("ref_Pos = {0}".format(ref_Pos))
                |    mType = "movel" 
                |    sync_Mode = "sync"
                |    ref_Apptype = None
                |    ref_Sol = None
                |    task_Frame = DR_TOOL 
                |    ref_Vel = task_Vel
                |    ref_Acc = task_Acc
                |    # Approach Motion
                |    if Approach_Setting_Flag == False:
                |        app_Dist = [0, 0, 0] 
                |        app_Vel = ref_Vel
                |        app_Acc = ref_Acc
                |        app_Time = ref_Time
                |        app_Radius = ref_Radius
                |    # Pattern   
                |    if DR_pattern_On == True:
                |        #if Approach_Setting_Flag == True:
                |            #tp_log("Approach distances in skill property are ignored!")
                |        patternIndex = PatternCount 
                |        app_ret_frame = DR_TOOL
                |        res_Pallet = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
                |        ref_Pos = res_Pallet[0]
                |        app_Pose = res_Pallet[1]
                |        ret_Pose = res_Pallet[2]
                |        #tp_log("ref_Pos = {0}".format(ref_Pos))
                |        ref_Time = 0 # Reference Pose
                |        ref_Radius = 0 # Reference Pose
                |        ref_Frame = DR_ref_frame  # Reference Pose 
                |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
                |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
                |        # End skill Setting
                |        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)
                |    #else: 
                |        #tp_log("Pattern Count is ignored!")
                |    # End skill Setting
                |    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)
                |    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) 
                |    prev_ref_Radius = ref_Radius
                |    prev_ref_Mod = ref_Mod
                |    # Exception
                |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
                |        if ref_Radius > 0: 
                |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |        if ref_Mod == DR_MV_MOD_REL:
                |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |    else:
                |        # Approach Motion Setting
                |        if Approach_Setting_Flag == True: 
                |            if DR_pattern_On == True:
                |                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |            else: 
                |                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                |        # Task  
                |        MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |        Run() 
                |        wait(tool_wait_Time)  
                |        
                """.trimMargin(),
        ),
    ),
)
/**
 * Maps skill_name to name, skill_desc to nameCode and viewOnly to visible. The tree calls it with
 * an empty skill_name, a null skill_desc and viewOnly false, so the root is built with visible
 * false. The function components also pass false, while every input component passes true.
 */
private fun Main(id: java.util.UUID, skill_name: String, skill_desc: String?, viewOnly: Boolean) = dra.dsl.skill.Main(id = id, name = skill_name, nameCode = skill_desc, visible = viewOnly)
/**
 * Maps l10n to name, default to nameCode, viewOnly to visible and itemID to variableName. The
 * Gluing_Start ArgumentModel for TCP_Name reads the Tool selection's itemID, wciGluing, together
 * with that selection's id. The script passes it to set_tcp only when TCP_Setting_Flag is true.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, l10n: String, default: String?, viewOnly: Boolean, itemID: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = l10n, nameCode = default, visible = viewOnly, variableName = itemID)
/**
 * Takes only an id and fills in the rest itself: an empty name, a null nameCode, visible true and
 * an empty groups map. The Reference Pose Movel reaches this Position as a skillTreeOf child, not
 * as an argument here.
 */
private fun Position(id: java.util.UUID) = dra.dsl.skill.Position(id = id, name = "", nameCode = null, visible = true, groups = mapOf())
/**
 * Maps l10n to name and viewOnly to visible, and maps the eight ref_* strings to pos, vel, acc,
 * time, radius, ref, mod and ra, in that order. simpleType is fixed at false, and nameCode and the
 * five trailing fields are null. The script replaces ref_Vel and ref_Acc with task_Vel and the
 * scaled task_Acc. When DR_pattern_On is true, it also sets ref_Time and ref_Radius to 0,
 * ref_Frame to DR_ref_frame, ref_Reactive to DR_MV_RA_DUPLICATE and ref_Mod to DR_MV_MOD_ABS.
 */
private fun Movel(id: java.util.UUID, l10n: String, viewOnly: Boolean, ref_Pos_Temp: String?, ref_Vel: String?, ref_Acc: String?, ref_Time: String?, ref_Radius: String?, ref_Frame: String?, ref_Mod: String?, ref_Reactive: String?) = dra.dsl.skill.Movel(id = id, name = l10n, nameCode = null, visible = viewOnly, simpleType = false, pos = ref_Pos_Temp, vel = ref_Vel, acc = ref_Acc, time = ref_Time, radius = ref_Radius, ref = ref_Frame, mod = ref_Mod, ra = ref_Reactive, operatingMode = null, positionSetPosj = null, positionSetPosx = null, positionSetSolutionSpace = null, chuckAlign = null)
/**
 * Maps l10n to name, viewOnly to visible, type to types and value to assign, with nameCode null.
 * The script passes vision_Job, together with ref_Pos_prev, to vision_OffsetPos. ref_Pos_prev is
 * None when ref_Pos_Temp is None; otherwise it is ref_Pos_Temp plus a zero offset.
 */
private fun VisionVariable(id: java.util.UUID, l10n: String, viewOnly: Boolean, type: List<dra.dsl.skill.VisionVariableType>, value: String?) = dra.dsl.skill.VisionVariable(id = id, name = l10n, nameCode = null, visible = viewOnly, types = type, assign = value)
/**
 * Maps l10n to name and viewOnly to visible, with nameCode null. It binds no variable of its own;
 * the Task Setting and Tool Setting groups receive their inputs as skillTreeOf children of this
 * component.
 */
private fun AdvancedOptions(id: java.util.UUID, l10n: String, viewOnly: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = l10n, nameCode = null, visible = viewOnly)
/**
 * Maps value to valueAssignName. The tree names the value Repeat_Condition, and Gluing_Start's
 * PatternCount argument takes that variable, so inside the script PatternCount holds the
 * Repeat_Condition value. The script uses it only when DR_pattern_On is true: it becomes the index
 * passed to getPatternPose and is stored in prev_PatternCount.
 */
private fun RepeatValue(id: java.util.UUID, l10n: String, viewOnly: Boolean, value: String?) = dra.dsl.skill.RepeatValue(id = id, name = l10n, nameCode = null, visible = viewOnly, valueAssignName = value)
/**
 * Maps l10n to name, l10nCode to labelCode, default to defaultValue and value to valueAssignName,
 * with nameCode null. userInputType and userInputTypeUnit default to null. The Approach Distance
 * call omits both, so that input gets no validator and no unit, and its text, such as [0, 0,
 * -100], reaches the script as given. Range limits come from DoubleRange. For example, Task
 * Acceleration allows 0.001 to 20, which the script multiplies by 1000 to give 1 to 20000.
 */
private fun InputInline(id: java.util.UUID, l10n: String, viewOnly: Boolean, l10nCode: dra.common.view.NameCode, default: String?, value: String?, userInputType: dra.dsl.skill.UserInputType? = null, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit? = null) = dra.dsl.skill.InputInline(id = id, name = l10n, nameCode = null, visible = viewOnly, labelCode = l10nCode, defaultValue = default, valueAssignName = value, type = userInputType, unit = userInputTypeUnit)
/**
 * Maps l10n to name, l10nCode to labelCode, default to defaultValue and value to valueAssignName.
 * The tree's only toggle, Set TCP, defaults to true and binds TCP_Setting_Flag. When that flag is
 * true, the script calls set_tcp before it computes any pose.
 */
private fun ToggleButton(id: java.util.UUID, l10n: String, viewOnly: Boolean, l10nCode: dra.common.view.NameCode, default: Boolean, value: String?) = dra.dsl.skill.ToggleButton(id = id, name = l10n, nameCode = null, visible = viewOnly, labelCode = l10nCode, defaultValue = default, valueAssignName = value)
/**
 * Maps header_name to nameCode, value to variableName and default to isChecked, while l10n goes to
 * name and is empty in the tree. When Approach_Setting_Flag is false, the script sets app_Dist to
 * [0, 0, 0], copies ref_Vel, ref_Acc, ref_Time and ref_Radius into the app_* values, and makes no
 * approach move. When the flag is true, the script moves to the pattern's app_Pose if
 * DR_pattern_On is true, and otherwise calls AppRet_Motion.
 */
private fun AccordionToggleComponent(id: java.util.UUID, l10n: String, header_name: String?, viewOnly: Boolean, value: String?, default: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = l10n, nameCode = header_name, visible = viewOnly, variableName = value, isChecked = default)
/**
 * Maps fullText to message, with nameCode null. The text is the only child of the approach group
 * that binds no variable, and no ArgumentModel refers to its id.
 */
private fun LongText(id: java.util.UUID, l10n: String, viewOnly: Boolean, fullText: String?) = dra.dsl.skill.LongText(id = id, name = l10n, nameCode = null, visible = viewOnly, message = fullText)
/**
 * Maps l10n to name and passes value through; value is typed Any, and the tree passes strings such
 * as DR_BASE and 0.5. The l10n strings match the names in the script's global statement. The
 * script assigns four of them on every run before the exception check, and assigns
 * prev_PatternCount only when DR_pattern_On is true.
 */
private fun GlobalVariableComponent(id: java.util.UUID, l10n: String, viewOnly: Boolean, value: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = l10n, nameCode = null, visible = viewOnly, value = value)
/**
 * Maps l10n to name, parentPathId to funPrimaryKey, arguments to argumentList, realupper to
 * outputName and body to drl, with nameCode null. body defaults to null, and only the Gluing_Start
 * call supplies one; the other five calls give a realupper, such as res_Move, and no body.
 * Gluing_Start's ArgumentModels name those five by l10n and id. The script therefore receives them
 * as the callable arguments MoveFn, AppRet_Motion, CaloffsetPos, getPatternPose and
 * vision_OffsetPos.
 */
private fun FunctionComponent(id: java.util.UUID, l10n: String, viewOnly: Boolean, parentPathId: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, realupper: String?, body: String? = null) = dra.dsl.skill.FunctionComponent(id = id, name = l10n, nameCode = null, visible = viewOnly, funPrimaryKey = parentPathId, argumentList = arguments, outputName = realupper, drl = body)
/**
 * Maps value to variable and uuid to compId; value is typed Any. In the five helper components
 * every value is the string None with a null uuid. In Gluing_Start each value is a variable name
 * paired with the id of the component that declares it; for example, TCP_Name takes wciGluing with
 * the Tool selection's id.
 */
private fun ArgumentModel(name: String, value: Any, uuid: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = uuid)
