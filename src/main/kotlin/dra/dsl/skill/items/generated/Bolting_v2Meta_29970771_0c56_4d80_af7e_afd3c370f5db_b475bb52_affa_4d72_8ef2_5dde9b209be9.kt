/*
 * Defines the Bolting_v2 skill's SkillMeta object and component tree, plus two private builders
 * the tree relies on. The tree feeds one script node, Bolting, through ArgumentModel links. Those
 * links bring in a reference Movel, task_Dir, bolt length, speed and timeout inputs, approach and
 * retract groups, and a compliance block nested under a ConditionVisible for A_NON_FTS_MODEL. At
 * run time the script derives start_Pos by offsetting the reference pose by -bolt_Length along
 * task_Dir in DR_TOOL. It moves between start_Pos and ref_Pos around Run(), in an order set by
 * mode_Reverse, and then checks torque or waits. Finally it releases compliance and retracts from
 * the pose it actually stopped at.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellItemSelectionComponent
import kotlin.Pair
import kotlin.collections.listOf
import kotlin.collections.emptyMap

/**
 * The fourth argument is "screwing", not the skill name. The UUID pair must stay in step with the
 * object name's suffix.
 */
@SubId("96ab2084-f50b-4d3a-9f1c-d0560f4e9188")
object Bolting_v2Meta_29970771_0c56_4d80_af7e_afd3c370f5db_b475bb52_affa_4d72_8ef2_5dde9b209be9 : SkillMeta(
  UUID.fromString("29970771-0c56-4d80-af7e-afd3c370f5db") to UUID.fromString("b475bb52-affa-4d72-8ef2-5dde9b209be9"),
  "Bolting_v2",
  NameCode("Bolting_v2"),
  "screwing",
  tree,
  emptyList(),
  State.Developing,
  listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.A_NON_FTS_MODEL,
    RobotModel.H_MODEL
  )
)

