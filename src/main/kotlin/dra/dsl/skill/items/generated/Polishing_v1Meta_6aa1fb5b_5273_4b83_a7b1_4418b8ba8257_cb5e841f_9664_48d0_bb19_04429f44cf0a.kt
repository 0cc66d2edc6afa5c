/*
 * Registers a deprecated skill. A SkillMeta object names its UUID pair, the entry name
 * "polishingStart", four robot models and a component tree. In the tree, input components publish
 * values under outputTagKey names. Five function components then pick those values up through
 * ArgumentModel entries, which carry the producing component's componentId in selectedRobotOutput.
 * The last function, Polishing_Start, carries the robot script that takes all 37 values and runs
 * setup, approach, compliance or force control and the repeat motions. The private helpers at the
 * end forward each named tree argument to a dra.dsl.skill constructor, under that type's own
 * parameter name.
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
import dra.dsl.skill.GlobalVariableComponent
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
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Deprecated skill whose object and file names repeat both UUIDs of the pair, dashes turned to
 * underscores; keep them matching if either UUID changes.
 */
@SubId("7e0721ea-4f92-4d76-96c0-b325acf2332f")
object Polishing_v1Meta_6aa1fb5b_5273_4b83_a7b1_4418b8ba8257_cb5e841f_9664_48d0_bb19_04429f44cf0a : SkillMeta(
    UUID.fromString("6aa1fb5b-5273-4b83-a7b1-4418b8ba8257") to UUID.fromString("cb5e841f-9664-48d0-bb19-04429f44cf0a"),
    "Polishing_v1",
    NameCode("Polishing_v1"),
    "polishingStart",
    skillTree = tree, workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
    )
)

/**
 * The `componentId` values are identifiers that other entries point back to. Each
 * `ArgumentModel.selectedRobotOutput` below repeats the `componentId` of the component that
 * produces its value. If an id changes, every argument that repeats it must change with it.
 */
