/*
 * Defines the nodes of one skill's settings form and assembles them into a private SkillTree
 * rooted at a Main node. Each node is a top-level private value, built once when the file is
 * initialized. Nodes refer to one another only by UUID, never by object: the retract distances
 * point at the direction group and the pallet, the TCP If points at its toggle, and the last
 * Python call reads most input nodes through their UUIDs. The tree value nests the plain inputs,
 * an advanced-options branch holding the check FTS group and a TCP If, and then two Java calls and
 * one Python call. Changing a node's UUID breaks every place that repeats that string, so search
 * the file for the old value first.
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
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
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
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Pallet node whose UUID is the reference target of both RetractDistance nodes and of the single
 * argument of both JavaCallFun nodes, so it must keep this exact UUID.
 */
private val skillTreeItem21 = WorkcellPallet(
    UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
    "palletUI",
    null,
    true,
    Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
)
/**
 * The Pair here is identical to the one passed to the TcpSelect node further down. The Python call
 * reads this node as its twenty-seventh argument through a PyOutputPortSignalSelect reference.
 */
private val skillTreeItem22 = OutputPortSignalSelect(
    UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
    "selectWPRobotiq",
    null,
    true,
    Pair(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"), UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
    "selectWPRobotiq",
)
/**
 * Velocity input whose default text "100" lies inside the 1.0 to 2000.0 range of its only
 * validator; the bounds are Doubles while the default stays a String. The Python call reads this
 * node first in its argument list, through its UUID.
 */
private val skillTreeItem23 = InputInline(
    UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
    "velPick",
    null,
    true,
    NameCode("W_TP_00980_01"),
    "100",
    "velPlace",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"), 1.0, 2000.0)),
    ),
    UserInputTypeUnit.Defined(MilliMeterPerSecond),
)
/**
 * Read by the Python call through a PyRepeatValue reference as its twenty-first argument.
 */
private val skillTreeItem24 = RepeatValue(
    UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
    "repeatValue",
    null,
    true,
    "repeatValue",
)
private val skillTreeItem25 = VisionJob(
    UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
    "visionJob",
    null,
    true,
    "visionJob",
)
/**
 * The list passed fifth limits this variable to the Position and Job kinds. The Python call reads
 * it as its third argument with a PyVisionVariable reference.
 */
private val skillTreeItem26 = VisionVariable(
    UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
    "visionVariable",
    "W_TP_01026_01",
    true,
    listOf(VisionVariableType.Position, VisionVariableType.Job),
    "visionVariable",
)
/**
 * Head of the advanced-options branch. In the tree below, every node from the app ret setting area
 * through ToolWeight is nested under it, including the check FTS group and the TCP If.
 */
private val advancedOptionsItems = AdvancedOptions(
    UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
    "",
    "W_TP_01144_01",
    true,
)
/**
 * Heading area that is a leaf in the tree, like waitTimeArea. The inputs it introduces sit beside
 * it as siblings rather than inside it.
 */
private val skillTreeItem28 = Area(
    UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
    "app ret setting",
    null,
    true,
    NameCode("W_TP_01171_01"),
    null,
)
/**
 * Axis choice whose sixth argument equals the UUID of its DR_AXIS_Z option, so that argument names
 * one of the group's own options; changing only one of the two UUIDs leaves it matching no option
 * in the list. Both RetractDistance nodes carry this group's UUID, and the Python call reads it as
 * argument four via PyRadioGroupValue.
 */
private val skillTreeItem29 = RadioGroup(
    UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
    "direction",
    null,
    true,
    NameCode("W_TP_00261_01"),
    UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
    listOf(
        RadioGroupOption(
            UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
            NameCode("W_TP_00970_01"),
            "DR_AXIS_X",
        ),
        RadioGroupOption(
            UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
            NameCode("W_TP_00972_01"),
            "DR_AXIS_Y",
        ),
        RadioGroupOption(
            UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
            NameCode("W_TP_00976_01"),
            "DR_AXIS_Z",
        ),
    ),
    true,
    "direction",
)
/**
 * Approach distance with default "100". Its last two UUIDs belong to the direction radio group and
 * the pallet node, in that order, so both must stay in the tree. The Python call reads it as
 * argument five.
 */
private val skillTreeItem30 = RetractDistance(
    UUID.fromString("874cdad2-89f7-4afc-ac45-e16032081a51"),
    "distApp",
    "W_TP_00060_01",
    true,
    "distApp",
    "100",
    UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
    UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
)
/**
 * Same shape and the same two referenced UUIDs as the approach distance; only its own UUID, name,
 * code and key differ. The Python call reads it as argument six, directly after the approach
 * distance.
 */
