/*
 * Declares the electric Pick Pallet skill entry, builds the node tree that the entry reads as
 * skillTree, and defines file-private factory functions that the tree's calls go through. The tree
 * is written with named arguments such as uuid, script, overrideByNode and codeName. Each factory
 * takes those names and forwards the values to the matching dra.dsl.skill constructor under that
 * constructor's own parameter names, so a value's meaning comes from the constructor side of each
 * mapping. The object's constructor reads tree, so the whole tree, including every UUID.fromString
 * inside it, is built before the metadata object exists. Because tree and the factories are
 * private, other files in this package keep their own tree and cannot call these factories.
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
import dra.dsl.skill.Component
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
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
import dra.dsl.skill.PyReferenceType.PyComplianceMode
import dra.dsl.skill.PyReferenceType.PyComplianceStx
import dra.dsl.skill.PyReferenceType.PyComplianceTime
import dra.dsl.skill.PyReferenceType.PyInputInlineValue
import dra.dsl.skill.PyReferenceType.PyRadioGroupValue
import dra.dsl.skill.PyReferenceType.PyRepeatValue
import dra.dsl.skill.PyReferenceType.PyRetractDistanceValue
import dra.dsl.skill.PyReferenceType.PyToggleButtonValue
import dra.dsl.skill.PyReferenceType.PyToolWeightName
import dra.dsl.skill.PyReferenceType.PyVisionVariable
import dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign
import dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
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
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * Skill metadata for the electric Pick Pallet variant. W_TP_01074_01 is the label code shared by
 * all four plain Pick Pallet entries, while the Rhombus entries use W_TP_02410_01. The first
 * convertList pair recurs in every plain Pick Pallet entry, and the second recurs in the electric
 * Rhombus entry. Each convertList element is a Pair built with infix to, left UUID first, so
 * swapping the two sides reverses the pair.
 */