private val tree = skillTreeOf(
    Main(
        componentId = UUID.fromString("d9dd511e-3be4-4501-ad33-e142ea5959b5"),
        name = "",
        conditions = null,
        disabledCondition = false
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            componentId = UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0"),
            name = "Tool",
            workcellId = "W_TP_00231_01",
            conditions = true,
            wciFramePropertyKey = "wciPolishing"
        )
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            componentId = UUID.fromString("57272905-194c-4248-af1e-11e456ed63e1"),
            name = "Pattern",
            workcellId = "W_TP_00544_01",
            conditions = true,
            wciFramePropertyKey = "patternPolishing"
        )
    ),
    skillTreeOf(
        Position(
            componentId = UUID.fromString("670c2465-9058-4a86-ae80-59769b0a4778"),
            name = "",
            conditions = true,
            refTaught = null,
            axes = emptyMap()
        ),
        skillTreeOf(
            Movel(
                componentId = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                name = "Reference Pose",
                conditions = true,
                sync = false,
                refPosTagKey = "ref_Pos_Temp",
                refVelTagKey = "ref_Vel",
                refAccTagKey = "ref_Acc",
                refTimeTagKey = "ref_Time",
                refRadiusTagKey = "ref_Radius",
                refFrameTagKey = "ref_Frame",
                refModTagKey = "ref_Mod",
                refReactiveKey = "ref_Reactive"
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            componentId = UUID.fromString("7f431f86-8944-45a6-b073-e6ee89e18855"),
            name = "Task Setting",
            conditions = true
        ),
        skillTreeOf(
            ToggleButton(
                componentId = UUID.fromString("93c246a9-35e9-4265-822f-01162762372c"),
                name = "One Point Task",
                conditions = true,
                description = NameCode(
                    nameText = "One Point Task"
                ),
                defaultValue = false,
                outputTagKey = "One_Point_Task"
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c"),
                name = "Hole Depth",
                conditions = true,
                description = NameCode(
                    nameText = "Hole Depth"
                ),
                defaultValue = "10",
                outputTagKey = "hole_Depth",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("8df6095d-d58d-40f7-8e7f-22dd40def263"),
                            min = 0.0,
                            max = 200.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter
                )
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6"),
                name = "Repeat Value",
                conditions = true,
                description = NameCode(
                    nameText = "Repeat Value"
                ),
                defaultValue = "0",
                outputTagKey = "repeat_Value",
                dataType = UserInputType.UserInputInteger(
                    validators = listOf(
                        IntValidator.IntRange(
                            id = UUID.fromString("c91e8802-890c-47a5-af4c-25e52c19f9e9"),
                            min = 0,
                            max = 10000
                        )
                    )
                ),
                unit = UserInputTypeUnit.Custom(
                    code = NameCode(
                        nameText = ""
                    )
                )
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e"),
                name = "Repeat Velocity",
                conditions = true,
                description = NameCode(
                    nameText = "Repeat Velocity"
                ),
                defaultValue = "30",
                outputTagKey = "repeat_Vel",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("ea6860ca-3f9d-4677-9d83-32b4c2b08f9b"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f"),
                name = "Repeat Acceleration",
                conditions = true,
                description = NameCode(
                    nameText = "Repeat Acceleration"
                ),
                defaultValue = "30",
                outputTagKey = "repeat_Acc",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("1cc7c3f8-bd84-4d50-bcd0-57fd05edc2fb"),
                            min = 0.001,
                            max = 20000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond
                )
            )
        ),
        skillTreeOf(
            RepeatValue(
                componentId = UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c"),
                name = "Repeat Condition",
                conditions = true,
                outputTagKey = "PatternCount"
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604"),
                name = "Task Velocity",
                conditions = true,
                description = NameCode(
                    nameText = "Task Velocity"
                ),
                defaultValue = "100",
                outputTagKey = "task_Vel",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("6c66a689-74b3-4cb1-8167-d7147ae85462"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf"),
                name = "Task Acceleration",
                conditions = true,
                description = NameCode(
                    nameText = "Task Acceleration"
                ),
                defaultValue = "100",
                outputTagKey = "task_Acc",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("b615fc08-606b-4eb5-8087-f2b62d7f0831"),
                            min = 0.001,
                            max = 20000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MeterAccelerationPerSecond
                )
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            componentId = UUID.fromString("d2e49327-40dd-4d5f-872c-99da0c7240f8"),
            name = "Tool Setting",
            conditions = true
        ),
        skillTreeOf(
            ToggleButton(
                componentId = UUID.fromString("78e42782-6c0d-40ae-9376-4b4ce1fc4e93"),
                name = "Set TCP",
                conditions = true,
                description = NameCode(
                    nameText = "Set TCP"
                ),
                defaultValue = true,
                outputTagKey = "TCP_Setting_Flag"
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958"),
                name = "Tool Wait Time",
                conditions = true,
                description = NameCode(
                    nameText = "Tool Wait Time"
                ),
                defaultValue = "0.5",
                outputTagKey = "tool_wait_Time",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("ac93035d-8176-4fb1-b872-1f1ea2ced54b"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            componentId = UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac"),
            name = "",
            description = "Approach Pose Setting",
            conditions = true,
            outputTagKey = "Approach_Setting_Flag",
            defaultEnabled = true
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
                name = "Approach Distance [x, y, z]",
                conditions = true,
                description = NameCode(
                    nameText = "Approach Distance [x, y, z]"
                ),
                defaultValue = "[0, 0, -100]",
                outputTagKey = "app_Dist",
                dataType = null,
                unit = null
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f"),
                name = "Velocity for Approach Pose",
                conditions = true,
                description = NameCode(
                    nameText = "Velocity for Approach Pose"
                ),
                defaultValue = "250",
                outputTagKey = "app_Vel",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("0c47f872-52a2-44ee-9b2d-86c30a188f75"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda"),
                name = "Acceleration for Approach Pose",
                conditions = true,
                description = NameCode(
                    nameText = "Acceleration for Approach Pose"
                ),
                defaultValue = "250",
                outputTagKey = "app_Acc",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("bb95e128-da7b-4ea3-9d6b-a02a18a944ba"),
                            min = 0.001,
                            max = 20000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6"),
                name = "Motion Time for Approach Pose",
                conditions = true,
                description = NameCode(
                    nameText = "Motion Time for Approach Pose"
                ),
                defaultValue = "0",
                outputTagKey = "app_Time",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("64c57cc6-9d16-42ac-bc28-5cfab562c0fd"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            )
        ),
        skillTreeOf(
            InputInline(
                componentId = UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e"),
                name = "Blending Radius to Approach Pose",
                conditions = true,
                description = NameCode(
                    nameText = "Blending Radius to Approach Pose"
                ),
                defaultValue = "0",
                outputTagKey = "app_Radius",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("e191b506-ca60-4274-9283-3ed8346affd6"),
                            min = 0.0,
                            max = 1000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter
                )
            )
        )
    ),
    skillTreeOf(
        ConditionVisible(
            componentId = UUID.fromString("9ef896a7-0583-47cf-b2c8-c117d5a8b39e"),
            name = "",
            conditions = true,
            conditionRobotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
            when_ = true,
            `is` = false
        ),
        skillTreeOf(
            AdvancedOptions(
                componentId = UUID.fromString("8f456c49-a885-4526-98cb-4b5f5372cbc9"),
                name = "Compliance Control",
                conditions = true
            ),
            skillTreeOf(
                Compliance(
                    componentId = UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f"),
                    name = "Compliance Control Setting",
                    conditions = true,
                    outputTagKey = "ComplianceControl",
                    stxTagKey = "user_Stx",
                    dump = null,
                    compOnly = true,
                    stxXDefGain = "3000",
                    stxYDefGain = "3000",
                    stxZDefGain = "900",
                    stxRxDefGain = "200",
                    stxRyDefGain = "200",
                    stxRzDefGain = "200"
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                componentId = UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87"),
                name = "",
                description = "Force Control Setting",
                conditions = true,
                outputTagKey = "ForceControl",
                defaultEnabled = false
            ),
            skillTreeOf(
                RadioGroup(
                    componentId = UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614"),
                    name = "Task Direction",
                    conditions = true,
                    description = NameCode(
                        nameText = "Task Direction"
                    ),
                    defaultValue = UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
                    options = listOf(
                        RadioGroupOption(
                            optionId = UUID.fromString("d47b6e31-9e2c-42cf-8e5a-52027ae0b8a8"),
                            label = NameCode(
                                nameText = "X"
                            ),
                            value = "DR_AXIS_X"
                        ),
                        RadioGroupOption(
                            optionId = UUID.fromString("5d75d7d6-729c-4361-8334-f700e9c811fa"),
                            label = NameCode(
                                nameText = "Y"
                            ),
                            value = "DR_AXIS_Y"
                        ),
                        RadioGroupOption(
                            optionId = UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
                            label = NameCode(
                                nameText = "Z"
                            ),
                            value = "DR_AXIS_Z"
                        )
                    ),
                    dropdownColumn = true,
                    outputTagKey = "task_Dir"
                )
            ),
            skillTreeOf(
                InputInline(
                    componentId = UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016"),
                    name = "Contact Margin",
                    conditions = true,
                    description = NameCode(
                        nameText = "Contact Margin"
                    ),
                    defaultValue = "2",
                    outputTagKey = "tolerance",
                    dataType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("a32015a4-32d5-4b07-bba3-dedf61b80984"),
                                min = 0.0,
                                max = 100.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    componentId = UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc"),
                    name = "Desired Force",
                    conditions = true,
                    description = NameCode(
                        nameText = "Desired Force"
                    ),
                    defaultValue = "12",
                    outputTagKey = "desired_Force",
                    dataType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("1bd5ada5-c198-4d8d-9c58-5fa397113232"),
                                min = -1200.0,
                                max = 1200.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    componentId = UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b"),
                    name = "Contact Force",
                    conditions = true,
                    description = NameCode(
                        nameText = "Contact Force"
                    ),
                    defaultValue = "10",
                    outputTagKey = "contact_Force",
                    dataType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("b4806375-f063-4c7a-a01a-16f5a2defc29"),
                                min = 0.0,
                                max = 1200.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    componentId = UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56"),
                    name = "Timeout",
                    conditions = true,
                    description = NameCode(
                        nameText = "Timeout"
                    ),
                    defaultValue = "10",
                    outputTagKey = "Timeout",
                    dataType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("e324dc79-7927-4100-9471-55b5ecb6875a"),
                                min = 0.0,
                                max = 10000.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Second
                    )
                )
            )
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = UUID.fromString("71c14ff0-72b5-4a52-beab-cedf6102d0e1"),
            name = "prev_Coordinate",
            conditions = true,
            variableDataTagKey = "DR_BASE"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = UUID.fromString("0e76b953-8318-446c-85e8-a60ed7a9cbcd"),
            name = "prev_tool_wait_Time",
            conditions = true,
            variableDataTagKey = "0.5"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = UUID.fromString("502a9d00-5a3d-44c4-9f1c-eb17b4046c80"),
            name = "prev_PatternCount",
            conditions = true,
            variableDataTagKey = 0
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            componentId = UUID.fromString("19081dd4-1cad-4888-a9ea-b3392fb048a9"),
            name = "prev_one_point_Task",
            conditions = true,
            variableDataTagKey = "None"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            componentId = UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd"),
            name = "CaloffsetPos",
            conditions = null,
            disabledCondition = false,
            selectedFunctionPair = Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            arguments = listOf(
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_Temp",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "offset_Dist",
                    value = "app_Dist",
                    selectedRobotOutput = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
                ),
                ArgumentModel(
                    name = "offset_Frame",
                    value = "DR_TOOL",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                )
            ),
            useResultOutput = "pos_Trans",
            selectedRobotOutput = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            componentId = UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae"),
            name = "MoveFn",
            conditions = null,
            disabledCondition = false,
            selectedFunctionPair = Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            arguments = listOf(
                ArgumentModel(
                    name = "mType",
                    value = "\"movel\"",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_Temp",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    value = "ref_Vel",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    value = "ref_Acc",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Time",
                    value = "ref_Time",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    value = "ref_Radius",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Apptype",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "ref_Sol",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "sync_Mode",
                    value = "\"sync\"",
                    selectedRobotOutput = null
                )
            ),
            useResultOutput = "res_Move",
            selectedRobotOutput = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            componentId = UUID.fromString("76834443-5df9-4d1a-b141-79ee93240197"),
            name = "AppRet_Motion",
            conditions = null,
            disabledCondition = false,
            selectedFunctionPair = Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            arguments = listOf(
                ArgumentModel(
                    name = "app_ret_Dist",
                    value = "app_Dist",
                    selectedRobotOutput = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_Temp",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "AppRet_Vel",
                    value = "app_Vel",
                    selectedRobotOutput = UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f")
                ),
                ArgumentModel(
                    name = "AppRet_Acc",
                    value = "app_Acc",
                    selectedRobotOutput = UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda")
                ),
                ArgumentModel(
                    name = "AppRet_Time",
                    value = "app_Time",
                    selectedRobotOutput = UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6")
                ),
                ArgumentModel(
                    name = "AppRet_Radius",
                    value = "app_Radius",
                    selectedRobotOutput = UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e")
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "CaloffsetPos",
                    selectedRobotOutput = UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd")
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "MoveFn",
                    selectedRobotOutput = UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae")
                )
            ),
            useResultOutput = "res_AppRet",
            selectedRobotOutput = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            componentId = UUID.fromString("b5c73e7b-f5c3-4e4c-8789-dab04f616100"),
            name = "checkContactByForce",
            conditions = null,
            disabledCondition = false,
            selectedFunctionPair = Pair(UUID.fromString("73652af1-05d2-43d4-9c53-6488c20b2a32"), UUID.fromString("8dbb4b46-d99b-4f51-88fa-2f47b1fe1c03")),
            arguments = listOf(
                ArgumentModel(
                    name = "start_Pos",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "task_Dir",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "desired_Force",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "contact_Force",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "max_Dist",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "target_Pos",
                    value = "None",
                    selectedRobotOutput = null
                ),
                ArgumentModel(
                    name = "Timeout",
                    value = "None",
                    selectedRobotOutput = null
                )
            ),
            useResultOutput = "res",
            selectedRobotOutput = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            componentId = UUID.fromString("a19f74ab-dbfd-4aed-9194-3ea6de2ae190"),
            name = "Polishing_Start",
            conditions = null,
            disabledCondition = false,
            selectedFunctionPair = Pair(UUID.fromString("7e52e45b-b25b-48d6-9bc0-0653641ef3a6"), UUID.fromString("d6a6410f-4e2a-495f-844b-9d21bd463de2")),
            arguments = listOf(
                ArgumentModel(
                    name = "ref_Pos_Temp",
                    value = "ref_Pos_Temp",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    value = "ref_Vel",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    value = "ref_Acc",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Time",
                    value = "ref_Time",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    value = "ref_Radius",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod",
                    selectedRobotOutput = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
                ),
                ArgumentModel(
                    name = "PatternCount",
                    value = "PatternCount",
                    selectedRobotOutput = UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c")
                ),
                ArgumentModel(
                    name = "One_Point_Task",
                    value = "One_Point_Task",
                    selectedRobotOutput = UUID.fromString("93c246a9-35e9-4265-822f-01162762372c")
                ),
                ArgumentModel(
                    name = "hole_Depth",
                    value = "hole_Depth",
                    selectedRobotOutput = UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c")
                ),
                ArgumentModel(
                    name = "repeat_Value",
                    value = "repeat_Value",
                    selectedRobotOutput = UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6")
                ),
                ArgumentModel(
                    name = "repeat_Vel",
                    value = "repeat_Vel",
                    selectedRobotOutput = UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e")
                ),
                ArgumentModel(
                    name = "repeat_Acc",
                    value = "repeat_Acc",
                    selectedRobotOutput = UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f")
                ),
                ArgumentModel(
                    name = "tool_wait_Time",
                    value = "tool_wait_Time",
                    selectedRobotOutput = UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958")
                ),
                ArgumentModel(
                    name = "Approach_Setting_Flag",
                    value = "Approach_Setting_Flag",
                    selectedRobotOutput = UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac")
                ),
                ArgumentModel(
                    name = "app_Dist",
                    value = "app_Dist",
                    selectedRobotOutput = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
                ),
                ArgumentModel(
                    name = "app_Vel",
                    value = "app_Vel",
                    selectedRobotOutput = UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f")
                ),
                ArgumentModel(
                    name = "app_Acc",
                    value = "app_Acc",
                    selectedRobotOutput = UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda")
                ),
                ArgumentModel(
                    name = "app_Time",
                    value = "app_Time",
                    selectedRobotOutput = UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6")
                ),
                ArgumentModel(
                    name = "app_Radius",
                    value = "app_Radius",
                    selectedRobotOutput = UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e")
                ),
                ArgumentModel(
                    name = "ComplianceControl",
                    value = "ComplianceControl",
                    selectedRobotOutput = UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")
                ),
                ArgumentModel(
                    name = "user_Stx",
                    value = "user_Stx",
                    selectedRobotOutput = UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")
                ),
                ArgumentModel(
                    name = "ForceControl",
                    value = "ForceControl",
                    selectedRobotOutput = UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87")
                ),
                ArgumentModel(
                    name = "task_Dir",
                    value = "task_Dir",
                    selectedRobotOutput = UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614")
                ),
                ArgumentModel(
                    name = "tolerance",
                    value = "tolerance",
                    selectedRobotOutput = UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016")
                ),
                ArgumentModel(
                    name = "desired_Force",
                    value = "desired_Force",
                    selectedRobotOutput = UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc")
                ),
                ArgumentModel(
                    name = "Timeout",
                    value = "Timeout",
                    selectedRobotOutput = UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56")
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "MoveFn",
                    selectedRobotOutput = UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae")
                ),
                ArgumentModel(
                    name = "AppRet_Motion",
                    value = "AppRet_Motion",
                    selectedRobotOutput = UUID.fromString("76834443-5df9-4d1a-b141-79ee93240197")
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "CaloffsetPos",
                    selectedRobotOutput = UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd")
                ),
                ArgumentModel(
                    name = "checkContactByForce",
                    value = "checkContactByForce",
                    selectedRobotOutput = UUID.fromString("b5c73e7b-f5c3-4e4c-8789-dab04f616100")
                ),
                ArgumentModel(
                    name = "contact_Force",
                    value = "contact_Force",
                    selectedRobotOutput = UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b")
                ),
                ArgumentModel(
                    name = "TCP_Setting_Flag",
                    value = "TCP_Setting_Flag",
                    selectedRobotOutput = UUID.fromString("78e42782-6c0d-40ae-9376-4b4ce1fc4e93")
                ),
                ArgumentModel(
                    name = "TCP_Name",
                    value = "wciPolishing",
                    selectedRobotOutput = UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0")
                ),
                ArgumentModel(
                    name = "task_Vel",
                    value = "task_Vel",
                    selectedRobotOutput = UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604")
                ),
                ArgumentModel(
                    name = "task_Acc",
                    value = "task_Acc",
                    selectedRobotOutput = UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf")
                )
            ),
            useResultOutput = "",
            selectedRobotOutput = "# Polishing/Deburring Skill Start\n# Task Start Skill\ndef Polishing_Start(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, One_Point_Task, hole_Depth, repeat_Value, repeat_Vel, repeat_Acc, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, tool_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, ComplianceControl, user_Stx, ForceControl, task_Dir, tolerance, desired_Force, contact_Force, Timeout, MoveFn, AppRet_Motion, CaloffsetPos, checkContactByForce):\n    # Initial setting\n    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_one_point_Task\n    if TCP_Setting_Flag == True:\n        set_tcp(TCP_Name)\n    # Motion\n    ref_Offset = [0, 0, 0]\n    if ref_Pos_Temp != None:\n        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n    else: \n        ref_Pos = None\n    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    # Compliance/Force\n    task_Frame = DR_TOOL \n    rise_Time = 0 \n    max_Dist = None\n    stop_Pos = ref_Pos\n    ref_Vel = task_Vel\n    ref_Acc = task_Acc\n    # Approach Motion\n    if Approach_Setting_Flag == False:\n        app_Dist = [0, 0, 0] \n        app_Vel = ref_Vel\n        app_Acc = ref_Acc\n        app_Time = ref_Time\n        app_Radius = ref_Radius\n    # Generate Pattern Pose\n    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):\n        # TeachPose\n        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)\n        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)\n        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)\n        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)\n        total_count = DR_row * DR_column * DR_stack\n        index = count % total_count \n        try : \n            idx = DR_modified_index.index(index)\n            Pallet_Pose = DR_modified_point[idx]\n        except :\n            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)\n        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  \n        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)\n        return Pallet_Pose, Pallet_posApp, Pallet_posRet\n    # Pattern\n    if DR_pattern_On == True:\n        if Approach_Setting_Flag == True:\n            tp_log(\"Approach distances in skill property are ignored!\")\n        patternIndex = PatternCount \n        app_ret_frame = DR_TOOL\n        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n        #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n        ref_Time = 0 # Reference Pose\n        ref_Radius = 0 # Reference Pose\n        ref_Frame = DR_ref_frame  # Reference Pose \n        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose\n        ref_Mod = DR_MV_MOD_ABS # Reference Pose\n        # End skill Setting\n        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)\n    else: \n        tp_log(\"Pattern Count is ignored!\")\n    # Force Control\n    if ForceControl == True:\n        if task_Dir == DR_AXIS_X:\n            dist_Start = [-tolerance, 0, 0]\n            dist_End = [tolerance, 0, 0]\n        elif task_Dir == DR_AXIS_Y:\n            dist_Start = [0, -tolerance, 0]\n            dist_End = [0, tolerance, 0]\n        elif task_Dir == DR_AXIS_Z:\n            dist_Start = [0, 0, -tolerance]\n            dist_End = [0, 0, tolerance]\n    else:\n        dist_Start = [0, 0, 0]\n        dist_End = [0, 0, 0]\n    # One Point Task \n    if One_Point_Task == True:\n        if task_Dir == DR_AXIS_X:\n            hole_Depth_Arr = [hole_Depth, 0, 0]\n        elif task_Dir == DR_AXIS_Y:\n            hole_Depth_Arr = [0, hole_Depth, 0]\n        elif task_Dir == DR_AXIS_Z:\n            hole_Depth_Arr = [0, 0, hole_Depth]\n        end_Pos = CaloffsetPos(ref_Pos, hole_Depth_Arr, task_Frame, ref_Frame) \n    else:\n        tp_log(\"User Inputs: Hole Depth, Repeat Value, Repeat Velocity and Acceleration are not used!\")\n    # End skill Setting\n    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)\n    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) \n    prev_one_point_Task = One_Point_Task\n    \n    if DR_pattern_On == True and One_Point_Task == False:\n        tp_popup(\"If the One_Point_Task is not chosen, the Pattern cannot be used!\", DR_PM_ALARM)\n    else:\n        # Approach Motion Setting\n        if Approach_Setting_Flag == True: \n            if DR_pattern_On == True:\n                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n            else: \n                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n        # Compliance Control Setting\n        if ComplianceControl == \"on\":\n            set_ref_coord(task_Frame)\n            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n            # Contact Sensing Setting\n            if ForceControl == True:\n                if One_Point_Task == True:\n                    tp_popup(\"If the One_Point_Task is chosen, Force Control Should be Off!\", DR_PM_ALARM)\n                elif One_Point_Task == False:\n                    start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n                    target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n                    #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n                    # Task\n                    Run() \n                    wait(tool_wait_Time)       \n                    MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                    res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n                    #tp_log(\"res = {0}\".format(res))\n                    if res == -2 :\n                        stop(DR_QSTOP)\n                        Stop() \n                        wait(tool_wait_Time)\n                        tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n                    elif res == -1 :\n                        stop(DR_QSTOP)\n                        Stop() \n                        wait(tool_wait_Time)\n                        tp_popup(\"No contact occur !\", DR_PM_ALARM)\n                    elif res == 0 :\n                        pass\n                        #stop(DR_SSTOP)\n                        #tp_log(\"Contact Checked !\")\n                    else: # res== -3\n                        release_compliance_ctrl()\n                        stop(DR_SSTOP)\n                        Stop() \n                        wait(tool_wait_Time)\n                        tp_popup(\"Timeout: The contact margin should be adjusted!\", DR_PM_ALARM)\n                    stop_Pos, stop_sol = get_current_posx(ref_Frame)\n            elif ForceControl == False:\n                # Task\n                Run() \n                wait(tool_wait_Time)       \n                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n        # Compliance Control Setting\n        elif  ComplianceControl == \"off\":\n            # Contact Sensing Setting\n            if ForceControl == True:\n                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                tp_popup(\"Compliance Control should be activated for Force Control!\", DR_PM_ALARM)\n            elif ForceControl == False:\n                # Task\n                Run() \n                wait(tool_wait_Time)\n                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                \n        if One_Point_Task == True and ForceControl == False:\n            for i in range(0, repeat_Value):\n                MoveFn(mType, end_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                MoveFn(mType, ref_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)  \n"
        )
    )
)

/**
 * Forwards conditions to nameCode and disabledCondition to visible. The tree's call passes null
 * and false, so it yields a Main with no nameCode and visible set to false. Other helpers also
 * send a differently named parameter into visible. Before editing a value in the tree, read the
 * named argument on the right-hand side of its helper to see which constructor field it fills.
 */
private fun Main(componentId: java.util.UUID, name: String, conditions: String?, disabledCondition: Boolean) = dra.dsl.skill.Main(id = componentId, name = name, nameCode = conditions, visible = disabledCondition)
/**
 * Sends workcellId into nameCode, conditions into visible and wciFramePropertyKey into
 * variableName. The Tool entry's variableName "wciPolishing" is also the value of
 * Polishing_Start's TCP_Name argument, and that argument names the Tool entry's componentId. The
 * script passes TCP_Name to set_tcp when TCP_Setting_Flag is True. Renaming one side without the
 * other breaks that link. The Pattern entry's variableName "patternPolishing" is not named by any
 * argument in this tree.
 */
private fun WorkcellItemSelectionComponent(componentId: java.util.UUID, name: String, workcellId: String?, conditions: Boolean, wciFramePropertyKey: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = componentId, name = name, nameCode = workcellId, visible = conditions, variableName = wciFramePropertyKey)
/**
 * Maps refTaught to nameCode and axes to groups. Its parameter order differs from the other
 * helpers: refTaught comes before conditions. Every call in this tree uses named arguments, so the
 * order has no effect here. The single call passes a null refTaught and an empty map, and holds
 * the Reference Pose Movel as its child subtree.
 */
private fun Position(componentId: java.util.UUID, name: String, refTaught: String?, conditions: Boolean, axes: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = componentId, name = name, nameCode = refTaught, visible = conditions, groups = axes)
/**
 * Each tag key lands in a short field: refPosTagKey to pos, refVelTagKey to vel, refAccTagKey to
 * acc, refTimeTagKey to time, refRadiusTagKey to radius, refFrameTagKey to ref, refModTagKey to
 * mod and refReactiveKey to ra. sync goes to simpleType. nameCode and the five trailing fields are
 * fixed to null. Keys such as "ref_Pos_Temp" and "ref_Frame" reappear as ArgumentModel values in
 * CaloffsetPos, MoveFn, AppRet_Motion and Polishing_Start, each carrying this Movel's componentId.
 * Change a key here and those values must change with it.
 */
private fun Movel(componentId: java.util.UUID, name: String, conditions: Boolean, sync: Boolean, refPosTagKey: String?, refVelTagKey: String?, refAccTagKey: String?, refTimeTagKey: String?, refRadiusTagKey: String?, refFrameTagKey: String?, refModTagKey: String?, refReactiveKey: String?) = dra.dsl.skill.Movel(id = componentId, name = name, nameCode = null, visible = conditions, simpleType = sync, pos = refPosTagKey, vel = refVelTagKey, acc = refAccTagKey, time = refTimeTagKey, radius = refRadiusTagKey, ref = refFrameTagKey, mod = refModTagKey, ra = refReactiveKey, operatingMode = null, positionSetPosj = null, positionSetPosx = null, positionSetSolutionSpace = null, chuckAlign = null)
/**
 * Only id, name and visible vary; nameCode is fixed to null. The tree uses this helper three
 * times, each as the first element of a skillTreeOf call: Task Setting, Tool Setting and
 * Compliance Control. The skillTreeOf entries that follow it in the same call hold the inputs
 * grouped under that heading.
 */
private fun AdvancedOptions(componentId: java.util.UUID, name: String, conditions: Boolean) = dra.dsl.skill.AdvancedOptions(id = componentId, name = name, nameCode = null, visible = conditions)
/**
 * Maps description to labelCode and outputTagKey to valueAssignName. The two calls produce
 * One_Point_Task, default false, and TCP_Setting_Flag, default true. Polishing_Start has an
 * argument of each name that points at the matching toggle's componentId. In the script,
 * One_Point_Task True with ForceControl False runs the repeat loop. One_Point_Task False with
 * DR_pattern_On True only raises an alarm popup. TCP_Setting_Flag True calls set_tcp(TCP_Name)
 * before any motion.
 */
private fun ToggleButton(componentId: java.util.UUID, name: String, conditions: Boolean, description: dra.common.view.NameCode, defaultValue: Boolean, outputTagKey: String?) = dra.dsl.skill.ToggleButton(id = componentId, name = name, nameCode = null, visible = conditions, labelCode = description, defaultValue = defaultValue, valueAssignName = outputTagKey)
/**
 * Builds a dra.common.view.NameCode whose code is nameText, the only field set here. Every label,
 * description and option label in the tree is passed as nameText, so text such as "Hole Depth" or
 * "X" ends up in code.
 */
private fun NameCode(nameText: String) = dra.common.view.NameCode(code = nameText)
/**
 * Maps description to labelCode, outputTagKey to valueAssignName and dataType to type, keeps unit,
 * and fixes nameCode to null. defaultValue stays a string, and each numeric default sits inside
 * its DoubleRange or IntRange. For example, Repeat Velocity's "30" lies within 0.001 to 8000.0
 * mm/s. Each range carries its own UUID id. Approach Distance passes null for dataType and unit,
 * so its list-shaped default "[0, 0, -100]" has no validator list. The script uses app_Dist as an
 * offset for CaloffsetPos, or replaces it with [0, 0, 0] when Approach_Setting_Flag is False.
 */
private fun InputInline(componentId: java.util.UUID, name: String, conditions: Boolean, description: dra.common.view.NameCode, defaultValue: String?, outputTagKey: String?, dataType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = componentId, name = name, nameCode = null, visible = conditions, labelCode = description, defaultValue = defaultValue, valueAssignName = outputTagKey, type = dataType, unit = unit)
/**
 * Maps outputTagKey to valueAssignName, with nameCode null. The one call names its output
 * "PatternCount", which Polishing_Start receives through an argument that names this component's
 * id. When DR_pattern_On is True, the script passes PatternCount to getPatternPose, which reduces
 * it modulo row × column × stack. With a 2 × 3 × 1 pattern, PatternCount 7 gives index 1. The
 * script then stores PatternCount in prev_PatternCount. Otherwise it only logs that the count is
 * ignored.
 */
private fun RepeatValue(componentId: java.util.UUID, name: String, conditions: Boolean, outputTagKey: String?) = dra.dsl.skill.RepeatValue(id = componentId, name = name, nameCode = null, visible = conditions, valueAssignName = outputTagKey)
/**
 * Maps description to nameCode, outputTagKey to variableName and defaultEnabled to isChecked. The
 * skillTreeOf entries after it hold the inputs grouped under it. Approach_Setting_Flag starts
 * checked. When the script sees it False, it sets app_Dist to [0, 0, 0] and copies ref_Vel,
 * ref_Acc, ref_Time and ref_Radius into the approach values; ref_Vel and ref_Acc already equal
 * task_Vel and task_Acc by then. ForceControl starts unchecked. When it is True, the script builds
 * ±tolerance offsets along task_Dir, but with ComplianceControl "off" it only shows an alarm.
 */
private fun AccordionToggleComponent(componentId: java.util.UUID, name: String, description: String?, conditions: Boolean, outputTagKey: String?, defaultEnabled: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = componentId, name = name, nameCode = description, visible = conditions, variableName = outputTagKey, isChecked = defaultEnabled)
/**
 * Maps conditionRobotModel to robotModel, when_ to isDisabled and `is` to isRemoved, with nameCode
 * null. The single call names A_NON_FTS_MODEL, with isDisabled true and isRemoved false. Its
 * subtree holds both the Compliance Control options and the Force Control accordion, so anything
 * added inside that subtree sits under the same ConditionVisible entry.
 */
private fun ConditionVisible(componentId: java.util.UUID, name: String, conditions: Boolean, conditionRobotModel: dra.dsl.skill.SkillMeta.RobotModel, when_: Boolean, `is`: Boolean) = dra.dsl.skill.ConditionVisible(id = componentId, name = name, nameCode = null, visible = conditions, robotModel = conditionRobotModel, isDisabled = when_, isRemoved = `is`)
/**
 * Values land in fields whose names differ from the parameters. outputTagKey goes to nameCode,
 * stxTagKey to mode, dump to stx, stxXDefGain to time, compOnly to onOff, and stxYDefGain through
 * stxRzDefGain to pose1 through pose5; pose6 is null. The call therefore fills nameCode
 * "ComplianceControl", mode "user_Stx", time "3000", pose1 "3000", pose2 "900" and pose3 to pose5
 * "200". Polishing_Start's ComplianceControl and user_Stx arguments both point at this component.
 * The script tests ComplianceControl against "on" and "off", and passes user_Stx as stx to
 * task_compliance_ctrl.
 */
private fun Compliance(componentId: java.util.UUID, name: String, outputTagKey: String?, conditions: Boolean, stxTagKey: String?, dump: String?, stxXDefGain: String?, compOnly: Boolean, stxYDefGain: String?, stxZDefGain: String?, stxRxDefGain: String?, stxRyDefGain: String?, stxRzDefGain: String?) = dra.dsl.skill.Compliance(id = componentId, name = name, nameCode = outputTagKey, visible = conditions, mode = stxTagKey, stx = dump, time = stxXDefGain, onOff = compOnly, pose1 = stxYDefGain, pose2 = stxZDefGain, pose3 = stxRxDefGain, pose4 = stxRyDefGain, pose5 = stxRzDefGain, pose6 = null)
/**
 * Maps description to labelCode, dropdownColumn to horizontal and outputTagKey to valueAssignName.
 * defaultValue holds an option's optionId, not its value. The call's default matches the Z
 * option's optionId, so task_Dir starts as DR_AXIS_Z. In the script, task_Dir picks the axis for
 * both the force offsets and the hole depth, in branches that run only when ForceControl or
 * One_Point_Task is True. With Z, tolerance 2 and hole_Depth 10, dist_Start is [0, 0, -2],
 * dist_End is [0, 0, 2] and hole_Depth_Arr is [0, 0, 10].
 */
private fun RadioGroup(componentId: java.util.UUID, name: String, conditions: Boolean, description: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, dropdownColumn: Boolean, outputTagKey: String?) = dra.dsl.skill.RadioGroup(id = componentId, name = name, nameCode = null, visible = conditions, labelCode = description, defaultValue = defaultValue, options = options, horizontal = dropdownColumn, valueAssignName = outputTagKey)
/**
 * Maps optionId to id and label to labelCode, and keeps value. The three values "DR_AXIS_X",
 * "DR_AXIS_Y" and "DR_AXIS_Z" are the same names the script's if/elif chains compare task_Dir
 * against. Those chains test only these three, so a new option value needs a matching branch in
 * both the force-offset and hole-depth chains.
 */
private fun RadioGroupOption(optionId: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = optionId, labelCode = label, value = value)
/**
 * Forwards variableDataTagKey, typed Any, to value. The tree therefore mixes the strings
 * "DR_BASE", "0.5" and "None" with the Int 0 used for prev_PatternCount. The four names match the
 * script's global statement. On every run the script overwrites prev_Coordinate with ref_Frame,
 * prev_tool_wait_Time with tool_wait_Time and prev_one_point_Task with One_Point_Task. It writes
 * prev_PatternCount only inside the DR_pattern_On branch.
 */
private fun GlobalVariableComponent(componentId: java.util.UUID, name: String, conditions: Boolean, variableDataTagKey: Any) = dra.dsl.skill.GlobalVariableComponent(id = componentId, name = name, visible = conditions, value = variableDataTagKey)
/**
 * Maps conditions to nameCode, disabledCondition to visible, selectedFunctionPair to
 * funPrimaryKey, arguments to argumentList, useResultOutput to outputName and selectedRobotOutput
 * to drl. Four calls pass a null drl and an outputName such as "res_Move". Polishing_Start alone
 * passes its script as drl, with outputName "". Each of its 37 argument names is also a parameter
 * of the script's def, in a different order. The script calls MoveFn, CaloffsetPos and
 * AppRet_Motion as functions. It maps checkContactByForce results -2 and -1 to stop-and-alarm
 * paths and 0 to no action, and treats any other value as a timeout.
 */
private fun FunctionComponent(componentId: java.util.UUID, name: String, conditions: String?, disabledCondition: Boolean, selectedFunctionPair: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, useResultOutput: String?, selectedRobotOutput: String?) = dra.dsl.skill.FunctionComponent(id = componentId, name = name, nameCode = conditions, visible = disabledCondition, funPrimaryKey = selectedFunctionPair, argumentList = arguments, outputName = useResultOutput, drl = selectedRobotOutput)
/**
 * Maps value, typed Any, to variable and selectedRobotOutput to compId. A non-null compId is the
 * componentId of the component that produces the named value; for example, app_Dist carries the
 * Approach Distance input's id. Literals such as DR_TOOL, the quoted movel string or None pass a
 * null compId. Arguments named after a function, like MoveFn inside AppRet_Motion, point at that
 * FunctionComponent's id. All eight arguments of checkContactByForce are None with no compId. The
 * script calls it with its own computed start_Pos and target_Pos and the input values.
 */
private fun ArgumentModel(name: String, value: Any, selectedRobotOutput: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = selectedRobotOutput)
