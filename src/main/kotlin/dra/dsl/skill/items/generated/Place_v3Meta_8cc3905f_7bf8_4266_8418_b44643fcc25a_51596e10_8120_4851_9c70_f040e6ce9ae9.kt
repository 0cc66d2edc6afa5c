/*
 * Defines Place_v3 as a SkillMeta singleton whose tree has the Pick_v3 layout without the grasp
 * offset and release toggle: gripper and pattern selection, reference pose, vision, repeat, task,
 * gripper, approach, retract, compliance and contact-sensing controls, six helper
 * FunctionComponents and the Place node with its Python routine. The routine builds ref_Pos from
 * ref_Pos_Temp plus a zero offset and applies the vision offset. When DR_pattern_On is True it
 * then replaces ref_Pos with res_Pallet[0], so pallet poses skip the vision offset. It approaches,
 * places with or without contact sensing, calls set_tool and then Release, and retracts.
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID.fromString

/**
 * This skill has no variables and all four robot models. name and nameCode carry the same string,
 * so a rename touches both.
 */
@SubId("2d909a79-a19c-460a-93be-ac4e3a079532")
object Place_v3Meta_8cc3905f_7bf8_4266_8418_b44643fcc25a_51596e10_8120_4851_9c70_f040e6ce9ae9 : SkillMeta(
    primaryKey = UUID.fromString("8cc3905f-7bf8-4266-8418-b44643fcc25a") to UUID.fromString("51596e10-8120-4851-9c70-f040e6ce9ae9"),
    name = "Place_v3",
    nameCode = NameCode("Place_v3"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Each Place argument model is linked to its input control by sourceId, which must equal that
 * control's id in this tree. For example, gripper_wait_Time points at
 * 2fa77d16-d26a-4247-9543-405a3e92f0a5, the Gripper Wait Time input. Changing a control's UUID
 * without changing every sourceId that names it breaks that link. All eight ref_* arguments share
 * the Movel id bd8e86cd-0433-400f-94f0-4410141b757b, because the one Reference Pose node supplies
 * all of them.
 */
private val tree = skillTreeOf(
    Main(
        id = fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
        label = "",
        skillMetaName = null,
        isOptional = false,
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = fromString("3d202434-462a-4e07-a20c-afc18f6d2060"),
            label = "Gripper",
            script = "W_TP_00231_01",
            free = true,
            wciName = "wciPlace",
        ),
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = fromString("3d202434-462a-4e07-a20c-afc18f6d2061"),
            label = "Pattern",
            script = "W_TP_00544_01",
            free = true,
            wciName = "patternPlace",
        ),
    ),
    skillTreeOf(
        Position(
            id = fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
            label = "",
            skillMetaName = null,
            isOptional = true,
            emptyMap(),
        ),
        skillTreeOf(
            Movel(
                id = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                label = "Reference Pose",
                skillMetaName = null,
                isOptional = true,
                false,
                ref_Pos_String = "ref_Pos_Temp",
                ref_Vel_String = "ref_Vel",
                ref_Acc_String = "ref_Acc",
                ref_Time_String = "ref_Time",
                ref_Radius_String = "ref_Radius",
                ref_Frame_String = "ref_Frame",
                ref_Mod_String = "ref_Mod",
                ref_Reactive_String = "ref_Reactive",
                null,
                null,
                null,
                null,
                null,
            ),
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = fromString("0618f9bb-68fb-438f-afc0-2a8fec4e0d7f"),
            label = "Vision Offset",
            skillMetaName = null,
            isOptional = true,
            visionVariableType = listOf(
                VisionVariableType.Position,
            ),
            jobName = "vision_Job",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = fromString("9235d012-9674-4e47-a14f-db29fb88f14e"),
            label = "Task Setting",
            skillMetaName = null,
            isOptional = true,
        ),
        skillTreeOf(
            RepeatValue(
                id = fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a"),
                label = "Repeat Condition",
                skillMetaName = null,
                isOptional = true,
                pattern = "PatternCount",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"),
                label = "Task Velocity",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Task Velocity",
                ),
                hint = "100",
                skillPropertyName = "task_Vel",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("92333962-1113-42e2-a985-5b873658290a"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                label = "Task Acceleration",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Task Acceleration",
                ),
                hint = "0.1",
                skillPropertyName = "task_Acc",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("133d0455-0d84-4eaa-9e30-e8f698880387"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond,
                ),
            ),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
            label = "Gripper Setting",
            skillMetaName = null,
            isOptional = true,
        ),
        skillTreeOf(
            ToggleButton(
                id = fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46"),
                label = "Set TCP",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Set TCP",
                ),
                default = true,
                skillPropertyName = "TCP_Setting_Flag",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                label = "Gripper Wait Time",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Gripper Wait Time",
                ),
                hint = "0.5",
                skillPropertyName = "gripper_wait_Time",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
        skillTreeOf(
            ToolWeight(
                id = fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900"),
                label = "Tool Weight",
                skillMetaName = null,
                isOptional = true,
                useSkillProperty = "ToolWeight_Name",
                fixedWeightDropdown = false,
            ),
        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
            label = "",
            skillMetaName = "Approach Pose Setting",
            isOptional = true,
            skillPropertyName = "Approach_Setting_Flag",
            default = true,
        ),
        skillTreeOf(
            LongText(
                id = fromString("d270a79f-acd6-4d5b-85ee-8951f5bad93d"),
                label = "Description",
                skillMetaName = null,
                isOptional = true,
                value = "During pattern setting, the approach distance set in the pallet UI is applied.",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                label = "Approach Distance [x, y, z]",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Approach Distance [x, y, z]",
                ),
                hint = "[0, 0, -100]",
                skillPropertyName = "app_Dist",
                type = null,
                typeUnit = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                label = "Velocity for Approach Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Velocity for Approach Pose",
                ),
                hint = "250",
                skillPropertyName = "app_Vel",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                label = "Acceleration for Approach Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Acceleration for Approach Pose",
                ),
                hint = "0.25",
                skillPropertyName = "app_Acc",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                label = "Motion Time for Approach Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Motion Time for Approach Pose",
                ),
                hint = "0",
                skillPropertyName = "app_Time",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("4d816886-ed25-4819-8700-916c2596436a"),
                label = "Blending radius for Approach Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Blending radius for Approach Pose",
                ),
                hint = "0",
                skillPropertyName = "app_Radius",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                            min = 0.0,
                            max = 1000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeter,
                ),
            ),
        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
            label = "",
            skillMetaName = "Retract Pose Setting",
            isOptional = true,
            skillPropertyName = "Retract_Setting_Flag",
            default = true,
        ),
        skillTreeOf(
            LongText(
                id = fromString("a505e9a7-87d9-47ba-ad9b-d2fc50796baa"),
                label = "Description",
                skillMetaName = null,
                isOptional = true,
                value = "During pattern setting, the retract distance set in the pallet UI is applied.",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                label = "Retract Distance [x, y, z]",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Retract Distance [x, y, z]",
                ),
                hint = "[0, 0, -100]",
                skillPropertyName = "ret_Dist",
                type = null,
                typeUnit = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                label = "Velocity for Retract Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Velocity for Retract Pose",
                ),
                hint = "100",
                skillPropertyName = "ret_Vel",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                            min = 0.001,
                            max = 8000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                label = "Acceleration for Retract Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Acceleration for Retract Pose",
                ),
                hint = "0.1",
                skillPropertyName = "ret_Acc",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                            min = 0.001,
                            max = 20.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                label = "Motion Time for Retract Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Motion Time for Retract Pose",
                ),
                hint = "0",
                skillPropertyName = "ret_Time",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                label = "Blending radius for Retract Pose",
                skillMetaName = null,
                isOptional = true,
                labelNameCode = dra.common.view.NameCode(
                    code = "Blending radius for Retract Pose",
                ),
                hint = "0",
                skillPropertyName = "ret_Radius",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                            min = 0.0,
                            max = 1000.0,
                        ),
                    ),
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeter,
                ),
            ),
        ),
    ),
    skillTreeOf(
        ConditionVisible(
            id = fromString("85a2846a-8edd-4bb8-bdb7-6c77690bd265"),
            label = "",
            skillMetaName = null,
            isOptional = true,
            targetRobot = SkillMeta.RobotModel.A_NON_FTS_MODEL,
            useControlCompliance = true,
            useCoordinateSpecification = false,
        ),
        skillTreeOf(
            AdvancedOptions(
                id = fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                label = "Compliance Control setting",
                skillMetaName = null,
                isOptional = true,
            ),
            skillTreeOf(
                Compliance(
                    id = fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                    label = "Compliance control",
                    skillMetaName = null,
                    isOptional = true,
                    enableCompliance = "ComplianceControl",
                    stxSetting = "user_Stx",
                    direction = null,
                    taskFriction = false,
                    maxFx = "3000",
                    maxFy = "3000",
                    maxFz = "3000",
                    maxTx = "200",
                    maxTy = "200",
                    maxTz = "200",
                ),
            ),
        ),
        skillTreeOf(
            AccordionToggleComponent(
                id = fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                label = "",
                skillMetaName = "Contact Sensing Setting",
                isOptional = true,
                skillPropertyName = "ContactSensing",
                default = false,
            ),
            skillTreeOf(
                RadioGroup(
                    id = fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                    label = "Task Direction",
                    skillMetaName = null,
                    isOptional = true,
                    labelNameCode = dra.common.view.NameCode(
                        code = "Task Direction",
                    ),
                    defaultCodeId = fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                    options = listOf(
                        RadioGroupOption(
                            id = fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                            labelNameCode = dra.common.view.NameCode(
                                code = "X",
                            ),
                            codeString = "DR_AXIS_X",
                        ),
                        RadioGroupOption(
                            id = fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                            labelNameCode = dra.common.view.NameCode(
                                code = "Y",
                            ),
                            codeString = "DR_AXIS_Y",
                        ),
                        RadioGroupOption(
                            id = fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                            labelNameCode = dra.common.view.NameCode(
                                code = " Z",
                            ),
                            codeString = "DR_AXIS_Z",
                        ),
                    ),
                    isCodeString = true,
                    skillVariableName = "task_Dir",
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                    label = "Contact Margin",
                    skillMetaName = null,
                    isOptional = true,
                    labelNameCode = dra.common.view.NameCode(
                        code = "Contact Margin",
                    ),
                    hint = "2",
                    skillPropertyName = "tolerance",
                    type = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                                min = 0.0,
                                max = 100.0,
                            ),
                        ),
                    ),
                    typeUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                    label = "Desired Force ",
                    skillMetaName = null,
                    isOptional = true,
                    labelNameCode = dra.common.view.NameCode(
                        code = "Desired Force ",
                    ),
                    hint = "12",
                    skillPropertyName = "desired_Force",
                    type = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                                min = (-1200.0),
                                max = 1200.0,
                            ),
                        ),
                    ),
                    typeUnit = UserInputTypeUnit.Defined(
                        unit = Force,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                    label = "Contact Force",
                    skillMetaName = null,
                    isOptional = true,
                    labelNameCode = dra.common.view.NameCode(
                        code = "Contact Force",
                    ),
                    hint = "10",
                    skillPropertyName = "contact_Force",
                    type = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                                min = 0.0,
                                max = 1200.0,
                            ),
                        ),
                    ),
                    typeUnit = UserInputTypeUnit.Defined(
                        unit = Force,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                    label = "Timeout",
                    skillMetaName = null,
                    isOptional = true,
                    labelNameCode = dra.common.view.NameCode(
                        code = "Timeout",
                    ),
                    hint = "10",
                    skillPropertyName = "Timeout",
                    type = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                                min = 0.0,
                                max = 10000.0,
                            ),
                        ),
                    ),
                    typeUnit = UserInputTypeUnit.Defined(
                        unit = Second,
                    ),
                ),
            ),
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
            label = "CaloffsetPos",
            skillMetaName = null,
            isOptional = false,
            unitId = Pair(
                first = fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                second = fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
            ),
            argumentModels = listOf(
                ArgumentModel(
                    id = "ref_Pos",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "offset_Dist",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "offset_Frame",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Frame",
                    label = "None",
                    sourceId = null,
                ),
            ),
            resultVariableName = "pos_Trans",
            functionDefineCode = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede"),
            label = "MoveFn",
            skillMetaName = null,
            isOptional = false,
            unitId = Pair(
                first = fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                second = fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
            ),
            argumentModels = listOf(
                ArgumentModel(
                    id = "mType",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Pos",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Vel",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Acc",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Time",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Radius",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Frame",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Mod",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Reactive",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Apptype",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Sol",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "sync_Mode",
                    label = "None",
                    sourceId = null,
                ),
            ),
            resultVariableName = "res_Move",
            functionDefineCode = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = fromString("1df2ea33-9877-40c8-940d-6146d6803d51"),
            label = "AppRet_Motion",
            skillMetaName = null,
            isOptional = false,
            unitId = Pair(
                first = fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                second = fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
            ),
            argumentModels = listOf(
                ArgumentModel(
                    id = "app_ret_Dist",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Pos",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "AppRet_Vel",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "AppRet_Acc",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "AppRet_Time",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "AppRet_Radius",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Frame",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Mod",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Reactive",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "CaloffsetPos",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "MoveFn",
                    label = "None",
                    sourceId = null,
                ),
            ),
            resultVariableName = "res_AppRet",
            functionDefineCode = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = fromString("26abe0f1-cf3e-4e8c-b477-18e48fde8d8b"),
            label = "checkContact_ByForce",
            skillMetaName = null,
            isOptional = false,
            unitId = Pair(
                first = fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"),
                second = fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc"),
            ),
            argumentModels = listOf(
                ArgumentModel(
                    id = "start_Pos",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "ref_Frame",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "task_Dir",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "desired_Force",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "contact_Force",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "max_Dist",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "target_Pos",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "Timeout",
                    label = "None",
                    sourceId = null,
                ),
            ),
            resultVariableName = "res_Check",
            functionDefineCode = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = fromString("573ac374-7817-4a17-aa86-c20d9441e10c"),
            label = "getPatternPose",
            skillMetaName = null,
            isOptional = false,
            unitId = Pair(
                first = fromString("1b06460a-1db2-4e0d-8a85-35cf2f9c574c"),
                second = fromString("c652aab8-0295-40ad-810d-c868cb1ebe8e"),
            ),
            argumentModels = listOf(
                ArgumentModel(
                    id = "count",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_ref_frame",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_pallet_pos1",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_pallet_pos2",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_pallet_pos3",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_pallet_pos4",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_direction",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_row",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_column",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_stack",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_thickness",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_point_offset",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_modified_index",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_modified_point",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_distApp",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_distRet",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "DR_app_ret_frame",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "CaloffsetPos",
                    label = "None",
                    sourceId = null,
                ),
            ),
            resultVariableName = "res_Pallet",
            functionDefineCode = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = fromString("6a9a25ac-aff5-4f4a-986f-93bd48b28154"),
            label = "vision_OffsetPos",
            skillMetaName = null,
            isOptional = false,
            unitId = Pair(
                first = fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"),
                second = fromString("57808877-00ea-40d7-9995-865b8de913d2"),
            ),
            argumentModels = listOf(
                ArgumentModel(
                    id = "ref_Pos",
                    label = "None",
                    sourceId = null,
                ),
                ArgumentModel(
                    id = "vision_Job",
                    label = "None",
                    sourceId = null,
                ),
            ),
            resultVariableName = "res_Vision",
            functionDefineCode = null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            id = fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
            label = "Place",
            skillMetaName = null,
            isOptional = false,
            unitId = Pair(
                first = fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"),
                second = fromString("9c01894a-fdbe-4551-b581-70417416a4cd"),
            ),
            argumentModels = listOf(
                ArgumentModel(
                    id = "ref_Pos_Temp",
                    label = "ref_Pos_Temp",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "ref_Vel",
                    label = "ref_Vel",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "ref_Acc",
                    label = "ref_Acc",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "ref_Time",
                    label = "ref_Time",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "ref_Radius",
                    label = "ref_Radius",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "ref_Mod",
                    label = "ref_Mod",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "ref_Reactive",
                    label = "ref_Reactive",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "ref_Frame",
                    label = "ref_Frame",
                    sourceId = fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                ),
                ArgumentModel(
                    id = "gripper_wait_Time",
                    label = "gripper_wait_Time",
                    sourceId = fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                ),
                ArgumentModel(
                    id = "Approach_Setting_Flag",
                    label = "Approach_Setting_Flag",
                    sourceId = fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                ),
                ArgumentModel(
                    id = "app_Dist",
                    label = "app_Dist",
                    sourceId = fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                ),
                ArgumentModel(
                    id = "app_Vel",
                    label = "app_Vel",
                    sourceId = fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                ),
                ArgumentModel(
                    id = "app_Acc",
                    label = "app_Acc",
                    sourceId = fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                ),
                ArgumentModel(
                    id = "app_Time",
                    label = "app_Time",
                    sourceId = fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                ),
                ArgumentModel(
                    id = "app_Radius",
                    label = "app_Radius",
                    sourceId = fromString("4d816886-ed25-4819-8700-916c2596436a"),
                ),
                ArgumentModel(
                    id = "Retract_Setting_Flag",
                    label = "Retract_Setting_Flag",
                    sourceId = fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                ),
                ArgumentModel(
                    id = "ret_Dist",
                    label = "ret_Dist",
                    sourceId = fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                ),
                ArgumentModel(
                    id = "ret_Vel",
                    label = "ret_Vel",
                    sourceId = fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                ),
                ArgumentModel(
                    id = "ret_Acc",
                    label = "ret_Acc",
                    sourceId = fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                ),
                ArgumentModel(
                    id = "ret_Time",
                    label = "ret_Time",
                    sourceId = fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                ),
                ArgumentModel(
                    id = "ret_Radius",
                    label = "ret_Radius",
                    sourceId = fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                ),
                ArgumentModel(
                    id = "ComplianceControl",
                    label = "ComplianceControl",
                    sourceId = fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                ),
                ArgumentModel(
                    id = "user_Stx",
                    label = "user_Stx",
                    sourceId = fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                ),
                ArgumentModel(
                    id = "ContactSensing",
                    label = "ContactSensing",
                    sourceId = fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                ),
                ArgumentModel(
                    id = "task_Dir",
                    label = "task_Dir",
                    sourceId = fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                ),
                ArgumentModel(
                    id = "tolerance",
                    label = "tolerance",
                    sourceId = fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                ),
                ArgumentModel(
                    id = "desired_Force",
                    label = "desired_Force",
                    sourceId = fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                ),
                ArgumentModel(
                    id = "contact_Force",
                    label = "contact_Force",
                    sourceId = fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                ),
                ArgumentModel(
                    id = "Timeout",
                    label = "Timeout",
                    sourceId = fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                ),
                ArgumentModel(
                    id = "grasp_Offset",
                    label = "tolerance",
                    sourceId = fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                ),
                ArgumentModel(
                    id = "MoveFn",
                    label = "MoveFn",
                    sourceId = fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede"),
                ),
                ArgumentModel(
                    id = "AppRet_Motion",
                    label = "AppRet_Motion",
                    sourceId = fromString("1df2ea33-9877-40c8-940d-6146d6803d51"),
                ),
                ArgumentModel(
                    id = "checkContactByForce",
                    label = "checkContact_ByForce",
                    sourceId = fromString("26abe0f1-cf3e-4e8c-b477-18e48fde8d8b"),
                ),
                ArgumentModel(
                    id = "CaloffsetPos",
                    label = "CaloffsetPos",
                    sourceId = fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                ),
                ArgumentModel(
                    id = "PatternCount",
                    label = "PatternCount",
                    sourceId = fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a"),
                ),
                ArgumentModel(
                    id = "ToolWeight_Name",
                    label = "ToolWeight_Name",
                    sourceId = fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900"),
                ),
                ArgumentModel(
                    id = "TCP_Setting_Flag",
                    label = "TCP_Setting_Flag",
                    sourceId = fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46"),
                ),
                ArgumentModel(
                    id = "TCP_Name",
                    label = "wciPlace",
                    sourceId = fromString("3d202434-462a-4e07-a20c-afc18f6d2060"),
                ),
                ArgumentModel(
                    id = "task_Vel",
                    label = "task_Vel",
                    sourceId = fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"),
                ),
                ArgumentModel(
                    id = "task_Acc",
                    label = "task_Acc",
                    sourceId = fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                ),
                ArgumentModel(
                    id = "vision_Job",
                    label = "vision_Job",
                    sourceId = fromString("0618f9bb-68fb-438f-afc0-2a8fec4e0d7f"),
                ),
                ArgumentModel(
                    id = "getPatternPose",
                    label = "getPatternPose",
                    sourceId = fromString("573ac374-7817-4a17-aa86-c20d9441e10c"),
                ),
                ArgumentModel(
                    id = "vision_OffsetPos",
                    label = "vision_OffsetPos",
                    sourceId = fromString("6a9a25ac-aff5-4f4a-986f-93bd48b28154"),
                ),
            ),
            resultVariableName = "",
            functionDefineCode = """
                |# Place Skill Start
                |def Place(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,gripper_wait_Time,ToolWeight_Name,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,vision_Job,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos,getPatternPose,vision_OffsetPos):
                |    # Initial setting
                |    if TCP_Setting_Flag == True:
                |        set_tcp(TCP_Name)
                |    # Motion
                |    task_Acc = task_Acc*1000
                |    app_Acc = app_Acc*1000
                |    ret_Acc = ret_Acc*1000
                |    ref_Offset = [0, 0, 0]
                |    if ref_Pos_Temp != None:
                |        ref_Pos_prev = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
                |    else: 
                |        ref_Pos_prev = None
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
                |    # Pattern
                |    if DR_pattern_On == True:
                |        #if Approach_Setting_Flag == True or Retract_Setting_Flag == True:
                |            #tp_log("Approach/Retract distances in skill property are ignored!")
                |        patternIndex = PatternCount 
                |        app_ret_frame = DR_TOOL
                |        res_Pallet = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
                |        ref_Pos = res_Pallet[0]
                |        app_Pose = res_Pallet[1]
                |        ret_Pose = res_Pallet[2]
                |        #tp_log("ref_Pos = {0}".format(ref_Pos))
                |        ref_Time = 0 # Reference Pose
                |        ref_Radius = 0 # Reference Pose
                |        ref_Frame = DR_ref_frame  # Reference Pose 
                |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
                |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
                |    #else: 
                |        #tp_log("Pattern Count is ignored!")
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
                |            if DR_pattern_On == True:
                |                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |            else: 
                |                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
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
                |                if ToolWeight_Name != None:
                |                    set_tool(ToolWeight_Name)
                |                Release() 
                |                wait(gripper_wait_Time)
                |        # Compliance Control Setting
                |        elif  ComplianceControl == "off":
                |            # Contact Sensing Setting
                |            if ContactSensing == True:
                |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                |                tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
                |            elif ContactSensing == False:
                |                # Task
                |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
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
                |            if DR_pattern_On == True:
                |                MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |            else:    
                |                AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                |
            """.trimMargin(),
        ),
    ),
)

