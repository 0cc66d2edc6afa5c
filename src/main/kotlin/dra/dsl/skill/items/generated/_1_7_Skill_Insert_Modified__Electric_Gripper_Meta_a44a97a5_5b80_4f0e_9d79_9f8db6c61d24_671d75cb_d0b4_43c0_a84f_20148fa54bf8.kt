/*
 * Declares an Insert Modified skill for an electric gripper as one SkillMeta object. Its tree
 * holds the form nodes and ends in a PyCallFun named "InsertSkillRev". The call has 43 arguments:
 * 40 point at tree nodes through a ReferenceNode UUID and 3 carry literal Custom text ("0" and two
 * "None"). The six gripper port nodes and the TcpSelect all carry the UUID pair 48acd5f6/aad3d3a7
 * that the SkillMeta lists, so that pair ties the ports to the skill. The private functions at the
 * bottom forward their arguments by name into dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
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
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Custom as UnitCustom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent

/**
 * SkillMeta receives eight positional arguments: the object's own UUID pair built with `to`, the
 * display string, NameCode W_TP_01101_01, the string "insert", the private tree below, a list with
 * one UUID pair, State.Deprecated and three robot models. The listed pair 48acd5f6/aad3d3a7 recurs
 * as a literal in every port node and in the TcpSelect, and nothing here links those copies, so an
 * edit to one must be repeated in the others. The tree is a private top-level value of this file,
 * so no other file can reach it.
 */
@SubId("f81fa86c-dd0c-4a88-8b12-2a64e463e33f")
object
/**
 * The name ends in the first pair with dashes turned to underscores: a44a97a5-5b80-... becomes
 * a44a97a5_5b80_.... The listed pair also appears in the Pick Line (Electric_Gripper) skill.
 */
