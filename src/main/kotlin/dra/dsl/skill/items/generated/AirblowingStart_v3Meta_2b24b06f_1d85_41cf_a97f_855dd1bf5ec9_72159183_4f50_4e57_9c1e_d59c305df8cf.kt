/*
 * Defines the AirblowingStart_v3 skill as a SkillMeta object. Its skillTree is the tree declared
 * privately in this file and built from nested skillTreeOf calls. Settings nodes publish variable
 * names, and each ArgumentModel of the Airblowing_Start FunctionComponent pairs one such name with
 * the id of the node that publishes it. The Airblowing_Start script sets the TCP and scales
 * accelerations by 1000. It then takes the taught pose through vision_OffsetPos, or a pallet pose
 * from getPatternPose, and stores five prev_* globals. Finally it either shows alarm popups or
 * runs the approach and task moves, calls Run and waits tool_wait_Time.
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
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The value is the package-level tree shared with the other metas here, so an edit to that tree
 * changes each of them. The key UUIDs repeat those in the object name.
 */
@SubId("d0be266c-4e5e-433d-96d4-4e4af9862da4")
object AirblowingStart_v3Meta_2b24b06f_1d85_41cf_a97f_855dd1bf5ec9_72159183_4f50_4e57_9c1e_d59c305df8cf : SkillMeta(
            primaryKey = UUID.fromString("2b24b06f-1d85-41cf-a97f-855dd1bf5ec9") to UUID.fromString("72159183-4f50-4e57-9c1e-d59c305df8cf"),
            name = "AirblowingStart_v3",
            nameCode = NameCode("AirblowingStart_v3"),
            iconCode = "airblow",
            skillTree = tree,
            workcellTypePrimaryKeys = listOf(),
            state = State.Developing,
            robotModel = listOf(
                RobotModel.M_MODEL,
                RobotModel.A_FTS_MODEL,
                RobotModel.A_NON_FTS_MODEL,
                RobotModel.H_MODEL
            )
        )

/**
 * Each argument of Airblowing_Start is tied to another node by its key, which must equal that
 * node's id UUID in this tree. All the ref_* arguments point at the Reference Pose Movel
 * (9d940bab-…), PatternCount at the Repeat Condition node, TCP_Name at the Tool selection (…9900),
 * and MoveFn, AppRet_Motion, CaloffsetPos, getPatternPose and vision_OffsetPos at their own
 * FunctionComponent nodes. Changing any of those ids without updating the matching key breaks the
 * link.
 */
