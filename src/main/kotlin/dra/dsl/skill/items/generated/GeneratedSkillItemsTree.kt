/*
 * Declares one skill's component tree as fixed data and keeps it in a private top-level value.
 * Every node gets a hard-coded UUID, and nodes point at each other by repeating those UUIDs
 * instead of holding object references. That applies to the gripper port group, the pallet, the
 * radio groups and the many call arguments. The UI inputs are built first, then the Java and
 * Python call nodes that read them by id, and skillTreeOf finally nests everything under the root.
 * Changing any id means searching for every copy of it, because nothing checks at construction
 * time that a referenced id exists.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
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
import dra.dsl.skill.SkillMeta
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
import java.util.UUID

/**
 * Builds the skill's component tree: the UI items, the advanced options
 * and the Java and Python calls that reference them by id.
 */
private fun buildSkillTree(): SkillTree {
    // Root node of the tree, with an empty name. In the final skillTreeOf call every other node
    // sits below it, directly or through nested subtrees.
    val main = Main(
        UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
        "",
        null,
        false
    )

    // Its id is the pallet id that both Java calls and the two RetractDistance nodes repeat
    // literally. If this UUID is edited, those copies must change too, or they will point at
    // nothing.
    val palletPositionsItem = WorkcellPallet(
        UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
        "palletUI",
        null,
        true,
        Pair(
            UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),
            UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
        )
    )

    // One UUID pair shared by reference among all eight gripper port nodes below. TcpSelect
    // further down spells out the same two UUIDs again as a literal pair, so changing this value
    // does not update that copy.
    val gripperPortGroup = Pair(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    )

    // The sixth argument, bb50bd5a…, is the same UUID that gripperClose passes. That shared value
    // is what ties this UI item to the Python output-port node. gripperOpenUI follows the same
    // pattern with b4774abe…
    val gripperCloseUI = WorkcellOutputPortComponent(
        UUID.fromString("17d78ac8-195b-40a2-99f0-278b119b9798"),
        "gripperCloseUI",
        null,
        true,
        gripperPortGroup,
        UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        true
    )

    // Differs from gripperCloseUI only in its name, its fourth argument (false rather than true)
    // and its port UUID. Its port UUID, b4774abe…, reappears in gripperOpen.
    val gripperOpenUI = WorkcellOutputPortComponent(
        UUID.fromString("d4fe7318-ee47-45ae-9247-6682d181ab85"),
        "gripperOpenUI",
        null,
        false,
        gripperPortGroup,
        UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        true
    )

    // The detail's UUID, 3288ad0c…, is repeated by inputGripperClose. Its fifth argument is true
    // here and false in checkGripperOpenUI; those two values are the only places where the pair
    // differs apart from ids and names.
    val checkGripperCloseUI = InputPortSignal(
        UUID.fromString("c482af5e-9d26-488c-982f-2caf30233308"),
        "inGripperCloseUI",
        null,
        true,
        true,
        InputPortSignal.InputPortSignalDetail(
            gripperPortGroup,
            UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
        )
    )

    // The detail UUID 7d98eae9… links this item to inputGripperOpen, which passes the same value.
    val checkGripperOpenUI = InputPortSignal(
        UUID.fromString("588164a1-19cc-492b-9699-6d4bee2b4456"),
        "inGripperOpenUI",
        null,
        true,
        false,
        InputPortSignal.InputPortSignalDetail(
            gripperPortGroup,
            UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
        )
    )

    // The last argument repeats the name string. It is referenced by id (20f00b12…) as the 23rd
    // argument of patternSkillCall, typed PyWorkcellOutputPortAssign.
    val gripperClose = PyWorkcellOutputPort(
        UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
        "outGripperClose",
        null,
        true,
        gripperPortGroup,
        UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        "outGripperClose"
    )

    // Referenced as the 22nd argument of patternSkillCall, so in the call list the open port comes
    // before the close port, the reverse of their order here.
    val gripperOpen = PyWorkcellOutputPort(
        UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
        "outGripperOpen",
        null,
        true,
        gripperPortGroup,
        UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        "outGripperOpen"
    )

    // Shares the port UUID 3288ad0c… with checkGripperCloseUI. patternSkillCall reads it as its
    // 25th argument, typed PyWorkcellInputPortAssign.
    val inputGripperClose = PyWorkcellInputPort(
        UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
        "checkGripperClose",
        null,
        true,
        gripperPortGroup,
        UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
        "checkGripperClose"
    )

    // Shares the port UUID 7d98eae9… with checkGripperOpenUI. patternSkillCall reads it as its
    // 24th argument, again before the close input.
    val inputGripperOpen = PyWorkcellInputPort(
        UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
        "checkGripperOpen",
        null,
        true,
        gripperPortGroup,
        UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
        "checkGripperOpen"
    )

    // The default text "100" lies inside the single DoubleRange of 0.1 to 2000.0, and each
    // validator carries its own UUID. This value is the first argument of patternSkillCall,
    // referenced by its id 8bec5130… as PyInputInlineValue.
    val velPick = InputInline(
        UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
        "velPick",
        null,
        true,
        NameCode("W_TP_00980_01"),
        "100",
        "velPick",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
                    0.1,
                    2000.0
                )
            )
        ),
        UserInputTypeUnit.Defined(MilliMeterPerSecond)
    )

    // Passed to patternSkillCall as its 21st argument, referenced by id with PyRepeatValue.
    val repeatValue = RepeatValue(
        UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
        "repeatValue",
        null,
        true,
        "repeatValue"
    )

    // Sits at the top level of the tree right after repeatValue.
    val visionJob = VisionJob(
        UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
        "visionJob",
        null,
        true,
        "visionJob"
    )

    // Unlike the neighbouring items, its third argument is a string rather than null. It offers
    // two VisionVariableType entries, Position and Job. patternSkillCall passes it third, by id
    // 61c6c6bb…, as PyVisionVariable.
    val visionVariable = VisionVariable(
        UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
        "visionVariable",
        "W_TP_01026_01",
        true,
        listOf(
            VisionVariableType.Position,
            VisionVariableType.Job
        ),
        "visionVariable"
    )

    // Parent of the largest subtree in the final skillTreeOf call. Every item from apprRet through
    // toolWeight is nested under it, including the conditionVisible and condition subtrees.
    val advancedOptions = AdvancedOptions(
        UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
        "",
        "W_TP_01144_01",
        true
    )

    // Has no value and no reference in patternSkillCall. In the tree it is the first child under
    // advancedOptions, ahead of the approach and retract inputs.
    val apprRet = Area(
        UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
        "app/ret setting",
        null,
        true,
        NameCode("W_TP_01171_01"),
        null
    )

    // The sixth argument, 4ef13260…, equals the id of the third option, so DR_AXIS_Z is the option
    // that id selects. If options are reordered or re-created, that id must still match one of
    // them. The group id c326787c… is repeated by distApp and distRet and by the fourth argument
    // of patternSkillCall.
    val direction = RadioGroup(
        UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
        "direction",
        null,
        true,
        NameCode("W_TP_00261_01"),
        UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
        listOf(
            RadioGroupOption(
                UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
                NameCode("W_TP_00970_01"),
                "DR_AXIS_X"
            ),
            RadioGroupOption(
                UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
                NameCode("W_TP_00972_01"),
                "DR_AXIS_Y"
            ),
            RadioGroupOption(
                UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
                NameCode("W_TP_00976_01"),
                "DR_AXIS_Z"
            ),
        ),
        true,
        "direction"
    )

    // Both trailing UUIDs are copies of other node ids: c326787c… is the direction radio group and
    // 67828471… is the pallet. "100" is passed as a plain string, and patternSkillCall reads this
    // node fifth as PyRetractDistanceValue.
    val distApp = RetractDistance(
        UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
        "distApp",
        "W_TP_00060_01",
        true,
        "distApp",
        "100",
        UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
        UUID.fromString("67828471-6c00-4d85-9f01-956081afe872")
    )

    // Built exactly like distApp, with the same direction and pallet ids, but with its own id,
    // name, text code and name string. patternSkillCall reads it sixth, right after distApp.
    val distRet = RetractDistance(
        UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
        "distRet",
        "W_TP_00662_01",
        true,
        "distRet",
        "100",
        UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
        UUID.fromString("67828471-6c00-4d85-9f01-956081afe872")
    )

    // Same range and unit as velPick, 0.1 to 2000.0 mm/s, with the default "100" inside it. It is
    // the seventh patternSkillCall argument.
    val velApp = InputInline(
        UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
        "velApp",
        null,
        true,
        NameCode("W_TP_01172_01"),
        "100",
        "velApp",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
                    0.1,
                    2000.0
                )
            )
        ),
        UserInputTypeUnit.Defined(MilliMeterPerSecond)
    )

    // Same validation as velApp. It is the eighth patternSkillCall argument, immediately after
    // velApp.
    val velRet = InputInline(
        UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
        "velRet",
        null,
        true,
        NameCode("W_TP_01173_01"),
        "100",
        "velRet",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
                    0.1,
                    2000.0
                )
            )
        ),
        UserInputTypeUnit.Defined(MilliMeterPerSecond)
    )

    // The sixth argument, 72c4c1de…, is the id of the first option, so "250" is the value that id
    // points to. This group passes false where direction passes true at the matching position.
    // patternSkillCall reads it ninth as PyRadioGroupValue.
    val accAppRet = RadioGroup(
        UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
        "accAppRet",
        null,
        true,
        NameCode("W_TP_01174_01"),
        UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
        listOf(
            RadioGroupOption(
                UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
                NameCode("W_TP_01175_01"),
                "250"
            ),
            RadioGroupOption(
                UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
                NameCode("W_TP_01176_01"),
                "500"
            ),
            RadioGroupOption(
                UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
                NameCode("W_TP_01177_01"),
                "1000"
            ),
        ),
        false,
        "accAppRet"
    )

    // The default "0" equals the lower bound of its 0.0 to 10000.0 range, and the unit is
    // millimetres. patternSkillCall reads it as the 32nd argument, between the five "None" customs
    // and the final two.
    val bRadius = InputInline(
        UUID.fromString("078ccb03-8f67-4f00-8c2b-86ce102bac28"),
        "bRadius",
        null,
        true,
        NameCode("W_TP_00630_03"),
        "0",
        "bRadius",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("c0ef1553-a57a-4330-9ae7-4f0ae4b83794"),
                    0.0,
                    10000.0
                )
            )
        ),
        UserInputTypeUnit.Defined(MilliMeter)
    )

    // In the tree this node is the parent of compliance and the five contact-check items. Whatever
    // rule it applies to SkillMeta.RobotModel.A_NON_FTS_MODEL therefore covers all six as a group.
    // It carries no reference in patternSkillCall itself.
    val conditionVisible = ConditionVisible(
        UUID.fromString("d4435ff7-4326-4b2f-9f35-aa3a46758426"),
        "check FTS",
        null,
        true,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        true,
        false
    )

    // One node supplies three call arguments. patternSkillCall references this single id,
    // cce50f84…, three times, with PyComplianceMode, PyComplianceStx and PyComplianceTime, as
    // arguments 10 to 12. The three names "compMod", "compStx" and "compTime" sit beside them. Six
    // numeric strings follow, three "3000" and three "200".
    val compliance = Compliance(
        UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
        "compliance",
        null,
        true,
        "compMod",
        "compStx",
        "compTime",
        false,
        "3000",
        "3000",
        "3000",
        "200",
        "200",
        "200"
    )

    // Starts off (false), while releaseBeforePick and checkTCP start on. It is argument 13 of
    // patternSkillCall, read as PyToggleButtonValue.
    val contactCheck = ToggleButton(
        UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
        "contactCheck",
        null,
        true,
        NameCode("W_TP_01178_01"),
        false,
        "contactCheck"
    )

    // Its default "10" falls inside 0.0 to 99999.0, and the unit is Force. It is argument 14 of
    // patternSkillCall.
    val contactCheckForce = InputInline(
        UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
        "contact Check Force",
        null,
        true,
        NameCode("W_TP_00144_01"),
        "10",
        "forceContact",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("9d070db5-46ca-4684-9871-6d61b16884f5"),
                    0.0,
                    99999.0
                )
            )
        ),
        UserInputTypeUnit.Defined(Force)
    )

    // In the tree it comes before contactCheckApplyForce. In patternSkillCall the order flips:
    // apply force is argument 15 and this margin is argument 16. Tree order therefore says nothing
    // about call order.
    val contactCheckMargin = InputInline(
        UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
        "contact check margin",
        null,
        true,
        NameCode("W_TP_01179_01"),
        "2",
        "tolContact",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("a53faca3-1429-4c53-b350-28128c6fdcd5"),
                    0.0,
                    9999.0
                )
            )
        ),
        UserInputTypeUnit.Defined(MilliMeter)
    )

    // Uses the same 0.0 to 99999.0 range and Force unit as contactCheckForce, with default "15".
    // It is argument 15 of patternSkillCall.
    val contactCheckApplyForce = InputInline(
        UUID.fromString("c99d2908-a73e-42cb-9029-29e5819f5252"),
        "contact check Apply Force",
        null,
        true,
        NameCode("W_TP_00285_01"),
        "15",
        "applyForce",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("c8205db4-7f92-405f-9cdd-3e540dff98c5"),
                    0.0,
                    99999.0
                )
            )
        ),
        UserInputTypeUnit.Defined(Force)
    )

    // Its range is 0.0 to 9999.0 mm with default "2", the same as contactCheckMargin. It is
    // argument 17 of patternSkillCall, the last of the contact-check values.
    val contactCheckScratchOffset = InputInline(
        UUID.fromString("f89a9231-88ae-4a28-a68d-0494f5661fa7"),
        "contact check scratch offset",
        null,
        true,
        NameCode("W_TP_01548_01"),
        "2",
        "scratchOffset",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("35b466e4-9b8d-4f0f-ade1-c522cc9aee2d"),
                    0.0,
                    9999.0
                )
            )
        ),
        UserInputTypeUnit.Defined(MilliMeter)
    )

    // A second Area, built like apprRet with a null final argument. In the tree it comes right
    // before gripperTime, releaseBeforePick and checkTCP.
    val gripperArea = Area(
        UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
        "gripper",
        null,
        true,
        NameCode("W_TP_00945_01"),
        null
    )

    // The default "0.5" lies within 0.0 to 9999.0 and the unit is Second. patternSkillCall reads
    // it as argument 18, by id fbc6cc0a…
    val gripperTime = InputInline(
        UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
        "Gripper Time",
        null,
        true,
        NameCode("W_TP_01163_01"),
        "0.5",
        "timeGripper",
        UserInputType.UserInputDouble(
            listOf(
                DoubleValidator.DoubleRange(
                    UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"),
                    0.0,
                    9999.0
                )
            )
        ),
        UserInputTypeUnit.Defined(Second)
    )

    // Starts on (true). It is argument 19 of patternSkillCall, read as a toggle value.
    val releaseBeforePick = ToggleButton(
        UUID.fromString("f8660d16-b825-48ba-9835-a2d1adbd7171"),
        "releaseBeforePick",
        null,
        true,
        NameCode("W_TP_01617_01"),
        true,
        "releaseBeforePick"
    )

    // The If node after this one reaches this toggle through its id, 5ae67579…, typed
    // PyToggleButtonValue. Its expression text wraps the reference name checkTCP in triple
    // underscores. If this toggle's id changes, that IfReference must change with it. The toggle
    // itself is not a patternSkillCall argument.
    val checkTCP = ToggleButton(
        UUID.fromString("5ae67579-7958-4b94-af24-254f580d9a63"),
        "checkTCP",
        null,
        true,
        NameCode("W_TP_01117_01"),
        true,
        "checkTCP"
    )

    // Only sets the TCP when the checkTCP toggle is on
    val condition = If(
        UUID.fromString("53a8e402-204c-4a3b-a82d-f28dc6bb1500"),
        "checkTCP",
        null,
        false,
        "___checkTCP___==True",
        listOf(
            IfReference(
                "checkTCP",
                UUID.fromString("5ae67579-7958-4b94-af24-254f580d9a63"),
                PyReferenceType.PyToggleButtonValue
            )
        )
    )

    // Its pair is written out literally, with the same two UUIDs as gripperPortGroup, so editing
    // that value does not carry over here. In the tree it is the only child of the If node. Like
    // that node, it passes false as its fourth argument.
    val tcpSelect = TcpSelect(
        UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
        "setTCP",
        null,
        false,
        Pair(
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
            UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
        )
    )

    // Patterns skill call reads it by id as argument 20, typed PyToolWeightName. In the tree it is
    // the last child under advancedOptions.
    val toolWeight = ToolWeight(
        UUID.fromString("536da74f-cc94-450c-9ff2-519664e2cc81"),
        "ToolWeight",
        null,
        true,
        "ToolWeight",
        false
    )

    // Takes one argument: a reference to the pallet id 67828471…, typed JavaPalletReference. The
    // final string "PalletedPosexes" is set here, and the UUID pair gives this call its own ids,
    // separate from the pallet's port pair.
    val linePositions = JavaCallFun(
        UUID.fromString("2cc21a4a-ef55-4ea0-8e17-5814505630c7"),
        "line",
        null,
        true,
        Pair(
            UUID.fromString("301ced37-8c47-4e72-9a66-5e5f708a51a0"),
            UUID.fromString("422987e4-1dde-4703-a123-5f43781c58ad")
        ),
        listOf(
            JavaCallFunArg(
                UUID.fromString("b220cecc-ef64-4a03-bbd8-896f4153484f"),
                JavaCallFunArgValue.ReferenceNode(
                    UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
                    JavaReferenceType.JavaPalletReference
                )
            )
        ),
        "PalletedPosexes"
    )

    // Has the same single pallet-reference argument as linePositions. Its final string,
    // "JavaCoordinate", is the same text as the Custom value passed second to patternSkillCall.
    val javaCoordinate = JavaCallFun(
        UUID.fromString("5fe61146-c5fd-488a-a89e-d82c4ad6f3d2"),
        "JavaCoordinate",
        null,
        true,
        Pair(
            UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"),
            UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")
        ),
        listOf(
            JavaCallFunArg(
                UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                JavaCallFunArgValue.ReferenceNode(
                    UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
                    JavaReferenceType.JavaPalletReference
                )
            )
        ),
        "JavaCoordinate"
    )

    // Takes 34 arguments in list order. 24 are ReferenceNode entries that repeat ids of nodes
    // above, and 10 are Custom text: "JavaCoordinate", the DIO/Pick list and eight "None". Because
    // position carries meaning, inserting or removing an entry shifts every later one. The
    // compliance node fills three consecutive slots, and bRadius sits at position 32. The final
    // null differs from the two Java calls, which end with a string.
    val patternSkillCall = PyCallFun(
        UUID.fromString("7c79b3b2-58b7-4536-aea0-976f2c8afd1c"),
        "PatternSkillRev",
        null,
        true,
        Pair(
            UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
            UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
        ),
        listOf(
            PyCallFunArg(
                UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                PyCallFunArgValue.Custom("JavaCoordinate")
            ),
            PyCallFunArg(
                UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
                    PyReferenceType.PyVisionVariable
                )
            ),
            PyCallFunArg(
                UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
                    PyReferenceType.PyRadioGroupValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
                    PyReferenceType.PyRetractDistanceValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
                    PyReferenceType.PyRetractDistanceValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
                    PyReferenceType.PyRadioGroupValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    PyReferenceType.PyComplianceMode
                )
            ),
            PyCallFunArg(
                UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    PyReferenceType.PyComplianceStx
                )
            ),
            PyCallFunArg(
                UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
                    PyReferenceType.PyComplianceTime
                )
            ),
            PyCallFunArg(
                UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"),
                    PyReferenceType.PyToggleButtonValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("c99d2908-a73e-42cb-9029-29e5819f5252"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("f89a9231-88ae-4a28-a68d-0494f5661fa7"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("f8660d16-b825-48ba-9835-a2d1adbd7171"),
                    PyReferenceType.PyToggleButtonValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("536da74f-cc94-450c-9ff2-519664e2cc81"),
                    PyReferenceType.PyToolWeightName
                )
            ),
            PyCallFunArg(
                UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
                    PyReferenceType.PyRepeatValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("3318ea8e-0185-40fb-b606-e167184d8486"),
                    PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("20f00b12-70b1-4926-9b79-81e774240fc8"),
                    PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("a5a14cfa-590e-4869-8a26-44f4b986096a"),
                    PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("48e0f919-ba33-4762-aee1-f069198c8496"),
                    PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                PyCallFunArgValue.Custom("[\"DIO\",\"Pick\"]")
            ),
            PyCallFunArg(
                UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                PyCallFunArgValue.Custom("None")
            ),
            PyCallFunArg(
                UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                PyCallFunArgValue.Custom("None")
            ),
            PyCallFunArg(
                UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                PyCallFunArgValue.Custom("None")
            ),
            PyCallFunArg(
                UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                PyCallFunArgValue.Custom("None")
            ),
            PyCallFunArg(
                UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                PyCallFunArgValue.Custom("None")
            ),
            PyCallFunArg(
                UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                PyCallFunArgValue.ReferenceNode(
                    UUID.fromString("078ccb03-8f67-4f00-8c2b-86ce102bac28"),
                    PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                PyCallFunArgValue.Custom("None")
            ),
            PyCallFunArg(
                UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                PyCallFunArgValue.Custom("None")
            ),
        ),
        null
    )

    // skillTreeOf takes a node followed by its child subtrees, so each leaf is wrapped alone. The
    // nesting here sets parentage: advancedOptions holds the settings, conditionVisible holds
    // compliance and contact checks, and the If holds tcpSelect. The three call nodes sit at the
    // top level after all the inputs they reference.
    return skillTreeOf(
        main,
        skillTreeOf(palletPositionsItem),
        skillTreeOf(gripperCloseUI),
        skillTreeOf(gripperOpenUI),
        skillTreeOf(checkGripperCloseUI),
        skillTreeOf(checkGripperOpenUI),
        skillTreeOf(gripperClose),
        skillTreeOf(gripperOpen),
        skillTreeOf(inputGripperClose),
        skillTreeOf(inputGripperOpen),
        skillTreeOf(velPick),
        skillTreeOf(repeatValue),
        skillTreeOf(visionJob),
        skillTreeOf(visionVariable),
        skillTreeOf(
            advancedOptions,
            skillTreeOf(apprRet),
            skillTreeOf(direction),
            skillTreeOf(distApp),
            skillTreeOf(distRet),
            skillTreeOf(velApp),
            skillTreeOf(velRet),
            skillTreeOf(accAppRet),
            skillTreeOf(bRadius),
            skillTreeOf(
                conditionVisible,
                skillTreeOf(compliance),
                skillTreeOf(contactCheck),
                skillTreeOf(contactCheckForce),
                skillTreeOf(contactCheckMargin),
                skillTreeOf(contactCheckApplyForce),
                skillTreeOf(contactCheckScratchOffset),
            ),
            skillTreeOf(gripperArea),
            skillTreeOf(gripperTime),
            skillTreeOf(releaseBeforePick),
            skillTreeOf(checkTCP),
            skillTreeOf(condition, skillTreeOf(tcpSelect)),
            skillTreeOf(toolWeight),
        ),
        skillTreeOf(linePositions),
        skillTreeOf(javaCoordinate),
        skillTreeOf(patternSkillCall),
    )
}

/**
 * Built once, when the file's facade class is initialized. A malformed UUID string makes
 * UUID.fromString throw IllegalArgumentException, which surfaces as an initialization error of
 * that class.
 */
private val tree: SkillTree = buildSkillTree()
