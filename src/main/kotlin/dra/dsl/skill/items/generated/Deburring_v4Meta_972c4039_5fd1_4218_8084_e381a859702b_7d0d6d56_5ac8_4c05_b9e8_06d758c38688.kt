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
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The model list holds the same four models as the other skills, but H_MODEL comes before
 * A_NON_FTS_MODEL. Any check that depends on list order will see this difference.
 */
@SubId("109a5aa0-a1f3-4a0e-8fc6-1e72d1f882b9")
public object Deburring_v4Meta_972c4039_5fd1_4218_8084_e381a859702b_7d0d6d56_5ac8_4c05_b9e8_06d758c38688 :
    SkillMeta(
    primaryKey = (
            UUID.fromString("972c4039-5fd1-4218-8084-e381a859702b") to
            UUID.fromString("7d0d6d56-5ac8-4c05-b9e8-06d758c38688")
            ),
    name = "Deburring_v4",
    nameCode = NameCode("Deburring_v4"),
    iconCode = "deburringStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL,
        RobotModel.A_NON_FTS_MODEL,
    ))

/**
 * The Python body is a raw string passed through trimMargin(), so every line must keep its leading
 * "|" and everything after the bar is real Python indentation; one missing bar or shifted space
 * changes the block structure of Deburring_Start.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("d9dd511e-3be4-4501-ad33-e142ea5959b5"), ""),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0"),
            "Tool",
            "W_TP_00231_01",
            true,
            "wciDeburring"
        ),

        ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("57272905-194c-4248-af1e-11e456ed63e1"),
            "Pattern",
            "W_TP_00544_01",
            true,
            "patternDeburring"
        ),

        ),
    skillTreeOf(
        Position(
            UUID.fromString("670c2465-9058-4a86-ae80-59769b0a4778"),
            isVisible = true
        ),
        skillTreeOf(
            Movel(
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                "Reference Pose",
                isVisible = true,
                ref_Pos_Temp = "ref_Pos_Temp",
                ref_Vel = "ref_Vel",
                ref_Acc = "ref_Acc",
                ref_Time = "ref_Time",
                ref_Radius = "ref_Radius",
                ref_Frame = "ref_Frame",
                ref_Mod = "ref_Mod",
                ref_Reactive = "ref_Reactive",
            )
        )

        ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("7f431f86-8944-45a6-b073-e6ee89e18855"),
            "Task Setting",
            isVisible = true
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("93c246a9-35e9-4265-822f-01162762372c"),
                "One Point Task",
                isVisible = true,
                displayName = NameCode("One Point Task"),
                isChecked = false,
                globalVariableName = "One_Point_Task"
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c"),
                "Hole Depth",
                isVisible = true,
                displayName = NameCode("Hole Depth"),
                defaultValue = "10",
                globalVariableName = "hole_Depth",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("88959dd7-4709-4152-8c9b-c565bc79672a"), 0.0, 200.0))),
                userInputTypeUnit = Defined(MilliMeter)
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6"),
                "Repeat Value",
                isVisible = true,
                displayName = NameCode("Repeat Value"),
                defaultValue = "0",
                globalVariableName = "repeat_Value",
                userInputType = UserInputInteger(listOf(IntRange(UUID.fromString("c91e8802-890c-47a5-af4c-25e52c19f9e9"), 0, 10000))),
                userInputTypeUnit = null
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e"),
                "Repeat Velocity",
                isVisible = true,
                displayName = NameCode("Repeat Velocity"),
                defaultValue = "30",
                globalVariableName = "repeat_Vel",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("5255e172-73cc-4900-a171-ef8481cbff2b"), 0.001, 8000.0))),
                userInputTypeUnit = Defined(MilliMeterPerSecond)
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f"),
                "Repeat Acceleration",
                isVisible = true,
                displayName = NameCode("Repeat Acceleration"),
                defaultValue = "0.03",
                globalVariableName = "repeat_Acc",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("adf8e1d5-3f0b-475b-8c0c-db2174bdda8f"), 0.001, 20.0))),
                userInputTypeUnit = Defined(MeterAccelerationPerSecond)
            ),

            ),
        skillTreeOf(
            RepeatValue(
                UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c"),
                "Repeat Condition",
                isVisible = true,
                globalVariableName = "PatternCount"
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604"),
                "Task Velocity",
                isVisible = true,
                displayName = NameCode("Task Velocity"),
                defaultValue = "100",
                globalVariableName = "task_Vel",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("6c66a689-74b3-4cb1-8167-d7147ae85462"), 0.001, 8000.0))),
                userInputTypeUnit = Defined(MilliMeterPerSecond)
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf"),
                "Task Acceleration",
                isVisible = true,
                displayName = NameCode("Task Acceleration"),
                defaultValue = "0.1",
                globalVariableName = "task_Acc",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("b615fc08-606b-4eb5-8087-f2b62d7f0831"), 0.001, 20.0))),
                userInputTypeUnit = Defined(MeterAccelerationPerSecond)
            ),

            )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("d2e49327-40dd-4d5f-872c-99da0c7240f8"),
            "Tool Setting",
            isVisible = true
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("bb9540bc-264d-49d0-8504-d2539f03bd5a"),
                "Set TCP",
                isVisible = true,
                displayName = NameCode("Set TCP"),
                isChecked = true,
                globalVariableName = "TCP_Setting_Flag"
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958"),
                "Tool Wait Time",
                isVisible = true,
                displayName = NameCode("Tool Wait Time"),
                defaultValue = "0.5",
                globalVariableName = "tool_wait_Time",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("ac93035d-8176-4fb1-b872-1f1ea2ced54b"), 0.0, 10000.0))),
                userInputTypeUnit = Defined(Second)
            ),

            )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac"),
            "",
            isVisible = true,
            globalVariableName = "Approach_Setting_Flag",
            displayName = "Approach Pose Setting",
            defaultValue = true
        ),
        skillTreeOf(
            LongText(
                UUID.fromString("aac13db2-8a4a-4a61-9415-42c833e4dddc"),
                "Description",
                isVisible = true,
                text = "During pattern setting, the approach distance set in the pallet UI is applied."
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
                "Approach Distance [x, y, z]",
                isVisible = true,
                displayName = NameCode("Approach Distance [x, y, z]"),
                defaultValue = "[0, 0, -100]",
                globalVariableName = "app_Dist",
                userInputType = null,
                userInputTypeUnit = Custom(NameCode(""))
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f"),
                "Velocity for Approach Pose",
                isVisible = true,
                displayName = NameCode("Velocity for Approach Pose"),
                defaultValue = "250",
                globalVariableName = "app_Vel",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("0c47f872-52a2-44ee-9b2d-86c30a188f75"), 0.001, 8000.0))),
                userInputTypeUnit = Defined(MilliMeterPerSecond)
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda"),
                "Acceleration for Approach Pose",
                isVisible = true,
                displayName = NameCode("Acceleration for Approach Pose"),
                defaultValue = "0.25",
                globalVariableName = "app_Acc",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("bb95e128-da7b-4ea3-9d6b-a02a18a944ba"), 0.001, 20.0))),
                userInputTypeUnit = Defined(MeterAccelerationPerSecond)
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6"),
                "Motion Time for Approach Pose",
                isVisible = true,
                displayName = NameCode("Motion Time for Approach Pose"),
                defaultValue = "0",
                globalVariableName = "app_Time",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("64c57cc6-9d16-42ac-bc28-5cfab562c0fd"), 0.0, 10000.0))),
                userInputTypeUnit = Defined(Second)
            ),

            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e"),
                "Blending Radius to Approach Pose",
                isVisible = true,
                displayName = NameCode("Blending Radius to Approach Pose"),
                defaultValue = "0",
                globalVariableName = "app_Radius",
                userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("e191b506-ca60-4274-9283-3ed8346affd6"), 0.0, 10000.0))),
                userInputTypeUnit = Defined(MilliMeter)
            ),

            )
    ),
    skillTreeOf(
        ConditionVisible(
            UUID.fromString("9ef896a7-0583-47cf-b2c8-c117d5a8b39e"),
            "",
            isVisible = true,
            robotModel = RobotModel.A_NON_FTS_MODEL,
            supported = true,
            isCollaborative = false
        ),
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("8f456c49-a885-4526-98cb-4b5f5372cbc9"),
                "Compliance Control",
                isVisible = true
            ),
            skillTreeOf(
                Compliance(
                    UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f"),
                    "Compliance Control Setting",
                    isVisible = true,
                    globalVariableName = "ComplianceControl",
                    userInputName = "user_Stx",
                    isChecked = true,
                    userCompliance = "3000",
                    cComplianceTranslation = "3000",
                    userATranslation = "900",
                    userATransRotation = "200",
                    cAngularRatio = "200",
                    userAngularRotation = "200"
                ),

                )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87"),
                "",
                isVisible = true,
                globalVariableName = "ForceControl",
                displayName = "Force Control Setting",
                defaultValue = false
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614"),
                    "Task Direction",
                    isVisible = true,
                    displayName = NameCode("Task Direction"),
                    id = UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
                    options = listOf(RadioGroupOption(
                        UUID.fromString("d47b6e31-9e2c-42cf-8e5a-52027ae0b8a8"),
                        NameCode("X"),
                        "DR_AXIS_X"
                    ), RadioGroupOption(
                        UUID.fromString("5d75d7d6-729c-4361-8334-f700e9c811fa"),
                        NameCode("Y"),
                        "DR_AXIS_Y"
                    ), RadioGroupOption(
                        UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
                        NameCode("Z"),
                        "DR_AXIS_Z"
                    ),),
                    isChecked = true,
                    globalVariableName = "task_Dir"
                ),

                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016"),
                    "Contact Margin",
                    isVisible = true,
                    displayName = NameCode("Contact Margin"),
                    defaultValue = "2",
                    globalVariableName = "tolerance",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("a32015a4-32d5-4b07-bba3-dedf61b80984"), 0.0, 100.0))),
                    userInputTypeUnit = Defined(MilliMeter)
                ),

                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc"),
                    "Desired Force",
                    isVisible = true,
                    displayName = NameCode("Desired Force"),
                    defaultValue = "12",
                    globalVariableName = "desired_Force",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("1bd5ada5-c198-4d8d-9c58-5fa397113232"), -1200.0, 1200.0))),
                    userInputTypeUnit = Defined(Force)
                ),

                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b"),
                    "Contact Force",
                    isVisible = true,
                    displayName = NameCode("Contact Force"),
                    defaultValue = "10",
                    globalVariableName = "contact_Force",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("b4806375-f063-4c7a-a01a-16f5a2defc29"), 0.0, 1200.0))),
                    userInputTypeUnit = Defined(Force)
                ),

                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56"),
                    "Timeout",
                    isVisible = true,
                    displayName = NameCode("Timeout"),
                    defaultValue = "10",
                    globalVariableName = "Timeout",
                    userInputType = UserInputDouble(listOf(DoubleRange(UUID.fromString("e324dc79-7927-4100-9471-55b5ecb6875a"), 0.0, 10000.0))),
                    userInputTypeUnit = Defined(Second)
                ),

                )
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("71c14ff0-72b5-4a52-beab-cedf6102d0e1"),
            "prev_Coordinate",
            isVisible = true,
            globalVariableName = "DR_BASE"
        ),

        ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("0e76b953-8318-446c-85e8-a60ed7a9cbcd"),
            "prev_tool_wait_Time",
            isVisible = true,
            globalVariableName = "0.5"
        ),

        ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("502a9d00-5a3d-44c4-9f1c-eb17b4046c80"),
            "prev_PatternCount",
            isVisible = true,
            globalVariableName = "0"
        ),

        ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("3944770e-6a0e-4ee8-a325-6599593f3fb9"),
            "prev_one_point_Task",
            isVisible = true,
            globalVariableName = "None"
        ),

        ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("c52c3d51-e7d5-45ff-9717-37e89b2eba7f"),
            "prev_ref_Radius",
            isVisible = true,
            globalVariableName = "0"
        ),

        ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("061f1a69-c53f-4108-a426-44176a22a8ec"),
            "prev_ref_Mod",
            isVisible = true,
            globalVariableName = "DR_MV_MOD_ABS"
        ),

        ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd"),
            functionName = "CaloffsetPos",
            isVisible = false,
            originUUID = Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            argumentModels = listOf(ArgumentModel(
                "ref_Pos",
                "ref_Pos_Temp",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "offset_Dist",
                "app_Dist",
                UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
            ), ArgumentModel("offset_Frame", "DR_TOOL"), ArgumentModel(
                "ref_Frame",
                "ref_Frame",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ),),
            globalVariableName = "pos_Trans"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("2e0fb09e-def2-453b-91c7-a9bdd8bba3c0"),
            functionName = "MoveFn",
            isVisible = false,
            originUUID = Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            argumentModels = listOf(ArgumentModel("mType", "\"movel\""), ArgumentModel(
                "ref_Pos",
                "ref_Pos_Temp",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Vel",
                "ref_Vel",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Acc",
                "ref_Acc",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Time",
                "ref_Time",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Radius",
                "ref_Radius",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Frame",
                "ref_Frame",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Mod",
                "ref_Mod",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Reactive",
                "ref_Reactive",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel("ref_Apptype", "None"), ArgumentModel("ref_Sol", "None"), ArgumentModel("sync_Mode", "\"sync\""),),
            globalVariableName = "res_Move"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("3502d8a3-065b-40ee-a130-499533a675fc"),
            functionName = "AppRet_Motion",
            isVisible = false,
            originUUID = Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            argumentModels = listOf(ArgumentModel(
                "app_ret_Dist",
                "app_Dist",
                UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
            ), ArgumentModel(
                "ref_Pos",
                "ref_Pos_Temp",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "AppRet_Vel",
                "app_Vel",
                UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f")
            ), ArgumentModel(
                "AppRet_Acc",
                "app_Acc",
                UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda")
            ), ArgumentModel(
                "AppRet_Time",
                "app_Time",
                UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6")
            ), ArgumentModel(
                "AppRet_Radius",
                "app_Radius",
                UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e")
            ), ArgumentModel(
                "ref_Frame",
                "ref_Frame",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Mod",
                "ref_Mod",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Reactive",
                "ref_Reactive",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "CaloffsetPos",
                "CaloffsetPos",
                UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd")
            ), ArgumentModel(
                "MoveFn",
                "MoveFn",
                UUID.fromString("2e0fb09e-def2-453b-91c7-a9bdd8bba3c0")
            ),),
            globalVariableName = "res_AppRet"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("35a6ba3a-5600-4220-9296-2c4c38f003fc"),
            functionName = "checkContact_ByForce",
            isVisible = false,
            originUUID = Pair(UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")),
            argumentModels = listOf(ArgumentModel("start_Pos", "None"), ArgumentModel("ref_Frame", "None"), ArgumentModel("task_Dir", "None"), ArgumentModel("desired_Force", "None"), ArgumentModel("contact_Force", "None"), ArgumentModel("max_Dist", "None"), ArgumentModel("target_Pos", "None"), ArgumentModel("Timeout", "None"),),
            globalVariableName = "res_Check"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("a19f74ab-dbfd-4aed-9194-3ea6de2ae190"),
            functionName = "Deburring_Start",
            isVisible = false,
            originUUID = Pair(UUID.fromString("7e52e45b-b25b-48d6-9bc0-0653641ef3a6"), UUID.fromString("d6a6410f-4e2a-495f-844b-9d21bd463de2")),
            argumentModels = listOf(ArgumentModel(
                "ref_Pos_Temp",
                "ref_Pos_Temp",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Vel",
                "ref_Vel",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Acc",
                "ref_Acc",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Time",
                "ref_Time",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Radius",
                "ref_Radius",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Frame",
                "ref_Frame",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Reactive",
                "ref_Reactive",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "ref_Mod",
                "ref_Mod",
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
            ), ArgumentModel(
                "PatternCount",
                "PatternCount",
                UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c")
            ), ArgumentModel(
                "One_Point_Task",
                "One_Point_Task",
                UUID.fromString("93c246a9-35e9-4265-822f-01162762372c")
            ), ArgumentModel(
                "hole_Depth",
                "hole_Depth",
                UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c")
            ), ArgumentModel(
                "repeat_Value",
                "repeat_Value",
                UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6")
            ), ArgumentModel(
                "repeat_Vel",
                "repeat_Vel",
                UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e")
            ), ArgumentModel(
                "repeat_Acc",
                "repeat_Acc",
                UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f")
            ), ArgumentModel(
                "tool_wait_Time",
                "tool_wait_Time",
                UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958")
            ), ArgumentModel(
                "Approach_Setting_Flag",
                "Approach_Setting_Flag",
                UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac")
            ), ArgumentModel(
                "app_Dist",
                "app_Dist",
                UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
            ), ArgumentModel(
                "app_Vel",
                "app_Vel",
                UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f")
            ), ArgumentModel(
                "app_Acc",
                "app_Acc",
                UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda")
            ), ArgumentModel(
                "app_Time",
                "app_Time",
                UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6")
            ), ArgumentModel(
                "app_Radius",
                "app_Radius",
                UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e")
            ), ArgumentModel(
                "ComplianceControl",
                "ComplianceControl",
                UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")
            ), ArgumentModel(
                "user_Stx",
                "user_Stx",
                UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")
            ), ArgumentModel(
                "ForceControl",
                "ForceControl",
                UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87")
            ), ArgumentModel(
                "task_Dir",
                "task_Dir",
                UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614")
            ), ArgumentModel(
                "tolerance",
                "tolerance",
                UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016")
            ), ArgumentModel(
                "desired_Force",
                "desired_Force",
                UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc")
            ), ArgumentModel(
                "Timeout",
                "Timeout",
                UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56")
            ), ArgumentModel(
                "MoveFn",
                "MoveFn",
                UUID.fromString("2e0fb09e-def2-453b-91c7-a9bdd8bba3c0")
            ), ArgumentModel(
                "AppRet_Motion",
                "AppRet_Motion",
                UUID.fromString("3502d8a3-065b-40ee-a130-499533a675fc")
            ), ArgumentModel(
                "CaloffsetPos",
                "CaloffsetPos",
                UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd")
            ), ArgumentModel(
                "checkContactByForce",
                "checkContact_ByForce",
                UUID.fromString("35a6ba3a-5600-4220-9296-2c4c38f003fc")
            ), ArgumentModel(
                "contact_Force",
                "contact_Force",
                UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b")
            ), ArgumentModel(
                "TCP_Setting_Flag",
                "TCP_Setting_Flag",
                UUID.fromString("bb9540bc-264d-49d0-8504-d2539f03bd5a")
            ), ArgumentModel(
                "TCP_Name",
                "wciDeburring",
                UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0")
            ), ArgumentModel(
                "task_Vel",
                "task_Vel",
                UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604")
            ), ArgumentModel(
                "task_Acc",
                "task_Acc",
                UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf")
            ),),
            globalVariableName = "",
            pythonText = """
        |###################################
        |# CopyRight 2021 by ExampleVendor
        |###################################
        |# Deburring Start Skill 
        |# WCI: Tool
        |# WCI Action List: Run(), Stop()
        |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos() checkContactByForce()
        |def Deburring_Start(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,One_Point_Task,hole_Depth,repeat_Value,repeat_Vel,repeat_Acc,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,tool_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,ComplianceControl,user_Stx,ForceControl,task_Dir,tolerance,desired_Force,contact_Force,Timeout,MoveFn,AppRet_Motion,CaloffsetPos,checkContactByForce):
        |    ##################
        |    # Initial setting
        |    # Global Variable List
        |    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_one_point_Task, prev_ref_Radius, prev_ref_Mod
        |    # TCP Select
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Change Acc. Unit (m/s^2 --> mm/s^2)
        |    repeat_Acc = repeat_Acc*1000
        |    task_Acc = task_Acc*1000
        |    app_Acc = app_Acc*1000
        |    # Pose variable setting
        |    ref_Offset = [0, 0, 0]
        |    if ref_Pos_Temp != None:
        |        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
        |    else: 
        |        ref_Pos = None
        |    #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value 
        |    # Motion variable setting
        |    mType = "movel" 
        |    sync_Mode = "sync"
        |    ref_Apptype = None
        |    ref_Sol = None
        |    # Compliance/Force variable setting
        |    task_Frame = DR_TOOL 
        |    rise_Time = 0 
        |    max_Dist = None
        |    # Stop_Pos variable setting
        |    stop_Pos = ref_Pos
        |    # Velocity and Acceleration in the Reference Pose UI are ignored!
        |    ref_Vel = task_Vel
        |    ref_Acc = task_Acc
        |    # Deactivated Approach Motion: Variable setting 
        |    if Approach_Setting_Flag == False:
        |        app_Dist = [0, 0, 0] 
        |        app_Vel = ref_Vel
        |        app_Acc = ref_Acc
        |        app_Time = ref_Time
        |        app_Radius = ref_Radius
        |    # Generate Pattern Pose
        |    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
        |        if DR_pallet_pos2 == None:
        |            DR_pallet_pos2 = DR_pallet_pos1
        |        if DR_pallet_pos3 == None:
        |            DR_pallet_pos3 =  DR_pallet_pos1
        |        if DR_pallet_pos4 == None:
        |            DR_pallet_pos4 = DR_pallet_pos2
        |        # TeachPose
        |        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
        |        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
        |        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
        |        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
        |        # Total count
        |        if DR_direction < 2: # Normal Pallet
        |            total_count = DR_row * DR_column * DR_stack
        |        else: # Rhombus Pallet
        |            total_count = (DR_row * DR_column - int(DR_row/2)) * DR_stack
        |        index = count % total_count 
        |        try : 
        |            idx = DR_modified_index.index(index)
        |            Pallet_Pose = DR_modified_point[idx]
        |        except :
        |            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
        |            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
        |        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
        |        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
        |        return Pallet_Pose, Pallet_posApp, Pallet_posRet
        |    # Pattern
        |    if DR_pattern_On == True:
        |        # Approach distances in skill property are ignored!
        |        patternIndex = PatternCount 
        |        app_ret_frame = DR_TOOL
        |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
        |        #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value 
        |        ref_Time = 0 # Reference Pose
        |        ref_Radius = 0 # Reference Pose
        |        ref_Frame = DR_ref_frame  # Reference Pose 
        |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
        |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
        |        # End skill Setting
        |        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)
        |    # Force Control variable setting 
        |    if ForceControl == True: # Activated Force control
        |        if task_Dir == DR_AXIS_X:
        |            dist_Start = [-tolerance, 0, 0]
        |            dist_End = [tolerance, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            dist_Start = [0, -tolerance, 0]
        |            dist_End = [0, tolerance, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            dist_Start = [0, 0, -tolerance]
        |            dist_End = [0, 0, tolerance]
        |    else: # Deactivated Force control
        |        dist_Start = [0, 0, 0]
        |        dist_End = [0, 0, 0]
        |    # One Point Task option setting -> User Inputs: Hole Depth, Repeat Value, Repeat Velocity and Acceleration are not used!
        |    if One_Point_Task == True:
        |        if task_Dir == DR_AXIS_X:
        |            hole_Depth_Arr = [hole_Depth, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            hole_Depth_Arr = [0, hole_Depth, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            hole_Depth_Arr = [0, 0, hole_Depth]
        |        end_Pos = CaloffsetPos(ref_Pos, hole_Depth_Arr, task_Frame, ref_Frame) # Task end pose
        |    # End skill Setting
        |    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)
        |    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) 
        |    prev_one_point_Task = One_Point_Task # One Point Task Option (GlobalVariable) 
        |    prev_ref_Radius = ref_Radius # Blending Radius (GlobalVariable) 
        |    prev_ref_Mod = ref_Mod # Motion mode (GlobalVariable) 
        |    ###############
        |    # Motion Start
        |    # Exception for using relative motion and blending motion of Reference Pose
        |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        |        if ref_Radius > 0: 
        |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |        if ref_Mod == DR_MV_MOD_REL:
        |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |    else:
        |        if DR_pattern_On == True and One_Point_Task == False:
        |            tp_popup("If the One_Point_Task is not chosen, the Pattern cannot be used!", DR_PM_ALARM)
        |        else:
        |            # Activated Approach Motion
        |            if Approach_Setting_Flag == True: 
        |                if DR_pattern_On == True: # With pattern
        |                    MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                else: # Without pattern 
        |                    AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |            # Compliance/Force Control
        |            if ComplianceControl == "on": # Activated Compliance Control
        |                set_ref_coord(task_Frame) # Change Coordinate: task_Frame
        |                task_compliance_ctrl(stx=user_Stx,time=rise_Time) # Start compliance control 
        |                if ForceControl == True: # Activated Force Control
        |                    if One_Point_Task == True: # Activated One_Point_Task Option
        |                        tp_popup("If the One_Point_Task is chosen, Force Control Should be Off!", DR_PM_ALARM)
        |                    elif One_Point_Task == False: # Dectivated One_Point_Task Option
        |                        start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame) # Force control start pose
        |                        target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame) # Force control end pose
        |                        #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos)) # Check Value 
        |                        # Task
        |                        Run() # WCI Action
        |                        wait(tool_wait_Time)       
        |                        MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                        res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
        |                        #tp_log("res = {0}".format(res)) # Check Value 
        |                        if res == -2 :
        |                            stop(DR_QSTOP) # Stop motion
        |                            Stop() # WCI Action 
        |                            wait(tool_wait_Time)
        |                            tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
        |                        elif res == -1 :
        |                            stop(DR_QSTOP) # Stop motion
        |                            Stop() # WCI Action
        |                            wait(tool_wait_Time)
        |                            tp_popup("No contact occur !", DR_PM_ALARM)
        |                        elif res == 0 : # Contact Checked !
        |                            pass
        |                        else: # res== -3
        |                            release_compliance_ctrl() # Stop compliance control
        |                            stop(DR_SSTOP) # Stop motion
        |                            Stop() # WCI Action 
        |                            wait(tool_wait_Time)
        |                            tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
        |                        stop_Pos, stop_sol = get_current_posx(ref_Frame) # Save current pose
        |                elif ForceControl == False: # Deactivated Force Control
        |                    # Task
        |                    Run() # WCI Action 
        |                    wait(tool_wait_Time)       
        |                    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            elif  ComplianceControl == "off": # Deactivated Compliance Control
        |                if ForceControl == True: # Activated Force Control
        |                    tp_popup("Compliance Control should be activated for Force Control!", DR_PM_ALARM)
        |                elif ForceControl == False: # Deactivated Force Control
        |                    # Task
        |                    Run() # WCI Action 
        |                    wait(tool_wait_Time)
        |                    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    
        |            if One_Point_Task == True: # Activated One_Point_Task Option
        |                for i in range(0,repeat_Value):
        |                    MoveFn(mType, end_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    MoveFn(mType, ref_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)  
        |""".trimMargin()
        ),

        )
)
private fun Position(id: java.util.UUID, isVisible: String) = dra.dsl.skill.Position(id = id, name = isVisible)
private fun Movel(id: java.util.UUID, name: String, isVisible: String?, ref_Pos_Temp: Boolean, ref_Vel: Boolean, ref_Acc: String?, ref_Time: String?, ref_Radius: String?, ref_Frame: String?, ref_Mod: String?, ref_Reactive: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = isVisible, visible = ref_Pos_Temp, simpleType = ref_Vel, pos = ref_Acc, vel = ref_Time, acc = ref_Radius, time = ref_Frame, radius = ref_Mod, ref = ref_Reactive)
private fun AdvancedOptions(id: java.util.UUID, name: String, isVisible: String?) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = isVisible)
private fun ToggleButton(id: java.util.UUID, name: String, isVisible: String?, displayName: Boolean, isChecked: dra.common.view.NameCode, globalVariableName: Boolean) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = isVisible, visible = displayName, labelCode = isChecked, defaultValue = globalVariableName)
private fun InputInline(id: java.util.UUID, name: String, isVisible: String?, displayName: Boolean, defaultValue: dra.common.view.NameCode, globalVariableName: String?, userInputType: String?, userInputTypeUnit: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = isVisible, visible = displayName, labelCode = defaultValue, defaultValue = globalVariableName, valueAssignName = userInputType, type = userInputTypeUnit)
private fun RepeatValue(id: java.util.UUID, name: String, isVisible: String?, globalVariableName: Boolean) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = isVisible, visible = globalVariableName)
private fun AccordionToggleComponent(id: java.util.UUID, name: String, isVisible: String?, globalVariableName: Boolean, displayName: String?, defaultValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = isVisible, visible = globalVariableName, variableName = displayName, isChecked = defaultValue)
private fun LongText(id: java.util.UUID, name: String, isVisible: String?, text: Boolean) = dra.dsl.skill.LongText(id = id, name = name, nameCode = isVisible, visible = text)
private fun ConditionVisible(id: java.util.UUID, name: String, isVisible: String?, robotModel: Boolean, supported: dra.dsl.skill.SkillMeta.RobotModel, isCollaborative: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = isVisible, visible = robotModel, robotModel = supported, isDisabled = isCollaborative)
private fun Compliance(id: java.util.UUID, name: String, isVisible: String?, globalVariableName: Boolean, userInputName: String?, isChecked: String?, userCompliance: String?, cComplianceTranslation: Boolean, userATranslation: String?, userATransRotation: String?, cAngularRatio: String?, userAngularRotation: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = isVisible, visible = globalVariableName, mode = userInputName, stx = isChecked, time = userCompliance, onOff = cComplianceTranslation, pose1 = userATranslation, pose2 = userATransRotation, pose3 = cAngularRatio, pose4 = userAngularRotation)
private fun RadioGroup(uuid: java.util.UUID, name: String, isVisible: Boolean, displayName: dra.common.view.NameCode, id: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isChecked: Boolean, globalVariableName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = null, visible = isVisible, labelCode = displayName, defaultValue = id, options = options, horizontal = isChecked, valueAssignName = globalVariableName)
private fun GlobalVariableComponent(id: java.util.UUID, name: String, isVisible: String?, globalVariableName: Boolean) = dra.dsl.skill.GlobalVariableComponent(id = id, name = name, nameCode = isVisible, visible = globalVariableName)
private fun FunctionComponent(id: java.util.UUID, functionName: String, isVisible: String?, originUUID: Boolean, argumentModels: Pair<java.util.UUID, java.util.UUID>, globalVariableName: List<dra.dsl.skill.ArgumentModel>) = dra.dsl.skill.FunctionComponent(id = id, name = functionName, nameCode = isVisible, visible = originUUID, funPrimaryKey = argumentModels, argumentList = globalVariableName)
