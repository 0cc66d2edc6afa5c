/*
 * Declares a deprecated chuck place skill as a SkillMeta object whose tree, built with positional
 * arguments, holds UI output components, Python output and input ports, a Position group with one
 * Movel pose, vision, TCP and advanced-option nodes, and one PyCallFun with 33 arguments. Nested
 * imports such as ReferenceNode, DoubleRange, UserInputDouble and Defined let the tree use short
 * names. The checkMachineReady port uses workcell pair e2b7e39f…/cd046292…, which is not in the
 * SkillMeta list. The call's 23rd argument is the literal 0, since the tree has no scratch offset
 * input.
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
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Movel.ChuckAlign
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Same list as the chuck pick object, but NameCode W_TP_01077_01 and key "chuckPlace" instead of
 * W_TP_01076_01 and "chuckPick". All four RobotModel values are listed, as in every object here.
 */
@SubId("0edd262c-c180-4059-abe1-155f879c1576")
object _1_6_3_Skill_Place_TC_Chuck_Doosan_TC__Electric_Gripper_Meta_12fcb634_2a21_4fdb_92f0_7fd6194472e7_6534ba7a_bf23_4362_b8b9_033fe906632e :
    SkillMeta(
        UUID.fromString("12fcb634-2a21-4fdb-92f0-7fd6194472e7") to UUID.fromString("6534ba7a-bf23-4362-b8b9-033fe906632e"),
        "1_6_3 Skill Place TC Chuck(Contoso TC)(Electric Gripper)",
        NameCode("W_TP_01077_01"),
        "chuckPlace",
        tree,
        listOf(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

/**
 * The PyCallFun arguments carry only an id and a value, with no parameter name, so their place in
 * the list is what pairs each value with a parameter. Reordering, inserting or dropping an entry
 * shifts every value after it into a different slot.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("6e81ffe8-b598-4f65-a13c-eef46fa6bcce"), "", null, false),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("7414c5d4-a505-4325-9747-bbd4ee53f5ca"),
            "gripperCloseUI",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("5d2d68e5-7dcd-44bf-9855-d036680e698d"),
            "gripperOpenUI",
            null,
            false,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("9184ec3b-a4e4-4da7-9697-b59aab8123fe"),
            "ChuckCloseTCUI",
            null,
            true,
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("52b24ef2-0b18-477d-b74b-db02aaa40652"),
            "ChuckOpenTCUI",
            null,
            false,
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
            true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("3f74fbcb-2c71-4e81-b2e7-f5c2ce77f657"),
            "outGripperClose",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("5149a7b8-0e82-4827-b2a1-81a85f31dce7"),
            "outGripperOpen",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("feaa677e-b99d-4162-8c06-9f79a8fbf492"),
            "checkGripperClose",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            "checkGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("503c216f-8580-4473-bf90-9733c8fd9ea0"),
            "checkGripperOpen",
            null,
            true,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
            UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            "checkGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("92777af4-5e60-4a20-873e-f6455fdcc675"),
            "outChuckClose",
            null,
            true,
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
            "outChuckClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("84fabfa5-d4a9-4f2d-98e2-fceed8583095"),
            "outChuckOpen",
            null,
            true,
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
            "outChuckOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("7645e50f-acfe-4a65-8e45-9df2424e2d7e"),
            "checkChuckClose",
            null,
            true,
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
            "checkChuckClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("9d15b971-2b7f-4ac4-bd51-04287911d006"),
            "checkChuckOpen",
            null,
            true,
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
            UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
            "checkChuckOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("3ccdee5f-ed17-480c-ae8d-a42c7495c424"),
            "checkMachineReady",
            null,
            true,
            UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            "checkMachineReady"
        )
    ),
    skillTreeOf(
        Position(
            UUID.fromString("d60b3ed6-1d98-4d81-ad50-a80554082d23"),
            "",
            null,
            true,
            emptyMap()
        ),
        skillTreeOf(
            Movel(
                UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                "placePose",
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
                "posJGetPlace",
                "posxGetPlace",
                "solGetPlace",
                ChuckAlign(
                    UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d") to UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f"),
                    UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
                    UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759")
                )
            )
        )
    ),
    skillTreeOf(
        VisionJob(
            UUID.fromString("7a00270f-22f3-4302-8523-f5a62cb6f982"),
            "visionJob",
            null,
            true,
            "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
            "VisionVariable",
            "W_TP_01026_01",
            true,
            listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            "VisionVariable"
        )
    ),
    skillTreeOf(
        TcpSelect(
            UUID.fromString("5d2a02a1-abd9-43a6-8866-63a86d1ea222"),
            "setTCP",
            null,
            false,
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("2c2074db-b647-490d-ad06-ba75c595a4bd"),
            "",
            "W_TP_00036_01",
            true
        ),
        skillTreeOf(
            Area(
                UUID.fromString("13aa1248-05d8-4cde-a5b9-c515d9acf04a"),
                "app/ret setting",
                null,
                true,
                NameCode("W_TP_01171_01"),
                null
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                "AxisDirection",
                null,
                true,
                NameCode("W_TP_00261_01"),
                UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("dd7f1721-d38d-4426-bd0e-b5d87dfbabdb"),
                        NameCode("W_TP_00970_01"),
                        "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        UUID.fromString("24d14db8-872c-4751-9522-48d049c814dc"),
                        NameCode("W_TP_00972_01"),
                        "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                        NameCode("W_TP_00976_01"),
                        "DR_AXIS_Z"
                    )
                ),
                true,
                "directionAxis"
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("083b0ffe-1c78-49ae-8a8f-d766e66b3193"),
                "posApp",
                "W_TP_00060_01",
                true,
                "posApp",
                "100",
                UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b")
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("04272784-3633-4f9e-817c-72383f8e389d"),
                "posRet",
                "W_TP_00662_01",
                true,
                "posRet",
                "100",
                UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b")
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
                "velApp",
                null,
                true,
                NameCode("W_TP_01172_01"),
                "250",
                "velApp",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("03dcb778-aab9-43b8-b37b-837f5653d34c"),
                            1.0,
                            2000.0
                        )
                    )
                ),
                Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
                "velRet",
                null,
                true,
                NameCode("W_TP_01173_01"),
                "250",
                "velRet",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("df563485-cbb0-485f-859a-28b3ebe53f8f"),
                            1.0,
                            2000.0
                        )
                    )
                ),
                Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
                "accAppRet",
                null,
                true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("b387410f-f068-4d4f-866b-715b226e00b8"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
                        NameCode("W_TP_01175_01"),
                        "250"
                    ),
                    RadioGroupOption(
                        UUID.fromString("a8d03c14-3d90-43ae-ae5a-6eff72a699ce"),
                        NameCode("W_TP_01176_01"),
                        "500"
                    ),
                    RadioGroupOption(
                        UUID.fromString("b387410f-f068-4d4f-866b-715b226e00b8"),
                        NameCode("W_TP_01177_01"),
                        "1000"
                    )
                ),
                false,
                "accAppRet"
            )
        ),
        skillTreeOf(
            ConditionVisible(
                UUID.fromString("97f5f660-a50b-4305-8f6b-1c73a164a2f9"),
                "FTS Check",
                null,
                true,
                RobotModel.A_NON_FTS_MODEL,
                true,
                false
            ),
            skillTreeOf(
                Compliance(
                    UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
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
                    UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                    "contactCheck",
                    null,
                    true,
                    NameCode("W_TP_01178_01"),
                    false,
                    "contactUse"
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                    "contact Check Force",
                    null,
                    true,
                    NameCode("W_TP_00144_01"),
                    "10",
                    "contactForce",
                    UserInputDouble(
                        listOf(
                            DoubleRange(
                                UUID.fromString("2ef4bf6c-dba4-424a-a8c6-8c36c5c185d0"),
                                0.0,
                                99999.0
                            )
                        )
                    ),
                    Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                    "contact check Tolerance",
                    null,
                    true,
                    NameCode("W_TP_01179_01"),
                    "2",
                    "tolerance",
                    UserInputDouble(
                        listOf(
                            DoubleRange(
                                UUID.fromString("c73b2e74-3155-46ce-bae0-842ef416cbe8"),
                                0.0,
                                9999.0
                            )
                        )
                    ),
                    Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("2d17f5ed-c160-40d8-b0f2-ca74bcebff0c"),
                    "contact check Apply Force",
                    null,
                    true,
                    NameCode("W_TP_00285_01"),
                    "15",
                    "applyForce",
                    UserInputDouble(
                        listOf(
                            DoubleRange(
                                UUID.fromString("9b766821-96fd-4c8e-b95f-b192e7456b53"),
                                0.0,
                                99999.0
                            )
                        )
                    ),
                    Defined(Force)
                )
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("d94ffa04-5cf7-4fe6-82d9-88a7eff2ee89"),
                "Wait Time",
                null,
                true,
                NameCode("W_TP_00945_01"),
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
                "Gripper Time",
                null,
                true,
                NameCode("W_TP_01163_01"),
                "0.5",
                "timeGripper",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("5406964c-13fb-496e-ad59-a58d65d0d1ce"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
                "Chuck Time",
                null,
                true,
                NameCode("W_TP_01164_01"),
                "1",
                "timeChuck",
                UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("a6dc97a4-745d-408c-9266-761c7eb9fea5"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                Defined(Second)
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("6923370f-01fd-41f7-8141-bf9241169c69"),
            "PlaceTCChuck(ExampleTC)",
            null,
            true,
            UUID.fromString("3bc1a768-8d46-4791-bfcb-810c638ce8ee") to UUID.fromString("d5d376fb-fd8b-4b7a-b685-2386be841120"),
            listOf(
                PyCallFunArg(
                    UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelPos)
                ),
                PyCallFunArg(
                    UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelVel)
                ),
                PyCallFunArg(
                    UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelAcc)
                ),
                PyCallFunArg(
                    UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelTime)
                ),
                PyCallFunArg(
                    UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelRadius)
                ),
                PyCallFunArg(
                    UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelRef)
                ),
                PyCallFunArg(
                    UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelMod)
                ),
                PyCallFunArg(
                    UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                    ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelRa)
                ),
                PyCallFunArg(
                    UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                    ReferenceNode(UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"), PyReferenceType.PyVisionVariable)
                ),
                PyCallFunArg(
                    UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                    ReferenceNode(UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"), PyReferenceType.PyRadioGroupValue)
                ),
                PyCallFunArg(
                    UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                    ReferenceNode(UUID.fromString("083b0ffe-1c78-49ae-8a8f-d766e66b3193"), PyReferenceType.PyRetractDistanceValue)
                ),
                PyCallFunArg(
                    UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                    ReferenceNode(UUID.fromString("04272784-3633-4f9e-817c-72383f8e389d"), PyReferenceType.PyRetractDistanceValue)
                ),
                PyCallFunArg(
                    UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                    ReferenceNode(UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"), PyReferenceType.PyInputInlineValue)
                ),
                PyCallFunArg(
                    UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                    ReferenceNode(UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"), PyReferenceType.PyInputInlineValue)
                ),
                PyCallFunArg(
                    UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                    ReferenceNode(UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"), PyReferenceType.PyRadioGroupValue)
                ),
                PyCallFunArg(
                    UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                    ReferenceNode(UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"), PyReferenceType.PyComplianceMode)
                ),
                PyCallFunArg(
                    UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                    ReferenceNode(UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"), PyReferenceType.PyComplianceStx)
                ),
                PyCallFunArg(
                    UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                    ReferenceNode(UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"), PyReferenceType.PyComplianceTime)
                ),
                PyCallFunArg(
                    UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                    ReferenceNode(UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"), PyReferenceType.PyToggleButtonValue)
                ),
                PyCallFunArg(
                    UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                    ReferenceNode(UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"), PyReferenceType.PyInputInlineValue)
                ),
                PyCallFunArg(
                    UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                    ReferenceNode(UUID.fromString("2d17f5ed-c160-40d8-b0f2-ca74bcebff0c"), PyReferenceType.PyInputInlineValue)
                ),
                PyCallFunArg(
                    UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                    ReferenceNode(UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"), PyReferenceType.PyInputInlineValue)
                ),
                PyCallFunArg(
                    UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                    ReferenceNode(UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"), PyReferenceType.PyInputInlineValue)
                ),
                PyCallFunArg(
                    UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                    ReferenceNode(UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"), PyReferenceType.PyInputInlineValue)
                ),
                PyCallFunArg(
                    UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                    ReferenceNode(UUID.fromString("5149a7b8-0e82-4827-b2a1-81a85f31dce7"), PyReferenceType.PyWorkcellOutputPortAssign)
                ),
                PyCallFunArg(
                    UUID.fromString("e90006f1-cab0-450c-b10b-1364b9273a6f"),
                    ReferenceNode(UUID.fromString("3f74fbcb-2c71-4e81-b2e7-f5c2ce77f657"), PyReferenceType.PyWorkcellOutputPortAssign)
                ),
                PyCallFunArg(
                    UUID.fromString("79eb377a-01d2-435a-b8ca-1a4580b8b417"),
                    ReferenceNode(UUID.fromString("503c216f-8580-4473-bf90-9733c8fd9ea0"), PyReferenceType.PyWorkcellInputPortAssign)
                ),
                PyCallFunArg(
                    UUID.fromString("1f0af6c2-37da-47cf-8260-d23c551ae38a"),
                    ReferenceNode(UUID.fromString("feaa677e-b99d-4162-8c06-9f79a8fbf492"), PyReferenceType.PyWorkcellInputPortAssign)
                ),
                PyCallFunArg(
                    UUID.fromString("e5dd698c-b073-4023-b5d2-4ca5834eed8d"),
                    ReferenceNode(UUID.fromString("84fabfa5-d4a9-4f2d-98e2-fceed8583095"), PyReferenceType.PyWorkcellOutputPortAssign)
                ),
                PyCallFunArg(
                    UUID.fromString("8fec12a8-ebdd-4c65-b01f-c7254b001f7b"),
                    ReferenceNode(UUID.fromString("92777af4-5e60-4a20-873e-f6455fdcc675"), PyReferenceType.PyWorkcellOutputPortAssign)
                ),
                PyCallFunArg(
                    UUID.fromString("569a8267-a682-4ba4-aa53-be874118b07e"),
                    ReferenceNode(UUID.fromString("9d15b971-2b7f-4ac4-bd51-04287911d006"), PyReferenceType.PyWorkcellInputPortAssign)
                ),
                PyCallFunArg(
                    UUID.fromString("68692ff4-7ad0-4f25-846d-92a22f49406c"),
                    ReferenceNode(UUID.fromString("7645e50f-acfe-4a65-8e45-9df2424e2d7e"), PyReferenceType.PyWorkcellInputPortAssign)
                )
            ),
            null
        )
    )
)

/**
 * Forwards each parameter to the same-named dra.dsl.skill.Movel parameter, renaming nothing. The
 * tree's Movel values are, in order: id ab779aa1…, name placePose, a NameCode-style string,
 * visible true, simpleType false, twelve variable names from posPlace to solGetPlace, and a
 * ChuckAlign with the same workcell pair and two UUIDs as the pick tree's pose. That pose id is
 * the last argument of both RetractDistance nodes and is referenced by the first eight Python
 * arguments, each with a different PyMovel type.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