/**
 * Every ArgumentModel that points at bd8e86cd-0433-400f-94f0-4410141b757b reads a ref_* variable
 * from the Movel node below. Changing that node's UUID, or its pos, vel, acc, time, radius, ref,
 * mod or reactive names, means updating every such reference in all four function entries.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), "", null, false),
    arrayOf(
        skillTreeOf(
            WorkcellItemSelectionComponent(
                UUID.fromString("0253616d-c3c2-4e63-9f97-234d73d56060"),
                "Tool",
                "W_TP_00231_01",
                true,
                "wciBolting"
            ), arrayOf()
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                UUID.fromString("0253616d-c3c2-4e63-9f97-234d73d56061"),
                "Pattern",
                "W_TP_00544_01",
                true,
                "patternBolting"
            ), arrayOf()
        ),
        skillTreeOf(
            Position(
                UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
                "",
                null,
                true,
                emptyMap()
            ),
            arrayOf(
                skillTreeOf(
                    Movel(
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        "",
                        "W_TP_00992_01",
                        true,
                        false,
                        pos = "ref_Pos_Temp",
                        vel = "ref_Vel",
                        acc = "ref_Acc",
                        time = "ref_Time",
                        radius = "ref_Radius",
                        ref = "ref_Frame",
                        mod = "ref_Mod",
                        reactive = "ref_Reactive"
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            AdvancedOptions(UUID.fromString("0b4c443b-d858-43f3-b50d-45c3345c7712"), "", "W_TP_02720_01", true),
            arrayOf(
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("f4ad0d48-ec8c-4325-95fc-c0af7d2e1500"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_01614_01"),
                        false,
                        "mode_Reverse"
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    RadioGroup(
                        UUID.fromString("d8fa0f31-b22d-4716-b9b1-d94d73602df2"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02731_01"),
                        UUID.fromString("904099ee-20d2-46df-9145-3e31832910b8"),
                        listOf(
                            RadioGroupOption(
                                UUID.fromString("537f5b29-d490-4a25-8c09-4310e7017aa8"),
                                NameCode("X"),
                                "DR_AXIS_X"
                            ),
                            RadioGroupOption(
                                UUID.fromString("9e9d094c-ff9c-490a-8067-7dbf9c8b808a"),
                                NameCode("Y"),
                                "DR_AXIS_Y"
                            ),
                            RadioGroupOption(
                                UUID.fromString("904099ee-20d2-46df-9145-3e31832910b8"),
                                NameCode("Z"),
                                "DR_AXIS_Z"
                            )
                        ),
                        true,
                        "task_Dir"
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("fb9ac875-f465-4fb5-b9a8-b6621c2dc67e"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_01551_01"),
                        "10",
                        "bolt_Length",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("38eb228e-4d4f-4363-a27b-42c3fd421f62"), 0.0, 200.0))),
                        Defined(MilliMeter)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("d43ee9d1-655f-45b3-8dde-74fb261965e6"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02754_01"),
                        "30",
                        "bolt_Vel",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("0b2e6d8e-2aaf-4863-8b8b-0bd67b020db5"), 0.001, 8000.0))),
                        Defined(MilliMeterPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("0d8f959e-2b3d-4d09-93d4-352c49afbd5c"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02755_01"),
                        "0.03",
                        "bolt_Acc",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("93a8fdb6-fb47-4c13-aee5-23deb9fafa99"), 0.001, 20.0))),
                        Defined(MeterAccelerationPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("e7bcc7dd-c276-4972-a095-4ed4aa57da74"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_01274_01"),
                        "3",
                        "Timeout",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("137ee246-a64e-4095-a98d-5f4c044ead88"), 0.0, 10000.0))),
                        Defined(Second)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    RepeatValue(
                        UUID.fromString("795c5236-4200-4d4e-8b9f-2d004ed7af4a"),
                        "",
                        "W_TP_01310_01",
                        true,
                        "Repeat_condition"
                    ), arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("fbbe5c2e-2815-4237-b82c-90d7deef3c39"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02722_01"),
                        "100",
                        "task_Vel",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("19f06fd3-3c12-4069-a0fe-1c36000ae61e"), 0.001, 8000.0))),
                        Defined(MilliMeterPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("4cc9fc8a-64a1-4644-ab85-f12c9fbf2a2f"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02723_01"),
                        "0.1",
                        "task_Acc",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("e964b411-4638-4783-96a0-49c9e090ec09"), 0.001, 20.0))),
                        Defined(MeterAccelerationPerSecond)
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            AdvancedOptions(UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"), "", "W_TP_01715_01", true),
            arrayOf(
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("74d15fe9-4f98-49e0-9488-050cc324a09a"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_01117_01"),
                        true,
                        "TCP_Setting_Flag"
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("8043d791-5008-4900-96bd-088930ce803a"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02756_01"),
                        false,
                        "Vacuum_Type"
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02750_01"),
                        "0.5",
                        "tool_wait_Time",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"), 0.0, 10000.0))),
                        Defined(Second)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("d1cf9f00-628b-4dd4-ac5e-7d9bfa4b2368"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_00891_01"),
                        false,
                        "check_TorqueOK"
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                "",
                "W_TP_02724_01",
                true,
                "Approach_Setting_Flag",
                true
            ),
            arrayOf(
                skillTreeOf(
                    LongText(
                        UUID.fromString("b1c51596-8cd3-4141-8c76-e6ef030fb013"),
                        "",
                        "W_TP_00195_01",
                        true,
                        "During pattern setting, the approach distance set in the pallet UI is applied."
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02725_01"),
                        "[0, 0, -100]",
                        "app_Dist",
                        null,
                        null
                    ), arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_00931_01"),
                        "250",
                        "app_Vel",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), 0.001, 8000.0))),
                        Defined(MilliMeterPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_00019_01"),
                        "0.25",
                        "app_Acc",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), 0.001, 20.0))),
                        Defined(MeterAccelerationPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02797_01"),
                        "0",
                        "app_Time",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), 0.0, 10000.0))),
                        Defined(Second)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02727_01"),
                        "0",
                        "app_Radius",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"), 0.0, 1000.0))),
                        Defined(MilliMeter)
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                "",
                "W_TP_02728_01",
                true,
                "Retract_Setting_Flag",
                true
            ),
            arrayOf(
                skillTreeOf(
                    LongText(
                        UUID.fromString("259ed54f-99d7-4861-a770-9e71f4af095d"),
                        "",
                        "W_TP_00195_01",
                        true,
                        "During pattern setting, the retract distance set in the pallet UI is applied."
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02726_01"),
                        "[0, 0, -100]",
                        "ret_Dist",
                        null,
                        null
                    ), arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_00931_01"),
                        "100",
                        "ret_Vel",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), 0.001, 8000.0))),
                        Defined(MilliMeterPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_00019_01"),
                        "0.1",
                        "ret_Acc",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), 0.001, 20.0))),
                        Defined(MeterAccelerationPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02797_01"),
                        "0",
                        "ret_Time",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), 0.0, 10000.0))),
                        Defined(Second)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                        "",
                        null,
                        true,
                        NameCode("W_TP_02727_01"),
                        "0",
                        "ret_Radius",
                        UserInputDouble(listOf(DoubleRange(UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), 0.0, 1000.0))),
                        Defined(MilliMeter)
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            ConditionVisible(
                UUID.fromString("39719868-0cf7-490d-b3d5-bbe57f2f7f2d"),
                "",
                null,
                true,
                RobotModel.A_NON_FTS_MODEL,
                true,
                false
            ),
            arrayOf(
                skillTreeOf(
                    AdvancedOptions(UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"), "", "W_TP_02729_01", true),
                    arrayOf(
                        skillTreeOf(
                            Compliance(
                                UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                                "",
                                "W_TP_00135_01",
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
                                "200"
                            ),
                            arrayOf()
                        )
                    )
                )
            )
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                "CaloffsetPos",
                null,
                false,
                Pair(
                    UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                    UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
                ),
                listOf(
                    ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel(
                        "offset_Dist",
                        "app_Dist",
                        UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                    ),
                    ArgumentModel("offset_Frame", "DR_TOOL", null),
                    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"))
                ),
                "pos_Trans",
                null
            ),
            arrayOf()
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("b9c4076c-fb01-4c0b-bda2-0887cf98cadf"),
                "MoveFn",
                null,
                false,
                Pair(
                    UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                    UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
                ),
                listOf(
                    ArgumentModel("mType", "\"movel\"", null),
                    ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel(
                        "ref_Reactive",
                        "ref_Reactive",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                    ),
                    ArgumentModel("ref_Apptype", "None", null),
                    ArgumentModel("ref_Sol", "None", null),
                    ArgumentModel("sync_Mode", "\"sync\"", null)
                ),
                "res_Move",
                null
            ),
            arrayOf()
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("652364b1-335b-4243-b1f2-b2974dffac60"),
                "AppRet_Motion",
                null,
                false,
                Pair(
                    UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                    UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
                ),
                listOf(
                    ArgumentModel(
                        "app_ret_Dist",
                        "app_Dist",
                        UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                    ),
                    ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel(
                        "AppRet_Vel",
                        "app_Vel",
                        UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                    ),
                    ArgumentModel(
                        "AppRet_Acc",
                        "app_Acc",
                        UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                    ),
                    ArgumentModel(
                        "AppRet_Time",
                        "app_Time",
                        UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                    ),
                    ArgumentModel(
                        "AppRet_Radius",
                        "app_Radius",
                        UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
                    ),
                    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel(
                        "ref_Reactive",
                        "ref_Reactive",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                    ),
                    ArgumentModel(
                        "CaloffsetPos",
                        "CaloffsetPos",
                        UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                    ),
                    ArgumentModel("MoveFn", "MoveFn", UUID.fromString("b9c4076c-fb01-4c0b-bda2-0887cf98cadf"))
                ),
                "res_AppRet",
                null
            ),
            arrayOf()
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("8314463a-fa9b-4edc-9a73-6b7aacad418b"),
                "Bolting",
                null,
                false,
                Pair(
                    UUID.fromString("19622e4c-bfb8-4272-81fc-a1b7c85dbb94"),
                    UUID.fromString("a99e4309-8b8a-4946-a9d6-f06cf349a522")
                ),
                listOf(
                    ArgumentModel(
                        "ref_Pos_Temp",
                        "ref_Pos_Temp",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                    ),
                    ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel(
                        "ref_Reactive",
                        "ref_Reactive",
                        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                    ),
                    ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                    ArgumentModel(
                        "PatternCount",
                        "Repeat_condition",
                        UUID.fromString("795c5236-4200-4d4e-8b9f-2d004ed7af4a")
                    ),
                    ArgumentModel("task_Vel", "task_Vel", UUID.fromString("fbbe5c2e-2815-4237-b82c-90d7deef3c39")),
                    ArgumentModel("task_Acc", "task_Acc", UUID.fromString("4cc9fc8a-64a1-4644-ab85-f12c9fbf2a2f")),
                    ArgumentModel(
                        "mode_Reverse",
                        "mode_Reverse",
                        UUID.fromString("f4ad0d48-ec8c-4325-95fc-c0af7d2e1500")
                    ),
                    ArgumentModel(
                        "bolt_Length",
                        "bolt_Length",
                        UUID.fromString("fb9ac875-f465-4fb5-b9a8-b6621c2dc67e")
                    ),
                    ArgumentModel("task_Dir", "task_Dir", UUID.fromString("d8fa0f31-b22d-4716-b9b1-d94d73602df2")),
                    ArgumentModel("bolt_Vel", "bolt_Vel", UUID.fromString("d43ee9d1-655f-45b3-8dde-74fb261965e6")),
                    ArgumentModel("bolt_Acc", "bolt_Acc", UUID.fromString("0d8f959e-2b3d-4d09-93d4-352c49afbd5c")),
                    ArgumentModel("Timeout", "Timeout", UUID.fromString("e7bcc7dd-c276-4972-a095-4ed4aa57da74")),
                    ArgumentModel(
                        "tool_wait_Time",
                        "tool_wait_Time",
                        UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")
                    ),
                    ArgumentModel(
                        "Approach_Setting_Flag",
                        "Approach_Setting_Flag",
                        UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
                    ),
                    ArgumentModel("app_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                    ArgumentModel("app_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
                    ArgumentModel("app_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
                    ArgumentModel("app_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
                    ArgumentModel("app_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
                    ArgumentModel(
                        "Retract_Setting_Flag",
                        "Retract_Setting_Flag",
                        UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
                    ),
                    ArgumentModel("ret_Dist", "ret_Dist", UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),
                    ArgumentModel("ret_Vel", "ret_Vel", UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),
                    ArgumentModel("ret_Acc", "ret_Acc", UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),
                    ArgumentModel("ret_Time", "ret_Time", UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),
                    ArgumentModel("ret_Radius", "ret_Radius", UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),
                    ArgumentModel(
                        "ComplianceControl",
                        "ComplianceControl",
                        UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                    ),
                    ArgumentModel("user_Stx", "user_Stx", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
                    ArgumentModel(
                        "CaloffsetPos",
                        "CaloffsetPos",
                        UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                    ),
                    ArgumentModel("MoveFn", "MoveFn", UUID.fromString("b9c4076c-fb01-4c0b-bda2-0887cf98cadf")),
                    ArgumentModel(
                        "AppRet_Motion",
                        "AppRet_Motion",
                        UUID.fromString("652364b1-335b-4243-b1f2-b2974dffac60")
                    ),
                    ArgumentModel("Vacuum_Type", "Vacuum_Type", UUID.fromString("8043d791-5008-4900-96bd-088930ce803a")),
                    ArgumentModel(
                        "TCP_Setting_Flag",
                        "TCP_Setting_Flag",
                        UUID.fromString("74d15fe9-4f98-49e0-9488-050cc324a09a")
                    ),
                    ArgumentModel(
                        "TCP_Name",
                        "wciBolting",
                        UUID.fromString("0253616d-c3c2-4e63-9f97-234d73d56060")
                    ),
                    ArgumentModel(
                        "check_TorqueOK",
                        "check_TorqueOK",
                        UUID.fromString("d1cf9f00-628b-4dd4-ac5e-7d9bfa4b2368")
                    )
                ),
                "",
                """# Bolting Skill Start
def Bolting(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, mode_Reverse, bolt_Length, task_Dir, bolt_Vel, bolt_Acc, TCP_Setting_Flag, TCP_Name, Vacuum_Type, tool_wait_Time, check_TorqueOK, Timeout, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, CaloffsetPos, MoveFn, AppRet_Motion):
    # Initial setting
    if TCP_Setting_Flag == True:
        set_tcp(TCP_Name)
    # Motion
    bolt_Acc = bolt_Acc*1000
    task_Acc = task_Acc*1000
    app_Acc = app_Acc*1000
    ret_Acc = ret_Acc*1000
    ref_Offset = [0, 0, 0]
    if ref_Pos_Temp != None:
        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
    else: 
        ref_Pos = None
    #tp_log("ref_Pos = {0}".format(ref_Pos))
    mType = "movel" 
    sync_Mode = "sync"
    ref_Apptype = None
    ref_Sol = None
    # Compliance/Force
    task_Frame = DR_TOOL 
    rise_Time = 0 
    max_Dist = None
    stop_Pos = ref_Pos
    ref_Vel = task_Vel
    ref_Acc = task_Acc
    # Approach Motion
    if Approach_Setting_Flag == False:
        app_Dist = [0, 0, 0] 
        app_Vel = ref_Vel
        app_Acc = ref_Acc
        app_Time = ref_Time
        app_Radius = ref_Radius
    # Retract Motion
    if Retract_Setting_Flag == False:    
        ret_Dist = [0, 0, 0]  
        ret_Vel = ref_Vel  
        ret_Acc = ref_Acc  
        ret_Time = ref_Time 
        ret_Radius = ref_Radius
    # Generate Pattern Pose
    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
        # TeachPose
        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
        total_count = DR_row * DR_column * DR_stack
        index = count % total_count 
        try : 
            idx = DR_modified_index.index(index)
            Pallet_Pose = DR_modified_point[idx]
        except :
            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
        return Pallet_Pose, Pallet_posApp, Pallet_posRet
    # Pattern
    if DR_pattern_On == True:
        #if Approach_Setting_Flag == True or Retract_Setting_Flag == True:
            #tp_log("Approach/Retract distances in skill property are ignored!")
        patternIndex = PatternCount 
        app_ret_frame = DR_TOOL
        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
        #tp_log("ref_Pos = {0}".format(ref_Pos))
        ref_Time = 0 # Reference Pose
        ref_Radius = 0 # Reference Pose
        ref_Frame = DR_ref_frame  # Reference Pose 
        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
        ref_Mod = DR_MV_MOD_ABS # Reference Pose
    #else: 
        #tp_log("Pattern Count is ignored!")
    # Task Setting
    if task_Dir == DR_AXIS_X:
        bolt_Length_Arr = [-bolt_Length, 0, 0]
    elif task_Dir == DR_AXIS_Y:
        bolt_Length_Arr = [0, -bolt_Length, 0]
    elif task_Dir == DR_AXIS_Z:
        bolt_Length_Arr = [0, 0, -bolt_Length]
    start_Pos = CaloffsetPos(ref_Pos, bolt_Length_Arr, task_Frame, ref_Frame) 
    # Mode
    if mode_Reverse == True:
        Reverse_Mode_On()
    # Exception
    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        if ref_Radius > 0: 
            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        if ref_Mod == DR_MV_MOD_REL:
            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
        if mode_Reverse == True:
            Reverse_Mode_Off()
    else: 
        # Approach Motion Setting
        if Approach_Setting_Flag == True: 
            if DR_pattern_On == True:
                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            else: 
                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        # Compliance Control Setting
        if ComplianceControl == "on":
            set_ref_coord(task_Frame)
            task_compliance_ctrl(stx=user_Stx,time=rise_Time)
        elif  ComplianceControl == "off":
            pass
        if mode_Reverse == False:
            # Task
            MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            if Vacuum_Type == True:
                Vacuum_Off()
            Run() 
            #wait(tool_wait_Time) 
            MoveFn(mType, ref_Pos, bolt_Vel, bolt_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            # Check TorqueOK 
            if check_TorqueOK == False:
                wait(Timeout)
            elif check_TorqueOK == True: 
                res = Check_TorqueOK_Input()
                if res == 0:
                    Stop() # PortNum = [1]
                elif res == -1:
                    tp_popup("Timeout: Torque NG!",DR_PM_ALARM)
                    Stop()
                wait(tool_wait_Time)
        elif mode_Reverse == True:
            # Task
            MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            Run() 
            #wait(tool_wait_Time) 
            MoveFn(mType, start_Pos, bolt_Vel, bolt_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            wait(Timeout)
            Stop() 
            wait(tool_wait_Time)
        # Final setting
        release_compliance_ctrl()
        set_ref_coord(ref_Frame)
        stop_Pos, stop_sol = get_current_posx(ref_Frame)
        if mode_Reverse == True:
            Reverse_Mode_Off()
        # Retract Motion Setting
        if Retract_Setting_Flag == True:
            if DR_pattern_On == True:
                MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            else:    
                AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
"""
            ),
            arrayOf()
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
/**
 * Forwards pos, vel, acc, time, radius, ref and mod under the same names and reactive as ra.
 * simpleType comes from the fifth argument (false here), and operatingMode, the positionSet*
 * fields and chuckAlign are null. The script replaces ref_Vel and ref_Acc with task_Vel and
 * task_Acc*1000, so the Movel's own speed never reaches a move. The second task move runs at
 * bolt_Vel and bolt_Acc*1000, so the defaults 30 and 0.03 give 30 and 30. With bolt_Length 10 and
 * task_Dir Z, start_Pos is ref_Pos offset by [0, 0, -10] in DR_TOOL. Normal mode moves start_Pos
 * then ref_Pos; reverse mode moves ref_Pos then start_Pos.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, reactive: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = reactive, operatingMode = null, positionSetPosj = null, positionSetPosx = null, positionSetSolutionSpace = null, chuckAlign = null)
