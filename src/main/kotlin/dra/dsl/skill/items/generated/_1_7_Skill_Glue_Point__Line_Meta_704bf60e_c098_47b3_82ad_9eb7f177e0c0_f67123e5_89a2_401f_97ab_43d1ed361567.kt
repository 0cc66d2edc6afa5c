/*
 * Declares the SkillMeta object for "1_7 Skill Glue Point (Line)", with two workcell type pairs,
 * State.Deprecated, four robot models and the private tree below. The tree starts with a
 * WorkcellPallet node whose id 67828471 feeds both RetractDistance nodes and both JavaCallFun
 * nodes. The JavaCallFun nodes, named line and JavaCoordinate, assign PalletedPosexes and
 * JavaCoordinate. The final PyCallFun PatternSkillRev passes the text JavaCoordinate as its second
 * argument and reads the other input, radio, toggle, repeat, vision and port nodes by UUID. The
 * helpers map uuid to id, view to visible and varName to assign or valueAssignName.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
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
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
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
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * This is the Line variant of gluePoint. Its own param pair comes first, then the pair it shares
 * with the plain glue point skill, and listOf keeps that order.
 */
@SubId("7af36c91-75c7-4d66-95e9-6a62e8be5639")
object _1_7_Skill_Glue_Point__Line_Meta_704bf60e_c098_47b3_82ad_9eb7f177e0c0_f67123e5_89a2_401f_97ab_43d1ed361567 : SkillMeta(
  primaryKey = UUID.fromString("704bf60e-c098-47b3-82ad-9eb7f177e0c0") to UUID.fromString("f67123e5-89a2-401f-97ab-43d1ed361567"),
  name = "1_7 Skill Glue Point (Line)",
  nameCode = NameCode("W_TP_01730_01"),
  iconCode = "gluePoint",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes are wired together by UUID, not by name. Every ReferenceNode uuid, every RetractDistance
 * direction and workpiece, every IfReference uuid and every RadioGroup defaultValue must equal the
 * uuid of a node or option declared in this tree. Changing a uuid in one place without the other
 * cuts the link, while renaming a node's name or varName leaves the uuid links intact.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        uuid = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
        name = "",
        null,
        view = false,
    ),
    skillTreeOf(
        WorkcellPallet(
            uuid = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
            name = "palletUI",
            null,
            view = true,
            identifier = Pair(
                first = UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),
                second = UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")
            ),
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("76811ca2-92bd-4f5c-9f63-ab0eb516bfa5"),
            name = "glueOnOffUI",
            null,
            view = true,
            identifier = Pair(
                first = UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                second = UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
            ),
            deviceIdentifier = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            showPallet = true,
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            uuid = UUID.fromString("9c1ecf2b-2a99-4e52-958b-8886f611db68"),
            name = "outGlueOnOff",
            null,
            view = true,
            identifier = Pair(
                first = UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                second = UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
            ),
            deviceIdentifier = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            varName = "outGlueOnOff",
        ),
    ),
    skillTreeOf(
        InputInline(
            uuid = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
            name = "velGlue",
            null,
            view = true,
            title = NameCode(code = "W_TP_00980_01"),
            value = "100",
            varName = "velGlue",
            type = UserInputDouble(
                rangeList = listOf(
                    DoubleRange(
                        uuid = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                        start = 0.1,
                        end = 2000.0,
                    )
                )
            ),
            unit = Defined(
                values = MilliMeterPerSecond
            ),
        ),
    ),
    skillTreeOf(
        RepeatValue(
            uuid = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
            name = "repeatValue",
            null,
            view = true,
            varName = "repeatValue",
        ),
    ),
    skillTreeOf(
        InputInline(
            uuid = UUID.fromString("ce5694f1-5331-4a07-8095-8e417d4e5c47"),
            name = "timeWait",
            null,
            view = true,
            title = NameCode(code = "W_TP_00298_01"),
            value = "3",
            varName = "timeGlue",
            type = UserInputDouble(
                rangeList = listOf(
                    DoubleRange(
                        uuid = UUID.fromString("5b84ddc4-84e1-495d-8f22-35edba44368d"),
                        start = 0.0,
                        end = 9999.0,
                    )
                )
            ),
            unit = Defined(
                values = Second
            ),
        ),
    ),
    skillTreeOf(
        VisionJob(
            uuid = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
            name = "visionJob",
            null,
            view = true,
            varName = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            uuid = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
            name = "visionVariable",
            title = "W_TP_01026_01",
            view = true,
            filter = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            varName = "visionVariable",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            uuid = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
            name = "",
            title = "W_TP_01144_01",
            view = true,
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                name = "app/ret setting",
                null,
                view = true,
                areaTitle = NameCode(code = "W_TP_01171_01"),
                null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                name = "direction",
                null,
                view = true,
                title = NameCode(code = "W_TP_00261_01"),
                defaultValue = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                        name = NameCode(code = "W_TP_00970_01"),
                        code = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                        name = NameCode(code = "W_TP_00972_01"),
                        code = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                        name = NameCode(code = "W_TP_00976_01"),
                        code = "DR_AXIS_Z",
                    ),
                ),
                vertical = true,
                varName = "direction",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                name = "distApp",
                title = "W_TP_00060_01",
                view = true,
                varName = "distApp",
                value = "100",
                direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                workpiece = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                name = "distRet",
                title = "W_TP_00662_01",
                view = true,
                varName = "distRet",
                value = "100",
                direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                workpiece = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                name = "velApp",
                null,
                view = true,
                title = NameCode(code = "W_TP_01172_01"),
                value = "100",
                varName = "velApp",
                type = UserInputDouble(
                    rangeList = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                            start = 0.1,
                            end = 2000.0,
                        )
                    )
                ),
                unit = Defined(
                    values = MilliMeterPerSecond
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                name = "velRet",
                null,
                view = true,
                title = NameCode(code = "W_TP_01173_01"),
                value = "100",
                varName = "velRet",
                type = UserInputDouble(
                    rangeList = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                            start = 0.1,
                            end = 2000.0,
                        )
                    )
                ),
                unit = Defined(
                    values = MilliMeterPerSecond
                ),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                name = "accAppRet",
                null,
                view = true,
                title = NameCode(code = "W_TP_01174_01"),
                defaultValue = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                        name = NameCode(code = "W_TP_01175_01"),
                        code = "250",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                        name = NameCode(code = "W_TP_01176_01"),
                        code = "500",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                        name = NameCode(code = "W_TP_01177_01"),
                        code = "1000",
                    ),
                ),
                vertical = false,
                varName = "accAppRet",
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("6340de25-f152-4083-886a-50131c79b764"),
                name = "bRadius",
                null,
                view = true,
                title = NameCode(code = "W_TP_00630_03"),
                value = "0",
                varName = "bRadius",
                type = UserInputDouble(
                    rangeList = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("8f3a5126-1d43-4677-a164-b0644cb7daea"),
                            start = 0.0,
                            end = 10000.0,
                        )
                    )
                ),
                unit = Defined(
                    values = MilliMeter
                ),
            ),
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                name = "Wait Time Setting",
                null,
                view = true,
                areaTitle = NameCode(code = "W_TP_00945_01"),
                null,
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                name = "onoffWaitTime",
                null,
                view = true,
                title = NameCode(code = "W_TP_01549_01"),
                value = "1.0",
                varName = "timeWaitOnOff",
                type = UserInputDouble(
                    rangeList = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"),
                            start = 0.0,
                            end = 9999.0,
                        )
                    )
                ),
                unit = Defined(
                    values = Second
                ),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                uuid = UUID.fromString("d657bcab-43c5-4b50-a839-eb13c024af8c"),
                name = "checkTCP",
                null,
                view = true,
                title = NameCode(code = "W_TP_01117_01"),
                checked = true,
                varName = "checkTCP",
            ),
        ),
        skillTreeOf(
            If(
                uuid = UUID.fromString("f9354495-7d31-4f64-9dca-cdd14659ce38"),
                name = "checkTCP",
                null,
                view = false,
                line = "___checkTCP___==True",
                ref = listOf(
                    IfReference(
                        title = "checkTCP",
                        uuid = UUID.fromString("d657bcab-43c5-4b50-a839-eb13c024af8c"),
                        type = PyReferenceType.PyToggleButtonValue,
                    )
                ),
            ),
            skillTreeOf(
                TcpSelect(
                    uuid = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                    name = "setTCP",
                    null,
                    view = false,
                    identifier = Pair(
                        first = UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                        second = UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
                    ),
                ),
            ),
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            uuid = UUID.fromString("2cc21a4a-ef55-4ea0-8e17-5814505630c7"),
            name = "line",
            null,
            view = true,
            identifier = Pair(
                first = UUID.fromString("301ced37-8c47-4e72-9a66-5e5f708a51a0"),
                second = UUID.fromString("422987e4-1dde-4703-a123-5f43781c58ad")
            ),
            args = listOf(
                JavaCallFunArg(
                    uuid = UUID.fromString("b220cecc-ef64-4a03-bbd8-896f4153484f"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                )
            ),
            varName = "PalletedPosexes",
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            uuid = UUID.fromString("1175231a-ecc7-46f0-a771-de0389a24517"),
            name = "JavaCoordinate",
            null,
            view = true,
            identifier = Pair(
                first = UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"),
                second = UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")
            ),
            args = listOf(
                JavaCallFunArg(
                    uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                )
            ),
            varName = "JavaCoordinate",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            uuid = UUID.fromString("98eacdfb-d2a5-4b35-9de5-9f6b79bee436"),
            name = "PatternSkillRev",
            null,
            view = true,
            identifier = Pair(
                first = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                second = UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
            ),
            args = listOf(
                PyCallFunArg(
                    uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = Custom(
                        value = "JavaCoordinate"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d657bcab-43c5-4b50-a839-eb13c024af8c"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                        type = PyReferenceType.PyRepeatValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = Custom(
                        value = "[\"DIO\",\"Glue\"]"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ce5694f1-5331-4a07-8095-8e417d4e5c47"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9c1ecf2b-2a99-4e52-958b-8886f611db68"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6340de25-f152-4083-886a-50131c79b764"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    value = Custom(
                        value = "None"
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    value = Custom(
                        value = "None"
                    ),
                ),
            ),
            varName = null,
        ),
    ),
)

