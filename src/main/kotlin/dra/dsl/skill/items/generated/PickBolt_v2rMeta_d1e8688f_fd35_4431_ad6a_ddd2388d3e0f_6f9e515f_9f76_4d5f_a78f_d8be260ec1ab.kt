/*
 * Registers the PickBolt_v2r skill under the category "boltEscape" for four robot models. Its tree
 * pairs a tool selection and a feeder selection with motion and feeder inputs and with the
 * Pick_Bolt script they feed. The Feeder Type options carry quoted values, so the script compares
 * Feeder_Type with the string literals "Shooting" and "PickUP". The group's default UUID matches
 * the PickUP option. The compliance settings sit under a ConditionVisible node tied to
 * A_NON_FTS_MODEL. The script sets the TCP and multiplies each acceleration by 1000, so an
 * approach value of 0.25 becomes 250. It can check the feeder, and it skips all motion, with an
 * alarm, for a blended or relative reference pose. Otherwise it approaches, moves to ref_Pos,
 * shoots or turns on vacuum, waits and retracts from ref_Pos.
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
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * UUID.fromString runs when this object is first accessed, so a malformed UUID string throws
 * IllegalArgumentException at that point, not at compile time.
 */
@SubId("0ba377a9-d1d9-43ec-af13-7e71ebf269ed")
object PickBolt_v2rMeta_d1e8688f_fd35_4431_ad6a_ddd2388d3e0f_6f9e515f_9f76_4d5f_a78f_d8be260ec1ab : SkillMeta(
    UUID.fromString("d1e8688f-fd35-4431-ad6a-ddd2388d3e0f") to UUID.fromString("6f9e515f-9f76-4d5f-a78f-d8be260ec1ab"),
    "PickBolt_v2r",
    NameCode("PickBolt_v2r"),
    "boltEscape",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Each ArgumentModel names a script parameter, the value expression bound to it, and the UUID of
 * the node that supplies that value. Changing a node's UUID breaks every ArgumentModel that points
 * at it. For example, bd8e86cd-... is the Movel node and feeds ref_Pos_Temp, ref_Vel, ref_Acc,
 * ref_Time, ref_Radius, ref_Frame, ref_Mod and ref_Reactive.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), "", null, false),
    skillTreeOf(WorkcellItemSelectionComponent(
        UUID.fromString("b1e8aef7-a52b-462c-a9be-7d825f4daa40"),
        "Tool",
        "W_TP_00231_01",
        true,
        "wciPickBolt"
    )),
    skillTreeOf(WorkcellItemSelectionComponent(
        UUID.fromString("b1e8aef7-a52b-462c-a9be-7d825f4daa41"),
        "Feeder",
        "W_TP_00268_01",
        true,
        "feederPickBolt"
    )),
    skillTreeOf(
        Position(
            UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
            "",
            null,
            true,
            mapOf()
        ),
        skillTreeOf(
            Movel(
                UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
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
        AdvancedOptions(
            UUID.fromString("e790d952-1d8e-47d7-b94c-e7e1d0e2aad6"),
            "Task Setting",
            null,
            true
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("5d245fa2-af67-4382-a27d-f180f3ed96c2"),
                "Task Velocity",
                null,
                true,
                NameCode("Task Velocity"),
                "100",
                "task_Vel",
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("f7ecb606-e69d-4c27-989c-29416439beb5"),
                        0.001,
                        8000.0
                    )
                )),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("2108feb2-562f-4242-a91c-a3be8611c796"),
                "Task Acceleration",
                null,
                true,
                NameCode("Task Acceleration"),
                "0.1",
                "task_Acc",
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("3a6315d3-d53b-430e-ac2f-5e77cbd5f8bc"),
                        0.001,
                        20.0
                    )
                )),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
            "Tool Setting",
            null,
            true
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("ca289675-0377-4cf2-8fec-906367eafcd7"),
                "Set TCP",
                null,
                true,
                NameCode("Set TCP"),
                true,
                "TCP_Setting_Flag"
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("7da15a60-6c31-4a16-baf2-0a2ed9cf9434"),
                "Vacuum Type",
                null,
                true,
                NameCode("Vaccum Type"),
                false,
                "Vacuum_Type"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                "Tool Wait Time",
                null,
                true,
                NameCode("Tool Wait Time"),
                "0.5",
                "tool_wait_Time",
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                        0.0,
                        10000.0
                    )
                )),
                UserInputTypeUnit.Defined(Second)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"),
            "Feeder Setting",
            null,
            true
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("d6666845-8d19-42ba-a7e6-2046d28d0a33"),
                "Check Bolt Ready",
                null,
                true,
                NameCode("Check Bolt Ready"),
                false,
                "check_bolt_Ready"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                "Bolt Wait Time",
                null,
                true,
                NameCode("Bolt Wait Time"),
                "0.5",
                "bolt_wait_Time",
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"),
                        0.0,
                        10000.0
                    )
                )),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("d9d9b247-ce3f-4531-b3fc-764a31acab16"),
                "Feeder Type",
                null,
                true,
                NameCode("Feeder Type"),
                UUID.fromString("0c4b9e35-b02a-4b8c-aff5-b444d1bcc6a9"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("0c4b9e35-b02a-4b8c-aff5-b444d1bcc6a9"),
                        NameCode("PickUP"),
                        "\"PickUP\""
                    ),
                    RadioGroupOption(
                        UUID.fromString("258ded9a-ab53-4781-998a-8b975651f694"),
                        NameCode("Shooting"),
                        "\"Shooting\""
                    )
                ),
                false,
                "Feeder_Type"
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
            "",
            "Approach Pose Setting",
            true,
            "Approach_Setting_Flag",
            true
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
                null
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                        0.001,
                        8000.0
                    )
                )),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                        0.001,
                        20.0
                    )
                )),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                        0.0,
                        10000.0
                    )
                )),
                UserInputTypeUnit.Defined(Second)
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                        0.0,
                        1000.0
                    )
                )),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
            "",
            "Retract Pose Setting",
            true,
            "Retract_Setting_Flag",
            true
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
                null
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                        0.001,
                        8000.0
                    )
                )),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                        0.001,
                        20.0
                    )
                )),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                        0.0,
                        10000.0
                    )
                )),
                UserInputTypeUnit.Defined(Second)
            )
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
                UserInputType.UserInputDouble(listOf(
                    DoubleValidator.DoubleRange(
                        UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                        0.0,
                        1000.0
                    )
                )),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        ConditionVisible(
            UUID.fromString("dc10a42f-327c-4953-bf4b-1816847c4021"),
            "",
            null,
            true,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            true,
            false
        ),
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                "Compliance Control setting",
                null,
                true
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
                    "900",
                    "200",
                    "200",
                    "200"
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
            Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            listOf(
                ArgumentModel(
                    "ref_Pos",
                    "ref_Pos_Temp",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "offset_Dist",
                    "app_Dist",
                    UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    "offset_Frame",
                    "DR_TOOL",
                    null
                ),
                ArgumentModel(
                    "ref_Frame",
                    "ref_Frame",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                )
            ),
            "pos_Trans",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("14dfbc2c-64fd-4dfb-ad61-57d6777d9f7b"),
            "MoveFn",
            null,
            false,
            Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            listOf(
                ArgumentModel(
                    "mType",
                    "\"movel\"",
                    null
                ),
                ArgumentModel(
                    "ref_Pos",
                    "ref_Pos_Temp",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Vel",
                    "ref_Vel",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Acc",
                    "ref_Acc",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Time",
                    "ref_Time",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Radius",
                    "ref_Radius",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Frame",
                    "ref_Frame",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Mod",
                    "ref_Mod",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Reactive",
                    "ref_Reactive",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Apptype",
                    "None",
                    null
                ),
                ArgumentModel(
                    "ref_Sol",
                    "None",
                    null
                ),
                ArgumentModel(
                    "sync_Mode",
                    "\"sync\"",
                    null
                )
            ),
            "res_Move",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("71b32c94-5aa8-44e2-9884-5ccc77c39e5a"),
            "AppRet_Motion",
            null,
            false,
            Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            listOf(
                ArgumentModel(
                    "app_ret_Dist",
                    "app_Dist",
                    UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    "ref_Pos",
                    "ref_Pos_Temp",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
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
                ArgumentModel(
                    "ref_Frame",
                    "ref_Frame",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Mod",
                    "ref_Mod",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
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
                ArgumentModel(
                    "MoveFn",
                    "MoveFn",
                    UUID.fromString("14dfbc2c-64fd-4dfb-ad61-57d6777d9f7b")
                )
            ),
            "res_AppRet",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("e5b45ab0-5109-49f9-94c3-f01b49af575f"),
            "Pick_Bolt",
            null,
            false,
            Pair(UUID.fromString("d2602f1e-27c3-4d7c-b62a-0c75d57a0fbb"), UUID.fromString("c558af8e-99d7-4c7e-817b-849e50b8a377")),
            listOf(
                ArgumentModel(
                    "ref_Pos_Temp",
                    "ref_Pos_Temp",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Vel",
                    "ref_Vel",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Acc",
                    "ref_Acc",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Time",
                    "ref_Time",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Radius",
                    "ref_Radius",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Frame",
                    "ref_Frame",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Reactive",
                    "ref_Reactive",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Mod",
                    "ref_Mod",
                    UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "Vacuum_Type",
                    "Vacuum_Type",
                    UUID.fromString("7da15a60-6c31-4a16-baf2-0a2ed9cf9434")
                ),
                ArgumentModel(
                    "tool_wait_Time",
                    "tool_wait_Time",
                    UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")
                ),
                ArgumentModel(
                    "check_bolt_Ready",
                    "check_bolt_Ready",
                    UUID.fromString("d6666845-8d19-42ba-a7e6-2046d28d0a33")
                ),
                ArgumentModel(
                    "Approach_Setting_Flag",
                    "Approach_Setting_Flag",
                    UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
                ),
                ArgumentModel(
                    "app_Dist",
                    "app_Dist",
                    UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    "app_Vel",
                    "app_Vel",
                    UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),
                ArgumentModel(
                    "app_Acc",
                    "app_Acc",
                    UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),
                ArgumentModel(
                    "app_Time",
                    "app_Time",
                    UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                ArgumentModel(
                    "app_Radius",
                    "app_Radius",
                    UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
                ),
                ArgumentModel(
                    "Retract_Setting_Flag",
                    "Retract_Setting_Flag",
                    UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
                ),
                ArgumentModel(
                    "ret_Dist",
                    "ret_Dist",
                    UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")
                ),
                ArgumentModel(
                    "ret_Vel",
                    "ret_Vel",
                    UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")
                ),
                ArgumentModel(
                    "ret_Acc",
                    "ret_Acc",
                    UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")
                ),
                ArgumentModel(
                    "ret_Time",
                    "ret_Time",
                    UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")
                ),
                ArgumentModel(
                    "ret_Radius",
                    "ret_Radius",
                    UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")
                ),
                ArgumentModel(
                    "ComplianceControl",
                    "ComplianceControl",
                    UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                ArgumentModel(
                    "user_Stx",
                    "user_Stx",
                    UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                ArgumentModel(
                    "MoveFn",
                    "MoveFn",
                    UUID.fromString("14dfbc2c-64fd-4dfb-ad61-57d6777d9f7b")
                ),
                ArgumentModel(
                    "AppRet_Motion",
                    "AppRet_Motion",
                    UUID.fromString("71b32c94-5aa8-44e2-9884-5ccc77c39e5a")
                ),
                ArgumentModel(
                    "CaloffsetPos",
                    "CaloffsetPos",
                    UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                ),
                ArgumentModel(
                    "bolt_wait_Time",
                    "bolt_wait_Time",
                    UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394")
                ),
                ArgumentModel(
                    "TCP_Setting_Flag",
                    "TCP_Setting_Flag",
                    UUID.fromString("ca289675-0377-4cf2-8fec-906367eafcd7")
                ),
                ArgumentModel(
                    "TCP_Name",
                    "wciPickBolt",
                    UUID.fromString("b1e8aef7-a52b-462c-a9be-7d825f4daa40")
                ),
                ArgumentModel(
                    "Feeder_Type",
                    "Feeder_Type",
                    UUID.fromString("d9d9b247-ce3f-4531-b3fc-764a31acab16")
                ),
                ArgumentModel(
                    "task_Vel",
                    "task_Vel",
                    UUID.fromString("5d245fa2-af67-4382-a27d-f180f3ed96c2")
                ),
                ArgumentModel(
                    "task_Acc",
                    "task_Acc",
                    UUID.fromString("2108feb2-562f-4242-a91c-a3be8611c796")
                )
            ),
            "",
            """
                |###################################
                |# CopyRight 2021 by ExampleCorp
                |###################################
                |# PickBolt Skill 
                |# WCI: ScrewDriver, BoltFeeder
                |# WCI Action List: Run(), Stop(), Vacuum_On(), Vacuum_Off(), Bolt_Shooting(), Check_Feeder_Input()
                |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos()
                |def Pick_Bolt(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,Vacuum_Type,tool_wait_Time,Feeder_Type,check_bolt_Ready,bolt_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,MoveFn,AppRet_Motion,CaloffsetPos):
                |    ##################
                |    # Initial setting
                |    # TCP Select
                |    if TCP_Setting_Flag == True:
                |        set_tcp(TCP_Name)
                |    # Change Acc. Unit (m/s^2 --> mm/s^2)
                |    task_Acc = task_Acc*1000
                |    app_Acc = app_Acc*1000
                |    ret_Acc = ret_Acc*1000
                |    # Pose variable setting
                |    ref_Offset = [0, 0, 0]
                |    ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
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
                |    # Deactivated Retract Motion: Variable setting 
                |    if Retract_Setting_Flag == False:    
                |        ret_Dist = [0, 0, 0]  
                |        ret_Vel = ref_Vel  
                |        ret_Acc = ref_Acc  
                |        ret_Time = ref_Time 
                |        ret_Radius = ref_Radius
                |    # Activated Feeder ready Check    
                |    if check_bolt_Ready == True:
                |        res_in = Check_Feeder_Input() # WCI Action
                |        wait(bolt_wait_Time)
                |        if res_in == -1:
                |            tp_popup("Bolt is not Ready!", DR_PM_ALARM)
                |        elif res_in == 0: # Bolt Ready!
                |            pass
                |    ###############
                |    # Motion Start
                |    # Exception for using relative motion and blending motion of Reference Pose
                |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
                |        if ref_Radius > 0: 
                |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |        if ref_Mod == DR_MV_MOD_REL:
                |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
                |    else:
                |        # Activated Approach Motion
                |        if Approach_Setting_Flag == True: 
                |            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                |        # Compliance/Force Control
                |        if ComplianceControl == "on": # Activated Compliance Control
                |            set_ref_coord(task_Frame) # Change Coordinate: task_Frame
                |            task_compliance_ctrl(stx=user_Stx,time=rise_Time) # Start compliance control 
                |        elif ComplianceControl == "off": # Deactivated Compliance Control
                |            pass
                |        # Task
                |        MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |        # Select Feeder Type
                |        if Feeder_Type == "Shooting":
                |            Bolt_Shooting() # WCI Action
                |        elif Feeder_Type == "PickUP":
                |            if Vacuum_Type == True:
                |                Vacuum_On() # WCI Action
                |        wait(tool_wait_Time) 
                |        # Final setting
                |        # Final setting
                |        release_compliance_ctrl() # Stop compliance control
                |        set_ref_coord(ref_Frame) # Change Coordinate: ref_Frame
                |        # Activated Retract Motion
                |        if Retract_Setting_Flag == True:
                |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                |""".trimMargin()
        )
    )
)

/**
 * Forwards each of the 18 positional parameters by name to the dra.dsl.skill.Movel constructor.
 * Only this parameter order decides where each value from a positional call ends up. The Reference
 * Pose node here passes "ref_Pos_Temp" through "ref_Reactive" into pos through ra, followed by
 * five nulls. The CaloffsetPos, MoveFn, AppRet_Motion and Pick_Bolt argument lists read
 * ref_Pos_Temp, ref_Frame and the other reference names from that node's UUID. Inserting or
 * reordering a parameter here shifts every later positional value into the next field: for
 * example, putting time before acc stores "ref_Time" in acc.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