@SubId("b5fc3991-417b-45f0-826f-8152ad4d2acb")
object `_1_7_Skill_Pick_Pallet__Electric_Gripper_Meta_23fc08bd_a649_4d2b_a688_567c5916fd2e_650c4169_302a_40dd_873d_d462bfbd392f`: SkillMeta(UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e") to UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f"), "1_7 Skill Pick Pallet (Electric Gripper)", NameCode("W_TP_01074_01"), "palletPick",
                                                                                                                                                                                                                                                      skillTree = tree,
                                                                                                                                                                                                                                                      workcellTypePrimaryKeys = listOf(
                                                                                                                                                                                                                                                              UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
                                                                                                                                                                                                                                                              UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                                                                                                                                                                                                                                                      ),
                                                                                                                                                                                                                                                      state = State.Deprecated,
                                                                                                                                                                                                                                                      robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes are linked by uuid, not by name or position. The PyCallFun arguments, the If reference,
 * both RetractDistance nodes and both JavaCallFun calls all point at other nodes through these
 * UUID literals. Changing a node's uuid without updating every reference to it leaves that
 * reference pointing at nothing. Reusing a uuid for a second node makes the reference ambiguous.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            uuid = UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
            name = "",
            script = null,
            clear = false,
        ),
        skillTreeOf(
            WorkcellPallet(
                uuid = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                name = "palletUI",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                    UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
                ),
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                uuid = UUID.fromString("5c181fdd-9ba1-4fe9-88e9-646130a09353"),
                name = "gripperCloseUI",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                dioAddress = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                dioValue = true,
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                uuid = UUID.fromString("70f8f8d7-5cd6-4e98-85d7-ca5045662838"),
                name = "gripperOpenUI",
                script = null,
                overrideByNode = false,
                assignedPort = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                dioAddress = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                dioValue = true,
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            InputPortSignal(
                uuid = UUID.fromString("ed22e3c8-f36d-4149-b316-721f621c99be"),
                name = "inGripperCloseUI",
                script = null,
                overrideByNode = true,
                isChecked = true,
                detail = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    portId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                ),
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            InputPortSignal(
                uuid = UUID.fromString("cb68f09a-b0c1-4675-b0f0-143d4b4dd653"),
                name = "inGripperOpenUI",
                script = null,
                overrideByNode = true,
                isChecked = false,
                detail = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    portId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                ),
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("a39de45f-bd19-466e-b1ef-c7a6bbf65061"),
                name = "outGripperClose",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                dioAddress = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                dioValue = "outGripperClose",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("d13b5f55-e7be-4441-9070-daeadb7cb422"),
                name = "outGripperOpen",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                dioAddress = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                dioValue = "outGripperOpen",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                uuid = UUID.fromString("78141c00-2701-4be1-8b02-c748aa7ac52e"),
                name = "checkGripperClose",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                dioAddress = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                dioValue = "checkGripperClose",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                uuid = UUID.fromString("a270e75e-6c4d-46b8-803f-a2574850e3f9"),
                name = "checkGripperOpen",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                dioAddress = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                dioValue = "checkGripperOpen",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                name = "velPick",
                script = null,
                overrideByNode = true,
                usage = NameCode(value = "W_TP_00980_01"),
                defaultValue = "100",
                codeName = "velPick",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),
                            min = 1.0,
                            max = 2000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            RepeatValue(
                uuid = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                name = "repeatCondition",
                script = null,
                overrideByNode = true,
                codeName = "repeatCondition",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            VisionJob(
                uuid = UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"),
                name = "visionJob",
                script = null,
                overrideByNode = true,
                codeName = "visionJob",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            VisionVariable(
                uuid = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                name = "visionVariable",
                usage = "W_TP_01026_01",
                overrideByNode = true,
                variableType = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job,
                ),
                outputVar = "visionVariable",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            AdvancedOptions(
                uuid = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
                name = "",
                script = "W_TP_01144_01",
                overrideByNode = true,
            ),
            children = *arrayOf(
                skillTreeOf(
                    Area(
                        uuid = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                        name = "app/ret setting",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_01171_01"),
                        validRobotModels = null,
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    RadioGroup(
                        uuid = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        name = "direction",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_00261_01"),
                        defaultValue = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                        options = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),
                                description = NameCode(value = "W_TP_00970_01"),
                                robotCommand = "DR_AXIS_X",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),
                                description = NameCode(value = "W_TP_00972_01"),
                                robotCommand = "DR_AXIS_Y",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                                description = NameCode(value = "W_TP_00976_01"),
                                robotCommand = "DR_AXIS_Z",
                            ),
                        ),
                        showImg = true,
                        codeName = "direction",
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    RetractDistance(
                        uuid = UUID.fromString("9e02905a-e1f2-412b-8517-bada61ed329e"),
                        name = "distApp",
                        script = "W_TP_00060_01",
                        overrideByNode = true,
                        codeName = "distApp",
                        initialValue = "100",
                        directionVarUUID = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        backgroundImageUUID = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    RetractDistance(
                        uuid = UUID.fromString("2c3ae05c-5b2e-4c8a-b55a-177d4e6c811e"),
                        name = "distRet",
                        script = "W_TP_00662_01",
                        overrideByNode = true,
                        codeName = "distRet",
                        initialValue = "100",
                        directionVarUUID = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        backgroundImageUUID = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                        name = "velApp",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_01172_01"),
                        defaultValue = "100",
                        codeName = "velApp",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),
                                    min = 0.1,
                                    max = 2000.0,
                                ),
                            ),
                        ),
                        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                        name = "velRet",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_01173_01"),
                        defaultValue = "100",
                        codeName = "velRet",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),
                                    min = 0.1,
                                    max = 2000.0,
                                ),
                            ),
                        ),
                        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    RadioGroup(
                        uuid = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                        name = "accAppRet",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_01174_01"),
                        defaultValue = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                        options = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                                description = NameCode(value = "W_TP_01175_01"),
                                robotCommand = "250",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),
                                description = NameCode(value = "W_TP_01176_01"),
                                robotCommand = "500",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                                description = NameCode(value = "W_TP_01177_01"),
                                robotCommand = "1000",
                            ),
                        ),
                        showImg = false,
                        codeName = "accAppRet",
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("f9021af3-c94d-4df9-b629-d79041db8785"),
                        name = "bRadius",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_00630_03"),
                        defaultValue = "0",
                        codeName = "bRadius",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("1759f276-465b-4ef0-9030-09db7d3b585f"),
                                    min = 0.0,
                                    max = 10000.0,
                                ),
                            ),
                        ),
                        unit = UserInputTypeUnit.Defined(MilliMeter),
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    ConditionVisible(
                        uuid = UUID.fromString("cd39d666-bc3b-417a-b43d-1bb65fe8a71f"),
                        name = "check FTS",
                        script = null,
                        overrideByNode = true,
                        checkCondition = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        index = true,
                        jump = false,
                    ),
                    children = *arrayOf(
                        skillTreeOf(
                            Compliance(
                                uuid = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                                name = "compliance",
                                script = null,
                                overrideByNode = true,
                                modeCode = "compMod",
                                stxCode = "compStx",
                                timeCode = "compTime",
                                amp0 = false,
                                amp1 = "3000",
                                amp2 = "3000",
                                amp3 = "3000",
                                damp1 = "200",
                                damp2 = "200",
                                damp3 = "200",
                            ),
                            children = *arrayOf(),
                        ),
                        skillTreeOf(
                            ToggleButton(
                                uuid = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                                name = "contactCheck",
                                script = null,
                                overrideByNode = true,
                                usage = NameCode(value = "W_TP_01178_01"),
                                startValue = false,
                                codeName = "contactCheck",
                            ),
                            children = *arrayOf(),
                        ),
                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                                name = "contact Check Force",
                                script = null,
                                overrideByNode = true,
                                usage = NameCode(value = "W_TP_00144_01"),
                                defaultValue = "10",
                                codeName = "forceContact",
                                userInputType = UserInputType.UserInputDouble(
                                    listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("6f346f42-5c2c-48d5-b68b-e5d9ed9d02f2"),
                                            min = 0.0,
                                            max = 99999.0,
                                        ),
                                    ),
                                ),
                                unit = UserInputTypeUnit.Defined(Force),
                            ),
                            children = *arrayOf(),
                        ),
                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                                name = "contact check margin",
                                script = null,
                                overrideByNode = true,
                                usage = NameCode(value = "W_TP_01179_01"),
                                defaultValue = "2",
                                codeName = "tolContact",
                                userInputType = UserInputType.UserInputDouble(
                                    listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("77208450-a1b4-4310-9a5c-2e49449bebc5"),
                                            min = 0.0,
                                            max = 9999.0,
                                        ),
                                    ),
                                ),
                                unit = UserInputTypeUnit.Defined(MilliMeter),
                            ),
                            children = *arrayOf(),
                        ),
                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("52e82d2a-1ab9-4f18-b54c-7c4cb97701b4"),
                                name = "contact check Apply Force",
                                script = null,
                                overrideByNode = true,
                                usage = NameCode(value = "W_TP_00285_01"),
                                defaultValue = "15",
                                codeName = "applyForce",
                                userInputType = UserInputType.UserInputDouble(
                                    listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("ba13d37f-86e8-4db2-89e2-4fe85eb131e4"),
                                            min = 0.0,
                                            max = 99999.0,
                                        ),
                                    ),
                                ),
                                unit = UserInputTypeUnit.Defined(Force),
                            ),
                            children = *arrayOf(),
                        ),
                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("a64bb74f-8d61-43ac-ac1a-da95de8e99a7"),
                                name = "contact check scratch offset",
                                script = null,
                                overrideByNode = true,
                                usage = NameCode(value = "W_TP_01548_01"),
                                defaultValue = "2",
                                codeName = "scratchOffset",
                                userInputType = UserInputType.UserInputDouble(
                                    listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("a591a50b-03c3-4a81-9d20-652da4355550"),
                                            min = 0.0,
                                            max = 9999.0,
                                        ),
                                    ),
                                ),
                                unit = UserInputTypeUnit.Defined(MilliMeter),
                            ),
                            children = *arrayOf(),
                        ),
                    ),
                ),
                skillTreeOf(
                    Area(
                        uuid = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                        name = "gripper",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_00945_01"),
                        validRobotModels = null,
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        name = "Gripper Time",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_01163_01"),
                        defaultValue = "0.5",
                        codeName = "timeGripper",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("85bc7483-b874-49f1-9594-a951799c7eee"),
                                    min = 0.0,
                                    max = 9999.0,
                                ),
                            ),
                        ),
                        unit = UserInputTypeUnit.Defined(Second),
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    ToggleButton(
                        uuid = UUID.fromString("041f943e-cfe1-4e52-9acb-694bd302a3cd"),
                        name = "releaseBeforePick",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_01617_01"),
                        startValue = true,
                        codeName = "releaseBeforePick",
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    ToggleButton(
                        uuid = UUID.fromString("6da521de-db63-4f77-a6bb-5781c492ad25"),
                        name = "checkTCP",
                        script = null,
                        overrideByNode = true,
                        usage = NameCode(value = "W_TP_01117_01"),
                        startValue = true,
                        codeName = "checkTCP",
                    ),
                    children = *arrayOf(),
                ),
                skillTreeOf(
                    If(
                        uuid = UUID.fromString("107f845f-70d1-493c-aadd-c338df0204ac"),
                        name = "checkTCP",
                        script = null,
                        overrideByNode = false,
                        condition = "___checkTCP___==True",
                        listOf(
                            IfReference(
                                codeName = "checkTCP",
                                referenceUUID = UUID.fromString("6da521de-db63-4f77-a6bb-5781c492ad25"),
                                type = PyToggleButtonValue,
                            ),
                        ),
                    ),
                    children = *arrayOf(
                        skillTreeOf(
                            TcpSelect(
                                uuid = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
                                name = "setTCP",
                                script = null,
                                overrideByNode = false,
                                assignedPort = Pair(
                                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                                ),
                            ),
                            children = *arrayOf(),
                        ),
                    ),
                ),
                skillTreeOf(
                    ToolWeight(
                        uuid = UUID.fromString("d3eb813d-6fd8-4df9-932f-4b5cb7d5cfbb"),
                        name = "ToolWeight",
                        script = null,
                        overrideByNode = true,
                        codeName = "ToolWeight",
                        startValue = false,
                    ),
                    children = *arrayOf(),
                ),
            ),
        ),
        skillTreeOf(
            JavaCallFun(
                uuid = UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
                name = "cal pallet Pose",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                    UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")
                ),
                args = listOf(
                    JavaCallFunArg(
                        paramName = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                        argValue = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                            type = JavaReferenceType.JavaPalletReference,
                        )
                    ),
                ),
                output = "PalletedPosexes",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            JavaCallFun(
                uuid = UUID.fromString("42dcff1e-3e3a-4857-afd9-87d2d198ff7b"),
                name = "JavaCoordinate",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                    UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")
                ),
                args = listOf(
                    JavaCallFunArg(
                        paramName = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        argValue = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                            type = JavaReferenceType.JavaPalletReference,
                        )
                    ),
                ),
                output = "JavaCoordinate",
            ),
            children = *arrayOf(),
        ),
        skillTreeOf(
            PyCallFun(
                uuid = UUID.fromString("800bbfc3-236e-4b66-b2a9-c98236e382d2"),
                name = "PatternSkillRev",
                script = null,
                overrideByNode = true,
                assignedPort = Pair(
                    UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                    UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
                ),
                args = listOf(
                    PyCallFunArg(
                        paramName = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        argValue = PyCallFunArgValue.Custom(code = "JavaCoordinate")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                            type = PyVisionVariable,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                            type = PyRadioGroupValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("9e02905a-e1f2-412b-8517-bada61ed329e"),
                            type = PyRetractDistanceValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2c3ae05c-5b2e-4c8a-b55a-177d4e6c811e"),
                            type = PyRetractDistanceValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                            type = PyRadioGroupValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            type = PyComplianceMode,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            type = PyComplianceStx,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            type = PyComplianceTime,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                            type = PyToggleButtonValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("52e82d2a-1ab9-4f18-b54c-7c4cb97701b4"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a64bb74f-8d61-43ac-ac1a-da95de8e99a7"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("041f943e-cfe1-4e52-9acb-694bd302a3cd"),
                            type = PyToggleButtonValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d3eb813d-6fd8-4df9-932f-4b5cb7d5cfbb"),
                            type = PyToolWeightName,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                            type = PyRepeatValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d13b5f55-e7be-4441-9070-daeadb7cb422"),
                            type = PyWorkcellOutputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a39de45f-bd19-466e-b1ef-c7a6bbf65061"),
                            type = PyWorkcellOutputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a270e75e-6c4d-46b8-803f-a2574850e3f9"),
                            type = PyWorkcellInputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("78141c00-2701-4be1-8b02-c748aa7ac52e"),
                            type = PyWorkcellInputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        argValue = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Pick\"]")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        argValue = PyCallFunArgValue.Custom(code = "None")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        argValue = PyCallFunArgValue.Custom(code = "None")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        argValue = PyCallFunArgValue.Custom(code = "None")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        argValue = PyCallFunArgValue.Custom(code = "None")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        argValue = PyCallFunArgValue.Custom(code = "None")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        argValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f9021af3-c94d-4df9-b629-d79041db8785"),
                            type = PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        argValue = PyCallFunArgValue.Custom(code = "None")
                    ),
                    PyCallFunArg(
                        paramName = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        argValue = PyCallFunArgValue.Custom(code = "None")
                    ),
                ),
                output = null,
            ),
            children = *arrayOf(),
        )
    )

