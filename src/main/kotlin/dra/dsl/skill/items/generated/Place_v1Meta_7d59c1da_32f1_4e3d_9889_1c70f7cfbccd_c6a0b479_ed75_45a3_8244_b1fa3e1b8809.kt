/*
 * Registers the Place_v1 skill. Its tree gathers pose, pattern, gripper, approach, retract,
 * compliance and contact-sensing inputs and binds them by variable name and component id into the
 * Place script of the last FunctionComponent. The private wrappers at the end map this file's
 * parameter names onto the library constructors. The script approaches, moves to ref_Pos or to a
 * sensed contact, sets the tool weight, calls Release(), waits and retracts. With contact sensing
 * on, task_Dir Z and tolerance 2, it starts at ref_Pos offset by [0, 0, -2], checks contact toward
 * [0, 0, 2] and retracts from the pose where it stopped.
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
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Deprecated Place_v1 meta, emitted on "place". The pair holds the project version UUID, then the
 * version UUID. It applies to all four robot models.
 */
@SubId("23cb6dc0-648c-4360-8ffc-d84a23ff56be")
object Place_v1Meta_7d59c1da_32f1_4e3d_9889_1c70f7cfbccd_c6a0b479_ed75_45a3_8244_b1fa3e1b8809 : SkillMeta(
    primaryKey = UUID.fromString("7d59c1da-32f1-4e3d-9889-1c70f7cfbccd") to UUID.fromString("c6a0b479-ed75-45a3-8244-b1fa3e1b8809"),
    name = "Place_v1",
    nameCode = NameCode("Place_v1"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Every makeExpParent UUID below must equal the id of a component in this tree: bd8e86cd is the
 * Movel moveId, 3fa00ae0 is the app_Dist input, acceaddf is the CaloffsetPos function, and so on.
 * Changing any component id means updating every ArgumentModel that points at it.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
        "",
        null,
        nonUsed = false
    ),

    // Gripper
    skillTreeOf(
        WorkcellItemSelectionComponent(
            wciId = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2060"),
            selectionType = "Gripper",
            wci = "W_TP_00231_01",
            visible = true,
            code = "wciPlace"
        )
    ),

    // Pattern
    skillTreeOf(
        WorkcellItemSelectionComponent(
            wciId = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2061"),
            selectionType = "Pattern",
            wci = "W_TP_00544_01",
            visible = true,
            code = "patternPlace"
        )
    ),

    // TeachedPos
    skillTreeOf(
        Position(
            posId = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
            name = "",
            code = null,
            visible = true,
            emptyMap()
        ),
        skillTreeOf(
            Movel(
                moveId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                name = "Reference Pose",
                code = null,
                visible = true,
                false,

                ref_Pos = "ref_Pos_Temp",
                ref_Vel = "ref_Vel",
                ref_Acc = "ref_Acc",
                ref_Time = "ref_Time",
                ref_Radius = "ref_Radius",
                ref_Frame = "ref_Frame",
                ref_Mod = "ref_Mod",
                ref_Reactive = "ref_Reactive",
                ref_Apptype = null,
                ref_Sol = null,
                sync_Mode = null,
                betaBool = null,
                betaNumber = null
            )
        )
    ),

    // Task Setting
    skillTreeOf(
        AdvancedOptions(
            aOptionId = UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"),
            name = "Task Setting",
            code = null,
            visible = true
        ),
        skillTreeOf(
            RepeatValue(
                repeatId = UUID.fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a"),
                name = "Repeat Condition",
                code = null,
                visible = true,
                selection = "PatternCount"
            )
        ),
        skillTreeOf(
            InputInline(
                input = UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"),
                name = "Task Velocity",
                code = null,
                visible = true,
                label = NameCode("Task Velocity"),
                default = "100",
                selection = "task_Vel",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id =
                            UUID.fromString("92333962-1113-42e2-a985-5b873658290a"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                input = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                name = "Task Acceleration",
                code = null,
                visible = true,
                label = NameCode("Task Acceleration"),
                default = "100",
                selection = "task_Acc",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id =
                            UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"),
                            min = 0.001,
                            max = 20000.0
                        ),
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
            )
        )
    ),

    // Gripper Setting
    skillTreeOf(
        AdvancedOptions(
            aOptionId = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
            name = "Gripper Setting",
            code = null,
            visible = true,
        ),
        skillTreeOf(
            ToggleButton(
                toggle = UUID.fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46"),
                name = "Set TCP",
                code = null,
                visible = true,
                label = NameCode("Set TCP"),
                isToggled = true,
                selection = "TCP_Setting_Flag"
            ),
        ),
        skillTreeOf(
            InputInline(
                input = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                name = "Gripper Wait Time",
                code = null,
                visible = true,
                label = NameCode("Gripper Wait Time"),
                default = "0.5",
                selection = "gripper_wait_Time",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(unit = Second)
            ),
        ),
        skillTreeOf(
            ToolWeight(
                toolweight = UUID.fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900"),
                name = "Tool Weight",
                code = null,
                visible = true,
                selection = "ToolWeight_Name",
                disabled = false
            )
        )
    ),

    // Approach Pose Setting
    skillTreeOf(
        AccordionToggleComponent(
            toggle = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
            name = "",
            code = "Approach Pose Setting",
            visible = true,
            selection = "Approach_Setting_Flag",
            isToggled = true,
        ),
        skillTreeOf(
            InputInline(
                input = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                name = "Approach Distance [x, y, z]",
                code = null,
                visible = true,
                label = NameCode("Approach Distance [x, y, z]"),
                default = "[0, 0, -100]",
                selection = "app_Dist",
                inputType = null,
                inputUnitType = null
            ),
        ),

        skillTreeOf(
            InputInline(
                input = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                name = "Velocity for Approach Pose",
                code = null,
                visible = true,
                label = NameCode("Velocity for Approach Pose"),
                default = "250",
                selection = "app_Vel",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                            min = 0.001,
                            max = 8000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            ),
        ),

        skillTreeOf(
            InputInline(
                input = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                name = "Acceleration for Approach Pose",
                code = null,
                visible = true,
                label = NameCode("Acceleration for Approach Pose"),
                default = "250",
                selection = "app_Acc",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                            min = 0.001,
                            max = 20000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            ),
        ),

        skillTreeOf(
            InputInline(
                input = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                name = "Motion Time for Approach Pose",
                code = null,
                visible = true,
                label = NameCode("Motion Time for Approach Pose"),
                default = "0",
                selection = "app_Time",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                            min = 0.0,
                            max = 10000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(Second)
            ),
        ),
        skillTreeOf(
            InputInline(
                input = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                name = "Blending radius for Approach Pose",
                code = null,
                visible = true,
                label = NameCode("Blending radius for Approach Pose"),
                default = "0",
                selection = "app_Radius",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                            min = 0.0,
                            max = 1000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(MilliMeter)
            ),
        ),
    ),

    // Retract Pose Setting
    skillTreeOf(
        AccordionToggleComponent(
            toggle = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
            name = "",
            code = "Retract Pose Setting",
            visible = true,
            selection = "Retract_Setting_Flag",
            isToggled = true,
        ),
        skillTreeOf(
            InputInline(
                input = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                name = "Retract Distance [x, y, z]",
                code = null,
                visible = true,
                label = NameCode("Retract Distance [x, y, z]"),
                default = "[0, 0, -100]",
                selection = "ret_Dist",
                inputType = null,
                inputUnitType = null
            ),
        ),

        skillTreeOf(
            InputInline(
                input = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                name = "Velocity for Retract Pose",
                code = null,
                visible = true,
                label = NameCode("Velocity for Retract Pose"),
                default = "100",
                selection = "ret_Vel",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                            min = 0.001,
                            max = 8000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            ),
        ),

        skillTreeOf(
            InputInline(
                input = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                name = "Acceleration for Retract Pose",
                code = null,
                visible = true,
                label = NameCode("Acceleration for Retract Pose"),
                default = "100",
                selection = "ret_Acc",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                            min = 0.001,
                            max = 20000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            ),
        ),

        skillTreeOf(
            InputInline(
                input = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                name = "Motion Time for Retract Pose",
                code = null,
                visible = true,
                label = NameCode("Motion Time for Retract Pose"),
                default = "0",
                selection = "ret_Time",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                            min = 0.0,
                            max = 10000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(Second)
            ),
        ),
        skillTreeOf(
            InputInline(
                input = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                name = "Blending radius for Retract Pose",
                code = null,
                visible = true,
                label = NameCode("Blending radius for Retract Pose"),
                default = "0",
                selection = "ret_Radius",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                            min = 0.0,
                            max = 1000.0,
                        )
                    )
                ),
                inputUnitType = UserInputTypeUnit.Defined(MilliMeter)
            ),
        ),
    ),

    // Compliance Control setting
    skillTreeOf(
        ConditionVisible(
            target = UUID.fromString("85a2846a-8edd-4bb8-bdb7-6c77690bd265"),
            name = "",
            code = null,
            visible = true,
            axisM = SkillMeta.RobotModel.A_NON_FTS_MODEL,
            isToggle = true,
            deactivation = false
        ),
        skillTreeOf(
            AdvancedOptions(
                aOptionId = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                name = "Compliance Control setting",
                code = null,
                visible = true,
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                    name = "Compliance control",
                    code = null,
                    visible = true,
                    selection = "ComplianceControl",
                    task = "user_Stx",
                    forSelection = null,
                    em = false,
                    dxStax = "3000",
                    dyStax = "3000",
                    dzStax = "3000",
                    aStax = "200",
                    bStax = "200",
                    crStax = "200",
                )
            ),
        ),

        // Contact Sensing Setting
        skillTreeOf(
            AccordionToggleComponent(
                toggle = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                name = "",
                code = "Contact Sensing Setting",
                visible = true,
                selection = "ContactSensing",
                isToggled = false
            ),
            skillTreeOf(
                RadioGroup(
                    radioGroup = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                    name = "Task Direction",
                    code = null,
                    visible = true,
                    label = NameCode("Task Direction"),
                    radioGroupId = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                    data = listOf(
                        RadioGroupOption(
                            id = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                            label = NameCode("X"),
                            data = "DR_AXIS_X"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                            label = NameCode("Y"),
                            data = "DR_AXIS_Y"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                            label = NameCode(" Z"),
                            data = "DR_AXIS_Z"
                        )
                    ),
                    isQuick = true,
                    selection = "task_Dir"
                ),
            ),
            skillTreeOf(
                InputInline(
                    input = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                    name = "Contact Margin",
                    code = null,
                    visible = true,
                    label = NameCode("Contact Margin"),
                    default = "2",
                    selection = "tolerance",
                    inputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                                min = 0.0,
                                max = 100.0,
                            )
                        )
                    ),
                    inputUnitType = UserInputTypeUnit.Defined(MilliMeter)
                ),
            ),
            skillTreeOf(
                InputInline(
                    input = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                    name = "Desired Force ",
                    code = null,
                    visible = true,
                    label = NameCode("Desired Force "),
                    default = "12",
                    selection = "desired_Force",
                    inputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                                min = -1200.0,
                                max = 1200.0,
                            )
                        )
                    ),
                    inputUnitType = UserInputTypeUnit.Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    input = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                    name = "Contact Force",
                    code = null,
                    visible = true,
                    label = NameCode("Contact Force"),
                    default = "10",
                    selection = "contact_Force",
                    inputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                                min = 0.0,
                                max = 1200.0,
                            )
                        )
                    ),
                    inputUnitType = UserInputTypeUnit.Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    input = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                    name = "Timeout",
                    code = null,
                    visible = true,
                    label = NameCode("Timeout"),
                    default = "10",
                    selection = "Timeout",
                    inputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                                min = 0.0,
                                max = 10000.0,
                            )
                        )
                    ),
                    inputUnitType = UserInputTypeUnit.Defined(Second)
                ),
            ),
        )
    ),

    // CaloffsetPos
    skillTreeOf(
        FunctionComponent(
            funComId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
            name = "CaloffsetPos",
            code = null,
            visible = false,
            returnType = Pair(
                UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
            ),
            argumentBinding = listOf(
                ArgumentModel(
                    code = "ref_Pos",
                    selection = "ref_Pos_Temp",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "offset_Dist",
                    selection = "app_Dist",
                    makeExpParent = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),

                ArgumentModel(
                    code = "offset_Frame",
                    selection = "DR_TOOL",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "ref_Frame",
                    selection = "ref_Frame",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
            ),
            makeExpRes = "pos_Trans",
            makeExpArg = null
        ),
    ),

    // MoveFn
    skillTreeOf(
        FunctionComponent(
            funComId = UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede"),
            name = "MoveFn",
            code = null,
            visible = false,
            returnType = Pair(
                UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
            ),
            argumentBinding = listOf(
                ArgumentModel(
                    code = "mType",
                    selection = "\"movel\"",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "ref_Pos",
                    selection = "ref_Pos_Temp",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Vel",
                    selection = "ref_Vel",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Acc",
                    selection = "ref_Acc",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Time",
                    selection = "ref_Time",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Radius",
                    selection = "ref_Radius",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Frame",
                    selection = "ref_Frame",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Mod",
                    selection = "ref_Mod",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Reactive",
                    selection = "ref_Reactive",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Apptype",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "ref_Sol",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "sync_Mode",
                    selection = "\"sync\"",
                    makeExpParent = null
                ),
            ),
            makeExpRes = "res_Move",
            makeExpArg = null
        ),
    ),

    // AppRet_Motion
    skillTreeOf(
        FunctionComponent(
            funComId = UUID.fromString("1df2ea33-9877-40c8-940d-6146d6803d51"),
            name = "AppRet_Motion",
            code = null,
            visible = false,
            returnType = Pair(
                UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
            ),
            argumentBinding = listOf(
                ArgumentModel(
                    code = "app_ret_Dist",
                    selection = "app_Dist",
                    makeExpParent = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),

                ArgumentModel(
                    code = "ref_Pos",
                    selection = "ref_Pos_Temp",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "AppRet_Vel",
                    selection = "app_Vel",
                    makeExpParent = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),

                ArgumentModel(
                    code = "AppRet_Acc",
                    selection = "app_Acc",
                    makeExpParent = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),

                ArgumentModel(
                    code = "AppRet_Time",
                    selection = "app_Time",
                    makeExpParent = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),

                ArgumentModel(
                    code = "AppRet_Radius",
                    selection = "app_Time",
                    makeExpParent = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),

                ArgumentModel(
                    code = "ref_Frame",
                    selection = "ref_Frame",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Mod",
                    selection = "ref_Mod",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Reactive",
                    selection = "ref_Reactive",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "CaloffsetPos",
                    selection = "CaloffsetPos",
                    makeExpParent = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                ),

                ArgumentModel(
                    code = "MoveFn",
                    selection = "MoveFn",
                    makeExpParent = UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede")
                ),

            ),
            makeExpRes = "res_AppRet",
            makeExpArg = null
        ),

    ),

    // checkContactByForce
    skillTreeOf(
        FunctionComponent(
            funComId = UUID.fromString("9ba96ab2-9cf0-4428-99df-f00cf95b1c61"),
            name = "checkContactByForce",
            code = null,
            visible = false,
            returnType = Pair(
                UUID.fromString("73652af1-05d2-43d4-9c53-6488c20b2a32"),
                UUID.fromString("8dbb4b46-d99b-4f51-88fa-2f47b1fe1c03")
            ),
            argumentBinding = listOf(
                ArgumentModel(
                    code = "start_Pos",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "ref_Frame",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "task_Dir",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "desired_Force",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "contact_Force",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "max_Dist",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "target_Pos",
                    selection = "None",
                    makeExpParent = null
                ),

                ArgumentModel(
                    code = "Timeout",
                    selection = "None",
                    makeExpParent = null
                ),
            ),
            makeExpRes = "res",
            makeExpArg = null
        ),

    ),

    // Place
    skillTreeOf(
        FunctionComponent(
            funComId = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
            name = "Place",
            code = null,
            visible = false,
            returnType = Pair(
                UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"),
                UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")
            ),
            argumentBinding = listOf(
                ArgumentModel(
                    code = "ref_Pos_Temp",
                    selection = "ref_Pos_Temp",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Vel",
                    selection = "ref_Vel",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Acc",
                    selection = "ref_Acc",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Time",
                    selection = "ref_Time",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Radius",
                    selection = "ref_Radius",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Mod",
                    selection = "ref_Mod",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Reactive",
                    selection = "ref_Reactive",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "ref_Frame",
                    selection = "ref_Frame",
                    makeExpParent = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),

                ArgumentModel(
                    code = "gripper_wait_Time",
                    selection = "gripper_wait_Time",
                    makeExpParent = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")
                ),

                ArgumentModel(
                    code = "Approach_Setting_Flag",
                    selection = "Approach_Setting_Flag",
                    makeExpParent = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
                ),

                ArgumentModel(
                    code = "app_Dist",
                    selection = "app_Dist",
                    makeExpParent = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),

                ArgumentModel(
                    code = "app_Vel",
                    selection = "app_Vel",
                    makeExpParent = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),

                ArgumentModel(
                    code = "app_Acc",
                    selection = "app_Acc",
                    makeExpParent = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),

                ArgumentModel(
                    code = "app_Time",
                    selection = "app_Time",
                    makeExpParent = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),

                ArgumentModel(
                    code = "app_Radius",
                    selection = "app_Radius",
                    makeExpParent = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
                ),

                ArgumentModel(
                    code = "Retract_Setting_Flag",
                    selection = "Retract_Setting_Flag",
                    makeExpParent = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
                ),

                ArgumentModel(
                    code = "ret_Dist",
                    selection = "ret_Dist",
                    makeExpParent = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")
                ),

                ArgumentModel(
                    code = "ret_Vel",
                    selection = "ret_Vel",
                    makeExpParent = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")
                ),

                ArgumentModel(
                    code = "ret_Acc",
                    selection = "ret_Acc",
                    makeExpParent = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")
                ),

                ArgumentModel(
                    code = "ret_Time",
                    selection = "ret_Time",
                    makeExpParent = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")
                ),

                ArgumentModel(
                    code = "ret_Radius",
                    selection = "ret_Radius",
                    makeExpParent = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")
                ),

                ArgumentModel(
                    code = "ComplianceControl",
                    selection = "ComplianceControl",
                    makeExpParent = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),

                ArgumentModel(
                    code = "user_Stx",
                    selection = "user_Stx",
                    makeExpParent = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),

                ArgumentModel(
                    code = "ContactSensing",
                    selection = "ContactSensing",
                    makeExpParent = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")
                ),

                ArgumentModel(
                    code = "task_Dir",
                    selection = "task_Dir",
                    makeExpParent = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")
                ),

                ArgumentModel(
                    code = "tolerance",
                    selection = "tolerance",
                    makeExpParent = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")
                ),

                ArgumentModel(
                    code = "desired_Force",
                    selection = "desired_Force",
                    makeExpParent = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")
                ),

                ArgumentModel(
                    code = "contact_Force",
                    selection = "contact_Force",
                    makeExpParent = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")
                ),

                ArgumentModel(
                    code = "Timeout",
                    selection = "Timeout",
                    makeExpParent = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")
                ),

                ArgumentModel(
                    code = "grasp_Offset",
                    selection = "tolerance",
                    makeExpParent = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")
                ),

                ArgumentModel(
                    code = "MoveFn",
                    selection = "MoveFn",
                    makeExpParent = UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede")
                ),

                ArgumentModel(
                    code = "AppRet_Motion",
                    selection = "AppRet_Motion",
                    makeExpParent = UUID.fromString("1df2ea33-9877-40c8-940d-6146d6803d51")
                ),

                ArgumentModel(
                    code = "checkContactByForce",
                    selection = "checkContactByForce",
                    makeExpParent = UUID.fromString("9ba96ab2-9cf0-4428-99df-f00cf95b1c61")
                ),

                ArgumentModel(
                    code = "CaloffsetPos",
                    selection = "CaloffsetPos",
                    makeExpParent = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                ),

                ArgumentModel(
                    code = "PatternCount",
                    selection = "PatternCount",
                    makeExpParent = UUID.fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a")
                ),

                ArgumentModel(
                    code = "ToolWeight_Name",
                    selection = "ToolWeight_Name",
                    makeExpParent = UUID.fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900")
                ),

                ArgumentModel(
                    code = "TCP_Setting_Flag",
                    selection = "TCP_Setting_Flag",
                    makeExpParent = UUID.fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46")
                ),

                ArgumentModel(
                    code = "TCP_Name",
                    selection = "wciPlace",
                    makeExpParent = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2060")
                ),

                ArgumentModel(
                    code = "task_Vel",
                    selection = "task_Vel",
                    makeExpParent = UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a")
                ),

                ArgumentModel(
                    code = "task_Acc",
                    selection = "task_Acc",
                    makeExpParent = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394")
                ),
            ),

            makeExpRes = "",
            makeExpArg = "# Place Skill Start\ndef Place(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, gripper_wait_Time, ToolWeight_Name, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, ContactSensing, task_Dir, tolerance, desired_Force, contact_Force, Timeout, MoveFn, AppRet_Motion, checkContactByForce, CaloffsetPos):\n    # Initial setting\n    if TCP_Setting_Flag == True:\n        set_tcp(TCP_Name)\n    # Motion\n    ref_Offset = [0, 0, 0]\n    if ref_Pos_Temp != None:\n        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n    else: \n        ref_Pos = None\n    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    # Compliance/Force\n    task_Frame = DR_TOOL \n    rise_Time = 0 \n    max_Dist = None\n    stop_Pos = ref_Pos\n    ref_Vel = task_Vel\n    ref_Acc = task_Acc\n    # Approach Motion\n    if Approach_Setting_Flag == False:\n        app_Dist = [0, 0, 0] \n        app_Vel = ref_Vel\n        app_Acc = ref_Acc\n        app_Time = ref_Time\n        app_Radius = ref_Radius\n    # Retract Motion\n    if Retract_Setting_Flag == False:    \n        ret_Dist = [0, 0, 0]  \n        ret_Vel = ref_Vel  \n        ret_Acc = ref_Acc  \n        ret_Time = ref_Time \n        ret_Radius = ref_Radius\n    # Generate Pattern Pose\n    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):\n        # TeachPose\n        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)\n        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)\n        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)\n        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)\n        total_count = DR_row * DR_column * DR_stack\n        index = count % total_count \n        try : \n            idx = DR_modified_index.index(index)\n            Pallet_Pose = DR_modified_point[idx]\n        except :\n            #PalletPose_Base = get_pattern_point_py(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)\n        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  \n        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)\n        return Pallet_Pose, Pallet_posApp, Pallet_posRet\n    # Pattern\n    if DR_pattern_On == True:\n        if Approach_Setting_Flag == True or Retract_Setting_Flag == True:\n            tp_log(\"Approach/Retract distances in skill property are ignored!\")\n        patternIndex = PatternCount \n        app_ret_frame = DR_TOOL\n        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n        #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n        ref_Time = 0 # Reference Pose\n        ref_Radius = 0 # Reference Pose\n        ref_Frame = DR_ref_frame  # Reference Pose \n        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose\n        ref_Mod = DR_MV_MOD_ABS # Reference Pose\n    else: \n        tp_log(\"Pattern Count is ignored!\")\n    # Contact sensing\n    if ContactSensing == True:\n        if task_Dir == DR_AXIS_X:\n            dist_Start = [-tolerance, 0, 0]\n            dist_End = [tolerance, 0, 0]\n        elif task_Dir == DR_AXIS_Y:\n            dist_Start = [0, -tolerance, 0]\n            dist_End = [0, tolerance, 0]\n        elif task_Dir == DR_AXIS_Z:\n            dist_Start = [0, 0, -tolerance]\n            dist_End = [0, 0, tolerance]\n    else:\n        dist_Start = [0, 0, 0]\n        dist_End = [0, 0, 0]\n    \n    # Approach Motion Setting\n    if Approach_Setting_Flag == True: \n        if DR_pattern_On == True:\n            MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n        else: \n            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n    # Compliance Control Setting\n    if ComplianceControl == \"on\":\n        set_ref_coord(task_Frame)\n        task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n        # Contact Sensing Setting\n        if ContactSensing == True:\n            start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n            target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n            #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n            # Task\n            MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n            res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n            #tp_log(\"res = {0}\".format(res))\n            if res == -2 :\n                stop(DR_QSTOP)\n                tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n            elif res == -1 :\n                stop(DR_QSTOP)\n                tp_popup(\"No contact occur !\", DR_PM_ALARM)\n            elif res == 0 :\n                release_force()\n                stop(DR_SSTOP)\n                #tp_log(\"Contact Checked !\")\n            else: # res== -3\n                release_compliance_ctrl()\n                stop(DR_SSTOP)\n                tp_popup(\"Timeout: The contact margin should be adjusted !\", DR_PM_ALARM)\n            stop_Pos, stop_sol = get_current_posx(ref_Frame)\n            if ToolWeight_Name != None:\n                set_tool(ToolWeight_Name)\n            Release() \n            wait(gripper_wait_Time)        \n        elif ContactSensing == False:\n            # Task\n            MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n            #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n            if ToolWeight_Name != None:\n                set_tool(ToolWeight_Name)\n            Release() \n            wait(gripper_wait_Time)\n    # Compliance Control Setting\n    elif  ComplianceControl == \"off\":\n        # Contact Sensing Setting\n        if ContactSensing == True:\n            #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n            tp_popup(\"Compliance Control should be activated for Contact Sensing!\", DR_PM_ALARM)\n        elif ContactSensing == False:\n            # Task\n            MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n            #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n            if ToolWeight_Name != None:\n                set_tool(ToolWeight_Name)\n            Release() \n            wait(gripper_wait_Time)\n    # Final setting\n    release_force()\n    release_compliance_ctrl()\n    set_ref_coord(ref_Frame)\n    # Retract Motion Setting\n    if Retract_Setting_Flag == True:\n        if DR_pattern_On == True:\n            MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n        else:    \n            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n"
        )
    )
)