/**
 * label becomes name, skillMetaName becomes nameCode and isOptional becomes visible. The tree
 * passes isOptional = false for Main, so Main gets visible false.
 */
private fun Main(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = skillMetaName, visible = isOptional)
/**
 * script becomes nameCode, free becomes visible and wciName becomes variableName. The Gripper
 * item's "wciPlace" is the variable that Place's TCP_Name argument reads, and set_tcp uses it only
 * when TCP_Setting_Flag is True. No ArgumentModel reads the Pattern item's "patternPlace".
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, label: String, script: String?, free: Boolean, wciName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = label, nameCode = script, visible = free, variableName = wciName)
/**
 * Forwards groups unchanged. The tree passes emptyMap() positionally after the named arguments.
 */
private fun Position(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, groups: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = label, nameCode = skillMetaName, visible = isOptional, groups = groups)
/**
 * The ref_*_String parameters become pos, vel, acc, time, radius, ref, mod and ra in that order.
 * simpleType, operatingMode, the three positionSet values and chuckAlign pass through unchanged.
 * The tree passes false and then five nulls positionally. No appModVal is passed, so the
 * constructor's default applies.
 */
private fun Movel(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, simpleType: Boolean, ref_Pos_String: String?, ref_Vel_String: String?, ref_Acc_String: String?, ref_Time_String: String?, ref_Radius_String: String?, ref_Frame_String: String?, ref_Mod_String: String?, ref_Reactive_String: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = label, nameCode = skillMetaName, visible = isOptional, simpleType = simpleType, pos = ref_Pos_String, vel = ref_Vel_String, acc = ref_Acc_String, time = ref_Time_String, radius = ref_Radius_String, ref = ref_Frame_String, mod = ref_Mod_String, ra = ref_Reactive_String, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
/**
 * visionVariableType becomes types and jobName becomes assign. vision_Job reaches vision_OffsetPos
 * together with ref_Pos_prev, which is None when ref_Pos_Temp is None. The call is made either
 * way.
 */
private fun VisionVariable(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, visionVariableType: List<dra.dsl.skill.VisionVariableType>, jobName: String?) = dra.dsl.skill.VisionVariable(id = id, name = label, nameCode = skillMetaName, visible = isOptional, types = visionVariableType, assign = jobName)
/**
 * Forwards id, label, skillMetaName and isOptional as id, name, nameCode and visible. The tree
 * uses it to group the task, gripper and compliance settings.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = skillMetaName, visible = isOptional)
/**
 * pattern becomes valueAssignName. The Place routine reads PatternCount only when DR_pattern_On is
 * True, where it becomes patternIndex for getPatternPose.
 */
private fun RepeatValue(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, pattern: String?) = dra.dsl.skill.RepeatValue(id = id, name = label, nameCode = skillMetaName, visible = isOptional, valueAssignName = pattern)
/**
 * labelNameCode becomes labelCode, hint becomes defaultValue, skillPropertyName becomes
 * valueAssignName and typeUnit becomes unit, so hint holds the default value. The script
 * multiplies the acceleration inputs by 1000: the task default 0.1 becomes 100 and is used as
 * ref_Acc, the approach default 0.25 becomes 250 and the retract default 0.1 becomes 100. The two
 * distance inputs pass null type and unit, so their "[0, 0, -100]" default has no range check.
 */
private fun InputInline(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, labelNameCode: dra.common.view.NameCode, hint: String?, skillPropertyName: String?, type: dra.dsl.skill.UserInputType?, typeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = skillMetaName, visible = isOptional, labelCode = labelNameCode, defaultValue = hint, valueAssignName = skillPropertyName, type = type, unit = typeUnit)
/**
 * default becomes defaultValue and skillPropertyName becomes valueAssignName. Set TCP is the only
 * toggle in Place and defaults to true, which makes the script call set_tcp(TCP_Name) first.
 */
private fun ToggleButton(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, labelNameCode: dra.common.view.NameCode, default: Boolean, skillPropertyName: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = skillMetaName, visible = isOptional, labelCode = labelNameCode, defaultValue = default, valueAssignName = skillPropertyName)
/**
 * useSkillProperty becomes assign and fixedWeightDropdown becomes required. Every path of the
 * script that reaches Release first calls set_tool(ToolWeight_Name), but only when ToolWeight_Name
 * is not None.
 */
private fun ToolWeight(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, useSkillProperty: String?, fixedWeightDropdown: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = skillMetaName, visible = isOptional, assign = useSkillProperty, required = fixedWeightDropdown)
/**
 * label becomes name, skillMetaName becomes nameCode, isOptional becomes visible,
 * skillPropertyName becomes variableName and default becomes isChecked. A False approach or
 * retract flag makes the script zero that distance and copy the reference velocity, acceleration,
 * time and radius. A True approach flag with a pattern moves straight to app_Pose; without a
 * pattern it goes through AppRet_Motion from ref_Pos.
 */
private fun AccordionToggleComponent(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, skillPropertyName: String?, default: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = skillMetaName, visible = isOptional, variableName = skillPropertyName, isChecked = default)
/**
 * value becomes message. These texts describe the pattern case, where the script takes app_Pose
 * and ret_Pose from res_Pallet[1] and res_Pallet[2].
 */
private fun LongText(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, value: String?) = dra.dsl.skill.LongText(id = id, name = label, nameCode = skillMetaName, visible = isOptional, message = value)
/**
 * targetRobot becomes robotModel, useControlCompliance becomes isDisabled and
 * useCoordinateSpecification becomes isRemoved. The tree passes A_NON_FTS_MODEL, true and false
 * around the compliance and contact-sensing groups.
 */
private fun ConditionVisible(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, targetRobot: dra.dsl.skill.SkillMeta.RobotModel, useControlCompliance: Boolean, useCoordinateSpecification: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = label, nameCode = skillMetaName, visible = isOptional, robotModel = targetRobot, isDisabled = useControlCompliance, isRemoved = useCoordinateSpecification)
/**
 * enableCompliance becomes mode, stxSetting stx, direction time and taskFriction onOff, and maxFx
 * through maxTz become pose1 to pose6. The script treats ComplianceControl as "on" or "off". "on"
 * sets DR_TOOL as reference and applies user_Stx with rise_Time 0. "off" with ContactSensing True
 * only shows a popup. Any other value places nothing.
 */
private fun Compliance(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, enableCompliance: String?, stxSetting: String?, direction: String?, taskFriction: Boolean, maxFx: String?, maxFy: String?, maxFz: String?, maxTx: String?, maxTy: String?, maxTz: String?) = dra.dsl.skill.Compliance(id = id, name = label, nameCode = skillMetaName, visible = isOptional, mode = enableCompliance, stx = stxSetting, time = direction, onOff = taskFriction, pose1 = maxFx, pose2 = maxFy, pose3 = maxFz, pose4 = maxTx, pose5 = maxTy, pose6 = maxTz)
/**
 * defaultCodeId becomes defaultValue, isCodeString becomes horizontal and skillVariableName
 * becomes valueAssignName. The default id equals the Z option's id. With Z and tolerance 2,
 * dist_Start is [0, 0, -2] and dist_End is [0, 0, 2], and CaloffsetPos turns them into start_Pos
 * and target_Pos in DR_TOOL around ref_Pos.
 */
private fun RadioGroup(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, labelNameCode: dra.common.view.NameCode, defaultCodeId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isCodeString: Boolean, skillVariableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = skillMetaName, visible = isOptional, labelCode = labelNameCode, defaultValue = defaultCodeId, options = options, horizontal = isCodeString, valueAssignName = skillVariableName)
/**
 * labelNameCode becomes labelCode and codeString becomes value. The value is the DR_AXIS_X,
 * DR_AXIS_Y or DR_AXIS_Z string the script compares task_Dir with.
 */
private fun RadioGroupOption(id: java.util.UUID, labelNameCode: dra.common.view.NameCode, codeString: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = labelNameCode, value = codeString)
/**
 * unitId becomes funPrimaryKey, argumentModels becomes argumentList, resultVariableName becomes
 * outputName and functionDefineCode becomes drl, so only the Place node carries script text. In
 * that script, contact results -2 and -1 quick-stop with a popup. Result 0 soft-stops, records the
 * current pose as stop_Pos, sets the tool weight, releases and waits. Any other result releases
 * compliance and shows a timeout popup. After that the script releases force and compliance,
 * restores ref_Frame and retracts from stop_Pos, or to ret_Pose when a pattern is on.
 */
private fun FunctionComponent(id: java.util.UUID, label: String, skillMetaName: String?, isOptional: Boolean, unitId: Pair<java.util.UUID, java.util.UUID>, argumentModels: List<dra.dsl.skill.ArgumentModel>, resultVariableName: String?, functionDefineCode: String?) = dra.dsl.skill.FunctionComponent(id = id, name = label, nameCode = skillMetaName, visible = isOptional, funPrimaryKey = unitId, argumentList = argumentModels, outputName = resultVariableName, drl = functionDefineCode)
/**
 * label becomes name, id (typed Any) becomes variable and sourceId becomes compId. The tree passes
 * all three by name, so the tree's id argument lands in variable and its label in name, whatever
 * order they are written in.
 */
private fun ArgumentModel(label: String, id: Any, sourceId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = label, variable = id, compId = sourceId)