/**
 * Builds the root, mapping uuid to id and view to visible. The tree passes the third argument,
 * nameCode, by position as null after two named ones. Kotlin accepts that only while the named
 * arguments before it sit in their own positions, so reordering uuid or name here would break such
 * calls. The root is built with name "" and visible = false.
 */
private fun Main(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = nameCode, visible = view)
/**
 * Builds the pallet node, mapping identifier to workcellTypePrimaryKey. palletUI passes
 * e346d6a2/0ccd0d81, the first pair in workcellTypePrimaryKeys. Its id 67828471 is the workpiece
 * of distApp and distRet and the JavaPalletReference argument of both JavaCallFun nodes, so that
 * id has four users.
 */
private fun WorkcellPallet(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, identifier: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = name, nameCode = nameCode, visible = view, workcellTypePrimaryKey = identifier)
/**
 * Builds the UI port node. identifier becomes workcellTypePrimaryKey, deviceIdentifier becomes
 * outputPortId and showPallet becomes power. glueOnOffUI passes the second workcell pair
 * b8f2bf2e/a725f176, port 4c86e3f6 and showPallet = true, so power is true.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, identifier: Pair<java.util.UUID, java.util.UUID>, deviceIdentifier: java.util.UUID, showPallet: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = nameCode, visible = view, workcellTypePrimaryKey = identifier, outputPortId = deviceIdentifier, power = showPallet)
/**
 * Builds the port node read by the call. identifier becomes primaryKey, deviceIdentifier becomes
 * portId and varName becomes assign. outGlueOnOff uses the same pair and port 4c86e3f6 as
 * glueOnOffUI and assigns "outGlueOnOff". PatternSkillRev reads its id 9c1ecf2b at argument 28 as
 * PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, identifier: Pair<java.util.UUID, java.util.UUID>, deviceIdentifier: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = nameCode, visible = view, primaryKey = identifier, portId = deviceIdentifier, assign = varName)
/**
 * Builds a numeric entry. title becomes labelCode, value becomes defaultValue and varName becomes
 * valueAssignName, while type and unit keep their names. The node name and varName can differ: the
 * node named timeWait assigns "timeGlue" with default "3" and 0.0 to 9999.0 seconds, and
 * onoffWaitTime assigns "timeWaitOnOff" with default "1.0".
 */