/**
 * Maps the root: name and nameCode pass through and nonUsed goes to visible, so the flag named
 * nonUsed sets visibility. The tree passes false with id b5fbe5dc, the same root id as in the
 * Insert and Pick trees.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, nonUsed: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = nonUsed)
/**
 * Maps a workcell item picker: wciId goes to id, selectionType to name, wci to nameCode and code
 * to variableName. The Gripper picker publishes wciPlace, which the Place argument TCP_Name reads
 * with the Gripper picker's id, ending in 060, as makeExpParent. The Pattern picker's id differs
 * only in its last digit, ending in 061. Its key patternPlace is not read by any argument here.
 */
private fun WorkcellItemSelectionComponent(wciId: java.util.UUID, selectionType: String, wci: String?, visible: Boolean, code: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = wciId, name = selectionType, nameCode = wci, visible = visible, variableName = code)
/**
 * Maps the position group: posId goes to id and code to nameCode, and groups passes through; the
 * tree passes emptyMap(). Its only child is the Reference Pose Movel. That Movel's id bd8e86cd is
 * the makeExpParent of every argument whose selection is a ref_ variable.
 */
private fun Position(posId: java.util.UUID, name: String, code: String?, visible: Boolean, groups: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = posId, name = name, nameCode = code, visible = visible, groups = groups)
/**
 * Maps the Reference Pose by name: moveId goes to id and code to nameCode, and simpleType passes
 * through. ref_Pos through ref_Mod go to pos, vel, acc, time, radius, ref and mod, and
 * ref_Reactive goes to ra. The parameters named ref_Apptype, ref_Sol, sync_Mode, betaBool and
 * betaNumber only feed operatingMode, the three positionSet fields and chuckAlign. The tree passes
 * null to all five. They are separate from the script variables of the same names, which the Place
 * script sets itself.
 */
