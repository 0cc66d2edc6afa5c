/*
 * Declares the deprecated rhombus-pallet variant of hole polishing: the SkillMeta singleton and
 * its tree. The tree is written mostly as fully qualified dra.dsl.skill constructor calls using
 * those classes' own parameter names, so no alias layer sits between a value and its field. The
 * one wrapper, PyCallFunArg, serves only the first PatternSkillRev argument. The tree keeps the
 * pallet variant's node order and argument ids in the same order. It differs in the pallet node
 * id, several input ids, the first JavaCallFun named palletRhombus, and both Java function keys.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.IntValidator
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

/**
 * Shares the key "polishingHole" and the last list pair with the Line and Pallet variants; only
 * its outer pair, first list pair and NameCode differ.
 */
@SubId("3b088400-12e3-4235-adbf-4e5af8149936")
object PolishHoleRhombusPalletSkillMeta : SkillMeta(
  UUID.fromString("be422a04-90e0-4ee8-8cb6-e413866af21f") to UUID.fromString("50eaa2fa-1563-40d8-9923-bf056f738d4e"),
  "1_7 Skill Polish Hole (RhombusPallet)",
  NameCode("W_TP_02414_01"),
  "polishingHole",
  tree,
  listOf(
    UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}

/**
 * Nodes refer to each other only by UUID, so an id here is also a key that other nodes in this
 * tree repeat. Changing one id means updating every place it appears. For example, the pallet id
 * 8fdc7534-1dd4-4d37-ad84-ba6cebfb7d54 is used as retractAxis by both RetractDistance nodes and as
 * the ReferenceNode of both JavaCallFun arguments.
 */
private val tree: SkillTree =
    skillTreeOf(
        dra.dsl.skill.Main(
            id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
            name = "",
            nameCode = null,
            visible = false,
        ),
        skillTreeOf(
            dra.dsl.skill.WorkcellPallet(
                id = UUID.fromString("8fdc7534-1dd4-4d37-ad84-ba6cebfb7d54"),
                name = "palletUI",
                nameCode = null,
                visible = true,
                workcellTypePrimaryKey =
                    Pair(
                        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
                        UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                    ),
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.WorkcellOutputPortComponent(
                id = UUID.fromString("5cf90270-ed34-41b9-8657-42e0f64e7954"),
                name = "PolishToolUI",
                nameCode = null,
                visible = true,
                workcellTypePrimaryKey =
                    Pair(
                        UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
                        UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
                    ),
                outputPortId = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
                power = true,
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.PyWorkcellOutputPort(
                id = UUID.fromString("f2837f56-e578-489b-873d-aee3db43430d"),
                name = "outPolishOnOff",
                nameCode = null,
                visible = true,
                primaryKey =
                    Pair(
                        UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
                        UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
                    ),
                portId = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
                assign = "outPolishOnOff",
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                name = "velPolish",
                nameCode = null,
                visible = true,
                labelCode = NameCode("W_TP_00980_01"),
                defaultValue = "100",
                valueAssignName = "velPolish",
                type =
                    UserInputType.UserInputDouble(
                        validators =
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                                    min = 0.1,
                                    max = 2000.0,
                                ),
                            ),
                    ),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.RepeatValue(
                id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                name = "repeatValue",
                nameCode = null,
                visible = true,
                valueAssignName = "repeatValue",
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.VisionJob(
                id = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
                name = "visionJob",
                nameCode = null,
                visible = true,
                assign = "visionJob",
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.VisionVariable(
                id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                name = "visionVariable",
                nameCode = "W_TP_01026_01",
                visible = true,
                types =
                    listOf(
                        VisionVariableType.Position,
                        VisionVariableType.Job,
                    ),
                assign = "visionVariable",
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                id = UUID.fromString("f5cc8bc0-5ae6-4a71-a487-a4e0a2f346f0"),
                name = "depthHole",
                nameCode = null,
                visible = true,
                labelCode = NameCode("W_TP_00311_01"),
                defaultValue = "50",
                valueAssignName = "depthHole",
                type =
                    UserInputType.UserInputDouble(
                        validators =
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("12912af3-36ba-4c72-8485-810efe54cd40"),
                                    min = 0.0,
                                    max = 9999.0,
                                ),
                            ),
                    ),
                unit = UserInputTypeUnit.Defined(MilliMeter),
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                id = UUID.fromString("8680075e-8b98-4147-bb47-1a7a9fad44a7"),
                name = "velDepth",
                nameCode = null,
                visible = true,
                labelCode = NameCode("W_TP_01732_01"),
                defaultValue = "30",
                valueAssignName = "velDepth",
                type =
                    UserInputType.UserInputDouble(
                        validators =
                            listOf(
                                DoubleValidator.DoubleRange(
                                    UUID.fromString("23546e99-034d-4410-a6d7-d3f4f9391ed4"),
                                    min = 0.1,
                                    max = 2000.0,
                                ),
                            ),
                    ),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.InputInline(
                id = UUID.fromString("a83c8137-e9ba-420f-a856-73ed805dd39b"),
                name = "countRepeat",
                nameCode = null,
                visible = true,
                labelCode = NameCode("W_TP_01263_01"),
                defaultValue = "1",
                valueAssignName = "countRepeat",
                type =
                    UserInputType.UserInputInteger(
                        validators =
                            listOf(
                                IntValidator.IntRange(
                                    UUID.fromString("db4771d9-efd1-4b68-bd9a-54440f3ed348"),
                                    min = 1,
                                    max = 10000,
                                ),
                            ),
                    ),
                unit = null,
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.AdvancedOptions(
                id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
                name = "",
                nameCode = "W_TP_01144_01",
                visible = true,
            ),
            skillTreeOf(
                dra.dsl.skill.Area(
                    id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
                    name = "app/ret setting",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_01171_01"),
                    null,
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.RadioGroup(
                    id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    name = "direction",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_00261_01"),
                    defaultValue = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                    valueAssignName = "direction",
                    options =
                        listOf(
                            RadioGroupOption(
                                UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                                NameCode("W_TP_00970_01"),
                                "DR_AXIS_X",
                            ),
                            RadioGroupOption(
                                UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                                NameCode("W_TP_00972_01"),
                                "DR_AXIS_Y",
                            ),
                            RadioGroupOption(
                                UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                                NameCode("W_TP_00976_01"),
                                "DR_AXIS_Z",
                            ),
                        ),
                    horizontal = true,
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.RetractDistance(
                    id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                    name = "distApp",
                    nameCode = "W_TP_00060_01",
                    valueAssignName = "distApp",
                    visible = true,
                    referenceToolAxisId =
                        UUID.fromString(
                            "c326787c-207e-4422-bfa6-31c82eee15b1",
                        ),
                    referencePoseId =
                        UUID.fromString(
                            "8fdc7534-1dd4-4d37-ad84-ba6cebfb7d54",
                        ),
                    distanceValue = "100",
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.RetractDistance(
                    id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                    name = "distRet",
                    nameCode = "W_TP_00662_01",
                    valueAssignName = "distRet",
                    visible = true,
                    referenceToolAxisId =
                        UUID.fromString(
                            "c326787c-207e-4422-bfa6-31c82eee15b1",
                        ),
                    referencePoseId =
                        UUID.fromString(
                            "8fdc7534-1dd4-4d37-ad84-ba6cebfb7d54",
                        ),
                    distanceValue = "100",
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                    name = "velApp",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_01172_01"),
                    defaultValue = "100",
                    valueAssignName = "velApp",
                    type =
                        UserInputType.UserInputDouble(
                            validators =
                                listOf(
                                    DoubleValidator.DoubleRange(
                                        UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                                        min = 0.1,
                                        max = 2000.0,
                                    ),
                                ),
                        ),
                    unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                    name = "velRet",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_01173_01"),
                    defaultValue = "100",
                    valueAssignName = "velRet",
                    type =
                        UserInputType.UserInputDouble(
                            validators =
                                listOf(
                                    DoubleValidator.DoubleRange(
                                        UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                                        min = 0.1,
                                        max = 2000.0,
                                    ),
                                ),
                        ),
                    unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.RadioGroup(
                    id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                    name = "accAppRet",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_01174_01"),
                    defaultValue = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                    valueAssignName = "accAppRet",
                    options =
                        listOf(
                            RadioGroupOption(
                                UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                                NameCode("W_TP_01175_01"),
                                "250",
                            ),
                            RadioGroupOption(
                                UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                                NameCode("W_TP_01176_01"),
                                "500",
                            ),
                            RadioGroupOption(
                                UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                                NameCode("W_TP_01177_01"),
                                "1000",
                            ),
                        ),
                    horizontal = false,
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    id = UUID.fromString("a5b068c1-bb36-4494-acb4-c635d6e2912b"),
                    name = "bRadius",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_00630_03"),
                    defaultValue = "0",
                    valueAssignName = "bRadius",
                    type =
                        UserInputType.UserInputDouble(
                            validators =
                                listOf(
                                    DoubleValidator.DoubleRange(
                                        UUID.fromString("7af99448-a61d-4599-bcdc-370ae10aaede"),
                                        min = 0.0,
                                        max = 10000.0,
                                    ),
                                ),
                        ),
                    unit = UserInputTypeUnit.Defined(MilliMeter),
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.ConditionVisible(
                    id = UUID.fromString("316e8742-84ec-4c8b-b870-8bdd51671d39"),
                    name = "",
                    nameCode = null,
                    visible = true,
                    robotModel = dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    isDisabled = true,
                    isRemoved = false,
                ),
                skillTreeOf(
                    dra.dsl.skill.Compliance(
                        id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                        name = "compliance",
                        nameCode = null,
                        visible = true,
                        mode = "compMod",
                        stx = "compStx",
                        time = "compTime",
                        onOff = true,
                        pose1 = "3000",
                        pose2 = "3000",
                        pose3 = "3000",
                        pose4 = "200",
                        pose5 = "200",
                        pose6 = "200",
                    ),
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.Area(
                    id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
                    name = "wait time",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_00945_01"),
                    null,
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.InputInline(
                    id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                    name = "timeWait",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_00870_01"),
                    defaultValue = "1",
                    valueAssignName = "timeWait",
                    type =
                        UserInputType.UserInputDouble(
                            validators =
                                listOf(
                                    DoubleValidator.DoubleRange(
                                        UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"),
                                        min = 0.0,
                                        max = 9999.0,
                                    ),
                                ),
                        ),
                    unit = UserInputTypeUnit.Defined(Second),
                ),
            ),
            skillTreeOf(
                dra.dsl.skill.ToggleButton(
                    id = UUID.fromString("ead090a0-bce5-46b6-966c-1e5672d2232a"),
                    name = "checkTCP",
                    nameCode = null,
                    visible = true,
                    labelCode = NameCode("W_TP_01117_01"),
                    valueAssignName = "checkTCP",
                defaultValue = true,),
            ),
            skillTreeOf(
                dra.dsl.skill.If(
                    id = UUID.fromString("d05aaf73-33c2-4833-a889-989745cf58fb"),
                    name = "checkTCP",
                    nameCode = null,
                    visible = false,
                    condition = "___checkTCP___==True",
                    listOf(
                        dra.dsl.skill.IfReference(
                            name = "checkTCP",
                            id = UUID.fromString("ead090a0-bce5-46b6-966c-1e5672d2232a"),
                            type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue,
                        ),
                    ),
                ),
                skillTreeOf(
                    dra.dsl.skill.TcpSelect(
                        id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
                        name = "setTCP",
                        nameCode = null,
                        visible = false,
                        workcellTypePrimaryKey =
                            Pair(
                                UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
                                UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
                            ),
                    ),
                ),
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.JavaCallFun(
                id = UUID.fromString("d464ca36-c6f3-49c4-a4b3-49df2653f403"),
                name = "palletRhombus",
                nameCode = null,
                visible = true,
                funPrimaryKey =
                    Pair(
                        UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b"),
                        UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc"),
                    ),
                args =
                    listOf(
                        dra.dsl.skill.JavaCallFunArg(
                            argId = UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
                            value =
                                dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("8fdc7534-1dd4-4d37-ad84-ba6cebfb7d54"),
                                    type = dra.dsl.skill.JavaReferenceType.JavaPalletReference,
                                ),
                        ),
                    ),
                assign = "PalletedPosexes",
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.JavaCallFun(
                id = UUID.fromString("b03d42e1-7dea-4b5d-b809-8d216193489f"),
                name = "JavaCoordinate",
                nameCode = null,
                visible = true,
                funPrimaryKey =
                    Pair(
                        UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
                        UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8"),
                    ),
                args =
                    listOf(
                        dra.dsl.skill.JavaCallFunArg(
                            argId = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                            value =
                                dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("8fdc7534-1dd4-4d37-ad84-ba6cebfb7d54"),
                                    type = dra.dsl.skill.JavaReferenceType.JavaPalletReference,
                                ),
                        ),
                    ),
                assign = "JavaCoordinate",
            ),
        ),
        skillTreeOf(
            dra.dsl.skill.PyCallFun(
                id = UUID.fromString("f4534e3c-2529-4905-bf5d-d11cfd0ca3d8"),
                name = "PatternSkillRev",
                nameCode = null,
                visible = true,
                funPrimaryKey =
                    Pair(
                        UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                        UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
                    ),
                args =
                    listOf(
                        PyCallFunArg(
                            key = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                            value =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "JavaCoordinate"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                                    type = dra.dsl.skill.PyReferenceType.PyVisionVariable,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                                    type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                                    type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                                    type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                                    type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                                    type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                                    type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                                    type = dra.dsl.skill.PyReferenceType.PyComplianceMode,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                                    type = dra.dsl.skill.PyReferenceType.PyComplianceStx,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                                    type = dra.dsl.skill.PyReferenceType.PyComplianceTime,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "0"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "0"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "0"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "0"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                                    type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                                    type = dra.dsl.skill.PyReferenceType.PyRepeatValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "[\"DIO\",\"Polish\"]"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("f5cc8bc0-5ae6-4a71-a487-a4e0a2f346f0"),
                                    type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("f2837f56-e578-489b-873d-aee3db43430d"),
                                    type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("a83c8137-e9ba-420f-a856-73ed805dd39b"),
                                    type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("8680075e-8b98-4147-bb47-1a7a9fad44a7"),
                                    type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "0"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                            value =
                                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("a5b068c1-bb36-4494-acb4-c635d6e2912b"),
                                    type = dra.dsl.skill.PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                        dra.dsl.skill.PyCallFunArg(
                            argId = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                            value = dra.dsl.skill.PyCallFunArgValue.Custom(code = "None"),
                        ),
                    ),
                assign = null,
            ),
        ),
    )

/**
 * Only the first PatternSkillRev argument calls this wrapper, with key = d767eada-…; every other
 * argument calls dra.dsl.skill.PyCallFunArg by full name with argId. The named argument key exists
 * only here, which is what sends that call to this wrapper. The wrapper forwards key as argId and
 * value unchanged, so both forms fill the same two fields.
 */
private fun PyCallFunArg(key: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = key, value = value)
