/*
 * Registers the Place_v2 skill as a SkillMeta singleton. Its tree holds a gripper selector, a
 * pattern selector, the reference Movel pose, a PatternCount repeat value, and task, gripper and
 * tool-weight inputs. Approach and retract blocks each carry a LongText note, and compliance and
 * contact-sensing inputs sit under ConditionVisible. Four helper FunctionComponents come before
 * Place, whose ArgumentModels bind every script parameter to a component id. The Place script
 * derives ref_Pos, or a pattern pose when DR_pattern_On is true. It then approaches, optionally
 * probes by force under compliance, sets the tool weight, calls Release, and retracts to ret_Pose
 * or by ret_Dist from stop_Pos.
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
import dra.dsl.skill.Force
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
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * initialTrees is an empty list here and in every other skill shown. State.Developing is shared by
 * all of these entries too.
 */
@SubId("910be140-506c-4875-b831-eebf3d7fa2b8")
object Place_v2Meta_4a575db8_ea7f_4875_9c82_9602721c9140_a2702f4c_1221_421a_8cc5_e6a99e557692 : SkillMeta(
    primaryKey = UUID.fromString("4a575db8-ea7f-4875-9c82-9602721c9140") to UUID.fromString("a2702f4c-1221-421a-8cc5-e6a99e557692"),
    name = "Place_v2",
    nameCode = NameCode("Place_v2"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Most components are built with positional calls, so values here match by order, not name. Main
 * gets the id, an empty name, null and false. Movel supplies twelve values by position before
 * switching to named rcp and default* arguments. When DR_pattern_On is true, getPatternPose takes
 * PatternCount modulo DR_row times DR_column times DR_stack. For example, 3 rows, 4 columns and 1
 * stack give 12, so PatternCount 14 picks index 2. If DR_modified_index lists 2, its stored point
 * is used; otherwise .index raises and the bare except computes the pattern point. The pattern
 * also sets ref_Time and ref_Radius to 0 and ref_Mod to DR_MV_MOD_ABS.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(uuid = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2060"), label = "Gripper", workcellItemNameCode = "W_TP_00231_01", hasExposed = true, exposName = "wciPlace")
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(uuid = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2061"), label = "Pattern", workcellItemNameCode = "W_TP_00544_01", hasExposed = true, exposName = "patternPlace")
    ),

    skillTreeOf(
        Position(UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), "", null, true, emptyMap()),
        skillTreeOf(
            Movel(UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"), "", "W_TP_00992_01", true, false, "ref_Pos_Temp", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", rcp = "ref_Reactive", defaultPos = null, defaultVel = null, defaultAcc = null, defaultTime = null, defaultRadius = null)
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"), "", "W_TP_02720_01", true),
        skillTreeOf(
            RepeatValue(UUID.fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a"), "", "W_TP_01310_01", true, "PatternCount")
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02722_01"),
                "100",
                "task_Vel",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("92333962-1113-42e2-a985-5b873658290a"), min = 0.001, max = 8000.0))),
                Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02723_01"),
                "0.1",
                "task_Acc",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"), min = 0.001, max = 20.0))),
                Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"), "", "W_TP_01349_01", true),
        skillTreeOf(
            ToggleButton(UUID.fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46"), "", null, true, NameCode(code = "W_TP_01117_01"), true, "TCP_Setting_Flag")
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                "",
                null,
                true,
                NameCode(code = "W_TP_01163_01"),
                "0.5",
                "gripper_wait_Time",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"), min = 0.0, max = 10000.0))),
                Defined(Second)
            )
        ),
        skillTreeOf(
            ToolWeight(UUID.fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900"), "", "W_TP_00883_03", true, "ToolWeight_Name", false)
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"), "", "W_TP_02724_01", true, "Approach_Setting_Flag", true),
        skillTreeOf(
            LongText(UUID.fromString("d270a79f-acd6-4d5b-85ee-8951f5bad93d"), "", "W_TP_00195_01", true, "During pattern setting, the approach distance set in the pallet UI is applied.")
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02725_01"),
                "[0, 0, -100]",
                "app_Dist",
                null,
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                "",
                null,
                true,
                NameCode(code = "W_TP_00931_01"),
                "250",
                "app_Vel",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), min = 0.001, max = 8000.0))),
                Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                "",
                null,
                true,
                NameCode(code = "W_TP_00019_01"),
                "0.25",
                "app_Acc",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), min = 0.001, max = 20.0))),
                Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02797_01"),
                "0",
                "app_Time",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), min = 0.0, max = 10000.0))),
                Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02727_01"),
                "0",
                "app_Radius",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"), min = 0.0, max = 1000.0))),
                Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"), "", "W_TP_02728_01", true, "Retract_Setting_Flag", true),
        skillTreeOf(
            LongText(UUID.fromString("a505e9a7-87d9-47ba-ad9b-d2fc50796baa"), "Description", null, true, "During pattern setting, the retract distance set in the pallet UI is applied.")
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02726_01"),
                "[0, 0, -100]",
                "ret_Dist",
                null,
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                "",
                null,
                true,
                NameCode(code = "W_TP_00931_01"),
                "100",
                "ret_Vel",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), min = 0.001, max = 8000.0))),
                Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                "",
                null,
                true,
                NameCode(code = "W_TP_00019_01"),
                "0.1",
                "ret_Acc",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), min = 0.001, max = 20.0))),
                Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02797_01"),
                "0",
                "ret_Time",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), min = 0.0, max = 10000.0))),
                Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                "",
                null,
                true,
                NameCode(code = "W_TP_02727_01"),
                "0",
                "ret_Radius",
                UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), min = 0.0, max = 1000.0))),
                Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        ConditionVisible(UUID.fromString("85a2846a-8edd-4bb8-bdb7-6c77690bd265"), "", null, true, RobotModel.A_NON_FTS_MODEL, true, false),
        skillTreeOf(
            AdvancedOptions(UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"), "", "W_TP_02729_01", true),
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
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"), "", "W_TP_02748_01", true, "ContactSensing", false),
            skillTreeOf(
                RadioGroup(UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"), "", null, true, NameCode(code = "W_TP_02731_01"), UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), listOf(
                    RadioGroupOption(uuid = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"), label = NameCode("X"), value = "DR_AXIS_X"),
                    RadioGroupOption(uuid = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"), label = NameCode("Y"), value = "DR_AXIS_Y"),
                    RadioGroupOption(uuid = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), label = NameCode(" Z"), value = "DR_AXIS_Z")
                ), true, "task_Dir")
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                    "",
                    null,
                    true,
                    NameCode(code = "W_TP_02732_01"),
                    "2",
                    "tolerance",
                    UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"), min = 0.0, max = 100.0))),
                    Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                    "",
                    null,
                    true,
                    NameCode(code = "W_TP_00196_01"),
                    "12",
                    "desired_Force",
                    UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"), min = -1200.0, max = 1200.0))),
                    Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                    "",
                    null,
                    true,
                    NameCode(code = "W_TP_00144_01"),
                    "10",
                    "contact_Force",
                    UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"), min = 0.0, max = 1200.0))),
                    Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                    "",
                    null,
                    true,
                    NameCode(code = "W_TP_01274_01"),
                    "10",
                    "Timeout",
                    UserInputDouble(listOf(DoubleRange(uuid = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"), min = 0.0, max = 10000.0))),
                    Defined(Second)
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
            UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e") to UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
            listOf(

                ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("offset_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                ArgumentModel("offset_Frame", "DR_TOOL", null),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ),
            "pos_Trans",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede"),
            "MoveFn",
            null,
            false,
            UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f") to UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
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
                ArgumentModel("sync_Mode", "\"sync\"", null),

            ),
            "res_Move",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("1df2ea33-9877-40c8-940d-6146d6803d51"),
            "AppRet_Motion",
            null,
            false,
            UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4") to UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
            listOf(

                ArgumentModel("app_ret_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("AppRet_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
                ArgumentModel("AppRet_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
                ArgumentModel("AppRet_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
                ArgumentModel("AppRet_Radius", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede")),

            ),
            "res_AppRet",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("26abe0f1-cf3e-4e8c-b477-18e48fde8d8b"),
            "checkContact_ByForce",
            null,
            false,
            UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95") to UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc"),
            listOf(

                ArgumentModel("start_Pos", "None", null),
                ArgumentModel("ref_Frame", "None", null),
                ArgumentModel("task_Dir", "None", null),
                ArgumentModel("desired_Force", "None", null),
                ArgumentModel("contact_Force", "None", null),
                ArgumentModel("max_Dist", "None", null),
                ArgumentModel("target_Pos", "None", null),
                ArgumentModel("Timeout", "None", null),

            ),
            "res_Check",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
            "Place",
            null,
            false,
            UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de") to UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd"),
            listOf(

                ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                ArgumentModel("gripper_wait_Time", "gripper_wait_Time", UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")),
                ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")),
                ArgumentModel("app_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                ArgumentModel("app_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
                ArgumentModel("app_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
                ArgumentModel("app_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
                ArgumentModel("app_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
                ArgumentModel("Retract_Setting_Flag", "Retract_Setting_Flag", UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")),
                ArgumentModel("ret_Dist", "ret_Dist", UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),
                ArgumentModel("ret_Vel", "ret_Vel", UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),
                ArgumentModel("ret_Acc", "ret_Acc", UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),
                ArgumentModel("ret_Time", "ret_Time", UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),
                ArgumentModel("ret_Radius", "ret_Radius", UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),
                ArgumentModel("ComplianceControl", "ComplianceControl", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
                ArgumentModel("user_Stx", "user_Stx", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
                ArgumentModel("ContactSensing", "ContactSensing", UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")),
                ArgumentModel("task_Dir", "task_Dir", UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),
                ArgumentModel("tolerance", "tolerance", UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
                ArgumentModel("desired_Force", "desired_Force", UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")),
                ArgumentModel("contact_Force", "contact_Force", UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")),
                ArgumentModel("Timeout", "Timeout", UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),
                ArgumentModel("grasp_Offset", "tolerance", UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede")),
                ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("1df2ea33-9877-40c8-940d-6146d6803d51")),
                ArgumentModel("checkContactByForce", "checkContact_ByForce", UUID.fromString("26abe0f1-cf3e-4e8c-b477-18e48fde8d8b")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
                ArgumentModel("PatternCount", "PatternCount", UUID.fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a")),
                ArgumentModel("ToolWeight_Name", "ToolWeight_Name", UUID.fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900")),
                ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46")),
                ArgumentModel("TCP_Name", "wciPlace", UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2060")),
                ArgumentModel("task_Vel", "task_Vel", UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a")),
                ArgumentModel("task_Acc", "task_Acc", UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394")),
            ),
            "",
            """# Place Skill Start
def Place(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, gripper_wait_Time, ToolWeight_Name, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, ContactSensing, task_Dir, tolerance, desired_Force, contact_Force, Timeout, MoveFn, AppRet_Motion, checkContactByForce, CaloffsetPos):
    # Initial setting
    if TCP_Setting_Flag == True:
        set_tcp(TCP_Name)
    # Motion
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
            #PalletPose_Base = get_pattern_point_py(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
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
    # Contact sensing
    if ContactSensing == True:
        if task_Dir == DR_AXIS_X:
            dist_Start = [-tolerance, 0, 0]
            dist_End = [tolerance, 0, 0]
        elif task_Dir == DR_AXIS_Y:
            dist_Start = [0, -tolerance, 0]
            dist_End = [0, tolerance, 0]
        elif task_Dir == DR_AXIS_Z:
            dist_Start = [0, 0, -tolerance]
            dist_End = [0, 0, tolerance]
    else:
        dist_Start = [0, 0, 0]
        dist_End = [0, 0, 0]
    # Exception
    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        if ref_Radius > 0: 
            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        if ref_Mod == DR_MV_MOD_REL:
            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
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
            # Contact Sensing Setting
            if ContactSensing == True:
                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)
                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)
                #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos))
                # Task
                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
                #tp_log("res = {0}".format(res))
                if res == -2 :
                    stop(DR_QSTOP)
                    tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
                elif res == -1 :
                    stop(DR_QSTOP)
                    tp_popup("No contact occur !", DR_PM_ALARM)
                elif res == 0 :
                    release_force()
                    stop(DR_SSTOP)
                    #tp_log("Contact Checked !")
                    stop_Pos, stop_sol = get_current_posx(ref_Frame)
                    if ToolWeight_Name != None:
                        set_tool(ToolWeight_Name)
                    Release() 
                    wait(gripper_wait_Time) 
                else: # res== -3
                    release_compliance_ctrl()
                    stop(DR_SSTOP)
                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
            elif ContactSensing == False:
                # Task
                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                if ToolWeight_Name != None:
                    set_tool(ToolWeight_Name)
                Release() 
                wait(gripper_wait_Time)
        # Compliance Control Setting
        elif  ComplianceControl == "off":
            # Contact Sensing Setting
            if ContactSensing == True:
                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
            elif ContactSensing == False:
                # Task
                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                if ToolWeight_Name != None:
                    set_tool(ToolWeight_Name)
                Release() 
                wait(gripper_wait_Time)
        # Final setting
        release_force()
        release_compliance_ctrl()
        set_ref_coord(ref_Frame)
        # Retract Motion Setting
        if Retract_Setting_Flag == True:
            if DR_pattern_On == True:
                MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
            else:    
                AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
"""
        )
    )
)

/**
 * Maps uuid to id, label to name, workcellItemNameCode to nameCode, hasExposed to visible and
 * exposName to variableName. The gripper selector 3d202434…060 exposes wciPlace, which Place
 * receives as TCP_Name, so set_tcp uses it when TCP_Setting_Flag is true. The pattern selector
 * …061 exposes patternPlace. Both calls use named arguments, so the parameter names must stay in
 * step with them. In the Place script, the pattern branch depends on DR_pattern_On rather than on
 * any argument of Place.
 */
private fun WorkcellItemSelectionComponent(uuid: java.util.UUID, label: String, workcellItemNameCode: String?, hasExposed: Boolean, exposName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = uuid, name = label, nameCode = workcellItemNameCode, visible = hasExposed, variableName = exposName)
/**
 * Maps simpleType through mod straight across, and fixes chuckAlign at null. defaultPos goes to
 * ra, defaultVel to appModVal and rcp to operatingMode. defaultAcc, defaultTime and defaultRadius
 * go to positionSetPosj, positionSetPosx and positionSetSolutionSpace. The tree's call passes the
 * first twelve values by position, so id, name, nameCode, visible, simpleType and the seven
 * variable names must keep this order. The remaining six are named. Traced through, ref_Reactive
 * lands in operatingMode and ra stays null. The names ref_Pos_Temp to ref_Mod, plus ref_Reactive,
 * are what Place's ref_* arguments quote with id bd8e86cd.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, defaultPos: String?, defaultVel: String?, rcp: String?, defaultAcc: String?, defaultTime: String?, defaultRadius: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = defaultPos, appModVal = defaultVel, operatingMode = rcp, positionSetPosj = defaultAcc, positionSetPosx = defaultTime, positionSetSolutionSpace = defaultRadius, chuckAlign = null)
/**
 * Maps uuid to id and keeps min and max. Every range in this tree is written with uuid =, the name
 * this signature declares, and each sets min below max. Velocities run from 0.001 to 8000 and
 * accelerations from 0.001 to 20. The script scales accelerations by 1000, so a limit of 20
 * becomes 20000 and the 0.25 approach default becomes 250. Times and radii start at 0.
 * desired_Force is the one range spanning negative values, from -1200 to 1200.
 */
private fun DoubleRange(uuid: java.util.UUID, min: Double, max: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = uuid, min = min, max = max)
/**
 * Maps uuid to id and label to labelCode, and keeps value. The three options give task_Dir the
 * values DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z, and the group's default quotes the Z option id
 * 5411fb59. In Place, the chosen axis builds dist_Start and dist_End from tolerance; with
 * tolerance 2 along X, they are [-2, 0, 0] and [2, 0, 0]. A value outside the three leaves both
 * unassigned when ContactSensing is true. The Z label is the string " Z" with a leading space,
 * unlike X and Y.
 */
private fun RadioGroupOption(uuid: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = label, value = value)
