/*
 * Registers a deprecated place skill as a SkillMeta singleton keyed by a UUID pair, tied to one
 * workcell type (77c2a8b0…/ec4df98a…) and four robot models. Its skillTree is the file-private
 * tree. A Main root is followed by subtrees for the workcell I/O ports, a taught linear-motion
 * target, vision inputs, a TCP selector and an advanced-options panel of user inputs. The last
 * subtree, a PyCallFun, gathers those inputs into one function call. Each argument names a node by
 * its UUID and uses a PyReferenceType to pick which of that node's values to pass, so node UUIDs
 * are the keys that join the inputs to the call.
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
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent

/**
 * Each SubId here is distinct and matches no UUID in its own SubkoID or versionsWithId.
 */
@SubId("cc1fa0e7-eece-4f56-9fe9-2198680fdb18")
object
/**
 * The object name ends with the SubkoID pair written with underscores. If either UUID changes, the
 * name must change too, or the two will disagree.
 */
_1_5_Skill_Place__Schmalz_FXCB_Meta_636824c7_8406_4cfb_a5d9_01b7fada197c_ef6ea587_519e_4e50_a116_cf754e5cb5d9
: SkillMeta(
    primaryKey
        = UUID.fromString("636824c7-8406-4cfb-a5d9-01b7fada197c")
            to
        UUID.fromString("ef6ea587-519e-4e50-a116-cf754e5cb5d9")
    ,
    name
        = "1_5 Skill Place (Schmalz_FXCB)",
    nameCode
        = NameCode("W_TP_01073_01"),
    iconCode
        = "place",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b")
            to
        UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) {


}

