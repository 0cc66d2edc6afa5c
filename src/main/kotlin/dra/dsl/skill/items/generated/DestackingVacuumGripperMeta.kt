/*
 * Declares one deprecated skill definition, DestackingVacuumGripperMeta, and the private node tree
 * it hands to SkillMeta as skillTree. The tree is a single nested skillTreeOf expression. A Main
 * root holds eight workcell port and signal nodes, a Position with one Movel child, vision nodes,
 * two inline inputs, a RepeatValue, an AdvancedOptions subtree and three PyCallFun nodes. The
 * PyCallFun arguments point back at earlier nodes by UUID plus a PyReferenceType, so the call
 * nodes only work while those ids stay as written. The private functions at the end map the
 * parameter names used in the tree onto the dra.dsl.skill constructors, which is why the tree's
 * argument names differ from the library's.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.IntValidator.IntRange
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
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Vacuum counterpart of the plain destacking metas, with the same definitionId and "pick"
 * instance. The Rhombus vacuum entry lists this single requires pair second, so keep both in step.
 */
@SubId("ea33c8b4-916c-4068-80c5-9f88b9716be4")
object DestackingVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("ed005d0a-cade-4a20-b5fd-6b5b2497f3f3") to
        UUID.fromString("e9ce94d9-dc3d-4dc6-947e-bd20bea67719"),
    name = "1_7 Skill Destacking (Vaccume Gripper)",
    nameCode = NameCode("W_TP_01187_01"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Nodes in this tree point at each other only by UUID, never by object, so an id is a contract:
 * changing a node's id without changing every place that repeats it leaves a dangling reference
 * rather than a compile error.
 */
private val tree = skillTreeOf(Main(
    id = UUID.fromString("6f4b13f6-6af7-43e9-94c8-e42e41eab55a"),
    name = "",
    nameCode = null,
    enabled = false,
), skillTreeOf(
    WorkcellOutputPortComponent(
        id = UUID.fromString("9479f662-a63d-4027-85b7-ba8c740cd19f"),
        name = "GraspUI",
        nameCode = null,
        enabled = true,
        owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
            "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
        ),
        type = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
        visible = true,
    )
), skillTreeOf(
    WorkcellOutputPortComponent(
        id = UUID.fromString("ec989f95-ebe4-4d0f-8f06-e4ec63b15652"),
        name = "ReleaseUI",
        nameCode = null,
        enabled = false,
        owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
            "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
        ),
        type = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
        visible = true,
    )
), skillTreeOf(
    InputPortSignal(
        id = UUID.fromString("5bdd9b16-92aa-4ae2-9b40-197019705fed"),
        name = "inGripperCloseUI",
        nameCode = null,
        enabled = true,
        isGrasped = true,
        portDetail = InputPortSignalDetail(
            owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
                "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
            ), type = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
        ),
    )
), skillTreeOf(
    InputPortSignal(
        id = UUID.fromString("6509dc20-020e-43d5-88af-9c5d2d456f36"),
        name = "inGripperOpenUI",
        nameCode = null,
        enabled = true,
        isGrasped = false,
        portDetail = InputPortSignalDetail(
            owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
                "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
            ), type = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
        ),
    )
), skillTreeOf(
    PyWorkcellOutputPort(
        id = UUID.fromString("b6611174-2307-42e5-b38e-9b9efce0a02f"),
        name = "outGrasp",
        nameCode = null,
        enabled = true,
        owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
            "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
        ),
        type = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
        hardCodeName = "outGrasp",
    )
), skillTreeOf(
    PyWorkcellOutputPort(
        id = UUID.fromString("b7773e74-196a-4cc6-8ee7-46fb2dd43412"),
        name = "outRelease",
        nameCode = null,
        enabled = true,
        owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
            "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
        ),
        type = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
        hardCodeName = "outRelease",
    )
), skillTreeOf(
    PyWorkcellInputPort(
        id = UUID.fromString("97b724de-c897-4038-9a7d-e80c1c71e0b0"),
        name = "inGrasp",
        nameCode = null,
        enabled = true,
        owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
            "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
        ),
        type = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
        hardCodeName = "inGrasp",
    )
), skillTreeOf(
    PyWorkcellInputPort(
        id = UUID.fromString("b8190ddc-e5e0-48dd-8ca0-fa60429ce5ef"),
        name = "InRelease",
        nameCode = null,
        enabled = true,
        owner = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
            "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
        ),
        type = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
        hardCodeName = "InRelease",
    )
), skillTreeOf(
    Position(
        id = UUID.fromString("3ca8816f-a49a-427e-b251-e0d9cd234999"),
        label = "",
        nameCode = null,
        isStem = true,
        references = emptyMap(),
    ),
    skillTreeOf(
        Movel(
            id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
            name = "posDestack",
            nameCode = "W_TP_00992_01",
            enabled = true,
            relative = false,
            hardCodeNameForPy = "posDestack",
            hardCodeNameForPyPosv = "velDestack",
            hardCodeNameForPyPosa = "accDestack",
            hardCodeNameForPytime = "timeDestack",
            hardCodeNameForPyRadius = "radDestack",
            hardCodeNameForPyRef = "refDestack",
            hardCodeNameForPyMod = "modDestack",
            hardCodeNameForPyRa = "raDestack",
            hardCodeNameForPyOpModeBool8 = "opModDestack",
            hardCodeNameForPyPosjGet = "posjGetDestack",
            hardCodeNameForPyPosxGet = "posxGetDestack",
            hardCodeNameForPyPSolGet = "solGetDestack",
            defaultPosition = null,
        )
    )
), skillTreeOf(
    VisionJob(
        id = UUID.fromString("2bdbaab5-f514-46c3-a186-cc492cb38a29"),
        name = "visionJob",
        nameCode = null,
        enabled = true,
        hardCodeName = "visionJob",
    )
), skillTreeOf(
    VisionVariable(
        id = UUID.fromString("9eeeadb8-2dc4-4afc-93d0-a2c5b245bbbf"),
        name = "visionVariable",
        nameCode = "W_TP_01026_01",
        enabled = true,
        visionVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
        hardCodeName = "visionVariable",
    )
), skillTreeOf(
    InputInline(
        id = UUID.fromString("a60198eb-f261-45d5-8209-de837a430b0f"),
        name = "thickness",
        nameCode = null,
        optionalNameCode = NameCode(
            "W_TP_01155_01",
        ),
        enabled = true,
        defaultValue = "50",
        hardCodeName = "thickness",
        inputType = UserInputDouble(
            doubleRangeList = listOf(
                DoubleRange(
                    id = UUID.fromString("c718e8e3-ef4f-42f1-afa6-e47c45f8a363"),
                    minValue = 0.000000,
                    maxValue = 9999.000000,
                ),
            ),
        ),
        unit = UserInputTypeUnit.Defined(
            unit = MilliMeter,
        ),
    )
), skillTreeOf(
    InputInline(
        id = UUID.fromString("dc611633-1bea-4b68-b6cf-6be7335e6096"),
        name = "count",
        nameCode = null,
        optionalNameCode = NameCode(
            "W_TP_00161_01",
        ),
        enabled = true,
        defaultValue = "1",
        hardCodeName = "count",
        inputType = UserInputInteger(
            intRangeList = listOf(
                IntRange(
                    id = UUID.fromString("98ef0e5d-b784-4ffe-a173-98d069c9dca0"),
                    minValue = 1,
                    maxValue = 99999,
                ),
            ),
        ),
        unit = null,
    )
), skillTreeOf(
    RepeatValue(
        id = UUID.fromString("adef0a0c-e7bc-4fa2-8ef6-3ec85112500c"),
        name = "repeatCount",
        nameCode = null,
        enabled = true,
        hardCodeName = "repeatCount",
    )
), skillTreeOf(
    AdvancedOptions(
        id = UUID.fromString("a896f991-3213-4794-965f-7c31aaaba748"),
        name = "",
        nameCode = "W_TP_01144_01",
        enabled = true,
    ), skillTreeOf(
        RadioGroup(
            id = UUID.fromString("f0a8055d-79c9-4a4e-ac0b-28832fa0cbea"),
            name = "direction",
            nameCode = null,
            optionalNameCode = NameCode(
                "W_TP_00261_01",
            ),
            enabled = true,
            defaultSelectOptionId = UUID.fromString("07beb2fb-13de-4d8f-aeab-44388f1a5b60"),
            options = listOf(
                RadioGroupOption(
                    id = UUID.fromString("400b1c02-db02-433a-a0b4-50c4d568061e"),
                    nameCode = NameCode(
                        "W_TP_00970_01",
                    ),
                    hardCodeName = "DR_AXIS_X",
                ),
                RadioGroupOption(
                    id = UUID.fromString("81acad08-243b-4de4-ad22-4473e4ccd7ef"),
                    nameCode = NameCode(
                        "W_TP_00972_01",
                    ),
                    hardCodeName = "DR_AXIS_Y",
                ),
                RadioGroupOption(
                    id = UUID.fromString("07beb2fb-13de-4d8f-aeab-44388f1a5b60"),
                    nameCode = NameCode(
                        "W_TP_00976_01",
                    ),
                    hardCodeName = "DR_AXIS_Z",
                ),
            ),
            excludeHardCodeOption = true,
            hardCodeName = "direction",
        )
    ), skillTreeOf(
        RetractDistance(
            id = UUID.fromString("fb6eae93-038d-482c-a848-9289b8d607ff"),
            name = "posApp",
            nameCode = "W_TP_00060_01",
            enabled = true,
            hardCodeName = "posApp",
            default = "100",
            posTarget = UUID.fromString("f0a8055d-79c9-4a4e-ac0b-28832fa0cbea"),
            movel = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
        )
    ), skillTreeOf(
        RetractDistance(
            id = UUID.fromString("2a4f8814-2e5d-4b48-a877-9f1116a28fd2"),
            name = "posRet",
            nameCode = "W_TP_00662_01",
            enabled = true,
            hardCodeName = "posRet",
            default = "100",
            posTarget = UUID.fromString("f0a8055d-79c9-4a4e-ac0b-28832fa0cbea"),
            movel = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
        )
    ), skillTreeOf(
        InputInline(
            id = UUID.fromString("a0430521-f70f-48a2-8198-9dfa4335d4f0"),
            name = "velApp",
            nameCode = null,
            optionalNameCode = NameCode(
                "W_TP_01172_01",
            ),
            enabled = true,
            defaultValue = "100",
            hardCodeName = "velApp",
            inputType = UserInputDouble(
                doubleRangeList = listOf(
                    DoubleRange(
                        id = UUID.fromString("e0e99ce4-da57-444a-ba44-97c4ec0143ce"),
                        minValue = 0.100000,
                        maxValue = 2000.000000,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond,
            ),
        )
    ), skillTreeOf(
        InputInline(
            id = UUID.fromString("57a7622c-ccbd-4fda-bcc3-6ffb667f92d6"),
            name = "velRet",
            nameCode = null,
            optionalNameCode = NameCode(
                "W_TP_01173_01",
            ),
            enabled = true,
            defaultValue = "100",
            hardCodeName = "velRet",
            inputType = UserInputDouble(
                doubleRangeList = listOf(
                    DoubleRange(
                        id = UUID.fromString("74af7ef6-c9c1-4c22-808f-a4d9032533cb"),
                        minValue = 0.100000,
                        maxValue = 2000.000000,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond,
            ),
        )
    ), skillTreeOf(
        RadioGroup(
            id = UUID.fromString("12012fef-70bd-4166-ab37-8484ad50ecca"),
            name = "accAppRet",
            nameCode = null,
            optionalNameCode = NameCode(
                "W_TP_01174_01",
            ),
            enabled = true,
            defaultSelectOptionId = UUID.fromString("9f00f7b8-7c19-4bbf-bdee-358ce29b2133"),
            options = listOf(
                RadioGroupOption(
                    id = UUID.fromString("9f00f7b8-7c19-4bbf-bdee-358ce29b2133"),
                    nameCode = NameCode(
                        "W_TP_01175_01",
                    ),
                    hardCodeName = "250",
                ),
                RadioGroupOption(
                    id = UUID.fromString("cc6e3027-6321-41cb-aef6-6a8bf7693262"),
                    nameCode = NameCode(
                        "W_TP_01176_01",
                    ),
                    hardCodeName = "500",
                ),
                RadioGroupOption(
                    id = UUID.fromString("885c7dc1-ef07-4ab7-9e87-99db243fe899"),
                    nameCode = NameCode(
                        "W_TP_01177_01",
                    ),
                    hardCodeName = "1000",
                ),
            ),
            excludeHardCodeOption = false,
            hardCodeName = "accAppRet",
        )
    ), skillTreeOf(
        InputInline(
            id = UUID.fromString("2fecd377-5f29-4f57-a5e1-665ea7dc4011"),
            name = "bRadius",
            nameCode = null,
            optionalNameCode = NameCode(
                "W_TP_00630_03",
            ),
            enabled = true,
            defaultValue = "0",
            hardCodeName = "bRadius",
            inputType = UserInputDouble(
                doubleRangeList = listOf(
                    DoubleRange(
                        id = UUID.fromString("0097d576-335c-4c9b-b8db-9da6a1cfe01d"),
                        minValue = 0.000000,
                        maxValue = 10000.000000,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeter,
            ),
        )
    ), skillTreeOf(
        ConditionVisible(
            id = UUID.fromString("b67d659e-aee6-4e2a-915e-d035b7679a3f"),
            name = "FTS Check",
            nameCode = null,
            enabled = true,
            componentTree = RobotModel.A_NON_FTS_MODEL,
            conditionStatement = true,
            negate = false,
        ), skillTreeOf(
            Compliance(
                id = UUID.fromString("2b683cbf-301e-4dc7-aa9c-3f6f175bc54e"),
                name = "compliance",
                nameCode = null,
                enabled = true,
                complianceModVar = "compMod",
                complianceMod = "compStx",
                complianceTime = "compTime",
                stiffnessVar = false,
                settingStxX = "3000",
                settingStxY = "3000",
                settingStxZ = "3000",
                settingStxRx = "200",
                settingStxRy = "200",
                settingStxRz = "200",
            )
        ), skillTreeOf(
            ToggleButton(
                id = UUID.fromString("a712742c-6e5e-462e-8625-bb2c20f22332"),
                name = "contactCheck",
                nameCode = null,
                enabled = true,
                optionalNameCode = NameCode(
                    "W_TP_01178_01",
                ),
                state = false,
                hardCodeName = "contactCheck",
            )
        ), skillTreeOf(
            InputInline(
                id = UUID.fromString("9ae6e840-e47b-4089-8047-62ee81e97f7e"),
                name = "contact Check Force",
                nameCode = null,
                enabled = true,
                optionalNameCode = NameCode(
                    "W_TP_00144_01",
                ),
                defaultValue = "10",
                hardCodeName = "forceContact",
                inputType = UserInputDouble(
                    doubleRangeList = listOf(
                        DoubleRange(
                            id = UUID.fromString("5e68b970-4aca-4005-86c3-b7aeafb395e6"),
                            minValue = 0.000000,
                            maxValue = 99999.000000,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Force,
                ),
            )
        ), skillTreeOf(
            InputInline(
                id = UUID.fromString("758f1d0f-a179-4181-a19c-e2f8cb1b45df"),
                name = "contact check margin",
                nameCode = null,
                enabled = true,
                optionalNameCode = NameCode(
                    "W_TP_00874_01",
                ),
                defaultValue = "2",
                hardCodeName = "tolContact",
                inputType = UserInputDouble(
                    doubleRangeList = listOf(
                        DoubleRange(
                            id = UUID.fromString("d7793ce9-0f4b-4d54-a517-ba13890563c1"),
                            minValue = 0.000000,
                            maxValue = 9999.000000,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter,
                ),
            )
        ), skillTreeOf(
            InputInline(
                id = UUID.fromString("1f67487d-be4d-4def-bc16-77b966c1da0a"),
                name = "contact check Apply Force",
                nameCode = null,
                enabled = true,
                optionalNameCode = NameCode(
                    "W_TP_00285_01",
                ),
                defaultValue = "15",
                hardCodeName = "applyForce",
                inputType = UserInputDouble(
                    doubleRangeList = listOf(
                        DoubleRange(
                            id = UUID.fromString("2b965d0f-b53c-43b1-bb09-81f725e74ea7"),
                            minValue = 0.000000,
                            maxValue = 99999.000000,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Force,
                ),
            )
        ), skillTreeOf(
            InputInline(
                id = UUID.fromString("42747a0d-779b-4da9-a8ef-d3036a8e8da8"),
                name = "contact check scratch offset",
                nameCode = null,
                enabled = true,
                optionalNameCode = NameCode(
                    "W_TP_01548_01",
                ),
                defaultValue = "2",
                hardCodeName = "scratchOffset",
                inputType = UserInputDouble(
                    doubleRangeList = listOf(
                        DoubleRange(
                            id = UUID.fromString("14b4423e-5228-4a70-90c5-782ddd349ed5"),
                            minValue = 0.000000,
                            maxValue = 9999.000000,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter,
                ),
            )
        )
    ), skillTreeOf(
        Area(
            id = UUID.fromString("b40124b8-043e-47d3-9e40-06172f9ee571"),
            optionalNameCode = NameCode(
                "W_TP_00945_01",
            ),
            name = "wait time",
            nameCode = null,
            enabled = true,
            hardCodeName = null,
        )
    ), skillTreeOf(
        InputInline(
            id = UUID.fromString("2d4a8985-4e86-411a-8056-b8a069071556"),
            name = "Gripper Time",
            nameCode = null,
            optionalNameCode = NameCode(
                "W_TP_01163_01",
            ),
            enabled = true,
            defaultValue = "0.5",
            hardCodeName = "timeGripper",
            inputType = UserInputDouble(
                doubleRangeList = listOf(
                    DoubleRange(
                        id = UUID.fromString("9355a729-a452-4302-b682-8893ede5c716"),
                        minValue = 0.000000,
                        maxValue = 9999.000000,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Defined(
                unit = Second,
            ),
        )
    ), skillTreeOf(
        ToggleButton(
            id = UUID.fromString("af2a2eee-8ade-4a74-bd96-97229a94533d"),
            name = "releaseBeforePick",
            nameCode = null,
            enabled = true,
            optionalNameCode = NameCode(
                "W_TP_01617_01",
            ),
            state = true,
            hardCodeName = "releaseBeforePick",
        )
    ), skillTreeOf(
        ToggleButton(
            id = UUID.fromString("2924f723-ee89-4d24-82db-4fa4fffd18d5"),
            name = "checkTCP",
            nameCode = null,
            enabled = true,
            optionalNameCode = NameCode(
                "W_TP_01117_01",
            ),
            state = true,
            hardCodeName = "checkTCP",
        )
    ), skillTreeOf(
        If(
            id = UUID.fromString("3d1b2576-93de-4da2-b85c-c873de7ce436"),
            name = "checkTCP",
            nameCode = null,
            enabled = false,
            expression = "___checkTCP___==True",
            referencesBy = listOf(
                IfReference(
                    hardCodeName = "checkTCP",
                    id = UUID.fromString("2924f723-ee89-4d24-82db-4fa4fffd18d5"),
                    type = PyReferenceType.PyToggleButtonValue,
                ),
            ),
        ), skillTreeOf(
            TcpSelect(
                id = UUID.fromString("b47e9b7d-6ac7-4ec7-bb6b-f3afb5732c56"),
                name = "setTCP",
                nameCode = null,
                enabled = false,
                tcpList = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString(
                    "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"
                ),
            )
        )
    ), skillTreeOf(
        ToolWeight(
            id = UUID.fromString("297c99a8-9a7f-424a-9fec-38bc621a8fff"),
            name = "ToolWeight",
            nameCode = null,
            enabled = true,
            hardCodeName = "ToolWeight",
            editable = false,
        )
    )
), skillTreeOf(
    PyCallFun(
        id = UUID.fromString("49a446e8-8c9b-4670-9e4d-c746bcc62386"),
        name = "distApp",
        nameCode = null,
        enabled = false,
        functionInfo = UUID.fromString(
            "37f250c8-a0b4-4c4b-91d1-c2805c13aadd",
        ) to UUID.fromString("5f110f65-84b1-41b0-ac64-729dcd82bdec"),
        args = listOf(
            PyCallFunArg(
                id = UUID.fromString("2e602797-f3a8-4be3-9761-232f398f76b1"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelPos,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("dd5b465a-4ced-4106-8d42-a9505a46d37f"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("fb6eae93-038d-482c-a848-9289b8d607ff"),
                    type = PyReferenceType.PyRetractDistanceValue,
                ),
            ),
        ),
        hardCodeName = "distApp",
    )
), skillTreeOf(
    PyCallFun(
        id = UUID.fromString("c119b98b-236f-432b-a348-8351084c8616"),
        name = "distRet",
        nameCode = null,
        enabled = false,
        functionInfo = UUID.fromString(
            "37f250c8-a0b4-4c4b-91d1-c2805c13aadd",
        ) to UUID.fromString("5f110f65-84b1-41b0-ac64-729dcd82bdec"),
        args = listOf(
            PyCallFunArg(
                id = UUID.fromString("2e602797-f3a8-4be3-9761-232f398f76b1"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelPos,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("dd5b465a-4ced-4106-8d42-a9505a46d37f"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("2a4f8814-2e5d-4b48-a877-9f1116a28fd2"),
                    type = PyReferenceType.PyRetractDistanceValue,
                ),
            ),
        ),
        hardCodeName = "distRet",
    )
), skillTreeOf(
    PyCallFun(
        id = UUID.fromString("603c580b-50bd-4000-a6ed-0106ec7dea69"),
        name = "DestackStackSkill",
        nameCode = null,
        enabled = true,
        functionInfo = UUID.fromString(
            "a2a18e23-7b84-4b4e-a00d-c3cfce8ab1f4",
        ) to UUID.fromString("4dfa5eaf-1f17-4869-8769-051548f7ae3e"),
        args = listOf(
            PyCallFunArg(
                id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelPos,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelVel,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelAcc,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelTime,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelRadius,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelRef,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelMod,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4122dc4c-af38-4f0e-8c82-dd6162c3273d"),
                    type = PyReferenceType.PyMovelRa,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("9eeeadb8-2dc4-4afc-93d0-a2c5b245bbbf"),
                    type = PyReferenceType.PyVisionVariable,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("f0a8055d-79c9-4a4e-ac0b-28832fa0cbea"),
                    type = PyReferenceType.PyRadioGroupValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("fb6eae93-038d-482c-a848-9289b8d607ff"),
                    type = PyReferenceType.PyRetractDistanceValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("2a4f8814-2e5d-4b48-a877-9f1116a28fd2"),
                    type = PyReferenceType.PyRetractDistanceValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("a0430521-f70f-48a2-8198-9dfa4335d4f0"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("57a7622c-ccbd-4fda-bcc3-6ffb667f92d6"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("12012fef-70bd-4166-ab37-8484ad50ecca"),
                    type = PyReferenceType.PyRadioGroupValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("2b683cbf-301e-4dc7-aa9c-3f6f175bc54e"),
                    type = PyReferenceType.PyComplianceMode,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("2b683cbf-301e-4dc7-aa9c-3f6f175bc54e"),
                    type = PyReferenceType.PyComplianceStx,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("2b683cbf-301e-4dc7-aa9c-3f6f175bc54e"),
                    type = PyReferenceType.PyComplianceTime,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("a712742c-6e5e-462e-8625-bb2c20f22332"),
                    type = PyReferenceType.PyToggleButtonValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("9ae6e840-e47b-4089-8047-62ee81e97f7e"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("758f1d0f-a179-4181-a19c-e2f8cb1b45df"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("1f67487d-be4d-4def-bc16-77b966c1da0a"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("42747a0d-779b-4da9-a8ef-d3036a8e8da8"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("2d4a8985-4e86-411a-8056-b8a069071556"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("af2a2eee-8ade-4a74-bd96-97229a94533d"),
                    type = PyReferenceType.PyToggleButtonValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("297c99a8-9a7f-424a-9fec-38bc621a8fff"),
                    type = PyReferenceType.PyToolWeightName,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("adef0a0c-e7bc-4fa2-8ef6-3ec85112500c"),
                    type = PyReferenceType.PyRepeatValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("b7773e74-196a-4cc6-8ee7-46fb2dd43412"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("b6611174-2307-42e5-b38e-9b9efce0a02f"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("b8190ddc-e5e0-48dd-8ca0-fa60429ce5ef"),
                    type = PyReferenceType.PyWorkcellInputPortAssign,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("97b724de-c897-4038-9a7d-e80c1c71e0b0"),
                    type = PyReferenceType.PyWorkcellInputPortAssign,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"),
                mode = PyCallFunArgValue.Custom(
                    code = "None",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"),
                mode = PyCallFunArgValue.Custom(
                    code = "None",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"),
                mode = PyCallFunArgValue.Custom(
                    code = "None",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"),
                mode = PyCallFunArgValue.Custom(
                    code = "None",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"),
                mode = PyCallFunArgValue.Custom(
                    code = "None",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"),
                mode = PyCallFunArgValue.Custom(
                    code = "0",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"),
                mode = PyCallFunArgValue.Custom(
                    code = "0",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"),
                mode = PyCallFunArgValue.Custom(
                    code = "0",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"),
                mode = PyCallFunArgValue.Custom(
                    code = "0",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"),
                mode = PyCallFunArgValue.Custom(
                    code = "0",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"),
                mode = PyCallFunArgValue.Custom(
                    code = "0",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"),
                mode = PyCallFunArgValue.Custom(
                    code = "0",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("a60198eb-f261-45d5-8209-de837a430b0f"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("dc611633-1bea-4b68-b6cf-6be7335e6096"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                mode = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("2fecd377-5f29-4f57-a5e1-665ea7dc4011"),
                    type = PyReferenceType.PyInputInlineValue,
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                mode = PyCallFunArgValue.Custom(
                    code = "[\"DIO\",\"Destack\"]",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                mode = PyCallFunArgValue.Custom(
                    code = "None",
                ),
            ),
            PyCallFunArg(
                id = UUID.fromString("fa775f87-4e4d-4b16-ae65-7ae64e47f14f"),
                mode = PyCallFunArgValue.Custom(
                    code = "None",
                ),
            ),
        ),
        hardCodeName = null,
    )
))

/**
 * Builds the root node by passing id, name and nameCode through unchanged and storing the call
 * site's enabled flag as the node's visible field. The tree calls it once, with an empty name, a
 * null nameCode and enabled = false, so the root Main is created with visible = false. Each child
 * node below sets its own visible value through its own wrapper, so the root's value is never
 * copied onto them here.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = enabled)
/**
 * Stores enabled as visible, the owner pair as workcellTypePrimaryKey, type as outputPortId, and
 * the parameter named visible as power. In the GraspUI and ReleaseUI calls, visible = true
 * therefore sets power = true on both, while their enabled values, true and false, decide the
 * node's visible field. Both calls pass the same owner pair that the SkillMeta lists as its only
 * workcell type key. Their type ids are the same port ids used by the outGrasp and outRelease
 * PyWorkcellOutputPort nodes.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, owner: Pair<java.util.UUID, java.util.UUID>, type: java.util.UUID, visible: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = enabled, workcellTypePrimaryKey = owner, outputPortId = type, power = visible)
/**
 * Stores isGrasped as displayArea and portDetail as inputPortSignal, with enabled again becoming
 * visible. inGripperCloseUI passes isGrasped = true and inGripperOpenUI passes false, so only the
 * first gets displayArea = true. The port id inside each detail matches the type id of a
 * PyWorkcellInputPort node: inGripperCloseUI matches inGrasp and inGripperOpenUI matches
 * InRelease. Changing one side alone makes the signal node and the input port node refer to
 * different ports.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, isGrasped: Boolean, portDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = nameCode, visible = enabled, displayArea = isGrasped, inputPortSignal = portDetail)
/**
 * Wraps the owner pair as workcellTypePrimaryKey and the type UUID as portId. Unlike the node
 * builders, it takes no id, name or visibility. It only says which port on which workcell type the
 * enclosing InputPortSignal reads. Both calls in the tree pass the skill's single workcell type
 * pair, the same pair the port nodes and TcpSelect use.
 */
private fun InputPortSignalDetail(owner: Pair<java.util.UUID, java.util.UUID>, type: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = owner, portId = type)
/**
 * Maps owner to primaryKey, type to portId and hardCodeName to assign. Unlike the component
 * wrapper, it does not use workcellTypePrimaryKey. Each call passes the same string for name and
 * hardCodeName, outGrasp or outRelease, so the label and the assigned variable agree.
 * DestackStackSkill refers to these nodes by id with PyWorkcellOutputPortAssign, listing
 * outRelease before outGrasp, so swapping the two node ids would swap those two arguments.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, owner: Pair<java.util.UUID, java.util.UUID>, type: java.util.UUID, hardCodeName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = enabled, primaryKey = owner, portId = type, assign = hardCodeName)
/**
 * Maps owner to primaryKey, type to portId and hardCodeName to assign, with the same shape as the
 * output-port wrapper. The two calls name their nodes inGrasp and InRelease, each with the same
 * text for name and hardCodeName. DestackStackSkill passes them as PyWorkcellInputPortAssign
 * references, InRelease first and inGrasp second, right after the two output-port references.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, owner: Pair<java.util.UUID, java.util.UUID>, type: java.util.UUID, hardCodeName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = nameCode, visible = enabled, primaryKey = owner, portId = type, assign = hardCodeName)
/**
 * Stores label as name, isStem as visible and references as groups. The single call passes isStem
 * = true and an empty map, so the node is visible and has no groups. Its only child is the
 * posDestack Movel, whose id is the target of both RetractDistance nodes and of the first eight
 * DestackStackSkill arguments.
 */
private fun Position(id: java.util.UUID, label: String, nameCode: String?, isStem: Boolean, references: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = label, nameCode = nameCode, visible = isStem, groups = references)
/**
 * Each hardCodeNameForPy string becomes one field of the library Movel. The plain one becomes pos;
 * Posv becomes vel, Posa acc, Pytime time, Radius radius, Ref ref, Mod mod and Ra ra. OpModeBool8
 * becomes operatingMode, PosjGet positionSetPosj, PosxGet positionSetPosx and PSolGet
 * positionSetSolutionSpace. relative is stored as simpleType, defaultPosition as appModVal, and
 * chuckAlign is always null. The tree passes arguments by name, so the signature order, with
 * PosjGet before OpModeBool8, does not affect the call. Every name it passes ends in Destack, such
 * as posDestack and velDestack.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, relative: Boolean, hardCodeNameForPy: String?, hardCodeNameForPyPosv: String?, hardCodeNameForPyPosa: String?, hardCodeNameForPytime: String?, hardCodeNameForPyRadius: String?, hardCodeNameForPyRef: String?, hardCodeNameForPyMod: String?, hardCodeNameForPyRa: String?, hardCodeNameForPyPosjGet: String?, hardCodeNameForPyOpModeBool8: String?, hardCodeNameForPyPosxGet: String?, hardCodeNameForPyPSolGet: String?, defaultPosition: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = enabled, simpleType = relative, pos = hardCodeNameForPy, vel = hardCodeNameForPyPosv, acc = hardCodeNameForPyPosa, time = hardCodeNameForPytime, radius = hardCodeNameForPyRadius, ref = hardCodeNameForPyRef, mod = hardCodeNameForPyMod, ra = hardCodeNameForPyRa, appModVal = defaultPosition, operatingMode = hardCodeNameForPyOpModeBool8, positionSetPosj = hardCodeNameForPyPosjGet, positionSetPosx = hardCodeNameForPyPosxGet, positionSetSolutionSpace = hardCodeNameForPyPSolGet, chuckAlign = null)
/**
 * Stores hardCodeName as assign and enabled as visible, with nothing else added. The call uses
 * visionJob for both the label and the assigned variable and passes a null nameCode. The node
 * carries no default value or validator of its own.
 */
private fun VisionJob(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, hardCodeName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = nameCode, visible = enabled, assign = hardCodeName)
/**
 * Stores visionVariableTypes as types and hardCodeName as assign. The call passes Position and
 * then Job, in that order, and takes its label from nameCode W_TP_01026_01. DestackStackSkill
 * references this node by id with PyReferenceType.PyVisionVariable as its ninth argument, right
 * after the eight Movel arguments.
 */
private fun VisionVariable(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, visionVariableTypes: List<dra.dsl.skill.VisionVariableType>, hardCodeName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = nameCode, visible = enabled, types = visionVariableTypes, assign = hardCodeName)
/**
 * Stores optionalNameCode as labelCode, hardCodeName as valueAssignName and inputType as type, and
 * passes unit through. defaultValue stays a String and is not parsed or range-checked here. So
 * thickness keeps the text 50 next to its DoubleRange of 0 to 9999. count is the only integer
 * input, with default 1 inside IntRange 1 to 99999, and the only one called with unit = null. All
 * the others pass a Defined unit.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, optionalNameCode: dra.common.view.NameCode, defaultValue: String?, hardCodeName: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = enabled, labelCode = optionalNameCode, defaultValue = defaultValue, valueAssignName = hardCodeName, type = inputType, unit = unit)
/**
 * Renames doubleRangeList to validators. Every call in this tree passes exactly one DoubleRange.
 * The parameter type is a list of DoubleValidator, so the wrapper itself does not restrict which
 * validator kinds are supplied.
 */
private fun UserInputDouble(doubleRangeList: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = doubleRangeList)
/**
 * Builds DoubleValidator.DoubleRange by storing minValue as min and maxValue as max, and passes
 * both bounds through without comparing them. The ranges used in this tree are 0 to 9999 for
 * thickness, the margin, the scratch offset and gripper time, and 0.1 to 2000 for velApp and
 * velRet. bRadius uses 0 to 10000, and both force inputs use 0 to 99999. Each default written in
 * the tree, such as velApp 100 or bRadius 0, lies within its range.
 */
private fun DoubleRange(id: java.util.UUID, minValue: Double, maxValue: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = minValue, max = maxValue)
/**
 * Renames intRangeList to validators for the integer input type. It is used once, for count, with
 * a single IntRange.
 */
private fun UserInputInteger(intRangeList: List<dra.dsl.skill.IntValidator>) = dra.dsl.skill.UserInputType.UserInputInteger(validators = intRangeList)
/**
 * Builds IntValidator.IntRange by storing minValue as min and maxValue as max, both as Int. The
 * count input uses 1 to 99999, so its default of 1 sits exactly on the lower bound.
 */
private fun IntRange(id: java.util.UUID, minValue: Int, maxValue: Int) = dra.dsl.skill.IntValidator.IntRange(id = id, min = minValue, max = maxValue)
/**
 * Stores hardCodeName as valueAssignName. The repeatCount node's id is passed to DestackStackSkill
 * as a PyRepeatValue reference. It sits between the ToolWeight name argument and the first
 * output-port argument.
 */
private fun RepeatValue(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, hardCodeName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = nameCode, visible = enabled, valueAssignName = hardCodeName)
/**
 * Only renames enabled to visible, and the node holds no value of its own. In the tree it is the
 * parent of every advanced input, from the direction group down to ToolWeight. Its label comes
 * from nameCode W_TP_01144_01, with an empty name.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = nameCode, visible = enabled)
/**
 * Stores optionalNameCode as labelCode, defaultSelectOptionId as defaultValue,
 * excludeHardCodeOption as horizontal and hardCodeName as valueAssignName. Both calls set
 * defaultSelectOptionId to the id of one of their own options. direction names its third option,
 * so DR_AXIS_Z is the default, and accAppRet names its first, so 250 is the default. direction
 * passes excludeHardCodeOption = true and accAppRet passes false, which gives horizontal = true
 * and false. The wrapper does not check that the default id is among the options.
 */
private fun RadioGroup(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, optionalNameCode: dra.common.view.NameCode, defaultSelectOptionId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, excludeHardCodeOption: Boolean, hardCodeName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = nameCode, visible = enabled, labelCode = optionalNameCode, defaultValue = defaultSelectOptionId, options = options, horizontal = excludeHardCodeOption, valueAssignName = hardCodeName)
/**
 * Stores nameCode as labelCode and hardCodeName as value. The value is a String even where it
 * looks numeric, as with the 250, 500 and 1000 options of accAppRet. The option id, not the value,
 * is what the group's default refers to.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, hardCodeName: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = hardCodeName)
/**
 * Stores hardCodeName as valueAssignName, default as distanceValue, posTarget as
 * referenceToolAxisId and movel as referencePoseId. Both calls, posApp and posRet, pass the
 * direction RadioGroup's id as posTarget and the posDestack Movel's id as movel, each with the
 * text 100 as default. The distApp and distRet PyCallFun nodes each take the Movel's PyMovelPos
 * plus one of these nodes' PyRetractDistanceValue. DestackStackSkill takes both distances, posApp
 * first.
 */
private fun RetractDistance(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, hardCodeName: String?, default: String?, posTarget: java.util.UUID?, movel: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = nameCode, visible = enabled, valueAssignName = hardCodeName, distanceValue = default, referenceToolAxisId = posTarget, referencePoseId = movel)
/**
 * Stores componentTree as robotModel, conditionStatement as isDisabled and negate as isRemoved.
 * The FTS Check call passes A_NON_FTS_MODEL, true and false, so the library node gets isDisabled =
 * true and isRemoved = false. Its children are the compliance node, the contactCheck toggle and
 * four contact inputs. DestackStackSkill references each of them by id wherever they sit in the
 * tree.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, componentTree: dra.dsl.skill.SkillMeta.RobotModel, conditionStatement: Boolean, negate: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = nameCode, visible = enabled, robotModel = componentTree, isDisabled = conditionStatement, isRemoved = negate)
/**
 * Stores complianceModVar as mode, complianceMod as stx, complianceTime as time and stiffnessVar
 * as onOff. settingStxX, Y, Z, Rx, Ry and Rz become pose1 through pose6 in that order. The call
 * sets mode to compMod, stx to compStx and time to compTime, with onOff false, pose1 to pose3 at
 * 3000 and pose4 to pose6 at 200. DestackStackSkill references this one node three times, as
 * PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, complianceModVar: String?, complianceMod: String?, complianceTime: String?, stiffnessVar: Boolean, settingStxX: String?, settingStxY: String?, settingStxZ: String?, settingStxRx: String?, settingStxRy: String?, settingStxRz: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = nameCode, visible = enabled, mode = complianceModVar, stx = complianceMod, time = complianceTime, onOff = stiffnessVar, pose1 = settingStxX, pose2 = settingStxY, pose3 = settingStxZ, pose4 = settingStxRx, pose5 = settingStxRy, pose6 = settingStxRz)
/**
 * Stores state as defaultValue, optionalNameCode as labelCode and hardCodeName as valueAssignName.
 * contactCheck starts false, while releaseBeforePick and checkTCP start true. The checkTCP
 * toggle's id is also the target of the If node's IfReference, so the If and the toggle must keep
 * the same id.
 */
private fun ToggleButton(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, optionalNameCode: dra.common.view.NameCode, state: Boolean, hardCodeName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = nameCode, visible = enabled, labelCode = optionalNameCode, defaultValue = state, valueAssignName = hardCodeName)
/**
 * Stores optionalNameCode as labelCode and the UUID-typed hardCodeName as defaultValue. The single
 * call passes null for it. The wait time Area holds no variable name, only a label code. In the
 * tree it comes just before the Gripper Time input.
 */
private fun Area(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, optionalNameCode: dra.common.view.NameCode, hardCodeName: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = nameCode, visible = enabled, labelCode = optionalNameCode, defaultValue = hardCodeName)
/**
 * Stores expression as condition and referencesBy as references. The condition
 * ___checkTCP___==True contains the name checkTCP, which its IfReference also carries together
 * with the toggle's id and PyToggleButtonValue. The call passes enabled = false, so visible is
 * false. Its only child, the setTCP TcpSelect, is also created with enabled = false.
 */
private fun If(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, expression: String, referencesBy: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = nameCode, visible = enabled, condition = expression, references = referencesBy)
/**
 * Reorders the arguments into name, id and type. hardCodeName is the name written between the
 * underscores in the If condition, and id is the node whose value the reference reads. The wrapper
 * does not check that the id names an existing node.
 */
private fun IfReference(hardCodeName: String, id: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = hardCodeName, id = id, type = type)
/**
 * Stores tcpList as workcellTypePrimaryKey, a nullable pair. The call passes the skill's single
 * workcell type pair, the same one given to the port and signal nodes.
 */
private fun TcpSelect(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, tcpList: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = nameCode, visible = enabled, workcellTypePrimaryKey = tcpList)
/**
 * Stores hardCodeName as assign and editable as required. The call passes editable = false, so
 * required = false, and uses ToolWeight for both the name and the assigned variable.
 * DestackStackSkill reads this node as PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, hardCodeName: String?, editable: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = nameCode, visible = enabled, assign = hardCodeName, required = editable)
/**
 * Stores functionInfo as funPrimaryKey and hardCodeName as assign, and passes args through as a
 * list in the given order. distApp and distRet share one function key pair, and DestackStackSkill
 * uses a different one. distApp and distRet are created with enabled = false and assign their own
 * names. DestackStackSkill is enabled, has assign = null and passes 49 arguments. Those are
 * references, the Custom texts None and 0, and one bracketed list.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean, functionInfo: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, hardCodeName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = enabled, funPrimaryKey = functionInfo, args = args, assign = hardCodeName)
/**
 * Stores id as argId and mode as value. An argument is either a ReferenceNode, which names another
 * node's id and which PyReferenceType to read from it, or Custom, which carries literal code text
 * such as None or 0. Argument ids repeat across nodes: distApp and distRet use the same two
 * argument ids. Many DestackStackSkill argument ids also appear in the pallet trees.
 */
private fun PyCallFunArg(id: java.util.UUID, mode: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = mode)