private fun InputInline(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, title: dra.common.view.NameCode, value: String?, varName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = nameCode, visible = view, labelCode = title, defaultValue = value, valueAssignName = varName, type = type, unit = unit)
/**
 * Wraps a validator list in UserInputType.UserInputDouble, renaming rangeList to validators. Every
 * call in the tree passes exactly one range, built by the DoubleRange helper below.
 */
private fun UserInputDouble(rangeList: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = rangeList)
/**
 * Builds one range check, mapping uuid to id, start to min and end to max. For velGlue, start =
 * 0.1 and end = 2000.0 become min 0.1 and max 2000.0. bRadius uses 0.0 to 10000.0 and
 * onoffWaitTime uses 0.0 to 9999.0. Each range has its own fixed uuid.
 */
private fun DoubleRange(uuid: java.util.UUID, start: Double, end: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = uuid, min = start, max = end)
/**
 * Wraps an SI unit in UserInputTypeUnit.Defined, passing values as unit. The tree uses
 * MilliMeterPerSecond for velGlue, velApp and velRet, Second for timeWait and onoffWaitTime, and
 * MilliMeter for bRadius.
 */
private fun Defined(values: dra.dsl.skill.SiUnit) = dra.dsl.skill.UserInputTypeUnit.Defined(unit = values)
/**
 * Builds the repeat node, mapping varName to valueAssignName. PatternSkillRev reads repeatValue at
 * argument 21 by id ecf49d15 as PyRepeatValue.
 */