/**
 * The 33 PyCallFun arguments are matched by position in the list, not by where their source nodes
 * sit in the tree. For example, arguments 20 to 22 read the contact force, then the apply force,
 * then the contact margin, while the tree lists force, margin, apply force. Reordering, inserting
 * or removing an argument shifts every later one, so keep this list in step with the parameter
 * order of the called function.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"), "", null, false), /* Begin Program */
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("6fb6d5c0-f1f8-4208-9116-99793c8c11ae"),
            "SuctionUI",
            null,
            true,
            Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),
            "outSuction",
            null,
            true,
            Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            "outSuction"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),
            "outVent",
            null,
            true,
            Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
            "outVent"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),
            "normallyOpenClose",
            null,
            true,
            Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
            "normallyOpenClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),
            "inGraspSensing",
            null,
            true,
            Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
            "inGraspSensing"
        )
    ),
    skillTreeOf(
        Position(UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"), "", null, true, emptyMap()), /* Position Node */
        skillTreeOf(
            Movel(
                UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                "Place Pose",
                "W_TP_00553_01",
                true,
                false,
                "posPlace",
                "velPlace",
                "accPlace",
                "timePlace",
                "radPlace",
                "refPlace",
                "modPlace",
                "raPlace",
                "opModPlace",
                "posjGetPlace",
                "posxGetPlace",
                "solGetPlace",
                null
            )
        )
    ),
    skillTreeOf(
        VisionJob(UUID.fromString("457d9d2b-b611-4fbd-b029-d85151c1879e"), "visionJob", null, true, "visionJob")
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
            "visionVariable",
            "W_TP_01026_01",
            true,
            listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            "visionVariable"
        )
    ),
    skillTreeOf(
        TcpSelect(
            UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"),
            "setTCP",
            null,
            false,
            Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"), "", "W_TP_00036_01", true), /* Advanced Options */
        skillTreeOf(
            Area( /* Area */
                UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"), "app ret setting", null, true, NameCode("W_TP_01171_01"), null
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                "axisDirection",
                null,
                true,
                NameCode("W_TP_00261_01"),
                UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"),
                        NameCode("W_TP_00970_01"),
                        "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"),
                        NameCode("W_TP_00972_01"),
                        "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                        NameCode("W_TP_00976_01"),
                        "DR_AXIS_Z"
                    )
                ),
                true,
                "dirRef"
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("72ec7caf-0446-4063-95d6-a0ad360776eb"),
                "posApp",
                "W_TP_00060_01",
                true,
                "posApp",
                "100",
                UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("4459b36c-3ffe-4d9f-be98-658a09f57ab1"),
                "posRet",
                "W_TP_00662_01",
                true,
                "posRet",
                "100",
                UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392")
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                "velApp",
                null,
                true,
                NameCode("W_TP_01172_01"),
                "250",
                "velApp",
                UserInputType.UserInputDouble(  // Validation Rules: 1.0 <= given value <= 2000.0
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"),
                            1.0, 2000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                "velRet",
                null,
                true,
                NameCode("W_TP_01173_01"),
                "250",
                "velRet",
                UserInputType.UserInputDouble(  // Validation Rules: 1.0 <= given value <= 2000.0
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"),
                            1.0, 2000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                "accAppRet",
                null,
                true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                        NameCode("W_TP_01175_01"),
                        "250"
                    ),
                    RadioGroupOption(
                        UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"),
                        NameCode("W_TP_01176_01"),
                        "500"
                    ),
                    RadioGroupOption(
                        UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
                        NameCode("W_TP_01177_01"),
                        "1000"
                    )
                ),
                false,
                "accAppRet"
            )
        ),
        skillTreeOf(
            Compliance(
                UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                "compliance",
                null,
                true,
                "compMod",
                "compStx",
                "compTime",
                false,
                "3000",
                "3000",
                "3000",
                "200",
                "200",
                "200"
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                "contact Check on/off",
                null,
                true,
                NameCode("W_TP_01178_01"),
                false,
                "contactOn"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                "contact Check Force",
                null,
                true,
                NameCode("W_TP_00144_01"),
                "10",
                "forceContact",
                UserInputType.UserInputDouble(emptyList()),
                UserInputTypeUnit.Custom(NameCode("W_TP_00475_01"))
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                "contact check Margin",
                null,
                true,
                NameCode("W_TP_01179_01"),
                "2",
                "tolContact",
                UserInputType.UserInputDouble(emptyList()),
                UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("3a08cb81-e499-459e-84c7-4a694b7d7a29"),
                "contact check applyforce",
                null,
                true,
                NameCode("W_TP_00285_01"),
                "15",
                "applyForce",
                UserInputType.UserInputDouble(  // Validation Rules: 0.0 <= given value <= 9999.0
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("d52ae333-22cb-4129-8652-dafb0778f9ee"),
                            0.0, 9999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Force)
            )
        ),
        skillTreeOf(
            Area( /* Area */
                UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"), "wait time", null, true, NameCode("W_TP_00945_01"), null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                "Gripper Time",
                null,
                true,
                NameCode("W_TP_01163_01"),
                "0.5",
                "gripperTime",
                UserInputType.UserInputDouble(  // Validation Rules: 0.0 <= given value <= 9999.0
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("31990f5d-4c8d-4c72-953c-f5405ed7e082"),
                            0.0, 9999.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            ToolWeight(
                UUID.fromString("111bbf13-8c7c-459a-adbd-a4b8c8d533d9"),
                "ToolWeight",
                null,
                true,
                "ToolWeight",
                false
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("b4ba3940-8de2-4151-b70e-c44b49c4a2ac"),
            "PlaceSchmalz",
            null,
            true,
            Pair(UUID.fromString("5ec806ae-7acb-40af-afce-9fdb77268dad"), UUID.fromString("0eb51552-b693-46bf-9569-2ec2bd977a88")),
            listOf( /* 33 items */
                PyCallFunArg(
                    UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelVel
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelAcc
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelTime
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelRadius
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelRef
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelMod
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        PyReferenceType.PyMovelRa
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),
                        PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("72ec7caf-0446-4063-95d6-a0ad360776eb"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("4459b36c-3ffe-4d9f-be98-658a09f57ab1"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                        PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("3a08cb81-e499-459e-84c7-4a694b7d7a29"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("111bbf13-8c7c-459a-adbd-a4b8c8d533d9"),
                        PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                    PyCallFunArgValue.Custom("[\"Schmalz\",\"Place\"]")
                ),
                PyCallFunArg(
                    UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    PyCallFunArgValue.Custom("None")
                )
            ),
            null
        )
    )
)

/**
 * Passes each positional argument to the library Movel constructor by the parameter of the same
 * name, so the Place Pose call above must list its 18 arguments in exactly this order. Traced: id
 * 81cc3f6e…, name "Place Pose", visible true, simpleType false, pos "posPlace" through ra
 * "raPlace", operatingMode "opModPlace", then "posjGetPlace", "posxGetPlace" and "solGetPlace" for
 * the three positionSet fields, and chuckAlign null. The PyCallFun's first eight arguments read
 * this node through its id with PyMovelPos through PyMovelRa. Both RetractDistance nodes give the
 * same id as their last argument.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