/**
 * Builds the root node. uuid becomes id, name stays name, script becomes nameCode and clear
 * becomes visible. The tree passes clear = false, so the root is created with visible = false.
 * Among the top-level nodes of this tree, only gripperOpenUI also passes false in that slot. The
 * root uuid 5cf79403 is the same as the root id of both Rhombus trees. No argument or reference in
 * this tree points at it, so it can change without touching any other node here.
 */
private fun Main(uuid: java.util.UUID, name: String, script: String?, clear: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = script, visible = clear)
/**
 * assignedPort becomes workcellTypePrimaryKey and overrideByNode becomes visible. The tree passes
 * the 4ed32fe8/46e49c31 pair, written with Pair(...) rather than infix to but of the same type.
 * That pair is also the first workcellTypePrimaryKeys entry of the metadata object, so the two
 * should move together. This node's uuid c442c8a2 is the target of both JavaCallFun arguments, as
 * JavaPalletReference, and of both RetractDistance nodes through backgroundImageUUID, so changing
 * it means editing four references.
 */
private fun WorkcellPallet(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = name, nameCode = script, visible = overrideByNode, workcellTypePrimaryKey = assignedPort)
/**
 * Forwards assignedPort as workcellTypePrimaryKey, dioAddress as outputPortId and the Boolean
 * dioValue as power. Both tree nodes pass power = true and the gripper pair 48acd5f6/aad3d3a7,
 * which is the object's second workcellTypePrimaryKeys entry. They differ in two ways:
 * gripperCloseUI uses port c9123eb5 with visible true, and gripperOpenUI uses port 6a98e7ff with
 * visible false. The same two port UUIDs reappear as dioAddress in outGripperClose and
 * outGripperOpen, so a port change has to be made in both node kinds.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>, dioAddress: java.util.UUID, dioValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = script, visible = overrideByNode, workcellTypePrimaryKey = assignedPort, outputPortId = dioAddress, power = dioValue)
/**
 * isChecked is forwarded as displayArea and detail as inputPortSignal. detail is nullable in this
 * signature, though both tree calls supply one. inGripperCloseUI passes true with port b4e7b72c,
 * and inGripperOpenUI passes false with port bb7dc2a9, both on the 48acd5f6/aad3d3a7 gripper pair.
 * Those two port UUIDs are also the dioAddress values of checkGripperClose and checkGripperOpen,
 * so the signal nodes and the Python input-port nodes name the same ports and must be edited
 * together.
 */
