/*
 * Defines the INTLK_Pick_v2 skill as a SkillMeta object that binds a UUID pair, names, the
 * "chuckPick" code, a state and a robot model list to a private SkillTree built from nested
 * skillTreeOf calls. The tree starts at a hidden Main root and then holds the Gripper and Machine
 * selections, the Reference Pose, setting groups whose inputs each assign a script variable name,
 * and a contact group shown by robot model. Hidden FunctionComponents close the tree, and the last
 * one holds the script. Its ArgumentModels carry each variable name to a script parameter and pin
 * it to the id of the component that supplies it, so an id and a name must change together.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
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
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name repeats both UUIDs of the pair below, with dashes as underscores; it is listed
 * for four robot models while Developing.
 */
@SubId("1b42b02a-fe3f-4afd-a23e-13f60ff3f44f")
object INTLK_Pick_v2Meta_34027b38_6f6d_4e93_9951_0b7229a56d25_464ecad6_bcca_4a43_8527_990f65b2b6e7 :

    SkillMeta(
        UUID.fromString("34027b38-6f6d-4e93-9951-0b7229a56d25") to UUID.fromString("464ecad6-bcca-4a43-8527-990f65b2b6e7"),
        "INTLK_Pick_v2", NameCode("INTLK_Pick_v2"),
        "chuckPick",
        tree,
        emptyList(),
        SkillMeta.State.Developing,
        listOf(
            SkillMeta.RobotModel.M_MODEL,
            SkillMeta.RobotModel.A_FTS_MODEL,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            SkillMeta.RobotModel.H_MODEL
        )
    )