private fun Movel(moveId: java.util.UUID, name: String, code: String?, visible: Boolean, simpleType: Boolean, ref_Pos: String?, ref_Vel: String?, ref_Acc: String?, ref_Time: String?, ref_Radius: String?, ref_Frame: String?, ref_Mod: String?, ref_Reactive: String?, ref_Apptype: String?, ref_Sol: String?, sync_Mode: String?, betaBool: String?, betaNumber: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = moveId, name = name, nameCode = code, visible = visible, simpleType = simpleType, pos = ref_Pos, vel = ref_Vel, acc = ref_Acc, time = ref_Time, radius = ref_Radius, ref = ref_Frame, mod = ref_Mod, ra = ref_Reactive, operatingMode = ref_Apptype, positionSetPosj = ref_Sol, positionSetPosx = sync_Mode, positionSetSolutionSpace = betaBool, chuckAlign = betaNumber)
/**
 * Maps a settings group: aOptionId goes to id and code to nameCode. Task Setting and Gripper
 * Setting are top-level children; Compliance Control setting sits under the ConditionVisible node
 * next to the contact-sensing section. No ArgumentModel names a group id, only the inputs inside.
 */
private fun AdvancedOptions(aOptionId: java.util.UUID, name: String, code: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = aOptionId, name = name, nameCode = code, visible = visible)
/**
 * Maps the Repeat Condition: repeatId goes to id and selection to valueAssignName. Its variable
 * PatternCount is read by the Place argument of that name through makeExpParent eb3d4671. The
 * script uses it only when DR_pattern_On is True, as the count for getPatternPose, which reduces
 * it modulo DR_row * DR_column * DR_stack. With 2 rows, 5 columns and 1 stack the total is 10, so
 * a count of 12 gives index 2.
 */
