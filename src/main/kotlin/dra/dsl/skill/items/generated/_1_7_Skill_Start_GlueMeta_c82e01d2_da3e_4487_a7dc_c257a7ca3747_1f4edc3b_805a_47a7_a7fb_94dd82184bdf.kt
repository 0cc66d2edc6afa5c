/*
 * Declares the deprecated "1_7 Skill Start Glue" entry and builds its private tree in receiver
 * style, Component.skillTreeOf(children), calling it with no arguments for leaves. Under Main come
 * an output-port UI node and a Python output port sharing port id 4c86e3f6 and the entry's
 * workcell-type pair. After them come a Position with Movel 29d5c82e, vision nodes, a waitTime
 * input, an advanced-options block and the StartEndGlueSkill call. The call has 49 arguments: 15
 * are ReferenceNode links to tree nodes, and the rest are Custom literals "0", "None" or
 * ["DIO","Start"]. The wrappers only rename arguments.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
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
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * This entry has the same shape as the deburr entry: one UUID pair in dependSubIds, Deprecated
 * state and all four robot models. It has its own name code and the "glueStart" image.
 */
@SubId("6523c719-ae0d-4c3a-a6b9-c96489b282ad")
object _1_7_Skill_Start_GlueMeta_c82e01d2_da3e_4487_a7dc_c257a7ca3747_1f4edc3b_805a_47a7_a7fb_94dd82184bdf : SkillMeta(
    UUID.fromString("c82e01d2-da3e-4487-a7dc-c257a7ca3747") to UUID.fromString("1f4edc3b-805a-47a7-a7fb-94dd82184bdf"),
    "1_7 Skill Start Glue",
    NameCode("W_TP_01086_01"),
    iconCode = "glueStart",
    tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other only by UUID, never by name, so changing any node id means updating
 * every place that repeats it. The Movel id 29d5c82e is read by RetractDistance.posNode and by
 * eight PyCallFun arguments. The direction RadioGroup id 08446596 is read by
 * RetractDistance.directionOptionNode and by one PyCallFun argument. The ToggleButton id 9db3190e
 * is read by the If reference.
 */
private val tree: SkillTree =
    Main(
        id = UUID.fromString("c2964786-bdd3-4c3a-9d88-5f94cbcadf39"),
        name = "",
        null,
        false
    ).skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("fa0654b0-332e-4caf-a381-83ffd9d504a7"),
            name = "glueOnOffUI",
            null,
            true,
            portInstance = Pair(
                UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
            ),
            portUID = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            true
        ).skillTreeOf(),
        PyWorkcellOutputPort(
            id = UUID.fromString("9631f864-c9b8-4ebc-8e30-73a854861aef"),
            name = "outGlueOnOff",
            null,
            false,
            portInstance = Pair(
                UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
            ),
            portUID = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            callName = "outGlueOnOff"
        ).skillTreeOf(),
        Position(
            id = UUID.fromString("167f5c49-5481-4d23-a2ea-1cc9a6cb6c3b"),
            name = "",
            null,
            true,
            emptyMap()
        ).skillTreeOf(
            Movel(
                id = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                name = "posGlue",
                placeHolder = "W_TP_00022_01",
                true,
                false,
                posPlaceHolder = "posGlue",
                velPlaceHolder = "velGlue",
                accPlaceHolder = "accGlue",
                timePlaceHolder = "timeGlue",
                radPlaceHolder = "radGlue",
                refPlaceHolder = "refGlue",
                modPlaceHolder = "modGlue",
                raPlaceHolder = "raGlue",
                vaOpModePlaceHolder = "opModGlue",
                prePosJPlaceHolder = "posjGetGlue",
                prePosXPlaceHolder = "posxGetGlue",
                preSolPlaceHolder = "solGetGlue",
                null
            ).skillTreeOf()
        ),
        VisionJob(
            id = UUID.fromString("a4856da9-f776-4e18-9fe9-9b131d655da4"),
            name = "visionJob",
            null,
            true,
            "visionJob"
        ).skillTreeOf(),
        VisionVariable(
            id = UUID.fromString("cd0f72b8-8558-4285-a5a1-c364c5d80ac9"),
            name = "visionVariable",
            placeHolder = "W_TP_01026_01",
            true,
            allowedTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
            visionVariableName = "visionVariable"
        ).skillTreeOf(),
        InputInline(
            id = UUID.fromString("ecf2ece2-d70e-43d7-b1f6-94233315293e"),
            name = "waitTime",
            null,
            true,
            placeHolder = NameCode("W_TP_00870_01"),
            defaultValue = "1",
            variableName = "waitTime",
            type = UserInputType.UserInputDouble(
                constraints = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("e83fb2a7-70e8-4fdc-a489-360be3a2df29"),
                        min = 0.0,
                        max = 9999.0
                    )
                )
            ),
            unit = UserInputTypeUnit.Defined(value = Second)
        ).skillTreeOf(),
        AdvancedOptions(
            id = UUID.fromString("e11f2c4c-e411-4874-b1f8-e523e8e824d7"),
            name = "",
            placeHolder = "W_TP_01144_01",
            true
        ).skillTreeOf(
            Area(
                id = UUID.fromString("987f6a68-9ecb-46d6-b969-bfe96418a5ca"),
                name = "app/ret setting",
                null,
                true,
                placeHolder = NameCode("W_TP_01331_01"),
                null
            ).skillTreeOf(),
            RadioGroup(
                id = UUID.fromString("08446596-6c57-439e-a2fc-d8e0a44da9dc"),
                name = "direction",
                null,
                true,
                placeHolder = NameCode("W_TP_00261_01"),
                defaultOption = UUID.fromString("29659ed9-dfbf-406a-afce-c1479586e539"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("2f0b77ee-cf14-4fa2-b13c-2d5a6d9eab39"),
                        name = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("8ca6090e-2d74-47a4-b2b9-2602d0a079a1"),
                        name = NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("29659ed9-dfbf-406a-afce-c1479586e539"),
                        name = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z"
                    )
                ),
                variableName = "direction",
                showAdvanced = true
            ).skillTreeOf(),
            RetractDistance(
                id = UUID.fromString("992f4da7-ab11-45a9-9cca-63538fcadb2e"),
                name = "posApp",
                placeHolder = "W_TP_00060_01",
                true,
                "posApp",
                defaultValue = "100",
                directionOptionNode = UUID.fromString("08446596-6c57-439e-a2fc-d8e0a44da9dc"),
                posNode = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf")
            ).skillTreeOf(),
            InputInline(
                id = UUID.fromString("b48b8878-70d9-4e94-a592-1973bb28f4cd"),
                name = "velApp",
                null,
                true,
                placeHolder = NameCode("W_TP_01172_01"),
                defaultValue = "100",
                variableName = "velApp",
                type = UserInputType.UserInputDouble(
                    constraints = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("d54844c4-3ffd-44b2-9916-9482909005b7"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(value = MilliMeterPerSecond)
            ).skillTreeOf(),
            RadioGroup(
                id = UUID.fromString("398b61cf-af18-431f-86d5-35b106d65026"),
                name = "accAppRet",
                null,
                true,
                placeHolder = NameCode("W_TP_01333_01"),
                defaultOption = UUID.fromString("6cd2c99d-0441-46ce-a31e-7dd89ca4e371"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("6cd2c99d-0441-46ce-a31e-7dd89ca4e371"),
                        name = NameCode("W_TP_01175_01"),
                        value = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("d7fc0e17-a716-480e-813e-908df7001204"),
                        name = NameCode("W_TP_01176_01"),
                        value = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("baf79f60-efe0-4fc1-a2c6-4aa997e5c5a4"),
                        name = NameCode("W_TP_01177_01"),
                        value = "1000"
                    )
                ),
                variableName = "accAppRet",
                showAdvanced = false
            ).skillTreeOf(),
            InputInline(
                id = UUID.fromString("d339aef1-026b-418e-accf-9b57c7acd79e"),
                name = "bRadius",
                null,
                false,
                placeHolder = NameCode("W_TP_00630_03"),
                defaultValue = "0",
                variableName = "bRadius",
                type = UserInputType.UserInputDouble(
                    constraints = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("20333da0-d5fd-4eeb-9304-dfbb4978b7cc"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(value = MilliMeter)
            ).skillTreeOf(),
            ToggleButton(
                id = UUID.fromString("9db3190e-9c2b-4c86-baa0-52db3217abcd"),
                name = "checkTCP",
                null,
                true,
                placeHolder = NameCode("W_TP_01117_01"),
                defaultValue = true,
                viewName = "checkTCP"
            ).skillTreeOf(),
            If(
                id = UUID.fromString("3c96e9ea-1d7f-411f-b9f1-0e04ed2d26b2"),
                name = "checkTCP",
                null,
                false,
                condition = "___checkTCP___==True",
                references = listOf(
                    IfReference(
                        referenceName = "checkTCP",
                        sourceNodeID = UUID.fromString("9db3190e-9c2b-4c86-baa0-52db3217abcd"),
                        referenceType = PyReferenceType.PyToggleButtonValue
                    )
                )
            ).skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("992610f2-9a1e-487b-aed7-f2c6c1ce4813"),
                    name = "setTCP",
                    null,
                    false,
                    uid = Pair(
                        UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                        UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
                    )
                ).skillTreeOf()
            )
        ),
        PyCallFun(
            id = UUID.fromString("2c509ef4-ffe6-4ddd-b112-e1ed8d9a7e8e"),
            name = "StartEndGlueSkill",
            null,
            true,
            callClassPath = Pair(
                UUID.fromString("d0c00805-b177-41d7-98b8-2f6d44d4f3e5"),
                UUID.fromString("2092a479-8d5c-42fc-a640-eaea83694743")
            ),
            functionArguments = listOf(
                PyCallFunArg(
                    argID = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelVel
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelAcc
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelTime
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelRadius
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelRef
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelMod
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("29d5c82e-5fef-4696-9fba-646ce2e5e4cf"),
                        referenceType = PyReferenceType.PyMovelRa
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("cd0f72b8-8558-4285-a5a1-c364c5d80ac9"),
                        referenceType = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("08446596-6c57-439e-a2fc-d8e0a44da9dc"),
                        referenceType = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("992f4da7-ab11-45a9-9cca-63538fcadb2e"),
                        referenceType = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("b48b8878-70d9-4e94-a592-1973bb28f4cd"),
                        referenceType = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("398b61cf-af18-431f-86d5-35b106d65026"),
                        referenceType = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("9631f864-c9b8-4ebc-8e30-73a854861aef"),
                        referenceType = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeReference = UUID.fromString("ecf2ece2-d70e-43d7-b1f6-94233315293e"),
                        referenceType = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(
                        code = "[\"DIO\",\"Start\"]"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    argID = UUID.fromString("e016e3ed-ccc4-4d29-b35b-465dd0378f8c"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                )
            ),
            null
        ).skillTreeOf()
    )
/**
 * Forwards each argument to the library constructor, renaming portInstance to
 * workcellTypePrimaryKey and portUID to outputPortId; power keeps its name. The glueOnOffUI entry
 * passes visible true, power true and port id 4c86e3f6. Its pair b8f2bf2e/a725f176 also appears in
 * the entry's workcellTypePrimaryKeys. The outGlueOnOff port node repeats both the pair and the
 * port id, so edit the two nodes together if either value changes.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, portInstance: Pair<java.util.UUID, java.util.UUID>, portUID: java.util.UUID, power: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = portInstance, outputPortId = portUID, power = power)
/**
 * Renames portInstance to primaryKey, portUID to portId and callName to assign. The outGlueOnOff
 * entry passes visible false, unlike the UI node's true, together with the shared pair and port id
 * 4c86e3f6, and assigns "outGlueOnOff". Call argument 173d35cc reaches this node by its id
 * 9631f864 with PyWorkcellOutputPortAssign. It is the only StartEndGlueSkill argument that points
 * at a port node.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, portInstance: Pair<java.util.UUID, java.util.UUID>, portUID: java.util.UUID, callName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = visible, primaryKey = portInstance, portId = portUID, assign = callName)
/**
 * Renames placeHolder to nameCode and the eight PlaceHolder names to pos, vel, acc, time, radius,
 * ref, mod and ra. vaOpModePlaceHolder becomes operatingMode, and prePosJ, prePosX and preSol
 * become the three positionSet fields; chuckAlign passes through. The posGlue entry mixes named
 * and positional arguments. Visible true and simpleType false sit positionally in fourth and fifth
 * place, and the trailing null is positional chuckAlign. Those slots must therefore keep their
 * positions in this parameter list.
 */
private fun Movel(id: java.util.UUID, name: String, placeHolder: String?, visible: Boolean, simpleType: Boolean, posPlaceHolder: String?, velPlaceHolder: String?, accPlaceHolder: String?, timePlaceHolder: String?, radPlaceHolder: String?, refPlaceHolder: String?, modPlaceHolder: String?, raPlaceHolder: String?, vaOpModePlaceHolder: String?, prePosJPlaceHolder: String?, prePosXPlaceHolder: String?, preSolPlaceHolder: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = placeHolder, visible = visible, simpleType = simpleType, pos = posPlaceHolder, vel = velPlaceHolder, acc = accPlaceHolder, time = timePlaceHolder, radius = radPlaceHolder, ref = refPlaceHolder, mod = modPlaceHolder, ra = raPlaceHolder, operatingMode = vaOpModePlaceHolder, positionSetPosj = prePosJPlaceHolder, positionSetPosx = prePosXPlaceHolder, positionSetSolutionSpace = preSolPlaceHolder, chuckAlign = chuckAlign)
/**
 * Renames placeHolder to nameCode, allowedTypes to types and visionVariableName to assign; the
 * fourth positional value is visible. The visionVariable entry passes "W_TP_01026_01" as nameCode,
 * visible true and the types Position and Job, and assigns "visionVariable". Call argument
 * c9115f6f points at its id cd0f72b8 with PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, placeHolder: String?, visible: Boolean, allowedTypes: List<dra.dsl.skill.VisionVariableType>, visionVariableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = placeHolder, visible = visible, types = allowedTypes, assign = visionVariableName)
/**
 * Renames placeHolder to labelCode and variableName to valueAssignName. Here defaultValue is the
 * string default, and visibility comes as the fourth positional value. waitTime passes visible
 * true, default "1" and a DoubleRange of 0.0 to 9999.0 in Second, and call argument 556b8f7a reads
 * it. velApp passes "100" with 0.1 to 2000.0 in MilliMeterPerSecond and is read by argument
 * 9871d55e. bRadius passes visible false, default "0" and 0.0 to 10000.0 in MilliMeter.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, placeHolder: dra.common.view.NameCode, defaultValue: String?, variableName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = visible, labelCode = placeHolder, defaultValue = defaultValue, valueAssignName = variableName, type = type, unit = unit)
/**
 * Renames placeHolder to nameCode, so the block's nameCode is the plain string "W_TP_01144_01",
 * while its children put NameCode objects in labelCode. The block holds, in order, the area,
 * direction, posApp, velApp, accAppRet, bRadius, checkTCP and If entries. waitTime sits outside
 * it, directly under Main.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, placeHolder: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = placeHolder, visible = visible)
/**
 * Renames placeHolder to labelCode and passes the UUID? named defaultValue through. The "app/ret
 * setting" entry gives NameCode W_TP_01331_01 as its label and null as its last positional value.
 * The Area's skillTreeOf() is called with no arguments, so the inputs after it are its siblings
 * inside the advanced-options block, not its children.
 */
private fun Area(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, placeHolder: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = nameCode, visible = visible, labelCode = placeHolder, defaultValue = defaultValue)
/**
 * Renames placeHolder to labelCode, defaultOption to defaultValue, variableName to valueAssignName
 * and showAdvanced to horizontal. The direction group's defaultOption 29659ed9 is the id of its
 * DR_AXIS_Z option, and it passes showAdvanced true, which arrives as horizontal true. accAppRet's
 * default 6cd2c99d is its "250" option, with showAdvanced false. Both groups pass a variableName
 * equal to their node name.
 */
private fun RadioGroup(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, placeHolder: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, variableName: String?, showAdvanced: Boolean) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = nameCode, visible = visible, labelCode = placeHolder, defaultValue = defaultOption, options = options, horizontal = showAdvanced, valueAssignName = variableName)
/**
 * Passes the NameCode named name as labelCode and value unchanged, so name here is a label code
 * and not the option's value. Each group's defaultOption is one of these option ids, as 29659ed9
 * and 6cd2c99d are.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Renames placeHolder to nameCode, defaultValue to distanceValue, directionOptionNode to
 * referenceToolAxisId and posNode to referencePoseId. valueAssignName keeps its name and is given
 * positionally fifth in the tree. The posApp entry passes the distance "100" as a string. Call
 * argument a8edbdaa reads it with PyRetractDistanceValue. Argument 8d545598 carries a retract
 * reference in the stacking call but is Custom "0" here, and this tree has no posRet node.
 */