private fun InputPortSignal(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, isChecked: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = name, nameCode = script, visible = overrideByNode, displayArea = isChecked, inputPortSignal = detail)
/**
 * assignedPort becomes primaryKey, dioAddress becomes portId and the String dioValue becomes
 * assign. By contrast, the Boolean dioValue of WorkcellOutputPortComponent lands in power. The
 * tree sets assign to each node's own name, outGripperClose or outGripperOpen. PatternSkillRev
 * reaches these nodes by uuid rather than by that string: a39de45f for close and d13b5f55 for
 * open, both typed PyWorkcellOutputPortAssign. Its argument list names the open node before the
 * close node.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>, dioAddress: java.util.UUID, dioValue: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = script, visible = overrideByNode, primaryKey = assignedPort, portId = dioAddress, assign = dioValue)
/**
 * Uses the same mapping as PyWorkcellOutputPort but builds dra.dsl.skill.PyWorkcellInputPort.
 * checkGripperClose (78141c00) reads port b4e7b72c, and checkGripperOpen (a270e75e) reads
 * bb7dc2a9. In PatternSkillRev the open node's argument comes before the close node's, both typed
 * PyWorkcellInputPortAssign. Each argument carries its own paramName UUID, so swapping the two
 * referenced ids while keeping the paramNames would hand each parameter the other port.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>, dioAddress: java.util.UUID, dioValue: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = script, visible = overrideByNode, primaryKey = assignedPort, portId = dioAddress, assign = dioValue)
/**
 * usage becomes labelCode, codeName becomes valueAssignName, userInputType becomes type and unit
 * keeps its name. defaultValue is a String and is passed through as one. In this tree velPick's
 * DoubleRange starts at 1.0, while velApp and velRet start at 0.1, all capped at 2000.0
 * MilliMeterPerSecond. Every default sits inside its own range. For example, velPick "100" lies in
 * 1.0..2000.0, bRadius "0" sits on the lower bound of 0.0..10000.0, and timeGripper "0.5" lies in
 * 0.0..9999.0 seconds.
 */
