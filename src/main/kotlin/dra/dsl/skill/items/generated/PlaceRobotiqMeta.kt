/*
 * Declares a place skill as a SkillMeta singleton marked State.Deprecated, whose tree reaches the
 * gripper through one OutputPortSignalSelect node on the pair abbab691/9963dbff. The tree uses
 * named arguments whose names belong to the private wrappers at the end of the file. Each wrapper
 * forwards its values to a dra.dsl.skill constructor under the real names: description becomes
 * nameCode, enabled becomes visible, and the box_ parameters feed fields such as pos, vel and
 * assign. Two skillTreeOf wrappers attach children, one taking an array named children and one
 * taking a vararg. The call builds its arguments with PyCallFunArgValue types directly.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("c46b8844-4582-439f-b6d8-058de36cafbe")
object PlaceRobotiqMeta: SkillMeta(
    (UUID.fromString("ede4cf3a-e8c0-4f35-9fa7-5a1908015477") to UUID.fromString("eb0c8ed0-2e7b-4063-8f1e-ea7999f17f8a")),
    "1_7 Skill Place (Robotiq)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * Nodes in this tree refer to one another only through UUID literals, so an id is a cross-link as
 * well as a label. The Movel id 81cc3f6e-f59d-4b64-b944-20ed2d257392 appears again in both
 * RetractDistance nodes and in the first eight PyCallFun arguments. The axisDirection RadioGroup
 * id c2f6259c-d358-40b1-934c-986063ee9d32 appears again in both RetractDistance nodes and in
 * argument 10. Changing a node id without updating every copy leaves a reference pointing at
 * nothing, and the compiler cannot catch this because each id is a plain string.
 */
