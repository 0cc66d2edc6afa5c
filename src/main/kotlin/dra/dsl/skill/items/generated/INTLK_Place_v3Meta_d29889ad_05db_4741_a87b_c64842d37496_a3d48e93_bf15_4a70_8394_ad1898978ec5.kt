/*
 * Registers INTLK_Place_v3 with a tree of nested skillTreeOf calls. Components built with named
 * arguments go through the private helpers at the end of the file, while Position, VisionVariable,
 * ToolWeight and Compliance are built from positional arguments. Compared with the INTLK_Pick
 * tree, a Chuck Open toggle takes the place of Gripper Release, and there is no grasp offset
 * input. The script approaches and may run INTLK_Off and wait chuck_wait_Time. It then checks the
 * machine and moves to ref_Pos or searches for contact, after which it runs INTLK_On, sets the
 * tool weight and calls Release. It ends by releasing force and compliance, restoring ref_Frame
 * and retracting from stop_Pos.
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
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * INTLK_Place_v3 is exposed under the dslName chuckPlace, not its display name. The uids pair
 * matches the tree object's name suffix, so both must change together.
 */
@SubId("76df0289-612c-4eed-987f-6e2178ec3a53")
object INTLK_Place_v3Meta_d29889ad_05db_4741_a87b_c64842d37496_a3d48e93_bf15_4a70_8394_ad1898978ec5 :
    SkillMeta(
        primaryKey = UUID.fromString("d29889ad-05db-4741-a87b-c64842d37496") to UUID.fromString("a3d48e93-bf15-4a70-8394-ad1898978ec5"),
        name = "INTLK_Place_v3",
        nameCode = NameCode(code = "INTLK_Place_v3"),
        iconCode = "chuckPlace",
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
 * Each skillTreeOf call takes a node followed by its children, so the nesting here is the UI
 * grouping: Position holds the Movel, each AdvancedOptions or AccordionToggleComponent holds its
 * fields, and ConditionVisible holds both the compliance group and the contact sensing group so
 * those two share one visibility rule.
 */
private val tree = skillTreeOf(
    Main(id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), name = "", description = null, required = false), 
    skillTreeOf(
        WorkcellItemSelectionComponent(
        id = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e0"), name = "Gripper", key = "W_TP_00231_01", required = true, migratedKey = "wciINTLKPlace"
        )
    ), 
    skillTreeOf(
        WorkcellItemSelectionComponent(
        id = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e1"), name = "Machine", key = "W_TP_00416_01", required = true, migratedKey = "machineINTLKPlace"
        )
    ), 
    skillTreeOf(
        Position(
        UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), "", null, true, emptyMap()
        ), 
    skillTreeOf(
        Movel(
        UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"), "Reference Pose", null, true, false, "ref_Pos_Temp", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", "ref_Reactive", null, null, null, null, null
        )
    )
    ), 
    skillTreeOf(
        VisionVariable(
        UUID.fromString("ea699faa-9ba9-4243-9891-8ec50843548a"), "Vision Offset", null, true, listOf(VisionVariableType.Position), "vision_Job"
        )
    ), 
    skillTreeOf(
        AdvancedOptions(
        id = UUID.fromString("faf14964-5424-4f1b-8b2e-83f63e31e380"), name = "Task Setting", description = null, required = true
        ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("0eee7408-330e-4834-bb21-ef27112ebb17"), name = "Task Velocity", description = null, required = true, label = NameCode("Task Velocity"), value = "100", key = "task_Vel", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("f0821d8b-f765-4c60-abf9-79c4e8a47c31"), min = 0.001, max = 8000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MilliMeterPerSecond
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("91ddcc07-f853-4622-b07b-23cbc922cb58"), name = "Task Acceleation", description = null, required = true, label = NameCode("Task Acceleration"), value = "0.1", key = "task_Acc", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("c62e0cb5-75cb-4c53-85d9-772a55bce5fa"), min = 0.001, max = 20.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MeterAccelerationPerSecond
        )
        )
    )
    ), 
    skillTreeOf(
        AdvancedOptions(
        id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"), name = "Gripper Setting", description = null, required = true
        ), 
    skillTreeOf(
        ToggleButton(
        id = UUID.fromString("7b8add9d-397d-498b-bd38-355a68e751cc"), name = "Set TCP", description = null, required = true, label = NameCode("Set TCP"), defaultValue = true, key = "TCP_Setting_Flag"
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"), name = "Gripper Wait Time", description = null, required = true, label = NameCode("Gripper Wait Time"), value = "0.5", key = "gripper_wait_Time", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"), min = 0.0, max = 10000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Second
        )
        )
    ), 
    skillTreeOf(
        ToolWeight(
        UUID.fromString("4efcc7bd-964a-44ec-92ac-49aeee946697"), "Tool Weight", null, true, "ToolWeight_Name", false
        )
    )
    ), 
    skillTreeOf(
        AdvancedOptions(
        id = UUID.fromString("f49933e4-90ae-44c2-bdfb-db2c23114417"), name = "Machine Setting", description = null, required = true
        ), 
    skillTreeOf(
        ToggleButton(
        id = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b"), name = "Check Machine Ready", description = null, required = true, label = NameCode("Check Machine Ready"), defaultValue = false, key = "check_machine_Ready"
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876"), name = "Machine Wait Time ", description = null, required = true, label = NameCode("Machine Wait Time "), value = "0.5", key = "machine_wait_Time", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("3ee2f833-bc7b-438e-aae8-b3fac26b7149"), min = 0.0, max = 10000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Second
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad"), name = "Chuck Wait Time", description = null, required = true, label = NameCode("Chuck Wait Time"), value = "0.5", key = "chuck_wait_Time", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("ea1773df-08fb-4c25-a7b8-6114ec98fdc2"), min = 0.0, max = 10000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Second
        )
        )
    ), 
    skillTreeOf(
        ToggleButton(
        id = UUID.fromString("99c90666-4b28-475f-ac73-42ba3b8210ae"), name = "Chuck Open", description = null, required = true, label = NameCode("Chuck Open"), defaultValue = true, key = "ChuckOpenBefore_Place"
        )
    )
    ), 
    skillTreeOf(
        AccordionToggleComponent(
        id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"), name = "", title = "Approach Pose Setting", required = true, flag = "Approach_Setting_Flag", value = true
        ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"), name = "Approach Distance [x, y, z]", description = null, required = true, label = NameCode("Approach Distance ([x,y,z] mm)"), value = "[0, 0, -100]", key = "app_Dist", type = null, unit = null
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"), name = "Velocity for Approach Pose", description = null, required = true, label = NameCode("Velocity for Approach Pose"), value = "250", key = "app_Vel", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), min = 0.001, max = 8000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MilliMeterPerSecond
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"), name = "Acceleration for Approach Pose", description = null, required = true, label = NameCode("Acceleration for Approach Pose"), value = "0.25", key = "app_Acc", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), min = 0.001, max = 20.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MeterAccelerationPerSecond
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"), name = "Motion Time for Approach Pose", description = null, required = true, label = NameCode("Motion Time for Approach Pose"), value = "0", key = "app_Time", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), min = 0.0, max = 10000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Second
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"), name = "Blending radius for Approach Pose", description = null, required = true, label = NameCode("Blending radius for Approach Pose"), value = "0", key = "app_Radius", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"), min = 0.0, max = 1000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MilliMeter
        )
        )
    )
    ), 
    skillTreeOf(
        AccordionToggleComponent(
        id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"), name = "", title = "Retract Pose Setting", required = true, flag = "Retract_Setting_Flag", value = true
        ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"), name = "Retract Distance [x, y, z]", description = null, required = true, label = NameCode("Retract Distance ([x,y,z] mm)"), value = "[0, 0, -100]", key = "ret_Dist", type = null, unit = null
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"), name = "Velocity for Retract Pose", description = null, required = true, label = NameCode("Velocity for Retract Pose"), value = "100", key = "ret_Vel", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), min = 0.001, max = 8000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MilliMeterPerSecond
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"), name = "Acceleration for Retract Pose", description = null, required = true, label = NameCode("Acceleration for Retract Pose"), value = "0.1", key = "ret_Acc", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), min = 0.001, max = 20.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MeterAccelerationPerSecond
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"), name = "Motion Time for Retract Pose", description = null, required = true, label = NameCode("Motion Time for Retract Pose"), value = "0", key = "ret_Time", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), min = 0.0, max = 10000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Second
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"), name = "Blending radius for Retract Pose", description = null, required = true, label = NameCode("Blending radius for Retract Pose"), value = "0", key = "ret_Radius", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), min = 0.0, max = 1000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MilliMeter
        )
        )
    )
    ), 
    skillTreeOf(
        ConditionVisible(
        id = UUID.fromString("5116d46d-0d30-4d01-b855-e0c25f0b4c0e"), name = "", description = null, required = true, condition = SkillMeta.RobotModel.A_NON_FTS_MODEL, falseForceSet = true, reverseCondition = false
        ), 
    skillTreeOf(
        AdvancedOptions(
        id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"), name = "Compliance Control setting", description = null, required = true
        ), 
    skillTreeOf(
        Compliance(
        UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"), "Compliance control", null, true, "ComplianceControl", "user_Stx", null, false, "3000", "3000", "3000", "200", "200", "200"
        )
    )
    ), 
    skillTreeOf(
        AccordionToggleComponent(
        id = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"), name = "", title = "Contact Sensing Setting", required = true, flag = "ContactSensing", value = false
        ), 
    skillTreeOf(
        RadioGroup(
        id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"), name = "Task Direction", description = null, required = true, label = NameCode("Task Direction"), defaultOption = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), options = listOf(
            RadioGroupOption(
            id = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"), label = NameCode("X"), value = "DR_AXIS_X"
            )
            , RadioGroupOption(
            id = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"), label = NameCode("Y"), value = "DR_AXIS_Y"
            )
            , RadioGroupOption(
            id = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), label = NameCode(" Z"), value = "DR_AXIS_Z"
            )
        ), defaultValue = true, key = "task_Dir"
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"), name = "Contact Margin", description = null, required = true, label = NameCode("Contact Margin"), value = "2", key = "tolerance", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"), min = 0.0, max = 100.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = MilliMeter
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"), name = "Desired Force ", description = null, required = true, label = NameCode("Desired Force "), value = "12", key = "desired_Force", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"), min = -1200.0, max = 1200.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Force
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"), name = "Contact Force", description = null, required = true, label = NameCode("Contact Force"), value = "10", key = "contact_Force", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"), min = 0.0, max = 1200.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Force
        )
        )
    ), 
    skillTreeOf(
        InputInline(
        id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"), name = "Timeout", description = null, required = true, label = NameCode("Timeout"), value = "10", key = "Timeout", type = UserInputType.UserInputDouble(validators = listOf(
            DoubleValidator.DoubleRange(
            id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"), min = 0.0, max = 10000.0
            )
        )), unit = UserInputTypeUnit.Defined(
            unit = Second
        )
        )
    )
    )
    ), 
    skillTreeOf(
        FunctionComponent(
        id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"), name = "CaloffsetPos", description = null, required = false, coordinates = Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")), arguments = listOf(
            ArgumentModel(
    argName = "ref_Pos", argKeyInDslPropert = "ref_Pos_Temp", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "offset_Dist", argKeyInDslPropert = "app_Dist", argSourceComponentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
    )
    , 
            ArgumentModel(
    argName = "offset_Frame", argKeyInDslPropert = "DR_TOOL", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "ref_Frame", argKeyInDslPropert = "ref_Frame", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
        ), returns = "pos_Trans", body = null
        )
    ), 
    skillTreeOf(
        FunctionComponent(
        id = UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9"), name = "MoveFn", description = null, required = false, coordinates = Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")), arguments = listOf(
            ArgumentModel(
    argName = "mType", argKeyInDslPropert = "\"movel\"", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "ref_Pos", argKeyInDslPropert = "ref_Pos_Temp", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Vel", argKeyInDslPropert = "ref_Vel", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Acc", argKeyInDslPropert = "ref_Acc", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Time", argKeyInDslPropert = "ref_Time", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Radius", argKeyInDslPropert = "ref_Radius", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Frame", argKeyInDslPropert = "ref_Frame", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Mod", argKeyInDslPropert = "ref_Mod", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Reactive", argKeyInDslPropert = "ref_Reactive", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Apptype", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "ref_Sol", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "sync_Mode", argKeyInDslPropert = "\"sync\"", argSourceComponentId = null
    )
        ), returns = "res_Move", body = null
        )
    ), 
    skillTreeOf(
        FunctionComponent(
        id = UUID.fromString("706772e4-acfb-45aa-8d42-45d2fc4e2672"), name = "AppRet_Motion", description = null, required = false, coordinates = Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")), arguments = listOf(
            ArgumentModel(
    argName = "app_ret_Dist", argKeyInDslPropert = "app_Dist", argSourceComponentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
    )
    , 
            ArgumentModel(
    argName = "ref_Pos", argKeyInDslPropert = "ref_Pos_Temp", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "AppRet_Vel", argKeyInDslPropert = "app_Vel", argSourceComponentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
    )
    , 
            ArgumentModel(
    argName = "AppRet_Acc", argKeyInDslPropert = "app_Acc", argSourceComponentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
    )
    , 
            ArgumentModel(
    argName = "AppRet_Time", argKeyInDslPropert = "app_Time", argSourceComponentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
    )
    , 
            ArgumentModel(
    argName = "AppRet_Radius", argKeyInDslPropert = "app_Radius", argSourceComponentId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
    )
    , 
            ArgumentModel(
    argName = "ref_Frame", argKeyInDslPropert = "ref_Frame", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Mod", argKeyInDslPropert = "ref_Mod", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Reactive", argKeyInDslPropert = "ref_Reactive", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "CaloffsetPos", argKeyInDslPropert = "CaloffsetPos", argSourceComponentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
    )
    , 
            ArgumentModel(
    argName = "MoveFn", argKeyInDslPropert = "MoveFn", argSourceComponentId = UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9")
    )
        ), returns = "res_AppRet", body = null
        )
    ), 
    skillTreeOf(
        FunctionComponent(
        id = UUID.fromString("e6e58780-8fff-4993-93d2-50721406366d"), name = "checkContact_ByForce", description = null, required = false, coordinates = Pair(UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")), arguments = listOf(
            ArgumentModel(
    argName = "start_Pos", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "ref_Frame", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "task_Dir", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "desired_Force", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "contact_Force", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "max_Dist", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "target_Pos", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "Timeout", argKeyInDslPropert = "None", argSourceComponentId = null
    )
        ), returns = "res_Check", body = null
        )
    ), 
    skillTreeOf(
        FunctionComponent(
        id = UUID.fromString("8d1e6154-3850-4d39-adef-66437df853e6"), name = "vision_OffsetPos", description = null, required = false, coordinates = Pair(UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"), UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")), arguments = listOf(
            ArgumentModel(
    argName = "ref_Pos", argKeyInDslPropert = "None", argSourceComponentId = null
    )
    , 
            ArgumentModel(
    argName = "vision_Job", argKeyInDslPropert = "None", argSourceComponentId = null
    )
        ), returns = "res_Vision", body = null
        )
    ), 
    skillTreeOf(
        FunctionComponent(
        id = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"), name = "INTLK_Place", description = null, required = false, coordinates = Pair(UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"), UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")), arguments = listOf(
            ArgumentModel(
    argName = "ref_Pos_Temp", argKeyInDslPropert = "ref_Pos_Temp", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Vel", argKeyInDslPropert = "ref_Vel", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Acc", argKeyInDslPropert = "ref_Acc", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Time", argKeyInDslPropert = "ref_Time", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Radius", argKeyInDslPropert = "ref_Radius", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Mod", argKeyInDslPropert = "ref_Mod", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Reactive", argKeyInDslPropert = "ref_Reactive", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "ref_Frame", argKeyInDslPropert = "ref_Frame", argSourceComponentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
    )
    , 
            ArgumentModel(
    argName = "gripper_wait_Time", argKeyInDslPropert = "gripper_wait_Time", argSourceComponentId = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")
    )
    , 
            ArgumentModel(
    argName = "Approach_Setting_Flag", argKeyInDslPropert = "Approach_Setting_Flag", argSourceComponentId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
    )
    , 
            ArgumentModel(
    argName = "app_Dist", argKeyInDslPropert = "app_Dist", argSourceComponentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
    )
    , 
            ArgumentModel(
    argName = "app_Vel", argKeyInDslPropert = "app_Vel", argSourceComponentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
    )
    , 
            ArgumentModel(
    argName = "app_Acc", argKeyInDslPropert = "app_Acc", argSourceComponentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
    )
    , 
            ArgumentModel(
    argName = "app_Time", argKeyInDslPropert = "app_Time", argSourceComponentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
    )
    , 
            ArgumentModel(
    argName = "app_Radius", argKeyInDslPropert = "app_Radius", argSourceComponentId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
    )
    , 
            ArgumentModel(
    argName = "Retract_Setting_Flag", argKeyInDslPropert = "Retract_Setting_Flag", argSourceComponentId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
    )
    , 
            ArgumentModel(
    argName = "ret_Dist", argKeyInDslPropert = "ret_Dist", argSourceComponentId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")
    )
    , 
            ArgumentModel(
    argName = "ret_Vel", argKeyInDslPropert = "ret_Vel", argSourceComponentId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")
    )
    , 
            ArgumentModel(
    argName = "ret_Acc", argKeyInDslPropert = "ret_Acc", argSourceComponentId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")
    )
    , 
            ArgumentModel(
    argName = "ret_Time", argKeyInDslPropert = "ret_Time", argSourceComponentId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")
    )
    , 
            ArgumentModel(
    argName = "ret_Radius", argKeyInDslPropert = "ret_Radius", argSourceComponentId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")
    )
    , 
            ArgumentModel(
    argName = "ComplianceControl", argKeyInDslPropert = "ComplianceControl", argSourceComponentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
    )
    , 
            ArgumentModel(
    argName = "user_Stx", argKeyInDslPropert = "user_Stx", argSourceComponentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
    )
    , 
            ArgumentModel(
    argName = "ContactSensing", argKeyInDslPropert = "ContactSensing", argSourceComponentId = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")
    )
    , 
            ArgumentModel(
    argName = "task_Dir", argKeyInDslPropert = "task_Dir", argSourceComponentId = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")
    )
    , 
            ArgumentModel(
    argName = "tolerance", argKeyInDslPropert = "tolerance", argSourceComponentId = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")
    )
    , 
            ArgumentModel(
    argName = "desired_Force", argKeyInDslPropert = "desired_Force", argSourceComponentId = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")
    )
    , 
            ArgumentModel(
    argName = "contact_Force", argKeyInDslPropert = "contact_Force", argSourceComponentId = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")
    )
    , 
            ArgumentModel(
    argName = "Timeout", argKeyInDslPropert = "Timeout", argSourceComponentId = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")
    )
    , 
            ArgumentModel(
    argName = "MoveFn", argKeyInDslPropert = "MoveFn", argSourceComponentId = UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9")
    )
    , 
            ArgumentModel(
    argName = "AppRet_Motion", argKeyInDslPropert = "AppRet_Motion", argSourceComponentId = UUID.fromString("706772e4-acfb-45aa-8d42-45d2fc4e2672")
    )
    , 
            ArgumentModel(
    argName = "checkContactByForce", argKeyInDslPropert = "checkContact_ByForce", argSourceComponentId = UUID.fromString("e6e58780-8fff-4993-93d2-50721406366d")
    )
    , 
            ArgumentModel(
    argName = "CaloffsetPos", argKeyInDslPropert = "CaloffsetPos", argSourceComponentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
    )
    , 
            ArgumentModel(
    argName = "check_machine_Ready", argKeyInDslPropert = "check_machine_Ready", argSourceComponentId = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b")
    )
    , 
            ArgumentModel(
    argName = "machine_wait_Time", argKeyInDslPropert = "machine_wait_Time", argSourceComponentId = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876")
    )
    , 
            ArgumentModel(
    argName = "chuck_wait_Time", argKeyInDslPropert = "chuck_wait_Time", argSourceComponentId = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad")
    )
    , 
            ArgumentModel(
    argName = "ChuckOpenBefore_Place", argKeyInDslPropert = "ChuckOpenBefore_Place", argSourceComponentId = UUID.fromString("99c90666-4b28-475f-ac73-42ba3b8210ae")
    )
    , 
            ArgumentModel(
    argName = "TCP_Setting_Flag", argKeyInDslPropert = "TCP_Setting_Flag", argSourceComponentId = UUID.fromString("7b8add9d-397d-498b-bd38-355a68e751cc")
    )
    , 
            ArgumentModel(
    argName = "TCP_Name", argKeyInDslPropert = "wciINTLKPlace", argSourceComponentId = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e0")
    )
    , 
            ArgumentModel(
    argName = "ToolWeight_Name", argKeyInDslPropert = "ToolWeight_Name", argSourceComponentId = UUID.fromString("4efcc7bd-964a-44ec-92ac-49aeee946697")
    )
    , 
            ArgumentModel(
    argName = "task_Vel", argKeyInDslPropert = "task_Vel", argSourceComponentId = UUID.fromString("0eee7408-330e-4834-bb21-ef27112ebb17")
    )
    , 
            ArgumentModel(
    argName = "task_Acc", argKeyInDslPropert = "task_Acc", argSourceComponentId = UUID.fromString("91ddcc07-f853-4622-b07b-23cbc922cb58")
    )
    , 
            ArgumentModel(
    argName = "vision_Job", argKeyInDslPropert = "vision_Job", argSourceComponentId = UUID.fromString("ea699faa-9ba9-4243-9891-8ec50843548a")
    )
    , 
            ArgumentModel(
    argName = "vision_OffsetPos", argKeyInDslPropert = "vision_OffsetPos", argSourceComponentId = UUID.fromString("8d1e6154-3850-4d39-adef-66437df853e6")
    )
        ), returns = "", body = """
        |# INTLK_Place Skill Start
        |def INTLK_Place(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,TCP_Setting_Flag,TCP_Name,task_Vel,task_Acc,gripper_wait_Time,ToolWeight_Name,check_machine_Ready,machine_wait_Time,chuck_wait_Time,ChuckOpenBefore_Place,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,vision_Job,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos,vision_OffsetPos):
        |    # Initial setting
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Motion
        |    task_Acc = task_Acc*1000
        |    app_Acc = app_Acc*1000
        |    ret_Acc = ret_Acc*1000
        |    ref_Offset = [0, 0, 0]
        |    ref_Pos_prev = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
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
        |    # Retract Motion
        |    if Retract_Setting_Flag == False:    
        |        ret_Dist = [0, 0, 0]  
        |        ret_Vel = ref_Vel  
        |        ret_Acc = ref_Acc  
        |        ret_Time = ref_Time 
        |        ret_Radius = ref_Radius
        |    # Contact sensing
        |    if ContactSensing == True:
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
        |    # Exception
        |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        |        if ref_Radius > 0: 
        |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |        if ref_Mod == DR_MV_MOD_REL:
        |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |    else:
        |        # Approach Motion Setting
        |        if Approach_Setting_Flag == True: 
        |            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |        # ChuckOpenBefore_Place Setting
        |        if ChuckOpenBefore_Place == True:
        |            INTLK_Off() # Chuck Open
        |            wait(chuck_wait_Time)
        |        # Machine ready Check    
        |        if check_machine_Ready == True:
        |            res_in = Check_Machine_Input()
        |            wait(machine_wait_Time)
        |            if res_in == -1:
        |                tp_popup("Machine is not Ready!", DR_PM_ALARM)
        |            elif res_in == 0:
        |                pass
        |                #tp_log("Machine Ready!")
        |        # Compliance Control Setting
        |        if ComplianceControl == "on":
        |            set_ref_coord(task_Frame)
        |            task_compliance_ctrl(stx=user_Stx,time=rise_Time)
        |            # Contact Sensing Setting
        |            if ContactSensing == True:
        |                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)
        |                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)
        |                #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos))
        |                # Task
        |                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
        |                #tp_log("res = {0}".format(res))
        |                if res == -2 :
        |                    stop(DR_QSTOP)
        |                    tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
        |                elif res == -1 :
        |                    stop(DR_QSTOP)
        |                    tp_popup("No contact occur !", DR_PM_ALARM)
        |                elif res == 0 :
        |                    release_force()
        |                    stop(DR_SSTOP)
        |                    #tp_log("Contact Checked !")
        |                    stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                    #tp_log("stop_Pos = {1}".format(stop_Pos))
        |                    INTLK_On() # Chuck Close
        |                    wait(chuck_wait_Time)
        |                    if ToolWeight_Name != None:
        |                        set_tool(ToolWeight_Name)
        |                    Release() 
        |                    wait(gripper_wait_Time)
        |                else: # res== -3
        |                    release_compliance_ctrl()
        |                    stop(DR_SSTOP)
        |                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
        |            elif ContactSensing == False:
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                INTLK_On() # Chuck Close
        |                wait(chuck_wait_Time)
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |                Release() 
        |                wait(gripper_wait_Time)
        |        # Compliance Control Setting
        |        elif ComplianceControl == "off":
        |            # Contact Sensing Setting
        |            if ContactSensing == True:
        |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
        |            elif ContactSensing == False:
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                INTLK_On() # Chuck Close
        |                wait(chuck_wait_Time)
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |                Release() 
        |                wait(gripper_wait_Time)
        |        # Final setting
        |        release_force()
        |        release_compliance_ctrl()
        |        set_ref_coord(ref_Frame)
        |        # Retract Motion Setting
        |        if Retract_Setting_Flag == True:
        |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |""".trimMargin())
    )
)

