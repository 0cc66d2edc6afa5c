/*
 * Defines a deprecated skill named Deburring_v1 as a SkillMeta singleton. Its settings form and
 * its robot-side script are both data held in a single skill tree. The object hands SkillMeta
 * these constructor values in order: a pair of identifying UUIDs, the name string and its
 * NameCode, the entry string "deburringStart", the tree, an empty list, State.Deprecated and four
 * robot models. The tree's input nodes each publish a variable, such as hole_Depth or app_Vel. The
 * FunctionComponent nodes at the end of the tree pull those variables in through ArgumentModel
 * entries. Each entry gives a parameter name, a source expression and the id of the node that owns
 * that source. The last component holds the script text that consumes these values and writes the
 * prev_ globals declared earlier in the same tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * The object reads the private file-level tree while it initialises. Kotlin initialises a
 * top-level property through the file's facade class, and the first access from the object
 * triggers that initialisation. So declaring tree after the object still hands SkillMeta a fully
 * built tree. A_NON_FTS_MODEL appears both in this list of four models and in the ConditionVisible
 * node inside the tree, so changes to robot support should look at both places.
 */
@SubId("3b5c28ec-1e41-4603-9f18-03fbc6605d4a")
object Deburring_v1Meta_d07b9ba3_fcb9_4f16_a2ae_57996fe91fd7_88ed253b_8939_4d68_a6b0_4a543d98f586 : SkillMeta(
    UUID.fromString("d07b9ba3-fcb9-4f16-a2ae-57996fe91fd7") to UUID.fromString("88ed253b-8939-4d68-a6b0-4a543d98f586"),
    "Deburring_v1",
    NameCode("Deburring_v1"),
    "deburringStart",
    tree,
    emptyList(),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL, RobotModel.A_NON_FTS_MODEL)
)

/**
 * The root is a Main node with an empty name, a null third argument and isIF = false. It has
 * sixteen child subtrees: seven input groups (tool, pattern, reference pose, task settings, tool
 * settings, approach settings, compliance and force), then four GlobalVariableComponent nodes,
 * then five FunctionComponent nodes. All five FunctionComponent nodes are built with isEnabled =
 * false. Every other node in the tree is built with isEnabled = true.
 */
