/*
 * Defines the Contact_v3 skill as a SkillMeta object whose skillTree is the tree declared
 * privately in this file as one nested skillTreeOf expression. The Contact FunctionComponent binds
 * its arguments to names published by the pose, vision, task, approach, retract, compliance and
 * force nodes. It receives MoveFn, AppRet_Motion, checkContact_ByForce, CaloffsetPos and
 * vision_OffsetPos as callables. With compliance on, its script either moves to a start pose and
 * checks contact by force, or moves to ref_Pos and checks by distance, then reacts to the result
 * code. Afterwards it releases force and compliance, waits and retracts from stop_Pos.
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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType

/**
 * Unlike the other two metas here, compatibleRobots leaves out A_NON_FTS_MODEL. The key UUIDs
 * repeat those in the object name, and the value is still the shared tree.
 */
@SubId("1dd3acdf-c899-4528-acb2-01cee4da6186")
object Contact_v3Meta_67ab4d4e_2b27_4d5b_b1d4_bec623469ad8_58cf75a8_e1ab_4d9b_bc7e_4ec8e2cc981b : SkillMeta(
            primaryKey = UUID.fromString("67ab4d4e-2b27-4d5b-b1d4-bec623469ad8") to UUID.fromString("58cf75a8-e1ab-4d9b-bc7e-4ec8e2cc981b"),
            name = "Contact_v3",
            nameCode = NameCode("Contact_v3"),
            iconCode = "touch",
            skillTree = tree,
            workcellTypePrimaryKeys = listOf(),
            state = State.Developing,
            robotModel = listOf(
                RobotModel.M_MODEL,
                RobotModel.A_FTS_MODEL,
                RobotModel.H_MODEL
            )
        )

