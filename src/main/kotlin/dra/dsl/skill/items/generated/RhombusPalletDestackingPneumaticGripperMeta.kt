/*
 * Declares the deprecated RhombusPalletDestackingPneumaticGripperMeta and its private tree. It
 * follows the electric Rhombus tree but points its gripper nodes at the second workcell type pair
 * listed here. It also reuses the pneumatic pallet tree's gripper port ids and gripper node ids.
 * The palletRhombus and JavaCoordinate JavaCallFun nodes both take the pallet node, and the
 * PatternSkillRev PyCallFun reads the other nodes by id and PyReferenceType. The wrappers at the
 * end, including local skillTreeOf and NameCode functions, accept labelJa, labelEn and visible and
 * store them as name, nameCode and visible.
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
 * Same definitionId, skillInstance and first requires pair as the other Rhombus entries. The
 * second pair matches the pneumatic one in the plain and pallet pneumatic metas, so change all of
 * them together.
 */
@SubId("8e46a0f3-92c6-43d9-b79d-7f7b6ac6738b")
object RhombusPalletDestackingPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("354cfe4e-0d79-43f6-9a3e-8cfb286b2762") to
            UUID.fromString("79d2156c-458a-4651-bafa-0a30d8cba6e2"),
    name = "1_7 Skill Destacking Pallet (Rhombus) (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_02412_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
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
 * Evaluated once, as a top-level property of this file, and read by the object's SkillMeta
 * constructor call as skillTree. Nodes here refer to each other by UUID only. The pallet node's id
 * reappears in both RetractDistance nodes and both JavaCallFun arguments, and the direction
 * group's id appears in both RetractDistance nodes. The checkTCP toggle's id appears in the If
 * reference. Any id change has to be made at every place it repeats.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
        labelJa = "",
        labelEn = null,
        visible = false,
    ),
    skillTreeOf(
        WorkcellPallet(
            id = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
            labelJa = "palletUI",
            labelEn = null,
            visible = true,
            varNamePair = Pair(
                UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
                UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
            ),
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("17d78ac8-195b-40a2-99f0-278b119b9798"),
            labelJa = "gripperCloseUI",
            labelEn = null,
            visible = true,
            varNamePair = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            reference = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            isOutputCloseReference = true,
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("d4fe7318-ee47-45ae-9247-6682d181ab85"),
            labelJa = "gripperOpenUI",
            labelEn = null,
            visible = false,
            varNamePair = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            reference = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            isOutputCloseReference = true,
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("7ecca276-e780-4e3c-ad65-10e476d132c2"),
            labelJa = "inGripperCloseUI",
            labelEn = null,
            visible = true,
            isEnableIf = true,
            ioPortSignalDetail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                portId = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
            ),
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("1bf51368-382a-4b8d-bb6d-29151e9adc98"),
            labelJa = "inGripperOpenUI",
            labelEn = null,
            visible = true,
            isEnableIf = false,
            ioPortSignalDetail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                portId = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
            ),
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
            labelJa = "outGripperClose",
            labelEn = null,
            visible = true,
            varNamePair = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            reference = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            varName = "outGripperClose",
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
            labelJa = "outGripperOpen",
            labelEn = null,
            visible = true,
            varNamePair = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            reference = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            varName = "outGripperOpen",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
            labelJa = "checkGripperClose",
            labelEn = null,
            visible = true,
            varNamePair = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            reference = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
            varName = "checkGripperClose",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
            labelJa = "checkGripperOpen",
            labelEn = null,
            visible = true,
            varNamePair = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            reference = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
            varName = "checkGripperOpen",
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
            labelJa = "velPick",
            labelEn = null,
            visible = true,
            commentCode = NameCode(unsortedCode = "W_TP_00980_01"),
            defaultValue = "100",
            prefix = "velPick",
            userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(
                id = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                min = 0.1,
                max = 2000.0,
            ))),
            userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
        ),
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("4df7fad9-0fdc-4866-8bbb-55fe939d1410"),
            labelJa = "visionJob",
            labelEn = null,
            visible = true,
            prefix = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("fa07dfc9-f926-488c-a184-e47894d9d183"),
            labelJa = "visionVariable",
            labelEn = "W_TP_01026_01",
            visible = true,
            displayableSkill = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            varName = "visionVariable",
        ),
    ),
    skillTreeOf(
        RepeatValue(
            id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
            labelJa = "repeatValue",
            labelEn = null,
            visible = true,
            variable = "repeatValue",
        ),
    ),
    /* Advanced Component */
    skillTreeOf(
        value = AdvancedOptions(
            id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
            labelJa = "",
            labelEn = "W_TP_01144_01",
            visible = true,
        ),
        /* App / Ret */
        skillTreeOf(
            Area(
                id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                labelJa = "app/ret setting",
                labelEn = null,
                visible = true,
                momCode = NameCode("W_TP_01171_01"),
                null,
            ),
        ),
        /* Direction */
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                labelJa = "direction",
                labelEn = null,
                visible = true,
                momCode = NameCode("W_TP_00261_01"),
                defaultSelectId = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                radioGroupOption = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                        text = NameCode("W_TP_00970_01"),
                        variable = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                        text = NameCode("W_TP_00972_01"),
                        variable = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                        text = NameCode("W_TP_00976_01"),
                        variable = "DR_AXIS_Z",
                    )
                ),
                transpose = true,
                variable = "direction",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("fa7d0846-3e45-4cc3-b820-b0120293f2fe"),
                labelJa = "distApp",
                labelEn = "W_TP_00060_01",
                visible = true,
                prefix = "distApp",
                defaultValue = "100",
                directionComponent = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                palletComponent = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("554a2271-1d6c-4004-92eb-1afa94427a18"),
                labelJa = "distRet",
                labelEn = "W_TP_00662_01",
                visible = true,
                prefix = "distRet",
                defaultValue = "100",
                directionComponent = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                palletComponent = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                labelJa = "velApp",
                labelEn = null,
                visible = true,
                commentCode = NameCode("W_TP_01172_01"),
                defaultValue = "100",
                prefix = "velApp",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
                    id = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                    min = 0.1,
                    max = 2000.0,
                ))),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                labelJa = "velRet",
                labelEn = null,
                visible = true,
                commentCode = NameCode("W_TP_01173_01"),
                defaultValue = "100",
                prefix = "velRet",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
                    id = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                    min = 0.1,
                    max = 2000.0,
                ))),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                labelJa = "accAppRet",
                labelEn = null,
                visible = true,
                momCode = NameCode("W_TP_01174_01"),
                defaultSelectId = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                radioGroupOption = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                        text = NameCode("W_TP_01175_01"),
                        variable = "250",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                        text = NameCode("W_TP_01176_01"),
                        variable = "500",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                        text = NameCode("W_TP_01177_01"),
                        variable = "1000",
                    )
                ),
                transpose = false,
                variable = "accAppRet",
            ),
        ),
        /* Body Rc */
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4403dba5-adee-4f5f-8268-652d5573e25a"),
                labelJa = "bRadius",
                labelEn = null,
                visible = true,
                commentCode = NameCode("W_TP_00630_03"),
                defaultValue = "0",
                prefix = "bRadius",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
                    id = UUID.fromString("1d3f4eb8-9abb-4986-97b0-af29f838d7d9"),
                    min = 0.0,
                    max = 10000.0,
                ))),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
            ),
        ),
        /* Contact Check Setting */
        skillTreeOf(
            ConditionVisible(
                id = UUID.fromString("de3b8180-3021-42c5-bafa-2bd52c1de2ff"),
                labelJa = "check FTS",
                labelEn = null,
                visible = true,
                robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                transpose = true,
                multipleLines = false,
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    labelJa = "compliance",
                    labelEn = null,
                    visible = true,
                    compliance = "compMod",
                    complianceStx = "compStx",
                    complianceTime = "compTime",
                    unlimitedArea = false,
                    trnsX = "3000",
                    trnsY = "3000",
                    trnsZ = "3000",
                    rpyX = "200",
                    rpyY = "200",
                    rpyZ = "200",
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                    labelJa = "contactCheck",
                    labelEn = null,
                    visible = true,
                    commentCode = NameCode("W_TP_01178_01"),
                    inlineButton = false,
                    variable = "contactCheck",
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                    labelJa = "contact Check Force",
                    labelEn = null,
                    visible = true,
                    commentCode = NameCode("W_TP_00144_01"),
                    defaultValue = "10",
                    prefix = "forceContact",
                    userInputType = UserInputType.UserInputDouble(listOf()),
                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                    labelJa = "contact check margin",
                    labelEn = null,
                    visible = true,
                    commentCode = NameCode("W_TP_01179_01"),
                    defaultValue = "2",
                    prefix = "tolContact",
                    userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("c396172d-fdb1-4f29-80aa-b5429f24e1a9"),
                        min = 0.0,
                        max = 9999.0,
                    ))),
                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("175f715a-fe8d-4cb0-8745-8f1060c0d281"),
                    labelJa = "contact check Apply Force",
                    labelEn = null,
                    visible = true,
                    commentCode = NameCode("W_TP_00285_01"),
                    defaultValue = "15",
                    prefix = "applyForce",
                    userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("f62bd73c-42b0-4bdc-b3f1-5be7be3fa17e"),
                        min = 0.0,
                        max = 99999.0,
                    ))),
                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("fff03576-949f-4a7f-83ec-4b2bd79a1862"),
                    labelJa = "contact check scratch offset",
                    labelEn = null,
                    visible = true,
                    commentCode = NameCode("W_TP_01548_01"),
                    defaultValue = "2",
                    prefix = "scratchOffset",
                    userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("5105a7ce-c47b-429b-b3fb-f8ce182826f5"),
                        min = 0.0,
                        max = 9999.0,
                    ))),
                    userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
                ),
            ),
        ),
        /* Gripper */
        skillTreeOf(
            Area(
                id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                labelJa = "gripper",
                labelEn = null,
                visible = true,
                momCode = NameCode("W_TP_00945_01"),
                null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                labelJa = "Gripper Time",
                labelEn = null,
                visible = true,
                commentCode = NameCode("W_TP_01163_01"),
                defaultValue = "0.5",
                prefix = "timeGripper",
                userInputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(
                    id = UUID.fromString("8244e0c8-df0d-4815-913f-9db4b186f323"),
                    min = 0.0,
                    max = 9999.0,
                ))),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("ea661d50-125c-4a4e-b74d-8d270905f566"),
                labelJa = "releaseBeforePick",
                labelEn = null,
                visible = true,
                commentCode = NameCode("W_TP_01617_01"),
                inlineButton = true,
                variable = "releaseBeforePick",
            ),
        ),
        /* Check TCP */
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("08467867-d3de-4e39-a03b-bb1753a3f9ee"),
                labelJa = "checkTCP",
                labelEn = null,
                visible = true,
                commentCode = NameCode("W_TP_01117_01"),
                inlineButton = true,
                variable = "checkTCP",
            ),
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("52e9959d-3cde-4ae0-9f49-0147de8715d4"),
                labelJa = "checkTCP",
                labelEn = null,
                visible = false,
                condition = "___checkTCP___==True",
                map = listOf(
                    IfReference(
                        name = "checkTCP",
                        id = UUID.fromString("08467867-d3de-4e39-a03b-bb1753a3f9ee"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                    labelJa = "setTCP",
                    labelEn = null,
                    visible = false,
                    reference = Pair(
                        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                    ),
                ),
            ),
        ),
        /* Tool Weight */
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("3bd3f8d4-520b-47d8-aa53-8d3d74fef52f"),
                labelJa = "ToolWeight",
                labelEn = null,
                visible = true,
                prefix = "ToolWeight",
                enable = false,
            ),
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("e6aaa2ef-6b70-4488-ba21-ddfdbd8f0f36"),
            labelJa = "palletRhombus",
            labelEn = null,
            visible = true,
            reference = Pair(
                UUID.fromString("9a4c276e-d497-43e7-99e1-e38b6aaae410"),
                UUID.fromString("3197a161-7cbf-4182-a92d-b52855e8d713"),
            ),
            map = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("38112c98-45a8-4a73-aeba-8aaa17182346"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                ),
            ),
            variable = "PalletedPosexes",
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("9cd987a9-2148-447e-a96c-af3381630b6f"),
            labelJa = "JavaCoordinate",
            labelEn = null,
            visible = true,
            reference = Pair(
                UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
                UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8"),
            ),
            map = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4acb2e44-c4ed-4d4f-be5a-a7b0678211a3"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                ),
            ),
            variable = "JavaCoordinate",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("c7ee470d-859c-4a1a-b24f-595b4e892834"),
            labelJa = "PatternSkillRev",
            labelEn = null,
            visible = true,
            function = Pair(
                UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
            ),
            map = listOf(
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom(
                        code = "JavaCoordinate",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fa07dfc9-f926-488c-a184-e47894d9d183"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fa7d0846-3e45-4cc3-b820-b0120293f2fe"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("554a2271-1d6c-4004-92eb-1afa94427a18"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("175f715a-fe8d-4cb0-8745-8f1060c0d281"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fff03576-949f-4a7f-83ec-4b2bd79a1862"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ea661d50-125c-4a4e-b74d-8d270905f566"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3bd3f8d4-520b-47d8-aa53-8d3d74fef52f"),
                        type = PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                        type = PyReferenceType.PyRepeatValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom(
                        code = "[\"DIO\",\"Destack\"]",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4403dba5-adee-4f5f-8268-652d5573e25a"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    value = PyCallFunArgValue.Custom(
                        code = "None",
                    ),
                ),
            ),
            null,
        ),
    ),
)

