/*
 * Defines the INTLK_Place_v2 skill in the same shape as the pick skill, but with named arguments
 * that the file-private functions at the end pass on under the library constructors' own parameter
 * names. Each input assigns a variable name, and the INTLK_Place FunctionComponent binds those
 * names to its script's parameters. The script sets up the TCP and units and fills in values for a
 * disabled approach or retract. It skips all motion with a popup if the Reference Pose uses
 * blending or relative mode. Otherwise it approaches, can call INTLK_Off and check the machine,
 * moves to the place pose with or without compliance, calls INTLK_On and then Release, and
 * retracts from stop_Pos.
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
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import kotlin.Pair

/**
 * Same layout as the pick skill: the name carries the UUID pair below, and the skill name and
 * NameCode use the same string.
 */
@SubId("9ad7c683-be31-4605-b902-9f58b087db0b")
object INTLK_Place_v2Meta_211d7c5d_b785_498a_82fb_b520affc1f62_971494dc_1e29_476c_9519_29549a93d246 :

    SkillMeta(
        UUID.fromString("211d7c5d-b785-498a-82fb-b520affc1f62") to UUID.fromString("971494dc-1e29-476c-9519-29549a93d246"),
        "INTLK_Place_v2", NameCode("INTLK_Place_v2"),
        "chuckPlace",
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
 * Every pin UUID in this tree repeats the id of another component in the same tree, so an id
 * cannot be changed on its own. For example, bd8e86cd-… is the "Reference Pose" Movel, 3fa00ae0-…
 * is the approach distance input, and 6d8c176a-…e0 is the Gripper selection. Every pin that
 * repeats a changed id must be changed with it.
 */
private val tree: SkillTree = skillTreeOf(
        rootComponent = Main(
            id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
            label = "",
            conditionVisible = null,
            visible = false,
        ),
        children = arrayOf(
            skillTreeOf(
                rootComponent = WorkcellItemSelectionComponent(
                    id = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e0"),
                    label = "Gripper",
                    itemKey = "W_TP_00231_01",
                    visible = true,
                    wciName4Op = "wciINTLKPlace",
                ),
                children = arrayOf(),
            ),
            skillTreeOf(
                rootComponent = WorkcellItemSelectionComponent(
                    id = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e1"),
                    label = "Machine",
                    itemKey = "W_TP_00416_01",
                    visible = true,
                    wciName4Op = "machineINTLKPlace",
                ),
                children = arrayOf(),
            ),
            skillTreeOf(
                rootComponent = Position(
                    id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
                    label = "",
                    conditionVisible = null,
                    visible = true,
                    arguments = mapOf(),
                ),
                children = arrayOf(
                    skillTreeOf(
                        rootComponent = Movel(
                            id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                            label = "Reference Pose",
                            conditionVisible = null,
                            visible = true,
                            overrideDigitalOutput = false,
                            ref_Pos_Temp = "ref_Pos_Temp",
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
                            res_Move = null,
                            funcTag = null,
                        ),
                        children = arrayOf(),
                    ),
                ),
            ),
            skillTreeOf(
                rootComponent = AdvancedOptions(
                    id = UUID.fromString("faf14964-5424-4f1b-8b2e-83f63e31e380"),
                    label = "Task Setting",
                    conditionVisible = null,
                    visible = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("0eee7408-330e-4834-bb21-ef27112ebb17"),
                            label = "Task Velocity",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Task Velocity"),
                            defaultValue = "100",
                            argumentName = "task_Vel",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("f0821d8b-f765-4c60-abf9-79c4e8a47c31"),
                                        min = 0.001,
                                        max = 8000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("91ddcc07-f853-4622-b07b-23cbc922cb58"),
                            label = "Task Acceleation",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Task Acceleration"),
                            defaultValue = "0.1",
                            argumentName = "task_Acc",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("c62e0cb5-75cb-4c53-85d9-772a55bce5fa"),
                                        min = 0.001,
                                        max = 20.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
                        ),
                        children = arrayOf(),
                    ),
                ),
            ),
            skillTreeOf(
                rootComponent = AdvancedOptions(
                    id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
                    label = "Gripper Setting",
                    conditionVisible = null,
                    visible = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        rootComponent = ToggleButton(
                            id = UUID.fromString("7b8add9d-397d-498b-bd38-355a68e751cc"),
                            label = "Set TCP",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Set TCP"),
                            checked = true,
                            argumentName = "TCP_Setting_Flag",
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                            label = "Gripper Wait Time",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Gripper Wait Time"),
                            defaultValue = "0.5",
                            argumentName = "gripper_wait_Time",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                                        min = 0.0,
                                        max = 10000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = ToolWeight(
                            id = UUID.fromString("4efcc7bd-964a-44ec-92ac-49aeee946697"),
                            label = "Tool Weight",
                            conditionVisible = null,
                            visible = true,
                            argumentName = "ToolWeight_Name",
                            multiLine = false,
                        ),
                        children = arrayOf(),
                    ),
                ),
            ),
            skillTreeOf(
                rootComponent = AdvancedOptions(
                    id = UUID.fromString("f49933e4-90ae-44c2-bdfb-db2c23114417"),
                    label = "Machine Setting",
                    conditionVisible = null,
                    visible = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        rootComponent = ToggleButton(
                            id = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b"),
                            label = "Check Machine Ready",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Check Machine Ready"),
                            checked = false,
                            argumentName = "check_machine_Ready",
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876"),
                            label = "Machine Wait Time ",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Machine Wait Time "),
                            defaultValue = "0.5",
                            argumentName = "machine_wait_Time",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("3ee2f833-bc7b-438e-aae8-b3fac26b7149"),
                                        min = 0.0,
                                        max = 10000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad"),
                            label = "Chuck Wait Time",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Chuck Wait Time"),
                            defaultValue = "0.5",
                            argumentName = "chuck_wait_Time",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("ea1773df-08fb-4c25-a7b8-6114ec98fdc2"),
                                        min = 0.0,
                                        max = 10000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = ToggleButton(
                            id = UUID.fromString("99c90666-4b28-475f-ac73-42ba3b8210ae"),
                            label = "Chuck Open",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Chuck Open"),
                            checked = true,
                            argumentName = "ChuckOpenBefore_Place",
                        ),
                        children = arrayOf(),
                    ),
                ),
            ),
            skillTreeOf(
                rootComponent = AccordionToggleComponent(
                    id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                    label = "",
                    header = "Approach Pose Setting",
                    visible = true,
                    argumentName = "Approach_Setting_Flag",
                    checked = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                            label = "Approach Distance [x, y, z]",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Approach Distance ([x,y,z] mm)"),
                            defaultValue = "[0, 0, -100]",
                            argumentName = "app_Dist",
                            userInputDoubleValidator = null,
                            userInputTypeUnit = null,
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                            label = "Velocity for Approach Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Velocity for Approach Pose"),
                            defaultValue = "250",
                            argumentName = "app_Vel",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                                        min = 0.001,
                                        max = 8000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                            label = "Acceleration for Approach Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Acceleration for Approach Pose"),
                            defaultValue = "0.25",
                            argumentName = "app_Acc",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                                        min = 0.001,
                                        max = 20.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                            label = "Motion Time for Approach Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Motion Time for Approach Pose"),
                            defaultValue = "0",
                            argumentName = "app_Time",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                                        min = 0.0,
                                        max = 10000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                            label = "Blending radius for Approach Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Blending radius for Approach Pose"),
                            defaultValue = "0",
                            argumentName = "app_Radius",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                                        min = 0.0,
                                        max = 1000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
                        ),
                        children = arrayOf(),
                    ),
                ),
            ),
            skillTreeOf(
                rootComponent = AccordionToggleComponent(
                    id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                    label = "",
                    header = "Retract Pose Setting",
                    visible = true,
                    argumentName = "Retract_Setting_Flag",
                    checked = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                            label = "Retract Distance [x, y, z]",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Retract Distance ([x,y,z] mm)"),
                            defaultValue = "[0, 0, -100]",
                            argumentName = "ret_Dist",
                            userInputDoubleValidator = null,
                            userInputTypeUnit = null,
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                            label = "Velocity for Retract Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Velocity for Retract Pose"),
                            defaultValue = "100",
                            argumentName = "ret_Vel",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                                        min = 0.001,
                                        max = 8000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                            label = "Acceleration for Retract Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Acceleration for Retract Pose"),
                            defaultValue = "0.1",
                            argumentName = "ret_Acc",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                                        min = 0.001,
                                        max = 20.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                            label = "Motion Time for Retract Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Motion Time for Retract Pose"),
                            defaultValue = "0",
                            argumentName = "ret_Time",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                                        min = 0.0,
                                        max = 10000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
                        ),
                        children = arrayOf(),
                    ),
                    skillTreeOf(
                        rootComponent = InputInline(
                            id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                            label = "Blending radius for Retract Pose",
                            conditionVisible = null,
                            visible = true,
                            model = NameCode(name = "Blending radius for Retract Pose"),
                            defaultValue = "0",
                            argumentName = "ret_Radius",
                            userInputDoubleValidator = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                                        min = 0.0,
                                        max = 1000.0,
                                    ),
                                ),
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
                        ),
                        children = arrayOf(),
                    ),
                ),
            ),
            skillTreeOf(
                rootComponent = ConditionVisible(
                    id = UUID.fromString("5116d46d-0d30-4d01-b855-e0c25f0b4c0e"),
                    label = "",
                    conditionVisible = null,
                    visible = true,
                    robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    default = true,
                    addLine = false,
                ),
                children = arrayOf(
                    skillTreeOf(
                        rootComponent = AdvancedOptions(
                            id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                            label = "Compliance Control setting",
                            conditionVisible = null,
                            visible = true,
                        ),
                        children = arrayOf(
                            skillTreeOf(
                                rootComponent = Compliance(
                                    id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                                    label = "Compliance control",
                                    conditionVisible = null,
                                    visible = true,
                                    argumentName = "ComplianceControl",
                                    user_Stx = "user_Stx",
                                    hasFooter = null,
                                    disableBlock = false,
                                    stx_1 = "3000",
                                    stx_2 = "3000",
                                    stx_3 = "3000",
                                    stx_4 = "200",
                                    stx_5 = "200",
                                    stx_6 = "200",
                                ),
                                children = arrayOf(),
                            ),
                        ),
                    ),
                    skillTreeOf(
                        rootComponent = AccordionToggleComponent(
                            id = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                            label = "",
                            header = "Contact Sensing Setting",
                            visible = true,
                            argumentName = "ContactSensing",
                            checked = false,
                        ),
                        children = arrayOf(
                            skillTreeOf(
                                rootComponent = RadioGroup(
                                    id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                                    label = "Task Direction",
                                    conditionVisible = null,
                                    visible = true,
                                    model = NameCode(name = "Task Direction"),
                                    uuid = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                                    radios = listOf(
                                        RadioGroupOption(
                                            id = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                                            model = NameCode(name = "X"),
                                            code = "DR_AXIS_X",
                                        ),
                                        RadioGroupOption(
                                            id = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                                            model = NameCode(name = "Y"),
                                            code = "DR_AXIS_Y",
                                        ),
                                        RadioGroupOption(
                                            id = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                                            model = NameCode(name = " Z"),
                                            code = "DR_AXIS_Z",
                                        ),
                                    ),
                                    default = true,
                                    argumentName = "task_Dir",
                                ),
                                children = arrayOf(),
                            ),
                            skillTreeOf(
                                rootComponent = InputInline(
                                    id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                                    label = "Contact Margin",
                                    conditionVisible = null,
                                    visible = true,
                                    model = NameCode(name = "Contact Margin"),
                                    defaultValue = "2",
                                    argumentName = "tolerance",
                                    userInputDoubleValidator = UserInputType.UserInputDouble(
                                        validators = listOf(
                                            DoubleValidator.DoubleRange(
                                                id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                                                min = 0.0,
                                                max = 100.0,
                                            ),
                                        ),
                                    ),
                                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
                                ),
                                children = arrayOf(),
                            ),
                            skillTreeOf(
                                rootComponent = InputInline(
                                    id = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                                    label = "Desired Force ",
                                    conditionVisible = null,
                                    visible = true,
                                    model = NameCode(name = "Desired Force "),
                                    defaultValue = "12",
                                    argumentName = "desired_Force",
                                    userInputDoubleValidator = UserInputType.UserInputDouble(
                                        validators = listOf(
                                            DoubleValidator.DoubleRange(
                                                id = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                                                min = -1200.0,
                                                max = 1200.0,
                                            ),
                                        ),
                                    ),
                                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force),
                                ),
                                children = arrayOf(),
                            ),
                            skillTreeOf(
                                rootComponent = InputInline(
                                    id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                                    label = "Contact Force",
                                    conditionVisible = null,
                                    visible = true,
                                    model = NameCode(name = "Contact Force"),
                                    defaultValue = "10",
                                    argumentName = "contact_Force",
                                    userInputDoubleValidator = UserInputType.UserInputDouble(
                                        validators = listOf(
                                            DoubleValidator.DoubleRange(
                                                id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                                                min = 0.0,
                                                max = 1200.0,
                                            ),
                                        ),
                                    ),
                                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force),
                                ),
                                children = arrayOf(),
                            ),
                            skillTreeOf(
                                rootComponent = InputInline(
                                    id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                                    label = "Timeout",
                                    conditionVisible = null,
                                    visible = true,
                                    model = NameCode(name = "Timeout"),
                                    defaultValue = "10",
                                    argumentName = "Timeout",
                                    userInputDoubleValidator = UserInputType.UserInputDouble(
                                        validators = listOf(
                                            DoubleValidator.DoubleRange(
                                                id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                                                min = 0.0,
                                                max = 10000.0,
                                            ),
                                        ),
                                    ),
                                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
                                ),
                                children = arrayOf(),
                            ),
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                rootComponent = FunctionComponent(
                    id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                    label = "CaloffsetPos",
                    conditionVisible = null,
                    visible = false,
                    function = Pair(
                        first = UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                        second = UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
                    ),
                    argument = listOf(
                        ArgumentModel(
                            argumentName = "ref_Pos",
                            value = "ref_Pos_Temp",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "offset_Dist",
                            value = "app_Dist",
                            pin = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        ),
                        ArgumentModel(
                            argumentName = "offset_Frame",
                            value = "DR_TOOL",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            value = "ref_Frame",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                    ),
                    resName = "pos_Trans",
                    funcTag = null,
                ),
                children = arrayOf(),
            ),
            skillTreeOf(
                rootComponent = FunctionComponent(
                    id = UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9"),
                    label = "MoveFn",
                    conditionVisible = null,
                    visible = false,
                    function = Pair(
                        first = UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                        second = UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
                    ),
                    argument = listOf(
                        ArgumentModel(
                            argumentName = "mType",
                            value = "\"movel\"",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "ref_Pos",
                            value = "ref_Pos_Temp",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Vel",
                            value = "ref_Vel",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Acc",
                            value = "ref_Acc",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Time",
                            value = "ref_Time",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Radius",
                            value = "ref_Radius",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            value = "ref_Frame",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Mod",
                            value = "ref_Mod",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Reactive",
                            value = "ref_Reactive",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Apptype",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "ref_Sol",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "sync_Mode",
                            value = "\"sync\"",
                            pin = null,
                        ),
                    ),
                    resName = "res_Move",
                    funcTag = null,
                ),
                children = arrayOf(),
            ),
            skillTreeOf(
                rootComponent = FunctionComponent(
                    id = UUID.fromString("706772e4-acfb-45aa-8d42-45d2fc4e2672"),
                    label = "AppRet_Motion",
                    conditionVisible = null,
                    visible = false,
                    function = Pair(
                        first = UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                        second = UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
                    ),
                    argument = listOf(
                        ArgumentModel(
                            argumentName = "app_ret_Dist",
                            value = "app_Dist",
                            pin = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Pos",
                            value = "ref_Pos_Temp",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Vel",
                            value = "app_Vel",
                            pin = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Acc",
                            value = "app_Acc",
                            pin = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Time",
                            value = "app_Time",
                            pin = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Radius",
                            value = "app_Radius",
                            pin = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            value = "ref_Frame",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Mod",
                            value = "ref_Mod",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Reactive",
                            value = "ref_Reactive",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "CaloffsetPos",
                            value = "CaloffsetPos",
                            pin = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                        ),
                        ArgumentModel(
                            argumentName = "MoveFn",
                            value = "MoveFn",
                            pin = UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9"),
                        ),
                    ),
                    resName = "res_AppRet",
                    funcTag = null,
                ),
                children = arrayOf(),
            ),
            skillTreeOf(
                rootComponent = FunctionComponent(
                    id = UUID.fromString("e6e58780-8fff-4993-93d2-50721406366d"),
                    label = "checkContact_ByForce",
                    conditionVisible = null,
                    visible = false,
                    function = Pair(
                        first = UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"),
                        second = UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc"),
                    ),
                    argument = listOf(
                        ArgumentModel(
                            argumentName = "start_Pos",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "task_Dir",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "desired_Force",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "contact_Force",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "max_Dist",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "target_Pos",
                            value = "None",
                            pin = null,
                        ),
                        ArgumentModel(
                            argumentName = "Timeout",
                            value = "None",
                            pin = null,
                        ),
                    ),
                    resName = "res_Check",
                    funcTag = null,
                ),
                children = arrayOf(),
            ),
            skillTreeOf(
                rootComponent = FunctionComponent(
                    id = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
                    label = "INTLK_Place",
                    conditionVisible = null,
                    visible = false,
                    function = Pair(
                        first = UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"),
                        second = UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd"),
                    ),
                    argument = listOf(
                        ArgumentModel(
                            argumentName = "ref_Pos_Temp",
                            value = "ref_Pos_Temp",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Vel",
                            value = "ref_Vel",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Acc",
                            value = "ref_Acc",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Time",
                            value = "ref_Time",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Radius",
                            value = "ref_Radius",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Mod",
                            value = "ref_Mod",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Reactive",
                            value = "ref_Reactive",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            value = "ref_Frame",
                            pin = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "gripper_wait_Time",
                            value = "gripper_wait_Time",
                            pin = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                        ),
                        ArgumentModel(
                            argumentName = "Approach_Setting_Flag",
                            value = "Approach_Setting_Flag",
                            pin = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Dist",
                            value = "app_Dist",
                            pin = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Vel",
                            value = "app_Vel",
                            pin = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Acc",
                            value = "app_Acc",
                            pin = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Time",
                            value = "app_Time",
                            pin = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Radius",
                            value = "app_Radius",
                            pin = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                        ),
                        ArgumentModel(
                            argumentName = "Retract_Setting_Flag",
                            value = "Retract_Setting_Flag",
                            pin = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Dist",
                            value = "ret_Dist",
                            pin = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Vel",
                            value = "ret_Vel",
                            pin = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Acc",
                            value = "ret_Acc",
                            pin = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Time",
                            value = "ret_Time",
                            pin = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Radius",
                            value = "ret_Radius",
                            pin = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                        ),
                        ArgumentModel(
                            argumentName = "ComplianceControl",
                            value = "ComplianceControl",
                            pin = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                        ),
                        ArgumentModel(
                            argumentName = "user_Stx",
                            value = "user_Stx",
                            pin = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                        ),
                        ArgumentModel(
                            argumentName = "ContactSensing",
                            value = "ContactSensing",
                            pin = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                        ),
                        ArgumentModel(
                            argumentName = "task_Dir",
                            value = "task_Dir",
                            pin = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                        ),
                        ArgumentModel(
                            argumentName = "tolerance",
                            value = "tolerance",
                            pin = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                        ),
                        ArgumentModel(
                            argumentName = "desired_Force",
                            value = "desired_Force",
                            pin = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                        ),
                        ArgumentModel(
                            argumentName = "contact_Force",
                            value = "contact_Force",
                            pin = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                        ),
                        ArgumentModel(
                            argumentName = "Timeout",
                            value = "Timeout",
                            pin = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                        ),
                        ArgumentModel(
                            argumentName = "MoveFn",
                            value = "MoveFn",
                            pin = UUID.fromString("79df0515-5996-4aef-952d-a91e7188e9f9"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Motion",
                            value = "AppRet_Motion",
                            pin = UUID.fromString("706772e4-acfb-45aa-8d42-45d2fc4e2672"),
                        ),
                        ArgumentModel(
                            argumentName = "checkContactByForce",
                            value = "checkContact_ByForce",
                            pin = UUID.fromString("e6e58780-8fff-4993-93d2-50721406366d"),
                        ),
                        ArgumentModel(
                            argumentName = "CaloffsetPos",
                            value = "CaloffsetPos",
                            pin = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                        ),
                        ArgumentModel(
                            argumentName = "check_machine_Ready",
                            value = "check_machine_Ready",
                            pin = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b"),
                        ),
                        ArgumentModel(
                            argumentName = "machine_wait_Time",
                            value = "machine_wait_Time",
                            pin = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876"),
                        ),
                        ArgumentModel(
                            argumentName = "chuck_wait_Time",
                            value = "chuck_wait_Time",
                            pin = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad"),
                        ),
                        ArgumentModel(
                            argumentName = "ChuckOpenBefore_Place",
                            value = "ChuckOpenBefore_Place",
                            pin = UUID.fromString("99c90666-4b28-475f-ac73-42ba3b8210ae"),
                        ),
                        ArgumentModel(
                            argumentName = "TCP_Setting_Flag",
                            value = "TCP_Setting_Flag",
                            pin = UUID.fromString("7b8add9d-397d-498b-bd38-355a68e751cc"),
                        ),
                        ArgumentModel(
                            argumentName = "TCP_Name",
                            value = "wciINTLKPlace",
                            pin = UUID.fromString("6d8c176a-436b-4e22-b90c-a9f798a093e0"),
                        ),
                        ArgumentModel(
                            argumentName = "ToolWeight_Name",
                            value = "ToolWeight_Name",
                            pin = UUID.fromString("4efcc7bd-964a-44ec-92ac-49aeee946697"),
                        ),
                        ArgumentModel(
                            argumentName = "task_Vel",
                            value = "task_Vel",
                            pin = UUID.fromString("0eee7408-330e-4834-bb21-ef27112ebb17"),
                        ),
                        ArgumentModel(
                            argumentName = "task_Acc",
                            value = "task_Acc",
                            pin = UUID.fromString("91ddcc07-f853-4622-b07b-23cbc922cb58"),
                        ),
                    ),
                    resName = "",
                    funcTag = """
        |###################################
        |# CopyRight 2021 by ExampleCorp
        |###################################
        |# INTLK_Place Skill 
        |# WCI: GripperDA, GripperSA, TurningCenter, PressMachine, MoldingMachine
        |# WCI Action List: Grasp(), Release(), INTLK_Off(), INTLK_On(), Check_Machine_Input()
        |# Global Function List: MoveFn(), AppRet_Motion(), checkContactByForce(), CaloffsetPos()
        |def INTLK_Place(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,TCP_Setting_Flag,TCP_Name,task_Vel,task_Acc,gripper_wait_Time,ToolWeight_Name,check_machine_Ready,machine_wait_Time,chuck_wait_Time,ChuckOpenBefore_Place,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos):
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
        |    # Contact sensing variable setting
        |    if ContactSensing == True: # Activated Contact sensing
        |        if task_Dir == DR_AXIS_X:
        |            dist_Start = [-tolerance, 0, 0]
        |            dist_End = [tolerance, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            dist_Start = [0, -tolerance, 0]
        |            dist_End = [0, tolerance, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            dist_Start = [0, 0, -tolerance]
        |            dist_End = [0, 0, tolerance]
        |    else: # Deactivated Contact sensing
        |        dist_Start = [0, 0, 0]
        |        dist_End = [0, 0, 0]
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
        |        # Activated Chuck Open 
        |        if ChuckOpenBefore_Place == True:
        |            INTLK_Off() # WCI Action (Chuck Open)
        |            wait(chuck_wait_Time)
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
        |                    stop_Pos, stop_sol = get_current_posx(ref_Frame) # Save a contact pose
        |                    #tp_log("stop_Pos = {1}".format(stop_Pos)) # Check Value
        |                    INTLK_On() # WCI Action (Chuck Close)
        |                    wait(chuck_wait_Time)
        |                    # Activated ToolWeight
        |                    if ToolWeight_Name != None:
        |                        set_tool(ToolWeight_Name)
        |                    Release() # WCI Action 
        |                    wait(gripper_wait_Time)
        |                else: # res== -3
        |                    release_compliance_ctrl() # Stop compliance control
        |                    stop(DR_SSTOP) # Stop motion
        |                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
        |            elif ContactSensing == False: # Deactivated Contact Sensing 
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
        |                INTLK_On() # WCI Action (Chuck Close)
        |                wait(chuck_wait_Time)
        |                # Activated ToolWeight
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |                Release() # WCI Action 
        |                wait(gripper_wait_Time)
        |        elif ComplianceControl == "off": # Deactivated Compliance Control
        |            # Contact Sensing 
        |            if ContactSensing == True: # Activated Contact Sensing
        |                tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
        |            elif ContactSensing == False: # Deactivated Contact Sensing
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                INTLK_On() # WCI Action (Chuck Close)
        |                wait(chuck_wait_Time)
        |                # Activated ToolWeight
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |                Release() # WCI Action
        |                wait(gripper_wait_Time)
        |        # Final setting
        |        release_force() # Stop force control
        |        release_compliance_ctrl() # Stop compliance control
        |        set_ref_coord(ref_Frame) # Change Coordinate: ref_Frame
        |        # Activated Retract Motion
        |        if Retract_Setting_Flag == True:
        |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |""".trimMargin(),
                ),
                children = arrayOf(),
            ),
        ),
    )

@JvmName("skillTreeOfArray") private fun skillTreeOf(rootComponent: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(rootComponent, *children)
/**
 * Builds the root node: label is passed on as name and the parameter called conditionVisible as
 * nameCode. The tree calls it with an empty label, a null nameCode and visible = false. It uses
 * the same Main id b5fbe5dc-… as the INTLK_Pick_v2 tree.
 */
private fun Main(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = conditionVisible, visible = visible)
/**
 * Maps itemKey to nameCode and wciName4Op to variableName. The Gripper's variableName
 * "wciINTLKPlace" is also the value of the TCP_Name argument, which is pinned to this Gripper's id
 * 6d8c176a-…e0. The script passes TCP_Name to set_tcp when TCP_Setting_Flag is True, so the two
 * strings must stay equal. The Machine selection, whose id ends in …e1, differs from the Gripper
 * in the last hex digit of its id, its label, its item key and its variable name.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, label: String, itemKey: String?, visible: Boolean, wciName4Op: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = label, nameCode = itemKey, visible = visible, variableName = wciName4Op)
/**
 * Maps arguments to groups, a map from UUID to UUID. The Reference Pose group passes mapOf(), so
 * its groups map is empty and its only child is the Movel.
 */
private fun Position(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, arguments: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = label, nameCode = conditionVisible, visible = visible, groups = arguments)
/**
 * Renames each script-style parameter to the library field it fills: ref_Pos_Temp to pos, ref_Vel
 * to vel, ref_Acc to acc, ref_Time to time, ref_Radius to radius, ref_Frame to ref and ref_Mod to
 * mod. It also maps ref_Apptype to ra, ref_Sol to appModVal, ref_Reactive to operatingMode,
 * sync_Mode, res_Move and funcTag to the three positionSet fields, and overrideDigitalOutput to
 * simpleType. chuckAlign is always null. The tree passes these by name, so "ref_Reactive" reaches
 * operatingMode, and the five nulls land on ra, appModVal and all three positionSet fields.
 */
private fun Movel(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, overrideDigitalOutput: Boolean, ref_Pos_Temp: String?, ref_Vel: String?, ref_Acc: String?, ref_Time: String?, ref_Radius: String?, ref_Frame: String?, ref_Mod: String?, ref_Apptype: String?, ref_Sol: String?, ref_Reactive: String?, sync_Mode: String?, res_Move: String?, funcTag: String?) = dra.dsl.skill.Movel(id = id, name = label, nameCode = conditionVisible, visible = visible, simpleType = overrideDigitalOutput, pos = ref_Pos_Temp, vel = ref_Vel, acc = ref_Acc, time = ref_Time, radius = ref_Radius, ref = ref_Frame, mod = ref_Mod, ra = ref_Apptype, appModVal = ref_Sol, operatingMode = ref_Reactive, positionSetPosj = sync_Mode, positionSetPosx = res_Move, positionSetSolutionSpace = funcTag, chuckAlign = null)
/**
 * Maps label to name and conditionVisible to nameCode for a titled group. The tree uses it for
 * "Task Setting", "Gripper Setting", "Machine Setting" and "Compliance Control setting", each time
 * with a null nameCode and visible = true. The Gripper Setting id 9a01d9ec-… and the Machine
 * Setting id f49933e4-… are the same as in the pick skill's tree.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = conditionVisible, visible = visible)
/**
 * Maps label to name, conditionVisible to nameCode, model to labelCode, argumentName to
 * valueAssignName, the validator to type and the unit to unit. defaultValue stays a string. label
 * and model are separate strings, so "Approach Distance [x, y, z]" becomes the name while
 * "Approach Distance ([x,y,z] mm)" becomes the labelCode. Acceleration ranges are in m/s² and the
 * script multiplies them by 1000, so the task default "0.1" becomes 100 mm/s² and the 20.0 limit
 * becomes 20000. The two distance inputs pass a null type and unit, so their "[0, 0, -100]"
 * default carries no DoubleRange.
 */
private fun InputInline(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, model: dra.common.view.NameCode, defaultValue: String?, argumentName: String?, userInputDoubleValidator: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = conditionVisible, visible = visible, labelCode = model, defaultValue = defaultValue, valueAssignName = argumentName, type = userInputDoubleValidator, unit = userInputTypeUnit)
/**
 * Wraps the string as the code. Leading and trailing spaces pass through unchanged, so " Z" and
 * "Machine Wait Time " become codes that keep those spaces. The NameCode calls in this file use
 * the named argument name = …, which this function declares.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)
/**
 * Maps model to labelCode, checked to defaultValue and argumentName to valueAssignName. The
 * defaults here are Set TCP on, Check Machine Ready off and Chuck Open on. The script tests each
 * flag with == True, so with these defaults set_tcp runs and INTLK_Off runs followed by a 0.5 s
 * chuck wait, while Check_Machine_Input does not run. The Set TCP id 7b8add9d-… is the pin of the
 * TCP_Setting_Flag argument.
 */
private fun ToggleButton(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, model: dra.common.view.NameCode, checked: Boolean, argumentName: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = conditionVisible, visible = visible, labelCode = model, defaultValue = checked, valueAssignName = argumentName)
/**
 * Maps argumentName to assign and multiLine to required, so the tree's multiLine = false sets
 * required = false. The ToolWeight_Name variable reaches the script, which calls set_tool with it
 * only when it is not None. That call comes after INTLK_On and its chuck wait and before Release.
 */
private fun ToolWeight(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, argumentName: String?, multiLine: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = conditionVisible, visible = visible, assign = argumentName, required = multiLine)
/**
 * Maps header to nameCode, argumentName to variableName and checked to isChecked. Approach and
 * Retract start checked, and Contact Sensing starts unchecked. When Approach_Setting_Flag is
 * False, the script zeroes app_Dist and copies ref_Vel, ref_Acc, ref_Time and ref_Radius into the
 * approach values, and it does the same for retract. For example, a disabled approach with the
 * default task velocity of 100 gives app_Vel 100 instead of 250. AppRet_Motion runs only when its
 * flag is True.
 */
private fun AccordionToggleComponent(id: java.util.UUID, label: String, header: String?, visible: Boolean, argumentName: String?, checked: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = header, visible = visible, variableName = argumentName, isChecked = checked)
/**
 * Passes robotModel through and renames default to isDisabled and addLine to isRemoved. The tree
 * passes A_NON_FTS_MODEL, isDisabled = true and isRemoved = false for the group that holds both
 * the compliance settings and the contact sensing accordion. The script values ComplianceControl,
 * user_Stx, task_Dir, tolerance, desired_Force, contact_Force and Timeout all come from components
 * under this node.
 */
private fun ConditionVisible(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, default: Boolean, addLine: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = label, nameCode = conditionVisible, visible = visible, robotModel = robotModel, isDisabled = default, isRemoved = addLine)
/**
 * Maps argumentName to mode, user_Stx to stx, hasFooter to time, disableBlock to onOff, and stx_1
 * to stx_6 to pose1 to pose6. The tree passes the strings "3000" three times and then "200" three
 * times, a null time and onOff = false. Both the ComplianceControl and user_Stx arguments are
 * pinned to this one id, 9a4aadd6-…. The script compares ComplianceControl with the strings "on"
 * and "off". Any other value runs neither branch, but the final release steps and the retract
 * still run.
 */
private fun Compliance(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, argumentName: String?, user_Stx: String?, hasFooter: String?, disableBlock: Boolean, stx_1: String?, stx_2: String?, stx_3: String?, stx_4: String?, stx_5: String?, stx_6: String?) = dra.dsl.skill.Compliance(id = id, name = label, nameCode = conditionVisible, visible = visible, mode = argumentName, stx = user_Stx, time = hasFooter, onOff = disableBlock, pose1 = stx_1, pose2 = stx_2, pose3 = stx_3, pose4 = stx_4, pose5 = stx_5, pose6 = stx_6)
/**
 * Maps model to labelCode, uuid to defaultValue, radios to options, default to horizontal and
 * argumentName to valueAssignName. The defaultValue 5411fb59-… is the id of the option whose value
 * is DR_AXIS_Z, so Z starts selected. Changing that option's id therefore means changing uuid as
 * well. The three options are listed in X, Y, Z order with horizontal = true.
 */
private fun RadioGroup(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, model: dra.common.view.NameCode, uuid: java.util.UUID?, radios: List<dra.dsl.skill.RadioGroupOption>, default: Boolean, argumentName: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = conditionVisible, visible = visible, labelCode = model, defaultValue = uuid, options = radios, horizontal = default, valueAssignName = argumentName)
/**
 * Maps model to labelCode and code to value. The value is a DRL constant name that the script
 * compares with task_Dir. For example, with DR_AXIS_Y and a Contact Margin of 2, dist_Start
 * becomes [0, -2, 0] and dist_End becomes [0, 2, 0]. Each is then passed with task_Frame DR_TOOL
 * to CaloffsetPos to get start_Pos and target_Pos.
 */
private fun RadioGroupOption(id: java.util.UUID, model: dra.common.view.NameCode, code: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = model, value = code)
/**
 * Maps function to funPrimaryKey, argument to argumentList, resName to outputName and funcTag to
 * drl. Of the five FunctionComponents here, only INTLK_Place carries a script and has an empty
 * resName. The helpers pass funcTag = null and name their results pos_Trans, res_Move, res_AppRet
 * and res_Check. In the script, stop_Pos starts as ref_Pos and is replaced by get_current_posx
 * only when checkContactByForce returns 0. The retract starts from stop_Pos. Unlike the pick
 * script there is no grasp offset move, so INTLK_On and Release happen at the stopped contact
 * pose.
 */
private fun FunctionComponent(id: java.util.UUID, label: String, conditionVisible: String?, visible: Boolean, function: Pair<java.util.UUID, java.util.UUID>, argument: List<dra.dsl.skill.ArgumentModel>, resName: String?, funcTag: String?) = dra.dsl.skill.FunctionComponent(id = id, name = label, nameCode = conditionVisible, visible = visible, funPrimaryKey = function, argumentList = argument, outputName = resName, drl = funcTag)
/**
 * Maps argumentName to name, value to variable and pin to compId. value is typed Any, but every
 * call here passes a String. name is the script parameter and variable is the expression bound to
 * it. For example, "checkContactByForce" receives "checkContact_ByForce", the label of the
 * FunctionComponent whose id e6e58780-… is the pin. Literals carry their own quote marks, so
 * "\"movel\"" and "\"sync\"" include them. "None" and "DR_TOOL" are script names with a null pin.
 */
private fun ArgumentModel(argumentName: String, value: Any, pin: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argumentName, variable = value, compId = pin)
