/*
 * Declares the SkillMeta object for "1_7 Skill Glue Point (Pallet)", with two workcell type pairs,
 * State.Deprecated, four robot models and the private tree below. The tree holds a pallet node,
 * output port nodes, velocity, repeat, wait and vision nodes, and an AdvancedOptions group. It
 * ends with two JavaCallFun nodes and a PatternSkillRev PyCallFun whose 34 arguments read other
 * nodes by UUID. Several ids, such as the root a05cc022 and glueOnOffUI 76811ca2, are the same
 * literals used in the Line and RhombusPallet files. The private helpers rename the tree's
 * arguments: label becomes name, elementName becomes nameCode and isActive becomes visible.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * This is the Pallet variant, laid out like the Line one: its specific param pair first, then the
 * shared glue pair. Only the first pair and the code set it apart.
 */
@SubId("0ba03bd9-ad08-458f-b01e-6a2fa26bfa8d")
object _1_7_Skill_Glue_Point__Pallet_Meta_3dab71f0_fc7a_43a3_8bc9_a21692e47c0a_3e42bafc_60d7_4967_8b3d_3bc7ea285a65 : SkillMeta(
  primaryKey = UUID.fromString("3dab71f0-fc7a-43a3-8bc9-a21692e47c0a") to UUID.fromString("3e42bafc-60d7-4967-8b3d-3bc7ea285a65"),
  name = "1_7 Skill Glue Point (Pallet)",
  nameCode = NameCode("W_TP_01731_01"),
  iconCode = "gluePoint",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes point at each other by UUID, never by label or name, so a node's id must not change unless
 * every reference to it changes too. The pallet node 3817d2d6 is used as the argument of both
 * JavaCallFun nodes and as glueOnOffUUid of both RetractDistance nodes. The direction RadioGroup
 * c326787c is used as directionUuid of both RetractDistance nodes and as the fourth PyCallFun
 * argument.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
        label ="",
        elementName = null,
        isActive = false
    ),
    skillTreeOf(
        WorkcellPallet(
            id = UUID.fromString("3817d2d6-dfa4-4444-8734-8c851a03c843"),
            label ="palletUI",
            elementName = null,
            isActive = true,
            palletProgram = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("76811ca2-92bd-4f5c-9f63-ab0eb516bfa5"),
            label ="glueOnOffUI",
            elementName = null,
            isActive = true,
            ioProgram = Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
            linkComponentUUid = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            activeState = true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("9c1ecf2b-2a99-4e52-958b-8886f611db68"),
            label ="outGlueOnOff",
            elementName = null,
            isActive = true,
            ioProgram = Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
            linkWorkcellUUid = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            varName = "outGlueOnOff"
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
            label ="velGlue",
            elementName = null,
            isActive = true,
            label1 = NameCode("W_TP_00980_01"),
            value = "100",
            name = "velGlue",
            userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),0.1,2000.0))),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    ),
    skillTreeOf(
        RepeatValue(
            id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
            label ="repeatValue",
            elementName = null,
            isActive = true,
            name = "repeatValue"
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("ce5694f1-5331-4a07-8095-8e417d4e5c47"),
            label ="timeWait",
            elementName = null,
            isActive = true,
            label1 = NameCode("W_TP_00298_01"),
            value = "3",
            name = "timeGlue",
            userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5b84ddc4-84e1-495d-8f22-35edba44368d"),0.0,9999.0))),
            unit = UserInputTypeUnit.Defined(Second)
        )
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
            label ="visionJob",
            elementName = null,
            isActive = true,
            name = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
            label ="visionVariable",
            elementName = "W_TP_01026_01",
            isActive = true,
            type = listOf(VisionVariableType.Position,VisionVariableType.Job),
            name = "visionVariable"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
            label ="",
            elementName = "W_TP_01144_01",
            isActive = true
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                label ="app/ret setting",
                elementName = null,
                isActive = true,
                label1 = NameCode("W_TP_01171_01"),
                beforeAreaName = null
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                label ="direction",
                elementName = null,
                isActive = true,
                name = NameCode("W_TP_00261_01"),
                uiType = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                options = listOf(RadioGroupOption(UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),NameCode("W_TP_00970_01"),"DR_AXIS_X"),RadioGroupOption(UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),NameCode("W_TP_00972_01"),"DR_AXIS_Y"),RadioGroupOption(UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),NameCode("W_TP_00976_01"),"DR_AXIS_Z")),
                hasGoHomBtn = true,
                varName = "direction"
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                label ="distApp",
                elementName = "W_TP_00060_01",
                isActive = true,
                name = "distApp",
                defValue = "100",
                directionUuid = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                glueOnOffUUid = UUID.fromString("3817d2d6-dfa4-4444-8734-8c851a03c843")
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                label ="distRet",
                elementName = "W_TP_00662_01",
                isActive = true,
                name = "distRet",
                defValue = "100",
                directionUuid = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                glueOnOffUUid = UUID.fromString("3817d2d6-dfa4-4444-8734-8c851a03c843")
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                label ="velApp",
                elementName = null,
                isActive = true,
                label1 = NameCode("W_TP_01172_01"),
                value = "100",
                name = "velApp",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),0.1,2000.0))),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                label ="velRet",
                elementName = null,
                isActive = true,
                label1 = NameCode("W_TP_01173_01"),
                value = "100",
                name = "velRet",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),0.1,2000.0))),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                label ="accAppRet",
                elementName = null,
                isActive = true,
                name = NameCode("W_TP_01174_01"),
                uiType = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                options = listOf(RadioGroupOption(UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),NameCode("W_TP_01175_01"),"250"),RadioGroupOption(UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),NameCode("W_TP_01176_01"),"500"),RadioGroupOption(UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),NameCode("W_TP_01177_01"),"1000")),
                hasGoHomBtn = false,
                varName = "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4e2f15e5-6a15-4dd8-8912-3a4b4747961d"),
                label ="bRadius",
                elementName = null,
                isActive = true,
                label1 = NameCode("W_TP_00630_03"),
                value = "0",
                name = "bRadius",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("14932740-0988-4534-a064-fe27a8aa25b9"),0.0,10000.0))),
                unit = UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                label ="Wait Time Setting",
                elementName = null,
                isActive = true,
                label1 = NameCode("W_TP_00945_01"),
                beforeAreaName = null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                label ="onoffWaitTime",
                elementName = null,
                isActive = true,
                label1 = NameCode("W_TP_01549_01"),
                value = "1.0",
                name = "timeWaitOnOff",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"),0.0,9999.0))),
                unit = UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("34f4e424-5cad-45ed-baf0-a0b13bda4d11"),
                label ="checkTCP",
                elementName = null,
                isActive = true,
                name = NameCode("W_TP_01117_01"),
                value = true,
                varName = "checkTCP"
            )
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("1469e373-5b50-485c-bbc2-5f54d8544e6f"),
                label ="checkTCP",
                elementName = null,
                isActive = false,
                expression = "___checkTCP___==True",
                options = listOf(IfReference("checkTCP",UUID.fromString("34f4e424-5cad-45ed-baf0-a0b13bda4d11"),PyReferenceType.PyToggleButtonValue))
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                    label ="setTCP",
                    elementName = null,
                    isActive = false,
                    ioProgram = Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"))
                )
            )
        )
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("f2e46ff4-0d70-4c90-9d89-806a2a5b0ae5"),
            label ="cal pallet Pose",
            elementName = null,
            isActive = true,
            piPo = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
            arg = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    arg = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3817d2d6-dfa4-4444-8734-8c851a03c843"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            newVarName = "PalletedPosexes"
        )
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("f8d6fc69-4328-40c2-8dbe-f5af127d9fc2"),
            label ="JavaCoordinate",
            elementName = null,
            isActive = true,
            piPo = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
            arg = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    arg = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3817d2d6-dfa4-4444-8734-8c851a03c843"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            newVarName = "JavaCoordinate"
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("2dece776-02c9-44d4-b98e-8fd727c587f0"),
            label ="PatternSkillRev",
            elementName = null,
            isActive = true,
            piPo = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
            arg = listOf(
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    arg = PyCallFunArgValue.Custom(
                        code = "JavaCoordinate"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    arg = PyCallFunArgValue.Custom(
                        code = "[\"DIO\",\"Glue\"]"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ce5694f1-5331-4a07-8095-8e417d4e5c47"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9c1ecf2b-2a99-4e52-958b-8886f611db68"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4e2f15e5-6a15-4dd8-8912-3a4b4747961d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                )
            ),
            newVarName = null
        )
    )
)