private val tree = skillTreeOf(
    Main(id = UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"), caption = "", null, enabled = false),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
            caption = "Tool",
            value = "W_TP_00231_01",
            enabled = true,
            identifier = "wciAirblowing"
        )
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
            caption = "Pattern",
            value = "W_TP_00544_01",
            enabled = true,
            identifier = "patternAirblowing"
        )
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
            caption = "",
            enabled = true,
            temporaryVariable = null,
            value = emptyMap()
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                caption = "Reference Pose",
                name = null,
                enabled = true,
                blocking = false,
                temporaryVarPos = "ref_Pos_Temp",
                temporaryVarSpeed = "ref_Vel",
                temporaryVarAcceleration = "ref_Acc",
                temporaryVarTime = "ref_Time",
                temporaryVarRadius = "ref_Radius",
                temporaryVarRefCoord = "ref_Frame",
                temporaryVarMode = "ref_Mod",
                temporaryVarReactiveCollision = "ref_Reactive",
                referenceCoordinate = null,
                speedValue = null,
                accelerationValue = null,
                timeValue = null,
                radiusValue = null
            )
        )
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("7cb92b05-c525-46d8-bb3a-08f06f94401d"),
            caption = "Vision Offset",
            null,
            enabled = true,
            variableTypes = listOf(VisionVariableType.Position),
            variableName = "vision_Job"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("23d43867-7e90-4b6e-ac52-ccc12b7f8f6d"),
            caption = "Task Setting",
            null,
            enabled = true
        ),
        skillTreeOf(
            RepeatValue(
                id = UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7"),
                caption = "Repeat Condition",
                null,
                enabled = true,
                key = "Repeat_Condition"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1"),
                caption = "Task Velocity",
                null,
                enabled = true,
                name = NameCode("Task Velocity"),
                value = "100",
                identifier = "task_Vel",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("f69c83dd-3c88-42ff-8a3e-713f2c533edf"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                units = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516"),
                caption = "Task Acceleration",
                null,
                enabled = true,
                name = NameCode("Task Acceleration"),
                value = "0.1",
                identifier = "task_Acc",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("880daf1f-b9f3-4096-954e-57c9b6f35d31"),
                            min = 0.001,
                            max = 20.0
                        )
                    )
                ),
                units = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"),
            caption = "Tool Setting",
            null,
            enabled = true
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef"),
                caption = "Set TCP",
                null,
                enabled = true,
                name = NameCode("Set TCP"),
                checked = true,
                identifier = "TCP_Setting_Flag"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                caption = "Tool Wait Time",
                null,
                enabled = true,
                name = NameCode("Tool Wait Time"),
                value = "0.5",
                identifier = "tool_wait_Time",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                units = UserInputTypeUnit.Defined(Second)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
            caption = "",
            enabled = true,
            value = "Approach Pose Setting",
            identifier = "Approach_Setting_Flag",
            checked = true
        ),
        skillTreeOf(
            LongText(
                id = UUID.fromString("3a95f394-eac0-4ac8-9dec-75f4d51247ce"),
                caption = "Description",
                null,
                enabled = true,
                text = "During pattern setting, the approach distance set in the pallet UI is applied."
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                caption = "Approach Distance [x, y, z]",
                null,
                enabled = true,
                name = NameCode("Approach Distance [x, y, z]"),
                value = "[0, 0, -100]",
                identifier = "app_Dist",
                type = null,
                units = null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                caption = "Velocity for Approach Pose",
                null,
                enabled = true,
                name = NameCode("Velocity for Approach Pose"),
                value = "250",
                identifier = "app_Vel",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                units = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                caption = "Acceleration for Approach Pose",
                null,
                enabled = true,
                name = NameCode("Acceleration for Approach Pose"),
                value = "0.25",
                identifier = "app_Acc",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),
                            min = 0.001,
                            max = 20.0
                        )
                    )
                ),
                units = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                caption = "Motion Time for Approach Pose",
                null,
                enabled = true,
                name = NameCode("Motion Time for Approach Pose"),
                value = "0",
                identifier = "app_Time",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                units = UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                caption = "Blending radius for Approach Pose",
                null,
                enabled = true,
                name = NameCode("Blending radius for Approach Pose"),
                value = "0",
                identifier = "app_Radius",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),
                            min = 0.0,
                            max = 1000.0
                        )
                    )
                ),
                units = UserInputTypeUnit.Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("09849bc5-2406-49bf-8160-be7149e5555d"),
            caption = "prev_Coordinate",
            null,
            enabled = true,
            value = "DR_BASE"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
            caption = "prev_tool_wait_Time",
            null,
            enabled = true,
            value = "0.5"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
            caption = "prev_PatternCount",
            null,
            enabled = true,
            value = "0"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("45784387-26ba-43e1-97b6-0dcb6a64957a"),
            caption = "prev_ref_Radius",
            null,
            enabled = true,
            value = "0"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("cd3c3739-0e73-4248-ac3f-42248ecf40d8"),
            caption = "prev_ref_Mod",
            null,
            enabled = true,
            value = "DR_MV_MOD_ABS"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
            caption = "CaloffsetPos",
            name = null,
            enabled = false,
            key = Pair(
                UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
            ),
            argument = listOf(
                ArgumentModel(
                    name = "ref_Pos",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "offset_Dist", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "offset_Frame",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Frame", defaultValue = "None", key = null)
            ),
            result = "pos_Trans",
            dependentKey = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78"),
            caption = "MoveFn",
            name = null,
            enabled = false,
            key = Pair(
                UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
            ),
            argument = listOf(
                ArgumentModel(name = "mType", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "ref_Pos",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Vel", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "ref_Acc",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Time", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "ref_Radius",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Frame", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "ref_Mod",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Reactive", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "ref_Apptype",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Sol", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "sync_Mode",
                    defaultValue = "None",
                    key = null
                )
            ),
            result = "res_Move",
            dependentKey = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7"),
            caption = "AppRet_Motion",
            name = null,
            enabled = false,
            key = Pair(
                UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
            ),
            argument = listOf(
                ArgumentModel(
                    name = "app_ret_Dist",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Pos", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "AppRet_Vel",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "AppRet_Acc", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "AppRet_Time",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(
                    name = "AppRet_Radius",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Frame", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "ref_Mod",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "ref_Reactive", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "CaloffsetPos",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "MoveFn", defaultValue = "None", key = null)
            ),
            result = "res_AppRet",
            dependentKey = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("3fee7637-5c9e-4811-b296-101cec8d272e"),
            caption = "getPatternPose",
            name = null,
            enabled = false,
            key = Pair(
                UUID.fromString("1b06460a-1db2-4e0d-8a85-35cf2f9c574c"),
                UUID.fromString("c652aab8-0295-40ad-810d-c868cb1ebe8e")
            ),
            argument = listOf(
                ArgumentModel(name = "count", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_ref_frame",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_pallet_pos1", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_pallet_pos2",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_pallet_pos3", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_pallet_pos4",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_direction", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_row",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_column", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_stack",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_thickness", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_point_offset",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_modified_index", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_modified_point",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_distApp", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "DR_distRet",
                    defaultValue = "None",
                    key = null
                ),
                ArgumentModel(name = "DR_app_ret_frame", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "CaloffsetPos",
                    defaultValue = "None",
                    key = null
                )
            ),
            result = "res_Pallet",
            dependentKey = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("54c978b0-0992-4ce5-b1b5-da9ce63cf8d1"),
            caption = "vision_OffsetPos",
            name = null,
            enabled = false,
            key = Pair(
                UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"),
                UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")
            ),
            argument = listOf(
                ArgumentModel(name = "ref_Pos", defaultValue = "None", key = null),
                ArgumentModel(
                    name = "vision_Job",
                    defaultValue = "None",
                    key = null
                )
            ),
            result = "res_Vision",
            dependentKey = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
            caption = "Airblowing_Start",
            name = null,
            enabled = false,
            key = Pair(
                UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"),
                UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5")
            ),
            argument = listOf(
                ArgumentModel(
                    name = "ref_Pos_Temp",
                    defaultValue = "ref_Pos_Temp",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    defaultValue = "ref_Vel",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    defaultValue = "ref_Acc",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Time",
                    defaultValue = "ref_Time",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    defaultValue = "ref_Radius",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    defaultValue = "ref_Frame",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    defaultValue = "ref_Reactive",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    defaultValue = "ref_Mod",
                    key = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "PatternCount",
                    defaultValue = "Repeat_Condition",
                    key = UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7")
                ),
                ArgumentModel(
                    name = "TCP_Setting_Flag",
                    defaultValue = "TCP_Setting_Flag",
                    key = UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef")
                ),
                ArgumentModel(
                    name = "tool_wait_Time",
                    defaultValue = "tool_wait_Time",
                    key = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838")
                ),
                ArgumentModel(
                    name = "Approach_Setting_Flag",
                    defaultValue = "Approach_Setting_Flag",
                    key = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683")
                ),
                ArgumentModel(
                    name = "app_Dist",
                    defaultValue = "app_Dist",
                    key = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                ),
                ArgumentModel(
                    name = "app_Vel",
                    defaultValue = "app_Vel",
                    key = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                ),
                ArgumentModel(
                    name = "app_Acc",
                    defaultValue = "app_Acc",
                    key = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                ),
                ArgumentModel(
                    name = "app_Time",
                    defaultValue = "app_Time",
                    key = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                ),
                ArgumentModel(
                    name = "app_Radius",
                    defaultValue = "app_Radius",
                    key = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                ),
                ArgumentModel(
                    name = "MoveFn",
                    defaultValue = "MoveFn",
                    key = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78")
                ),
                ArgumentModel(
                    name = "AppRet_Motion",
                    defaultValue = "AppRet_Motion",
                    key = UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7")
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    defaultValue = "CaloffsetPos",
                    key = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                ),
                ArgumentModel(
                    name = "TCP_Name",
                    defaultValue = "wciAirblowing",
                    key = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900")
                ),
                ArgumentModel(
                    name = "task_Vel",
                    defaultValue = "task_Vel",
                    key = UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1")
                ),
                ArgumentModel(
                    name = "task_Acc",
                    defaultValue = "task_Acc",
                    key = UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516")
                ),
                ArgumentModel(
                    name = "vision_Job",
                    defaultValue = "vision_Job",
                    key = UUID.fromString("7cb92b05-c525-46d8-bb3a-08f06f94401d")
                ),
                ArgumentModel(
                    name = "getPatternPose",
                    defaultValue = "getPatternPose",
                    key = UUID.fromString("3fee7637-5c9e-4811-b296-101cec8d272e")
                ),
                ArgumentModel(
                    name = "vision_OffsetPos",
                    defaultValue = "vision_OffsetPos",
                    key = UUID.fromString("54c978b0-0992-4ce5-b1b5-da9ce63cf8d1")
                )
            ),
            result = "",
            dependentKey = """
        |# Airblowing Skill Start
        |# Task Start Skill
        |def Airblowing_Start(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,tool_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,app_Offset,vision_Job,MoveFn,AppRet_Motion,CaloffsetPos,getPatternPose,vision_OffsetPos):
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
        """.trimMargin()
        )
    )
)