/**
 * Each acceleration input is entered in metres per second squared, with a range of 0.001 to 20.
 * The Contact body multiplies task_Acc, app_Acc and ret_Acc by 1000 before any move. So the
 * default task_Acc of 0.1 reaches the motion calls as 100, and the upper limit of 20 reaches them
 * as 20000, in the millimetre scale the velocity inputs use.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
        alias = "",
        metadata = null,
        isLibrary = false,
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
            alias = "",
            metadata = null,
            isLibrary = true,
            vars = emptyMap(),
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                alias = "Reference Pose",
                metadata = null,
                isCollapse = true,
                isConditional = false,
                refPos = "ref_Pos_Temp",
                refVel = "ref_Vel",
                refAcc = "ref_Acc",
                refTime = "ref_Time",
                refRadius = "ref_Radius",
                refFrame = "ref_Frame",
                refMod = "ref_Mod",
                reactive = "ref_Reactive",
                revolutions = null,
                condition = null,
                trueOrFalse = null,
                appType = null,
                solution = null,
            ),
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("b9700c61-2320-4461-bb58-8857d43b6116"),
            alias = "Vision Offset",
            metadata = null,
            isCollapse = true,
            types = listOf(VisionVariableType.Position),
            name = "vision_Job",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("192d42eb-0990-49f7-bb5e-20d25f9f0aca"),
            alias = "Task Setting",
            metadata = null,
            isCollapse = true,
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("5e305499-9543-47a3-b28f-9361bdb468f8"),
                alias = "Select Task",
                metadata = null,
                isCollapse = true,
                label = NameCode("Select Task"),
                activeOptionKey = UUID.fromString("bb7f78f8-35ad-480a-bc6f-8e5799aceac2"),
                options = listOf(
                    RadioGroupOption(
                        key = UUID.fromString("bb7f78f8-35ad-480a-bc6f-8e5799aceac2"),
                        label = NameCode("Force"),
                        value = "\"Force\"",
                    ),
                    RadioGroupOption(
                        key = UUID.fromString("cbac417f-36fd-41ab-a50a-51dc925e7a08"),
                        label = NameCode("Distance"),
                        value = "\"Distance\"",
                    ),
                ),
                isReadOnly = false,
                name = "Task_Option",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("98152881-d6a5-4a70-b2e7-c6a68bb7b7dd"),
                alias = "Maximum Distance",
                metadata = null,
                isCollapse = true,
                label = NameCode("Maximum Distance"),
                init = "50",
                name = "max_Distance",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("aa21b1eb-f47e-4151-ad3b-916fb5d74598"),
                            min = 0.0,
                            max = 5000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("5ffe3c7a-474a-4361-9a4f-d3852cfb2824"),
                alias = "Wait Time",
                metadata = null,
                isCollapse = true,
                label = NameCode("wait Time"),
                init = "0.5",
                name = "wait_Time",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("215dff18-c8cf-4700-a9d6-619c1d040daa"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = Second),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("ef4e53c6-e124-4417-9035-28a33f91f33a"),
                alias = "Task Velocity ",
                metadata = null,
                isCollapse = true,
                label = NameCode("Task Velocity "),
                init = "100",
                name = "task_Vel",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("7148a834-eae0-438a-a8a4-6e6ab98cc84e"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("da1e171d-9840-460f-8428-4cdf51e6a71c"),
                alias = "Task Acceleration",
                metadata = null,
                isCollapse = true,
                label = NameCode("Task Acceleration"),
                init = "0.1",
                name = "task_Acc",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("164c9e29-151f-45a9-a3f6-5a3bed646fb6"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
            ),
        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
            alias = "",
            metadata = "Approach Pose Setting",
            isCollapse = true,
            name = "Approach_Setting_Flag",
            initialValue = true,
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                alias = "Approach Distance [x, y, z]",
                metadata = null,
                isCollapse = true,
                label = NameCode("Approach Distance [x, y, z]"),
                init = "[0, 0, -100]",
                name = "app_Dist",
                validator = null,
                unit = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                alias = "Velocity for Approach Pose",
                metadata = null,
                isCollapse = true,
                label = NameCode("Velocity for Approach Pose"),
                init = "250",
                name = "app_Vel",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                alias = "Acceleration for Approach Pose",
                metadata = null,
                isCollapse = true,
                label = NameCode("Acceleration for Approach Pose"),
                init = "0.25",
                name = "app_Acc",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                alias = "Motion Time for Approach Pose",
                metadata = null,
                isCollapse = true,
                label = NameCode("Motion Time for Approach Pose"),
                init = "0",
                name = "app_Time",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = Second),
            ),
        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
            alias = "",
            metadata = "Retract Pose Setting",
            isCollapse = true,
            name = "Retract_Setting_Flag",
            initialValue = true,
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                alias = "Retract Distance [x, y, z]",
                metadata = null,
                isCollapse = true,
                label = NameCode("Retract Distance [x, y, z]"),
                init = "[0, 0, -100]",
                name = "ret_Dist",
                validator = null,
                unit = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                alias = "Velocity for Retract Pose",
                metadata = null,
                isCollapse = true,
                label = NameCode("Velocity for Retract Pose"),
                init = "100",
                name = "ret_Vel",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                alias = "Acceleration for Retract Pose",
                metadata = null,
                isCollapse = true,
                label = NameCode("Acceleration for Retract Pose"),
                init = "0.1",
                name = "ret_Acc",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                alias = "Motion Time for Retract Pose",
                metadata = null,
                isCollapse = true,
                label = NameCode("Motion Time for Retract Pose"),
                init = "0",
                name = "ret_Time",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = Second),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                alias = "Blending radius for Retract Pose",
                metadata = null,
                isCollapse = true,
                label = NameCode("Blending radius for Retract Pose"),
                init = "0",
                name = "ret_Radius",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                            min = 0.0,
                            max = 1000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter),
            ),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
            alias = "Compliance Control setting",
            metadata = null,
            isCollapse = true,
        ),
        skillTreeOf(
            Compliance(
                id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                alias = "Compliance control",
                metadata = null,
                isCollapse = true,
                name = "ComplianceControl",
                stx = "user_Stx",
                compliance = null,
                isReset = true,
                sx = "3000",
                sy = "3000",
                sz = "3000",
                srx = "200",
                sry = "200",
                srz = "200",
            ),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("efd54947-698f-47db-970b-ae2f3584f4be"),
            alias = "ForceControl Setting",
            metadata = null,
            isCollapse = true,
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                alias = "Task Direction",
                metadata = null,
                isCollapse = true,
                label = NameCode("Task Direction"),
                activeOptionKey = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                options = listOf(
                    RadioGroupOption(
                        key = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                        label = NameCode("X"),
                        value = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        key = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                        label = NameCode("Y"),
                        value = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        key = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                        label = NameCode(" Z"),
                        value = "DR_AXIS_Z",
                    ),
                ),
                isReadOnly = true,
                name = "task_Dir",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                alias = "Contact Margin",
                metadata = null,
                isCollapse = true,
                label = NameCode("Contact Margin"),
                init = "3",
                name = "tolerance",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                            min = 0.0,
                            max = 100.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                alias = "Desired Force",
                metadata = null,
                isCollapse = true,
                label = NameCode("Desired Force"),
                init = "15",
                name = "desired_Force",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                            min = -1200.0,
                            max = 1200.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = Force),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("a3121f48-2803-49ec-aeef-0a55eef17655"),
                alias = "Contact Force",
                metadata = null,
                isCollapse = true,
                label = NameCode("Contact Force"),
                init = "10",
                name = "contact_Force",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("fcd6135c-b990-4ded-8145-a75406ba8292"),
                            min = 0.0,
                            max = 1200.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = Force),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                alias = "Timeout",
                metadata = null,
                isCollapse = true,
                label = NameCode("Timeout"),
                init = "10",
                name = "Timeout",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(unit = Second),
            ),
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
            alias = "CaloffsetPos",
            metadata = null,
            isCollapse = false,
            target = Pair(
                first = UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                second = UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
            ),
            args = listOf(
                ArgumentModel(
                    argName = "ref_Pos",
                    value = "ref_Pos_Temp",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "offset_Dist",
                    value = "app_Dist",
                    refId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                ),
                ArgumentModel(
                    argName = "offset_Frame",
                    value = "DR_TOOL",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    value = "ref_Frame",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
            ),
            ret = "pos_Trans",
            content = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045"),
            alias = "MoveFn",
            metadata = null,
            isCollapse = false,
            target = Pair(
                first = UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                second = UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
            ),
            args = listOf(
                ArgumentModel(
                    argName = "mType",
                    value = "\"movel\"",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "ref_Pos",
                    value = "ref_Pos_Temp",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Vel",
                    value = "ref_Vel",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Acc",
                    value = "ref_Acc",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Time",
                    value = "ref_Time",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Radius",
                    value = "ref_Radius",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    value = "ref_Frame",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Mod",
                    value = "ref_Mod",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Reactive",
                    value = "ref_Reactive",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Apptype",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "ref_Sol",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "sync_Mode",
                    value = "\"sync\"",
                    refId = null,
                ),
            ),
            ret = "res_Move",
            content = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("4a43d1b5-ef9e-4f6a-ba78-227c81764674"),
            alias = "AppRet_Motion",
            metadata = null,
            isCollapse = false,
            target = Pair(
                first = UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                second = UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
            ),
            args = listOf(
                ArgumentModel(
                    argName = "app_ret_Dist",
                    value = "app_Dist",
                    refId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                ),
                ArgumentModel(
                    argName = "ref_Pos",
                    value = "ref_Pos_Temp",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "AppRet_Vel",
                    value = "app_Vel",
                    refId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                ),
                ArgumentModel(
                    argName = "AppRet_Acc",
                    value = "app_Acc",
                    refId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                ),
                ArgumentModel(
                    argName = "AppRet_Time",
                    value = "app_Time",
                    refId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                ),
                ArgumentModel(
                    argName = "AppRet_Radius",
                    value = "0",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    value = "ref_Frame",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Mod",
                    value = "ref_Mod",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Reactive",
                    value = "ref_Reactive",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "CaloffsetPos",
                    value = "CaloffsetPos",
                    refId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                ),
                ArgumentModel(
                    argName = "MoveFn",
                    value = "MoveFn",
                    refId = UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045"),
                ),
            ),
            ret = "res_AppRet",
            content = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("dd46da12-a806-4001-b3b0-44a72586b3ef"),
            alias = "checkContact_ByForce",
            metadata = null,
            isCollapse = false,
            target = Pair(
                first = UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"),
                second = UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")
            ),
            args = listOf(
                ArgumentModel(
                    argName = "start_Pos",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "task_Dir",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "desired_Force",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "contact_Force",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "max_Dist",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "target_Pos",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "Timeout",
                    value = "None",
                    refId = null,
                ),
            ),
            ret = "res_Check",
            content = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("d4afc89b-a244-4753-bf57-4f62fefd6c41"),
            alias = "vision_OffsetPos",
            metadata = null,
            isCollapse = false,
            target = Pair(
                first = UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"),
                second = UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")
            ),
            args = listOf(
                ArgumentModel(
                    argName = "ref_Pos",
                    value = "None",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "vision_Job",
                    value = "None",
                    refId = null,
                ),
            ),
            ret = "res_Vision",
            content = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("49f11661-76dd-4b46-827c-084dcc681849"),
            alias = "Contact",
            metadata = null,
            isCollapse = false,
            target = Pair(
                first = UUID.fromString("bd611854-e920-4a05-be1b-a21a073a23d9"),
                second = UUID.fromString("31d57213-76c0-474a-8ca4-1967ce22aa8a")
            ),
            args = listOf(
                ArgumentModel(
                    argName = "ref_Pos_Temp",
                    value = "ref_Pos_Temp",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Vel",
                    value = "ref_Vel",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Acc",
                    value = "ref_Acc",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Time",
                    value = "ref_Time",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Radius",
                    value = "ref_Radius",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    value = "ref_Frame",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Reactive",
                    value = "ref_Reactive",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "ref_Mod",
                    value = "ref_Mod",
                    refId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    argName = "Task_Option",
                    value = "Task_Option",
                    refId = UUID.fromString("5e305499-9543-47a3-b28f-9361bdb468f8"),
                ),
                ArgumentModel(
                    argName = "max_Distance",
                    value = "max_Distance",
                    refId = UUID.fromString("98152881-d6a5-4a70-b2e7-c6a68bb7b7dd"),
                ),
                ArgumentModel(
                    argName = "wait_Time",
                    value = "wait_Time",
                    refId = UUID.fromString("5ffe3c7a-474a-4361-9a4f-d3852cfb2824"),
                ),
                ArgumentModel(
                    argName = "Timeout",
                    value = "Timeout",
                    refId = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                ),
                ArgumentModel(
                    argName = "Approach_Setting_Flag",
                    value = "Approach_Setting_Flag",
                    refId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                ),
                ArgumentModel(
                    argName = "app_Dist",
                    value = "app_Dist",
                    refId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                ),
                ArgumentModel(
                    argName = "app_Vel",
                    value = "app_Vel",
                    refId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                ),
                ArgumentModel(
                    argName = "app_Acc",
                    value = "app_Acc",
                    refId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                ),
                ArgumentModel(
                    argName = "app_Time",
                    value = "app_Time",
                    refId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                ),
                ArgumentModel(
                    argName = "app_Radius",
                    value = "0",
                    refId = null,
                ),
                ArgumentModel(
                    argName = "Retract_Setting_Flag",
                    value = "Retract_Setting_Flag",
                    refId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                ),
                ArgumentModel(
                    argName = "ret_Dist",
                    value = "ret_Dist",
                    refId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                ),
                ArgumentModel(
                    argName = "ret_Vel",
                    value = "ret_Vel",
                    refId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                ),
                ArgumentModel(
                    argName = "ret_Acc",
                    value = "ret_Acc",
                    refId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                ),
                ArgumentModel(
                    argName = "ret_Time",
                    value = "ret_Time",
                    refId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                ),
                ArgumentModel(
                    argName = "ret_Radius",
                    value = "ret_Radius",
                    refId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                ),
                ArgumentModel(
                    argName = "ComplianceControl",
                    value = "ComplianceControl",
                    refId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                ),
                ArgumentModel(
                    argName = "user_Stx",
                    value = "user_Stx",
                    refId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                ),
                ArgumentModel(
                    argName = "task_Dir",
                    value = "task_Dir",
                    refId = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                ),
                ArgumentModel(
                    argName = "tolerance",
                    value = "tolerance",
                    refId = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                ),
                ArgumentModel(
                    argName = "desired_Force",
                    value = "desired_Force",
                    refId = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                ),
                ArgumentModel(
                    argName = "contact_Force",
                    value = "contact_Force",
                    refId = UUID.fromString("a3121f48-2803-49ec-aeef-0a55eef17655"),
                ),
                ArgumentModel(
                    argName = "MoveFn",
                    value = "MoveFn",
                    refId = UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045"),
                ),
                ArgumentModel(
                    argName = "AppRet_Motion",
                    value = "AppRet_Motion",
                    refId = UUID.fromString("4a43d1b5-ef9e-4f6a-ba78-227c81764674"),
                ),
                ArgumentModel(
                    argName = "checkContactByForce",
                    value = "checkContact_ByForce",
                    refId = UUID.fromString("dd46da12-a806-4001-b3b0-44a72586b3ef"),
                ),
                ArgumentModel(
                    argName = "CaloffsetPos",
                    value = "CaloffsetPos",
                    refId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                ),
                ArgumentModel(
                    argName = "task_Vel",
                    value = "task_Vel",
                    refId = UUID.fromString("ef4e53c6-e124-4417-9035-28a33f91f33a"),
                ),
                ArgumentModel(
                    argName = "task_Acc",
                    value = "task_Acc",
                    refId = UUID.fromString("da1e171d-9840-460f-8428-4cdf51e6a71c"),
                ),
                ArgumentModel(
                    argName = "vision_Job",
                    value = "vision_Job",
                    refId = UUID.fromString("b9700c61-2320-4461-bb58-8857d43b6116"),
                ),
                ArgumentModel(
                    argName = "vision_OffsetPos",
                    value = "vision_OffsetPos",
                    refId = UUID.fromString("d4afc89b-a244-4753-bf57-4f62fefd6c41"),
                ),
            ),
            ret = "",
            content = """
                |# Contact Skill Start
                |def Contact(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,ref_Offset,Task_Option,max_Distance,wait_Time,task_Vel,task_Acc,Timeout,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,task_Dir,tolerance,desired_Force,contact_Force,vision_Job,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos,vision_OffsetPos):
                |    # Initial setting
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
                |    stop_Pos = ref_Pos
                |    ref_Vel = task_Vel
                |    ref_Acc = task_Acc
                |    app_Radius = 0
                |    # Approach Motion
                |    if Approach_Setting_Flag == False:
                |        app_Dist = [0, 0, 0] 
                |        app_Vel = ref_Vel
                |        app_Acc = ref_Acc
                |        app_Time = ref_Time
                |    # Retract Motion
                |    if Retract_Setting_Flag == False:    
                |        ret_Dist = [0, 0, 0]  
                |        ret_Vel = ref_Vel  
                |        ret_Acc = ref_Acc  
                |        ret_Time = ref_Time 
                |        ret_Radius = ref_Radius
                |    # Force Control
                |    if Task_Option == "Force":
                |        max_Dist = None
                |        if task_Dir == DR_AXIS_X:
                |            dist_Start = [-tolerance, 0, 0]
                |            dist_End = [tolerance, 0, 0]
                |        elif task_Dir == DR_AXIS_Y:
                |            dist_Start = [0, -tolerance, 0]
                |            dist_End = [0, tolerance, 0]
                |        elif task_Dir == DR_AXIS_Z:
                |            dist_Start = [0, 0, -tolerance]
                |            dist_End = [0, 0, tolerance]
                |    elif Task_Option == "Distance":
                |        max_Dist = max_Distance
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
                |        wait(wait_Time)
                |        # Compliance Control Setting
                |        if ComplianceControl == "on":
                |            set_ref_coord(task_Frame)
                |            task_compliance_ctrl(stx=user_Stx,time=rise_Time)
                |            if Task_Option == "Force":
                |                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)
                |                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)
                |                #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos))
                |                # Task
                |                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
                |                #tp_log("res = {0}".format(res))
                |                if res == -2 :
                |                    stop(DR_QSTOP)
                |                    tp_popup("Wrong Input: Contact Force is higher than or equal to  Desired Force !", DR_PM_ALARM)
                |                elif res == -1 :
                |                    stop(DR_QSTOP)
                |                    tp_popup("No contact occur !", DR_PM_ALARM)
                |                elif res == 0 :
                |                    release_force()
                |                    stop(DR_SSTOP)
                |                    #tp_log("Force is checked !")
                |                else: # res== -3
                |                    release_compliance_ctrl()
                |                    stop(DR_SSTOP)
                |                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
                |                stop_Pos, stop_sol = get_current_posx(ref_Frame)
                |            elif Task_Option == "Distance":
                |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |                start_Pos = ref_Pos
                |                target_Pos = None
                |                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
                |                #tp_log("res = {0}".format(res))
                |                if res == -2 :
                |                    stop(DR_QSTOP)
                |                    tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
                |                elif res == -1 :
                |                    stop(DR_QSTOP)
                |                    #tp_log("Motion is done !")
                |                elif res == 0 :
                |                    release_force()
                |                    stop(DR_SSTOP)
                |                    tp_popup("Contact occur !", DR_PM_ALARM)
                |                else: # res== -3
                |                    release_compliance_ctrl()
                |                    stop(DR_SSTOP)
                |                    tp_popup("Timeout: Target distance is too long !", DR_PM_ALARM)
                |                stop_Pos, stop_sol = get_current_posx(ref_Frame)
                |        # Compliance Control Setting
                |        elif ComplianceControl == "off":
                |            tp_popup("Compliance Control should be activated for Contact Skill!", DR_PM_ALARM)
                |        # Final setting
                |        release_force()
                |        release_compliance_ctrl()
                |        set_ref_coord(ref_Frame)
                |        wait(wait_Time)
                |        # Retract Motion Setting
                |        if Retract_Setting_Flag == True:
                |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                |
            """.trimMargin(),
        ),
    ),
)

/**
 * Passes alias on as name, metadata as nameCode and isLibrary as visible; call sites here end
 * their argument lists with trailing commas. The root gives an empty alias, null metadata and
 * isLibrary = false, so the library receives visible = false. Its id b5fbe5dc matches the Bolting
 * root id, yet the two trees are separate values, each private to its own file.
 */