_1_7_Skill_Insert_Modified__Electric_Gripper_Meta_a44a97a5_5b80_4f0e_9d79_9f8db6c61d24_671d75cb_d0b4_43c0_a84f_20148fa54bf8
    : SkillMeta(
    UUID.fromString("a44a97a5-5b80-4f0e-9d79-9f8db6c61d24") to UUID.fromString("671d75cb-d0b4-43c0-a84f-20148fa54bf8"),
    "1_7 Skill Insert Modified (Electric Gripper)",
    NameCode("W_TP_01101_01"),
    "insert",
    tree,
    listOf(Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

/**
 * Every UUID passed as a nodeId, directionId, targetPositionId, referenceId or selectedPortId must
 * equal the first UUID of another node in this tree, or of a component for ports. Changing a
 * node's UUID without updating each of these references breaks the links silently, because they
 * are plain UUID values and nothing here checks them. The Movel UUID 656a0a4c is the most widely
 * shared. It is referenced by eight call arguments and by both RetractDistance nodes.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("64b6c0ca-1952-412b-b6f3-8600f7984a3e"),
        "",
        isValid = false
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("23fb0aa4-9345-48d7-8def-bc7ccd43a607"),
            "GripperUI",
            null,
            true,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("19462b39-7d38-4c30-8091-18cff2dec0cd"),
            "GripperUI",
            null,
            false,
            Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("4932bc22-3bee-4958-938f-a25bb6837553"),
            "outGripperClose",
            assignTo = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            defaultSignal = true,
            selectedPortId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            cachedPort = "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("d41420b1-b9c9-4c83-8f86-d66abe2382bc"),
            "outGripperOpen",
            assignTo = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            defaultSignal = true,
            selectedPortId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            cachedPort = "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("c74428e0-61bb-4264-9fc5-462304ea5b28"),
            "inGripperClose",
            assignTo = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            defaultSignal = true,
            selectedPortId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            cachedPort = "inGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("249d80cc-048f-4ddd-a00f-72406d9b70aa"),
            "inGripperOpen",
            assignTo = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            defaultSignal = true,
            selectedPortId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            cachedPort = "inGripperOpen"
        )
    ),
    skillTreeOf(
        Position(
            UUID.fromString("b23b2344-0bc0-4578-b644-40450edab8b8"),
            "",
            isValid = true
        ),
        skillTreeOf(
            Movel(
                UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                "posins",
                optionRoName = "W_TP_00992_01",
                true,
                false,
                posInsert = "posInsert",
                velInsert = "velInsert",
                accInsert = "accInsert",
                timeInsert = "timeInsert",
                radInsert = "radInsert",
                refInsert = "refInsert",
                modInsert = "modInsert",
                raInsert = "raInsert",
                opModInsert = "opModInsert",
                posjGetInsert = "posjGetInsert",
                posxGetInsert = "posxGetInsert",
                solGetInsert = "solGetInsert",
                null
            )
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
            "depthInsert",
            optionRoName = NameCode("W_TP_00339_01"),
            isValid = true,
            value = "50.0",
            key = "depthInsert",
            userInputType = UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("3ef9581e-c624-42cf-9dbd-2c8a496e241f"),
                        min = 0.000000,
                        max = 9999.000000
                    )
                )
            ),
            unit = Defined(MilliMeter)
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("369f3fcf-7ad0-4401-996c-02f04af34aa8"),
            "velInsert",
            optionRoName = NameCode("W_TP_00980_01"),
            isValid = true,
            value = "20",
            key = "velInsert",
            userInputType = UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("3d40087c-afe3-49dc-9778-cfd10dd38828"),
                        min = 0.000000,
                        max = 2000.000000
                    )
                )
            ),
            unit = Defined(MilliMeterPerSecond)
        )
    ),
    skillTreeOf(
        VisionJob(
            UUID.fromString("7463bbb7-4d69-4bc3-b62c-833298d486c0"),
            "visionJob",
            isValid = true,
            cacheVariable = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
            "visionVariable",
            optionRoName = "W_TP_01026_01",
            isValid = true,
            targets = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            cacheVariable = "visionVariable"
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
            "timeout",
            optionRoName = NameCode("W_TP_01274_01"),
            isValid = true,
            value = "10",
            key = "timeout",
            userInputType = UserInputDouble(
                listOf(
                    DoubleRange(
                        UUID.fromString("6d33dcbd-a4ca-497b-9ffd-f916201f0f1c"),
                        min = 0.000000,
                        max = 9999.000000
                    )
                )
            ),
            unit = Defined(Second)
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("311e2cbb-48c3-4242-a357-b9858724efc1"),
            "",
            optionRoName = "W_TP_01144_01",
            isValid = true,
        ),
        skillTreeOf(
            Area(
                UUID.fromString("3b97d15e-c284-429b-afa5-f78afb9a9e87"),
                "app/ret setting",
                optionRoName = NameCode("W_TP_01171_01"),
                isValid = true,
                intent = null
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                "direction",
                null,
                true,
                NameCode("W_TP_00261_01"),
                UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                listOf(
                    RadioGroupOption(
                        id = UUID.fromString("78ed33bc-2a65-441f-9284-af721a771830"),
                        NameCode("W_TP_00970_01"),
                        text = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("087e91bc-47fa-4b03-b421-6d5258734d11"),
                        NameCode("W_TP_00972_01"),
                        text = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("23943b32-ece8-4d04-9370-1a0d3dd3b40a"),
                        NameCode("W_TP_00976_01"),
                        text = "DR_AXIS_Z"
                    )
                ),
                true,
                "direction"
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("06baa46b-c4d7-4274-9018-5d132522916c"),
                "distApp",
                optionRoName = "W_TP_00060_01",
                isValid = true,
                cacheVariable = "distApp",
                distance = "100",
                directionId = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                targetPositionId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320")
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("fb0fff65-47ee-42b8-986d-5ab63ece7134"),
                "distRet",
                optionRoName = "W_TP_00662_01",
                isValid = true,
                cacheVariable = "distRet",
                distance = "100",
                directionId = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                targetPositionId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320")
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                "velApp",
                optionRoName = NameCode("W_TP_01172_01"),
                isValid = true,
                value = "100",
                key = "velApp",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("7fecc9df-9247-45cd-85a4-5f41517d3335"),
                            min = 0.100000,
                            max = 2000.000000
                        )
                    )
                ),
                unit = Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                "velRet",
                optionRoName = NameCode("W_TP_01173_01"),
                isValid = true,
                value = "100",
                key = "velRet",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("3bbc20c0-8662-4a36-8df2-6cc386f42dd3"),
                            min = 0.100000,
                            max = 2000.000000
                        )
                    )
                ),
                unit = Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                "accAppRet",
                null,
                true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                listOf(
                    RadioGroupOption(
                        id = UUID.fromString("54f821f6-dd99-4afa-9da9-e0aa71922e15"),
                        NameCode("W_TP_01175_01"),
                        text = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("49dede38-175b-4638-87be-dc091e657923"),
                        NameCode("W_TP_01176_01"),
                        text = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("f178d9e9-fe4f-4215-b72a-dc5ff6dbde6d"),
                        NameCode("W_TP_01177_01"),
                        text = "1000"
                    )
                ),
                false,
                "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("e59181ee-726e-4803-9048-74f4e05c7c47"),
                "bRadius",
                optionRoName = NameCode("W_TP_00630_03"),
                isValid = true,
                value = "0",
                key = "bRadius",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("4cedbcf4-ff8e-4218-a245-f6d0f3a680c3"),
                            min = 0.000000,
                            max = 10000.000000
                        )
                    )
                ),
                unit = Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            Compliance(
                UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                "compliance",
                null,
                true,
                "compMod",
                "compStx",
                "compTime",
                true,
                "500",
                "500",
                "1500",
                "50",
                "50",
                "50"
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("456f7ef2-2a4e-4d12-9966-0a33e3695333"),
                "sensing contact",
                optionRoName = NameCode("W_TP_01178_01"),
                isValid = true,
                intent = null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                "forceDesire",
                optionRoName = NameCode("W_TP_00285_01"),
                isValid = true,
                value = "15.0",
                key = "forceDesire",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("bb9b20c3-f589-4c89-8723-63f681891627"),
                            min = 5.000000,
                            max = 200.000000
                        )
                    )
                ),
                unit = Defined(Force)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                "contact Check Force",
                optionRoName = NameCode("W_TP_00144_01"),
                isValid = true,
                value = "10",
                key = "forceSensing",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("4106ea43-9e58-4ad0-b3c1-3b045ace505c"),
                            min = 0.000000,
                            max = 9999.000000
                        )
                    )
                ),
                unit = Defined(Force)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                "contact check margin",
                optionRoName = NameCode("W_TP_01179_01"),
                isValid = true,
                value = "2",
                key = "tolerance",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("45c6d5fd-f2cf-4330-a803-1c1fc13cbbc6"),
                            min = 0.000000,
                            max = 9999.000000
                        )
                    )
                ),
                unit = Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                "spiral",
                optionRoName = NameCode("W_TP_01294_01"),
                isValid = true,
                defaultValue = true,
                cacheVariable = "flagSearchSpiral"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                "perpendicularToles",
                optionRoName = NameCode("W_TP_01598_01"),
                isValid = true,
                value = "0.5",
                key = "perpendicularToles",
                userInputType = UserInputDouble(
                    listOf()
                ),
                unit = Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                "radiusMax",
                optionRoName = NameCode("W_TP_00417_01"),
                isValid = true,
                value = "10",
                key = "radiusMax",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("a8d90226-83ac-41b0-bd31-cfecce325ead"),
                            min = 0.000000,
                            max = 99999.000000
                        )
                    )
                ),
                unit = Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                "velSpiral",
                optionRoName = NameCode("W_TP_00931_01"),
                isValid = true,
                value = "7",
                key = "velTxSpiral",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("46465520-07b8-42a7-a510-900a39d88995"),
                            min = 0.000000,
                            max = 99999.000000
                        )
                    )
                ),
                unit = Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                "accSpiral",
                optionRoName = NameCode("W_TP_00019_01"),
                isValid = true,
                value = "14",
                key = "accTxSpiral",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("2b0abe5f-b29c-4043-a3dd-2a3309de827e"),
                            min = 0.000000,
                            max = 99999.000000
                        )
                    )
                ),
                unit = Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                "periodic",
                optionRoName = NameCode("W_TP_01295_01"),
                isValid = true,
                defaultValue = true,
                cacheVariable = "flagSearchPeriod"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                "ampMax",
                optionRoName = NameCode("W_TP_00048_01"),
                isValid = true,
                value = "5",
                key = "ampMax",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("7669357e-5ba6-4c16-b55f-c665e19141e3"),
                            min = 0.000000,
                            max = 99999.000000
                        )
                    )
                ),
                unit = UnitCustom(NameCode("W_TP_01043_01"))
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                "periodMax",
                optionRoName = NameCode("W_TP_00546_01"),
                isValid = true,
                value = "2",
                key = "periodMax",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("a56ef516-6476-47fa-ac36-a7f365f2fbe7"),
                            min = 0.000000,
                            max = 99999.000000
                        )
                    )
                ),
                unit = Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                "repeatMax",
                optionRoName = NameCode("W_TP_00656_02"),
                isValid = true,
                value = "10",
                key = "repeatMax",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("1e120734-3d7e-4c61-a8aa-040197efff1c"),
                            min = 0.000000,
                            max = 99999.000000
                        )
                    )
                ),
                unit = null
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("164ee254-79a8-452c-9b7b-29f889a51db2"),
                "gripper Action Setting",
                optionRoName = NameCode("W_TP_00945_01"),
                isValid = false,
                intent = null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                "Gripper Time",
                optionRoName = NameCode("W_TP_01163_01"),
                isValid = true,
                value = "0.5",
                key = "timeGripper",
                userInputType = UserInputDouble(
                    listOf(
                        DoubleRange(
                            UUID.fromString("4b4db1c7-92cb-4625-925a-bcd7666a2fb1"),
                            min = 0.000000,
                            max = 9999.000000
                        )
                    )
                ),
                unit = Defined(Second)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("ec6fb178-debb-43eb-95b4-5776f6c97e63"),
                "checkTCP",
                optionRoName = NameCode("W_TP_01117_01"),
                isValid = true,
                defaultValue = true,
                cacheVariable = "checkTCP"
            )
        ),
        skillTreeOf(
            If(
                UUID.fromString("c5d35f93-747a-46c1-bdb5-fc975d122995"),
                "checkTCP",
                isValid = false,
                query = "___checkTCP___==True",
                references = listOf(
                    IfReference(
                        variable = "checkTCP",
                        referenceId = UUID.fromString("ec6fb178-debb-43eb-95b4-5776f6c97e63"),
                        referenceType = PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    UUID.fromString("8b04ec7d-eaae-4f71-9c3e-833c4faf50bb"),
                    "setTCP",
                    isValid = false,
                    selectedNodeId = Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    )
                )
            )
        ),
        skillTreeOf(
            ToolWeight(
                UUID.fromString("631b4955-8b16-47eb-8de2-69f4dd99c7cf"),
                "toolWeight",
                isValid = true,
                cacheVariable = "toolWeight",
                enableToolName = false
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("189debb1-eccc-4307-993e-8dbac59b517e"),
            "InsertSkillRev",
            isValid = true,
            assignTo = Pair(
                UUID.fromString("a6fabfd0-a284-4b17-8846-458bfa67abc7"),
                UUID.fromString("bb16a821-d3be-4ada-8cdb-5ccf2832473c")
            ),
            funName = listOf(
                PyCallFunArg(
                    UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelVel
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelAcc
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelTime
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelRadius
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelRef
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelMod
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    ReferenceNode(
                        nodeId = UUID.fromString("656a0a4c-3f01-4575-88a9-5130e2cd3320"),
                        fieldName = PyReferenceType.PyMovelRa
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    ReferenceNode(
                        nodeId = UUID.fromString("1a266ed6-baa9-4752-9c22-10c1ef2b3c33"),
                        fieldName = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    ReferenceNode(
                        nodeId = UUID.fromString("d3f2fd7a-bad2-4de8-9292-83d4f7599738"),
                        fieldName = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    ReferenceNode(
                        nodeId = UUID.fromString("06baa46b-c4d7-4274-9018-5d132522916c"),
                        fieldName = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    ReferenceNode(
                        nodeId = UUID.fromString("fb0fff65-47ee-42b8-986d-5ab63ece7134"),
                        fieldName = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    ReferenceNode(
                        nodeId = UUID.fromString("0367471b-a930-41cc-8ee1-ae7b34f119a9"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    ReferenceNode(
                        nodeId = UUID.fromString("06c0a399-2db5-4103-8685-0361a1492193"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    ReferenceNode(
                        nodeId = UUID.fromString("615b2bea-eceb-4058-b62c-bbd24dc5ddd4"),
                        fieldName = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    ReferenceNode(
                        nodeId = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        fieldName = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    ReferenceNode(
                        nodeId = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        fieldName = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    ReferenceNode(
                        nodeId = UUID.fromString("91ba2107-a8c5-471b-aa13-f283cac8e941"),
                        fieldName = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    ReferenceNode(
                        nodeId = UUID.fromString("6fd324f1-88a7-4207-ae70-da2629f4f020"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    ReferenceNode(
                        nodeId = UUID.fromString("8af73dda-199d-40b5-8ba0-7e5903dc03d3"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    ReferenceNode(
                        nodeId = UUID.fromString("f19f9368-4b03-4a02-ad4f-48b1f2c8d5fc"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    ReferenceNode(
                        nodeId = UUID.fromString("dc6fdbeb-6ae7-4da4-9b6a-9ef2fdcbb6a9"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    ReferenceNode(
                        nodeId = UUID.fromString("631b4955-8b16-47eb-8de2-69f4dd99c7cf"),
                        fieldName = PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    PyCallFunArgValue.Custom(
                        value = "0"
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    ReferenceNode(
                        nodeId = UUID.fromString("d41420b1-b9c9-4c83-8f86-d66abe2382bc"),
                        fieldName = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    ReferenceNode(
                        nodeId = UUID.fromString("4932bc22-3bee-4958-938f-a25bb6837553"),
                        fieldName = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    ReferenceNode(
                        nodeId = UUID.fromString("249d80cc-048f-4ddd-a00f-72406d9b70aa"),
                        fieldName = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    ReferenceNode(
                        nodeId = UUID.fromString("c74428e0-61bb-4264-9fc5-462304ea5b28"),
                        fieldName = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                    ReferenceNode(
                        nodeId = UUID.fromString("0c4c36dd-9178-425e-bab4-8b3bf52abf76"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                    ReferenceNode(
                        nodeId = UUID.fromString("1c63280e-9764-4474-a0c5-a2b2fe8fb621"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                    ReferenceNode(
                        nodeId = UUID.fromString("1888dbfc-4459-45aa-8e4d-701e36321af1"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                    ReferenceNode(
                        nodeId = UUID.fromString("8806b74e-24bb-4bb3-9732-bf52c1fc4cfc"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                    ReferenceNode(
                        nodeId = UUID.fromString("40d8e86d-0e47-43ff-877b-5ee4edfa0df7"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                    ReferenceNode(
                        nodeId = UUID.fromString("baa61813-4f4a-4aec-bebe-072d0494d744"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                    ReferenceNode(
                        nodeId = UUID.fromString("fedd34d3-151e-40a2-ac52-faa1c8c7fa30"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("e3922b15-4f82-457a-926e-6991c4ff9f09"),
                    ReferenceNode(
                        nodeId = UUID.fromString("fa609f8c-ff3e-44bd-970f-93e6c1549601"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("d0aba2de-3947-4c22-9b28-a823e488117c"),
                    ReferenceNode(
                        nodeId = UUID.fromString("388900b4-6e95-4c20-9b6d-fb00b66a4d73"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("823defe9-9813-486e-b569-584a52b1abac"),
                    ReferenceNode(
                        nodeId = UUID.fromString("ae38ef9e-edb4-48f4-a920-23675f8608a7"),
                        fieldName = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("f21031f5-c327-40c1-aba0-7ab8da8043d3"),
                    ReferenceNode(
                        nodeId = UUID.fromString("63a582c5-4cbc-4f61-8573-70d5621fcf5a"),
                        fieldName = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("53a1b759-59d3-42da-ab25-b991c2e49c33"),
                    ReferenceNode(
                        nodeId = UUID.fromString("369f3fcf-7ad0-4401-996c-02f04af34aa8"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("f2f7cf9f-e785-4d51-90ff-6d514af9176d"),
                    ReferenceNode(
                        nodeId = UUID.fromString("e59181ee-726e-4803-9048-74f4e05c7c47"),
                        fieldName = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("46f47ba7-9aef-4c42-a7ef-11a4f76e6b8c"),
                    PyCallFunArgValue.Custom(
                        value = "None"
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("f1770089-514e-4fea-85f6-9a023c701dc6"),
                    PyCallFunArgValue.Custom(
                        value = "None"
                    )
                )
            )
        )
    )
)
/**
 * Builds the root node from id and name unchanged and passes the parameter called isValid on as
 * nameCode. The value given under isValid therefore lands in the node's nameCode field, and this
 * wrapper sets no visible flag. When editing a call, read each argument by the target it feeds
 * rather than by its label.
 */
private fun Main(id: java.util.UUID, name: String, isValid: String?) = dra.dsl.skill.Main(id = id, name = name, nameCode = isValid)
/**
 * Maps its parameters onto PyWorkcellOutputPort under other names: assignTo becomes nameCode,
 * defaultSignal becomes visible, selectedPortId becomes primaryKey and cachedPort becomes portId.
 * Read each argument by the field it fills, not by its label; for example, the Boolean given as
 * defaultSignal is the one that sets visible. The input-port wrapper below uses the same layout,
 * so both port kinds are filled the same way.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, assignTo: String?, defaultSignal: Boolean, selectedPortId: Pair<java.util.UUID, java.util.UUID>, cachedPort: java.util.UUID) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = assignTo, visible = defaultSignal, primaryKey = selectedPortId, portId = cachedPort)
/**
 * Uses the same mapping as the output-port wrapper above but builds PyWorkcellInputPort: assignTo
 * to nameCode, defaultSignal to visible, selectedPortId (a UUID pair) to primaryKey and cachedPort
 * (a UUID) to portId. Keep the two wrappers in step. The tree declares one input and one output
 * port each for close and open, and the call reaches them through PyWorkcellInputPortAssign and
 * PyWorkcellOutputPortAssign references (arguments 25 to 28).
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, assignTo: String?, defaultSignal: Boolean, selectedPortId: Pair<java.util.UUID, java.util.UUID>, cachedPort: java.util.UUID) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = assignTo, visible = defaultSignal, primaryKey = selectedPortId, portId = cachedPort)
/**
 * Wraps Position with only id, name and nameCode, the last taken from the parameter called
 * isValid. No groups map and no visible flag pass through here. In the tree the Position node's
 * only child is the Movel 656a0a4c.
 */
private fun Position(id: java.util.UUID, name: String, isValid: String?) = dra.dsl.skill.Position(id = id, name = name, nameCode = isValid)
/**
 * Forwards eighteen parameters to Movel. optionRoName goes to nameCode, and posInsert through
 * modInsert go to pos, vel, acc, time, radius, ref and mod. From raInsert on the names shift:
 * raInsert (a Boolean) feeds path, opModInsert feeds ra, posjGetInsert (a Boolean) feeds appMode,
 * posxGetInsert feeds appModVal and solGetInsert feeds operatingMode. The last parameter,
 * positionSetPosj, passes straight through. When adding or reordering fields, trace each one to
 * its target rather than trusting its name.
 */
private fun Movel(id: java.util.UUID, name: String, optionRoName: String?, visible: Boolean, simpleType: Boolean, posInsert: String?, velInsert: String?, accInsert: String?, timeInsert: String?, radInsert: String?, refInsert: String?, modInsert: String?, raInsert: Boolean, opModInsert: String?, posjGetInsert: Boolean, posxGetInsert: String?, solGetInsert: String?, positionSetPosj: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = optionRoName, visible = visible, simpleType = simpleType, pos = posInsert, vel = velInsert, acc = accInsert, time = timeInsert, radius = radInsert, ref = refInsert, mod = modInsert, path = raInsert, ra = opModInsert, appMode = posjGetInsert, appModVal = posxGetInsert, operatingMode = solGetInsert, positionSetPosj = positionSetPosj)
/**
 * Passes InputInline its fields under shifted names: optionRoName to nameCode, isValid to visible,
 * value (a NameCode) to labelCode, key to defaultValue, userInputType to valueAssignName, and unit
 * (a UserInputType) to type. No value reaches InputInline's unit field through this wrapper. The
 * target names, not the labels, tell where a value lands; for example, the string given as key
 * becomes the node's defaultValue.
 */
private fun InputInline(id: java.util.UUID, name: String, optionRoName: String?, isValid: Boolean, value: dra.common.view.NameCode, key: String?, userInputType: String?, unit: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = optionRoName, visible = isValid, labelCode = value, defaultValue = key, valueAssignName = userInputType, type = unit)
/**
 * Builds VisionJob from id and name plus two shifted fields: isValid (a String) becomes nameCode
 * and cacheVariable (a Boolean) becomes visible. This wrapper passes no assign name. No call
 * argument references the VisionJob node 7463bbb7. The call reads vision data only from the
 * VisionVariable node 1a266ed6, through PyVisionVariable.
 */
private fun VisionJob(id: java.util.UUID, name: String, isValid: String?, cacheVariable: Boolean) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = isValid, visible = cacheVariable)
/**
 * Forwards to VisionVariable with optionRoName as nameCode, isValid as visible, targets as types
 * and cacheVariable as assign. The tree passes the two types Position and Job. The node's UUID
 * 1a266ed6 is the ninth argument of the call, so the id here and the nodeId there must stay equal.
 */
private fun VisionVariable(id: java.util.UUID, name: String, optionRoName: String?, isValid: Boolean, targets: List<dra.dsl.skill.VisionVariableType>, cacheVariable: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = optionRoName, visible = isValid, types = targets, assign = cacheVariable)
/**
 * Forwards id, name, optionRoName as nameCode and isValid as visible to AdvancedOptions. In the
 * tree this node is the parent of every setting from the "app/ret setting" Area down to
 * ToolWeight. Moving a child out of its skillTreeOf block changes which group owns it but not the
 * UUID values the call arguments hold.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, optionRoName: String?, isValid: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = optionRoName, visible = isValid)
/**
 * Builds Area from id, name, optionRoName as nameCode, isValid as visible, and intent (a NameCode)
 * as labelCode. Area's defaultValue is not passed here. The three Area nodes split AdvancedOptions
 * into the "app/ret setting", "sensing contact" and "gripper Action Setting" sections, and no call
 * argument references any of them.
 */
private fun Area(id: java.util.UUID, name: String, optionRoName: String?, isValid: Boolean, intent: dra.common.view.NameCode) = dra.dsl.skill.Area(id = id, name = name, nameCode = optionRoName, visible = isValid, labelCode = intent)
/**
 * Builds one RadioGroupOption, with labelCode unchanged and text passed on as value. The option id
 * matters because each RadioGroup names its default by an option id. The direction group's default
 * 23943b32 equals the id of the "DR_AXIS_Z" option, and the accAppRet group's default 54f821f6 is
 * the "250" option. If an option id changes without that default changing too, the default UUID
 * equals no option id.
 */
private fun RadioGroupOption(id: java.util.UUID, labelCode: dra.common.view.NameCode, text: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = labelCode, value = text)
/**
 * Maps RetractDistance fields: cacheVariable to valueAssignName, distance to distanceValue,
 * directionId to referenceToolAxisId and targetPositionId to referencePoseId. In the tree, distApp
 * and distRet both pass the direction RadioGroup d3f2fd7a as directionId and the Movel 656a0a4c as
 * targetPositionId, each with distance "100". The call then reads each node by its own UUID,
 * 06baa46b and fb0fff65, as PyRetractDistanceValue in arguments 11 and 12.
 */
private fun RetractDistance(id: java.util.UUID, name: String, optionRoName: String?, isValid: Boolean, cacheVariable: String?, distance: String?, directionId: java.util.UUID?, targetPositionId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = optionRoName, visible = isValid, valueAssignName = cacheVariable, distanceValue = distance, referenceToolAxisId = directionId, referencePoseId = targetPositionId)
/**
 * Builds ToggleButton with optionRoName as nameCode and isValid as visible. The parameter
 * defaultValue (a NameCode) goes to labelCode, and cacheVariable (a Boolean) goes to defaultValue,
 * so the label and the default state travel under each other's names. Only the If node's
 * IfReference references the checkTCP toggle ec6fb178. The call reads the spiral and periodic
 * toggles as PyToggleButtonValue in arguments 38 and 39.
 */
private fun ToggleButton(id: java.util.UUID, name: String, optionRoName: String?, isValid: Boolean, defaultValue: dra.common.view.NameCode, cacheVariable: Boolean) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = optionRoName, visible = isValid, labelCode = defaultValue, defaultValue = cacheVariable)
/**
 * Builds If with isValid (a String) as nameCode, query (a Boolean) as visible and references (a
 * String) as condition. In the tree the condition text "___checkTCP___==True" wraps the
 * IfReference variable name checkTCP in triple underscores. That IfReference carries the toggle's
 * UUID ec6fb178, so renaming the variable on one side alone leaves the two strings unmatched. The
 * If's only child is the TcpSelect node.
 */