/**
 * Builds the root by passing caption on as name, the third positional argument as nameCode and
 * enabled as visible. The root call gives an empty caption, null and enabled = false, so the
 * library Main receives visible = false. Every other node sits under this root as a child subtree,
 * in the order the tree lists them: the two workcell selections, the reference pose, the vision
 * offset, the two settings groups, the approach accordion, the five globals and the six functions.
 */
private fun Main(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = caption, nameCode = nameCode, visible = enabled)
/**
 * Passes caption on as name, value as nameCode, enabled as visible and identifier as variableName.
 * Two nodes use it: Tool publishes wciAirblowing and Pattern publishes patternAirblowing.
 * wciAirblowing is the variable of Airblowing_Start's TCP_Name argument, whose compId is the Tool
 * node's id ending in 9900. The script passes TCP_Name to set_tcp only when TCP_Setting_Flag ==
 * True. No ArgumentModel in this tree carries patternAirblowing or the Pattern node's id.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, caption: String, value: String?, enabled: Boolean, identifier: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = caption, nameCode = value, visible = enabled, variableName = identifier)
/**
 * Passes caption on as name, temporaryVariable as nameCode, enabled as visible and value as
 * groups. The single Position node gives an empty caption, null and an empty map. Its only child
 * subtree is the Reference Pose Movel, and that Movel's id is the compId of all eight ref_*
 * arguments of Airblowing_Start.
 */