private fun InputInline(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, usage: dra.common.view.NameCode, defaultValue: String?, codeName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = script, visible = overrideByNode, labelCode = usage, defaultValue = defaultValue, valueAssignName = codeName, type = userInputType, unit = unit)
/**
 * Takes the text as value and forwards it to dra.common.view.NameCode as code, unchanged. The tree
 * always calls it with the named argument value = ..., for example W_TP_00980_01 for velPick or
 * W_TP_01117_01 for the checkTCP toggle. The resulting NameCode carries exactly that text. These
 * codes are what usage and description hand on to labelCode in the other factories.
 */
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
/**
 * codeName becomes valueAssignName. The tree's node is both named and assigned repeatCondition,
 * and PatternSkillRev reads its uuid 40aa6883 as PyRepeatValue. VisionJob, next, has the same
 * parameter list but forwards codeName as assign instead. Swapping a call between the two
 * factories would still compile, yet the string would reach a different constructor field.
 */
private fun RepeatValue(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, codeName: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = name, nameCode = script, visible = overrideByNode, valueAssignName = codeName)
/**
 * codeName becomes assign. The visionJob node (dc072b1c) is not the target of any argument or
 * reference in this tree. PatternSkillRev reads the VisionVariable node instead.
 */
private fun VisionJob(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, codeName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = script, visible = overrideByNode, assign = codeName)
/**
 * Unlike most factories here, this one has no script parameter. Its nullable String usage goes to
 * nameCode, not to labelCode. variableType becomes types and outputVar becomes assign. The tree
 * accepts Position and Job and passes W_TP_01026_01 as usage. PatternSkillRev reads this node
 * (827d047e) as PyVisionVariable, in the third argument, after velPick and the Custom
 * JavaCoordinate.
 */
