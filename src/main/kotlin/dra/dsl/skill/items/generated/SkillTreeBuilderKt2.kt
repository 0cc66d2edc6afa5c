/*
 * Builds one fixed skill tree and stores it in the private top-level property tree. A Main root
 * gets seventeen children in array order: a pallet node, gripper output and input signal nodes,
 * Python-side port wrappers, a speed input, repeat and vision nodes, an AdvancedOptions subtree,
 * two Java calls and one Python call. Nodes are not linked by object references. Instead a later
 * node repeats an earlier node's UUID literal, which is how the Python call's 34 arguments each
 * point at a node built above. Every child array has an exact size and passes through
 * requireNoNulls before it goes to skillTreeOf.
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
 * run evaluates its block a single time, when this file's top-level properties are initialized.
 * Its last expression, the final skillTreeOf call, becomes tree. An exception thrown inside, such
 * as from UUID.fromString or requireNoNulls, makes that initialization fail.
 */
private val tree: SkillTree = run {
    val mainId = UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663")
    val main = Main(mainId, "", null, false)
    // Seventeen slots, indices 0 to 16, and each one below is filled exactly once. requireNoNulls
    // at the end throws IllegalArgumentException if any slot is left null. Adding or removing a
    // child therefore means changing this size as well.
    val mainChildren = arrayOfNulls<SkillTree>(17)
    val palletId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
    // This pallet id is repeated as a literal by distApp, distRet, palletPose and javaCoordinate,
    // which is how those nodes point at the pallet. The Pair holds two further UUIDs whose role is
    // not visible here.
    val pallet = WorkcellPallet(palletId, "palletUI", null, true, Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")))
    mainChildren[0] = skillTreeOf(pallet)
    val gripperCloseUiId = UUID.fromString("3343ce52-75f9-4dca-8c85-ed39dc398165")
    // Every gripper port node below, and setTcp, uses this same pair of UUID literals, so they all
    // name one port. A fresh Pair is built each time, but UUID and Pair equality are by value.
    val gripperCloseUiPort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val gripperCloseUiSignal = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67")
    // outGripperClose reuses this signal UUID. gripperOpenUi below differs from this node only in
    // its ids, its name and its fourth argument, which is false instead of true.
    val gripperCloseUi = WorkcellOutputPortComponent(gripperCloseUiId, "gripperCloseUI", null, true, gripperCloseUiPort, gripperCloseUiSignal, true)
    mainChildren[1] = skillTreeOf(gripperCloseUi)
    val gripperOpenUiId = UUID.fromString("9d90241c-1b90-448a-bf5d-6e2133d93730")
    val gripperOpenUiPort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val gripperOpenUiSignal = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405")
    val gripperOpenUi = WorkcellOutputPortComponent(gripperOpenUiId, "gripperOpenUI", null, false, gripperOpenUiPort, gripperOpenUiSignal, true)
    mainChildren[2] = skillTreeOf(gripperOpenUi)
    val inGripperCloseUiId = UUID.fromString("3761b5e3-dfa5-4d0b-8af7-e338ddd4b98f")
    val inGripperCloseUiPort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val inGripperCloseUiSignal = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
    // Port and signal go into a nested InputPortSignalDetail rather than being passed flat as in
    // the output components. checkGripperClose reuses this signal UUID.
    val inGripperCloseUi = InputPortSignal(inGripperCloseUiId, "inGripperCloseUI", null, true, true, InputPortSignal.InputPortSignalDetail(inGripperCloseUiPort, inGripperCloseUiSignal))
    mainChildren[3] = skillTreeOf(inGripperCloseUi)
    val inGripperOpenUiId = UUID.fromString("14393907-b5af-4807-9a21-853a1ccee129")
    val inGripperOpenUiPort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val inGripperOpenUiSignal = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
    // Same shape as inGripperCloseUi except that the fifth argument is false and the signal UUID
    // differs. checkGripperOpen later reuses that signal UUID.
    val inGripperOpenUi = InputPortSignal(inGripperOpenUiId, "inGripperOpenUI", null, true, false, InputPortSignal.InputPortSignalDetail(inGripperOpenUiPort, inGripperOpenUiSignal))
    mainChildren[4] = skillTreeOf(inGripperOpenUi)
    val outGripperCloseId = UUID.fromString("009772b8-2947-428e-abf3-09cc9c82321a")
    val outGripperClosePort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val outGripperCloseSignal = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67")
    // Each Python-side output wrapper repeats the port and signal of its matching UI component and
    // ends with a string equal to its node name. Python arguments 22 and 21 reference this node
    // and outGripperOpen with PyWorkcellOutputPortAssign.
    val outGripperClose = PyWorkcellOutputPort(outGripperCloseId, "outGripperClose", null, true, outGripperClosePort, outGripperCloseSignal, "outGripperClose")
    mainChildren[5] = skillTreeOf(outGripperClose)
    val outGripperOpenId = UUID.fromString("f9cd2a7d-20bd-4a27-a746-e5277bcfc6ab")
    val outGripperOpenPort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val outGripperOpenSignal = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405")
    val outGripperOpen = PyWorkcellOutputPort(outGripperOpenId, "outGripperOpen", null, true, outGripperOpenPort, outGripperOpenSignal, "outGripperOpen")
    mainChildren[6] = skillTreeOf(outGripperOpen)
    val checkGripperCloseId = UUID.fromString("b2e9c67a-f7d5-488d-8989-a6d1e938f828")
    val checkGripperClosePort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val checkGripperCloseSignal = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
    // The input wrappers mirror the output ones: checkGripperClose takes inGripperCloseUi's signal
    // and checkGripperOpen takes inGripperOpenUi's. Python arguments 24 and 23 point at these two
    // ids.
    val checkGripperClose = PyWorkcellInputPort(checkGripperCloseId, "checkGripperClose", null, true, checkGripperClosePort, checkGripperCloseSignal, "checkGripperClose")
    mainChildren[7] = skillTreeOf(checkGripperClose)
    val checkGripperOpenId = UUID.fromString("0a7b532e-1382-4172-8310-95d7cf35682a")
    val checkGripperOpenPort = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))
    val checkGripperOpenSignal = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
    val checkGripperOpen = PyWorkcellInputPort(checkGripperOpenId, "checkGripperOpen", null, true, checkGripperOpenPort, checkGripperOpenSignal, "checkGripperOpen")
    mainChildren[8] = skillTreeOf(checkGripperOpen)
    val velPickId = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde")
    val velPickName = NameCode("W_TP_00980_01")
    val velPickRangeId = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b")
    // The string "100" parses to 100.0, which lies inside the single DoubleRange of 1.0 to 2000.0.
    // The unit is MilliMeterPerSecond, and Python argument 0 reads this id as PyInputInlineValue.
    val velPick = InputInline(velPickId, "velPick", null, true, velPickName, "100", "velPick", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(velPickRangeId, 1.0, 2000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond))
    mainChildren[9] = skillTreeOf(velPick)
    val repeatConditionId = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac")
    // Python argument 20 references this id as a PyRepeatValue.
    val repeatCondition = RepeatValue(repeatConditionId, "repeatCondition", null, true, "repeatCondition")
    mainChildren[10] = skillTreeOf(repeatCondition)
    val visionJobId = UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82")
    val visionJob = VisionJob(visionJobId, "visionJob", null, true, "visionJob")
    mainChildren[11] = skillTreeOf(visionJob)
    val visionVariableId = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514")
    // The label code goes in as a plain string in the third argument rather than as a NameCode.
    // Both Position and Job variable types are listed, and Python argument 2 references this node
    // as PyVisionVariable.
    val visionVariable = VisionVariable(visionVariableId, "visionVariable", "W_TP_01026_01", true, listOf(VisionVariableType.Position, VisionVariableType.Job), "visionVariable")
    mainChildren[12] = skillTreeOf(visionVariable)
    val advancedOptionsId = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b")
    // Root of a fifteen-child subtree that ends up at mainChildren[13]. Its children are collected
    // in advancedChildren and joined further down.
    val advancedOptions = AdvancedOptions(advancedOptionsId, "", "W_TP_01144_01", true)
    val advancedChildren = arrayOfNulls<SkillTree>(15)
    val appRetAreaId = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070")
    // Area nodes get no children here. The inputs that follow sit beside them as siblings in
    // advancedChildren, so any grouping comes only from array order.
    val appRetArea = Area(appRetAreaId, "app/ret setting", null, true, NameCode("W_TP_01171_01"), null)
    advancedChildren[0] = skillTreeOf(appRetArea)
    val directionId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89")
    val directionName = NameCode("W_TP_00261_01")
    // This literal equals axisZ's option id below, so this argument selects the Z option among the
    // three.
    val directionDefaultId = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec")
    val axisX = RadioGroupOption(UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"), NameCode("W_TP_00970_01"), "DR_AXIS_X")
    val axisY = RadioGroupOption(UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"), NameCode("W_TP_00972_01"), "DR_AXIS_Y")
    val axisZ = RadioGroupOption(UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"), NameCode("W_TP_00976_01"), "DR_AXIS_Z")
    val directionOptions = arrayOfNulls<RadioGroupOption>(3)
    directionOptions[0] = axisX
    directionOptions[1] = axisY
    directionOptions[2] = axisZ
    // The list keeps option order X, Y, Z. The boolean after the list is true here and false in
    // accAppRet. directionId is reused by both RetractDistance nodes and by Python argument 3.
    val direction = RadioGroup(directionId, "direction", null, true, directionName, directionDefaultId, listOf(*directionOptions.requireNoNulls()), true, "direction")
    advancedChildren[1] = skillTreeOf(direction)
    val distAppId = UUID.fromString("febee6a6-e8ba-42bf-a78f-5e0d054cc91f")
    val distAppDirectionId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89")
    val distAppPalletId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
    // The direction and pallet ids are re-parsed copies of directionId and palletId. These
    // literals must stay identical, because a changed one still parses as a valid UUID but no
    // longer matches either node.
    val distApp = RetractDistance(distAppId, "distApp", "W_TP_00060_01", true, "distApp", "100", distAppDirectionId, distAppPalletId)
    advancedChildren[2] = skillTreeOf(distApp)
    val distRetId = UUID.fromString("e2a55d29-fd09-4ebf-b34b-6c177a578d24")
    val distRetDirectionId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89")
    val distRetPalletId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
    // Built with the same links as distApp but its own id and label code. Python argument 5 reads
    // this node, while distApp is argument 4.
    val distRet = RetractDistance(distRetId, "distRet", "W_TP_00662_01", true, "distRet", "100", distRetDirectionId, distRetPalletId)
    advancedChildren[3] = skillTreeOf(distRet)
    val velAppId = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db")
    val velAppName = NameCode("W_TP_01172_01")
    val velAppRangeId = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c")
    // The lower bound 0.1 is below velPick's 1.0. The upper bound 2000.0 and the string "100" are
    // the same. velRet below is built the same way and feeds Python argument 7, while velApp feeds
    // argument 6.
    val velApp = InputInline(velAppId, "velApp", null, true, velAppName, "100", "velApp", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(velAppRangeId, 0.1, 2000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond))
    advancedChildren[4] = skillTreeOf(velApp)
    val velRetId = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70")
    val velRetName = NameCode("W_TP_01173_01")
    val velRetRangeId = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47")
    val velRet = InputInline(velRetId, "velRet", null, true, velRetName, "100", "velRet", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(velRetRangeId, 0.1, 2000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond))
    advancedChildren[5] = skillTreeOf(velRet)
    val accAppRetId = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9")
    val accAppRetName = NameCode("W_TP_01174_01")
    val accAppRetDefaultId = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5")
    // This option's id equals accAppRetDefaultId, so the group's default argument points at the
    // option with string "250". The options' last arguments are "250", "500" and "1000".
    val acc250 = RadioGroupOption(UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"), NameCode("W_TP_01175_01"), "250")
    val acc500 = RadioGroupOption(UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"), NameCode("W_TP_01176_01"), "500")
    val acc1000 = RadioGroupOption(UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"), NameCode("W_TP_01177_01"), "1000")
    val accAppRetOptions = arrayOfNulls<RadioGroupOption>(3)
    accAppRetOptions[0] = acc250
    accAppRetOptions[1] = acc500
    accAppRetOptions[2] = acc1000
    // Python argument 8 references this group with PyRadioGroupValue.
    val accAppRet = RadioGroup(accAppRetId, "accAppRet", null, true, accAppRetName, accAppRetDefaultId, listOf(*accAppRetOptions.requireNoNulls()), false, "accAppRet")
    advancedChildren[6] = skillTreeOf(accAppRet)
    val bRadiusId = UUID.fromString("9b63c1b4-f111-41dc-8624-89d7a43bb5e1")
    val bRadiusName = NameCode("W_TP_00630_03")
    val bRadiusRangeId = UUID.fromString("61d4502f-b24b-4779-abef-80c7c5d15230")
    // The unit is MilliMeter, the range is 0.0 to 10000.0, and the string "0" is the range's lower
    // end. Python argument 31 reads this id.
    val bRadius = InputInline(bRadiusId, "bRadius", null, true, bRadiusName, "0", "bRadius", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(bRadiusRangeId, 0.0, 10000.0))), UserInputTypeUnit.Defined(MilliMeter))
    advancedChildren[7] = skillTreeOf(bRadius)
    val checkFtsId = UUID.fromString("557b46c6-aca2-4b36-9871-7eb7a7cfb3ca")
    // The six nodes built next are children of this node, not siblings in advancedChildren. The
    // whole group is attached at advancedChildren[8]. The node is keyed to
    // SkillMeta.RobotModel.A_NON_FTS_MODEL and ends with two flags, true and false.
    val checkFts = ConditionVisible(checkFtsId, "check FTS", null, true, SkillMeta.RobotModel.A_NON_FTS_MODEL, true, false)
    val checkFtsChildren = arrayOfNulls<SkillTree>(6)
    val complianceId = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d")
    // One node feeds three Python arguments: 9, 10 and 11 all reference complianceId. They are
    // told apart by PyComplianceMode, PyComplianceStx and PyComplianceTime, matching the strings
    // "compMod", "compStx" and "compTime" passed here, which are followed by a false flag and six
    // numeric strings.
    val compliance = Compliance(complianceId, "compliance", null, true, "compMod", "compStx", "compTime", false, "3000", "3000", "3000", "200", "200", "200")
    checkFtsChildren[0] = skillTreeOf(compliance)
    val contactCheckId = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7")
    // The boolean here is false, while releaseBeforePick and checkTCP pass true. Python argument
    // 12 reads this toggle as PyToggleButtonValue.
    val contactCheck = ToggleButton(contactCheckId, "contactCheck", null, true, NameCode("W_TP_01178_01"), false, "contactCheck")
    checkFtsChildren[1] = skillTreeOf(contactCheck)
    val forceContactId = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223")
    val forceContactName = NameCode("W_TP_00144_01")
    val forceContactRangeId = UUID.fromString("6f346f42-5c2c-48d5-b68b-e5d9ed9d02f2")
    // The node name "contact Check Force" differs from the variable string "forceContact". The
    // Force unit and the range 0.0 to 99999.0 are shared with applyForce, and Python argument 13
    // references this id.
    val forceContact = InputInline(forceContactId, "contact Check Force", null, true, forceContactName, "10", "forceContact", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(forceContactRangeId, 0.0, 99999.0))), UserInputTypeUnit.Defined(Force))
    checkFtsChildren[2] = skillTreeOf(forceContact)
    val tolContactId = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58")
    val tolContactName = NameCode("W_TP_01179_01")
    val tolContactRangeId = UUID.fromString("77208450-a1b4-4310-9a5c-2e49449bebc5")
    // Uses MilliMeter, the range 0.0 to 9999.0 and the string "2", the same as scratchOffset.
    // Python arguments 15 and 16 reference this node and scratchOffset respectively.
    val tolContact = InputInline(tolContactId, "contact check margin", null, true, tolContactName, "2", "tolContact", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(tolContactRangeId, 0.0, 9999.0))), UserInputTypeUnit.Defined(MilliMeter))
    checkFtsChildren[3] = skillTreeOf(tolContact)
    val applyForceId = UUID.fromString("5d357e7b-16d1-44bc-85ab-bd51315ec74c")
    val applyForceName = NameCode("W_TP_00285_01")
    val applyForceRangeId = UUID.fromString("0c52110e-6b2b-4c61-abbb-c71e77eb4cd4")
    // In the tree, applyForce comes after tolContact. In the Python call it is argument 14 and
    // tolContact is 15, so tree order and argument order are independent.
    val applyForce = InputInline(applyForceId, "contact check Apply Force", null, true, applyForceName, "15", "applyForce", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(applyForceRangeId, 0.0, 99999.0))), UserInputTypeUnit.Defined(Force))
    checkFtsChildren[4] = skillTreeOf(applyForce)
    val scratchOffsetId = UUID.fromString("8e3629fa-bca5-478c-a6e1-a7f0e676a002")
    val scratchOffsetName = NameCode("W_TP_01548_01")
    val scratchOffsetRangeId = UUID.fromString("87d7381c-3a05-4946-9a1f-24fc2c09e214")
    val scratchOffset = InputInline(scratchOffsetId, "contact check scratch offset", null, true, scratchOffsetName, "2", "scratchOffset", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(scratchOffsetRangeId, 0.0, 9999.0))), UserInputTypeUnit.Defined(MilliMeter))
    checkFtsChildren[5] = skillTreeOf(scratchOffset)
    // checkFts becomes the parent of all six nodes. requireNoNulls guards this six-slot array the
    // same way it guards the outer arrays.
    advancedChildren[8] = skillTreeOf(checkFts, *checkFtsChildren.requireNoNulls())
    val gripperAreaId = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d")
    val gripperArea = Area(gripperAreaId, "gripper", null, true, NameCode("W_TP_00945_01"), null)
    advancedChildren[9] = skillTreeOf(gripperArea)
    val timeGripperId = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc")
    val timeGripperName = NameCode("W_TP_01163_01")
    val timeGripperRangeId = UUID.fromString("85bc7483-b874-49f1-9594-a951799c7eee")
    // The unit is Second, and "0.5" lies within 0.0 to 9999.0. Python argument 17 reads this id.
    val timeGripper = InputInline(timeGripperId, "Gripper Time", null, true, timeGripperName, "0.5", "timeGripper", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(timeGripperRangeId, 0.0, 9999.0))), UserInputTypeUnit.Defined(Second))
    advancedChildren[10] = skillTreeOf(timeGripper)
    val releaseBeforePickId = UUID.fromString("127b77dd-5ff6-4586-9f89-ac03936b6d7d")
    // Python argument 18 reads this toggle as PyToggleButtonValue.
    val releaseBeforePick = ToggleButton(releaseBeforePickId, "releaseBeforePick", null, true, NameCode("W_TP_01617_01"), true, "releaseBeforePick")
    advancedChildren[11] = skillTreeOf(releaseBeforePick)
    val checkTcpId = UUID.fromString("faebb3ea-e3a3-4b16-8c60-ad588612a9de")
    // checkTcpRefId just below repeats this toggle's id, which ties the If node to it.
    val checkTcp = ToggleButton(checkTcpId, "checkTCP", null, true, NameCode("W_TP_01117_01"), true, "checkTCP")
    advancedChildren[12] = skillTreeOf(checkTcp)
    val checkTcpIfId = UUID.fromString("5c92610f-4ed3-4d18-a313-f5c9ace3eb3e")
    val checkTcpRefId = UUID.fromString("faebb3ea-e3a3-4b16-8c60-ad588612a9de")
    // The condition text wraps the name checkTCP in triple underscores, and the IfReference
    // carries that same name with the toggle's id, typed PyToggleButtonValue. Renaming the
    // reference means changing both strings together. The fourth argument is false here, whereas
    // most nodes in this tree pass true.
    val checkTcpIf = If(checkTcpIfId, "checkTCP", null, false, "___checkTCP___==True", listOf(IfReference("checkTCP", checkTcpRefId, PyReferenceType.PyToggleButtonValue)))
    val checkTcpIfChildren = arrayOfNulls<SkillTree>(1)
    val setTcpId = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c")
    // This is the If node's only child. It names the same port pair as the gripper port nodes.
    val setTcp = TcpSelect(setTcpId, "setTCP", null, false, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")))
    checkTcpIfChildren[0] = skillTreeOf(setTcp)
    advancedChildren[13] = skillTreeOf(checkTcpIf, *checkTcpIfChildren.requireNoNulls())
    val toolWeightId = UUID.fromString("1aad7986-ed8d-42d8-9496-45cdb3be4be0")
    // Python argument 19 references this id with PyToolWeightName.
    val toolWeight = ToolWeight(toolWeightId, "ToolWeight", null, true, "ToolWeight", false)
    advancedChildren[14] = skillTreeOf(toolWeight)
    // All fifteen slots must be filled by this point. The finished subtree becomes
    // mainChildren[13].
    val advancedOptionsTree = skillTreeOf(advancedOptions, *advancedChildren.requireNoNulls())
    mainChildren[13] = advancedOptionsTree
    val palletPoseId = UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831")
    val palletPoseFunction = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd"))
    val palletPoseArgId = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5")
    val palletPoseRefId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
    // Both Java calls take a single argument that references the pallet id as JavaPalletReference.
    // Each ends with a name string, here "PalletedPosexes".
    val palletPose = JavaCallFun(palletPoseId, "cal pallet Pose", null, true, palletPoseFunction, listOf(JavaCallFunArg(palletPoseArgId, JavaCallFunArgValue.ReferenceNode(palletPoseRefId, JavaReferenceType.JavaPalletReference))), "PalletedPosexes")
    mainChildren[14] = skillTreeOf(palletPose)
    val javaCoordinateId = UUID.fromString("4e42eb3f-2978-4fc1-8841-ed13bfcf5bb6")
    val javaCoordinateFunction = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e"))
    val javaCoordinateArgId = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1")
    val javaCoordinateRefId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
    // The final string "JavaCoordinate" is the same text as the Custom value of Python argument 1.
    // That shared text is the only link between them, since no id is referenced.
    val javaCoordinate = JavaCallFun(javaCoordinateId, "JavaCoordinate", null, true, javaCoordinateFunction, listOf(JavaCallFunArg(javaCoordinateArgId, JavaCallFunArgValue.ReferenceNode(javaCoordinateRefId, JavaReferenceType.JavaPalletReference))), "JavaCoordinate")
    mainChildren[15] = skillTreeOf(javaCoordinate)
    val patternSkillId = UUID.fromString("6ccedc7e-eb6b-48dd-8d88-ef6e84856b1f")
    val patternSkillFunction = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"))
    // Thirty-four positional arguments, indices 0 to 33. The list given to PyCallFun keeps array
    // order, so a slot's index is its position in the call, and every slot must be filled or
    // requireNoNulls throws.
    val patternSkillArgs = arrayOfNulls<PyCallFunArg>(34)
    // Each argument pairs its own id with a value. A ReferenceNode repeats an earlier node's id,
    // here velPick's, and a PyReferenceType names which value of that node to use.
    val velPickArg = PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[0] = velPickArg
    // A Custom value carries literal text instead of a node reference.
    val javaCoordinateArg = PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), PyCallFunArgValue.Custom("JavaCoordinate"))
    patternSkillArgs[1] = javaCoordinateArg
    val visionVariableArg = PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyCallFunArgValue.ReferenceNode(UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"), PyReferenceType.PyVisionVariable))
    patternSkillArgs[2] = visionVariableArg
    // The radio group value of direction is passed here. distApp and distRet hold the same
    // directionId for their own link.
    val directionArg = PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), PyReferenceType.PyRadioGroupValue))
    patternSkillArgs[3] = directionArg
    val distAppArg = PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyCallFunArgValue.ReferenceNode(UUID.fromString("febee6a6-e8ba-42bf-a78f-5e0d054cc91f"), PyReferenceType.PyRetractDistanceValue))
    patternSkillArgs[4] = distAppArg
    val distRetArg = PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyCallFunArgValue.ReferenceNode(UUID.fromString("e2a55d29-fd09-4ebf-b34b-6c177a578d24"), PyReferenceType.PyRetractDistanceValue))
    patternSkillArgs[5] = distRetArg
    val velAppArg = PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[6] = velAppArg
    val velRetArg = PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[7] = velRetArg
    val accAppRetArg = PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), PyReferenceType.PyRadioGroupValue))
    patternSkillArgs[8] = accAppRetArg
    val compModArg = PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceMode))
    patternSkillArgs[9] = compModArg
    val compStxArg = PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceStx))
    patternSkillArgs[10] = compStxArg
    val compTimeArg = PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceTime))
    patternSkillArgs[11] = compTimeArg
    val contactCheckArg = PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), PyReferenceType.PyToggleButtonValue))
    patternSkillArgs[12] = contactCheckArg
    val forceContactArg = PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), PyCallFunArgValue.ReferenceNode(UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[13] = forceContactArg
    val applyForceArg = PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5d357e7b-16d1-44bc-85ab-bd51315ec74c"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[14] = applyForceArg
    val tolContactArg = PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[15] = tolContactArg
    val scratchOffsetArg = PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyCallFunArgValue.ReferenceNode(UUID.fromString("8e3629fa-bca5-478c-a6e1-a7f0e676a002"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[16] = scratchOffsetArg
    val timeGripperArg = PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[17] = timeGripperArg
    val releaseBeforePickArg = PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("127b77dd-5ff6-4586-9f89-ac03936b6d7d"), PyReferenceType.PyToggleButtonValue))
    patternSkillArgs[18] = releaseBeforePickArg
    val toolWeightArg = PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), PyCallFunArgValue.ReferenceNode(UUID.fromString("1aad7986-ed8d-42d8-9496-45cdb3be4be0"), PyReferenceType.PyToolWeightName))
    patternSkillArgs[19] = toolWeightArg
    val repeatConditionArg = PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.ReferenceNode(UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), PyReferenceType.PyRepeatValue))
    patternSkillArgs[20] = repeatConditionArg
    // Output ports take slots 21 and 22, and input ports take 23 and 24. Both pairs are in
    // open-then-close order, which reverses their order in mainChildren.
    val outGripperOpenArg = PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), PyCallFunArgValue.ReferenceNode(UUID.fromString("f9cd2a7d-20bd-4a27-a746-e5277bcfc6ab"), PyReferenceType.PyWorkcellOutputPortAssign))
    patternSkillArgs[21] = outGripperOpenArg
    val outGripperCloseArg = PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), PyCallFunArgValue.ReferenceNode(UUID.fromString("009772b8-2947-428e-abf3-09cc9c82321a"), PyReferenceType.PyWorkcellOutputPortAssign))
    patternSkillArgs[22] = outGripperCloseArg
    val checkGripperOpenArg = PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0a7b532e-1382-4172-8310-95d7cf35682a"), PyReferenceType.PyWorkcellInputPortAssign))
    patternSkillArgs[23] = checkGripperOpenArg
    val checkGripperCloseArg = PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b2e9c67a-f7d5-488d-8989-a6d1e938f828"), PyReferenceType.PyWorkcellInputPortAssign))
    patternSkillArgs[24] = checkGripperCloseArg
    // The Custom text is passed as written: escaped quotes form a bracketed list of two quoted
    // words.
    val dioPickArg = PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), PyCallFunArgValue.Custom("[\"DIO\",\"Pick\"]"))
    patternSkillArgs[25] = dioPickArg
    // Slots 26 to 30 and 32 to 33 hold the literal text None. bRadiusArg at 31 sits between them,
    // so moving it changes which position it fills.
    val noneArg26 = PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.Custom("None"))
    patternSkillArgs[26] = noneArg26
    val noneArg27 = PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.Custom("None"))
    patternSkillArgs[27] = noneArg27
    val noneArg28 = PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.Custom("None"))
    patternSkillArgs[28] = noneArg28
    val noneArg29 = PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), PyCallFunArgValue.Custom("None"))
    patternSkillArgs[29] = noneArg29
    val noneArg30 = PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), PyCallFunArgValue.Custom("None"))
    patternSkillArgs[30] = noneArg30
    val bRadiusArg = PyCallFunArg(UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("9b63c1b4-f111-41dc-8624-89d7a43bb5e1"), PyReferenceType.PyInputInlineValue))
    patternSkillArgs[31] = bRadiusArg
    val noneArg32 = PyCallFunArg(UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), PyCallFunArgValue.Custom("None"))
    patternSkillArgs[32] = noneArg32
    val noneArg33 = PyCallFunArg(UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), PyCallFunArgValue.Custom("None"))
    patternSkillArgs[33] = noneArg33
    // This node is the last child of the root and comes after every node it references, the
    // furthest being the advanced subtree at index 13. Its trailing argument is null.
    val patternSkill = PyCallFun(patternSkillId, "PatternSkillRev", null, true, patternSkillFunction, listOf(*patternSkillArgs.requireNoNulls()), null)
    mainChildren[16] = skillTreeOf(patternSkill)
    // The root Main node with all seventeen children is the block's last expression, so it becomes
    // the value of tree.
    skillTreeOf(main, *mainChildren.requireNoNulls())
}