private fun Position(id: java.util.UUID, caption: String, temporaryVariable: String?, enabled: Boolean, value: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = caption, nameCode = temporaryVariable, visible = enabled, groups = value)
/**
 * Passes the eight temporaryVar* names on to pos, vel, acc, time, radius, ref, mod and ra,
 * blocking to simpleType and enabled to visible, and fixes chuckAlign to null. The five value
 * parameters land by this mapping as follows: speedValue in appModVal, referenceCoordinate in
 * operatingMode, accelerationValue in positionSetPosj, timeValue in positionSetPosx and
 * radiusValue in positionSetSolutionSpace. The Reference Pose call gives null for all five, so
 * only the name slots carry data. Its pos name ref_Pos_Temp is the pose the script copies into
 * posx with a [0, 0, 0] offset.
 */
private fun Movel(id: java.util.UUID, caption: String, name: String?, enabled: Boolean, blocking: Boolean, temporaryVarPos: String?, temporaryVarSpeed: String?, temporaryVarAcceleration: String?, temporaryVarTime: String?, temporaryVarRadius: String?, temporaryVarRefCoord: String?, temporaryVarMode: String?, temporaryVarReactiveCollision: String?, speedValue: String?, referenceCoordinate: String?, accelerationValue: String?, timeValue: String?, radiusValue: String?) = dra.dsl.skill.Movel(id = id, name = caption, nameCode = name, visible = enabled, simpleType = blocking, pos = temporaryVarPos, vel = temporaryVarSpeed, acc = temporaryVarAcceleration, time = temporaryVarTime, radius = temporaryVarRadius, ref = temporaryVarRefCoord, mod = temporaryVarMode, ra = temporaryVarReactiveCollision, appModVal = speedValue, operatingMode = referenceCoordinate, positionSetPosj = accelerationValue, positionSetPosx = timeValue, positionSetSolutionSpace = radiusValue, chuckAlign = null)
/**
 * Passes caption on as name, the third positional argument as nameCode, enabled as visible,
 * variableTypes as types and variableName as assign. The Vision Offset node offers only
 * VisionVariableType.Position and assigns vision_Job. Airblowing_Start's vision_Job argument reads
 * that name with this node's id 7cb92b05. The script passes vision_Job, together with
 * ref_Pos_prev, to vision_OffsetPos, and the result becomes ref_Pos unless the DR_pattern_On
 * branch replaces it with res_Pallet[0].
 */