private val skillTreeItem31 = RetractDistance(
    UUID.fromString("bea38a5e-4b65-49cc-809a-f6c08d376feb"),
    "distRet",
    "W_TP_00662_01",
    true,
    "distRet",
    "100",
    UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
    UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
)
/**
 * Approach velocity whose range starts at 0.1 rather than the 1.0 used by velPick. A value such as
 * 0.5 therefore lies inside this range but below velPick's lower bound. Read as argument seven.
 */
private val skillTreeItem32 = InputInline(
    UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
    "velApp",
    null,
    true,
    NameCode("W_TP_01172_01"),
    "100",
    "velApp",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"), 0.1, 2000.0)),
    ),
    UserInputTypeUnit.Defined(MilliMeterPerSecond),
)
/**
 * Retract velocity with the same 0.1 to 2000.0 range and the same "100" default as the approach
 * velocity. Read as argument eight, directly after it.
 */
private val skillTreeItem33 = InputInline(
    UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
    "velRet",
    null,
    true,
    NameCode("W_TP_01173_01"),
    "100",
    "velRet",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"), 0.1, 2000.0)),
    ),
    UserInputTypeUnit.Defined(MilliMeterPerSecond),
)
/**
 * Acceleration choice whose option values are the strings "250", "500" and "1000". The sixth
 * argument is the UUID of the "250" option, so it names one of this group's own options. Unlike
 * the direction group, the boolean after the options is false. Read as argument nine.
 */
private val skillTreeItem34 = RadioGroup(
    UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
    "accAppRet",
    null,
    true,
    NameCode("W_TP_01174_01"),
    UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
    listOf(
        RadioGroupOption(
            UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
            NameCode("W_TP_01175_01"),
            "250",
        ),
        RadioGroupOption(
            UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
            NameCode("W_TP_01176_01"),
            "500",
        ),
        RadioGroupOption(
            UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
            NameCode("W_TP_01177_01"),
            "1000",
        ),
    ),
    false,
    "accAppRet",
)
/**
 * Radius in millimeters whose default "0" sits exactly on the lower bound of its 0.0 to 10000.0
 * range. The Python call reads it late, as argument thirty-two of thirty-four, not next to the
 * other motion values.
 */
private val skillTreeItem35 = InputInline(
    UUID.fromString("c1cdd29c-fda2-4a42-ae34-29c026134f3e"),
    "bRadius",
    null,
    true,
    NameCode("W_TP_00630_03"),
    "0",
    "bRadius",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("2b26f9a6-5a42-4aa2-b7b9-6bd0b6a57aa6"), 0.0, 10000.0)),
    ),
    UserInputTypeUnit.Defined(MilliMeter),
)
/**
 * Head of the nested group that holds compliance, contact check, contact force, tolerance and
 * apply force; it is built from the robot model constant A_NON_FTS_MODEL followed by true and
 * false.
 */
private val checkFtsGroupItems = ConditionVisible(
    UUID.fromString("5abf3254-48c1-450b-9660-606ee018b1f4"),
    "check FTS",
    null,
    true,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    true,
    false,
)
/**
 * One node that supplies three Python arguments. The call reads its UUID as arguments ten, eleven
 * and twelve, with PyComplianceMode, PyComplianceStx and PyComplianceTime, which line up with the
 * keys "compMod", "compStx" and "compTime" passed here. The six trailing numbers are strings:
 * three "3000" followed by three "200".
 */
private val skillTreeItem36 = Compliance(
    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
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
    "200",
)
/**
 * Toggle that starts off (false). Read as argument thirteen through PyToggleButtonValue.
 */
private val skillTreeItem37 = ToggleButton(
    UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
    "contactCheck",
    null,
    true,
    NameCode("W_TP_01178_01"),
    false,
    "contactCheck",
)
/**
 * Force input with default "10", inside its 0.0 to 99999.0 range. Read as argument fourteen.
 */
private val skillTreeItem38 = InputInline(
    UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
    "contact Check Force",
    null,
    true,
    NameCode("W_TP_00144_01"),
    "10",
    "contactForce",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("b3745081-4239-4c5d-b34f-8936c521b846"), 0.0, 99999.0)),
    ),
    UserInputTypeUnit.Defined(Force),
)
/**
 * Tolerance in millimeters with default "2" and range 0.0 to 9999.0. It comes before apply force
 * in the tree, but the Python call reads it after apply force, as argument sixteen, so tree order
 * does not set argument order.
 */