private val tree: SkillTree = skillTreeOf(
    component = Main(
        id = UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"),
        name = "",
        description = null,
        enabled = false
    ),
    children = arrayOf(
        skillTreeOf(
            component = OutputPortSignalSelect(
                id = UUID.fromString("87bb69b9-c7f3-4f45-b14d-d15834085855"),
                name = "selectWPRobotiq",
                description = null,
                enabled = true,
                box_pin = Pair(
                    UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),
                    UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
                ),
                box_variable = "selectWPRobotiq"
            )
        ),
        skillTreeOf(
            component = Position(
                id = UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"),
                name = "",
                description = null,
                enabled = true,
                values = mapOf()
            ),
            children = arrayOf(
                skillTreeOf(
                    component = Movel(
                        id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        name = "Place Pose",
                        targetPos = "W_TP_00553_01",
                        enabled = true,
                        fixToolFlange = false,
                        box_posj = "posPlace",
                        box_vel = "velPlace",
                        box_acc = "accPlace",
                        box_time = "timePlace",
                        box_radius = "radPlace",
                        box_ref = "refPlace",
                        box_mod = "modPlace",
                        box_ra = "raPlace",
                        box_opModValue = "opModPlace",
                        variable_posj_BasePos = "posjGetPlace",
                        variable_posx_BasePos = "posxGetPlace",
                        variable_sol_BasePos = "solGetPlace",
                        description_name = null
                    )
                )
            )
        ),
        skillTreeOf(
            component = VisionJob(
                id = UUID.fromString("457d9d2b-b611-4fbd-b029-d85151c1879e"),
                name = "visionJob",
                description = null,
                enabled = true,
                box_jobVar = "visionJob"
            )
        ),
        skillTreeOf(
            component = VisionVariable(
                id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                name = "visionVariable",
                targetPos = "W_TP_01026_01",
                enabled = true,
                selectedTypes = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job
                ),
                box_visionVar = "visionVariable"
            )
        ),
        skillTreeOf(
            component = AdvancedOptions(
                id = UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"),
                name = "",
                description = "W_TP_00036_01",
                enabled = true
            ),
            children = arrayOf(
                skillTreeOf(
                    component = Area(
                        id = UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"),
                        name = "app ret setting",
                        description = null,
                        enabled = true,
                        label = NameCode("W_TP_01171_01"),
                        offset = null
                        )
                ),
                skillTreeOf(
                    component = RadioGroup(
                        id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        name = "axisDirection",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_00261_01"),
                        default = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                        options = listOf(
                            RadioGroupOption(
                                id = UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"),
                                name = NameCode("W_TP_00970_01"),
                                value = "DR_AXIS_X"
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"),
                                name = NameCode("W_TP_00972_01"),
                                value = "DR_AXIS_Y"
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                                name = NameCode("W_TP_00976_01"),
                                value = "DR_AXIS_Z"
                            )
                        ),
                        shownUnderVariable = true,
                        box_selectedoption = "dirRef"
                    )
                ),
                skillTreeOf(
                    component = RetractDistance(
                        id = UUID.fromString("041c6b23-fa7c-4a2f-ba61-72c25def7fbc"),
                        name = "posApp",
                        description = "W_TP_00060_01",
                        enabled = true,
                        box_distance = "posApp",
                        box_multiply = "100",
                        reference_Axis = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        reference_Movel = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
                        )
                ),
                skillTreeOf(
                    component = RetractDistance(
                        id = UUID.fromString("ace5ef56-4661-4477-bf57-9b64c9ae6634"),
                        name = "posRet",
                        description = "W_TP_00662_01",
                        enabled = true,
                        box_distance = "posRet",
                        box_multiply = "100",
                        reference_Axis = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        reference_Movel = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                        name = "velApp",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_01172_01"),
                        default = "100",
                        box_userinput = "velApp",
                        values = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                        )
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                        name = "velRet",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_01173_01"),
                        default = "100",
                        box_userinput = "velRet",
                        values = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    )
                ),
                skillTreeOf(
                    component = RadioGroup(
                        id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                        name = "accAppRet",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_01174_01"),
                        default = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                        options = listOf(
                            RadioGroupOption(
                                id = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                                name = NameCode("W_TP_01175_01"),
                                value = "250"
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"),
                                name = NameCode("W_TP_01176_01"),
                                value = "500"
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
                                name = NameCode("W_TP_01177_01"),
                                value = "1000"
                            )
                        ),
                        shownUnderVariable = false,
                        box_selectedoption = "accAppRet"
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("b6ea3eb0-c79f-47a3-b3e1-d5a0e99387a6"),
                        name = "bRadius",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_00630_03"),
                        default = "0",
                        box_userinput = "bRadius",
                        values = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("bd39d33c-ef7f-41b3-a445-279e10029cd4"),
                                    min = 0.0,
                                    max = 10000.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(MilliMeter)
                    )
                ),
                skillTreeOf(
                    component = Compliance(
                        id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        name = "compliance",
                        description = null,
                        enabled = true,
                        box_mod = "compMod",
                        box_stx = "compStx",
                        box_time = "compTime",
                        set_to_zero = false,
                        KX = "3000",
                        KY = "3000",
                        KZ = "3000",
                        KRX = "200",
                        KRY = "200",
                        KRZ = "200"
                        )
                ),
                skillTreeOf(
                    component = ToggleButton(
                        id = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                        name = "contact Check on/off",
                        description = null,
                        enabled = true,
                        shownName = NameCode("W_TP_01178_01"),
                        default = false,
                        box_state = "contactOn"
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                        name = "contact Check Force",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_00144_01"),
                        default = "10",
                        box_userinput = "forceContact",
                        values = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("84c4404f-8e55-42d2-966d-25a8fd040c31"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Custom(code = NameCode("W_TP_00475_01"))
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                        name = "contact check Margin",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_01179_01"),
                        default = "2",
                        box_userinput = "tolContact",
                        values = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("c3f9ca42-116a-469e-b5d2-5ade4adf4a95"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(MilliMeter)
                    )
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("4595a8f6-a34f-44e8-82c5-ec7428251915"),
                        name = "contact check ApplyForce",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_00285_01"),
                        default = "15",
                        box_userinput = "applyForce",
                        values = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("d355be3a-dbab-484d-b1d8-44ce05c7cb54"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(Force)
                    )
                ),
                skillTreeOf(
                    component = Area(
                        id = UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"),
                        name = "wait time",
                        description = null,
                        enabled = true,
                        label = NameCode("W_TP_00945_01"),
                        offset = null
                        )
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("9a669d52-a1f9-4d43-8025-244d7d573f80"),
                        name = "Gripper Time",
                        description = null,
                        enabled = true,
                        question = NameCode("W_TP_01163_01"),
                        default = "0.5",
                        box_userinput = "gripperTime",
                        values = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("9aaad6af-670d-4bb4-a91d-e246434b07a2"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        unit = UserInputTypeUnit.Defined(Second)
                    )
                ),
                skillTreeOf(
                    component = ToggleButton(
                        id = UUID.fromString("2bc67e66-6ee0-465b-b30e-5d1e403be364"),
                        name = "checkTCP",
                        description = null,
                        enabled = true,
                        shownName = NameCode("W_TP_01117_01"),
                        default = true,
                        box_state = "checkTCP"
                    )
                ),
                skillTreeOf(
                    component = If(
                        id = UUID.fromString("a38ad7fa-a6fb-430c-a7ef-e2d3a5148326"),
                        name = "checkTCP",
                        description = null,
                        enabled = true,
                        box_expr = "___checkTCP___==True",
                        references = listOf(
                            IfReference(
                                name = "checkTCP",
                                id = UUID.fromString("2bc67e66-6ee0-465b-b30e-5d1e403be364"),
                                type = PyReferenceType.PyToggleButtonValue
                            )
                        )
                    ),
                    children = arrayOf(
                        skillTreeOf(
                            component = TcpSelect(
                                id = UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"),
                                name = "setTCP",
                                description = null,
                                enabled = false,
                                box_pin = Pair(
                                    UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),
                                    UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
                                )
                            )
                        )
                    )
                ),
                skillTreeOf(
                    component = ToolWeight(
                        id = UUID.fromString("31db2bad-d51f-453c-8566-28ee741db20b"),
                        name = "ToolWeight",
                        description = null,
                        enabled = true,
                        box_weight = "ToolWeight",
                        set_to_zero = false
                    )
                )
            )
        ),
        skillTreeOf(
            component = PyCallFun(
                id = UUID.fromString("c809d112-b8ef-4a85-8d83-8b0ba6f6c52f"),
                name = "PickPlaceECORev",
                description = null,
                enabled = true,
                box_funs = Pair(
                    UUID.fromString("4208fc69-da61-4c16-84da-13329db2b582"),
                    UUID.fromString("f0cfc000-9f2e-46e3-ac5d-69f0eab14f96")
                ),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelPos
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelVel
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelAcc
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelTime
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRadius
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRef
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelMod
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                            type = PyReferenceType.PyMovelRa
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                            type = PyReferenceType.PyVisionVariable
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("041c6b23-fa7c-4a2f-ba61-72c25def7fbc"),
                            type = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ace5ef56-4661-4477-bf57-9b64c9ae6634"),
                            type = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceMode
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                            type = PyReferenceType.PyComplianceTime
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                            type = PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("4595a8f6-a34f-44e8-82c5-ec7428251915"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        value = PyCallFunArgValue.Custom(
                            code = "0"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("9a669d52-a1f9-4d43-8025-244d7d573f80"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("31db2bad-d51f-453c-8566-28ee741db20b"),
                            type = PyReferenceType.PyToolWeightName
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        value = PyCallFunArgValue.Custom(
                            code = "0"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                        value = PyCallFunArgValue.Custom(
                            code = "[\"Robotiq\",\"Place\"]"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("87bb69b9-c7f3-4f45-b14d-d15834085855"),
                            type = PyReferenceType.PyOutputPortSignalSelect
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b6ea3eb0-c79f-47a3-b3e1-d5a0e99387a6"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("197def49-2e7a-4413-8ec4-0c7ce9b3c496"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("93a73a0d-21fc-4d7e-84a6-b203f43bf0f7"),
                        value = PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    )
                ),
                description_name = null
            )
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Forwards a component and any children to the library skillTreeOf. Every leaf in the tree calls
 * skillTreeOf(component = ...) with nothing else, so children is empty and the node gets no
 * subtree.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Maps description to nameCode and enabled to visible, and passes id and name through; every node
 * wrapper below maps these four the same way. The root passes enabled = false, which arrives as
 * visible = false.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = enabled)
/**
 * Maps box_pin to workcellTypePrimaryKey and box_variable to valueAssignName. The one
 * signal-select node passes the pair abbab691/9963dbff, the same pair as the SkillMeta constructor
 * and the TcpSelect, and uses its own name as box_variable. The call's twenty-ninth argument reads
 * it by id 87bb69b9 with type PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_pin: Pair<java.util.UUID, java.util.UUID>?, box_variable: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = description, visible = enabled, workcellTypePrimaryKey = box_pin, valueAssignName = box_variable)
/**
 * Maps values to groups, a UUID-to-UUID map. The Position node passes mapOf(), so groups is empty
 * and the node's only content is its place Movel child.
 */
private fun Position(id: java.util.UUID, name: String, description: String?, enabled: Boolean, values: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = description, visible = enabled, groups = values)
/**
 * Maps targetPos to nameCode, fixToolFlange to simpleType, box_posj to pos, the other box_ names
 * to vel through ra, box_opModValue to operatingMode and description_name to appModVal. It always
 * passes chuckAlign = null. So posPlace lands in pos, not positionSetPosj, which gets posjGetPlace
 * instead. The declared order puts variable_sol_BasePos before variable_posx_BasePos and
 * box_opModValue after both, unlike the order the tree writes them. The tree names every argument,
 * so nothing shifts, but a positional call would.
 */
private fun Movel(id: java.util.UUID, name: String, targetPos: String?, enabled: Boolean, fixToolFlange: Boolean, box_posj: String?, box_vel: String?, box_acc: String?, box_time: String?, box_radius: String?, box_ref: String?, box_mod: String?, box_ra: String?, variable_posj_BasePos: String?, variable_sol_BasePos: String?, variable_posx_BasePos: String?, box_opModValue: String?, description_name: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = targetPos, visible = enabled, simpleType = fixToolFlange, pos = box_posj, vel = box_vel, acc = box_acc, time = box_time, radius = box_radius, ref = box_ref, mod = box_mod, ra = box_ra, appModVal = description_name, operatingMode = box_opModValue, positionSetPosj = variable_posj_BasePos, positionSetPosx = variable_posx_BasePos, positionSetSolutionSpace = variable_sol_BasePos, chuckAlign = null)
/**
 * Maps box_jobVar to assign. The vision job node passes visionJob for both name and box_jobVar,
 * and no argument of the call reads it.
 */
private fun VisionJob(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_jobVar: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = description, visible = enabled, assign = box_jobVar)
/**
 * Maps targetPos to nameCode, selectedTypes to types and box_visionVar to assign. The node passes
 * W_TP_01026_01 as targetPos, Position and Job as its types, and visionVariable as its assigned
 * name. The call's ninth argument reads it by id 2d6f6b4c.
 */
private fun VisionVariable(id: java.util.UUID, name: String, targetPos: String?, enabled: Boolean, selectedTypes: List<dra.dsl.skill.VisionVariableType>, box_visionVar: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = targetPos, visible = enabled, types = selectedTypes, assign = box_visionVar)
/**
 * Takes only the four common values. The options panel passes description = W_TP_00036_01, which
 * becomes nameCode. Its eighteen children are every setting from the first Area to ToolWeight.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, description: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = description, visible = enabled)
/**
 * Maps label to labelCode and offset to defaultValue, a nullable UUID. Both Area nodes pass offset
 * = null and have no children, so the settings that follow each one are its siblings and sit under
 * it only by list order.
 */
private fun Area(id: java.util.UUID, name: String, description: String?, enabled: Boolean, label: dra.common.view.NameCode, offset: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = description, visible = enabled, labelCode = label, defaultValue = offset)
/**
 * Maps question to labelCode, default to defaultValue, shownUnderVariable to horizontal and
 * box_selectedoption to valueAssignName. axisDirection passes shownUnderVariable = true and
 * dirRef; accAppRet passes false and accAppRet. Each default is one of the group's own option ids:
 * 91bd7c3f for DR_AXIS_Z and 56450236 for 250. The call reads both groups with type
 * PyRadioGroupValue.
 */
private fun RadioGroup(id: java.util.UUID, name: String, description: String?, enabled: Boolean, question: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, shownUnderVariable: Boolean, box_selectedoption: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = description, visible = enabled, labelCode = question, defaultValue = default, options = options, horizontal = shownUnderVariable, valueAssignName = box_selectedoption)
/**
 * Maps name to labelCode and passes id and value through. value is a String, so the acceleration
 * choices are the text 250, 500 and 1000 rather than numbers.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Maps box_distance to valueAssignName, box_multiply to distanceValue, reference_Axis to
 * referenceToolAxisId and reference_Movel to referencePoseId. box_multiply therefore carries the
 * default distance, 100 as text, for both posApp and posRet. The call reads them as its eleventh
 * and twelfth arguments with type PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_distance: String?, box_multiply: String?, reference_Axis: java.util.UUID?, reference_Movel: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = description, visible = enabled, valueAssignName = box_distance, distanceValue = box_multiply, referenceToolAxisId = reference_Axis, referencePoseId = reference_Movel)
/**
 * Maps question to labelCode, default to defaultValue, box_userinput to valueAssignName and values
 * to type, and passes unit through. For velApp that gives labelCode W_TP_01172_01, defaultValue
 * 100, valueAssignName velApp and a DoubleRange from 0.1 to 2000.0 in millimetres per second.
 * Contact force and apply force differ in their upper bounds, 99999.0 and 9999.0. Contact force
 * also uses a custom unit label where apply force uses Force.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, enabled: Boolean, question: dra.common.view.NameCode, default: String?, box_userinput: String?, values: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = enabled, labelCode = question, defaultValue = default, valueAssignName = box_userinput, type = values, unit = unit)
/**
 * Maps box_mod, box_stx and box_time to mode, stx and time, set_to_zero to onOff, and KX, KY, KZ,
 * KRX, KRY, KRZ to pose1 through pose6 in that order. The tree's 3000 values therefore fill pose1
 * to pose3 and its 200 values fill pose4 to pose6, with set_to_zero = false giving onOff = false.
 * ToolWeight also has a set_to_zero parameter, but there it feeds required.
 */
private fun Compliance(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_mod: String?, box_stx: String?, box_time: String?, set_to_zero: Boolean, KX: String?, KY: String?, KZ: String?, KRX: String?, KRY: String?, KRZ: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = description, visible = enabled, mode = box_mod, stx = box_stx, time = box_time, onOff = set_to_zero, pose1 = KX, pose2 = KY, pose3 = KZ, pose4 = KRX, pose5 = KRY, pose6 = KRZ)
/**
 * Maps shownName to labelCode, default to defaultValue and box_state to valueAssignName. contactOn
 * starts false and checkTCP starts true. The If reads checkTCP through its id 2bc67e66, and the
 * call reads contactOn as argument nineteen.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, enabled: Boolean, shownName: dra.common.view.NameCode, default: Boolean, box_state: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = enabled, labelCode = shownName, defaultValue = default, valueAssignName = box_state)
/**
 * Maps box_expr to condition and passes references through; the IfReference inside is the imported
 * constructor, called with name, id and type. The condition text names checkTCP between triple
 * underscores, and the reference binds that name to the toggle id 2bc67e66. The If's only child is
 * the TcpSelect.
 */
private fun If(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_expr: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = description, visible = enabled, condition = box_expr, references = references)
/**
 * Maps box_pin to workcellTypePrimaryKey. setTCP passes the pair abbab691/9963dbff and enabled =
 * false, so it arrives with visible = false, while its parent If passes enabled = true.
 */
private fun TcpSelect(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_pin: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = description, visible = enabled, workcellTypePrimaryKey = box_pin)
/**
 * Maps box_weight to assign and set_to_zero, a nullable Boolean, to required. The ToolWeight node
 * passes ToolWeight and false, so required = false. The call's twenty-sixth argument reads it with
 * type PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_weight: String?, set_to_zero: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = description, visible = enabled, assign = box_weight, required = set_to_zero)
/**
 * Maps box_funs to funPrimaryKey, passes args through and maps description_name to assign; the
 * call passes null, so assign is null. Its thirty-five arguments are built with
 * PyCallFunArgValue.ReferenceNode and PyCallFunArgValue.Custom directly. The fixed slots hold 0 at
 * positions 23 and 27, None at 25, 30 to 32, 34 and 35, and the two-string list at 28.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, enabled: Boolean, box_funs: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, description_name: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = enabled, funPrimaryKey = box_funs, args = args, assign = description_name)
/**
 * Maps id to argId and passes value through. argId is the slot's own id, while the value's id is
 * the node being read. Apply force, id 4595a8f6, is read in slot 21, before margin e9518c34 in
 * slot 22, which is the reverse of their order in the options panel.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
