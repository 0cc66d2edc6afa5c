/*
 * Declares the deprecated RhombusPalletDestackingElectricGripperMeta and its private tree. The
 * WorkcellPallet node names the first workcell type pair, and every gripper node and the TcpSelect
 * name the second. Under a Main root, the tree lists the pallet node, gripper UI components and
 * signals, gripper ports, velPick, vision and repeat nodes, and an AdvancedOptions subtree. Then
 * come two JavaCallFun nodes, palletRhombus and JavaCoordinate, which both take the pallet node,
 * and a PatternSkillRev PyCallFun that reads the other nodes by id. The wrappers at the end accept
 * hashCode, description, nextTree and isExpanded and store them as id, name, nameCode and visible.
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
import dra.dsl.skill.PyReferenceType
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
 * All three Rhombus entries share this definitionId and this first requires pair. The second pair
 * is the electric-gripper one that the non-Rhombus electric variants also list.
 */
@SubId("808bd83b-a94e-4474-b834-47097b3f7f74")
object RhombusPalletDestackingElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("8c2e7277-0b02-4421-9df9-30d0aa407580") to
            UUID.fromString("eba23248-57a1-4c9a-93a0-544befd43be2"),
    name = "1_7 Skill Destacking Pallet (Rhombus) (Electric Gripper)",
    nameCode = NameCode("W_TP_02412_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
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
 * The tree is built once, when this file's top-level properties are first initialized, and
 * UUID.fromString throws IllegalArgumentException on any malformed literal. A typo in any id below
 * therefore fails the first access to tree with an initializer error rather than failing at the
 * node that holds it.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        hashCode = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
        description = "",
        nextTree = null,
        isExpanded = false
    ),
    skillTreeOf(
        WorkcellPallet(
            hashCode = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
            description = "palletUI",
            nextTree = null,
            isExpanded = true,
            originWorkcellHashId = Pair(
                UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
                UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")
            )
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            hashCode = UUID.fromString("a23fb7c2-c520-4df2-aa95-34b82fc857d2"),
            description = "gripperCloseUI",
            nextTree = null,
            isExpanded = true,
            originWorkcellHashId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portHashId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            nullable = true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            hashCode = UUID.fromString("94316819-7a4f-42ef-a979-9b4e9ae0be50"),
            description = "gripperOpenUI",
            nextTree = null,
            isExpanded = false,
            originWorkcellHashId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portHashId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            nullable = true
        )
    ),
    skillTreeOf(
        InputPortSignal(
            hashCode = UUID.fromString("7ecca276-e780-4e3c-ad65-10e476d132c2"),
            description = "inGripperCloseUI",
            nextTree = null,
            isExpanded = true,
            nullable = true,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                portId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
            )
        )
    ),
    skillTreeOf(
        InputPortSignal(
            hashCode = UUID.fromString("1bf51368-382a-4b8d-bb6d-29151e9adc98"),
            description = "inGripperOpenUI",
            nextTree = null,
            isExpanded = true,
            nullable = false,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                portId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
            )
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            hashCode = UUID.fromString("8535cd05-3867-4401-91aa-d94debaceb46"),
            description = "outGripperClose",
            nextTree = null,
            isExpanded = true,
            originWorkcellHashId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portHashId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            pyVariableName = "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            hashCode = UUID.fromString("360a748a-56d4-4da6-a296-8656bb1f8f61"),
            description = "outGripperOpen",
            nextTree = null,
            isExpanded = true,
            originWorkcellHashId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portHashId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            pyVariableName = "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            hashCode = UUID.fromString("8bc811e4-3fb9-4c63-a698-e779bc1a7181"),
            description = "checkGripperClose",
            nextTree = null,
            isExpanded = true,
            originWorkcellHashId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portHashId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            pyVariableName = "checkGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            hashCode = UUID.fromString("f2af872d-bbbf-430a-9555-3021e9758da3"),
            description = "checkGripperOpen",
            nextTree = null,
            isExpanded = true,
            originWorkcellHashId = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portHashId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            pyVariableName = "checkGripperOpen"
        )
    ),
    skillTreeOf(
        InputInline(
            hashCode = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
            description = "velPick",
            nextTree = null,
            isExpanded = true,
            nodeName = NameCode(code = "W_TP_00980_01"),
            initialValue = "100",
            variableName = "velPick",
            inLineInputType = UserInputType.UserInputDouble(
                validators = listOf(DoubleValidator.DoubleRange(
                    id = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                    min = 0.1,
                    max = 2000.0
                ))
            ),
            applyUnit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond
            )
        )
    ),
    skillTreeOf(
        VisionJob(
            hashCode = UUID.fromString("4df7fad9-0fdc-4866-8bbb-55fe939d1410"),
            description = "visionJob",
            nextTree = null,
            isExpanded = true,
            pyVariableName = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            hashCode = UUID.fromString("fa07dfc9-f926-488c-a184-e47894d9d183"),
            description = "visionVariable",
            nextTree = "W_TP_01026_01",
            isExpanded = true,
            supportType = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            pyVariableName = "visionVariable"
        )
    ),
    skillTreeOf(
        RepeatValue(
            hashCode = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
            description = "repeatValue",
            nextTree = null,
            isExpanded = true,
            pyVariableName = "repeatValue"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            hashCode = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
            description = "",
            nextTree = "W_TP_01144_01",
            isExpanded = true
        ),
        skillTreeOf(
            Area(
                hashCode = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                description = "app/ret setting",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_01171_01"),
                backgroundColor = null
            )
        ),
        skillTreeOf(
            RadioGroup(
                hashCode = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                description = "direction",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_00261_01"),
                nodeId = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                options = listOf<RadioGroupOption>(
                RadioGroupOption(
                    hashId = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                    nodeName = NameCode(code = "W_TP_00970_01"),
                    value = "DR_AXIS_X"
                ),RadioGroupOption(
                    hashId = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                    nodeName = NameCode(code = "W_TP_00972_01"),
                    value = "DR_AXIS_Y"
                ),RadioGroupOption(
                    hashId = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                    nodeName = NameCode(code = "W_TP_00976_01"),
                    value = "DR_AXIS_Z"
                )
                ),
                applyResetHashId = true,
                pyVariableName = "direction"
            )
        ),
        skillTreeOf(
            RetractDistance(
                hashCode = UUID.fromString("fa7d0846-3e45-4cc3-b820-b0120293f2fe"),
                description = "distApp",
                nextTree = "W_TP_00060_01",
                isExpanded = true,
                pyVariableName = "distApp",
                defaultValue = "100",
                radioGroupHashId = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                areaHashId = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3")
            )
        ),
        skillTreeOf(
            RetractDistance(
                hashCode = UUID.fromString("554a2271-1d6c-4004-92eb-1afa94427a18"),
                description = "distRet",
                nextTree = "W_TP_00662_01",
                isExpanded = true,
                pyVariableName = "distRet",
                defaultValue = "100",
                radioGroupHashId = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                areaHashId = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3")
            )
        ),
        skillTreeOf(
            InputInline(
                hashCode = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                description = "velApp",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_01172_01"),
                initialValue = "100",
                variableName = "velApp",
                inLineInputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                        min = 0.1,
                        max = 2000.0
                    ))
                ),
                applyUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                hashCode = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                description = "velRet",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_01173_01"),
                initialValue = "100",
                variableName = "velRet",
                inLineInputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                        min = 0.1,
                        max = 2000.0
                    ))
                ),
                applyUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            RadioGroup(
                hashCode = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                description = "accAppRet",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_01174_01"),
                nodeId = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                options = listOf<RadioGroupOption>(
                RadioGroupOption(
                    hashId = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                    nodeName = NameCode(code = "W_TP_01175_01"),
                    value = "250"
                ),RadioGroupOption(
                    hashId = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                    nodeName = NameCode(code = "W_TP_01176_01"),
                    value = "500"
                ),RadioGroupOption(
                    hashId = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                    nodeName = NameCode(code = "W_TP_01177_01"),
                    value = "1000"
                )
                ),
                applyResetHashId = false,
                pyVariableName = "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                hashCode = UUID.fromString("6b611d7c-eb6d-4f0f-a4b8-b078104eb52f"),
                description = "bRadius",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_00630_03"),
                initialValue = "0",
                variableName = "bRadius",
                inLineInputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("cc017a77-d6e5-4184-80a5-470c289b9478"),
                        min = 0.0,
                        max = 10000.0
                    ))
                ),
                applyUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeter
                )
            )
        ),
        skillTreeOf(
            ConditionVisible(
                hashCode = UUID.fromString("de3b8180-3021-42c5-bafa-2bd52c1de2ff"),
                description = "check FTS",
                nextTree = null,
                isExpanded = true,
                model = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                includeModelSpec = true,
                visible = false
            ),
            skillTreeOf(
                Compliance(
                    hashCode = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    description = "compliance",
                    nextTree = null,
                    isExpanded = true,
                    complianceModePyVariableName = "compMod",
                    complianceStxPyVariableName = "compStx",
                    complianceTimePyVariableName = "compTime",
                    complianceStxByUserState = false,
                    complianceStxDefaultX = "3000",
                    complianceStxDefaultY = "3000",
                    complianceStxDefaultZ = "3000",
                    complianceStxInputX = "200",
                    complianceStxInputY = "200",
                    complianceStxInputZ = "200"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    hashCode = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                    description = "contactCheck",
                    nextTree = null,
                    isExpanded = true,
                    nodeName = NameCode(code = "W_TP_01178_01"),
                    defaultValue = false,
                    pyVariableName = "contactCheck"
                )
            ),
            skillTreeOf(
                InputInline(
                    hashCode = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                    description = "contact Check Force",
                    nextTree = null,
                    isExpanded = true,
                    nodeName = NameCode(code = "W_TP_00144_01"),
                    initialValue = "10",
                    variableName = "forceContact",
                    inLineInputType = UserInputType.UserInputDouble(
                        validators = listOf<DoubleValidator>()
                    ),
                    applyUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    hashCode = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                    description = "contact check margin",
                    nextTree = null,
                    isExpanded = true,
                    nodeName = NameCode(code = "W_TP_01179_01"),
                    initialValue = "2",
                    variableName = "tolContact",
                    inLineInputType = UserInputType.UserInputDouble(
                        validators = listOf(DoubleValidator.DoubleRange(
                            id = UUID.fromString("c396172d-fdb1-4f29-80aa-b5429f24e1a9"),
                            min = 0.0,
                            max = 9999.0
                        ))
                    ),
                    applyUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    hashCode = UUID.fromString("175f715a-fe8d-4cb0-8745-8f1060c0d281"),
                    description = "contact check Apply Force",
                    nextTree = null,
                    isExpanded = true,
                    nodeName = NameCode(code = "W_TP_00285_01"),
                    initialValue = "15",
                    variableName = "applyForce",
                    inLineInputType = UserInputType.UserInputDouble(
                        validators = listOf(DoubleValidator.DoubleRange(
                            id = UUID.fromString("f62bd73c-42b0-4bdc-b3f1-5be7be3fa17e"),
                            min = 0.0,
                            max = 99999.0
                        ))
                    ),
                    applyUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    hashCode = UUID.fromString("fff03576-949f-4a7f-83ec-4b2bd79a1862"),
                    description = "contact check scratch offset",
                    nextTree = null,
                    isExpanded = true,
                    nodeName = NameCode(code = "W_TP_01548_01"),
                    initialValue = "2",
                    variableName = "scratchOffset",
                    inLineInputType = UserInputType.UserInputDouble(
                        validators = listOf(DoubleValidator.DoubleRange(
                            id = UUID.fromString("5105a7ce-c47b-429b-b3fb-f8ce182826f5"),
                            min = 0.0,
                            max = 9999.0
                        ))
                    ),
                    applyUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                )
            )
        ),
        skillTreeOf(
            Area(
                hashCode = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                description = "gripper",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_00945_01"),
                backgroundColor = null
            )
        ),
        skillTreeOf(
            InputInline(
                hashCode = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                description = "Gripper Time",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_01163_01"),
                initialValue = "0.5",
                variableName = "timeGripper",
                inLineInputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("8244e0c8-df0d-4815-913f-9db4b186f323"),
                        min = 0.0,
                        max = 9999.0
                    ))
                ),
                applyUnit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            )
        ),
        skillTreeOf(
            ToggleButton(
                hashCode = UUID.fromString("ea661d50-125c-4a4e-b74d-8d270905f566"),
                description = "releaseBeforePick",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_01617_01"),
                defaultValue = true,
                pyVariableName = "releaseBeforePick"
            )
        ),
        skillTreeOf(
            ToggleButton(
                hashCode = UUID.fromString("f1e403bf-dcf6-4743-850f-aed722a781d2"),
                description = "checkTCP",
                nextTree = null,
                isExpanded = true,
                nodeName = NameCode(code = "W_TP_01117_01"),
                defaultValue = true,
                pyVariableName = "checkTCP"
            )
        ),
        skillTreeOf(
            If(
                hashCode = UUID.fromString("db2dfdb9-1aac-4925-b8a9-a52a58ff3958"),
                description = "checkTCP",
                nextTree = null,
                isExpanded = false,
                additionalCode = "___checkTCP___==True",
                references = listOf(IfReference(
                    label = "checkTCP",
                    targetId = UUID.fromString("f1e403bf-dcf6-4743-850f-aed722a781d2"),
                    be = PyReferenceType.PyToggleButtonValue
                ))
            ),
            skillTreeOf(
                TcpSelect(
                    hashCode = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                    description = "setTCP",
                    nextTree = null,
                    isExpanded = false,
                    originWorkcellHashId = Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    )
                )
            )
        ),
        skillTreeOf(
            ToolWeight(
                hashCode = UUID.fromString("3bd3f8d4-520b-47d8-aa53-8d3d74fef52f"),
                description = "ToolWeight",
                nextTree = null,
                isExpanded = true,
                allowChangeToolState = false,
                pyVariableName = "ToolWeight"
            )
        )
    ),
    skillTreeOf(
        JavaCallFun(
            hashCode = UUID.fromString("e6aaa2ef-6b70-4488-ba21-ddfdbd8f0f36"),
            description = "palletRhombus",
            nextTree = null,
            isExpanded = true,
            workcellHashId = Pair(
                UUID.fromString("9a4c276e-d497-43e7-99e1-e38b6aaae410"),
                UUID.fromString("3197a161-7cbf-4182-a92d-b52855e8d713")
            ),
            args = listOf(JavaCallFunArg(
                hashId = UUID.fromString("38112c98-45a8-4a73-aeba-8aaa17182346"),
                value = JavaCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
                    type = JavaReferenceType.JavaPalletReference
                )
            )),
            returnVariableName = "PalletedPosexes"
        )
    ),
    skillTreeOf(
        JavaCallFun(
            hashCode = UUID.fromString("9cd987a9-2148-447e-a96c-af3381630b6f"),
            description = "JavaCoordinate",
            nextTree = null,
            isExpanded = true,
            workcellHashId = Pair(
                UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
                UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8")
            ),
            args = listOf(JavaCallFunArg(
                hashId = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                value = JavaCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
                    type = JavaReferenceType.JavaPalletReference
                )
            )),
            returnVariableName = "JavaCoordinate"
        )
    ),
    skillTreeOf(
        PyCallFun(
            hashCode = UUID.fromString("9b6a919a-ce36-4eee-97ee-9a30166728ee"),
            description = "PatternSkillRev",
            nextTree = null,
            isExpanded = true,
            workcellHashId = Pair(
                UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
            ),
            args = listOf(PyCallFunArg(
                hashCode = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "JavaCoordinate"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("fa07dfc9-f926-488c-a184-e47894d9d183"),
                    type = PyReferenceType.PyVisionVariable
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    type = PyReferenceType.PyRadioGroupValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("fa7d0846-3e45-4cc3-b820-b0120293f2fe"),
                    type = PyReferenceType.PyRetractDistanceValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("554a2271-1d6c-4004-92eb-1afa94427a18"),
                    type = PyReferenceType.PyRetractDistanceValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                    type = PyReferenceType.PyRadioGroupValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    type = PyReferenceType.PyComplianceMode
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    type = PyReferenceType.PyComplianceStx
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    type = PyReferenceType.PyComplianceTime
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                    type = PyReferenceType.PyToggleButtonValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("175f715a-fe8d-4cb0-8745-8f1060c0d281"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("fff03576-949f-4a7f-83ec-4b2bd79a1862"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("ea661d50-125c-4a4e-b74d-8d270905f566"),
                    type = PyReferenceType.PyToggleButtonValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("3bd3f8d4-520b-47d8-aa53-8d3d74fef52f"),
                    type = PyReferenceType.PyToolWeightName
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                    type = PyReferenceType.PyRepeatValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("360a748a-56d4-4da6-a296-8656bb1f8f61"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("8535cd05-3867-4401-91aa-d94debaceb46"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("f2af872d-bbbf-430a-9555-3021e9758da3"),
                    type = PyReferenceType.PyWorkcellInputPortAssign
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("8bc811e4-3fb9-4c63-a698-e779bc1a7181"),
                    type = PyReferenceType.PyWorkcellInputPortAssign
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "[\"DIO\",\"Destack\"]"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "None"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "None"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "None"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "None"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "None"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("6b611d7c-eb6d-4f0f-a4b8-b078104eb52f"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "None"
                )
            ), PyCallFunArg(
                hashCode = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(
                    code = "None"
                )
            )),
            returnVariableName = null
        )
    )
)

/**
 * Stores hashCode as id, description as name, nextTree as nameCode and isExpanded as visible.
 * These four names open every wrapper below and carry the same meaning each time. The root call
 * passes an empty description, a null nextTree and isExpanded = false, so the root is created with
 * visible = false. Its id is the same as the root of the two other pallet trees.
 */
private fun Main(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean) = dra.dsl.skill.Main(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded)
/**
 * Stores originWorkcellHashId as workcellTypePrimaryKey, and the call gives it the first pair in
 * workcellTypePrimaryKeys. Its id is the areaHashId of distApp and distRet and the
 * JavaPalletReference target of both JavaCallFun arguments. Those four references must follow any
 * change to it. isExpanded = true makes the node visible.
 */
private fun WorkcellPallet(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, originWorkcellHashId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, workcellTypePrimaryKey = originWorkcellHashId)
/**
 * Stores originWorkcellHashId as workcellTypePrimaryKey, portHashId as outputPortId and the
 * Boolean named nullable as power. Both gripper UI calls pass nullable = true, so both get power =
 * true. isExpanded is true for gripperCloseUI and false for gripperOpenUI, which sets their
 * visibility. Their port ids are reused by outGripperClose and outGripperOpen, so each UI node and
 * its port node name the same output port.
 */
private fun WorkcellOutputPortComponent(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, originWorkcellHashId: Pair<java.util.UUID, java.util.UUID>, portHashId: java.util.UUID, nullable: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, workcellTypePrimaryKey = originWorkcellHashId, outputPortId = portHashId, power = nullable)
/**
 * Stores the Boolean named nullable as displayArea and detail as inputPortSignal. inGripperCloseUI
 * passes true and inGripperOpenUI false. The detail is built with the library's nested
 * InputPortSignal.InputPortSignalDetail. Its port ids match the portHashIds of checkGripperClose
 * and checkGripperOpen, so each signal node and its input port node read the same port.
 */
private fun InputPortSignal(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, nullable: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, displayArea = nullable, inputPortSignal = detail)
/**
 * Stores portHashId as portId and pyVariableName as assign. originWorkcellHashId becomes
 * primaryKey here, not workcellTypePrimaryKey as on the component wrapper. Each call uses one text
 * for description and variable name. PatternSkillRev passes outGripperOpen, then outGripperClose,
 * as PyWorkcellOutputPortAssign, so the argument order follows those two node ids.
 */
private fun PyWorkcellOutputPort(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, originWorkcellHashId: Pair<java.util.UUID, java.util.UUID>, portHashId: java.util.UUID, pyVariableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, primaryKey = originWorkcellHashId, portId = portHashId, assign = pyVariableName)
/**
 * Stores portHashId as portId, originWorkcellHashId as primaryKey and pyVariableName as assign.
 * checkGripperClose and checkGripperOpen use the port ids of the close and open signal details.
 * PatternSkillRev passes checkGripperOpen, then checkGripperClose, as PyWorkcellInputPortAssign,
 * right after the output-port pair.
 */
private fun PyWorkcellInputPort(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, originWorkcellHashId: Pair<java.util.UUID, java.util.UUID>, portHashId: java.util.UUID, pyVariableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, primaryKey = originWorkcellHashId, portId = portHashId, assign = pyVariableName)
/**
 * Stores nodeName as labelCode, initialValue as defaultValue, variableName as valueAssignName,
 * inLineInputType as type and applyUnit as unit. initialValue stays text and is not parsed here.
 * For example, velPick has 100 with a DoubleRange of 0.1 to 2000 in MilliMeterPerSecond.
 * applyForce has 15 within 0 to 99999 in Force units. tolContact and scratchOffset each have 2
 * within 0 to 9999 in MilliMeter, and timeGripper has 0.5 within 0 to 9999 seconds.
 */
private fun InputInline(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, nodeName: dra.common.view.NameCode, initialValue: String?, variableName: String?, inLineInputType: dra.dsl.skill.UserInputType?, applyUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, labelCode = nodeName, defaultValue = initialValue, valueAssignName = variableName, type = inLineInputType, unit = applyUnit)
/**
 * Stores pyVariableName as assign. The call uses visionJob for both the description and the
 * variable name, with isExpanded = true, so the node is visible. It carries no type list or label
 * code.
 */
private fun VisionJob(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, pyVariableName: String?) = dra.dsl.skill.VisionJob(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, assign = pyVariableName)
/**
 * Stores supportType as types and pyVariableName as assign. Here nextTree carries W_TP_01026_01,
 * which becomes the node's nameCode. The supported types are Position then Job. PatternSkillRev
 * reads this node as PyVisionVariable in its third argument.
 */
private fun VisionVariable(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, supportType: List<dra.dsl.skill.VisionVariableType>, pyVariableName: String?) = dra.dsl.skill.VisionVariable(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, types = supportType, assign = pyVariableName)
/**
 * Stores pyVariableName as valueAssignName. Its id matches the repeatValue node in the other two
 * pallet trees, and PatternSkillRev reads it as PyRepeatValue, just after the ToolWeight
 * reference.
 */
private fun RepeatValue(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, pyVariableName: String?) = dra.dsl.skill.RepeatValue(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, valueAssignName = pyVariableName)
/**
 * Applies only the four common renames. nextTree carries W_TP_01144_01 into nameCode, and the
 * empty description becomes the name. It is the parent of every advanced input, from the app/ret
 * setting Area to ToolWeight.
 */
private fun AdvancedOptions(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean) = dra.dsl.skill.AdvancedOptions(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded)
/**
 * Stores nodeName as labelCode and the UUID-typed backgroundColor as defaultValue. Both calls,
 * app/ret setting and gripper, pass null for it. Each Area holds only a label code and comes
 * before a run of sibling inputs inside AdvancedOptions.
 */
private fun Area(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, nodeName: dra.common.view.NameCode, backgroundColor: java.util.UUID?) = dra.dsl.skill.Area(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, labelCode = nodeName, defaultValue = backgroundColor)
/**
 * Stores nodeName as labelCode, nodeId as defaultValue, applyResetHashId as horizontal and
 * pyVariableName as valueAssignName. nodeId names the default option by its id. direction points
 * at its third option, DR_AXIS_Z, with applyResetHashId = true. accAppRet points at its first,
 * 250, with false. The direction group's id is the radioGroupHashId of both RetractDistance nodes
 * and PatternSkillRev's fourth argument.
 */
private fun RadioGroup(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, nodeName: dra.common.view.NameCode, nodeId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, applyResetHashId: Boolean, pyVariableName: String?) = dra.dsl.skill.RadioGroup(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, labelCode = nodeName, defaultValue = nodeId, options = options, horizontal = applyResetHashId, valueAssignName = pyVariableName)
/**
 * Stores hashId as id and nodeName as labelCode, and passes value through as text, so 250, 500 and
 * 1000 stay Strings. The option ids here are the same as in the other two pallet trees. Each
 * group's default option id therefore names the same option in all three.
 */
private fun RadioGroupOption(hashId: java.util.UUID, nodeName: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = hashId, labelCode = nodeName, value = value)
/**
 * Stores pyVariableName as valueAssignName, defaultValue as distanceValue, radioGroupHashId as
 * referenceToolAxisId and areaHashId as referencePoseId. Both calls pass the direction group's id,
 * and the parameter named areaHashId receives the WorkcellPallet's id. referencePoseId therefore
 * points at the pallet node. Each defaults to 100, and PatternSkillRev reads distApp, then
 * distRet, as PyRetractDistanceValue.
 */
private fun RetractDistance(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, pyVariableName: String?, defaultValue: String?, radioGroupHashId: java.util.UUID?, areaHashId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, valueAssignName = pyVariableName, distanceValue = defaultValue, referenceToolAxisId = radioGroupHashId, referencePoseId = areaHashId)
/**
 * Stores model as robotModel, includeModelSpec as isDisabled and the parameter named visible as
 * isRemoved, while isExpanded becomes the node's visible. The check FTS call passes
 * A_NON_FTS_MODEL, includeModelSpec = true and visible = false. The library node thus gets
 * isDisabled = true and isRemoved = false.
 */
private fun ConditionVisible(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, model: dra.dsl.skill.SkillMeta.RobotModel, includeModelSpec: Boolean, visible: Boolean) = dra.dsl.skill.ConditionVisible(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, robotModel = model, isDisabled = includeModelSpec, isRemoved = visible)
/**
 * Stores the three PyVariableName parameters as mode, stx and time, and complianceStxByUserState
 * as onOff. DefaultX, Y and Z become pose1 to pose3, and InputX, Y and Z become pose4 to pose6.
 * The call gives 3000 to the first three poses and 200 to the last three, with onOff false.
 * PatternSkillRev reads this node three times: mode, stx, time.
 */
private fun Compliance(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, complianceModePyVariableName: String?, complianceStxPyVariableName: String?, complianceTimePyVariableName: String?, complianceStxByUserState: Boolean, complianceStxDefaultX: String?, complianceStxDefaultY: String?, complianceStxDefaultZ: String?, complianceStxInputX: String?, complianceStxInputY: String?, complianceStxInputZ: String?) = dra.dsl.skill.Compliance(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, mode = complianceModePyVariableName, stx = complianceStxPyVariableName, time = complianceTimePyVariableName, onOff = complianceStxByUserState, pose1 = complianceStxDefaultX, pose2 = complianceStxDefaultY, pose3 = complianceStxDefaultZ, pose4 = complianceStxInputX, pose5 = complianceStxInputY, pose6 = complianceStxInputZ)
/**
 * Stores nodeName as labelCode, passes defaultValue through and stores pyVariableName as
 * valueAssignName. contactCheck starts false, while releaseBeforePick and checkTCP start true. The
 * checkTCP toggle's id is the targetId of the If node's reference. PatternSkillRev reads the other
 * two toggles as PyToggleButtonValue.
 */
private fun ToggleButton(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, nodeName: dra.common.view.NameCode, defaultValue: Boolean, pyVariableName: String?) = dra.dsl.skill.ToggleButton(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, labelCode = nodeName, defaultValue = defaultValue, valueAssignName = pyVariableName)
/**
 * Stores additionalCode as condition and passes references through. The call's condition
 * ___checkTCP___==True uses the same name as the label of its single IfReference. isExpanded =
 * false makes the If invisible, and its TcpSelect child is also created with isExpanded = false.
 */
private fun If(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, additionalCode: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, condition = additionalCode, references = references)
/**
 * Reorders the arguments so that label becomes name, targetId becomes id and be becomes type. The
 * one call targets the checkTCP toggle's id with PyToggleButtonValue. The label must be the name
 * used inside the If condition.
 */
private fun IfReference(label: String, targetId: java.util.UUID, be: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = label, id = targetId, type = be)
/**
 * Stores originWorkcellHashId as workcellTypePrimaryKey, which may be null here. The call passes
 * the gripper workcell pair, the second entry in workcellTypePrimaryKeys. Its id is shared with
 * the setTCP node of the two other pallet trees.
 */
private fun TcpSelect(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, originWorkcellHashId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, workcellTypePrimaryKey = originWorkcellHashId)
/**
 * Stores pyVariableName as assign and allowChangeToolState as required. The call passes false, so
 * required = false. PatternSkillRev reads this node as PyToolWeightName.
 */
private fun ToolWeight(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, pyVariableName: String?, allowChangeToolState: Boolean?) = dra.dsl.skill.ToolWeight(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, assign = pyVariableName, required = allowChangeToolState)
/**
 * Stores workcellHashId as funPrimaryKey, which is non-null here, passes args through and stores
 * returnVariableName as assign. palletRhombus assigns PalletedPosexes and JavaCoordinate assigns
 * JavaCoordinate. Each takes the pallet node as a JavaPalletReference. PatternSkillRev passes the
 * text JavaCoordinate as Custom code, matching the second call's assign, so renaming one requires
 * renaming the other.
 */
private fun JavaCallFun(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, workcellHashId: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, returnVariableName: String?) = dra.dsl.skill.JavaCallFun(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, funPrimaryKey = workcellHashId, args = args, assign = returnVariableName)
/**
 * Stores hashId as argId and passes value through. JavaCoordinate's single argument id is the same
 * as in the non-Rhombus pallet tree, while palletRhombus uses its own argument id. Both arguments
 * reference the pallet node.
 */
private fun JavaCallFunArg(hashId: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = hashId, value = value)
/**
 * Stores workcellHashId as funPrimaryKey, which may be null, passes args through in order and
 * stores returnVariableName as assign, which is null in the call. PatternSkillRev uses the same
 * function pair as the other two pallet trees and passes 34 arguments. Most of them are
 * references. The Custom ones are the JavaCoordinate text, a bracketed list and None.
 */
private fun PyCallFun(hashCode: java.util.UUID, description: String, nextTree: String?, isExpanded: Boolean, workcellHashId: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnVariableName: String?) = dra.dsl.skill.PyCallFun(id = hashCode, name = description, nameCode = nextTree, visible = isExpanded, funPrimaryKey = workcellHashId, args = args, assign = returnVariableName)
/**
 * Stores hashCode as argId and pyCallFunArgValue as value. The argument ids are the same ones
 * PatternSkillRev uses in the other two pallet trees, in the same positions. Only the referenced
 * node ids differ where the node ids differ between trees.
 */
private fun PyCallFunArg(hashCode: java.util.UUID, pyCallFunArgValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = hashCode, value = pyCallFunArgValue)