private val skillTreeItem39 = InputInline(
    UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
    "tolerance",
    null,
    true,
    NameCode("W_TP_01179_01"),
    "2",
    "tolerance",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("c2c58735-fa34-4af5-a79e-6a74862581e7"), 0.0, 9999.0)),
    ),
    UserInputTypeUnit.Defined(MilliMeter),
)
/**
 * Force input with default "15" and the same 0.0 to 99999.0 range as the contact force. Read as
 * argument fifteen.
 */
private val skillTreeItem40 = InputInline(
    UUID.fromString("20ca5da0-cdd1-47e4-b9be-15d33dcfcaa8"),
    "applyForce",
    null,
    true,
    NameCode("W_TP_00285_01"),
    "15",
    "applyForce",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("9f811e6c-fb1a-4806-9f22-499db8241442"), 0.0, 99999.0)),
    ),
    UserInputTypeUnit.Defined(Force),
)
/**
 * Leaf heading placed after the check FTS group. The gripper time input follows it as a sibling,
 * not as a child.
 */
private val waitTimeArea = Area(
    UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
    "wait time",
    null,
    true,
    NameCode("W_TP_00945_01"),
    null,
)
/**
 * Time in seconds with default "0.5", inside 0.0 to 9999.0. Read as argument eighteen, right after
 * the literal "0" passed as argument seventeen.
 */
private val skillTreeItem41 = InputInline(
    UUID.fromString("b8818379-2976-4142-add3-85b267d73133"),
    "Gripper Time",
    null,
    true,
    NameCode("W_TP_01163_01"),
    "0.5",
    "gripperTime",
    UserInputType.UserInputDouble(
        listOf(DoubleValidator.DoubleRange(UUID.fromString("6d90d423-9f35-4d1d-827b-b00adfcfcc22"), 0.0, 9999.0)),
    ),
    UserInputTypeUnit.Defined(Second),
)
/**
 * Toggle that starts on (true). Its UUID is the one the following If node references, so the two
 * must change together.
 */
private val skillTreeItem42 = ToggleButton(
    UUID.fromString("5541817e-21cc-4494-937c-9a2622274dbf"),
    "checkTCP",
    null,
    true,
    NameCode("W_TP_01117_01"),
    true,
    "checkTCP",
)
/**
 * Condition whose expression text "___checkTCP___==True" embeds the name from its single
 * IfReference, with three underscores on each side. That reference points at the checkTCP toggle's
 * UUID with PyToggleButtonValue. Renaming the reference means editing the expression to match. In
 * the tree, the TcpSelect node is its only child.
 */
private val skillTreeItem43 = If(
    UUID.fromString("ffc7bfb6-2d85-4362-a73e-ca4c442b0c37"),
    "checkTCP",
    null,
    true,
    "___checkTCP___==True",
    listOf(
        IfReference("checkTCP", UUID.fromString("5541817e-21cc-4494-937c-9a2622274dbf"), PyReferenceType.PyToggleButtonValue),
    ),
)
/**
 * Only child of the checkTCP If. Apart from Main, it is the one node here whose fourth argument is
 * false. Its Pair matches the output-port select node's pair exactly.
 */