private fun VisionVariable(uuid: java.util.UUID, name: String, usage: String?, overrideByNode: Boolean, variableType: List<dra.dsl.skill.VisionVariableType>, outputVar: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = usage, visible = overrideByNode, types = variableType, assign = outputVar)
/**
 * script becomes nameCode and overrideByNode becomes visible. The tree gives an empty name and
 * script W_TP_01144_01. This node only groups its children, which arrive through the children
 * vararg of its skillTreeOf call rather than through this factory. Moving a setting into or out of
 * the group therefore means moving its skillTreeOf call, not changing any argument here. Its uuid
 * 5b62d99b is also the AdvancedOptions id in both Rhombus trees.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = script, visible = overrideByNode)
/**
 * usage becomes labelCode, and validRobotModels, a nullable UUID, becomes the constructor's
 * defaultValue. Both Area nodes in the tree, app/ret setting (W_TP_01171_01) and gripper
 * (W_TP_00945_01), pass null there. Each is called with an empty children array. The settings
 * written after an Area are its siblings under AdvancedOptions, not its children.
 */
private fun Area(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, usage: dra.common.view.NameCode, validRobotModels: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = script, visible = overrideByNode, labelCode = usage, defaultValue = validRobotModels)
/**
 * usage becomes labelCode, showImg becomes horizontal and codeName becomes valueAssignName.
 * defaultValue and options keep their names. The default is given as an option uuid: a6ae9877, the
 * DR_AXIS_Z option, for direction, and f5f734ec, the 250 option, for accAppRet. Changing an
 * option's uuid therefore means changing defaultValue as well. direction passes showImg = true and
 * accAppRet passes false. The direction uuid dadc2b27 is read by both RetractDistance nodes and by
 * PatternSkillRev.
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, usage: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, showImg: Boolean, codeName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = script, visible = overrideByNode, labelCode = usage, defaultValue = defaultValue, options = options, horizontal = showImg, valueAssignName = codeName)
/**
 * description becomes labelCode and robotCommand becomes value, kept as a String. The acceleration
 * options carry "250", "500" and "1000" as text, and the direction options carry DR_AXIS_X,
 * DR_AXIS_Y and DR_AXIS_Z. Option uuids are what the owning group's defaultValue points at, so
 * they must stay in step with it.
 */