private fun RepeatValue(repeatId: java.util.UUID, name: String, code: String?, visible: Boolean, selection: String?) = dra.dsl.skill.RepeatValue(id = repeatId, name = name, nameCode = code, visible = visible, valueAssignName = selection)
/**
 * Maps an inline field: input goes to id, label to labelCode, default to defaultValue, selection
 * to valueAssignName, inputType to type and inputUnitType to unit. selection is the variable name
 * the ArgumentModels read. Scalar fields get one DoubleRange, for example 0.001 to 8000.0 for the
 * MilliMeterPerSecond velocities and -1200.0 to 1200.0 for desired_Force. The two [x, y, z]
 * distance fields pass null type and unit.
 */
private fun InputInline(input: java.util.UUID, name: String, code: String?, visible: Boolean, label: dra.common.view.NameCode, default: String?, selection: String?, inputType: dra.dsl.skill.UserInputType?, inputUnitType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = input, name = name, nameCode = code, visible = visible, labelCode = label, defaultValue = default, valueAssignName = selection, type = inputType, unit = inputUnitType)
/**
 * Maps a switch: toggle goes to id, label to labelCode, isToggled to defaultValue and selection to
 * valueAssignName. The only switch in this tree is Set TCP, which defaults to true. Its
 * TCP_Setting_Flag makes the script call set_tcp(TCP_Name) before any motion.
 */
