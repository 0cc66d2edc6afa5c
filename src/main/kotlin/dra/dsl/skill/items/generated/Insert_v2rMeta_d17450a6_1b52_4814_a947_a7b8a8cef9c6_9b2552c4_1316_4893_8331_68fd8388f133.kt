/*
 * Registers the Insert_v2r skill: SkillMeta gets the UUID pair, the names, the category "insert",
 * the node tree and three robot models. The tree holds both the input widgets and the script they
 * feed, and each ArgumentModel binds a script parameter to an input's variable name and UUID. The
 * script multiplies each acceleration by 1000, so a Task Acceleration of 0.1 becomes 100. With the
 * defaults hole_Depth 20 and tolerance 3, out_Dist is 23, mid_Dist is 17 and end_Dist is 3. Once
 * contact force is reached, a distance up to 3 from ref_Pos finishes the task, over 3 up to 17
 * takes the periodic-first branch, and over 17 up to 23 takes the spiral-first branch.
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
import dra.dsl.skill.Degree
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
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
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name ends with the two UUIDs from the pair below, with hyphens turned into
 * underscores, so a change to either UUID must change the name too.
 */
@SubId("f90ff13e-6707-457f-8512-6883e14e10ba")
object Insert_v2rMeta_d17450a6_1b52_4814_a947_a7b8a8cef9c6_9b2552c4_1316_4893_8331_68fd8388f133 : SkillMeta(
    UUID.fromString("d17450a6-1b52-4814-a947-a7b8a8cef9c6") to UUID.fromString("9b2552c4-1316-4893-8331-68fd8388f133"),
    "Insert_v2r",
    NameCode("Insert_v2r"),
    "insert",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.H_MODEL, RobotModel.A_FTS_MODEL)
)