private fun RadioGroupOption(uuid: java.util.UUID, description: dra.common.view.NameCode, robotCommand: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = description, value = robotCommand)
/**
 * initialValue becomes distanceValue, directionVarUUID becomes referenceToolAxisId and
 * backgroundImageUUID becomes referencePoseId. script carries the label code into nameCode. In the
 * tree, distApp (9e02905a) and distRet (2c3ae05c) both default to "100". Both point
 * referenceToolAxisId at the direction group dadc2b27 and referencePoseId at the pallet node
 * c442c8a2. PatternSkillRev reads both as PyRetractDistanceValue, with distApp's argument placed
 * before distRet's.
 */
private fun RetractDistance(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, codeName: String?, initialValue: String?, directionVarUUID: java.util.UUID?, backgroundImageUUID: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = script, visible = overrideByNode, valueAssignName = codeName, distanceValue = initialValue, referenceToolAxisId = directionVarUUID, referencePoseId = backgroundImageUUID)
/**
 * checkCondition becomes robotModel, index becomes isDisabled and jump becomes isRemoved. The tree
 * passes A_NON_FTS_MODEL, true and false. A_NON_FTS_MODEL is one of the four models in the
 * object's robotModel list. The node's children are the Compliance node, the contactCheck toggle
 * and the four contact-check inputs. They reach the tree only through this node's children vararg,
 * one level below the other advanced settings. Its own uuid cd39d666 is not referenced anywhere in
 * the tree.
 */
private fun ConditionVisible(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, checkCondition: dra.dsl.skill.SkillMeta.RobotModel, index: Boolean, jump: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = script, visible = overrideByNode, robotModel = checkCondition, isDisabled = index, isRemoved = jump)
/**
 * modeCode, stxCode and timeCode become mode, stx and time, and amp0 becomes onOff. amp1, amp2 and
 * amp3 become pose1 to pose3, and damp1, damp2 and damp3 become pose4 to pose6. The tree's call
 * passes amp0 = false, amp1..amp3 = "3000" and damp1..damp3 = "200". It therefore yields onOff =
 * false, pose1..pose3 = "3000" and pose4..pose6 = "200". PatternSkillRev reads this one node
 * (6ee6dcc3) three times, as PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, modeCode: String?, stxCode: String?, timeCode: String?, amp0: Boolean, amp1: String?, amp2: String?, amp3: String?, damp1: String?, damp2: String?, damp3: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = script, visible = overrideByNode, mode = modeCode, stx = stxCode, time = timeCode, onOff = amp0, pose1 = amp1, pose2 = amp2, pose3 = amp3, pose4 = damp1, pose5 = damp2, pose6 = damp3)
/**
 * usage becomes labelCode, startValue becomes defaultValue and codeName becomes valueAssignName.
 * The tree has three toggles: contactCheck starts false, while releaseBeforePick and checkTCP
 * start true. contactCheck and releaseBeforePick go to PatternSkillRev as PyToggleButtonValue.
 * checkTCP (6da521de) is not among its arguments and is read only through the If node's reference.
 */
