/*
 * Declares the deprecated PalletDestackingPneumaticGripperMeta and its private skill tree, with
 * two workcell type pairs. The WorkcellPallet node names the first pair, and every gripper port,
 * signal and TcpSelect node names the second. Under a Main root, the tree lists the pallet node,
 * gripper UI components and signals, gripper port nodes, velPick, repeat and vision nodes, and an
 * AdvancedOptions subtree. Two JavaCallFun nodes then take the pallet node, and one PyCallFun,
 * PatternSkillRev, reads the other nodes by id. The wrappers at the end accept the names
 * skillSummary, title and deletable and store them as name, nameCode and visible.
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
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet

/**
 * Counterpart of the electric pallet variant, with the same definitionId, skillInstance and first
 * requires pair. The second pair is the one every pneumatic-gripper entry lists, so keep them in
 * step.
 */
@SubId("f1424d32-c001-4bb2-946f-57d5467ad1f6")
object PalletDestackingPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("c3d2d9a2-cdf7-4ab4-b79c-a741b1a5c241") to
        UUID.fromString("366fe82c-88cb-4884-95d5-7e2be12ec304"),
    name = "1_7 Skill Destacking Pallet (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_01189_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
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

// This file is auto generated


private val tree = skillTreeOf(
    Main(
        id = java.util.UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
        skillSummary = "",
        title = null,
        deletable = false,
    ),
        skillTreeOf(
            WorkcellPallet(
                id = java.util.UUID.fromString("bd5febb5-2dc1-40b1-88a2-5b40f18102a3"),
                skillSummary = "palletUI",
                title = null,
                deletable = true,
                detail = java.util.UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to java.util.UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
            )
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = java.util.UUID.fromString("17d78ac8-195b-40a2-99f0-278b119b9798"),
                skillSummary = "gripperCloseUI",
                title = null,
                deletable = true,
                workcell = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                componentRefId = java.util.UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                doNotPlay = true,
            )
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = java.util.UUID.fromString("d4fe7318-ee47-45ae-9247-6682d181ab85"),
                skillSummary = "gripperOpenUI",
                title = null,
                deletable = false,
                workcell = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                componentRefId = java.util.UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                doNotPlay = true,
            )
        ),
        skillTreeOf(
            InputPortSignal(
                id = java.util.UUID.fromString("415372e0-1cf5-4692-bb4b-45d3f58d352f"),
                skillSummary = "inGripperCloseUI",
                title = null,
                deletable = true,
                monitoring = true,
                detail = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                    portId = java.util.UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                ),
            )
        ),
        skillTreeOf(
            InputPortSignal(
                id = java.util.UUID.fromString("95183918-ac21-4481-94dc-d09fb1d57721"),
                skillSummary = "inGripperOpenUI",
                title = null,
                deletable = true,
                monitoring = false,
                detail = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                    portId = java.util.UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                ),
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = java.util.UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
                skillSummary = "outGripperClose",
                title = null,
                deletable = true,
                workcell = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                componentRefId = java.util.UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                name = "outGripperClose",
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = java.util.UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
                skillSummary = "outGripperOpen",
                title = null,
                deletable = true,
                workcell = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                componentRefId = java.util.UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                name = "outGripperOpen",
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = java.util.UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
                skillSummary = "checkGripperClose",
                title = null,
                deletable = true,
                workcell = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                signalId = java.util.UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                name = "checkGripperClose",
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = java.util.UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
                skillSummary = "checkGripperOpen",
                title = null,
                deletable = true,
                workcell = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                signalId = java.util.UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                name = "checkGripperOpen",
            )
        ),
        skillTreeOf(
            InputInline(
                id = java.util.UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                skillSummary = "velPick",
                title = null,
                deletable = true,
                nameId = dra.common.view.NameCode("W_TP_00980_01"),
                value = "100",
                name = "velPick",
                type = dra.dsl.skill.UserInputType.UserInputDouble(
                    validators = listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            id = java.util.UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                            min = 0.1,
                            max = 2000.0,
                        )
                    )
                ),
                defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(MilliMeterPerSecond),
            )
        ),
        skillTreeOf(
            RepeatValue(
                id = java.util.UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                skillSummary = "repeatValue",
                title = null,
                deletable = true,
                name = "repeatValue",
            )
        ),
        skillTreeOf(
            VisionJob(
                id = java.util.UUID.fromString("1e729406-a4a6-4b29-8fcd-4835f1145f69"),
                skillSummary = "visionJob",
                title = null,
                deletable = true,
                name = "visionJob",
            )
        ),
        skillTreeOf(
            VisionVariable(
                id = java.util.UUID.fromString("4bcf7d00-b467-4fe2-8653-c1d552201df5"),
                skillSummary = "visionVariable",
                nameId = "W_TP_01026_01",
                deletable = true,
                type = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job,
                ),
                name = "visionVariable",
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                id = java.util.UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
                skillSummary = "",
                title = "W_TP_01144_01",
                deletable = true,
            ),
                skillTreeOf(
                    Area(
                        id = java.util.UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                        skillSummary = "app/ret setting",
                        title = null,
                        deletable = true,
                        nameId = dra.common.view.NameCode("W_TP_01171_01"),
                        description = null,
                    )
                ),
                skillTreeOf(
                    RadioGroup(
                        id = java.util.UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                        skillSummary = "direction",
                        title = null,
                        deletable = true,
                        name = dra.common.view.NameCode("W_TP_00261_01"),
                        default = java.util.UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                        options = listOf(
                            dra.dsl.skill.RadioGroupOption(
                                id = java.util.UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                                labelCode = dra.common.view.NameCode("W_TP_00970_01"),
                                value = "DR_AXIS_X",
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = java.util.UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                                labelCode = dra.common.view.NameCode("W_TP_00972_01"),
                                value = "DR_AXIS_Y",
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = java.util.UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                                labelCode = dra.common.view.NameCode("W_TP_00976_01"),
                                value = "DR_AXIS_Z",
                            ),
                        ),
                        viewVertical = true,
                        varName = "direction",
                    )
                ),
                skillTreeOf(
                    RetractDistance(
                        id = java.util.UUID.fromString("7290f3d4-8994-45f7-a515-384bfdbe332a"),
                        skillSummary = "distApp",
                        nameId = "W_TP_00060_01",
                        deletable = true,
                        name = "distApp",
                        default = "100",
                        relatedDirection = java.util.UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                        defaultTCPSource = java.util.UUID.fromString("bd5febb5-2dc1-40b1-88a2-5b40f18102a3"),
                    )
                ),
                skillTreeOf(
                    RetractDistance(
                        id = java.util.UUID.fromString("f51ef5ff-b0ed-4eaa-a253-aaea31517a9f"),
                        skillSummary = "distRet",
                        nameId = "W_TP_00662_01",
                        deletable = true,
                        name = "distRet",
                        default = "100",
                        relatedDirection = java.util.UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                        defaultTCPSource = java.util.UUID.fromString("bd5febb5-2dc1-40b1-88a2-5b40f18102a3"),
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = java.util.UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                        skillSummary = "velApp",
                        title = null,
                        deletable = true,
                        nameId = dra.common.view.NameCode("W_TP_01172_01"),
                        value = "100",
                        name = "velApp",
                        type = dra.dsl.skill.UserInputType.UserInputDouble(
                            validators = listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = java.util.UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                                    min = 0.1,
                                    max = 2000.0,
                                )
                            )
                        ),
                        defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(MilliMeterPerSecond),
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = java.util.UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                        skillSummary = "velRet",
                        title = null,
                        deletable = true,
                        nameId = dra.common.view.NameCode("W_TP_01173_01"),
                        value = "100",
                        name = "velRet",
                        type = dra.dsl.skill.UserInputType.UserInputDouble(
                            validators = listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = java.util.UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                                    min = 0.1,
                                    max = 2000.0,
                                )
                            )
                        ),
                        defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(MilliMeterPerSecond),
                    )
                ),
                skillTreeOf(
                    RadioGroup(
                        id = java.util.UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                        skillSummary = "accAppRet",
                        title = null,
                        deletable = true,
                        name = dra.common.view.NameCode("W_TP_01174_01"),
                        default = java.util.UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                        options = listOf(
                            dra.dsl.skill.RadioGroupOption(
                                id = java.util.UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                                labelCode = dra.common.view.NameCode("W_TP_01175_01"),
                                value = "250",
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = java.util.UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                                labelCode = dra.common.view.NameCode("W_TP_01176_01"),
                                value = "500",
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = java.util.UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                                labelCode = dra.common.view.NameCode("W_TP_01177_01"),
                                value = "1000",
                            ),
                        ),
                        viewVertical = false,
                        varName = "accAppRet",
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = java.util.UUID.fromString("bfbcc13e-b5db-4bac-a82a-8226af61c718"),
                        skillSummary = "bRadius",
                        title = null,
                        deletable = true,
                        nameId = dra.common.view.NameCode("W_TP_00630_03"),
                        value = "0",
                        name = "bRadius",
                        type = dra.dsl.skill.UserInputType.UserInputDouble(
                            validators = listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = java.util.UUID.fromString("ee9aaf8e-4ef8-4bb3-8fc4-669ee7a95a6a"),
                                    min = 0.0,
                                    max = 10000.0,
                                )
                            )
                        ),
                        defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(MilliMeter),
                    )
                ),
                skillTreeOf(
                    ConditionVisible(
                        id = java.util.UUID.fromString("2b65e398-f641-49c7-a4cb-da839e9d5a47"),
                        skillSummary = "check FTS",
                        title = null,
                        deletable = true,
                        robotModel = dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        showIfMeetCondition = true,
                        showIfDoesNotMeetCondition = false,
                    ),
                        skillTreeOf(
                            Compliance(
                                id = java.util.UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                                skillSummary = "compliance",
                                title = null,
                                deletable = true,
                                varCompMod = "compMod",
                                varCompStx = "compStx",
                                varCompTime = "compTime",
                                localMode = false,
                                defaultReactForce = "3000",
                                defaultReactTorque = "3000",
                                defaultStiffTrans = "3000",
                                defaultDampTrans = "200",
                                defaultDampRot = "200",
                                defaultElasForce = "200",
                            )
                        ),
                        skillTreeOf(
                            ToggleButton(
                                id = java.util.UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                                skillSummary = "contactCheck",
                                title = null,
                                deletable = true,
                                name = dra.common.view.NameCode("W_TP_01178_01"),
                                default = false,
                                varName = "contactCheck",
                            )
                        ),
                        skillTreeOf(
                            InputInline(
                                id = java.util.UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                                skillSummary = "contact Check Force",
                                title = null,
                                deletable = true,
                                nameId = dra.common.view.NameCode("W_TP_00144_01"),
                                value = "10",
                                name = "forceContact",
                                type = dra.dsl.skill.UserInputType.UserInputDouble(
                                    validators = listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = java.util.UUID.fromString("e92a763b-0665-4848-becb-a550c6685514"),
                                            min = 0.0,
                                            max = 99999.0,
                                        )
                                    )
                                ),
                                defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(Force),
                            )
                        ),
                        skillTreeOf(
                            InputInline(
                                id = java.util.UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                                skillSummary = "contact check margin",
                                title = null,
                                deletable = true,
                                nameId = dra.common.view.NameCode("W_TP_01179_01"),
                                value = "2",
                                name = "tolContact",
                                type = dra.dsl.skill.UserInputType.UserInputDouble(
                                    validators = listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = java.util.UUID.fromString("7b6e4c43-7db7-4931-81a6-770f95ecfc8c"),
                                            min = 0.0,
                                            max = 9999.0,
                                        )
                                    )
                                ),
                                defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(MilliMeter),
                            )
                        ),
                        skillTreeOf(
                            InputInline(
                                id = java.util.UUID.fromString("2fd8c84b-f9e7-43ff-9a2d-5884b6db3526"),
                                skillSummary = "contact check Apply Force",
                                title = null,
                                deletable = true,
                                nameId = dra.common.view.NameCode("W_TP_00285_01"),
                                value = "15",
                                name = "applyForce",
                                type = dra.dsl.skill.UserInputType.UserInputDouble(
                                    validators = listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = java.util.UUID.fromString("0829450f-f62d-44b6-b45f-a77c265f107c"),
                                            min = 0.0,
                                            max = 99999.0,
                                        )
                                    )
                                ),
                                defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(Force),
                            )
                        ),
                        skillTreeOf(
                            InputInline(
                                id = java.util.UUID.fromString("bcaade0c-9a86-49a7-8f6b-6c75ed21538e"),
                                skillSummary = "contact check scratch offset",
                                title = null,
                                deletable = true,
                                nameId = dra.common.view.NameCode("W_TP_01548_01"),
                                value = "2",
                                name = "scratchOffset",
                                type = dra.dsl.skill.UserInputType.UserInputDouble(
                                    validators = listOf(
                                        dra.dsl.skill.DoubleValidator.DoubleRange(
                                            id = java.util.UUID.fromString("6628b40f-ef84-4091-a3d2-7b33da9a6e6a"),
                                            min = 0.0,
                                            max = 9999.0,
                                        )
                                    )
                                ),
                                defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(MilliMeter),
                            )
                        )
                ),
                skillTreeOf(
                    Area(
                        id = java.util.UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                        skillSummary = "gripper",
                        title = null,
                        deletable = true,
                        nameId = dra.common.view.NameCode("W_TP_00945_01"),
                        description = null,
                    )
                ),
                skillTreeOf(
                    InputInline(
                        id = java.util.UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                        skillSummary = "Gripper Time",
                        title = null,
                        deletable = true,
                        nameId = dra.common.view.NameCode("W_TP_01163_01"),
                        value = "0.5",
                        name = "timeGripper",
                        type = dra.dsl.skill.UserInputType.UserInputDouble(
                            validators = listOf(
                                dra.dsl.skill.DoubleValidator.DoubleRange(
                                    id = java.util.UUID.fromString("8b8c819a-71ab-4636-87a6-3599db62cde3"),
                                    min = 0.0,
                                    max = 9999.0,
                                )
                            )
                        ),
                        defaultValue = dra.dsl.skill.UserInputTypeUnit.Defined(Second),
                    )
                ),
                skillTreeOf(
                    ToggleButton(
                        id = java.util.UUID.fromString("37268072-7da5-48f7-abb0-601c818ffb7a"),
                        skillSummary = "releaseBeforePick",
                        title = null,
                        deletable = true,
                        name = dra.common.view.NameCode("W_TP_01617_01"),
                        default = true,
                        varName = "releaseBeforePick",
                    )
                ),
                skillTreeOf(
                    ToggleButton(
                        id = java.util.UUID.fromString("4360543d-942c-445e-b336-80f8f5b7c12b"),
                        skillSummary = "checkTCP",
                        title = null,
                        deletable = true,
                        name = dra.common.view.NameCode("W_TP_01117_01"),
                        default = true,
                        varName = "checkTCP",
                    )
                ),
                skillTreeOf(
                    If(
                        id = java.util.UUID.fromString("4f347bc0-04fc-4696-bcc9-479265280aed"),
                        skillSummary = "checkTCP",
                        title = null,
                        deletable = false,
                        condition = "___checkTCP___==True",
                        ifVars = listOf(
                            dra.dsl.skill.IfReference(
                                name = "checkTCP",
                                id = java.util.UUID.fromString("4360543d-942c-445e-b336-80f8f5b7c12b"),
                                type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue,
                            )
                        ),
                    ),
                        skillTreeOf(
                            TcpSelect(
                                id = java.util.UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                                skillSummary = "setTCP",
                                title = null,
                                deletable = false,
                                robot = java.util.UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to java.util.UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                            )
                        )
                ),
                skillTreeOf(
                    ToolWeight(
                        id = java.util.UUID.fromString("6e2f2cf4-3808-4771-9b5a-827373eccad4"),
                        skillSummary = "ToolWeight",
                        title = null,
                        deletable = true,
                        name = "ToolWeight",
                        default = false,
                    )
                ),
        ),
        skillTreeOf(
            JavaCallFun(
                id = java.util.UUID.fromString("86a08ba9-8627-4317-b9d7-435ca7d15b99"),
                skillSummary = "palletDestack",
                title = null,
                deletable = true,
                javaFunction = java.util.UUID.fromString("b9a88cc0-00d4-463e-9f9a-acbbffc56607") to java.util.UUID.fromString("79571615-3260-4ce9-8523-301b3e7a91e1"),
                parameters = listOf(
                    dra.dsl.skill.JavaCallFunArg(
                        argId = java.util.UUID.fromString("ef25070d-407d-4f2b-925e-a200c7910356"),
                        value = dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("bd5febb5-2dc1-40b1-88a2-5b40f18102a3"),
                            type = dra.dsl.skill.JavaReferenceType.JavaPalletReference,
                        ),
                    )
                ),
                refName = "PalletedPosexes",
            )
        ),
        skillTreeOf(
            JavaCallFun(
                id = java.util.UUID.fromString("72ebd5f0-1d42-4c30-872c-9222f432b103"),
                skillSummary = "JavaCoordinate",
                title = null,
                deletable = true,
                javaFunction = java.util.UUID.fromString("627bad9f-8aa8-48a5-926c-5829df1698f0") to java.util.UUID.fromString("124e4e2c-6437-4493-b6d2-618e08664d16"),
                parameters = listOf(
                    dra.dsl.skill.JavaCallFunArg(
                        argId = java.util.UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        value = dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("bd5febb5-2dc1-40b1-88a2-5b40f18102a3"),
                            type = dra.dsl.skill.JavaReferenceType.JavaPalletReference,
                        ),
                    )
                ),
                refName = "JavaCoordinate",
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = java.util.UUID.fromString("5cb2c9cf-dbdb-4207-a115-4d9e595be436"),
                skillSummary = "PatternSkillRev",
                title = null,
                deletable = true,
                pyFunction = java.util.UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to java.util.UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
                parameters = listOf(
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "JavaCoordinate",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("4bcf7d00-b467-4fe2-8653-c1d552201df5"),
                            type = dra.dsl.skill.PyReferenceType.PyVisionVariable,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                            type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("7290f3d4-8994-45f7-a515-384bfdbe332a"),
                            type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("f51ef5ff-b0ed-4eaa-a253-aaea31517a9f"),
                            type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                            type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                            type = dra.dsl.skill.PyReferenceType.PyComplianceMode,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                            type = dra.dsl.skill.PyReferenceType.PyComplianceStx,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                            type = dra.dsl.skill.PyReferenceType.PyComplianceTime,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                            type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("2fd8c84b-f9e7-43ff-9a2d-5884b6db3526"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("bcaade0c-9a86-49a7-8f6b-6c75ed21538e"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("37268072-7da5-48f7-abb0-601c818ffb7a"),
                            type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("6e2f2cf4-3808-4771-9b5a-827373eccad4"),
                            type = dra.dsl.skill.PyReferenceType.PyToolWeightName,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                            type = dra.dsl.skill.PyReferenceType.PyRepeatValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "[\"DIO\",\"Destack\"]",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = java.util.UUID.fromString("bfbcc13e-b5db-4bac-a82a-8226af61c718"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = java.util.UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                ),
                refName = null,
            )
        ),
)

/**
 * Stores skillSummary as name, title as nameCode and deletable as visible, the same three renames
 * every wrapper below repeats. The root call passes an empty summary, a null title and deletable =
 * false, so the root Main is built with visible = false. Its id is the same root id used by both
 * Rhombus pallet trees, unlike the vacuum tree, which uses its own root id. Children set their own
 * visible value through their own wrappers, so the root's false does not reach them through this
 * function.
 */
private fun Main(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean) = dra.dsl.skill.Main(id = id, name = skillSummary, nameCode = title, visible = deletable)
/**
 * Stores detail as workcellTypePrimaryKey, and the call passes the first pair listed in
 * workcellTypePrimaryKeys. This node's id is the pallet anchor for the whole tree. Both
 * RetractDistance nodes give it as defaultTCPSource, and both JavaCallFun nodes pass it as their
 * single JavaPalletReference argument. Changing the id therefore means changing those four
 * references too. Nothing here checks them, so a mismatch would pass this file unnoticed.
 */
private fun WorkcellPallet(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, detail: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = skillSummary, nameCode = title, visible = deletable, workcellTypePrimaryKey = detail)
/**
 * Stores workcell as workcellTypePrimaryKey, componentRefId as outputPortId and doNotPlay as
 * power. Both calls pass doNotPlay = true, so both nodes get power = true. gripperCloseUI passes
 * deletable = true and gripperOpenUI false, which become their visible values. Each componentRefId
 * is the port id that a PyWorkcellOutputPort also uses: close with outGripperClose, open with
 * outGripperOpen. Each UI node and its port node therefore name the same output port on the same
 * workcell type.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, componentRefId: java.util.UUID, doNotPlay: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = skillSummary, nameCode = title, visible = deletable, workcellTypePrimaryKey = workcell, outputPortId = componentRefId, power = doNotPlay)
/**
 * Stores monitoring as displayArea and detail as inputPortSignal, with deletable becoming visible.
 * inGripperCloseUI passes monitoring = true and inGripperOpenUI false, so only the close signal
 * gets displayArea = true. The call sites build the detail with the library's nested
 * InputPortSignal.InputPortSignalDetail, naming workcellTypePrimaryKey and portId. Its two port
 * ids equal the signalIds of checkGripperClose and checkGripperOpen, so each signal node reads the
 * same input port as its matching PyWorkcellInputPort.
 */
private fun InputPortSignal(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, monitoring: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = skillSummary, nameCode = title, visible = deletable, displayArea = monitoring, inputPortSignal = detail)
/**
 * Stores workcell as primaryKey and componentRefId as portId. The parameter called name becomes
 * assign, while skillSummary becomes the node's name. In both calls the two carry the same text,
 * outGripperClose or outGripperOpen. PatternSkillRev references outGripperOpen before
 * outGripperClose as PyWorkcellOutputPortAssign, so swapping their ids would swap those arguments.
 * The port ids here match the componentRefIds of the two gripper UI components.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, componentRefId: java.util.UUID, name: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = skillSummary, nameCode = title, visible = deletable, primaryKey = workcell, portId = componentRefId, assign = name)
/**
 * Stores signalId as portId, workcell as primaryKey and the parameter called name as assign.
 * checkGripperClose and checkGripperOpen take the same port ids as the close and open
 * InputPortSignal details. PatternSkillRev passes checkGripperOpen before checkGripperClose as
 * PyWorkcellInputPortAssign, directly after the two output-port references. Both calls pass
 * deletable = true, so both nodes are visible, and each uses one text for summary and assign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, signalId: java.util.UUID, name: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = skillSummary, nameCode = title, visible = deletable, primaryKey = workcell, portId = signalId, assign = name)
/**
 * Stores nameId as labelCode, value as defaultValue, name as valueAssignName and type as type. The
 * parameter called defaultValue becomes unit. At the call sites, defaultValue therefore holds a
 * UserInputTypeUnit such as Defined(MilliMeterPerSecond), and value holds the default text. For
 * example, velPick has value 100 against a DoubleRange of 0.1 to 2000. forceContact has default 10
 * in 0 to 99999, and tolContact has default 2 in 0 to 9999. The default stays a String here and is
 * not checked against its range.
 */
private fun InputInline(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, nameId: dra.common.view.NameCode, value: String?, name: String?, type: dra.dsl.skill.UserInputType?, defaultValue: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = skillSummary, nameCode = title, visible = deletable, labelCode = nameId, defaultValue = value, valueAssignName = name, type = type, unit = defaultValue)
/**
 * Stores name as valueAssignName, with the usual summary, title and deletable renames. The node,
 * named repeatValue, is passed to PatternSkillRev as PyRepeatValue. Its id is the same one the two
 * Rhombus trees use for their repeatValue nodes, so the three trees agree on that reference. Only
 * the summary and the assigned variable name are set here. The node has no default value or range
 * of its own.
 */
private fun RepeatValue(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, name: String?) = dra.dsl.skill.RepeatValue(id = id, name = skillSummary, nameCode = title, visible = deletable, valueAssignName = name)
/**
 * Stores name as assign and keeps the usual summary, title and deletable renames. The call uses
 * visionJob as both the summary and the variable name, with deletable = true, so the node is
 * visible. Unlike VisionVariable, this node carries no list of types and no label code.
 */
private fun VisionJob(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, name: String?) = dra.dsl.skill.VisionJob(id = id, name = skillSummary, nameCode = title, visible = deletable, assign = name)
/**
 * Unlike the other wrappers in this file, its second string parameter is nameId, not title, and it
 * goes to nameCode. type becomes types and name becomes assign. The call passes W_TP_01026_01 and
 * the types Position then Job, in that order. PatternSkillRev reads this node as PyVisionVariable
 * in its third argument, after velPick and the JavaCoordinate text. Moving or renumbering the node
 * means updating that argument's referenced id.
 */
private fun VisionVariable(id: java.util.UUID, skillSummary: String, nameId: String?, deletable: Boolean, type: List<dra.dsl.skill.VisionVariableType>, name: String?) = dra.dsl.skill.VisionVariable(id = id, name = skillSummary, nameCode = nameId, visible = deletable, types = type, assign = name)
/**
 * Applies only the common renames, so title W_TP_01144_01 becomes nameCode and the empty summary
 * becomes the name. The node has no value of its own. In the tree it is the parent of everything
 * from the app/ret setting Area through ToolWeight, including the check FTS subtree and the
 * checkTCP If subtree. PatternSkillRev references many of those children by id regardless of their
 * depth, so moving a child in or out of this node leaves those references unchanged.
 */
private fun AdvancedOptions(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = skillSummary, nameCode = title, visible = deletable)
/**
 * Stores nameId as labelCode and the UUID-typed description as defaultValue. Both calls pass
 * description = null. The two Areas, app/ret setting and gripper, hold only a label code and no
 * variable name. Each one comes before a run of sibling inputs inside AdvancedOptions: the
 * direction, distance, speed, acceleration and contact settings after the first, and the gripper
 * time and toggles after the second. PatternSkillRev does not pass either Area as an argument.
 */
private fun Area(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, nameId: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = skillSummary, nameCode = title, visible = deletable, labelCode = nameId, defaultValue = description)
/**
 * Stores name, here a NameCode, as labelCode, default as defaultValue, viewVertical as horizontal
 * and varName as valueAssignName. direction passes viewVertical = true, which becomes horizontal =
 * true, and sets default to its third option, so DR_AXIS_Z is the default. accAppRet passes false
 * and sets default to its first option, 250. Its options are built with
 * dra.dsl.skill.RadioGroupOption directly. The direction group's id is the relatedDirection of
 * both RetractDistance nodes.
 */
private fun RadioGroup(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, name: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, viewVertical: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = id, name = skillSummary, nameCode = title, visible = deletable, labelCode = name, defaultValue = default, options = options, horizontal = viewVertical, valueAssignName = varName)
/**
 * Stores nameId as nameCode, name as valueAssignName, default as distanceValue, relatedDirection
 * as referenceToolAxisId and defaultTCPSource as referencePoseId. Both calls point
 * relatedDirection at the direction RadioGroup and defaultTCPSource at the WorkcellPallet node.
 * The vacuum tree instead points the matching field at its Movel. distApp and distRet each default
 * to the text 100. PatternSkillRev reads both as PyRetractDistanceValue, distApp in its fifth
 * argument and distRet in its sixth.
 */
private fun RetractDistance(id: java.util.UUID, skillSummary: String, nameId: String?, deletable: Boolean, name: String?, default: String?, relatedDirection: java.util.UUID?, defaultTCPSource: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = skillSummary, nameCode = nameId, visible = deletable, valueAssignName = name, distanceValue = default, referenceToolAxisId = relatedDirection, referencePoseId = defaultTCPSource)
/**
 * Passes robotModel through, stores showIfMeetCondition as isDisabled and
 * showIfDoesNotMeetCondition as isRemoved. The check FTS call passes A_NON_FTS_MODEL, true and
 * false, so the library node gets isDisabled = true and isRemoved = false, the same pair the other
 * three trees set. Its children are the compliance node, the contactCheck toggle and the four
 * contact inputs. PatternSkillRev reads all of these by id, so moving them under or out of this
 * node does not change their references.
 */
private fun ConditionVisible(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, showIfMeetCondition: Boolean, showIfDoesNotMeetCondition: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = skillSummary, nameCode = title, visible = deletable, robotModel = robotModel, isDisabled = showIfMeetCondition, isRemoved = showIfDoesNotMeetCondition)
/**
 * Stores varCompMod as mode, varCompStx as stx, varCompTime as time and localMode as onOff. The
 * six default strings become pose1 through pose6 in declaration order: ReactForce, ReactTorque,
 * StiffTrans, DampTrans, DampRot, ElasForce. The call therefore yields pose1 to pose3 at 3000 and
 * pose4 to pose6 at 200, with onOff false. Its id is shared with both Rhombus trees.
 * PatternSkillRev reads this one node three times, as mode, stx and time, in its tenth to twelfth
 * arguments.
 */
private fun Compliance(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, varCompMod: String?, varCompStx: String?, varCompTime: String?, localMode: Boolean, defaultReactForce: String?, defaultReactTorque: String?, defaultStiffTrans: String?, defaultDampTrans: String?, defaultDampRot: String?, defaultElasForce: String?) = dra.dsl.skill.Compliance(id = id, name = skillSummary, nameCode = title, visible = deletable, mode = varCompMod, stx = varCompStx, time = varCompTime, onOff = localMode, pose1 = defaultReactForce, pose2 = defaultReactTorque, pose3 = defaultStiffTrans, pose4 = defaultDampTrans, pose5 = defaultDampRot, pose6 = defaultElasForce)
/**
 * Stores name, here a NameCode, as labelCode, default as defaultValue and varName as
 * valueAssignName. contactCheck starts false, while releaseBeforePick and checkTCP start true.
 * PatternSkillRev reads contactCheck and releaseBeforePick as PyToggleButtonValue. The checkTCP
 * toggle is read by the If node's reference. Renumbering a toggle means following its id to
 * whichever of those places refers to it.
 */
private fun ToggleButton(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, name: dra.common.view.NameCode, default: Boolean, varName: String?) = dra.dsl.skill.ToggleButton(id = id, name = skillSummary, nameCode = title, visible = deletable, labelCode = name, defaultValue = default, valueAssignName = varName)
/**
 * Passes condition through and stores ifVars as references. The condition ___checkTCP___==True and
 * its single IfReference both use the name checkTCP, and the reference's id is the checkTCP
 * toggle's id. The call passes deletable = false, so the If is created with visible = false, and
 * so is its only child, the setTCP TcpSelect. The reference list is built with
 * dra.dsl.skill.IfReference directly, naming name, id and type.
 */
private fun If(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, condition: String, ifVars: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = skillSummary, nameCode = title, visible = deletable, condition = condition, references = ifVars)
/**
 * Stores robot as workcellTypePrimaryKey, which may be null. The call passes the gripper workcell
 * pair, the second entry in workcellTypePrimaryKeys, not the pallet pair. With deletable = false,
 * the node is created with visible = false, like its parent If. Its id matches the setTCP node in
 * both Rhombus trees.
 */
private fun TcpSelect(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, robot: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = skillSummary, nameCode = title, visible = deletable, workcellTypePrimaryKey = robot)
/**
 * Stores name as assign and the nullable Boolean default as required. The call passes false, so
 * required = false, with ToolWeight as both the summary and the variable name. PatternSkillRev
 * reads this node as PyToolWeightName, in the argument just before the repeatValue reference.
 */
private fun ToolWeight(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, name: String?, default: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = skillSummary, nameCode = title, visible = deletable, assign = name, required = default)
/**
 * Stores javaFunction as funPrimaryKey, parameters as args and refName as assign. Here the
 * function pair is non-null, whereas PyCallFun's is nullable. palletDestack assigns
 * PalletedPosexes and JavaCoordinate assigns JavaCoordinate. Each takes the pallet node as its one
 * JavaPalletReference argument. PatternSkillRev's second argument is the Custom code
 * JavaCoordinate, the same text as the second call's assign, so renaming one means renaming the
 * other.
 */
private fun JavaCallFun(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, javaFunction: Pair<java.util.UUID, java.util.UUID>, parameters: List<dra.dsl.skill.JavaCallFunArg>, refName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = skillSummary, nameCode = title, visible = deletable, funPrimaryKey = javaFunction, args = parameters, assign = refName)
/**
 * Stores pyFunction as funPrimaryKey, which may be null, parameters as args and refName as assign.
 * PatternSkillRev passes refName = null and a 34-argument list. Its references cover velPick,
 * vision, direction, both distances, both speeds, acceleration, compliance, the contact settings,
 * gripper time, the releaseBeforePick toggle, ToolWeight, repeatValue, the gripper ports and
 * bRadius. The Custom texts are JavaCoordinate, a bracketed list and None. The list order is kept
 * as written.
 */
private fun PyCallFun(id: java.util.UUID, skillSummary: String, title: String?, deletable: Boolean, pyFunction: Pair<java.util.UUID, java.util.UUID>?, parameters: List<dra.dsl.skill.PyCallFunArg>, refName: String?) = dra.dsl.skill.PyCallFun(id = id, name = skillSummary, nameCode = title, visible = deletable, funPrimaryKey = pyFunction, args = parameters, assign = refName)