private fun VisionVariable(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean, variableTypes: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = caption, nameCode = nameCode, visible = enabled, types = variableTypes, assign = variableName)
/**
 * Passes caption, the third positional argument and enabled on as name, nameCode and visible. It
 * builds only the group node; the group's inputs are the extra subtrees given to skillTreeOf after
 * it. Task Setting holds the repeat condition and the task velocity and acceleration, and Tool
 * Setting holds Set TCP and Tool Wait Time. Each compId in Airblowing_Start names an input node's
 * own id, and none names a group id.
 */
private fun AdvancedOptions(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = caption, nameCode = nameCode, visible = enabled)
/**
 * Passes caption, nameCode and enabled on as name, nameCode and visible, and key as
 * valueAssignName. The Repeat Condition node assigns Repeat_Condition, and Airblowing_Start's
 * PatternCount argument carries that name with this node's id 574c3083. The script reads
 * PatternCount only inside the DR_pattern_On == True branch. There it is the index given to
 * getPatternPose and the new value of prev_PatternCount, so with patterns off the value is passed
 * in but never used.
 */
private fun RepeatValue(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean, key: String?) = dra.dsl.skill.RepeatValue(id = id, name = caption, nameCode = nameCode, visible = enabled, valueAssignName = key)
/**
 * Passes caption, nameCode and enabled on as name, nameCode and visible, name as labelCode, value
 * as defaultValue, identifier as valueAssignName, type as type and units as unit. Defaults are
 * strings that lie inside their DoubleRange bounds, for example task_Vel "100" within 0.001 to
 * 8000. A zero velocity or acceleration falls below the minimum, while a zero time or radius is
 * allowed. The script multiplies task_Acc and app_Acc by 1000, so their defaults 0.1 and 0.25
 * reach MoveFn as 100 and 250. app_Dist passes null type and unit, so its list text carries no
 * range here.
 */
private fun InputInline(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean, name: dra.common.view.NameCode, value: String?, identifier: String?, type: dra.dsl.skill.UserInputType?, units: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = caption, nameCode = nameCode, visible = enabled, labelCode = name, defaultValue = value, valueAssignName = identifier, type = type, unit = units)
/**
 * Passes caption, nameCode and enabled on as name, nameCode and visible, name as labelCode,
 * checked as defaultValue and identifier as valueAssignName. Its single use is Set TCP, checked by
 * default and assigned TCP_Setting_Flag, which Airblowing_Start reads with this node's id
 * eca384c3. The script calls set_tcp(TCP_Name) only when the flag == True; otherwise it makes no
 * set_tcp call at all.
 */