private fun ToggleButton(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, usage: dra.common.view.NameCode, startValue: Boolean, codeName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = script, visible = overrideByNode, labelCode = usage, defaultValue = startValue, valueAssignName = codeName)
/**
 * condition and references keep their names, and overrideByNode becomes visible. The tree names
 * condition but passes the reference list by position as the sixth argument, which is the
 * references slot. The list holds one IfReference to the checkTCP toggle 6da521de. The condition
 * text wraps checkTCP in underscores, the same name that reference carries. The If is created with
 * visible false, and its only child is the TcpSelect node.
 */
private fun If(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = name, nameCode = script, visible = overrideByNode, condition = condition, references = references)
/**
 * codeName becomes name, referenceUUID becomes id and type is passed unchanged. In the tree, name
 * is checkTCP, the toggle's codeName, and id is the toggle's uuid, with type PyToggleButtonValue.
 * Changing the toggle's codeName or uuid without also updating this reference and the name inside
 * the If condition would leave the condition naming something the tree no longer defines.
 */
private fun IfReference(codeName: String, referenceUUID: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = codeName, id = referenceUUID, type = type)
/**
 * assignedPort, nullable in this signature, becomes workcellTypePrimaryKey. The tree passes the
 * gripper pair 48acd5f6/aad3d3a7 with visible false. The node's uuid cbfba049 is also the setTCP
 * id in both Rhombus trees.
 */
private fun TcpSelect(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = script, visible = overrideByNode, workcellTypePrimaryKey = assignedPort)
/**
 * codeName becomes assign, and startValue, a nullable Boolean, becomes required. The tree passes
 * false, so required is false, not null. PatternSkillRev reads this node (d3eb813d) as
 * PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, codeName: String?, startValue: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = name, nameCode = script, visible = overrideByNode, assign = codeName, required = startValue)
/**
 * assignedPort becomes funPrimaryKey and output becomes assign. Here assignedPort is non-null,
 * unlike in the PyCallFun factory. The tree makes two calls, each with one argument pointing at
 * the pallet node c442c8a2 as JavaPalletReference. cal pallet Pose assigns PalletedPosexes, and
 * the JavaCoordinate call assigns JavaCoordinate. That same string is given to PatternSkillRev as
 * a Custom argument, so that link is by text rather than uuid. Renaming the output leaves the
 * Custom argument unchanged unless it is edited too.
 */
private fun JavaCallFun(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, output: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = name, nameCode = script, visible = overrideByNode, funPrimaryKey = assignedPort, args = args, assign = output)
/**
 * paramName becomes argId and argValue becomes value. paramName holds a UUID, not a text name. The
 * JavaCoordinate call's argId d7427cb7 is the same in the Pick Line tree and in both Rhombus
 * trees. The cal pallet Pose argId 2e8e03a1 differs from the palletRhombus argId f4c004e2, in step
 * with their different funPrimaryKey pairs.
 */
private fun JavaCallFunArg(paramName: java.util.UUID, argValue: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = paramName, value = argValue)
/**
 * assignedPort, nullable in this signature, becomes funPrimaryKey, and output becomes assign. The
 * tree passes the ee2833eb/c928235e pair and output = null, so PatternSkillRev's result is given
 * no assign name. Its arguments mix two kinds of value. ReferenceNode values name another node by
 * uuid and reference type. Custom values carry code text instead: JavaCoordinate, the list text
 * ["DIO","Pick"] and several None values. bRadius sits third from last, between the None values.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, script: String?, overrideByNode: Boolean, assignedPort: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, output: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = script, visible = overrideByNode, funPrimaryKey = assignedPort, args = args, assign = output)
/**
 * paramName becomes argId and argValue becomes value. The argIds used here, from d767eada for
 * velPick through cb39a4bd for the last None, are the same in the Pick Line and both Rhombus
 * PatternSkillRev calls, which share this funPrimaryKey pair. Only the referenced node ids change
 * between files. For example, the bRadius argument a11cbc14 points at f9021af3 here, at c0fc9bd1
 * in the electric Rhombus tree and at 4d672e41 in the pneumatic Rhombus tree.
 */
private fun PyCallFunArg(paramName: java.util.UUID, argValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = paramName, value = argValue)
