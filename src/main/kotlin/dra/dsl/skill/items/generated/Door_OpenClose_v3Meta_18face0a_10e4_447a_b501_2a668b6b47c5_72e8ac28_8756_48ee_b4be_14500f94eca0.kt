/*
 * Registers Door_OpenClose_v3 with a tree that nests an End Pose Position inside the Start Pose
 * Position. The tree then adds vision, task, approach, retract and A_NON_FTS_MODEL-conditioned
 * compliance inputs, four helper function components, and M_Door_OpenClose, which holds the
 * script. The script multiplies every acceleration input by 1000, applies vision_OffsetPos to both
 * poses, and swaps the two poses when door_OpenClose equals "Close". It refuses to move if either
 * pose has a radius above 0 or relative mode. Otherwise it approaches, waits, makes the two moves
 * with or without compliance, releases compliance, restores ref_Frame_end, waits again and
 * retracts.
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
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType

/**
 * The dslName tcManualDoorOpen does not follow displayName Door_OpenClose_v3, so renaming one
 * leaves the other unchanged. The uids pair matches the tree object's name suffix and must change
 * with it.
 */
@SubId("6a279ddf-3297-472b-a03b-fce9d7c31355")
object Door_OpenClose_v3Meta_18face0a_10e4_447a_b501_2a668b6b47c5_72e8ac28_8756_48ee_b4be_14500f94eca0 :
    SkillMeta(
        primaryKey = UUID.fromString("18face0a-10e4-447a-b501-2a668b6b47c5") to UUID.fromString("72e8ac28-8756-48ee-b4be-14500f94eca0"),
        name = "Door_OpenClose_v3",
        nameCode = NameCode(code = "Door_OpenClose_v3"),
        iconCode = "tcManualDoorOpen",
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
 * Every ArgumentModel names a variable and the UUID of the component that declares it. For
 * example, "ref_Pos_start_Temp" points at bd8e86cd, the "Start Pose" Movel, and "app_Dist" points
 * at 3fa00ae0, the approach distance input. Literals such as "DR_BASE", "None" and the quoted
 * strings have a null owner. Renaming a variable or changing a component UUID means updating every
 * ArgumentModel that refers to it, in every function component below.
 */
private val tree: SkillTree = skillTreeOf(
        Main(
            UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
            "",
            null,
            false,
        ),
        skillTreeOf(
                Position(
                UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
                "",
                null,
                true,
                emptyMap(),
            ),
                skillTreeOf(
                        Movel(
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        "Start Pose",
                        null,
                        true,
                        false,
                        "ref_Pos_start_Temp",
                        "ref_Vel_start",
                        "ref_Acc_start",
                        "ref_Time_start",
                        "ref_Radius_start",
                        "ref_Frame_start",
                        "ref_Mod_start",
                        "ref_Reactive_start",
                        null,
                        null,
                        null,
                        null,
                        null,
                    ),
                ),
                skillTreeOf(
                        Position(
                        UUID.fromString("c9b5ae75-5848-425f-a762-d352d4475f62"),
                        "",
                        null,
                        true,
                        emptyMap(),
                    ),
                        skillTreeOf(
                                Movel(
                                UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                                "End Pose",
                                null,
                                true,
                                false,
                                "ref_Pos_end_Temp",
                                "ref_Vel_end",
                                "ref_Acc_end",
                                "ref_Time_end",
                                "ref_Radius_end",
                                "ref_Frame_end",
                                "ref_Mod_end",
                                "ref_Reactive_end",
                                null,
                                null,
                                null,
                                null,
                                null,
                            ),
                        ),
                    ),
            ),
        skillTreeOf(
                VisionVariable(
                UUID.fromString("3a6122e6-484b-44dd-8d58-9670d302643e"),
                "Vision Offset",
                null,
                true,
                listOf(VisionVariableType.Position),
                "vision_Job",
            ),
        ),
        skillTreeOf(
                AdvancedOptions(
                UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
                "Task Setting",
                null,
                true,
            ),
                skillTreeOf(
                        RadioGroup(
                        UUID.fromString("d6dddc72-65f6-4eef-b7c5-2523385a2068"),
                        "Select Task",
                        null,
                        true,
                        NameCode("Select Task"),
                        UUID.fromString("c91cbbdf-23ee-4b0a-b889-b562a105ea9e"),
                        listOf(
                            RadioGroupOption(
                                UUID.fromString("c91cbbdf-23ee-4b0a-b889-b562a105ea9e"),
                                NameCode("Open"),
                                """"Open"""",
                            ),
                            RadioGroupOption(
                                UUID.fromString("9df51d55-0613-4033-b8a2-b7e780792803"),
                                NameCode("Close"),
                                """"Close"""",
                            ),
                        ),
                        false,
                        "door_OpenClose",
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("c1372d87-3f1c-4222-98a2-1f87f61378c0"),
                        "Wait Time",
                        null,
                        true,
                        NameCode("Wait Time"),
                        "0.5",
                        "wait_Time",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("56ac3b83-c775-4d62-a84b-de87943333d8"),
                                    0.0,
                                    10000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            Second,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("548f885c-753d-44c5-b4ad-f8d2d63dfdb7"),
                        "First Velocity",
                        null,
                        true,
                        NameCode("First Velocity"),
                        "100",
                        "first_Vel",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("00284c03-386c-4fb7-b4e5-ff540c082437"),
                                    0.001,
                                    8000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeterPerSecond,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("3df6003f-1306-4c35-aec1-90f6359ff98e"),
                        "First Acceleration",
                        null,
                        true,
                        NameCode("First Acceleration"),
                        "0.1",
                        "first_Acc",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("5e6a8070-676b-4320-91c0-02efab0e701c"),
                                    0.001,
                                    20.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MeterAccelerationPerSecond,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("de90b6be-d93b-4782-93e1-7029f0364226"),
                        "Second Velocity",
                        null,
                        true,
                        NameCode("Second Velocity"),
                        "100",
                        "second_Vel",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("c325a6a5-5e3d-470a-989e-9f9b0f8e30d0"),
                                    0.001,
                                    8000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeterPerSecond,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("f36b3164-1d62-4a21-aec5-08cd758fdae8"),
                        "Second Acceleration",
                        null,
                        true,
                        NameCode("Second Acceleration"),
                        "0.1",
                        "second_Acc",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("238a53a4-06dc-4325-bed7-c370d8a30263"),
                                    0.001,
                                    20.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MeterAccelerationPerSecond,
                        ),
                    ),
                ),
            ),
        skillTreeOf(
                AccordionToggleComponent(
                UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                "",
                "Approach Pose Setting",
                true,
                "Approach_Setting_Flag",
                true,
            ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        "Approach Distance [x, y, z]",
                        null,
                        true,
                        NameCode("Approach Distance [x, y, z]"),
                        "[0, 0, -100]",
                        "app_Dist",
                        null,
                        null,
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                        "Velocity for Approach Pose",
                        null,
                        true,
                        NameCode("Velocity for Approach Pose"),
                        "250",
                        "app_Vel",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                                    0.001,
                                    8000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeterPerSecond,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                        "Acceleration for Approach Pose",
                        null,
                        true,
                        NameCode("Acceleration for Approach Pose"),
                        "0.25",
                        "app_Acc",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                                    0.001,
                                    20.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MeterAccelerationPerSecond,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                        "Motion Time for Approach Pose",
                        null,
                        true,
                        NameCode("Motion Time for Approach Pose"),
                        "0",
                        "app_Time",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                                    0.0,
                                    10000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            Second,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                        "Blending radius for Approach Pose",
                        null,
                        true,
                        NameCode("Blending radius for Approach Pose"),
                        "0",
                        "app_Radius",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                                    0.0,
                                    1000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeter,
                        ),
                    ),
                ),
            ),
        skillTreeOf(
                AccordionToggleComponent(
                UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                "",
                "Retract Pose Setting",
                true,
                "Retract_Setting_Flag",
                true,
            ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                        "Retract Distance [x, y, z]",
                        null,
                        true,
                        NameCode("Retract Distance [x, y, z]"),
                        "[0, 0, -100]",
                        "ret_Dist",
                        null,
                        null,
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                        "Velocity for Retract Pose",
                        null,
                        true,
                        NameCode("Velocity for Retract Pose"),
                        "100",
                        "ret_Vel",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                                    0.001,
                                    8000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeterPerSecond,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                        "Acceleration for Retract Pose",
                        null,
                        true,
                        NameCode("Acceleration for Retract Pose"),
                        "0.1",
                        "ret_Acc",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                                    0.001,
                                    20.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MeterAccelerationPerSecond,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                        "Motion Time for Retract Pose",
                        null,
                        true,
                        NameCode("Motion Time for Retract Pose"),
                        "0",
                        "ret_Time",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                                    0.0,
                                    10000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            Second,
                        ),
                    ),
                ),
                skillTreeOf(
                        InputInline(
                        UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                        "Blending radius for Retract Pose",
                        null,
                        true,
                        NameCode("Blending radius for Retract Pose"),
                        "0",
                        "ret_Radius",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                                    0.0,
                                    1000.0,
                                ),
                            ),
                        ),
                        UserInputTypeUnit.Defined(
                            MilliMeter,
                        ),
                    ),
                ),
            ),
        skillTreeOf(
                ConditionVisible(
                UUID.fromString("f98a465a-ccec-4c8d-a0db-abf3c6141338"),
                "",
                null,
                true,
                SkillMeta.RobotModel.A_NON_FTS_MODEL,
                true,
                false,
            ),
                skillTreeOf(
                        AdvancedOptions(
                        UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                        "Compliance Control setting",
                        null,
                        true,
                    ),
                        skillTreeOf(
                                Compliance(
                                UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                                "Compliance control",
                                null,
                                true,
                                "ComplianceControl",
                                "user_Stx",
                                null,
                                false,
                                "3000",
                                "3000",
                                "3000",
                                "200",
                                "200",
                                "200",
                            ),
                        ),
                    ),
            ),
        skillTreeOf(
                FunctionComponent(
                UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f"),
                "CaloffsetPos",
                null,
                false,
                Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
                listOf(
                    ArgumentModel(
                        "ref_Pos",
                        "ref_Pos_start_Temp",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "offset_Dist",
                        "app_Dist",
                        UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                    ),
                    ArgumentModel(
                        "offset_Frame",
                        "DR_BASE",
                        null,
                    ),
                    ArgumentModel(
                        "ref_Frame",
                        "ref_Frame_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                ),
                "pos_Trans",
                null,
            ),
        ),
        skillTreeOf(
                FunctionComponent(
                UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746"),
                "MoveFn",
                null,
                false,
                Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
                listOf(
                    ArgumentModel(
                        "mType",
                        """"movel"""",
                        null,
                    ),
                    ArgumentModel(
                        "ref_Pos",
                        "ref_Pos_start_Temp",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Vel",
                        "ref_Vel_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Acc",
                        "ref_Acc_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Time",
                        "ref_Time_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Radius",
                        "ref_Radius_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Frame",
                        "ref_Frame_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Mod",
                        "ref_Mod_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Reactive",
                        "ref_Reactive_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Apptype",
                        "None",
                        null,
                    ),
                    ArgumentModel(
                        "ref_Sol",
                        "None",
                        null,
                    ),
                    ArgumentModel(
                        "sync_Mode",
                        """"sync"""",
                        null,
                    ),
                ),
                "res_Move",
                null,
            ),
        ),
        skillTreeOf(
                FunctionComponent(
                UUID.fromString("50fbff93-d63e-46d2-8316-c0bab8d69460"),
                "AppRet_Motion",
                null,
                false,
                Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
                listOf(
                    ArgumentModel(
                        "app_ret_Dist",
                        "app_Dist",
                        UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                    ),
                    ArgumentModel(
                        "ref_Pos",
                        "ref_Pos_start_Temp",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "AppRet_Vel",
                        "app_Vel",
                        UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                    ),
                    ArgumentModel(
                        "AppRet_Acc",
                        "app_Acc",
                        UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                    ),
                    ArgumentModel(
                        "AppRet_Time",
                        "app_Time",
                        UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                    ),
                    ArgumentModel(
                        "AppRet_Radius",
                        "app_Radius",
                        UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                    ),
                    ArgumentModel(
                        "ref_Frame",
                        "ref_Frame_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Mod",
                        "ref_Mod_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Reactive",
                        "ref_Reactive_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "CaloffsetPos",
                        "CaloffsetPos",
                        UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f"),
                    ),
                    ArgumentModel(
                        "MoveFn",
                        "MoveFn",
                        UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746"),
                    ),
                ),
                "res_AppRet",
                null,
            ),
        ),
        skillTreeOf(
                FunctionComponent(
                UUID.fromString("952a2b2a-f611-44f5-9b13-59998bf92273"),
                "vision_OffsetPos",
                null,
                false,
                Pair(UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"), UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")),
                listOf(
                    ArgumentModel(
                        "ref_Pos",
                        "None",
                        null,
                    ),
                    ArgumentModel(
                        "vision_Job",
                        "None",
                        null,
                    ),
                ),
                "res_Vision",
                null,
            ),
        ),
        skillTreeOf(
                FunctionComponent(
                UUID.fromString("033c7c34-44bf-487f-816d-8f10b6ed6dd3"),
                "M_Door_OpenClose",
                null,
                false,
                Pair(UUID.fromString("47084ae5-6b4e-41ae-b6e0-cefd615077d1"), UUID.fromString("1bb99240-53e4-4dea-82e7-fd4f17de5884")),
                listOf(
                    ArgumentModel(
                        "ref_Pos_start_Temp",
                        "ref_Pos_start_Temp",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Vel_start",
                        "ref_Vel_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Acc_start",
                        "ref_Acc_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Time_start",
                        "ref_Time_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Radius_start",
                        "ref_Radius_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Frame_start",
                        "ref_Frame_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Reactive_start",
                        "ref_Reactive_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Mod_start",
                        "ref_Mod_start",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                    ),
                    ArgumentModel(
                        "ref_Pos_end_Temp",
                        "ref_Pos_end_Temp",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "ref_Vel_end",
                        "ref_Vel_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "ref_Acc_end",
                        "ref_Acc_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "ref_Time_end",
                        "ref_Time_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "ref_Radius_end",
                        "ref_Radius_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "ref_Frame_end",
                        "ref_Frame_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "ref_Reactive_end",
                        "ref_Reactive_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "ref_Mod_end",
                        "ref_Mod_end",
                        UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    ),
                    ArgumentModel(
                        "wait_Time",
                        "wait_Time",
                        UUID.fromString("c1372d87-3f1c-4222-98a2-1f87f61378c0"),
                    ),
                    ArgumentModel(
                        "door_OpenClose",
                        "door_OpenClose",
                        UUID.fromString("d6dddc72-65f6-4eef-b7c5-2523385a2068"),
                    ),
                    ArgumentModel(
                        "Approach_Setting_Flag",
                        "Approach_Setting_Flag",
                        UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                    ),
                    ArgumentModel(
                        "app_Dist",
                        "app_Dist",
                        UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                    ),
                    ArgumentModel(
                        "app_Vel",
                        "app_Vel",
                        UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                    ),
                    ArgumentModel(
                        "app_Acc",
                        "app_Acc",
                        UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                    ),
                    ArgumentModel(
                        "app_Time",
                        "app_Time",
                        UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                    ),
                    ArgumentModel(
                        "app_Radius",
                        "app_Radius",
                        UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                    ),
                    ArgumentModel(
                        "Retract_Setting_Flag",
                        "Retract_Setting_Flag",
                        UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                    ),
                    ArgumentModel(
                        "ret_Dist",
                        "ret_Dist",
                        UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                    ),
                    ArgumentModel(
                        "ret_Vel",
                        "ret_Vel",
                        UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                    ),
                    ArgumentModel(
                        "ret_Acc",
                        "ret_Acc",
                        UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                    ),
                    ArgumentModel(
                        "ret_Time",
                        "ret_Time",
                        UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                    ),
                    ArgumentModel(
                        "ret_Radius",
                        "ret_Radius",
                        UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                    ),
                    ArgumentModel(
                        "ComplianceControl",
                        "ComplianceControl",
                        UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                    ),
                    ArgumentModel(
                        "user_Stx",
                        "user_Stx",
                        UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                    ),
                    ArgumentModel(
                        "MoveFn",
                        "MoveFn",
                        UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746"),
                    ),
                    ArgumentModel(
                        "AppRet_Motion",
                        "AppRet_Motion",
                        UUID.fromString("50fbff93-d63e-46d2-8316-c0bab8d69460"),
                    ),
                    ArgumentModel(
                        "CaloffsetPos",
                        "CaloffsetPos",
                        UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f"),
                    ),
                    ArgumentModel(
                        "first_Vel",
                        "first_Vel",
                        UUID.fromString("548f885c-753d-44c5-b4ad-f8d2d63dfdb7"),
                    ),
                    ArgumentModel(
                        "first_Acc",
                        "first_Acc",
                        UUID.fromString("3df6003f-1306-4c35-aec1-90f6359ff98e"),
                    ),
                    ArgumentModel(
                        "second_Vel",
                        "second_Vel",
                        UUID.fromString("de90b6be-d93b-4782-93e1-7029f0364226"),
                    ),
                    ArgumentModel(
                        "second_Acc",
                        "second_Acc",
                        UUID.fromString("f36b3164-1d62-4a21-aec5-08cd758fdae8"),
                    ),
                    ArgumentModel(
                        "vision_Job",
                        "vision_Job",
                        UUID.fromString("3a6122e6-484b-44dd-8d58-9670d302643e"),
                    ),
                    ArgumentModel(
                        "vision_OffsetPos",
                        "vision_OffsetPos",
                        UUID.fromString("952a2b2a-f611-44f5-9b13-59998bf92273"),
                    ),
                ),
                "",
                """
                    |# Manual Door OpenClose Skill Start
                    |def M_Door_OpenClose(ref_Pos_start_Temp,ref_Vel_start,ref_Acc_start,ref_Time_start,ref_Radius_start,ref_Frame_start,ref_Reactive_start,ref_Mod_start,ref_Pos_end_Temp,ref_Vel_end,ref_Acc_end,ref_Time_end,ref_Radius_end,ref_Frame_end,ref_Reactive_end,ref_Mod_end,first_Vel,first_Acc,second_Vel,second_Acc,wait_Time,door_OpenClose,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,vision_Job,MoveFn,AppRet_Motion,vision_OffsetPos):
                    |    # Initial setting
                    |    # Motion
                    |    first_Acc = first_Acc*1000
                    |    second_Acc = second_Acc*1000
                    |    app_Acc = app_Acc*1000
                    |    ret_Acc = ret_Acc*1000
                    |    ref_Offset_start = [0, 0, 0]
                    |    ref_Offset_end = [0, 0, 0]
                    |    ref_Pos_start_prev = posx(ref_Pos_start_Temp[0]+ref_Offset_start[0], ref_Pos_start_Temp[1]+ref_Offset_start[1], ref_Pos_start_Temp[2]+ref_Offset_start[2], ref_Pos_start_Temp[3], ref_Pos_start_Temp[4], ref_Pos_start_Temp[5])
                    |    ref_Pos_end_prev = posx(ref_Pos_end_Temp[0]+ref_Offset_end[0], ref_Pos_end_Temp[1]+ref_Offset_end[1], ref_Pos_end_Temp[2]+ref_Offset_end[2], ref_Pos_end_Temp[3], ref_Pos_end_Temp[4], ref_Pos_end_Temp[5])
                    |    # Vision Offset 
                    |    ref_Pos_start = vision_OffsetPos(ref_Pos_start_prev, vision_Job)
                    |    ref_Pos_end = vision_OffsetPos(ref_Pos_end_prev, vision_Job)
                    |    if door_OpenClose == "Close":
                    |        temp_Pos1 = ref_Pos_start
                    |        temp_Pos2 = ref_Pos_end
                    |        ref_Pos_start = temp_Pos2
                    |        ref_Pos_end = temp_Pos1
                    |    elif door_OpenClose == "Open":
                    |        pass
                    |    #tp_log("ref_Pos_start = {0}".format(ref_Pos_start))
                    |    #tp_log("ref_Pos_end = {0}".format(ref_Pos_end))
                    |    mType = "movel" 
                    |    sync_Mode = "sync"
                    |    ref_Apptype = None
                    |    ref_Sol = None
                    |    # Compliance/Force
                    |    task_Frame = DR_TOOL 
                    |    rise_Time = 0 
                    |    stop_Pos = ref_Pos_end
                    |    ref_Vel_start = first_Vel
                    |    ref_Acc_start = first_Acc
                    |    ref_Vel_end = second_Vel
                    |    ref_Acc_end = second_Acc
                    |    # Approach Motion
                    |    if Approach_Setting_Flag == False:
                    |        app_Dist = [0, 0, 0] 
                    |        app_Vel = ref_Vel_start
                    |        app_Acc = ref_Acc_start
                    |        app_Time = ref_Time_start
                    |        app_Radius = ref_Radius_start
                    |    # Retract Motion
                    |    if Retract_Setting_Flag == False:    
                    |        ret_Dist = [0, 0, 0]  
                    |        ret_Vel = ref_Vel_end  
                    |        ret_Acc = ref_Acc_end  
                    |        ret_Time = ref_Time_end 
                    |        ret_Radius = ref_Radius_end
                    |    # Exception
                    |    if ref_Radius_start > 0 or ref_Radius_end > 0 or ref_Mod_start == DR_MV_MOD_REL or ref_Mod_end == DR_MV_MOD_REL:
                    |        if ref_Radius_start > 0 or ref_Radius_end > 0: 
                    |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                    |        if ref_Mod_start == DR_MV_MOD_REL or ref_Mod_end == DR_MV_MOD_REL:
                    |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
                    |    else:
                    |        # Approach Motion Setting
                    |        if Approach_Setting_Flag == True: 
                    |            AppRet_Motion(app_Dist, ref_Pos_start, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame_start, ref_Mod_start, ref_Reactive_start, CaloffsetPos, MoveFn)
                    |        wait(wait_Time)
                    |        # Compliance Control Setting
                    |        if ComplianceControl == "on":
                    |            set_ref_coord(task_Frame)
                    |            task_compliance_ctrl(stx=user_Stx,time=rise_Time)
                    |            # Task
                    |            MoveFn(mType, ref_Pos_start, ref_Vel_start, ref_Acc_start, ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Mod_start, ref_Reactive_start, ref_Apptype, ref_Sol, sync_Mode)
                    |            MoveFn(mType, ref_Pos_end, ref_Vel_end, ref_Acc_end, ref_Time_end, ref_Radius_end, ref_Frame_end, ref_Mod_end, ref_Reactive_end, ref_Apptype, ref_Sol, sync_Mode)
                    |            #stop_Pos = ref_Pos_end #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                    |        # Compliance Control Setting
                    |        elif ComplianceControl == "off":
                    |            # Task
                    |            MoveFn(mType, ref_Pos_start, ref_Vel_start, ref_Acc_start, ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Mod_start, ref_Reactive_start, ref_Apptype, ref_Sol, sync_Mode)
                    |            MoveFn(mType, ref_Pos_end, ref_Vel_end, ref_Acc_end, ref_Time_end, ref_Radius_end, ref_Frame_end, ref_Mod_end, ref_Reactive_end, ref_Apptype, ref_Sol, sync_Mode)
                    |            #stop_Pos = ref_Pos_end #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                    |        # Final setting
                    |        release_compliance_ctrl()
                    |        set_ref_coord(ref_Frame_end)
                    |        wait(wait_Time)
                    |        # Retract Motion Setting
                    |        if Retract_Setting_Flag == True:
                    |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame_end, ref_Mod_end, ref_Reactive_end, CaloffsetPos, MoveFn)
                    |""".trimMargin(),
            ),
        ),
)

/**
 * Forwards its eighteen positional arguments, in order, to the same-named dra.dsl.skill.Movel
 * parameters, so the Start Pose and End Pose calls set pos through ra to their _start and _end
 * variable names. The script replaces the vel and acc of both poses with first_Vel, first_Acc,
 * second_Vel and second_Acc, with the accelerations multiplied by 1000. With door_OpenClose set to
 * Close, only the two positions swap. The first move goes to the End Pose position but still uses
 * ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Mod_start and ref_Reactive_start, and the
 * retract starts from the Start Pose position.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