private fun If(id: java.util.UUID, name: String, isValid: String?, query: Boolean, references: String) = dra.dsl.skill.If(id = id, name = name, nameCode = isValid, visible = query, condition = references)
/**
 * Forwards variable as name, referenceId as id and referenceType as type to IfReference. The id
 * must be the UUID of the node whose value the condition reads, here the checkTCP toggle ec6fb178.
 * The type PyToggleButtonValue names the kind of value read from it.
 */
private fun IfReference(variable: String, referenceId: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = variable, id = referenceId, type = referenceType)
/**
 * Builds TcpSelect from id, name, isValid (a String) as nameCode and selectedNodeId (a Boolean) as
 * visible. The node's workcellTypePrimaryKey is not set through this wrapper. In the tree the
 * TcpSelect is the only child of the checkTCP If node, and it names the same UUID pair
 * 48acd5f6/aad3d3a7 as the port nodes and the SkillMeta.
 */
private fun TcpSelect(id: java.util.UUID, name: String, isValid: String?, selectedNodeId: Boolean) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = isValid, visible = selectedNodeId)
/**
 * Builds PyCallFun from id, name, isValid as nameCode, assignTo (a Boolean) as visible and funName
 * (a nullable UUID pair) as funPrimaryKey. No argument list passes through this wrapper. In the
 * tree the call node carries the name "InsertSkillRev", the pair a6fabfd0/bb16a821 and 43
 * PyCallFunArg entries. Their order differs from the tree's node order; for example, contact check
 * force (6fd324f1) comes before forceDesire (8af73dda).
 */
private fun PyCallFun(id: java.util.UUID, name: String, isValid: String?, assignTo: Boolean, funName: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = isValid, visible = assignTo, funPrimaryKey = funName)
/**
 * Builds a JavaCallFunArgValue.ReferenceNode with nodeId as id and fieldName (a JavaReferenceType)
 * as type. A reference value names a node by UUID and says which of its fields to read. In this
 * tree the Movel 656a0a4c alone is read eight times, once each for pos, vel, acc, time, radius,
 * ref, mod and ra.
 */
private fun ReferenceNode(nodeId: java.util.UUID, fieldName: dra.dsl.skill.JavaReferenceType) = dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(id = nodeId, type = fieldName)