/**
 * The INTLK_Pick body is a Python-style script in which indentation is syntax. trimMargin strips
 * each line up to and including its leading "|", so the spaces after the bar are the script's real
 * indentation and must stay consistent when lines are edited. The blank first and last lines
 * around the triple quotes are dropped by trimMargin.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), "", null, false),

    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67680"),
            "Gripper",
            "W_TP_00231_01",
            true,
            "wciINTLKPick"
            )
        ),

    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67681"),
            "Machine",
            "W_TP_00416_01",
            true,
            "machineINTLKPick"
            )
        ),

    skillTreeOf(
        Position(UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), "", null, true, emptyMap()),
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
        AdvancedOptions(UUID.fromString("851bba92-02a2-4049-8f6d-b9485d7fbbc1"), "Task Setting", null, true),
        skillTreeOf(
            InputInline(
                UUID.fromString("32f84195-6d9c-430e-b18e-f77dd96741ad"),
                "Task Velocity",
                null,
                true,
                NameCode("Task Velocity"),
                "100",
                "task_Vel",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("3e5a2ef5-cd4a-4e24-9202-3a8b506528f0"), 0.001, 8000.0))
                    ),
                Defined(MilliMeterPerSecond)
                )
            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("7ce794d3-7b27-4100-8158-ddcdcf055b15"),
                "",
                null,
                true,
                NameCode("Task Acceleration"),
                "0.1",
                "task_Acc",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("4bbab0bc-f27e-4fb3-beb9-1514051b2075"), 0.001, 20.0))
                    ),
                Defined(MeterAccelerationPerSecond)
                )
            )
        ),

    skillTreeOf(
        AdvancedOptions(UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"), "Gripper Setting", null, true),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("585ba4a3-4b3e-47ca-81b7-437e5f89e746"),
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
                UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                "Gripper Wait Time",
                null,
                true,
                NameCode("Gripper Wait Time"),
                "0.5",
                "gripper_wait_Time",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"), 0.0, 10000.0))
                    ),
                Defined(Second)
                )
            ),
        skillTreeOf(
            ToolWeight(
                UUID.fromString("86acd3be-198d-41d7-bc6c-4aa6ae2ca7ae"),
                "Tool Weight",
                null,
                true,
                "ToolWeight_Name",
                false
                )
            ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"),
                "Gripper Release",
                null,
                true,
                NameCode("Gripper Release"),
                true,
                "ReleaseBefore_Pick"
                )
            )
        ),

    skillTreeOf(
        AdvancedOptions(UUID.fromString("f49933e4-90ae-44c2-bdfb-db2c23114417"), "Machine Setting", null, true),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b"),
                "Check Machine Ready",
                null,
                true,
                NameCode("Check Machine Ready"),
                false,
                "check_machine_Ready"
                )
            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876"),
                "Machine Wait Time ",
                null,
                true,
                NameCode("Machine Wait Time "),
                "0.5",
                "machine_wait_Time",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("3ee2f833-bc7b-438e-aae8-b3fac26b7149"), 0.0, 10000.0))
                    ),
                Defined(Second)
                )
            ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad"),
                "Chuck Wait Time",
                null,
                true,
                NameCode("Chuck Wait Time"),
                "0.5",
                "chuck_wait_Time",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("ea1773df-08fb-4c25-a7b8-6114ec98fdc2"), 0.0, 10000.0))
                    ),
                Defined(Second)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), 0.001, 8000.0))
                    ),
                Defined(MilliMeterPerSecond)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), 0.001, 20.0))
                    ),
                Defined(MeterAccelerationPerSecond)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), 0.0, 10000.0))
                    ),
                Defined(Second)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"), 0.0, 1000.0))
                    ),
                Defined(MilliMeter)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), 0.001, 8000.0))
                    ),
                Defined(MilliMeterPerSecond)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), 0.001, 20.0))
                    ),
                Defined(MeterAccelerationPerSecond)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), 0.0, 10000.0))
                    ),
                Defined(Second)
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
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), 0.0, 1000.0))
                    ),
                Defined(MilliMeter)
                )
            )
        ),

    skillTreeOf(
        ConditionVisible(
            UUID.fromString("8c305b91-c138-42ce-a23e-7c1eda0b5c6c"),
            "",
            null,
            true,
            RobotModel.A_NON_FTS_MODEL,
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
                    "3000",
                    "200",
                    "200",
                    "200"
                    )
                )
            ),
        skillTreeOf(
            AccordionToggleComponent(
                UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                "",
                "Contact Sensing Setting",
                true,
                "ContactSensing",
                false
                ),
            skillTreeOf(
                RadioGroup(
                    UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                    "Task Direction",
                    null,
                    true,
                    NameCode("Task Direction"),
                    UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                    listOf(
                        RadioGroupOption(
                            UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                            NameCode("X"),
                            "DR_AXIS_X"
                            ),
                        RadioGroupOption(
                            UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                            NameCode("Y"),
                            "DR_AXIS_Y"
                            ),
                        RadioGroupOption(
                            UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                            NameCode(" Z"),
                            "DR_AXIS_Z"
                            )
                        ),
                    true,
                    "task_Dir"
                    )
                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                    "Contact Margin",
                    null,
                    true,
                    NameCode("Contact Margin"),
                    "2",
                    "tolerance",
                    UserInputDouble(
                        listOf(DoubleRange(UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"), 0.0, 100.0))
                        ),
                    Defined(MilliMeter)
                    )
                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                    "Desired Force ",
                    null,
                    true,
                    NameCode("Desired Force"),
                    "12",
                    "desired_Force",
                    UserInputDouble(
                        listOf(DoubleRange(UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"), -1200.0, 1200.0))
                        ),
                    Defined(Force)
                    )
                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                    "Contact Force",
                    null,
                    true,
                    NameCode("Contact Force"),
                    "10",
                    "contact_Force",
                    UserInputDouble(
                        listOf(DoubleRange(UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"), 0.0, 1200.0))
                        ),
                    Defined(Force)
                    )
                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                    "Timeout",
                    null,
                    true,
                    NameCode("Timeout"),
                    "10",
                    "Timeout",
                    UserInputDouble(
                        listOf(DoubleRange(UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"), 0.0, 10000.0))
                        ),
                    Defined(Second)
                    )
                ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("eb1900d5-a943-47c7-a1fb-9ed34c1ab9ac"),
                    "Offset Margin for Contact",
                    null,
                    true,
                    NameCode("Offset Margin for Contact"),
                    "0.5",
                    "grasp_Offset",
                    UserInputDouble(
                        listOf(DoubleRange(UUID.fromString("76e811f2-6163-4238-8e6c-95edf7cd19bb"), 0.0, 100.0))
                        ),
                    Defined(MilliMeter)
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
                ArgumentModel("offset_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                ArgumentModel("offset_Frame", "DR_TOOL", null),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"))
                ),
            "pos_Trans",
            null
            )
        ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc"),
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
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Apptype", "None", null),
                ArgumentModel("ref_Sol", "None", null),
                ArgumentModel("sync_Mode", "\"sync\"", null)
                ),
            "res_Move",
            null
            )
        ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("c885bde0-ba94-4222-8c31-aae3a3b06049"),
            "AppRet_Motion",
            null,
            false,
            Pair(
                UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
                ),
            listOf(
                ArgumentModel("app_ret_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("AppRet_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
                ArgumentModel("AppRet_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
                ArgumentModel("AppRet_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
                ArgumentModel("AppRet_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc"))
                ),
            "res_AppRet",
            null
            )
        ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("57975200-a56b-4655-819b-3928b49f670d"),
            "checkContact_ByForce",
            null,
            false,
            Pair(
                UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"),
                UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")
                ),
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
            UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
            "INTLK_Pick",
            null,
            false,
            Pair(
                UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"),
                UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")
                ),
            listOf(
                ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel(
                    "ReleaseBefore_Pick",
                    "ReleaseBefore_Pick",
                    UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a")
                    ),
                ArgumentModel(
                    "gripper_wait_Time",
                    "gripper_wait_Time",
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
                    "ContactSensing",
                    "ContactSensing",
                    UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")
                    ),
                ArgumentModel("task_Dir", "task_Dir", UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),
                ArgumentModel("tolerance", "tolerance", UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
                ArgumentModel(
                    "desired_Force",
                    "desired_Force",
                    UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")
                    ),
                ArgumentModel(
                    "contact_Force",
                    "contact_Force",
                    UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")
                    ),
                ArgumentModel("Timeout", "Timeout", UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),
                ArgumentModel(
                    "grasp_Offset",
                    "grasp_Offset",
                    UUID.fromString("eb1900d5-a943-47c7-a1fb-9ed34c1ab9ac")
                    ),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc")),
                ArgumentModel(
                    "AppRet_Motion",
                    "AppRet_Motion",
                    UUID.fromString("c885bde0-ba94-4222-8c31-aae3a3b06049")
                    ),
                ArgumentModel(
                    "checkContactByForce",
                    "checkContact_ByForce",
                    UUID.fromString("57975200-a56b-4655-819b-3928b49f670d")
                    ),
                ArgumentModel(
                    "CaloffsetPos",
                    "CaloffsetPos",
                    UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                    ),
                ArgumentModel(
                    "check_machine_Ready",
                    "check_machine_Ready",
                    UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b")
                    ),
                ArgumentModel(
                    "machine_wait_Time",
                    "machine_wait_Time",
                    UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876")
                    ),
                ArgumentModel(
                    "chuck_wait_Time",
                    "chuck_wait_Time",
                    UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad")
                    ),
                ArgumentModel(
                    "TCP_Setting_Flag",
                    "TCP_Setting_Flag",
                    UUID.fromString("585ba4a3-4b3e-47ca-81b7-437e5f89e746")
                    ),
                ArgumentModel("TCP_Name", "wciINTLKPick", UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67680")),
                ArgumentModel(
                    "ToolWeight_Name",
                    "ToolWeight_Name",
                    UUID.fromString("86acd3be-198d-41d7-bc6c-4aa6ae2ca7ae")
                    ),
                ArgumentModel("task_Vel", "task_Vel", UUID.fromString("32f84195-6d9c-430e-b18e-f77dd96741ad")),
                ArgumentModel("task_Acc", "task_Acc", UUID.fromString("7ce794d3-7b27-4100-8158-ddcdcf055b15"))
                ),
            "",
            """
        |###################################
        |# CopyRight 2021 by AcmeAutomation
        |###################################
        |# INTLK_Pick Skill 
        |# WCI: GripperDA, GripperSA, TurningCenter, PressMachine, MoldingMachine
        |# WCI Action List: Grasp(), Release(), INTLK_Off(), INTLK_On(), Check_Machine_Input()
        |# Global Function List: MoveFn(), AppRet_Motion(), checkContactByForce(), CaloffsetPos()
        |def INTLK_Pick(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,TCP_Setting_Flag,TCP_Name,task_Vel,task_Acc,gripper_wait_Time,ToolWeight_Name,ReleaseBefore_Pick,check_machine_Ready,machine_wait_Time,chuck_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,grasp_Offset,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos):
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
        |    stop_Pos_Temp = stop_Pos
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
        |    # Contact sensing variable setting
        |    if ContactSensing == True: # Activated Contact sensing
        |        if task_Dir == DR_AXIS_X:
        |            dist_Start = [-tolerance, 0, 0]
        |            dist_End = [tolerance, 0, 0]
        |            grasp_Offset_Arr = [-grasp_Offset, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            dist_Start = [0, -tolerance, 0]
        |            dist_End = [0, tolerance, 0]
        |            grasp_Offset_Arr = [0, -grasp_Offset, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            dist_Start = [0, 0, -tolerance]
        |            dist_End = [0, 0, tolerance]
        |            grasp_Offset_Arr = [ 0, 0, -grasp_Offset]
        |    else: # Deactivated Contact sensing
        |        dist_Start = [0, 0, 0]
        |        dist_End = [0, 0, 0]
        |        grasp_Offset_Arr = [ 0, 0, 0]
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
        |        # Activated Gripper Open 
        |        if ReleaseBefore_Pick == True:
        |            Release() # WCI Action
        |            wait(gripper_wait_Time)
        |        # Activated Machine ready Check    
        |        if check_machine_Ready == True:
        |            res_in = Check_Machine_Input() # WCI Action
        |            wait(machine_wait_Time)
        |            if res_in == -1:
        |                tp_popup("Machine is not Ready!", DR_PM_ALARM)
        |            elif res_in == 0: # Machine Ready!
        |                pass
        |        # Compliance/Force Control
        |        if ComplianceControl == "on": # Activated Compliance Control
        |            set_ref_coord(task_Frame) # Change Coordinate: task_Frame
        |            task_compliance_ctrl(stx=user_Stx,time=rise_Time) # Start compliance control 
        |            # Contact Sensing 
        |            if ContactSensing == True: # Activated Contact Sensing
        |                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame) # Contact sensing start pose
        |                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame) # Contact sensing end pose
        |                #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos)) # Check Value
        |                # Task
        |                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
        |                #tp_log("res = {0}".format(res)) # Check Value
        |                if res == -2 :
        |                    stop(DR_QSTOP) # Stop motion
        |                    tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
        |                elif res == -1 :
        |                    stop(DR_QSTOP) # Stop motion
        |                    tp_popup("No contact occur !", DR_PM_ALARM)
        |                elif res == 0 : # Contact Checked!
        |                    release_force() # Stop force control
        |                    stop(DR_SSTOP) # Stop motion
        |                    stop_Pos_Temp, stop_sol = get_current_posx(ref_Frame) # Save a contact pose
        |                    stop_Pos = CaloffsetPos(stop_Pos_Temp, grasp_Offset_Arr, task_Frame, ref_Frame) # Offset pose after contact 
        |                    #tp_log("grasp_Offset_pose = {0}".format(grasp_Offset_pose)) # Check Value 
        |                    grasp_OffsetPose = posx(grasp_Offset_Arr[0], grasp_Offset_Arr[1], grasp_Offset_Arr[2], 0, 0, 0)
        |                    #tp_log("stop_Pos_Temp = {0}, stop_Pos = {1}".format(stop_Pos_Temp, stop_Pos)) # Check Value 
        |                    task_Mod = DR_MV_MOD_REL
        |                    MoveFn(mType, grasp_OffsetPose, ref_Vel, ref_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    Grasp() # WCI Action
        |                    wait(gripper_wait_Time)
        |                    # Activated ToolWeight
        |                    if ToolWeight_Name != None:
        |                        set_tool(ToolWeight_Name)
        |                    INTLK_Off() # WCI Action (Chuck Open)
        |                    wait(chuck_wait_Time)
        |                else: # res== -3
        |                    release_compliance_ctrl() # Stop compliance control
        |                    stop(DR_SSTOP) # Stop motion
        |                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
        |            elif ContactSensing == False: # Deactivated Contact Sensing 
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                Grasp() # WCI Action
        |                wait(gripper_wait_Time)
        |                # Activated ToolWeight 
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |                INTLK_Off() # WCI Action (Chuck Open)
        |                wait(chuck_wait_Time)
        |        elif ComplianceControl == "off": # Deactivated Compliance Control
        |            # Contact Sensing 
        |            if ContactSensing == True: # Activated Contact Sensing
        |                tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
        |            elif ContactSensing == False: # Deactivated Contact Sensing 
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                Grasp() # WCI Action
        |                wait(gripper_wait_Time)
        |                # Activated ToolWeight
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |                INTLK_Off() # WCI Action (Chuck Open)
        |                wait(chuck_wait_Time)
        |        # Final setting
        |        release_force() # Stop force control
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
 * Forwards 18 positional parameters by name to dra.dsl.skill.Movel, in the same order, and takes
 * chuckAlign from the caller. Matched in order against the Reference Pose arguments, the eight
 * strings from "ref_Pos_Temp" to "ref_Reactive" land on pos, vel, acc, time, radius, ref, mod and
 * ra. That makes "ref_Reactive" the ra value, while operatingMode, the three positionSet values
 * and chuckAlign are null. These strings are the variable names that the ArgumentModels read under
 * the Reference Pose id bd8e86cd-…, so a rename here must be repeated there.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