/**
 * The Insert script is indentation-sensitive, and trimMargin() strips everything up to and
 * including the leading "|" on each line. Keep that bar on every script line, and keep the spaces
 * after it exactly as they are, or the nested def, if and while blocks will change meaning.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(UUID.fromString("20405fd5-5f4c-43a9-ab05-16d2a05078d0"), "Gripper", "W_TP_00231_01", true, "wciInsert")
    ),
    skillTreeOf(
        Position(UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), "", null, true, emptyMap()),
        skillTreeOf(
            Movel(UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"), "Reference Pose", null, true, false, "ref_Pos_Temp", "ref_Vel", "ref_Acc",
                "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", "ref_Reactive", null, null, null, null, null)
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("f61ca5c6-0148-4a44-9a56-c9cac0cf2fb3"), "Task Setting", null, true),
        skillTreeOf(
            InputInline(UUID.fromString("0576bb0f-1dd2-4b49-985a-7594198bc11d"), "Hole Depth", null, true, NameCode("Hole Depth"), "20",
                "hole_Depth", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("011122a8-abc4-4006-b464-52f73cfefae8"), 0.0, 200.0))), UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("722b34c5-51bd-44c2-920b-2308e48e3622"), "Insert Velocity", null, true, NameCode("Insert Velocity"), "30",
                "insert_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("fc1182d2-3383-4469-bc29-cb0a54ab4dd2"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("bdff5fda-a18b-418b-a2f7-8ec549a49049"), "Insert Acceleration", null, true, NameCode("Insert Acceleration"), "0.03",
                "insert_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("62bcc0e9-ec71-4da5-9b16-00ce4f1ae574"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("acc8f362-9449-4d56-ae1e-1495ced31f5a"), "Task Velocity", null, true, NameCode("Task Velocity"), "100",
                "task_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("9684a6f0-49d8-4d18-810d-70989de1a7d9"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("050ef33c-9b21-4d8f-b082-7d720c199310"), "Task Acceleration", null, true, NameCode("Task Acceleration"), "0.1",
                "task_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("6174666d-bb58-48ac-b198-2ded792b369b"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"), "Gripper Setting", null, true),
        skillTreeOf(
            ToggleButton(UUID.fromString("db351e07-b627-44e1-8e36-a0579884a668"), "Set TCP", null, true, NameCode("Set TCP"), true, "TCP_Setting_Flag")
        ),
        skillTreeOf(
            InputInline(UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"), "Gripper Wait Time", null, true, NameCode("Gripper Wait Time"), "0.5",
                "gripper_wait_Time", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            ToolWeight(UUID.fromString("57eb28f6-3c90-4e6e-a4ce-734a0a0abcf7"), "Tool Weight", null, true, "ToolWeight_Name", false)
        ),
        skillTreeOf(
            ToggleButton(UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"), "Gripper Release", null, true, NameCode("Gripper Release"), true, "ReleaseAfter_Insert")
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"), "", "Approach Pose Setting", true, "Approach_Setting_Flag", true),
        skillTreeOf(
            InputInline(UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"), "Approach Distance [x, y, z]", null, true, NameCode("Approach Distance [x, y, z]"),
                "[0, 0, -100]", "app_Dist", null, null
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"), "Velocity for Approach Pose", null, true, NameCode("Velocity for Approach Pose"),
                "250", "app_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"), "Acceleration for Approach Pose", null, true, NameCode("Acceleration for Approach Pose"),
                "0.25", "app_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"), "Motion Time for Approach Pose", null, true, NameCode("Motion Time for Approach Pose"),
                "0", "app_Time", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"), "", "Retract Pose Setting", true, "Retract_Setting_Flag", true),
        skillTreeOf(
            InputInline(UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"), "Retract Distance [x, y, z]", null, true, NameCode("Retract Distance [x, y, z]"), "[0, 0, -100]",
                "ret_Dist", null, null)
        ), skillTreeOf(
            InputInline(UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"), "Velocity for Retract Pose", null, true, NameCode("Velocity for Retract Pose"), "100",
                "ret_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), 0.001, 8000.0))),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ), skillTreeOf(
            InputInline(UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"), "Acceleration for Retract Pose", null, true,
                NameCode("Acceleration for Retract Pose"), "0.1",
                "ret_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), 0.001, 20.0))),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ), skillTreeOf(
            InputInline(UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"), "Motion Time for Retract Pose", null, true, NameCode("Motion Time for Retract Pose"), "0",
                "ret_Time", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)
            )
        ), skillTreeOf(
            InputInline(UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"), "Blending radius for Retract Pose", null, true, NameCode("Blending radius for Retract Pose"), "0",
                "ret_Radius", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), 0.0, 1000.0))), UserInputTypeUnit.Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"), "Compliance Control setting", null, true),
        skillTreeOf(
            Compliance(UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"), "Compliance control", null, true, "ComplianceControl", "user_Stx", null, true, "500", "500", "1500", "50", "50", "50")
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("e892105a-e5ac-4ed0-bb02-7c5907f3284f"), "Force Control Setting", null, true),
        skillTreeOf(
            RadioGroup(UUID.fromString("917d2dac-10c6-4933-869f-139c689ba4ca"), "Task Direction", null, true, NameCode("Task Direction"),
                UUID.fromString("58c47b5e-7282-4429-91d2-055242aa26c9"), listOf(RadioGroupOption(UUID.fromString("62a6596a-795a-40ed-be0c-c2ffcbf21395"), NameCode("X"), "DR_AXIS_X"), RadioGroupOption(UUID.fromString("50212266-2c01-4b60-b29e-bb43afde7316"), NameCode("Y"), "DR_AXIS_Y"), RadioGroupOption(UUID.fromString("58c47b5e-7282-4429-91d2-055242aa26c9"), NameCode("Z"), "DR_AXIS_Z")), true, "task_Dir")
        ),
        skillTreeOf(
            InputInline(UUID.fromString("976b197a-e504-4f7a-b3b8-ac47417bb7c7"), "Contact Margin", null, true, NameCode("Contact Margin"), "3",
                "tolerance", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("412fe07c-68b6-495b-8f10-49f88243bf27"), 0.0, 100.0))), UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("747e0b26-a59f-4ca4-9eeb-edcdc52586e3"), "Desired Force", null, true, NameCode("Desired Force"), "15",
                "desired_Force", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("3cbb340b-bb38-480e-aa3f-20e4f0095d86"), -1200.0, 1200.0))), UserInputTypeUnit.Defined(Force)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("f4658e6b-545a-4e42-8732-832cff5534c2"), "Contact Force", null, true, NameCode("Contact Force"), "10",
                "contact_Force", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("8df0afc0-287a-4e18-917c-186cf7662d1c"), 0.0, 1200.0))), UserInputTypeUnit.Defined(Force)
            )
        ),
        skillTreeOf(
            InputInline(UUID.fromString("984a5f6f-5fce-47ab-a49e-2721ed164d7d"), "Timeout", null, true, NameCode("Timeout"), "10",
                "Timeout", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d76713bf-a858-42dd-a839-3c554c17e204"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("22e79d4e-46d2-43e9-9635-a381e8e913bb"), "", "Spiral Motion Setting", true, "Spiral_Search_Setting_Flag", true),
        skillTreeOf(
            InputInline(
                UUID.fromString("4191c5c4-ff90-49ea-a439-0546d2d064e4"),
                "Spiral Interval\u00a0",
                null,
                true,
                NameCode("Spiral Interval\u00a0"),
                "0.5",
                "Spiral_Interval",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("e3306d82-3188-4ebd-a35a-4b86688327d5"), 0.0, 100.0))
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("c9a1d9f9-dff9-4818-86b3-53216a337309"),
                "Maximum Radius",
                null,
                true,
                NameCode("Maximum Radius"),
                "10",
                "Spiral_Max_Radius",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("4b06ee8c-0b81-4aff-9d30-479f16487efd"), 0.0, 200.0))
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("9ea83497-285e-4039-b315-46caa0a10311"),
                "Velocity of Spiral Motion",
                null,
                true,
                NameCode("Velocity of Spiral Motion"),
                "12",
                "Spiral_Vel",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("5367a3f2-7b69-4ebf-b20a-d07dae19d204"), 0.001, 8000.0))
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("84a988a4-e930-47ab-a8b0-708db3e4ca30"),
                "Acceleration of Spiral Motion",
                null,
                true,
                NameCode("Acceleration of Spiral Motion"),
                "0.012",
                "Spiral_Acc",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("fb83fa5f-717c-4662-af03-94b40dd23f33"), 0.001, 20.0))
                ),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("f2ea0855-4855-42a7-ab4d-2ccf0d4954c4"),
            "",
            "Periodic Motion Setting",
            true,
            "Periodic_Search_Setting_Flag",
            true
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("503f77ee-9ed7-463c-a5cb-45f9a2e806e6"),
                "Maximum Amplitude",
                null,
                true,
                NameCode("Maximum Amplitude"),
                "5",
                "Periodic_Max_Amp",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("c89ab636-4a6c-49b1-9725-ef484dd80e8f"), 0.0, 360.0))
                ),
                UserInputTypeUnit.Defined(Degree)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("abe50ab5-2d9e-4fb9-a6fd-1fb5db52f3cc"),
                "Maximum Period",
                null,
                true,
                NameCode("Maximum Period"),
                "2",
                "Periodic_Max_Period",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("15730256-a2f9-45ec-91bc-a4b65d9ceb93"), 0.0, 10000.0))
                ),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("52b35bea-9f24-44dc-b309-dbc322333fcd"),
                "Maximum Repeat Value",
                null,
                true,
                NameCode("Maximum Repeat Value"),
                "10",
                "Periodic_Max_Repeat",
                UserInputType.UserInputInteger(
                    listOf(IntValidator.IntRange(UUID.fromString("362eaf5b-ac88-494d-a6da-4a35b7ddf284"), 0, 10000))
                ),
                UserInputTypeUnit.Custom(NameCode(""))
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
                    "ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "offset_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    "offset_Frame", "DR_TOOL", null
                ),
                ArgumentModel(
                    "ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
            ),
            "pos_Trans",
            null,
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("373c5545-7f05-4963-ab20-5b4abd46709f"),
            "MoveFn",
            null,
            false,
            Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            listOf(
                ArgumentModel("mType", "\"movel\"", null),
                ArgumentModel(
                    "ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel("ref_Apptype", "None", null),
                ArgumentModel("ref_Sol", "None", null),
                ArgumentModel("sync_Mode", "\"sync\"", null),
            ),
            "res_Move",
            null,
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("3bae5b22-2646-40ff-b1af-70de166ed8aa"),
            "AppRet_Motion",
            null,
            false,
            Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            listOf(
                ArgumentModel(
                    "app_ret_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    "ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "AppRet_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),
                ArgumentModel(
                    "AppRet_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),
                ArgumentModel(
                    "AppRet_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                ArgumentModel(
                    "AppRet_Radius", "0", null
                ),
                ArgumentModel(
                    "ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                ),
                ArgumentModel(
                    "MoveFn", "MoveFn", UUID.fromString("373c5545-7f05-4963-ab20-5b4abd46709f")
                ),
            ),
            "res_AppRet",
            null,
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("d169abf7-922c-462b-8e8a-303a6b8b21b7"),
            "Insert",
            null,
            false,
            Pair(UUID.fromString("a078b333-2278-45dd-bc40-82acea9463ab"), UUID.fromString("0eac28a9-e7dc-47d1-ab64-7dae8441b5c4")),
            listOf(
                ArgumentModel(
                    "ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    "hole_Depth", "hole_Depth", UUID.fromString("0576bb0f-1dd2-4b49-985a-7594198bc11d")
                ),
                ArgumentModel(
                    "task_Vel", "task_Vel", UUID.fromString("acc8f362-9449-4d56-ae1e-1495ced31f5a")
                ),
                ArgumentModel(
                    "task_Acc", "task_Acc", UUID.fromString("050ef33c-9b21-4d8f-b082-7d720c199310")
                ),
                ArgumentModel(
                    "Timeout", "Timeout", UUID.fromString("984a5f6f-5fce-47ab-a49e-2721ed164d7d")
                ),
                ArgumentModel(
                    "gripper_wait_Time", "gripper_wait_Time", UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")
                ),
                ArgumentModel(
                    "ToolWeight_Name", "ToolWeight_Name", UUID.fromString("57eb28f6-3c90-4e6e-a4ce-734a0a0abcf7")
                ),
                ArgumentModel(
                    "ReleaseAfter_Insert", "ReleaseAfter_Insert", UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a")
                ),
                ArgumentModel(
                    "Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
                ),
                ArgumentModel(
                    "app_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    "app_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),
                ArgumentModel(
                    "app_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),
                ArgumentModel(
                    "app_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                ArgumentModel(
                    "app_Radius", "0", null
                ),
                ArgumentModel(
                    "Retract_Setting_Flag", "Retract_Setting_Flag", UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
                ),
                ArgumentModel(
                    "ret_Dist", "ret_Dist", UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")
                ),
                ArgumentModel(
                    "ret_Vel", "ret_Vel", UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")
                ),
                ArgumentModel(
                    "ret_Acc", "ret_Acc", UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")
                ),
                ArgumentModel(
                    "ret_Time", "ret_Time", UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")
                ),
                ArgumentModel(
                    "ret_Radius", "ret_Radius", UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")
                ),
                ArgumentModel(
                    "ComplianceControl", "ComplianceControl", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                ArgumentModel(
                    "user_Stx", "user_Stx", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                ArgumentModel(
                    "task_Dir", "task_Dir", UUID.fromString("917d2dac-10c6-4933-869f-139c689ba4ca")
                ),
                ArgumentModel(
                    "tolerance", "tolerance", UUID.fromString("976b197a-e504-4f7a-b3b8-ac47417bb7c7")
                ),
                ArgumentModel(
                    "desired_Force", "desired_Force", UUID.fromString("747e0b26-a59f-4ca4-9eeb-edcdc52586e3")
                ),
                ArgumentModel(
                    "contact_Force", "contact_Force", UUID.fromString("f4658e6b-545a-4e42-8732-832cff5534c2")
                ),
                ArgumentModel(
                    "Spiral_Search_Setting_Flag", "Spiral_Search_Setting_Flag", UUID.fromString("22e79d4e-46d2-43e9-9635-a381e8e913bb")
                ),
                ArgumentModel(
                    "Spiral_Interval", "Spiral_Interval", UUID.fromString("4191c5c4-ff90-49ea-a439-0546d2d064e4")
                ),
                ArgumentModel(
                    "Spiral_Max_Radius", "Spiral_Max_Radius", UUID.fromString("c9a1d9f9-dff9-4818-86b3-53216a337309")
                ),
                ArgumentModel(
                    "Spiral_Vel", "Spiral_Vel", UUID.fromString("9ea83497-285e-4039-b315-46caa0a10311")
                ),
                ArgumentModel(
                    "Spiral_Acc", "Spiral_Acc", UUID.fromString("84a988a4-e930-47ab-a8b0-708db3e4ca30")
                ),
                ArgumentModel(
                    "Periodic_Search_Setting_Flag", "Periodic_Search_Setting_Flag", UUID.fromString("f2ea0855-4855-42a7-ab4d-2ccf0d4954c4")
                ),
                ArgumentModel(
                    "Periodic_Max_Amp", "Periodic_Max_Amp", UUID.fromString("503f77ee-9ed7-463c-a5cb-45f9a2e806e6")
                ),
                ArgumentModel(
                    "Periodic_Max_Period", "Periodic_Max_Period", UUID.fromString("abe50ab5-2d9e-4fb9-a6fd-1fb5db52f3cc")
                ),
                ArgumentModel(
                    "Periodic_Max_Repeat", "Periodic_Max_Repeat", UUID.fromString("52b35bea-9f24-44dc-b309-dbc322333fcd")
                ),
                ArgumentModel(
                    "MoveFn", "MoveFn", UUID.fromString("373c5545-7f05-4963-ab20-5b4abd46709f")
                ),
                ArgumentModel(
                    "AppRet_Motion", "AppRet_Motion", UUID.fromString("3bae5b22-2646-40ff-b1af-70de166ed8aa")
                ),
                ArgumentModel(
                    "CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                ),
                ArgumentModel(
                    "TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("db351e07-b627-44e1-8e36-a0579884a668")
                ),
                ArgumentModel(
                    "TCP_Name", "wciInsert", UUID.fromString("20405fd5-5f4c-43a9-ab05-16d2a05078d0")
                ),
                ArgumentModel(
                    "insert_Vel", "insert_Vel", UUID.fromString("722b34c5-51bd-44c2-920b-2308e48e3622")
                ),
                ArgumentModel(
                    "insert_Acc", "insert_Acc", UUID.fromString("bdff5fda-a18b-418b-a2f7-8ec549a49049")
                )
            ),
            "",
            """
        |###################################
        |# CopyRight 2021 by Example Corp
        |###################################
        |# Insert Skill 
        |# WCI: GripperDA, GripperSA
        |# WCI Action List: Grasp(), Release()
        |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos()
        |def Insert(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,hole_Depth,task_Vel,task_Acc,Timeout,insert_Vel,insert_Acc,TCP_Setting_Flag,TCP_Name,gripper_wait_Time,ToolWeight_Name,ReleaseAfter_Insert,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,task_Dir,tolerance,desired_Force,contact_Force,Spiral_Search_Setting_Flag,Spiral_Interval,Spiral_Max_Radius,Spiral_Vel,Spiral_Acc,Periodic_Search_Setting_Flag,Periodic_Max_Amp,Periodic_Max_Period,Periodic_Max_Repeat,MoveFn,AppRet_Motion,CaloffsetPos):
        |    ##################
        |    # Initial setting
        |    # TCP Select
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Change Acc. Unit (m/s^2 --> mm/s^2)
        |    task_Acc = task_Acc*1000
        |    insert_Acc = insert_Acc*1000
        |    app_Acc = app_Acc*1000
        |    ret_Acc = ret_Acc*1000
        |    Spiral_Acc = Spiral_Acc*1000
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
        |    rise_Time = 0.1 
        |    max_Dist = None
        |    # Stop_Pos variable setting 
        |    stop_Pos = ref_Pos
        |    # Velocity and Acceleration in the Reference Pose UI are ignored!
        |    ref_Vel = task_Vel
        |    ref_Acc = task_Acc
        |    app_Radius = 0 # blending Radius is not used in Approach Motion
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
        |    # Hole Search Setting
        |    out_Dist = hole_Depth + tolerance
        |    mid_Dist = hole_Depth - tolerance 
        |    end_Dist = tolerance
        |    finish_Dist = hole_Depth - tolerance 
        |    # Force Control variable setting
        |    if task_Dir == DR_AXIS_X:
        |        dist_Start = [-out_Dist, 0, 0] # Search start
        |        dist_End = [hole_Depth, 0, 0] # Final pose
        |        fd_vector = [desired_Force,0,0,0,0,0]
        |        axis_vector = [1,0,0,0,0,0]
        |    elif task_Dir == DR_AXIS_Y:
        |        dist_Start = [0, -out_Dist, 0] # Search start
        |        dist_End = [0, hole_Depth, 0] # Final pose
        |        fd_vector = [0,desired_Force,0,0,0,0]
        |        axis_vector = [0,1,0,0,0,0]
        |    elif task_Dir == DR_AXIS_Z:
        |        dist_Start = [0, 0, -out_Dist] # Search start
        |        dist_End = [0, 0, hole_Depth] # Final pose
        |        fd_vector = [0,0,desired_Force,0,0,0]
        |        axis_vector = [0,0,1,0,0,0]
        |    # Hole Search Motion Function
        |    def amoveSpiral(sp_Interval,sp_Max_Radius,sp_Vel,sp_Acc,sp_task_Dir,sp_task_Frame): # Spiral Motion
        |        if sp_Interval <= 0:
        |            tp_popup("Spiral interval should be greater than zero!", DR_PM_ALARM)
        |            return
        |        rev_num = sp_Max_Radius / sp_Interval
        |        sp_maxL = 0
        |        amove_spiral(rev=rev_num, rmax=sp_Max_Radius, lmax=sp_maxL, vel=sp_Vel, acc=sp_Acc, axis=sp_task_Dir, ref=sp_task_Frame)
        |    def amovePeriodic(p_Max_Amp,p_Max_Period,p_Max_Repeat,p_task_Frame,task_Dir): # Periodic Motion
        |        if task_Dir == DR_AXIS_X:
        |            p_Max_Amp_Arr = [0, 0, 0, p_Max_Amp, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            p_Max_Amp_Arr = [0, 0, 0, 0, p_Max_Amp, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            p_Max_Amp_Arr = [0, 0, 0, 0, 0, p_Max_Amp]
        |        p_maxAtime = 0
        |        amove_periodic(amp=p_Max_Amp_Arr, period=p_Max_Period, atime= p_maxAtime, repeat=p_Max_Repeat, ref=p_task_Frame)    
        |    # Hole Search Strategy Function    
        |    def sensingContactForInsertion(ref_Pos,ref_surfpose,ref_Frame,task_Dir,contact_Force,task_Frame,insert_Tolerance,out_Dist,mid_Dist,end_Dist,Timeout):
        |        reach_max = insert_Tolerance*2
        |        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
        |            ref_Pos = coord_transform(ref_Pos,ref_Frame,DR_BASE)
        |            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        |        timeStart = time.time() 
        |        while True:
        |            # Contact force check
        |            conf01 = check_force_condition(task_Dir, min=contact_Force, ref=task_Frame) 
        |            conp01 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose) 
        |            timeNow = time.time()
        |            if conf01 == True: 
        |                curPose01, cur_sol01 = get_current_posx(ref_Frame)
        |                if task_Frame == DR_TOOL or task_Frame == DR_BASE:
        |                    curPose01 = coord_transform(curPose01,ref_Frame,DR_BASE)
        |                curDist01 = get_distance(curPose01, ref_Pos)
        |                # Task done
        |                if curDist01 <= end_Dist:
        |                    flag_stuck = 0
        |                    break
        |                # Continue: Search hole 
        |                else: 
        |                    if curDist01 > end_Dist and curDist01 <= mid_Dist:
        |                        flag_stuck = 1 # Periodic
        |                        break
        |                    elif curDist01 > mid_Dist and curDist01 <= out_Dist: 
        |                        flag_stuck = 2 # Spiral
        |                        break
        |                    elif timeNow - timeStart > Timeout:
        |                        flag_stuck = 5
        |                        break
        |            else: 
        |                if timeNow - timeStart > Timeout:
        |                    flag_stuck = 4
        |                    break
        |                elif conp01 == True:
        |                    flag_stuck = 3
        |                    break
        |        return flag_stuck
        |    def hole_search_outerSurface(ref_Pos,ref_surfpose,ref_Frame,task_Dir,contact_Force,task_Frame,insert_Tolerance,end_Dist,mid_Dist,Timeout):
        |        reach_max = insert_Tolerance*2 
        |        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
        |            ref_Pos = coord_transform(ref_Pos,ref_Frame,DR_BASE)
        |            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        |        timeStart = time.time() 
        |        while True:
        |            # Contact force check
        |            conf02 = check_force_condition(task_Dir, min=contact_Force, ref=task_Frame)
        |            conp02 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose) 
        |            timeNow = time.time()   
        |            if conf02 == True: 
        |                curPose02, cur_sol02 = get_current_posx(ref_Frame)
        |                if task_Frame == DR_TOOL or task_Frame == DR_BASE:
        |                    curPose02 = coord_transform(curPose02,ref_Frame,DR_BASE)
        |                curDist02 = get_distance(curPose02, ref_Pos)
        |                # Task done
        |                if curDist02 <= end_Dist:
        |                    flag_stuck = 0
        |                    break
        |                # Continue: Search hole
        |                else:   
        |                    if curDist02 > end_Dist and curDist02 <= mid_Dist:
        |                        flag_stuck = 1 # Periodic
        |                        break
        |                    else: 
        |                        if timeNow - timeStart > Timeout or check_motion() == 0:
        |                            flag_stuck = 5
        |                            break
        |            else: 
        |                if timeNow - timeStart > Timeout:
        |                    flag_stuck = 4
        |                    break
        |                elif conp02 == True:
        |                    flag_stuck = 3
        |                    break   
        |        return flag_stuck
        |    def hole_search_middle_of_hole(ref_Pos,ref_surfpose,ref_Frame,task_Dir,contact_Force,task_Frame,depth_Insert,end_Dist,Timeout):   
        |        reach_max = depth_Insert*0.5
        |        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
        |            ref_Pos = coord_transform(ref_Pos,ref_Frame,DR_BASE)
        |            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        |        timeStart = time.time()    
        |        while True:
        |            # Contact force check
        |            conf03 = check_force_condition(task_Dir, min=contact_Force, ref=task_Frame)
        |            conp03 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose)
        |            timeNow = time.time()
        |            if conf03 == True: 
        |                curPose03, cur_sol03 = get_current_posx(ref_Frame)
        |                if task_Frame == DR_TOOL or task_Frame == DR_BASE:
        |                    curPose03 = coord_transform(curPose03,ref_Frame,DR_BASE)
        |                curDist03 = get_distance(curPose03, ref_Pos)
        |                # Task done
        |                if curDist03 <= end_Dist:
        |                    flag_stuck = 0
        |                    break
        |                else: 
        |                    if timeNow - timeStart > Timeout or check_motion() == 0:
        |                        flag_stuck = 5
        |                        break
        |            else:
        |                if timeNow - timeStart > Timeout:
        |                    flag_stuck = 4
        |                    break
        |                elif conp03 == True:
        |                    flag_stuck = 3
        |                    break
        |        return flag_stuck
        |    def checkPosAndStop(task_Dir,reach_max,task_Frame,ref_surfpose,ref_Frame,Timeout):
        |        if task_Frame == DR_TOOL or task_Frame == DR_BASE:
        |            ref_surfpose = coord_transform(ref_surfpose,ref_Frame,DR_BASE)
        |        timeStart = time.time()
        |        while True:
        |            conp04 = check_position_condition(task_Dir, min=reach_max, ref=task_Frame, mod=DR_MV_MOD_REL, pos=ref_surfpose) 
        |            timeNow = time.time()
        |            if conp04 == True:
        |                stop(DR_SSTOP)
        |                break
        |            else:
        |                if timeNow - timeStart > Timeout:
        |                    stop(DR_SSTOP)
        |                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
        |                    break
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
        |            task_compliance_ctrl(stx=user_Stx, time=rise_Time) # Start compliance control 
        |            start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame) # Force Control start pos
        |            #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos)) # Check Value
        |            # Task
        |            MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            set_desired_force(fd=fd_vector,dir=axis_vector,time=0) # Start force control 
        |            flagSensing = sensingContactForInsertion(ref_Pos, start_Pos, ref_Frame, task_Dir, contact_Force, task_Frame, tolerance, out_Dist, mid_Dist, end_Dist, Timeout)
        |            #tp_log("flagSensing = {0}".format(flagSensing)) # Check Value
        |            if flagSensing == 2 : # Pass the surface!
        |                release_force() # Stop force control 
        |                stop(DR_SSTOP) # Stop motion
        |                set_desired_force(fd=fd_vector,dir=axis_vector,time=0) # Start force control 
        |                if Spiral_Search_Setting_Flag == True: # Activated Spiral Motion 
        |                    amoveSpiral(Spiral_Interval, Spiral_Max_Radius, Spiral_Vel, Spiral_Acc, task_Dir, task_Frame)
        |                else: # Deactivated Spiral Motion 
        |                    if Periodic_Search_Setting_Flag == True: # Activated Periodic Motion 
        |                        amovePeriodic(Periodic_Max_Amp, Periodic_Max_Period, Periodic_Max_Repeat, task_Frame, task_Dir)
        |                flagSensing = hole_search_outerSurface(ref_Pos, start_Pos, ref_Frame, task_Dir, contact_Force, task_Frame, tolerance, end_Dist, mid_Dist, Timeout)   
        |            if flagSensing == 1 : # Pass the half point!
        |                release_force() # Stop force control 
        |                stop(DR_SSTOP) # Stop motion
        |                set_desired_force(fd=fd_vector,dir=axis_vector,time=0) # Start force control 
        |                if Periodic_Search_Setting_Flag == True: # Activated Periodic Motion 
        |                        amovePeriodic(Periodic_Max_Amp, Periodic_Max_Period, Periodic_Max_Repeat, task_Frame, task_Dir)
        |                else: # Deactivated Periodic Motion 
        |                    if Spiral_Search_Setting_Flag == True: # Activated Spiral Motion
        |                        amoveSpiral(Spiral_Interval, Spiral_Max_Radius, Spiral_Vel, Spiral_Acc, task_Dir, task_Frame)
        |                flagSensing = hole_search_middle_of_hole(ref_Pos, start_Pos, ref_Frame, task_Dir, contact_Force, task_Frame, hole_Depth, end_Dist, Timeout)    
        |            if flagSensing == 0 or flagSensing == 3: # Task is done!
        |                release_force() # Stop force control 
        |                stop(DR_SSTOP) # Stop motion
        |                # Final motion setting
        |                posZero = posx(0, 0, 0, 0, 0, 0)
        |                end_Pos_Rel = CaloffsetPos(posZero, dist_End, task_Frame, ref_Frame) 
        |                task_Mod = DR_MV_MOD_REL
        |                MoveFn(mType, end_Pos_Rel, insert_Vel, insert_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                checkPosAndStop(task_Dir, finish_Dist, task_Frame, start_Pos, ref_Frame, Timeout)        
        |            if flagSensing == 4 or flagSensing == 5:
        |                release_force() # Stop force control 
        |                release_compliance_ctrl() # Stop compliance control 
        |                stop(DR_SSTOP) # Stop motion
        |                tp_popup("Timeout: The contact margin or other setting should be adjusted!", DR_PM_ALARM)
        |        elif ComplianceControl == "off": # Deactivated Compliance Control
        |            tp_popup("Compliance Control should be activated for Insert Skill!", DR_PM_ALARM)
        |        # Final setting
        |        release_force() # Stop force control 
        |        stop(DR_SSTOP) # Stop motion
        |        # Activated Gripper Open
        |        if ReleaseAfter_Insert == True:
        |            # Activated ToolWeight
        |            if ToolWeight_Name != None:
        |                set_tool(ToolWeight_Name)
        |            Release() # WCI Action
        |            wait(gripper_wait_Time)
        |        release_compliance_ctrl() # Stop compliance control 
        |        set_ref_coord(ref_Frame) # Change Coordinate: ref_Frame
        |        stop_Pos, stop_sol = get_current_posx(ref_Frame) # Save current pose
        |        # Activated Retract Motion 
        |        if Retract_Setting_Flag == True:
        |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |            
        """.trimMargin()
        )
    )
)

/**
 * Passes all 18 positional parameters by name to the dra.dsl.skill.Movel constructor, so the
 * parameter order here decides which field each positional value fills. In the order shown, the
 * Reference Pose node sets pos to "ref_Pos_Temp", vel to "ref_Vel", and so on through ra to
 * "ref_Reactive". It leaves operatingMode, the three positionSet fields and chuckAlign null. The
 * function argument lists read these same names from that node's UUID,
 * bd8e86cd-0433-400f-94f0-4410141b757b. Reordering the parameters shifts each value into a
 * neighbouring field: for example, swapping vel and acc stores "ref_Acc" in vel.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