/**
 * Builds the root. label becomes name, elementName becomes nameCode and isActive becomes visible;
 * the root passes "", null and false. Every helper below maps these first four parameters the same
 * way.
 */
private fun Main(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = elementName, visible = isActive)
/**
 * Builds the pallet node, mapping palletProgram to workcellTypePrimaryKey. palletUI passes
 * 4ed32fe8/46e49c31, the first pair of workcellTypePrimaryKeys. Its id 3817d2d6 is what the
 * RetractDistance and JavaCallFun nodes refer to.
 */
private fun WorkcellPallet(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, palletProgram: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = label, nameCode = elementName, visible = isActive, workcellTypePrimaryKey = palletProgram)
/**
 * Builds the UI port node. ioProgram becomes workcellTypePrimaryKey, linkComponentUUid becomes
 * outputPortId and activeState becomes power. glueOnOffUI passes b8f2bf2e/a725f176, port 4c86e3f6
 * and activeState = true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, ioProgram: Pair<java.util.UUID, java.util.UUID>, linkComponentUUid: java.util.UUID, activeState: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = label, nameCode = elementName, visible = isActive, workcellTypePrimaryKey = ioProgram, outputPortId = linkComponentUUid, power = activeState)
/**
 * Builds the port node the call reads. ioProgram becomes primaryKey, linkWorkcellUUid becomes
 * portId and varName becomes assign. outGlueOnOff shares the pair and port 4c86e3f6 with
 * glueOnOffUI and assigns "outGlueOnOff". The call reads it at argument 28 by id 9c1ecf2b.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, ioProgram: Pair<java.util.UUID, java.util.UUID>, linkWorkcellUUid: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = label, nameCode = elementName, visible = isActive, primaryKey = ioProgram, portId = linkWorkcellUUid, assign = varName)
/**
 * Builds a numeric entry. Here the parameter called name does not become the node's name: label
 * does, and name becomes valueAssignName. label1 becomes labelCode, value becomes defaultValue,
 * userInputType becomes type and unit stays unit. So the node labelled timeWait is built with name
 * "timeWait", valueAssignName "timeGlue", default "3" and a 0.0 to 9999.0 range in Second.
 */
