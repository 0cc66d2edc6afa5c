package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * This has the same shape as Pick, with its own SubId and skillId pair. All four robot models are
 * accepted, in the same order as most of the other skills.
 */
@SubId("f3fc8f67-cb8b-45cf-ac0f-63088ead60aa")
public object Place_v4Meta_4f6477b7_4308_429f_adef_0059b59ced44_3ffae3e5_f74d_4b7e_a13c_0228540aea38 :
    SkillMeta(
    primaryKey = (
            UUID.fromString("4f6477b7-4308-429f-adef-0059b59ced44") to
            UUID.fromString("3ffae3e5-f74d-4b7e-a13c-0228540aea38")
            ),
    name = "Place_v4",
    nameCode = NameCode("Place_v4"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)

/**
 * The skill tree for Place. skillTreeOf takes a node followed by its child subtrees, so Main has
 * as children the two workcell selections, the reference Position, the option groups and the
 * FunctionComponents, and every ArgumentModel below refers back to nodes in this same tree by key.
 */
private val tree : SkillTree = skillTreeOf(
    Main(key = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), label = "", description = null, hasError = false),
    skillTreeOf(
        dra.dsl.skill.WorkcellItemSelectionComponent(
            key = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2060"),
            label = "Gripper",
            wciCategory = "W_TP_00231_01",
            hasError = true,
            resultVariable = "wciPlace",
        )),
    skillTreeOf(
        dra.dsl.skill.WorkcellItemSelectionComponent(
            key = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2061"),
            label = "Pattern",
            wciCategory = "W_TP_00544_01",
            hasError = true,
            resultVariable = "patternPlace",
        )),
    skillTreeOf(
        dra.dsl.skill.Position(
            key = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
            label = "",
            description = null,
            hasError = true,
            conditionOption = mapOf()
        ),
        skillTreeOf(
            dra.dsl.skill.Movel(
                key = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                label = "Reference Pose",
                description = null,
                hasError = true,
                checked = false,
                ref_Pos = "ref_Pos_Temp",
                ref_Vel = "ref_Vel",
                ref_Acc = "ref_Acc",
                ref_Time = "ref_Time",
                ref_Radius = "ref_Radius",
                ref_Frame = "ref_Frame",
                ref_Mod = "ref_Mod",
                pauseCondition = false,
                ref_Reactive = "ref_Reactive",
                motionNodeCheckbox = false,
                ref_Userpos = null,
                ref_Extevt = null,
                ref_Evt = null,
                ref_Metap = null,
                ref_Userplus = null,
                ref_Sol = null
            ))),
    skillTreeOf(
        dra.dsl.skill.AdvancedOptions(
            key = UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"),
            label = "Task Setting",
            description = null,
            hasError = true
        ),
        skillTreeOf(
            dra.dsl.skill.RepeatValue(
                key = UUID.fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a"),
                label = "Repeat Condition",
                description = null,
                hasError = true,
                variable = "PatternCount"
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"),
                label = "Task Velocity",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Task Velocity"
                ),
                defaultValue = "100",
                variable = "task_Vel",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("92333962-1113-42e2-a985-5b873658290a"),
                        min = 0.001,
                        max = 8000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MilliMeterPerSecond)
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                label = "Task Acceleration",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Task Acceleration"
                ),
                defaultValue = "0.1",
                variable = "task_Acc",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"),
                        min = 0.001,
                        max = 20.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MeterAccelerationPerSecond)
            ))),
    skillTreeOf(
        dra.dsl.skill.AdvancedOptions(
            key = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
            label = "Gripper Setting",
            description = null,
            hasError = true
        ),
        skillTreeOf(
            dra.dsl.skill.ToggleButton(
                key = UUID.fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46"),
                label = "Set TCP",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Set TCP"
                ),
                defaultValue = true,
                variable = "TCP_Setting_Flag"
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                label = "Gripper Wait Time",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Gripper Wait Time"
                ),
                defaultValue = "0.5",
                variable = "gripper_wait_Time",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                        min = 0.0,
                        max = 10000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.Second)
            )),
        skillTreeOf(
            dra.dsl.skill.ToolWeight(
                key = UUID.fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900"),
                label = "Tool Weight",
                hasError = true,
                description = null,
                variable = "ToolWeight_Name",
                checked = false
            ))),
    skillTreeOf(
        dra.dsl.skill.AccordionToggleComponent(
            key = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
            description = "",
            label = "Approach Pose Setting",
            hasError = true,
            variable = "Approach_Setting_Flag",
            defaultValue = true
        ),
        skillTreeOf(
            dra.dsl.skill.LongText(
                key = UUID.fromString("d270a79f-acd6-4d5b-85ee-8951f5bad93d"),
                label = "Description",
                description = null,
                hasError = true,
                text = "During pattern setting, the approach distance set in the pallet UI is applied."
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                label = "Approach Distance [x, y, z]",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Approach Distance [x, y, z]"
                ),
                defaultValue = "[0, 0, -100]",
                variable = "app_Dist",
                validator = null,
                unit = null
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                label = "Velocity for Approach Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Velocity for Approach Pose"
                ),
                defaultValue = "250",
                variable = "app_Vel",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                        min = 0.001,
                        max = 8000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MilliMeterPerSecond)
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                label = "Acceleration for Approach Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Acceleration for Approach Pose"
                ),
                defaultValue = "0.25",
                variable = "app_Acc",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                        min = 0.001,
                        max = 20.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MeterAccelerationPerSecond)
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                label = "Motion Time for Approach Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Motion Time for Approach Pose"
                ),
                defaultValue = "0",
                variable = "app_Time",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                        min = 0.0,
                        max = 10000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.Second)
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                label = "Blending radius for Approach Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Blending radius for Approach Pose"
                ),
                defaultValue = "0",
                variable = "app_Radius",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                        min = 0.0,
                        max = 1000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MilliMeter)
            ))),
    skillTreeOf(
        dra.dsl.skill.AccordionToggleComponent(
            key = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
            description = "",
            label = "Retract Pose Setting",
            hasError = true,
            variable = "Retract_Setting_Flag",
            defaultValue = true
        ),
        skillTreeOf(
            dra.dsl.skill.LongText(
                key = UUID.fromString("a505e9a7-87d9-47ba-ad9b-d2fc50796baa"),
                label = "Description",
                description = null,
                hasError = true,
                text = "During pattern setting, the retract distance set in the pallet UI is applied."
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                label = "Retract Distance [x, y, z]",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Retract Distance [x, y, z]"
                ),
                defaultValue = "[0, 0, -100]",
                variable = "ret_Dist",
                validator = null,
                unit = null
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                label = "Velocity for Retract Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Velocity for Retract Pose"
                ),
                defaultValue = "100",
                variable = "ret_Vel",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                        min = 0.001,
                        max = 8000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MilliMeterPerSecond)
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                label = "Acceleration for Retract Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Acceleration for Retract Pose"
                ),
                defaultValue = "0.1",
                variable = "ret_Acc",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                        min = 0.001,
                        max = 20.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MeterAccelerationPerSecond)
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                label = "Motion Time for Retract Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Motion Time for Retract Pose"
                ),
                defaultValue = "0",
                variable = "ret_Time",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                        min = 0.0,
                        max = 10000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.Second)
            )),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                key = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                label = "Blending radius for Retract Pose",
                description = null,
                hasError = true,
                name = dra.common.view.NameCode(
                    text = "Blending radius for Retract Pose"
                ),
                defaultValue = "0",
                variable = "ret_Radius",
                validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                    dra.dsl.skill.DoubleValidator.DoubleRange(
                        key = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                        min = 0.0,
                        max = 1000.0
                    ))),
                unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MilliMeter)
            ))),
    skillTreeOf(
        dra.dsl.skill.ConditionVisible(
            key = UUID.fromString("85a2846a-8edd-4bb8-bdb7-6c77690bd265"),
            description = null,
            label = "",
            hasError = true,
            model = dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL,
            visibleSuccess = true,
            visibleFail = false
        ),
        skillTreeOf(
            dra.dsl.skill.AdvancedOptions(
                key = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                label = "Compliance Control setting",
                description = null,
                hasError = true
            ),
            skillTreeOf(
                dra.dsl.skill.Compliance(
                    key = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                    label = "Compliance control",
                    description = null,
                    hasError = true,
                    variable = "ComplianceControl",
                    name = "user_Stx",
                    stx = null,
                    isUser = false,
                    Kx = "3000",
                    Ky = "3000",
                    Kz = "3000",
                    Mx = "200",
                    My = "200",
                    Mz = "200",
                    evaluation_Flag = null
                ))),
        skillTreeOf(
            dra.dsl.skill.AccordionToggleComponent(
                key = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                description = "",
                label = "Contact Sensing Setting",
                hasError = true,
                variable = "ContactSensing",
                defaultValue = false
            ),
            skillTreeOf(
                dra.dsl.skill.RadioGroup(
                    key = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                    description = null,
                    label = "Task Direction",
                    hasError = true,
                    name = dra.common.view.NameCode(
                        text = "Task Direction"
                    ),
                    group = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                    options = listOf(
                        dra.dsl.skill.RadioGroupOption(
                            key = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                            name = dra.common.view.NameCode(
                                text = "X"
                            ), dataField = "DR_AXIS_X"),
                        dra.dsl.skill.RadioGroupOption(
                            key = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                            name = dra.common.view.NameCode(
                                text = "Y"
                            ), dataField = "DR_AXIS_Y"),
                        dra.dsl.skill.RadioGroupOption(
                            key = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                            name = dra.common.view.NameCode(
                                text = " Z"
                            ), dataField = "DR_AXIS_Z")
                    ),
                    defaultValue = true,
                    variable = "task_Dir"
                )),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    key = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                    label = "Contact Margin",
                    description = null,
                    hasError = true,
                    name = dra.common.view.NameCode(
                        text = "Contact Margin"
                    ),
                    defaultValue = "2",
                    variable = "tolerance",
                    validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            key = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                            min = 0.0,
                            max = 100.0
                        ))),
                    unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.MilliMeter)
                )),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    key = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                    label = "Desired Force ",
                    description = null,
                    hasError = true,
                    name = dra.common.view.NameCode(
                        text = "Desired Force "
                    ),
                    defaultValue = "12",
                    variable = "desired_Force",
                    validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            key = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                            min = -1200.0,
                            max = 1200.0
                        ))),
                    unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.Force)
                )),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    key = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                    label = "Contact Force",
                    description = null,
                    hasError = true,
                    name = dra.common.view.NameCode(
                        text = "Contact Force"
                    ),
                    defaultValue = "10",
                    variable = "contact_Force",
                    validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            key = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                            min = 0.0,
                            max = 1200.0
                        ))),
                    unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.Force)
                )),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    key = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                    label = "Timeout",
                    description = null,
                    hasError = true,
                    name = dra.common.view.NameCode(
                        text = "Timeout"
                    ),
                    defaultValue = "10",
                    variable = "Timeout",
                    validator = dra.dsl.skill.UserInputType.UserInputDouble(listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            key = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                            min = 0.0,
                            max = 10000.0
                        ))),
                    unit = dra.dsl.skill.UserInputTypeUnit.Defined(type = dra.dsl.skill.Second)
                )))),
    skillTreeOf(
        dra.dsl.skill.FunctionComponent(
            key = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
            label = "CaloffsetPos",
            description = null,
            hasError = false,
            functionId = Pair<UUID, UUID>(
                first = UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), second = UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
            ),
            args = listOf(
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Pos",
                    value = "ref_Pos_Temp",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "offset_Dist",
                    value = "app_Dist",
                    componentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "offset_Frame",
                    value = "DR_TOOL",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Frame",
                    value = "ref_Frame",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                )
            ),
            output = "pos_Trans",
            dslType = null
        )),
    skillTreeOf(
        dra.dsl.skill.FunctionComponent(
            key = UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede"),
            label = "MoveFn",
            description = null,
            hasError = false,
            functionId = Pair<UUID, UUID>(
                first = UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), second = UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
            ),
            args = listOf(
                dra.dsl.skill.ArgumentModel(
                    id = "mType",
                    value = "\"movel\"",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Pos",
                    value = "ref_Pos_Temp",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Vel",
                    value = "ref_Vel",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Acc",
                    value = "ref_Acc",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Time",
                    value = "ref_Time",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Radius",
                    value = "ref_Radius",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Frame",
                    value = "ref_Frame",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Mod",
                    value = "ref_Mod",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Reactive",
                    value = "ref_Reactive",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Apptype",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Sol",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "sync_Mode",
                    value = "\"sync\"",
                    componentId = null
                )
            ),
            output = "res_Move",
            dslType = null
        )),
    skillTreeOf(
        dra.dsl.skill.FunctionComponent(
            key = UUID.fromString("1df2ea33-9877-40c8-940d-6146d6803d51"),
            label = "AppRet_Motion",
            description = null,
            hasError = false,
            functionId = Pair<UUID, UUID>(
                first = UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), second = UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
            ),
            args = listOf(
                dra.dsl.skill.ArgumentModel(
                    id = "app_ret_Dist",
                    value = "app_Dist",
                    componentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Pos",
                    value = "ref_Pos_Temp",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "AppRet_Vel",
                    value = "app_Vel",
                    componentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "AppRet_Acc",
                    value = "app_Acc",
                    componentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "AppRet_Time",
                    value = "app_Time",
                    componentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "AppRet_Radius",
                    value = "app_Time",
                    componentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Frame",
                    value = "ref_Frame",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Mod",
                    value = "ref_Mod",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Reactive",
                    value = "ref_Reactive",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "CaloffsetPos",
                    value = "CaloffsetPos",
                    componentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "MoveFn",
                    value = "MoveFn",
                    componentId = UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede")
                )
            ),
            output = "res_AppRet",
            dslType = null
        )),
    skillTreeOf(
        dra.dsl.skill.FunctionComponent(
            key = UUID.fromString("26abe0f1-cf3e-4e8c-b477-18e48fde8d8b"),
            label = "checkContact_ByForce",
            description = null,
            hasError = false,
            functionId = Pair<UUID, UUID>(
                first = UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), second = UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")
            ),
            args = listOf(
                dra.dsl.skill.ArgumentModel(
                    id = "start_Pos",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Frame",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "task_Dir",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "desired_Force",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "contact_Force",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "max_Dist",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "target_Pos",
                    value = "None",
                    componentId = null
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "Timeout",
                    value = "None",
                    componentId = null
                )
            ),
            output = "res_Check",
            dslType = null
        )),
    skillTreeOf(
        dra.dsl.skill.FunctionComponent(
            key = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
            label = "Place",
            description = null,
            hasError = false,
            functionId = Pair<UUID, UUID>(
                first = UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"), second = UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")
            ),
            args = listOf(
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Pos_Temp",
                    value = "ref_Pos_Temp",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Vel",
                    value = "ref_Vel",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Acc",
                    value = "ref_Acc",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Time",
                    value = "ref_Time",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Radius",
                    value = "ref_Radius",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Mod",
                    value = "ref_Mod",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Reactive",
                    value = "ref_Reactive",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ref_Frame",
                    value = "ref_Frame",
                    componentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "gripper_wait_Time",
                    value = "gripper_wait_Time",
                    componentId = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "Approach_Setting_Flag",
                    value = "Approach_Setting_Flag",
                    componentId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "app_Dist",
                    value = "app_Dist",
                    componentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "app_Vel",
                    value = "app_Vel",
                    componentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "app_Acc",
                    value = "app_Acc",
                    componentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "app_Time",
                    value = "app_Time",
                    componentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "app_Radius",
                    value = "app_Radius",
                    componentId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "Retract_Setting_Flag",
                    value = "Retract_Setting_Flag",
                    componentId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ret_Dist",
                    value = "ret_Dist",
                    componentId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ret_Vel",
                    value = "ret_Vel",
                    componentId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ret_Acc",
                    value = "ret_Acc",
                    componentId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ret_Time",
                    value = "ret_Time",
                    componentId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ret_Radius",
                    value = "ret_Radius",
                    componentId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ComplianceControl",
                    value = "ComplianceControl",
                    componentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "user_Stx",
                    value = "user_Stx",
                    componentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ContactSensing",
                    value = "ContactSensing",
                    componentId = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "task_Dir",
                    value = "task_Dir",
                    componentId = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "tolerance",
                    value = "tolerance",
                    componentId = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "desired_Force",
                    value = "desired_Force",
                    componentId = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "contact_Force",
                    value = "contact_Force",
                    componentId = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "Timeout",
                    value = "Timeout",
                    componentId = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "grasp_Offset",
                    value = "tolerance",
                    componentId = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "MoveFn",
                    value = "MoveFn",
                    componentId = UUID.fromString("9d787ba8-ce57-465d-aaba-ea76c17d9ede")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "AppRet_Motion",
                    value = "AppRet_Motion",
                    componentId = UUID.fromString("1df2ea33-9877-40c8-940d-6146d6803d51")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "checkContactByForce",
                    value = "checkContact_ByForce",
                    componentId = UUID.fromString("26abe0f1-cf3e-4e8c-b477-18e48fde8d8b")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "CaloffsetPos",
                    value = "CaloffsetPos",
                    componentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "PatternCount",
                    value = "PatternCount",
                    componentId = UUID.fromString("eb3d4671-ee6b-45a1-b404-8b4c00e7056a")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "ToolWeight_Name",
                    value = "ToolWeight_Name",
                    componentId = UUID.fromString("5c989ed0-88d5-4c1e-940f-f480e8abb900")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "TCP_Setting_Flag",
                    value = "TCP_Setting_Flag",
                    componentId = UUID.fromString("b8e9af24-2b74-4a16-8ae0-6ba9d8826f46")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "TCP_Name",
                    value = "wciPlace",
                    componentId = UUID.fromString("3d202434-462a-4e07-a20c-afc18f6d2060")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "task_Vel",
                    value = "task_Vel",
                    componentId = UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a")
                ),
                dra.dsl.skill.ArgumentModel(
                    id = "task_Acc",
                    value = "task_Acc",
                    componentId = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394")
                )
            ),
            output = "",
            dslType = """
        |###################################
        |# CopyRight 2021 by Acme Automation
        |###################################
        |# Place Skill 
        |# WCI: GripperDA, GripperSA
        |# WCI Action List: Grasp(), Release()
        |# Global Function List: MoveFn(), AppRet_Motion(), checkContactByForce(), CaloffsetPos()
        |def Place(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,gripper_wait_Time,ToolWeight_Name,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos):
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
        |    if ref_Pos_Temp != None:
        |        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
        |    else: 
        |        ref_Pos = None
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
        |    # Generate Pattern Pose
        |    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
        |        if DR_pallet_pos2 == None:
        |            DR_pallet_pos2 = DR_pallet_pos1
        |        if DR_pallet_pos3 == None:
        |            DR_pallet_pos3 =  DR_pallet_pos1
        |        if DR_pallet_pos4 == None:
        |            DR_pallet_pos4 = DR_pallet_pos2
        |        # TeachPose
        |        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
        |        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
        |        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
        |        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
        |        # Total count
        |        if DR_direction < 2: # Normal Pallet
        |            total_count = DR_row * DR_column * DR_stack
        |        else: # Rhombus Pallet
        |            total_count = (DR_row * DR_column - int(DR_row/2)) * DR_stack
        |        index = count % total_count 
        |        try : 
        |            idx = DR_modified_index.index(index)
        |            Pallet_Pose = DR_modified_point[idx]
        |        except :
        |            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
        |            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
        |        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
        |        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
        |        return Pallet_Pose, Pallet_posApp, Pallet_posRet
        |    # Pattern
        |    if DR_pattern_On == True:
        |        # Approach/Retract distances in skill property are ignored!
        |        patternIndex = PatternCount 
        |        app_ret_frame = DR_TOOL
        |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
        |        #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value
        |        stop_Pos = ref_Pos # Stop Pose 
        |        ref_Time = 0 # Reference Pose
        |        ref_Radius = 0 # Reference Pose
        |        ref_Frame = DR_ref_frame  # Reference Pose 
        |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
        |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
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
        |            if DR_pattern_On == True: # With pattern
        |                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            else: # Without pattern
        |                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |        # Compliance Control 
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
        |                elif res == 0 :# Contact Checked!
        |                    release_force() # Stop force control
        |                    stop(DR_SSTOP) # Stop motion
        |                    stop_Pos, stop_sol = get_current_posx(ref_Frame) # Save a contact pose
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
        |                # Activated ToolWeight
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |                Release() # WCI Action
        |                wait(gripper_wait_Time)
        |        # Compliance Control Setting
        |        elif  ComplianceControl == "off":
        |            # Contact Sensing Setting
        |            if ContactSensing == True: # Activated Contact Sensing
        |                tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
        |            elif ContactSensing == False: # Deactivated Contact Sensing 
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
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
        |            if DR_pattern_On == True: # With pattern
        |                MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            else: # Without pattern
        |                AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |""".trimMargin()
        )))
private fun Main(key: java.util.UUID, label: String, description: String?, hasError: Boolean) = dra.dsl.skill.Main(id = key, name = label, nameCode = description, visible = hasError)