private fun RepeatValue(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, varName: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = name, nameCode = nameCode, visible = view, valueAssignName = varName)
/**
 * Builds the vision job node, mapping varName to assign. The tree's visionJob node assigns
 * "visionJob".
 */
private fun VisionJob(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, varName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = nameCode, visible = view, assign = varName)
/**
 * Builds the vision variable node. title becomes nameCode, filter becomes types and varName
 * becomes assign. The tree passes title "W_TP_01026_01" and the types Position and Job, in that
 * order. PatternSkillRev reads the node at argument 3 by id 61c6c6bb as PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, name: String, title: String?, view: Boolean, filter: List<dra.dsl.skill.VisionVariableType>, varName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = title, visible = view, types = filter, assign = varName)
/**
 * Builds the AdvancedOptions group, mapping title to nameCode and view to visible. The group gets
 * nameCode "W_TP_01144_01" and visible = true. Its skillTreeOf call holds every node from "app/ret
 * setting" to the checkTCP If.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, title: String?, view: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = title, visible = view)
/**
 * Builds a section header. areaTitle becomes labelCode, and the last parameter, defaultValue, is
 * passed by position as null in both calls. The headers are "app/ret setting" with W_TP_01171_01
 * and "Wait Time Setting" with W_TP_00945_01.
 */
private fun Area(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, areaTitle: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = nameCode, visible = view, labelCode = areaTitle, defaultValue = defaultValue)
/**
 * Builds a radio group. title becomes labelCode, defaultValue names one of the group's own
 * options, vertical becomes horizontal and varName becomes valueAssignName. direction passes
 * vertical = true, so it is built with horizontal = true, and defaultValue 4ef13260, its DR_AXIS_Z
 * option. accAppRet passes vertical = false and 72c4c1de, its "250" option. The call reads the two
 * groups at arguments 4 and 9.
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, title: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, vertical: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = nameCode, visible = view, labelCode = title, defaultValue = defaultValue, options = options, horizontal = vertical, valueAssignName = varName)
/**
 * Builds one option, mapping name to labelCode and code to value, so code carries strings such as
 * DR_AXIS_X or "500".
 */