private fun ToggleButton(toggle: java.util.UUID, name: String, code: String?, visible: Boolean, label: dra.common.view.NameCode, isToggled: Boolean, selection: String?) = dra.dsl.skill.ToggleButton(id = toggle, name = name, nameCode = code, visible = visible, labelCode = label, defaultValue = isToggled, valueAssignName = selection)
/**
 * Maps the tool weight picker: toolweight goes to id, selection to assign and disabled to
 * required; the tree passes false. Just before each Release(), the script calls
 * set_tool(ToolWeight_Name) if the name is not None. The path that only raises the contact-sensing
 * alarm skips both calls.
 */
private fun ToolWeight(toolweight: java.util.UUID, name: String, code: String?, visible: Boolean, selection: String?, disabled: Boolean?) = dra.dsl.skill.ToolWeight(id = toolweight, name = name, nameCode = code, visible = visible, assign = selection, required = disabled)
/**
 * Maps a switchable section: toggle goes to id, code to nameCode, selection to variableName and
 * isToggled to isChecked. The approach and retract sections default to on, and Contact Sensing
 * Setting to off. A False approach or retract flag makes the script zero that distance and reuse
 * the reference velocity, acceleration, time and radius. When ContactSensing is False, the script
 * zeroes dist_Start and dist_End and sends the task move straight to ref_Pos.
 */