private fun InputInline(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, label1: dra.common.view.NameCode, value: String?, name: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = elementName, visible = isActive, labelCode = label1, defaultValue = value, valueAssignName = name, type = userInputType, unit = unit)
/**
 * Builds the repeat node, mapping label to name and name to valueAssignName. The call reads
 * repeatValue at argument 21 by id ecf49d15 as PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, name: String?) = dra.dsl.skill.RepeatValue(id = id, name = label, nameCode = elementName, visible = isActive, valueAssignName = name)
/**
 * Builds the vision job node, passing name on as assign; visionJob assigns "visionJob".
 */
private fun VisionJob(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, name: String?) = dra.dsl.skill.VisionJob(id = id, name = label, nameCode = elementName, visible = isActive, assign = name)
/**
 * Builds the vision variable node. elementName, here "W_TP_01026_01", becomes nameCode, type
 * becomes types and name becomes assign. The node lists Position then Job. The call reads it at
 * argument 3 by id 61c6c6bb as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, type: List<dra.dsl.skill.VisionVariableType>, name: String?) = dra.dsl.skill.VisionVariable(id = id, name = label, nameCode = elementName, visible = isActive, types = type, assign = name)
/**
 * Builds the AdvancedOptions group, whose skillTreeOf call holds every node from "app/ret setting"
 * to the checkTCP If. elementName "W_TP_01144_01" becomes nameCode.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = elementName, visible = isActive)
/**
 * Builds a section header. label1 becomes labelCode and beforeAreaName becomes defaultValue. Both
 * headers pass beforeAreaName = null, so each gets a null defaultValue.
 */
private fun Area(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, label1: dra.common.view.NameCode, beforeAreaName: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = label, nameCode = elementName, visible = isActive, labelCode = label1, defaultValue = beforeAreaName)
/**
 * Builds a radio group. name, a NameCode, becomes labelCode, uiType becomes defaultValue,
 * hasGoHomBtn becomes horizontal and varName becomes valueAssignName. uiType holds an option id.
 * direction passes 4ef13260, its DR_AXIS_Z option, with hasGoHomBtn = true, so horizontal is true.
 * accAppRet passes 72c4c1de, its "250" option, with hasGoHomBtn = false.
 */