private fun RadioGroupOption(uuid: java.util.UUID, name: dra.common.view.NameCode, code: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = name, value = code)
/**
 * Builds a distance node. title becomes nameCode, varName becomes valueAssignName, value becomes
 * distanceValue, direction becomes referenceToolAxisId and workpiece becomes referencePoseId.
 * distApp and distRet both pass "100", direction c326787c and workpiece 67828471. Both therefore
 * take their axis reference from the direction group and their pose reference from the pallet
 * node. PatternSkillRev reads them at arguments 5 and 6 as PyRetractDistanceValue.
 */
private fun RetractDistance(uuid: java.util.UUID, name: String, title: String?, view: Boolean, varName: String?, value: String?, direction: java.util.UUID?, workpiece: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = title, visible = view, valueAssignName = varName, distanceValue = value, referenceToolAxisId = direction, referencePoseId = workpiece)
/**
 * Builds a toggle, mapping title to labelCode, checked to defaultValue and varName to
 * valueAssignName. checkTCP starts checked. Its id d657bcab is used by the If below and also by
 * argument 10 of PatternSkillRev.
 */
private fun ToggleButton(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, title: dra.common.view.NameCode, checked: Boolean, varName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = nameCode, visible = view, labelCode = title, defaultValue = checked, valueAssignName = varName)
/**
 * Builds a conditional node, mapping line to condition and ref to references. The checkTCP If
 * passes "___checkTCP___==True", where the text between the triple underscores equals the title of
 * its single IfReference, and view = false. The TcpSelect setTCP is passed in the same skillTreeOf
 * call as this If.
 */
private fun If(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, line: String, ref: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = name, nameCode = nameCode, visible = view, condition = line, references = ref)
/**
 * Builds one condition reference, mapping title to name and uuid to id. Its single use names
 * checkTCP, points at the toggle d657bcab and gives the type PyToggleButtonValue.
 */
private fun IfReference(title: String, uuid: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = title, id = uuid, type = type)
/**
 * Builds the TCP picker, mapping identifier, a nullable pair, to workcellTypePrimaryKey. setTCP
 * passes the glue pair b8f2bf2e/a725f176 and view = false.
 */
private fun TcpSelect(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, identifier: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = nameCode, visible = view, workcellTypePrimaryKey = identifier)
/**
 * Builds a Java call node. identifier becomes funPrimaryKey, args keeps its name and varName
 * becomes assign. Unlike in the PyCallFun helper, identifier is not nullable here. The two calls
 * each take the pallet node as their only argument and assign PalletedPosexes and JavaCoordinate.
 */
private fun JavaCallFun(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, identifier: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, varName: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = name, nameCode = nameCode, visible = view, funPrimaryKey = identifier, args = args, assign = varName)
/**
 * Builds one Java call argument, mapping uuid to argId. Both uses wrap a
 * JavaCallFunArgValue.ReferenceNode to the pallet 67828471 with type JavaPalletReference.
 */
private fun JavaCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = value)
/**
 * Builds the closing call, mapping identifier to funPrimaryKey, args to args and varName to
 * assign. PatternSkillRev passes ee2833eb/c928235e, 34 arguments and varName = null, so assign is
 * null.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, nameCode: String?, view: Boolean, identifier: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, varName: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = nameCode, visible = view, funPrimaryKey = identifier, args = args, assign = varName)
/**
 * Builds one PyCallFun argument, mapping uuid to argId and keeping value. Each argId stays tied to
 * its slot in the list, whatever the value beside it.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
/**
 * Builds a literal argument, mapping value to code. The tree passes "None"; the text
 * JavaCoordinate, which is also the assign of the second JavaCallFun; and ["DIO","Glue"], written
 * with escaped quotes.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