private val skillTreeItem44 = TcpSelect(
    UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
    "setTCP",
    null,
    false,
    Pair(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"), UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
)
/**
 * Read by the Python call as argument twenty through PyToolWeightName. It is the last child of the
 * advanced-options branch.
 */
private val skillTreeItem45 = ToolWeight(
    UUID.fromString("09c902d8-9d89-4cfa-a00e-d12a02a3b8b3"),
    "ToolWeight",
    null,
    true,
    "ToolWeight",
    false,
)
/**
 * Java call whose single argument refers to the pallet node's UUID as a JavaPalletReference; the
 * string passed last is "PalletedPosexes".
 */
private val skillTreeItem46 = JavaCallFun(
    UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
    "cal pallet Pose",
    null,
    true,
    Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
    listOf(
        JavaCallFunArg(UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"), JavaCallFunArgValue.ReferenceNode(UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), JavaReferenceType.JavaPalletReference)),
    ),
    "PalletedPosexes",
)
/**
 * Second Java call with the same one-argument shape on the same pallet UUID. Its last string,
 * "JavaCoordinate", is also the text of the Python call's second argument, where it appears as a
 * Custom literal rather than a node reference.
 */
private val skillTreeItem47 = JavaCallFun(
    UUID.fromString("2cd0bcd1-1883-4162-ab3a-c4870ea91236"),
    "JavaCoordinate",
    null,
    true,
    Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
    listOf(
        JavaCallFunArg(UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"), JavaCallFunArgValue.ReferenceNode(UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), JavaReferenceType.JavaPalletReference)),
    ),
    "JavaCoordinate",
)
/**
 * Final node, with thirty-four arguments. A ReferenceNode argument pairs a node's UUID with a
 * reference type that picks which of that node's values to read. A Custom argument is literal text
 * such as "None", "0" or a list written with escaped quotes. No argument carries a parameter name,
 * so inserting or removing an entry shifts every later one. Every referenced UUID must match a
 * node defined above. The null passed last stands where each Java call passes a name string.
 */
private val skillTreeItem48 = PyCallFun(
    UUID.fromString("19448f44-0946-4e1a-b6c9-6e5a8ede08c6"),
    "PatternSkillRev",
    null,
    true,
    Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
    listOf(
        PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), PyCallFunArgValue.Custom("JavaCoordinate")),
        PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyCallFunArgValue.ReferenceNode(UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"), PyReferenceType.PyVisionVariable)),
        PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"), PyReferenceType.PyRadioGroupValue)),
        PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyCallFunArgValue.ReferenceNode(UUID.fromString("874cdad2-89f7-4afc-ac45-e16032081a51"), PyReferenceType.PyRetractDistanceValue)),
        PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bea38a5e-4b65-49cc-809a-f6c08d376feb"), PyReferenceType.PyRetractDistanceValue)),
        PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"), PyReferenceType.PyRadioGroupValue)),
        PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), PyReferenceType.PyComplianceMode)),
        PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), PyReferenceType.PyComplianceStx)),
        PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), PyReferenceType.PyComplianceTime)),
        PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"), PyReferenceType.PyToggleButtonValue)),
        PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), PyCallFunArgValue.ReferenceNode(UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), PyCallFunArgValue.ReferenceNode(UUID.fromString("20ca5da0-cdd1-47e4-b9be-15d33dcfcaa8"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyCallFunArgValue.Custom("0")),
        PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b8818379-2976-4142-add3-85b267d73133"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), PyCallFunArgValue.ReferenceNode(UUID.fromString("09c902d8-9d89-4cfa-a00e-d12a02a3b8b3"), PyReferenceType.PyToolWeightName)),
        PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.ReferenceNode(UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"), PyReferenceType.PyRepeatValue)),
        PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), PyCallFunArgValue.Custom("[\"Robotiq\",\"Place\"]")),
        PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"), PyReferenceType.PyOutputPortSignalSelect)),
        PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("c1cdd29c-fda2-4a42-ae34-29c026134f3e"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), PyCallFunArgValue.Custom("None")),
    ),
    null,
)

/**
 * Declared last because Kotlin initializes top-level properties in textual order. If this block
 * sat above the item values, it would read them before assignment and see null. The run block's
 * result, the skillTreeOf value, becomes the property.
 */
private val tree: SkillTree = run {
    // UUID of the root Main node; no other node here references it.
    val uuid = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6")
    val nodeName = ""
    // Declared without a type, so Kotlin infers Nothing?, which Main accepts in its third
    // position.
    val apiName = null
    val visibility = false
    // Each skillTreeOf call takes a node followed by the subtrees nested under it; a leaf is a
    // call with only the node. Main therefore has ten direct children, in this order: the six
    // inputs, the advanced-options branch and the three call nodes.
    skillTreeOf(
        Main(uuid, nodeName, apiName, visibility),
        skillTreeOf(skillTreeItem21),
        skillTreeOf(skillTreeItem22),
        skillTreeOf(skillTreeItem23),
        skillTreeOf(skillTreeItem24),
        skillTreeOf(skillTreeItem25),
        skillTreeOf(skillTreeItem26),
        skillTreeOf(
            advancedOptionsItems,
            skillTreeOf(skillTreeItem28),
            skillTreeOf(skillTreeItem29),
            skillTreeOf(skillTreeItem30),
            skillTreeOf(skillTreeItem31),
            skillTreeOf(skillTreeItem32),
            skillTreeOf(skillTreeItem33),
            skillTreeOf(skillTreeItem34),
            skillTreeOf(skillTreeItem35),
            skillTreeOf(
                checkFtsGroupItems,
                skillTreeOf(skillTreeItem36),
                skillTreeOf(skillTreeItem37),
                skillTreeOf(skillTreeItem38),
                skillTreeOf(skillTreeItem39),
                skillTreeOf(skillTreeItem40),
            ),
            skillTreeOf(waitTimeArea),
            skillTreeOf(skillTreeItem41),
            skillTreeOf(skillTreeItem42),
            skillTreeOf(
                skillTreeItem43,
                skillTreeOf(skillTreeItem44),
            ),
            skillTreeOf(skillTreeItem45),
        ),
        skillTreeOf(skillTreeItem46),
        skillTreeOf(skillTreeItem47),
        skillTreeOf(skillTreeItem48),
    )
}