private fun Main(id: java.util.UUID, alias: String, metadata: String?, isLibrary: Boolean) = dra.dsl.skill.Main(id = id, name = alias, nameCode = metadata, visible = isLibrary)
/**
 * Passes alias on as name, metadata as nameCode, isLibrary as visible and vars as groups. The
 * single Position node gives an empty map and isLibrary = true, and wraps the Reference Pose
 * Movel. The Movel's id bd8e86cd is the refId of every argument in this tree whose value is one of
 * its ref_* names, in Contact and in the CaloffsetPos, MoveFn and AppRet_Motion nodes.
 */
private fun Position(id: java.util.UUID, alias: String, metadata: String?, isLibrary: Boolean, vars: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = alias, nameCode = metadata, visible = isLibrary, groups = vars)
/**
 * Passes refPos through reactive on to pos, vel, acc, time, radius, ref, mod and ra, isConditional
 * to simpleType and isCollapse to visible, and fixes chuckAlign to null. The other five land by
 * this mapping: revolutions in appModVal, condition in operatingMode, trueOrFalse in
 * positionSetPosj, appType in positionSetPosx and solution in positionSetSolutionSpace. The
 * Reference Pose gives null for all five. The script adds ref_Offset [0, 0, 0] to the first three
 * elements of ref_Pos_Temp and copies the last three, so ref_Pos_prev equals the taught pose.
 */