private val tree: SkillTree = dra.dsl.skill.skillTreeOf(
    dra.dsl.skill.Main(
        UUID.fromString("d9dd511e-3be4-4501-ad33-e142ea5959b5"),
        "",
        null,
        isIF = false,
    ),
    arrayOf(
        dra.dsl.skill.skillTreeOf(
            // 0
            dra.dsl.skill.WorkcellItemSelectionComponent(
                id = UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0"),
                nodeName = "Tool",
                title = "W_TP_00231_01",
                isEnabled = true,
                variable = "wciDeburring",
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 1
            dra.dsl.skill.WorkcellItemSelectionComponent(
                id = UUID.fromString("57272905-194c-4248-af1e-11e456ed63e1"),
                nodeName = "Pattern",
                title = "W_TP_00544_01",
                isEnabled = true,
                variable = "patternDeburring",
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 2
            dra.dsl.skill.Position(
                id = UUID.fromString("670c2465-9058-4a86-ae80-59769b0a4778"),
                nodeName = "",
                title = null,
                isEnabled = true,
                pose = mapOf(),
            ),
            arrayOf(
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.Movel(
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                        nodeName = "Reference Pose",
                        title = null,
                        isEnabled = true,
                        isSkip = false,
                        pos = "ref_Pos_Temp",
                        vel = "ref_Vel",
                        acc = "ref_Acc",
                        time = "ref_Time",
                        radius = "ref_Radius",
                        ref = "ref_Frame",
                        mode = "ref_Mod",
                        reactive = "ref_Reactive",
                        iovar = null,
                        iswitch = null,
                        ovardec = null,
                        ovar = null,
                        ovalue = null,
                    ),
                    arrayOf(),
                ),
            ),
        ),
        dra.dsl.skill.skillTreeOf(
            // 3
            dra.dsl.skill.AdvancedOptions(
                id = UUID.fromString("7f431f86-8944-45a6-b073-e6ee89e18855"),
                nodeName = "Task Setting",
                title = null,
                isEnabled = true,
            ),
            arrayOf(
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.ToggleButton(
                        id = UUID.fromString("93c246a9-35e9-4265-822f-01162762372c"),
                        nodeName = "One Point Task",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "One Point Task",
                        ),
                        value = false,
                        variable = "One_Point_Task",
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c"),
                        nodeName = "Hole Depth",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Hole Depth",
                        ),
                        value = "10",
                        variable = "hole_Depth",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("88959dd7-4709-4152-8c9b-c565bc79672a"),
                                    min = 0.0,
                                    max = 200.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MilliMeter),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6"),
                        nodeName = "Repeat Value",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Repeat Value",
                        ),
                        value = "0",
                        variable = "repeat_Value",
                        validator = dra.dsl.skill.UserInputType.UserInputInteger(
                            listOf(
                                dra.dsl.skill.IntValidator.IntRange(
                                    id = UUID.fromString("c91e8802-890c-47a5-af4c-25e52c19f9e9"),
                                    min = 0,
                                    max = 10000,
                                )
                            )
                        ),
                        unit = null,
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e"),
                        nodeName = "Repeat Velocity",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Repeat Velocity",
                        ),
                        value = "30",
                        variable = "repeat_Vel",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("5255e172-73cc-4900-a171-ef8481cbff2b"),
                                    min = 0.001,
                                    max = 8000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MilliMeterPerSecond),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f"),
                        nodeName = "Repeat Acceleration",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Repeat Acceleration",
                        ),
                        value = "30",
                        variable = "repeat_Acc",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("adf8e1d5-3f0b-475b-8c0c-db2174bdda8f"),
                                    min = 0.001,
                                    max = 20000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MeterAccelerationPerSecond),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.RepeatValue(
                        id = UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c"),
                        nodeName = "Repeat Condition",
                        title = null,
                        isEnabled = true,
                        expectedValue = "PatternCount",
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604"),
                        nodeName = "Task Velocity",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Task Velocity",
                        ),
                        value = "100",
                        variable = "task_Vel",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("6c66a689-74b3-4cb1-8167-d7147ae85462"),
                                    min = 0.001,
                                    max = 8000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MilliMeterPerSecond),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf"),
                        nodeName = "Task Acceleration",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Task Acceleration",
                        ),
                        value = "100",
                        variable = "task_Acc",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("b615fc08-606b-4eb5-8087-f2b62d7f0831"),
                                    min = 0.001,
                                    max = 20000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MeterAccelerationPerSecond),
                    ),
                    arrayOf(),
                ),
            ),
        ),
        dra.dsl.skill.skillTreeOf(
            // 4
            dra.dsl.skill.AdvancedOptions(
                id = UUID.fromString("d2e49327-40dd-4d5f-872c-99da0c7240f8"),
                nodeName = "Tool Setting",
                title = null,
                isEnabled = true,
            ),
            arrayOf(
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.ToggleButton(
                        id = UUID.fromString("bb9540bc-264d-49d0-8504-d2539f03bd5a"),
                        nodeName = "Set TCP",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Set TCP",
                        ),
                        value = true,
                        variable = "TCP_Setting_Flag",
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958"),
                        nodeName = "Tool Wait Time",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Tool Wait Time",
                        ),
                        value = "0.5",
                        variable = "tool_wait_Time",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("ac93035d-8176-4fb1-b872-1f1ea2ced54b"),
                                    min = 0.0,
                                    max = 10000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.Second),
                    ),
                    arrayOf(),
                ),
            ),
        ),
        dra.dsl.skill.skillTreeOf(
            // 5
            dra.dsl.skill.AccordionToggleComponent(
                id = UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac"),
                nodeName = "",
                label = "Approach Pose Setting",
                isEnabled = true,
                variable = "Approach_Setting_Flag",
                isToggled = true,
            ),
            arrayOf(
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
                        nodeName = "Approach Distance [x, y, z]",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Approach Distance [x, y, z]",
                        ),
                        value = "[0, 0, -100]",
                        variable = "app_Dist",
                        validator = null,
                        unit = dra.dsl.skill.UserInputTypeUnit.Custom(dra.common.view.NameCode("")),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f"),
                        nodeName = "Velocity for Approach Pose",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Velocity for Approach Pose",
                        ),
                        value = "250",
                        variable = "app_Vel",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("0c47f872-52a2-44ee-9b2d-86c30a188f75"),
                                    min = 0.001,
                                    max = 8000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MilliMeterPerSecond),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda"),
                        nodeName = "Acceleration for Approach Pose",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Acceleration for Approach Pose",
                        ),
                        value = "250",
                        variable = "app_Acc",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("bb95e128-da7b-4ea3-9d6b-a02a18a944ba"),
                                    min = 0.001,
                                    max = 20000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MilliMeterPerSecond),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6"),
                        nodeName = "Motion Time for Approach Pose",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Motion Time for Approach Pose",
                        ),
                        value = "0",
                        variable = "app_Time",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("64c57cc6-9d16-42ac-bc28-5cfab562c0fd"),
                                    min = 0.0,
                                    max = 10000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.Second),
                    ),
                    arrayOf(),
                ),
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.InputInline(
                        id = UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e"),
                        nodeName = "Blending Radius to Approach Pose",
                        title = null,
                        isEnabled = true,
                        label = dra.common.view.NameCode(
                            nameEn = "Blending Radius to Approach Pose",
                        ),
                        value = "0",
                        variable = "app_Radius",
                        validator = dra.dsl.skill.UserInputType.UserInputDouble(
                            listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = UUID.fromString("e191b506-ca60-4274-9283-3ed8346affd6"),
                                    min = 0.0,
                                    max = 10000.0,
                                )
                            )
                        ),
                        unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MilliMeter),
                    ),
                    arrayOf(),
                ),
            ),
        ),
        dra.dsl.skill.skillTreeOf(
            // 6
            dra.dsl.skill.ConditionVisible(
                id = UUID.fromString("9ef896a7-0583-47cf-b2c8-c117d5a8b39e"),
                nodeName = "",
                title = null,
                isEnabled = true,
                robot = dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL,
                isShow = true,
                toggleValue = false,
            ),
            arrayOf(
                dra.dsl.skill.skillTreeOf(
                    dra.dsl.skill.AdvancedOptions(
                        id = UUID.fromString("8f456c49-a885-4526-98cb-4b5f5372cbc9"),
                        nodeName = "Compliance Control",
                        title = null,
                        isEnabled = true,
                    ),
                    arrayOf(
                        dra.dsl.skill.skillTreeOf(
                            dra.dsl.skill.Compliance(
                                id = UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f"),
                                nodeName = "Compliance Control Setting",
                                title = null,
                                isEnabled = true,
                                variable = "ComplianceControl",
                                complianceCtrl = "user_Stx",
                                stiffness = null,
                                isOn = true,
                                stiffnessX = "3000",
                                stiffnessY = "3000",
                                stiffnessZ = "900",
                                stiffnessRx = "200",
                                stiffnessRy = "200",
                                stiffnessRz = "200",
                            ),
                            arrayOf(),
                        ),
                    ),
                ),
                dra.dsl.skill.skillTreeOf(
                    // 6-1
                    dra.dsl.skill.AccordionToggleComponent(
                        id = UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87"),
                        nodeName = "",
                        label = "Force Control Setting",
                        isEnabled = true,
                        variable = "ForceControl",
                        isToggled = false,
                    ),
                    arrayOf(
                        dra.dsl.skill.skillTreeOf(
                            dra.dsl.skill.RadioGroup(
                                id = UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614"),
                                nodeName = "Task Direction",
                                title = null,
                                isEnabled = true,
                                label = dra.common.view.NameCode(
                                    nameEn = "Task Direction",
                                ),
                                defaultValue = UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
                                values = listOf(
                                    dra.dsl.skill.RadioGroupOption(
                                        id = UUID.fromString("d47b6e31-9e2c-42cf-8e5a-52027ae0b8a8"),
                                        label = dra.common.view.NameCode(
                                            nameEn = "X",
                                        ),
                                        value = "DR_AXIS_X",
                                    ),
                                    dra.dsl.skill.RadioGroupOption(
                                        id = UUID.fromString("5d75d7d6-729c-4361-8334-f700e9c811fa"),
                                        label = dra.common.view.NameCode(
                                            nameEn = "Y",
                                        ),
                                        value = "DR_AXIS_Y",
                                    ),
                                    dra.dsl.skill.RadioGroupOption(
                                        id = UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
                                        label = dra.common.view.NameCode(
                                            nameEn = "Z",
                                        ),
                                        value = "DR_AXIS_Z",
                                    ),
                                ),
                                isVertical = true,
                                variable = "task_Dir",
                            ),
                            arrayOf(),
                        ),
                        dra.dsl.skill.skillTreeOf(
                            dra.dsl.skill.InputInline(
                                id = UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016"),
                                nodeName = "Contact Margin",
                                title = null,
                                isEnabled = true,
                                label = dra.common.view.NameCode(
                                    nameEn = "Contact Margin",
                                ),
                                value = "2",
                                variable = "tolerance",
                                validator = dra.dsl.skill.UserInputType.UserInputDouble(
                                    listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = UUID.fromString("a32015a4-32d5-4b07-bba3-dedf61b80984"),
                                            min = 0.0,
                                            max = 100.0,
                                        )
                                    )
                                ),
                                unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.MilliMeter),
                            ),
                            arrayOf(),
                        ),
                        dra.dsl.skill.skillTreeOf(
                            dra.dsl.skill.InputInline(
                                id = UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc"),
                                nodeName = "Desired Force",
                                title = null,
                                isEnabled = true,
                                label = dra.common.view.NameCode(
                                    nameEn = "Desired Force",
                                ),
                                value = "12",
                                variable = "desired_Force",
                                validator = dra.dsl.skill.UserInputType.UserInputDouble(
                                    listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = UUID.fromString("1bd5ada5-c198-4d8d-9c58-5fa397113232"),
                                            min = -1200.0,
                                            max = 1200.0,
                                        )
                                    )
                                ),
                                unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.Force),
                            ),
                            arrayOf(),
                        ),
                        dra.dsl.skill.skillTreeOf(
                            dra.dsl.skill.InputInline(
                                id = UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b"),
                                nodeName = "Contact Force",
                                title = null,
                                isEnabled = true,
                                label = dra.common.view.NameCode(
                                    nameEn = "Contact Force",
                                ),
                                value = "10",
                                variable = "contact_Force",
                                validator = dra.dsl.skill.UserInputType.UserInputDouble(
                                    listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = UUID.fromString("b4806375-f063-4c7a-a01a-16f5a2defc29"),
                                            min = 0.0,
                                            max = 1200.0,
                                        )
                                    )
                                ),
                                unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.Force),
                            ),
                            arrayOf(),
                        ),
                        dra.dsl.skill.skillTreeOf(
                            dra.dsl.skill.InputInline(
                                id = UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56"),
                                nodeName = "Timeout",
                                title = null,
                                isEnabled = true,
                                label = dra.common.view.NameCode(
                                    nameEn = "Timeout",
                                ),
                                value = "10",
                                variable = "Timeout",
                                validator = dra.dsl.skill.UserInputType.UserInputDouble(
                                    listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = UUID.fromString("e324dc79-7927-4100-9471-55b5ecb6875a"),
                                            min = 0.0,
                                            max = 10000.0,
                                        )
                                    )
                                ),
                                unit = dra.dsl.skill.UserInputTypeUnit.Defined(dra.dsl.skill.Second),
                            ),
                            arrayOf(),
                        ),
                    ),
                ),
            ),
        ),
        dra.dsl.skill.skillTreeOf(
            // 7
            dra.dsl.skill.GlobalVariableComponent(
                id = UUID.fromString("71c14ff0-72b5-4a52-beab-cedf6102d0e1"),
                nodeName = "prev_Coordinate",
                title = null,
                isEnabled = true,
                variable = "DR_BASE",
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 8
            dra.dsl.skill.GlobalVariableComponent(
                id = UUID.fromString("0e76b953-8318-446c-85e8-a60ed7a9cbcd"),
                nodeName = "prev_tool_wait_Time",
                title = null,
                isEnabled = true,
                variable = "0.5",
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 9
            dra.dsl.skill.GlobalVariableComponent(
                id = UUID.fromString("502a9d00-5a3d-44c4-9f1c-eb17b4046c80"),
                nodeName = "prev_PatternCount",
                title = null,
                isEnabled = true,
                variable = 0,
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 10
            dra.dsl.skill.GlobalVariableComponent(
                id = UUID.fromString("3944770e-6a0e-4ee8-a325-6599593f3fb9"),
                nodeName = "prev_one_point_Task",
                title = null,
                isEnabled = true,
                variable = "None",
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 11
            dra.dsl.skill.FunctionComponent(
                id = UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd"),
                nodeName = "CaloffsetPos",
                title = null,
                isEnabled = false,
                nodeId = Pair(
                    UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                    UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
                ),
                arguments = listOf(
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Pos",
                        right = "ref_Pos_Temp",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "offset_Dist",
                        right = "app_Dist",
                        id = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "offset_Frame",
                        right = "DR_TOOL",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Frame",
                        right = "ref_Frame",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                ),
                returnVariable = "pos_Trans",
                options = null,
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 12
            dra.dsl.skill.FunctionComponent(
                id = UUID.fromString("2e0fb09e-def2-453b-91c7-a9bdd8bba3c0"),
                nodeName = "MoveFn",
                title = null,
                isEnabled = false,
                nodeId = Pair(
                    UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                    UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
                ),
                arguments = listOf(
                    dra.dsl.skill.ArgumentModel(
                        left = "mType",
                        right = "\"movel\"",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Pos",
                        right = "ref_Pos_Temp",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Vel",
                        right = "ref_Vel",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Acc",
                        right = "ref_Acc",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Time",
                        right = "ref_Time",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Radius",
                        right = "ref_Radius",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Frame",
                        right = "ref_Frame",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Mod",
                        right = "ref_Mod",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Reactive",
                        right = "ref_Reactive",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Apptype",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Sol",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "sync_Mode",
                        right = "\"sync\"",
                        id = null,
                    ),
                ),
                returnVariable = "res_Move",
                options = null,
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 13
            dra.dsl.skill.FunctionComponent(
                id = UUID.fromString("3502d8a3-065b-40ee-a130-499533a675fc"),
                nodeName = "AppRet_Motion",
                title = null,
                isEnabled = false,
                nodeId = Pair(
                    UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                    UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
                ),
                arguments = listOf(
                    dra.dsl.skill.ArgumentModel(
                        left = "app_ret_Dist",
                        right = "app_Dist",
                        id = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Pos",
                        right = "ref_Pos_Temp",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "AppRet_Vel",
                        right = "app_Vel",
                        id = UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "AppRet_Acc",
                        right = "app_Acc",
                        id = UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "AppRet_Time",
                        right = "app_Time",
                        id = UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "AppRet_Radius",
                        right = "app_Radius",
                        id = UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Frame",
                        right = "ref_Frame",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Mod",
                        right = "ref_Mod",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Reactive",
                        right = "ref_Reactive",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "CaloffsetPos",
                        right = "CaloffsetPos",
                        id = UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "MoveFn",
                        right = "MoveFn",
                        id = UUID.fromString("2e0fb09e-def2-453b-91c7-a9bdd8bba3c0"),
                    ),
                ),
                returnVariable = "res_AppRet",
                options = null,
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 14
            dra.dsl.skill.FunctionComponent(
                id = UUID.fromString("485b8bb5-28b8-4b62-afce-d32ed81bf027"),
                nodeName = "checkContactByForce",
                title = null,
                isEnabled = false,
                nodeId = Pair(
                    UUID.fromString("73652af1-05d2-43d4-9c53-6488c20b2a32"),
                    UUID.fromString("8dbb4b46-d99b-4f51-88fa-2f47b1fe1c03"),
                ),
                arguments = listOf(
                    dra.dsl.skill.ArgumentModel(
                        left = "start_Pos",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Frame",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "task_Dir",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "desired_Force",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "contact_Force",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "max_Dist",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "target_Pos",
                        right = "None",
                        id = null,
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "Timeout",
                        right = "None",
                        id = null,
                    ),
                ),
                returnVariable = "res",
                options = null,
            ),
            arrayOf(),
        ),
        dra.dsl.skill.skillTreeOf(
            // 15
            dra.dsl.skill.FunctionComponent(
                id = UUID.fromString("a19f74ab-dbfd-4aed-9194-3ea6de2ae190"),
                nodeName = "Deburring_Start",
                title = null,
                isEnabled = false,
                nodeId = Pair(
                    UUID.fromString("7e52e45b-b25b-48d6-9bc0-0653641ef3a6"),
                    UUID.fromString("d6a6410f-4e2a-495f-844b-9d21bd463de2"),
                ),
                arguments = listOf(
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Pos_Temp",
                        right = "ref_Pos_Temp",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Vel",
                        right = "ref_Vel",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Acc",
                        right = "ref_Acc",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Time",
                        right = "ref_Time",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Radius",
                        right = "ref_Radius",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Frame",
                        right = "ref_Frame",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Reactive",
                        right = "ref_Reactive",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ref_Mod",
                        right = "ref_Mod",
                        id = UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "PatternCount",
                        right = "PatternCount",
                        id = UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "One_Point_Task",
                        right = "One_Point_Task",
                        id = UUID.fromString("93c246a9-35e9-4265-822f-01162762372c"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "hole_Depth",
                        right = "hole_Depth",
                        id = UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "repeat_Value",
                        right = "repeat_Value",
                        id = UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "repeat_Vel",
                        right = "repeat_Vel",
                        id = UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "repeat_Acc",
                        right = "repeat_Acc",
                        id = UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "tool_wait_Time",
                        right = "tool_wait_Time",
                        id = UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "Approach_Setting_Flag",
                        right = "Approach_Setting_Flag",
                        id = UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "app_Dist",
                        right = "app_Dist",
                        id = UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "app_Vel",
                        right = "app_Vel",
                        id = UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "app_Acc",
                        right = "app_Acc",
                        id = UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "app_Time",
                        right = "app_Time",
                        id = UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "app_Radius",
                        right = "app_Radius",
                        id = UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ComplianceControl",
                        right = "ComplianceControl",
                        id = UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "user_Stx",
                        right = "user_Stx",
                        id = UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "ForceControl",
                        right = "ForceControl",
                        id = UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "task_Dir",
                        right = "task_Dir",
                        id = UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "tolerance",
                        right = "tolerance",
                        id = UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "desired_Force",
                        right = "desired_Force",
                        id = UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "Timeout",
                        right = "Timeout",
                        id = UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "MoveFn",
                        right = "MoveFn",
                        id = UUID.fromString("2e0fb09e-def2-453b-91c7-a9bdd8bba3c0"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "AppRet_Motion",
                        right = "AppRet_Motion",
                        id = UUID.fromString("3502d8a3-065b-40ee-a130-499533a675fc"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "CaloffsetPos",
                        right = "CaloffsetPos",
                        id = UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "checkContactByForce",
                        right = "checkContactByForce",
                        id = UUID.fromString("485b8bb5-28b8-4b62-afce-d32ed81bf027"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "contact_Force",
                        right = "contact_Force",
                        id = UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "TCP_Setting_Flag",
                        right = "TCP_Setting_Flag",
                        id = UUID.fromString("bb9540bc-264d-49d0-8504-d2539f03bd5a"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "TCP_Name",
                        right = "wciDeburring",
                        id = UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "task_Vel",
                        right = "task_Vel",
                        id = UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604"),
                    ),
                    dra.dsl.skill.ArgumentModel(
                        left = "task_Acc",
                        right = "task_Acc",
                        id = UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf"),
                    ),
                ),
                returnVariable = "",
                options = "# Deburring Skill Start\n# Task Start Skill\ndef Deburring_Start(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, One_Point_Task, hole_Depth, repeat_Value, repeat_Vel, repeat_Acc, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, tool_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, ComplianceControl, user_Stx, ForceControl, task_Dir, tolerance, desired_Force, contact_Force, Timeout, MoveFn, AppRet_Motion, CaloffsetPos, checkContactByForce):\n    # Initial setting\n    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_one_point_Task\n    if TCP_Setting_Flag == True:\n        set_tcp(TCP_Name)\n    # Motion\n    ref_Offset = [0, 0, 0]\n    if ref_Pos_Temp != None:\n        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n    else: \n        ref_Pos = None\n    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    # Compliance/Force\n    task_Frame = DR_TOOL \n    rise_Time = 0 \n    max_Dist = None\n    stop_Pos = ref_Pos\n    ref_Vel = task_Vel\n    ref_Acc = task_Acc\n    # Approach Motion\n    if Approach_Setting_Flag == False:\n        app_Dist = [0, 0, 0] \n        app_Vel = ref_Vel\n        app_Acc = ref_Acc\n        app_Time = ref_Time\n        app_Radius = ref_Radius\n    # Generate Pattern Pose\n    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):\n        # TeachPose\n        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)\n        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)\n        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)\n        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)\n        total_count = DR_row * DR_column * DR_stack\n        index = count % total_count \n        try : \n            idx = DR_modified_index.index(index)\n            Pallet_Pose = DR_modified_point[idx]\n        except :\n            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)\n        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  \n        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)\n        return Pallet_Pose, Pallet_posApp, Pallet_posRet\n    # Pattern\n    if DR_pattern_On == True:\n        if Approach_Setting_Flag == True:\n            tp_log(\"Approach distances in skill property are ignored!\")\n        patternIndex = PatternCount \n        app_ret_frame = DR_TOOL\n        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n        #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n        ref_Time = 0 # Reference Pose\n        ref_Radius = 0 # Reference Pose\n        ref_Frame = DR_ref_frame  # Reference Pose \n        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose\n        ref_Mod = DR_MV_MOD_ABS # Reference Pose\n        # End skill Setting\n        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)\n    else: \n        tp_log(\"Pattern Count is ignored!\")\n    # Force Control\n    if ForceControl == True:\n        if task_Dir == DR_AXIS_X:\n            dist_Start = [-tolerance, 0, 0]\n            dist_End = [tolerance, 0, 0]\n        elif task_Dir == DR_AXIS_Y:\n            dist_Start = [0, -tolerance, 0]\n            dist_End = [0, tolerance, 0]\n        elif task_Dir == DR_AXIS_Z:\n            dist_Start = [0, 0, -tolerance]\n            dist_End = [0, 0, tolerance]\n    else:\n        dist_Start = [0, 0, 0]\n        dist_End = [0, 0, 0]\n    # One Point Task \n    if One_Point_Task == True:\n        if task_Dir == DR_AXIS_X:\n            hole_Depth_Arr = [hole_Depth, 0, 0]\n        elif task_Dir == DR_AXIS_Y:\n            hole_Depth_Arr = [0, hole_Depth, 0]\n        elif task_Dir == DR_AXIS_Z:\n            hole_Depth_Arr = [0, 0, hole_Depth]\n        end_Pos = CaloffsetPos(ref_Pos, hole_Depth_Arr, task_Frame, ref_Frame) \n    else:\n        tp_log(\"User Inputs: Hole Depth, Repeat Value, Repeat Velocity and Acceleration are not used!\")\n    # End skill Setting\n    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)\n    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) \n    prev_one_point_Task = One_Point_Task\n    \n    if DR_pattern_On == True and One_Point_Task == False:\n        tp_popup(\"If the One_Point_Task is not chosen, the Pattern cannot be used!\", DR_PM_ALARM)\n    else:\n        # Approach Motion Setting\n        if Approach_Setting_Flag == True: \n            if DR_pattern_On == True:\n                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n            else: \n                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n        # Compliance Control Setting\n        if ComplianceControl == \"on\":\n            set_ref_coord(task_Frame)\n            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n            # Contact Sensing Setting\n            if ForceControl == True:\n                if One_Point_Task == True:\n                    tp_popup(\"If the One_Point_Task is chosen, Force Control Should be Off!\", DR_PM_ALARM)\n                elif One_Point_Task == False:\n                    start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n                    target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n                    #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n                    # Task\n                    Run() \n                    wait(tool_wait_Time)       \n                    MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                    res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n                    #tp_log(\"res = {0}\".format(res))\n                    if res == -2 :\n                        stop(DR_QSTOP)\n                        Stop() \n                        wait(tool_wait_Time)\n                        tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n                    elif res == -1 :\n                        stop(DR_QSTOP)\n                        Stop() \n                        wait(tool_wait_Time)\n                        tp_popup(\"No contact occur !\", DR_PM_ALARM)\n                    elif res == 0 :\n                        pass\n                        #stop(DR_SSTOP)\n                        #tp_log(\"Contact Checked !\")\n                    else: # res== -3\n                        release_compliance_ctrl()\n                        stop(DR_SSTOP)\n                        Stop() \n                        wait(tool_wait_Time)\n                        tp_popup(\"Timeout: The contact margin should be adjusted !\", DR_PM_ALARM)\n                    stop_Pos, stop_sol = get_current_posx(ref_Frame)\n            elif ForceControl == False:\n                # Task\n                Run() \n                wait(tool_wait_Time)       \n                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n        # Compliance Control Setting\n        elif  ComplianceControl == \"off\":\n            # Contact Sensing Setting\n            if ForceControl == True:\n                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                tp_popup(\"Compliance Control should be activated for Force Control!\", DR_PM_ALARM)\n            elif ForceControl == False:\n                # Task\n                Run() \n                wait(tool_wait_Time)\n                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n                \n        if One_Point_Task == True:\n            for i in range(0, repeat_Value):\n                MoveFn(mType, end_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                MoveFn(mType, ref_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)  \n",
            ),
            arrayOf(),
        ),
    ),
)
