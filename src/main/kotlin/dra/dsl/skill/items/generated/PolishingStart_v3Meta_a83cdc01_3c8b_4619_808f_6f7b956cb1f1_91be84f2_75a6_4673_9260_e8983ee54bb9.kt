/*
 * Defines PolishingStart_v3 as a SkillMeta singleton. Its tree holds tool and pattern selection,
 * the reference pose, vision, task, tool, approach, compliance and force controls, six
 * GlobalVariableComponent nodes with initial values, six helper functions and the Python
 * Polishing_Start routine. The routine declares the prev_* names global and assigns five of them,
 * plus prev_PatternCount when patterning, before its popup checks. With One_Point_Task on and
 * ForceControl off, it calls Run(), moves to ref_Pos and then goes repeat_Value times to end_Pos
 * and back. end_Pos lies hole_Depth along task_Dir, so the default 0 makes no trips.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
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
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The robot list has the same four models as Pick_v3 but in another order. listOf keeps that order
 * for anything reading it.
 */
@SubId("de64d74b-4724-4328-8feb-2a0df4ce5394")
object PolishingStart_v3Meta_a83cdc01_3c8b_4619_808f_6f7b956cb1f1_91be84f2_75a6_4673_9260_e8983ee54bb9 : SkillMeta(
    primaryKey = UUID.fromString("a83cdc01-3c8b-4619-808f-6f7b956cb1f1") to UUID.fromString("91be84f2-75a6-4673-9260-e8983ee54bb9"),
    name = "PolishingStart_v3",
    nameCode = NameCode("PolishingStart_v3"),
    iconCode = "polishingStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL
    )
)