private fun Movel(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean, isConditional: Boolean, refPos: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMod: String?, reactive: String?, revolutions: String?, condition: String?, trueOrFalse: String?, appType: String?, solution: String?) = dra.dsl.skill.Movel(id = id, name = alias, nameCode = metadata, visible = isCollapse, simpleType = isConditional, pos = refPos, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMod, ra = reactive, appModVal = revolutions, operatingMode = condition, positionSetPosj = trueOrFalse, positionSetPosx = appType, positionSetSolutionSpace = solution, chuckAlign = null)
/**
 * Passes alias on as name, metadata as nameCode, isCollapse as visible, types as types and name as
 * assign. The node offers only Position-type variables and assigns vision_Job, which Contact's
 * vision_Job argument reads through id b9700c61. The script passes it with ref_Pos_prev to
 * vision_OffsetPos. The returned ref_Pos is the base for the approach, for the start and target
 * offsets, and for the first stop_Pos.
 */
private fun VisionVariable(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean, types: List<dra.dsl.skill.VisionVariableType>, name: String?) = dra.dsl.skill.VisionVariable(id = id, name = alias, nameCode = metadata, visible = isCollapse, types = types, assign = name)
/**
 * Passes alias on as name, metadata as nameCode and isCollapse as visible; the group's inputs are
 * the subtrees given after it to skillTreeOf. Three groups use it. Task Setting holds the task
 * selector, maximum distance, wait time, and task velocity and acceleration. Compliance Control
 * setting holds the single Compliance node. ForceControl Setting holds the direction, contact
 * margin, desired and contact forces, and Timeout. No Contact argument refers to a group id.
 */
