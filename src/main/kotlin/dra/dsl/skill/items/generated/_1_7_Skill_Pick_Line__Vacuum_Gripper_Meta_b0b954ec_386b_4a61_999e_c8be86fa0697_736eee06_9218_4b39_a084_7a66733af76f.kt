/*
 * Declares the deprecated vacuum-gripper line pick skill and the skill tree that defines its form
 * and calls. The tree begins with a pallet selector and the gripper's output and input ports. Then
 * come the user inputs for speed, repeat and vision, and an advanced-options branch with
 * approach/retract, compliance, contact-check and gripper settings. It ends with two Java calls
 * and one Python call. Nodes refer to each other only by UUID: the RetractDistance nodes, the If
 * node and every ReferenceNode call argument name other nodes by id, so an id change must be made
 * at both ends.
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
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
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

@SubId("55ce7509-1f44-49d8-b3cf-14e50c08984e")
object `_1_7_Skill_Pick_Line__Vacuum_Gripper_Meta_b0b954ec_386b_4a61_999e_c8be86fa0697_736eee06_9218_4b39_a084_7a66733af76f`: SkillMeta(UUID.fromString("b0b954ec-386b-4a61-999e-c8be86fa0697") to UUID.fromString("736eee06-9218-4b39-a084-7a66733af76f"), "1_7 Skill Pick Line (Vacuum Gripper)", NameCode("W_TP_01190_01"), "palletPick",
                                                                                                                                                                                                                                                    skillTree = tree,
                                                                                                                                                                                                                                                    workcellTypePrimaryKeys = listOf(
                                                                                                                                                                                                                                                            UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
                                                                                                                                                                                                                                                            UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                                                                                                                                                                                                                                                    ),
                                                                                                                                                                                                                                                    state = State.Deprecated,
                                                                                                                                                                                                                                                    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Each skillTreeOf call takes a node followed by its child subtrees, so the nesting is the
 * parent/child layout. gripperCloseUI and outGripperClose use the same output port id, as do
 * gripperOpenUI and outGripperOpen. inGripperCloseUI and checkGripperClose share one input port,
 * and inGripperOpenUI and checkGripperOpen share the other. Each radio defaultOptionId equals one
 * option's id, so direction starts at DR_AXIS_Z and accAppRet at "250". PatternSkillRev gets 34
 * arguments in an order unlike the tree's (applyForce comes before tolContact). Its
 * "JavaCoordinate" argument is a literal string matching the Java call's name, not an id
 * reference, so renaming that call does not update it.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
            label = "",
            null,
            wide = false,
        ),
        skillTreeOf(
            WorkcellPallet(
                id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
                label = "palletUI",
                null,
                wide = true,
                pallet = UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")
            )
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("aedb2d21-547a-45bf-a06e-dbbf99d047b6"),
                label = "gripperCloseUI",
                null,
                wide = true,
                workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                workcellOutputPort = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                useVacuum = true
            )
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("3897c218-95a0-4a55-8fdf-2da529490ba3"),
                label = "gripperOpenUI",
                null,
                wide = false,
                workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                workcellOutputPort = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                useVacuum = true
            )
        ),
        skillTreeOf(
            InputPortSignal(
                id = UUID.fromString("5435aa2b-0e5b-4777-aed7-2177acefb621"),
                label = "inGripperCloseUI",
                null,
                wide = true,
                inputPortSignalDetail = InputPortSignalDetail(
                    workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                    workcellInputPort = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
                ),
                shouldBeDetected = true
            )
        ),
        skillTreeOf(
            InputPortSignal(
                id = UUID.fromString("8bc3e0c0-0125-46aa-9bb3-2ca74be13695"),
                label = "inGripperOpenUI",
                null,
                wide = true,
                inputPortSignalDetail = InputPortSignalDetail(
                    workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                    workcellInputPort = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
                ),
                shouldBeDetected = false
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = UUID.fromString("1d05ecb5-05e7-405a-abe0-7723be3e3642"),
                label = "outGripperClose",
                null,
                wide = true,
                workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                workcellOutputPort = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                variableName = "outGripperClose"
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = UUID.fromString("a5536356-f556-49e9-bf95-6307566645ec"),
                label = "outGripperOpen",
                null,
                wide = true,
                workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                workcellOutputPort = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                variableName = "outGripperOpen"
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("de870d6c-deee-4a2d-b83b-85abc3efb498"),
                label = "checkGripperClose",
                null,
                wide = true,
                workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                workcellInputPort = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
                variableName = "checkGripperClose"
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("157a58ea-4ad0-4819-a194-a0f0f2d95f47"),
                label = "checkGripperOpen",
                null,
                wide = true,
                workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                workcellInputPort = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
                variableName = "checkGripperOpen"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                label = "velPick",
                null,
                wide = true,
                nameCode = NameCode("W_TP_00980_01"),
                defaultValue = "100",
                variableName = "velPick",
                userInputType = UserInputType.UserInputDouble(
                    validator = listOf(
                        DoubleRange(
                            id = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RepeatValue(
                id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                label = "repeatValue",
                null,
                wide = true,
                variableName = "repeatValue"
            )
        ),
        skillTreeOf(
            VisionJob(
                id = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
                label = "visionJob",
                null,
                wide = true,
                variableName = "visionJob"
            )
        ),
        skillTreeOf(
            VisionVariable(
                id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                label = "visionVariable",
                nameCode = "W_TP_01026_01",
                wide = true,
                acceptType = listOf(VisionVariableType.Position, VisionVariableType.Job),
                variableName = "visionVariable"
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
                label = "",
                nameCode = "W_TP_01144_01",
                wide = true
            ),
            skillTreeOf(
                Area(
                    id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                    label = "app/ret setting",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_01171_01"),
                    null
                )
            ),
            skillTreeOf(
                RadioGroup(
                    id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    label = "direction",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_00261_01"),
                    defaultOptionId = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                    options = listOf(
                        RadioGroupOption(
                            id = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                            nameCode = NameCode("W_TP_00970_01"),
                            value = "DR_AXIS_X"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                            nameCode = NameCode("W_TP_00972_01"),
                            value = "DR_AXIS_Y"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                            nameCode = NameCode("W_TP_00976_01"),
                            value = "DR_AXIS_Z"
                        ),
                    ),
                    needLastOption = true,
                    variableName = "direction"
                )
            ),
            skillTreeOf(
                RetractDistance(
                    id = UUID.fromString("0201f7bd-dca7-4756-b538-3e63e2f4357a"),
                    label = "distApp",
                    nameCode = "W_TP_00060_01",
                    wide = true,
                    variableName = "distApp",
                    default = "100",
                    prevDirection = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    prevPallet = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872")
                )
            ),
            skillTreeOf(
                RetractDistance(
                    id = UUID.fromString("94bb760e-3242-43d0-a9fd-e5c20c5136c1"),
                    label = "distRet",
                    nameCode = "W_TP_00662_01",
                    wide = true,
                    variableName = "distRet",
                    default = "100",
                    prevDirection = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    prevPallet = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872")
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                    label = "velApp",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_01172_01"),
                    defaultValue = "100",
                    variableName = "velApp",
                    userInputType = UserInputType.UserInputDouble(
                        validator = listOf(
                            DoubleRange(
                                id = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                                min = 0.1,
                                max = 2000.0
                            )
                        )
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                    label = "velRet",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_01173_01"),
                    defaultValue = "100",
                    variableName = "velRet",
                    userInputType = UserInputType.UserInputDouble(
                        validator = listOf(
                            DoubleRange(
                                id = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                                min = 0.1,
                                max = 2000.0
                            )
                        )
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                RadioGroup(
                    id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                    label = "accAppRet",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_01174_01"),
                    defaultOptionId = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                    options = listOf(
                        RadioGroupOption(
                            id = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                            nameCode = NameCode("W_TP_01175_01"),
                            value = "250"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                            nameCode = NameCode("W_TP_01176_01"),
                            value = "500"
                        ),
                        RadioGroupOption(
                            id = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                            nameCode = NameCode("W_TP_01177_01"),
                            value = "1000"
                        )
                    ),
                    needLastOption = false,
                    variableName = "accAppRet"
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("e15043ac-930f-4ef7-979d-e333ce5a423c"),
                    label = "bRadius",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_00630_03"),
                    defaultValue = "0",
                    variableName = "bRadius",
                    userInputType = UserInputType.UserInputDouble(
                        validator = listOf(
                            DoubleRange(
                                id = UUID.fromString("ec7a4aea-7aa6-4114-bdb5-fa5e9823d2a9"),
                                min = 0.0,
                                max = 10000.0
                            )
                        )
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
                )
            ),
            skillTreeOf(
                ConditionVisible(
                    id = UUID.fromString("8a707c01-9689-4d89-884f-c40f6ef42813"),
                    label = "check FTS",
                    null,
                    wide = true,
                    robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    isExactly = true,
                    false
                ),
                skillTreeOf(
                    Compliance(
                        id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                        label = "compliance",
                        null,
                        wide = true,
                        variableNameMode = "compMod",
                        variableNameStx = "compStx",
                        variableNameTime = "compTime",
                        isVariableTime = false,
                        defaultAllStiffness = "3000",
                        defaultAllTorque = "3000",
                        defaultAllDamping = "3000",
                        defaultAllStiffnessTrans = "200",
                        defaultAllStiffnessRot = "200",
                        defaultAllDampingTrans = "200",
                    )
                ),
                skillTreeOf(
                    ToggleButton(
                        id = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                        label = "contactCheck",
                        null,
                        wide = true,
                        nameCode = NameCode("W_TP_01178_01"),
                        defaultValue = false,
                        variableName = "contactCheck",
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                        label = "contact Check Force",
                        null,
                        wide = true,
                        nameCode = NameCode("W_TP_00144_01"),
                        defaultValue = "10",
                        variableName = "forceContact",
                        userInputType = UserInputType.UserInputDouble(
                            validator = listOf(
                                DoubleRange(
                                    id = UUID.fromString("9d070db5-46ca-4684-9871-6d61b16884f5"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(Force),
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                        label = "contact check margin",
                        null,
                        wide = true,
                        nameCode = NameCode("W_TP_01179_01"),
                        defaultValue = "2",
                        variableName = "tolContact",
                        userInputType = UserInputType.UserInputDouble(
                            validator = listOf(
                                DoubleRange(
                                    id = UUID.fromString("a53faca3-1429-4c53-b350-28128c6fdcd5"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("cd230024-c8d6-48c4-b640-ae10e124d7e7"),
                        label = "contact check Apply Force",
                        null,
                        wide = true,
                        nameCode = NameCode("W_TP_00285_01"),
                        defaultValue = "15",
                        variableName = "applyForce",
                        userInputType = UserInputType.UserInputDouble(
                            validator = listOf(
                                DoubleRange(
                                    id = UUID.fromString("ca146622-b692-4061-9ae3-365f697bd9cb"),
                                    min = 0.0,
                                    max = 99999.0
                                )
                            )
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(Force),
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("5884c1a8-0eb2-4ed0-8c73-66bc49483126"),
                        label = "contact check scratch offset",
                        null,
                        wide = true,
                        nameCode = NameCode("W_TP_01548_01"),
                        defaultValue = "2",
                        variableName = "scratchOffset",
                        userInputType = UserInputType.UserInputDouble(
                            validator = listOf(
                                DoubleRange(
                                    id = UUID.fromString("9dddb2f7-cf66-4906-af1a-0a792acd6c7c"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
                    )
                ),
            ),
            skillTreeOf(
                Area(
                    id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                    label = "gripper",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_00945_01"),
                    null,
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                    label = "Gripper Time",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_01163_01"),
                    defaultValue = "0.5",
                    variableName = "timeGripper",
                    userInputType = UserInputType.UserInputDouble(
                        validator = listOf(
                            DoubleRange(
                                id = UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(Second),
                )
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("958d27ec-0d8f-4bab-a937-1dbaabd56af2"),
                    label = "releaseBeforePick",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_01617_01"),
                    defaultValue = true,
                    variableName = "releaseBeforePick"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("9ef628d4-affa-4c49-95b7-27644fc0ffb5"),
                    label = "checkTCP",
                    null,
                    wide = true,
                    nameCode = NameCode("W_TP_01117_01"),
                    defaultValue = true,
                    variableName = "checkTCP"
                )
            ),
            skillTreeOf(
                If(
                    id = UUID.fromString("2ab7c215-436a-47aa-b270-f13fff49b1bf"),
                    label = "checkTCP",
                    null,
                    wide = false,
                    expression = "___checkTCP___==True",
                    reference = listOf(
                        IfReference(
                            variableName = "checkTCP",
                            id = UUID.fromString("9ef628d4-affa-4c49-95b7-27644fc0ffb5"),
                            type = PyReferenceType.PyToggleButtonValue
                        )
                    )
                ),
                skillTreeOf(
                    TcpSelect(
                        id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                        label = "setTCP",
                        null,
                        wide = false,
                        workcellNodeInfo = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                    )
                )
            ),
            skillTreeOf(
                ToolWeight(
                    id = UUID.fromString("9b9e214b-f129-47ef-a7fa-933d0077a071"),
                    label = "ToolWeight",
                    null,
                    wide = true,
                    variableName = "ToolWeight",
                    default = false,
                )
            ),
        ),
        skillTreeOf(
            JavaCallFun(
                id = UUID.fromString("2cc21a4a-ef55-4ea0-8e17-5814505630c7"),
                label = "line",
                null,
                wide = true,
                returnType = UUID.fromString("301ced37-8c47-4e72-9a66-5e5f708a51a0") to UUID.fromString("422987e4-1dde-4703-a123-5f43781c58ad"),
                javaCallFunArgs = listOf(
                    JavaCallFunArg(
                        id = UUID.fromString("b220cecc-ef64-4a03-bbd8-896f4153484f"),
                        javaCallFunArgValue = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
                            type = JavaReferenceType.JavaPalletReference
                        ),
                    )
                ),
                functionName = "PalletedPosexes"
            )
        ),
        skillTreeOf(
            JavaCallFun(
                id = UUID.fromString("98995c0e-8149-47c3-90c3-d8218f417e83"),
                label = "JavaCoordinate",
                null,
                wide = true,
                returnType = UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0") to UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7"),
                javaCallFunArgs = listOf(
                    JavaCallFunArg(
                        id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        javaCallFunArgValue = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
                            type = JavaReferenceType.JavaPalletReference
                        ),
                    )
                ),
                functionName = "JavaCoordinate"
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("ba7507c1-239b-46df-88fd-9cfed158d56e"),
                label = "PatternSkillRev",
                null,
                wide = true,
                returnedItem = null,
                returnType = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "JavaCoordinate"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                            type = PyReferenceType.PyVisionVariable,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                            type = PyReferenceType.PyRadioGroupValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0201f7bd-dca7-4756-b538-3e63e2f4357a"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("94bb760e-3242-43d0-a9fd-e5c20c5136c1"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                            type = PyReferenceType.PyRadioGroupValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                            type = PyReferenceType.PyComplianceMode,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                            type = PyReferenceType.PyComplianceStx,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                            type = PyReferenceType.PyComplianceTime,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                            type = PyReferenceType.PyToggleButtonValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("cd230024-c8d6-48c4-b640-ae10e124d7e7"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5884c1a8-0eb2-4ed0-8c73-66bc49483126"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("958d27ec-0d8f-4bab-a937-1dbaabd56af2"),
                            type = PyReferenceType.PyToggleButtonValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("9b9e214b-f129-47ef-a7fa-933d0077a071"),
                            type = PyReferenceType.PyToolWeightName,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                            type = PyReferenceType.PyRepeatValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a5536356-f556-49e9-bf95-6307566645ec"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1d05ecb5-05e7-405a-abe0-7723be3e3642"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("157a58ea-4ad0-4819-a194-a0f0f2d95f47"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("de870d6c-deee-4a2d-b83b-85abc3efb498"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "[\"DIO\",\"Pick\"]"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e15043ac-930f-4ef7-979d-e333ce5a423c"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        pyCallFunArgValue = PyCallFunArgValue.Custom(
                            value = "None"
                        )
                    )
                )
            )
        )
    )