private fun AccordionToggleComponent(toggle: java.util.UUID, name: String, code: String?, visible: Boolean, selection: String?, isToggled: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = toggle, name = name, nameCode = code, visible = visible, variableName = selection, isChecked = isToggled)
/**
 * Maps a node that depends on the robot model: target goes to id, axisM to robotModel, isToggle to
 * isDisabled and deactivation to isRemoved. The tree calls it once with A_NON_FTS_MODEL, true and
 * false, and wraps both the compliance group and the contact-sensing section. The variables those
 * children publish, including ComplianceControl, user_Stx, ContactSensing, task_Dir and the force
 * inputs, stay bound to Place through makeExpParent.
 */
private fun ConditionVisible(target: java.util.UUID, name: String, code: String?, visible: Boolean, axisM: dra.dsl.skill.SkillMeta.RobotModel, isToggle: Boolean, deactivation: Boolean) = dra.dsl.skill.ConditionVisible(id = target, name = name, nameCode = code, visible = visible, robotModel = axisM, isDisabled = isToggle, isRemoved = deactivation)
/**
 * Maps the compliance component: selection goes to mode, task to stx, forSelection to time and em
 * to onOff. dxStax through crStax go to pose1 through pose6, here "3000" three times and then
 * "200" three times. ComplianceControl and user_Stx both bind to this component's id 9a4aadd6. The
 * script runs compliance and contact sensing only when ComplianceControl equals "on". With "off",
 * it raises a popup if sensing is on and places without compliance if sensing is off.
 */