private fun AdvancedOptions(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = alias, nameCode = metadata, visible = isCollapse)
/**
 * Passes alias on as name, metadata as nameCode, isCollapse as visible, label as labelCode,
 * activeOptionKey as defaultValue, options as options, isReadOnly as horizontal and name as
 * valueAssignName. Select Task gives isReadOnly = false and Task Direction gives true, so the
 * library receives horizontal = false and true respectively. Each activeOptionKey equals one of
 * its own option keys: Force (bb7f78f8) for Task_Option and the Z option (5411fb59) for task_Dir.
 * The defaults therefore take the Force branch along Z.
 */
private fun RadioGroup(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean, label: dra.common.view.NameCode, activeOptionKey: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isReadOnly: Boolean, name: String?) = dra.dsl.skill.RadioGroup(id = id, name = alias, nameCode = metadata, visible = isCollapse, labelCode = label, defaultValue = activeOptionKey, options = options, horizontal = isReadOnly, valueAssignName = name)
/**
 * Passes key on as id, label as labelCode and value as value. Select Task's values include literal
 * double quotes around Force and Distance, and the script compares Task_Option with the string
 * literals Force and Distance. Task Direction's values are the bare names DR_AXIS_X, DR_AXIS_Y and
 * DR_AXIS_Z, compared with those same names. With Z and the default tolerance 3, Force mode sets
 * dist_Start to [0, 0, -3] and dist_End to [0, 0, 3].
 */