private fun RetractDistance(id: java.util.UUID, name: String, placeHolder: String?, visible: Boolean, valueAssignName: String?, defaultValue: String?, directionOptionNode: java.util.UUID?, posNode: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = placeHolder, visible = visible, valueAssignName = valueAssignName, distanceValue = defaultValue, referenceToolAxisId = directionOptionNode, referencePoseId = posNode)
/**
 * Renames placeHolder to labelCode and viewName to valueAssignName. defaultValue is the starting
 * checked state, and the fourth positional value is visible. The checkTCP entry passes visible
 * true and defaultValue true. The If after it reads this toggle by id through an IfReference, and
 * its condition string uses the name checkTCP between triple underscores.
 */
private fun ToggleButton(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, placeHolder: dra.common.view.NameCode, defaultValue: Boolean, viewName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = nameCode, visible = visible, labelCode = placeHolder, defaultValue = defaultValue, valueAssignName = viewName)
/**
 * Renames referenceName to name, sourceNodeID to id and referenceType to type. The one reference
 * passes "checkTCP", the toggle id 9db3190e and PyToggleButtonValue. Its name matches the text
 * between the underscores of the If condition "___checkTCP___==True", so keep the two in step when
 * renaming.
 */
private fun IfReference(referenceName: String, sourceNodeID: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = referenceName, id = sourceNodeID, type = referenceType)
/**
 * Renames uid to workcellTypePrimaryKey. The setTCP entry passes visible false and the pair
 * b8f2bf2e/a725f176, the same pair as the entry's workcellTypePrimaryKeys and both port nodes. It
 * is the only child of the checkTCP If. The parameter accepts null, though this tree passes a
 * pair.
 */
private fun TcpSelect(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, uid: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = uid)
/**
 * Renames callClassPath to funPrimaryKey and functionArguments to args. assign keeps its name, and
 * the tree passes null for it as the last positional value. StartEndGlueSkill uses the pair
 * d0c00805/2092a479. Its argument ids match those in the other skill calls slot for slot except
 * the last, which is e016e3ed here. Argument 9f83fa5d holds the Custom literal ["DIO","Start"],
 * the same as in the deburr call.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, callClassPath: Pair<java.util.UUID, java.util.UUID>?, functionArguments: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = visible, funPrimaryKey = callClassPath, args = functionArguments, assign = assign)
/**
 * Renames argID to argId and passes value unchanged. Each value is either a ReferenceNode, whose
 * nodeReference and referenceType give a node id and a PyReferenceType, or a Custom literal code
 * string. In this call the compliance slots a2d8aca2, 7809e06e and bee63e29 are Custom "None",
 * "None" and "0", and the tree has no Compliance node.
 */
private fun PyCallFunArg(argID: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = argID, value = value)