private fun RadioGroup(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, name: dra.common.view.NameCode, uiType: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, hasGoHomBtn: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = elementName, visible = isActive, labelCode = name, defaultValue = uiType, options = options, horizontal = hasGoHomBtn, valueAssignName = varName)
/**
 * Builds a distance node. elementName becomes nameCode, name becomes valueAssignName, defValue
 * becomes distanceValue, directionUuid becomes referenceToolAxisId and glueOnOffUUid becomes
 * referencePoseId. distApp and distRet pass defValue "100", the direction group c326787c and, as
 * glueOnOffUUid, the pallet node 3817d2d6. The call reads them at arguments 5 and 6 as
 * PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, name: String?, defValue: String?, directionUuid: java.util.UUID?, glueOnOffUUid: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = label, nameCode = elementName, visible = isActive, valueAssignName = name, distanceValue = defValue, referenceToolAxisId = directionUuid, referencePoseId = glueOnOffUUid)
/**
 * Builds a toggle. name, a NameCode, becomes labelCode, value becomes defaultValue and varName
 * becomes valueAssignName. checkTCP starts at true, and its id 34f4e424 is the target of the If's
 * IfReference.
 */
private fun ToggleButton(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, name: dra.common.view.NameCode, value: Boolean, varName: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = elementName, visible = isActive, labelCode = name, defaultValue = value, valueAssignName = varName)
/**
 * Builds a conditional node, mapping expression to condition and options to references. checkTCP
 * tests "___checkTCP___==True" with one IfReference to the toggle 34f4e424 and is built with
 * visible = false. It shares its skillTreeOf call with the TcpSelect setTCP.
 */
private fun If(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, expression: String, options: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = label, nameCode = elementName, visible = isActive, condition = expression, references = options)
/**
 * Builds the TCP picker, mapping ioProgram to workcellTypePrimaryKey; setTCP passes the glue pair
 * b8f2bf2e/a725f176 and isActive = false.
 */
private fun TcpSelect(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, ioProgram: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = label, nameCode = elementName, visible = isActive, workcellTypePrimaryKey = ioProgram)
/**
 * Builds a Java call node. piPo becomes funPrimaryKey, arg becomes args and newVarName becomes
 * assign. "cal pallet Pose" assigns PalletedPosexes. JavaCoordinate assigns JavaCoordinate, the
 * same text the PyCallFun passes as its second argument. Each takes the pallet node as its one
 * argument.
 */
private fun JavaCallFun(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, piPo: Pair<java.util.UUID, java.util.UUID>, arg: List<dra.dsl.skill.JavaCallFunArg>, newVarName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = label, nameCode = elementName, visible = isActive, funPrimaryKey = piPo, args = arg, assign = newVarName)
/**
 * Builds one Java call argument, mapping id to argId and arg to value. Both uses hold a
 * ReferenceNode to 3817d2d6 of type JavaPalletReference.
 */
private fun JavaCallFunArg(id: java.util.UUID, arg: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = arg)
/**
 * Builds the closing call. piPo becomes funPrimaryKey and is nullable here, unlike in JavaCallFun;
 * arg becomes args and newVarName becomes assign. PatternSkillRev passes ee2833eb/c928235e and
 * newVarName = null.
 */
private fun PyCallFun(id: java.util.UUID, label: String, elementName: String?, isActive: Boolean, piPo: Pair<java.util.UUID, java.util.UUID>?, arg: List<dra.dsl.skill.PyCallFunArg>, newVarName: String?) = dra.dsl.skill.PyCallFun(id = id, name = label, nameCode = elementName, visible = isActive, funPrimaryKey = piPo, args = arg, assign = newVarName)
/**
 * Builds one call argument, mapping id to argId and arg to value. Values are either
 * PyCallFunArgValue.Custom code strings, such as "None" and ["DIO","Glue"], or ReferenceNode
 * entries.
 */
private fun PyCallFunArg(id: java.util.UUID, arg: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = arg)