/**
 * Maps description to nameCode and required to visible. The root passes required false, as do the
 * six function components, while the input and grouping components pass true.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, required: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = required)
/**
 * Maps key to nameCode, required to visible and migratedKey to variableName. The Gripper
 * selection's migratedKey, wciINTLKPlace, is the variable INTLK_Place receives as TCP_Name, looked
 * up with that selection's id. set_tcp uses it only when TCP_Setting_Flag is true.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, key: String?, required: Boolean, migratedKey: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = key, visible = required, variableName = migratedKey)
/**
 * Forwards all eighteen positional arguments, in order, to the same-named Movel parameters. The
 * Reference Pose call supplies the variable names ref_Pos_Temp through ref_Reactive for pos
 * through ra. These names, together with the Movel id, are what the ArgumentModels of
 * CaloffsetPos, MoveFn, AppRet_Motion and INTLK_Place refer to. The script overwrites ref_Vel and
 * ref_Acc with task_Vel and task_Acc times 1000 before its first move.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
/**
 * Maps description to nameCode and required to visible. The Machine Setting group built with it
 * holds four children. The last of them is the Chuck Open toggle, which INTLK_Place reads as
 * ChuckOpenBefore_Place.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, description: String?, required: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = description, visible = required)
/**
 * Maps label to labelCode, value to defaultValue, key to valueAssignName, type to type and unit to
 * unit. Here value is the default text, not the variable name. For example, Task Acceleration has
 * value 0.1 and key task_Acc, and the script multiplies that value by 1000 to get 100. The two
 * distance inputs pass null type and unit, and only their labels carry the ([x,y,z] mm) hint.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, required: Boolean, label: dra.common.view.NameCode, value: String?, key: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = required, labelCode = label, defaultValue = value, valueAssignName = key, type = type, unit = unit)
/**
 * Maps label to labelCode, defaultValue to defaultValue and key to valueAssignName. Set TCP and
 * Chuck Open default to true, and Check Machine Ready defaults to false. With Chuck Open on,
 * INTLK_Off and a wait of chuck_wait_Time run after the approach and before the machine check.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, required: Boolean, label: dra.common.view.NameCode, defaultValue: Boolean, key: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = required, labelCode = label, defaultValue = defaultValue, valueAssignName = key)
/**
 * Maps title to nameCode, flag to variableName and value to isChecked. When Approach_Setting_Flag
 * or Retract_Setting_Flag is false, the script sets the matching distance to [0, 0, 0] and copies
 * task_Vel, the scaled task_Acc, ref_Time and ref_Radius into that motion's values. It also skips
 * that motion's AppRet_Motion call. ContactSensing defaults to false.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, title: String?, required: Boolean, flag: String?, value: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = title, visible = required, variableName = flag, isChecked = value)
/**
 * Maps condition to robotModel, falseForceSet to isDisabled and reverseCondition to isRemoved,
 * with required going to visible. The tree's call gives A_NON_FTS_MODEL, isDisabled true and
 * isRemoved false.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, description: String?, required: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, falseForceSet: Boolean, reverseCondition: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = description, visible = required, robotModel = condition, isDisabled = falseForceSet, isRemoved = reverseCondition)
/**
 * Maps defaultOption, an option id, to defaultValue, and maps the Boolean parameter named
 * defaultValue to horizontal. The tree's defaultValue = true therefore sets horizontal, not the
 * default choice. The default choice is defaultOption, which is the id of the Z option.
 */