private fun ToggleButton(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean, name: dra.common.view.NameCode, checked: Boolean, identifier: String?) = dra.dsl.skill.ToggleButton(id = id, name = caption, nameCode = nameCode, visible = enabled, labelCode = name, defaultValue = checked, valueAssignName = identifier)
/**
 * Passes caption on as name, value as nameCode, enabled as visible, identifier as variableName and
 * checked as isChecked, so the text Approach Pose Setting travels in nameCode while the caption
 * stays empty. The node assigns Approach_Setting_Flag and is checked by default. When the flag is
 * False, the script sets app_Dist to [0, 0, 0] and copies the task velocity, the scaled
 * acceleration, ref_Time and ref_Radius into the app_* values. When it is True, an approach move
 * runs first: to res_Pallet[1] if DR_pattern_On is True, otherwise through AppRet_Motion with
 * app_Dist around ref_Pos.
 */
private fun AccordionToggleComponent(id: java.util.UUID, caption: String, value: String?, enabled: Boolean, identifier: String?, checked: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = caption, nameCode = value, visible = enabled, variableName = identifier, isChecked = checked)
/**
 * Passes caption on as name, the third positional argument as nameCode, enabled as visible and
 * text as message. The one LongText sits inside the approach accordion. No ArgumentModel refers to
 * its id, and the script matches its note: with DR_pattern_On the approach goes to res_Pallet[1],
 * and app_Dist is not read.
 */
private fun LongText(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean, text: String?) = dra.dsl.skill.LongText(id = id, name = caption, nameCode = nameCode, visible = enabled, message = text)
/**
 * Passes caption on as name, the third positional argument as nameCode, enabled as visible and
 * value as value, which is typed Any but given strings here: "DR_BASE", "0.5", "0", "0" and
 * "DR_MV_MOD_ABS". The five captions are exactly the five names in the script's global statement.
 * The script assigns prev_Coordinate, prev_tool_wait_Time, prev_ref_Radius and prev_ref_Mod before
 * the popup check, so they change even when only a popup follows. prev_PatternCount changes only
 * in the pattern branch.
 */
private fun GlobalVariableComponent(id: java.util.UUID, caption: String, nameCode: String?, enabled: Boolean, value: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = caption, nameCode = nameCode, visible = enabled, value = value)
/**
 * Passes caption on as name, name as nameCode, enabled as visible, key as funPrimaryKey, argument
 * as argumentList, result as outputName and dependentKey as drl. All six function nodes give
 * enabled = false. Five of them give a null drl and list their parameters with defaultValue "None"
 * and null keys; their outputs are pos_Trans, res_Move, res_AppRet, res_Pallet and res_Vision.
 * Only Airblowing_Start carries script text and an empty outputName. Its body calls the other five
 * by their captions, which are also the variables its arguments bind to those nodes' ids.
 */
private fun FunctionComponent(id: java.util.UUID, caption: String, name: String?, enabled: Boolean, key: Pair<java.util.UUID, java.util.UUID>, argument: List<dra.dsl.skill.ArgumentModel>, result: String?, dependentKey: String?) = dra.dsl.skill.FunctionComponent(id = id, name = caption, nameCode = name, visible = enabled, funPrimaryKey = key, argumentList = argument, outputName = result, drl = dependentKey)
/**
 * Passes name on as name, defaultValue as variable and key as compId. In Airblowing_Start the
 * variable is the name published by the node whose id is in compId. For example, ref_Vel points at
 * the Movel whose vel is ref_Vel, and PatternCount carries Repeat_Condition from the Repeat
 * Condition node. The variable need not equal the argument name: TCP_Name carries wciAirblowing.
 * Helper-function arguments give "None" with a null compId, which ties them to no node.
 */
private fun ArgumentModel(name: String, defaultValue: Any, key: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = defaultValue, compId = key)