/**
 * Takes one component and any number of subtrees and forwards them to dra.dsl.skill.skillTreeOf,
 * spreading children with the * operator so each subtree arrives as its own vararg element. Its
 * first parameter is named value, the name the AdvancedOptions call uses (value =
 * AdvancedOptions(...)). The positional subtrees after that argument fill children.
 */
private fun skillTreeOf(value: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(value, *children)
/**
 * Stores labelJa as name and labelEn as nameCode, and passes visible through. The root call passes
 * an empty labelJa and visible = false. The same four leading parameters, mapped the same way,
 * open every wrapper below.
 */
private fun Main(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = labelJa, nameCode = labelEn, visible = visible)
/**
 * Stores varNamePair as workcellTypePrimaryKey, and the call gives it the first pair in
 * workcellTypePrimaryKeys. Both RetractDistance calls pass this node's id as palletComponent, and
 * both JavaCallFun arguments reference it. Those four ids must follow any change to it.
 */
private fun WorkcellPallet(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, varNamePair: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = labelJa, nameCode = labelEn, visible = visible, workcellTypePrimaryKey = varNamePair)
/**
 * Stores varNamePair as workcellTypePrimaryKey, reference as outputPortId and
 * isOutputCloseReference as power. Both calls pass isOutputCloseReference = true, so both get
 * power = true. visible is true for gripperCloseUI and false for gripperOpenUI. Their port ids are
 * shared with the outGripperClose and outGripperOpen nodes.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, varNamePair: Pair<java.util.UUID, java.util.UUID>, reference: java.util.UUID, isOutputCloseReference: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = labelJa, nameCode = labelEn, visible = visible, workcellTypePrimaryKey = varNamePair, outputPortId = reference, power = isOutputCloseReference)
/**
 * Stores isEnableIf as displayArea and ioPortSignalDetail as inputPortSignal. The close signal
 * passes true and the open signal false. Their detail port ids match the reference ids of
 * checkGripperClose and checkGripperOpen.
 */
private fun InputPortSignal(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, isEnableIf: Boolean, ioPortSignalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = labelJa, nameCode = labelEn, visible = visible, displayArea = isEnableIf, inputPortSignal = ioPortSignalDetail)
/**
 * Stores varNamePair as primaryKey, reference as portId and varName as assign. Each call uses one
 * text for labelJa and varName, and the port ids match those of the component nodes.
 * PatternSkillRev passes outGripperOpen before outGripperClose.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, varNamePair: Pair<java.util.UUID, java.util.UUID>, reference: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = labelJa, nameCode = labelEn, visible = visible, primaryKey = varNamePair, portId = reference, assign = varName)
/**
 * Stores varNamePair as primaryKey, reference as portId and varName as assign. checkGripperClose
 * and checkGripperOpen use the close and open signal port ids. PatternSkillRev passes
 * checkGripperOpen before checkGripperClose.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, varNamePair: Pair<java.util.UUID, java.util.UUID>, reference: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = labelJa, nameCode = labelEn, visible = visible, primaryKey = varNamePair, portId = reference, assign = varName)
/**
 * Stores commentCode as labelCode, passes defaultValue through as text, and stores prefix as
 * valueAssignName, userInputType as type and userInputTypeUnit as unit. For example, velApp has
 * default 100 with range 0.1 to 2000 in MilliMeterPerSecond, and timeGripper has 0.5 within 0 to
 * 9999 seconds. bRadius is the one input whose id differs from the electric Rhombus tree, and
 * PatternSkillRev references that id.
 */
private fun InputInline(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, commentCode: dra.common.view.NameCode, defaultValue: String?, prefix: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = labelJa, nameCode = labelEn, visible = visible, labelCode = commentCode, defaultValue = defaultValue, valueAssignName = prefix, type = userInputType, unit = userInputTypeUnit)
/**
 * Forwards unsortedCode as code to dra.common.view.NameCode. The velPick label is the one call
 * that names unsortedCode. The other NameCode calls in this tree pass the code string
 * positionally.
 */
private fun NameCode(unsortedCode: String) = dra.common.view.NameCode(code = unsortedCode)
/**
 * Stores prefix as assign, and the call uses visionJob for both the label and the variable.
 */
private fun VisionJob(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, prefix: String?) = dra.dsl.skill.VisionJob(id = id, name = labelJa, nameCode = labelEn, visible = visible, assign = prefix)
/**
 * Stores displayableSkill as types and varName as assign. labelEn carries W_TP_01026_01 into
 * nameCode, and the types are Position then Job. PatternSkillRev reads the node as
 * PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, displayableSkill: List<dra.dsl.skill.VisionVariableType>, varName: String?) = dra.dsl.skill.VisionVariable(id = id, name = labelJa, nameCode = labelEn, visible = visible, types = displayableSkill, assign = varName)
/**
 * Stores variable as valueAssignName. The repeatValue node is read by PatternSkillRev as
 * PyRepeatValue, and its id is shared with the other pallet trees.
 */
private fun RepeatValue(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, variable: String?) = dra.dsl.skill.RepeatValue(id = id, name = labelJa, nameCode = labelEn, visible = visible, valueAssignName = variable)
/**
 * Applies only the four common renames, so labelEn W_TP_01144_01 becomes nameCode. It is passed as
 * the named value argument of skillTreeOf, with the advanced inputs as its children.
 */
private fun AdvancedOptions(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = labelJa, nameCode = labelEn, visible = visible)
/**
 * Stores momCode as labelCode and passes the nullable UUID defaultValue through. Both calls give
 * defaultValue as a trailing positional null after the named momCode. That null lands in the sixth
 * parameter because every earlier argument is in its own position.
 */
private fun Area(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, momCode: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = labelJa, nameCode = labelEn, visible = visible, labelCode = momCode, defaultValue = defaultValue)
/**
 * Stores momCode as labelCode, defaultSelectId as defaultValue, radioGroupOption as options,
 * transpose as horizontal and variable as valueAssignName. direction defaults to its third option,
 * DR_AXIS_Z, with transpose = true. accAppRet defaults to its first option, 250, with transpose =
 * false.
 */
private fun RadioGroup(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, momCode: dra.common.view.NameCode, defaultSelectId: java.util.UUID?, radioGroupOption: List<dra.dsl.skill.RadioGroupOption>, transpose: Boolean, variable: String?) = dra.dsl.skill.RadioGroup(id = id, name = labelJa, nameCode = labelEn, visible = visible, labelCode = momCode, defaultValue = defaultSelectId, options = radioGroupOption, horizontal = transpose, valueAssignName = variable)
/**
 * Stores text as labelCode and variable as value. The option ids match those in the other pallet
 * trees, which keeps defaultSelectId pointing at the same option in each tree.
 */
private fun RadioGroupOption(id: java.util.UUID, text: dra.common.view.NameCode, variable: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = text, value = variable)
/**
 * Stores prefix as valueAssignName, defaultValue as distanceValue, directionComponent as
 * referenceToolAxisId and palletComponent as referencePoseId. Both calls pass the direction group
 * and the pallet node, with default 100. Their ids match the electric Rhombus tree's distApp and
 * distRet.
 */
private fun RetractDistance(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, prefix: String?, defaultValue: String?, directionComponent: java.util.UUID?, palletComponent: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = labelJa, nameCode = labelEn, visible = visible, valueAssignName = prefix, distanceValue = defaultValue, referenceToolAxisId = directionComponent, referencePoseId = palletComponent)
/**
 * Stores transpose as isDisabled and multipleLines as isRemoved, and passes robotModel through.
 * The check FTS call passes A_NON_FTS_MODEL, transpose = true and multipleLines = false. This
 * gives the same isDisabled and isRemoved pair as the other three trees.
 */
private fun ConditionVisible(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, transpose: Boolean, multipleLines: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = labelJa, nameCode = labelEn, visible = visible, robotModel = robotModel, isDisabled = transpose, isRemoved = multipleLines)
/**
 * Stores compliance as mode, complianceStx as stx, complianceTime as time and unlimitedArea as
 * onOff. trnsX, Y and Z become pose1 to pose3, and rpyX, Y and Z become pose4 to pose6. The call
 * uses compMod, compStx and compTime, onOff false, 3000 for the first three poses and 200 for the
 * last three.
 */
private fun Compliance(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, compliance: String?, complianceStx: String?, complianceTime: String?, unlimitedArea: Boolean, trnsX: String?, trnsY: String?, trnsZ: String?, rpyX: String?, rpyY: String?, rpyZ: String?) = dra.dsl.skill.Compliance(id = id, name = labelJa, nameCode = labelEn, visible = visible, mode = compliance, stx = complianceStx, time = complianceTime, onOff = unlimitedArea, pose1 = trnsX, pose2 = trnsY, pose3 = trnsZ, pose4 = rpyX, pose5 = rpyY, pose6 = rpyZ)
/**
 * Stores commentCode as labelCode, inlineButton as defaultValue and variable as valueAssignName.
 * inlineButton is therefore the toggle's starting value: false for contactCheck, true for
 * releaseBeforePick and checkTCP. The checkTCP toggle here has an id different from the electric
 * tree's, and the If reference repeats that id.
 */
private fun ToggleButton(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, commentCode: dra.common.view.NameCode, inlineButton: Boolean, variable: String?) = dra.dsl.skill.ToggleButton(id = id, name = labelJa, nameCode = labelEn, visible = visible, labelCode = commentCode, defaultValue = inlineButton, valueAssignName = variable)
/**
 * Stores map as references and passes condition through. The call's ___checkTCP___==True and its
 * single IfReference share the name checkTCP. visible = false here, as it is for the TcpSelect
 * child. The If id also differs from the electric Rhombus tree's.
 */
private fun If(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, condition: String, map: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = labelJa, nameCode = labelEn, visible = visible, condition = condition, references = map)
/**
 * Stores reference as workcellTypePrimaryKey, which may be null. The call gives it the gripper
 * workcell pair. Its id is shared with the setTCP nodes of the two other pallet trees.
 */
private fun TcpSelect(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, reference: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = labelJa, nameCode = labelEn, visible = visible, workcellTypePrimaryKey = reference)
/**
 * Stores prefix as assign and enable as required. The call passes false, so required = false. Its
 * id matches the electric Rhombus tree's ToolWeight node.
 */
private fun ToolWeight(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, prefix: String?, enable: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = labelJa, nameCode = labelEn, visible = visible, assign = prefix, required = enable)
/**
 * Stores reference as funPrimaryKey, map as args and variable as assign. palletRhombus and
 * JavaCoordinate use the same function pairs and argument ids as in the electric Rhombus tree.
 * JavaCoordinate's assign text is what PatternSkillRev's second argument passes as Custom code.
 */
private fun JavaCallFun(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, reference: Pair<java.util.UUID, java.util.UUID>, map: List<dra.dsl.skill.JavaCallFunArg>, variable: String?) = dra.dsl.skill.JavaCallFun(id = id, name = labelJa, nameCode = labelEn, visible = visible, funPrimaryKey = reference, args = map, assign = variable)
/**
 * Stores id as argId and passes value through. Each use in this tree references the pallet node as
 * a JavaPalletReference.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Stores function as funPrimaryKey, which may be null, stores map as args and passes assign
 * through. The PatternSkillRev call gives assign as a trailing positional null. Its node id
 * differs from the electric Rhombus tree's, while its function pair and 34 argument ids are the
 * same.
 */
private fun PyCallFun(id: java.util.UUID, labelJa: String, labelEn: String?, visible: Boolean, function: Pair<java.util.UUID, java.util.UUID>?, map: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = labelJa, nameCode = labelEn, visible = visible, funPrimaryKey = function, args = map, assign = assign)
/**
 * Stores id as argId and passes value through. A ReferenceNode argument names a node id and the
 * PyReferenceType to read from it, and a Custom argument carries code text. Among the referenced
 * node ids, only the bRadius one differs from the electric Rhombus tree.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