private fun RadioGroup(id: java.util.UUID, name: String, description: String?, required: Boolean, label: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, defaultValue: Boolean, key: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = description, visible = required, labelCode = label, defaultValue = defaultOption, options = options, horizontal = defaultValue, valueAssignName = key)
/**
 * Maps label to labelCode and value to value. The script compares task_Dir with DR_AXIS_X,
 * DR_AXIS_Y and DR_AXIS_Z. For example, with tolerance 2 and the X option, dist_Start is [-2, 0,
 * 0] and dist_End is [2, 0, 0].
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = value)
/**
 * Maps coordinates to funPrimaryKey, arguments to argumentList, returns to outputName and body to
 * drl. Every call passes body explicitly: the five helpers pass null, and INTLK_Place passes its
 * script after trimMargin strips the leading spaces and | from each line. The helpers' returns,
 * such as res_Check, name their outputs, while INTLK_Place passes an empty returns.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, description: String?, required: Boolean, coordinates: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, returns: String?, body: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = description, visible = required, funPrimaryKey = coordinates, argumentList = arguments, outputName = returns, drl = body)
/**
 * Maps argName to name, argKeyInDslPropert to variable and argSourceComponentId to compId; the
 * middle value is typed Any. A null id marks a literal such as None, DR_TOOL or the quoted
 * "movel". Otherwise the string is a variable of the component with that id; for example, TCP_Name
 * reads wciINTLKPlace from the Gripper selection.
 */
private fun ArgumentModel(argName: String, argKeyInDslPropert: Any, argSourceComponentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argName, variable = argKeyInDslPropert, compId = argSourceComponentId)