private fun RadioGroupOption(key: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = key, labelCode = label, value = value)
/**
 * Passes alias on as name, metadata as nameCode, isCollapse as visible, label as labelCode, init
 * as defaultValue, name as valueAssignName, validator as type and unit as unit. desired_Force
 * ranges from -1200 to 1200 with default 15, and contact_Force from 0 to 1200 with default 10.
 * Nothing here ties one to the other; the script's popup for result -2 reports Contact Force at or
 * above Desired Force. max_Distance, default 50, reaches checkContactByForce as max_Dist only in
 * Distance mode, and Force mode passes None.
 */
private fun InputInline(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean, label: dra.common.view.NameCode, init: String?, name: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = alias, nameCode = metadata, visible = isCollapse, labelCode = label, defaultValue = init, valueAssignName = name, type = validator, unit = unit)
/**
 * Passes alias on as name, metadata as nameCode, isCollapse as visible, name as variableName and
 * initialValue as isChecked; both sections put their title in metadata and start checked. The
 * approach section has no radius input: Contact's app_Radius argument is the literal "0" with a
 * null refId, and the script also sets app_Radius = 0. When a flag is False, the script zeroes
 * that section's distance and uses the task velocity, the scaled acceleration and ref_Time
 * instead. The retract section also takes ref_Radius.
 */