/**
 * The script text relies on trimMargin, which removes everything up to and including the first "|"
 * on each line. Python indentation is therefore whatever follows the bar, so every script line
 * must keep its bar and its exact leading spaces, or the block structure of Polishing_Start
 * changes.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("d9dd511e-3be4-4501-ad33-e142ea5959b5"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0"),
            "Tool",
            "W_TP_00231_01",
            true,
            "wciPolishing"
        )
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("57272905-194c-4248-af1e-11e456ed63e1"),
            "Pattern",
            "W_TP_00544_01",
            true,
            "patternPolishing"
        )
    ),
    skillTreeOf(
        Position(UUID.fromString("670c2465-9058-4a86-ae80-59769b0a4778"), "", null, true, emptyMap()),
        skillTreeOf(
            Movel(
                UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                "Reference Pose",
                null,
                true,
                false,
                "ref_Pos_Temp",
                "ref_Vel",
                "ref_Acc",
                "ref_Time",
                "ref_Radius",
                "ref_Frame",
                "ref_Mod",
                "ref_Reactive",
                null,
                null,
                null,
                null,
                null
            )
        )
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("f2265c57-0ed4-40a2-a402-c0d92ca8cc13"),
            "Vision Offset",
            null,
            true,
            listOf(VisionVariableType.Position),
            "vision_Job"
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("7f431f86-8944-45a6-b073-e6ee89e18855"), "Task Setting", null, true),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("93c246a9-35e9-4265-822f-01162762372c"),
                "One Point Task",
                null,
                true,
                NameCode("One Point Task"),
                false,
                "One_Point_Task"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c"),
                "Hole Depth",
                null,
                true,
                NameCode("Hole Depth"),
                "10",
                "hole_Depth",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("8df6095d-d58d-40f7-8e7f-22dd40def263"), 0.0, 200.0))),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6"),
                "Repeat Value",
                null,
                true,
                NameCode("Repeat Value"),
                "0",
                "repeat_Value",
                UserInputType.UserInputInteger(listOf(IntValidator.IntRange(UUID.fromString("c91e8802-890c-47a5-af4c-25e52c19f9e9"), 0, 10000))),
                UserInputTypeUnit.Custom(NameCode(""))
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e"),
                "Repeat Velocity",
                null,
                true,
                NameCode("Repeat Velocity"),
                "30",
                "repeat_Vel",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("ea6860ca-3f9d-4677-9d83-32b4c2b08f9b"), 0.001, 8000.0))),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f"),
                "Repeat Acceleration",
                null,
                true,
                NameCode("Repeat Acceleration"),
                "0.03",
                "repeat_Acc",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("1cc7c3f8-bd84-4d50-bcd0-57fd05edc2fb"), 0.001, 20.0))),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            RepeatValue(
                UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c"),
                "Repeat Condition",
                null,
                true,
                "PatternCount"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604"),
                "Task Velocity",
                null,
                true,
                NameCode("Task Velocity"),
                "100",
                "task_Vel",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("6c66a689-74b3-4cb1-8167-d7147ae85462"), 0.001, 8000.0))),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf"),
                "Task Acceleration",
                null,
                true,
                NameCode("Task Acceleration"),
                "0.1",
                "task_Acc",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("b615fc08-606b-4eb5-8087-f2b62d7f0831"), 0.001, 20.0))),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("d2e49327-40dd-4d5f-872c-99da0c7240f8"), "Tool Setting", null, true),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("78e42782-6c0d-40ae-9376-4b4ce1fc4e93"),
                "Set TCP",
                null,
                true,
                NameCode("Set TCP"),
                true,
                "TCP_Setting_Flag"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958"),
                "Tool Wait Time",
                null,
                true,
                NameCode("Tool Wait Time"),
                "0.5",
                "tool_wait_Time",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("ac93035d-8176-4fb1-b872-1f1ea2ced54b"), 0.0, 10000.0))),
                UserInputTypeUnit.Defined(Second)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac"),
            "",
            "Approach Pose Setting",
            true,
            "Approach_Setting_Flag",
            true
        ),
        skillTreeOf(
            LongText(
                UUID.fromString("89e3257d-b96a-4a62-8e22-e58544220c01"),
                "Description",
                null,
                true,
                "During pattern setting, the approach distance set in the pallet UI is applied."
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
                "Approach Distance [x, y, z]",
                null,
                true,
                NameCode("Approach Distance [x, y, z]"),
                "[0, 0, -100]",
                "app_Dist",
                null,
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f"),
                "Velocity for Approach Pose",
                null,
                true,
                NameCode("Velocity for Approach Pose"),
                "250",
                "app_Vel",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("0c47f872-52a2-44ee-9b2d-86c30a188f75"), 0.001, 8000.0))),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda"),
                "Acceleration for Approach Pose",
                null,
                true,
                NameCode("Acceleration for Approach Pose"),
                "0.25",
                "app_Acc",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("bb95e128-da7b-4ea3-9d6b-a02a18a944ba"), 0.001, 20.0))),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6"),
                "Motion Time for Approach Pose",
                null,
                true,
                NameCode("Motion Time for Approach Pose"),
                "0",
                "app_Time",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("64c57cc6-9d16-42ac-bc28-5cfab562c0fd"), 0.0, 10000.0))),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e"),
                "Blending Radius to Approach Pose",
                null,
                true,
                NameCode("Blending Radius to Approach Pose"),
                "0",
                "app_Radius",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e191b506-ca60-4274-9283-3ed8346affd6"), 0.0, 1000.0))),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        ConditionVisible(
            UUID.fromString("9ef896a7-0583-47cf-b2c8-c117d5a8b39e"),
            "",
            null,
            true,
            RobotModel.A_NON_FTS_MODEL,
            true,
            false
        ),
        skillTreeOf(
            AdvancedOptions(UUID.fromString("8f456c49-a885-4526-98cb-4b5f5372cbc9"), "Compliance Control", null, true),
            skillTreeOf(
                Compliance(
                    UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f"),
                    "Compliance Control Setting",
                    null,
                    true,
                    "ComplianceControl",
                    "user_Stx",
                    null,
                    true,
                    "3000",
                    "3000",
                    "900",
                    "200",
                    "200",
                    "200"
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87"),
                "",
                "Force Control Setting",
                true,
                "ForceControl",
                false
            ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614"),
                    "Task Direction",
                    null,
                    true,
                    NameCode("Task Direction"),
                    UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
                    listOf(
                        RadioGroupOption(UUID.fromString("d47b6e31-9e2c-42cf-8e5a-52027ae0b8a8"), NameCode("X"), "DR_AXIS_X"),
                        RadioGroupOption(UUID.fromString("5d75d7d6-729c-4361-8334-f700e9c811fa"), NameCode("Y"), "DR_AXIS_Y"),
                        RadioGroupOption(UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"), NameCode("Z"), "DR_AXIS_Z")
                    ),
                    true,
                    "task_Dir"
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016"),
                    "Contact Margin",
                    null,
                    true,
                    NameCode("Contact Margin"),
                    "2",
                    "tolerance",
                    UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("a32015a4-32d5-4b07-bba3-dedf61b80984"), 0.0, 100.0))),
                    UserInputTypeUnit.Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc"),
                    "Desired Force",
                    null,
                    true,
                    NameCode("Desired Force"),
                    "12",
                    "desired_Force",
                    UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("1bd5ada5-c198-4d8d-9c58-5fa397113232"), -1200.0, 1200.0))),
                    UserInputTypeUnit.Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b"),
                    "Contact Force",
                    null,
                    true,
                    NameCode("Contact Force"),
                    "10",
                    "contact_Force",
                    UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("b4806375-f063-4c7a-a01a-16f5a2defc29"), 0.0, 1200.0))),
                    UserInputTypeUnit.Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56"),
                    "Timeout",
                    null,
                    true,
                    NameCode("Timeout"),
                    "10",
                    "Timeout",
                    UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e324dc79-7927-4100-9471-55b5ecb6875a"), 0.0, 10000.0))),
                    UserInputTypeUnit.Defined(Second)
                )
            )
        )
    ),
    skillTreeOf(GlobalVariableComponent(UUID.fromString("71c14ff0-72b5-4a52-beab-cedf6102d0e1"), "prev_Coordinate", null, true, "DR_BASE")),
    skillTreeOf(GlobalVariableComponent(UUID.fromString("0e76b953-8318-446c-85e8-a60ed7a9cbcd"), "prev_tool_wait_Time", null, true, "0.5")),
    skillTreeOf(GlobalVariableComponent(UUID.fromString("502a9d00-5a3d-44c4-9f1c-eb17b4046c80"), "prev_PatternCount", null, true, "0")),
    skillTreeOf(GlobalVariableComponent(UUID.fromString("19081dd4-1cad-4888-a9ea-b3392fb048a9"), "prev_one_point_Task", null, true, "None")),
    skillTreeOf(GlobalVariableComponent(UUID.fromString("6f67aa56-6770-4652-a831-b53d7662f6f1"), "prev_ref_Radius", null, true, "0")),
    skillTreeOf(GlobalVariableComponent(UUID.fromString("1e50b03a-bd1f-4e06-8666-d7259a0c57b6"), "prev_ref_Mod", null, true, "DR_MV_MOD_ABS")),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd"),
            "CaloffsetPos",
            null,
            false,
            Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            listOf(
                ArgumentModel("ref_Pos", "None", null),
                ArgumentModel("offset_Dist", "None", null),
                ArgumentModel("offset_Frame", "None", null),
                ArgumentModel("ref_Frame", "None", null)
            ),
            "pos_Trans",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae"),
            "MoveFn",
            null,
            false,
            Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            listOf(
                ArgumentModel("mType", "None", null),
                ArgumentModel("ref_Pos", "None", null),
                ArgumentModel("ref_Vel", "None", null),
                ArgumentModel("ref_Acc", "None", null),
                ArgumentModel("ref_Time", "None", null),
                ArgumentModel("ref_Radius", "None", null),
                ArgumentModel("ref_Frame", "None", null),
                ArgumentModel("ref_Mod", "None", null),
                ArgumentModel("ref_Reactive", "None", null),
                ArgumentModel("ref_Apptype", "None", null),
                ArgumentModel("ref_Sol", "None", null),
                ArgumentModel("sync_Mode", "None", null)
            ),
            "res_Move",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("76834443-5df9-4d1a-b141-79ee93240197"),
            "AppRet_Motion",
            null,
            false,
            Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            listOf(
                ArgumentModel("app_ret_Dist", "None", null),
                ArgumentModel("ref_Pos", "None", null),
                ArgumentModel("AppRet_Vel", "None", null),
                ArgumentModel("AppRet_Acc", "None", null),
                ArgumentModel("AppRet_Time", "None", null),
                ArgumentModel("AppRet_Radius", "None", null),
                ArgumentModel("ref_Frame", "None", null),
                ArgumentModel("ref_Mod", "None", null),
                ArgumentModel("ref_Reactive", "None", null),
                ArgumentModel("CaloffsetPos", "None", null),
                ArgumentModel("MoveFn", "None", null)
            ),
            "res_AppRet",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("e5b30db1-2a17-4270-9ad1-3f635a186a55"),
            "checkContact_ByForce",
            null,
            false,
            Pair(UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")),
            listOf(
                ArgumentModel("start_Pos", "None", null),
                ArgumentModel("ref_Frame", "None", null),
                ArgumentModel("task_Dir", "None", null),
                ArgumentModel("desired_Force", "None", null),
                ArgumentModel("contact_Force", "None", null),
                ArgumentModel("max_Dist", "None", null),
                ArgumentModel("target_Pos", "None", null),
                ArgumentModel("Timeout", "None", null)
            ),
            "res_Check",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("fe116236-e1b7-4056-a7a1-ccd40f2cbe2e"),
            "getPatternPose",
            null,
            false,
            Pair(UUID.fromString("1b06460a-1db2-4e0d-8a85-35cf2f9c574c"), UUID.fromString("c652aab8-0295-40ad-810d-c868cb1ebe8e")),
            listOf(
                ArgumentModel("count", "None", null),
                ArgumentModel("DR_ref_frame", "None", null),
                ArgumentModel("DR_pallet_pos1", "None", null),
                ArgumentModel("DR_pallet_pos2", "None", null),
                ArgumentModel("DR_pallet_pos3", "None", null),
                ArgumentModel("DR_pallet_pos4", "None", null),
                ArgumentModel("DR_direction", "None", null),
                ArgumentModel("DR_row", "None", null),
                ArgumentModel("DR_column", "None", null),
                ArgumentModel("DR_stack", "None", null),
                ArgumentModel("DR_thickness", "None", null),
                ArgumentModel("DR_point_offset", "None", null),
                ArgumentModel("DR_modified_index", "None", null),
                ArgumentModel("DR_modified_point", "None", null),
                ArgumentModel("DR_distApp", "None", null),
                ArgumentModel("DR_distRet", "None", null),
                ArgumentModel("DR_app_ret_frame", "None", null),
                ArgumentModel("CaloffsetPos", "None", null)
            ),
            "res_Pallet",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("6008252f-68ae-4206-a4cf-a9f3fc70b357"),
            "vision_OffsetPos",
            null,
            false,
            Pair(UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"), UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")),
            listOf(
                ArgumentModel("ref_Pos", "None", null),
                ArgumentModel("vision_Job", "None", null)
            ),
            "res_Vision",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("a19f74ab-dbfd-4aed-9194-3ea6de2ae190"),
            "Polishing_Start",
            null,
            false,
            Pair(UUID.fromString("7e52e45b-b25b-48d6-9bc0-0653641ef3a6"), UUID.fromString("d6a6410f-4e2a-495f-844b-9d21bd463de2")),
            listOf(
                ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")),
                ArgumentModel("PatternCount", "PatternCount", UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c")),
                ArgumentModel("One_Point_Task", "One_Point_Task", UUID.fromString("93c246a9-35e9-4265-822f-01162762372c")),
                ArgumentModel("hole_Depth", "hole_Depth", UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c")),
                ArgumentModel("repeat_Value", "repeat_Value", UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6")),
                ArgumentModel("repeat_Vel", "repeat_Vel", UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e")),
                ArgumentModel("repeat_Acc", "repeat_Acc", UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f")),
                ArgumentModel("tool_wait_Time", "tool_wait_Time", UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958")),
                ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac")),
                ArgumentModel("app_Dist", "app_Dist", UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")),
                ArgumentModel("app_Vel", "app_Vel", UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f")),
                ArgumentModel("app_Acc", "app_Acc", UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda")),
                ArgumentModel("app_Time", "app_Time", UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6")),
                ArgumentModel("app_Radius", "app_Radius", UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e")),
                ArgumentModel("ComplianceControl", "ComplianceControl", UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")),
                ArgumentModel("user_Stx", "user_Stx", UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")),
                ArgumentModel("ForceControl", "ForceControl", UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87")),
                ArgumentModel("task_Dir", "task_Dir", UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614")),
                ArgumentModel("tolerance", "tolerance", UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016")),
                ArgumentModel("desired_Force", "desired_Force", UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc")),
                ArgumentModel("Timeout", "Timeout", UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae")),
                ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("76834443-5df9-4d1a-b141-79ee93240197")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd")),
                ArgumentModel("checkContactByForce", "checkContact_ByForce", UUID.fromString("e5b30db1-2a17-4270-9ad1-3f635a186a55")),
                ArgumentModel("contact_Force", "contact_Force", UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b")),
                ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("78e42782-6c0d-40ae-9376-4b4ce1fc4e93")),
                ArgumentModel("TCP_Name", "wciPolishing", UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0")),
                ArgumentModel("task_Vel", "task_Vel", UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604")),
                ArgumentModel("task_Acc", "task_Acc", UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf")),
                ArgumentModel("vision_Job", "vision_Job", UUID.fromString("f2265c57-0ed4-40a2-a402-c0d92ca8cc13")),
                ArgumentModel("getPatternPose", "getPatternPose", UUID.fromString("fe116236-e1b7-4056-a7a1-ccd40f2cbe2e")),
                ArgumentModel("vision_OffsetPos", "vision_OffsetPos", UUID.fromString("6008252f-68ae-4206-a4cf-a9f3fc70b357"))
            ),
            "",
            """
        |# Polishing/Deburring Skill Start
        |# Task Start Skill
        |def Polishing_Start(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,One_Point_Task,hole_Depth,repeat_Value,repeat_Vel,repeat_Acc,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,tool_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,ComplianceControl,user_Stx,ForceControl,task_Dir,tolerance,desired_Force,contact_Force,Timeout,vision_Job,MoveFn,AppRet_Motion,CaloffsetPos,checkContactByForce,getPatternPose,vision_OffsetPos):
        |    # Initial setting
        |    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_one_point_Task, prev_ref_Radius, prev_ref_Mod
        |    # TCP
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Motion
        |    repeat_Acc = repeat_Acc*1000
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
        |    # Compliance/Force
        |    task_Frame = DR_TOOL 
        |    rise_Time = 0 
        |    max_Dist = None
        |    stop_Pos = ref_Pos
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
        |    # Force Control
        |    if ForceControl == True:
        |        if task_Dir == DR_AXIS_X:
        |            dist_Start = [-tolerance, 0, 0]
        |            dist_End = [tolerance, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            dist_Start = [0, -tolerance, 0]
        |            dist_End = [0, tolerance, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            dist_Start = [0, 0, -tolerance]
        |            dist_End = [0, 0, tolerance]
        |    else:
        |        dist_Start = [0, 0, 0]
        |        dist_End = [0, 0, 0]
        |    # One Point Task 
        |    if One_Point_Task == True:
        |        if task_Dir == DR_AXIS_X:
        |            hole_Depth_Arr = [hole_Depth, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            hole_Depth_Arr = [0, hole_Depth, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            hole_Depth_Arr = [0, 0, hole_Depth]
        |        end_Pos = CaloffsetPos(ref_Pos, hole_Depth_Arr, task_Frame, ref_Frame) 
        |    #else:
        |        #tp_log("User Inputs: Hole Depth, Repeat Value, Repeat Velocity and Acceleration are not used!")
        |    # End skill Setting
        |    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)
        |    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) 
        |    prev_one_point_Task = One_Point_Task
        |    prev_ref_Radius = ref_Radius
        |    prev_ref_Mod = ref_Mod
        |    # Exception
        |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        |        if ref_Radius > 0: 
        |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |        if ref_Mod == DR_MV_MOD_REL:
        |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |    else:
        |        if DR_pattern_On == True and One_Point_Task == False:
        |            tp_popup("If the One_Point_Task is not chosen, the Pattern cannot be used!", DR_PM_ALARM)
        |        else:
        |            # Approach Motion Setting
        |            if Approach_Setting_Flag == True: 
        |                if DR_pattern_On == True:
        |                    MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                else: 
        |                    AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |            # Compliance Control Setting
        |            if ComplianceControl == "on":
        |                set_ref_coord(task_Frame)
        |                task_compliance_ctrl(stx=user_Stx,time=rise_Time)
        |                # Contact Sensing Setting
        |                if ForceControl == True:
        |                    if One_Point_Task == True:
        |                        tp_popup("If the One_Point_Task is chosen, Force Control Should be Off!", DR_PM_ALARM)
        |                    elif One_Point_Task == False:
        |                        start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)
        |                        target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)
        |                        #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos))
        |                        # Task
        |                        Run() 
        |                        wait(tool_wait_Time)       
        |                        MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                        res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
        |                        #tp_log("res = {0}".format(res))
        |                        if res == -2 :
        |                            stop(DR_QSTOP)
        |                            Stop() 
        |                            wait(tool_wait_Time)
        |                            tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
        |                        elif res == -1 :
        |                            stop(DR_QSTOP)
        |                            Stop() 
        |                            wait(tool_wait_Time)
        |                            tp_popup("No contact occur !", DR_PM_ALARM)
        |                        elif res == 0 :
        |                            pass
        |                            #stop(DR_SSTOP)
        |                            #tp_log("Contact Checked !")
        |                        else: # res== -3
        |                            release_compliance_ctrl()
        |                            stop(DR_SSTOP)
        |                            Stop() 
        |                            wait(tool_wait_Time)
        |                            tp_popup("Timeout: The contact margin should be adjusted!", DR_PM_ALARM)
        |                        stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                elif ForceControl == False:
        |                    # Task
        |                    Run() 
        |                    wait(tool_wait_Time)       
        |                    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            # Compliance Control Setting
        |            elif  ComplianceControl == "off":
        |                # Contact Sensing Setting
        |                if ForceControl == True:
        |                    #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                    tp_popup("Compliance Control should be activated for Force Control!", DR_PM_ALARM)
        |                elif ForceControl == False:
        |                    # Task
        |                    Run() 
        |                    wait(tool_wait_Time)
        |                    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                    
        |            if One_Point_Task == True and ForceControl == False:
        |                for i in range(0,repeat_Value):
        |                    MoveFn(mType, end_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    MoveFn(mType, ref_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)  
        |""".trimMargin()
        )
    )
)

/**
 * Passes all eighteen arguments by name to dra.dsl.skill.Movel without renaming them, so a
 * positional call must keep this order. This tree gives its Reference Pose node the id
 * a1c692ed-8487-443c-ac36-1e67c5697e74, and every ref_* ArgumentModel of Polishing_Start carries
 * that id.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