private fun Compliance(id: java.util.UUID, name: String, code: String?, visible: Boolean, selection: String?, task: String?, forSelection: String?, em: Boolean, dxStax: String?, dyStax: String?, dzStax: String?, aStax: String?, bStax: String?, crStax: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = code, visible = visible, mode = selection, stx = task, time = forSelection, onOff = em, pose1 = dxStax, pose2 = dyStax, pose3 = dzStax, pose4 = aStax, pose5 = bStax, pose6 = crStax)
/**
 * Maps the task direction: radioGroup goes to id, label to labelCode, radioGroupId to
 * defaultValue, data to options, isQuick to horizontal and selection to valueAssignName.
 * radioGroupId holds the default option's id, 5411fb59, which is the Z option. From task_Dir the
 * script sets only the matching axis of dist_Start and dist_End, and it has no branch for other
 * values.
 */
private fun RadioGroup(radioGroup: java.util.UUID, name: String, code: String?, visible: Boolean, label: dra.common.view.NameCode, radioGroupId: java.util.UUID?, data: List<dra.dsl.skill.RadioGroupOption>, isQuick: Boolean, selection: String?) = dra.dsl.skill.RadioGroup(id = radioGroup, name = name, nameCode = code, visible = visible, labelCode = label, defaultValue = radioGroupId, options = data, horizontal = isQuick, valueAssignName = selection)
/**
 * Maps one choice: id passes through unchanged, label goes to labelCode and data goes to value.
 * data is the DR_AXIS_ name the script compares task_Dir with. The label, such as " Z" with its
 * leading space, does not reach the script.
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, data: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = data)
/**
 * Maps a callable node: funComId goes to id, returnType to funPrimaryKey, argumentBinding to
 * argumentList, makeExpRes to outputName and makeExpArg to drl. returnType therefore carries the
 * referenced pair of UUIDs, and makeExpArg carries the script text. Only Place passes a script: a
 * single string with escaped newlines and literal four-space indents, so no trimIndent is applied.
 * The other four pass null. In that script, a checkContactByForce result of -2 or -1 quick-stops
 * with an alarm, and 0 releases force. Any other result releases compliance and reports a timeout;
 * every case then records the current pose as stop_Pos.
 */
private fun FunctionComponent(funComId: java.util.UUID, name: String, code: String?, visible: Boolean, returnType: Pair<java.util.UUID, java.util.UUID>, argumentBinding: List<dra.dsl.skill.ArgumentModel>, makeExpRes: String?, makeExpArg: String?) = dra.dsl.skill.FunctionComponent(id = funComId, name = name, nameCode = code, visible = visible, funPrimaryKey = returnType, argumentList = argumentBinding, outputName = makeExpRes, drl = makeExpArg)
/**
 * Maps one binding: code becomes name, selection becomes variable and makeExpParent becomes
 * compId. selection is typed Any, though every call passes a string. Literals such as DR_TOOL,
 * None, "movel" and "sync" pass a null makeExpParent. Function-valued arguments point at their
 * FunctionComponent ids: MoveFn at 9d787ba8, AppRet_Motion at 1df2ea33, checkContactByForce at
 * 9ba96ab2 and CaloffsetPos at acceaddf. Renaming or re-creating one of those components means
 * updating every binding that names it.
 */
private fun ArgumentModel(code: String, selection: Any, makeExpParent: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = code, variable = selection, compId = makeExpParent)