private fun AccordionToggleComponent(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean, name: String?, initialValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = alias, nameCode = metadata, visible = isCollapse, variableName = name, isChecked = initialValue)
/**
 * Passes alias on as name, metadata as nameCode, isCollapse as visible, name as mode, stx as stx,
 * compliance as time, isReset as onOff, and sx through srz as pose1 through pose6. This node gives
 * onOff = true and time = null. Contact needs ComplianceControl == "on" to run either task. With
 * "off" it shows an alarm popup, then still releases force and compliance, waits wait_Time and
 * retracts, with stop_Pos left at ref_Pos.
 */
private fun Compliance(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean, name: String?, stx: String?, compliance: String?, isReset: Boolean, sx: String?, sy: String?, sz: String?, srx: String?, sry: String?, srz: String?) = dra.dsl.skill.Compliance(id = id, name = alias, nameCode = metadata, visible = isCollapse, mode = name, stx = stx, time = compliance, onOff = isReset, pose1 = sx, pose2 = sy, pose3 = sz, pose4 = srx, pose5 = sry, pose6 = srz)
/**
 * Passes alias on as name, metadata as nameCode, isCollapse as visible, target as funPrimaryKey,
 * args as argumentList, ret as outputName and content as drl. Unlike in the other two trees, the
 * CaloffsetPos, MoveFn and AppRet_Motion nodes here bind their arguments to names and literals,
 * such as offset_Frame DR_TOOL and mType with a quoted movel. checkContact_ByForce and
 * vision_OffsetPos keep "None" and null refIds. Contact's checkContactByForce argument carries the
 * variable checkContact_ByForce and the checker's id dd46da12, so the parameter name and the node
 * alias differ by an underscore.
 */
private fun FunctionComponent(id: java.util.UUID, alias: String, metadata: String?, isCollapse: Boolean, target: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, ret: String?, content: String?) = dra.dsl.skill.FunctionComponent(id = id, name = alias, nameCode = metadata, visible = isCollapse, funPrimaryKey = target, argumentList = args, outputName = ret, drl = content)
/**
 * Passes argName on as name, value as variable and refId as compId. A null refId leaves the value
 * as a literal, such as "0" for AppRet_Radius and app_Radius or "None" for ref_Apptype. A set
 * refId names the node that publishes the value, as offset_Dist carries app_Dist from 3fa00ae0.
 * The script handles checkContactByForce's result as follows: -2 and -1 call stop(DR_QSTOP); 0
 * releases force and calls stop(DR_SSTOP); any other value releases compliance, calls
 * stop(DR_SSTOP) and shows a timeout popup. Each path then reads stop_Pos.
 */
private fun ArgumentModel(argName: String, value: Any, refId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argName, variable = value, compId = refId)
