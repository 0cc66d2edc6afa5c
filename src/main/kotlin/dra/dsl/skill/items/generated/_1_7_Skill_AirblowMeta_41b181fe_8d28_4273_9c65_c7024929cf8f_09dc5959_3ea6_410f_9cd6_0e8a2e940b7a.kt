/*
 * Registers the deprecated "1_7 Skill Airblow" entry for four robot models and builds its private
 * tree once, inside a run block. Under the root sit an output port and a
 * WorkcellOutputPortComponent on the entry's own workcell pair, a Position node holding a linear
 * move, vision job and variable selectors, a wait time, an advanced-options group, a checkTCP
 * toggle, an If holding a TCP selection, and last the AirblowSkill call. The If refers to the
 * toggle by UUID. The call reads the move, the vision variable, the advanced options, timeWait,
 * the output port and bRadius the same way. The vision job, the component and the TCP selection
 * are not among its arguments.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The only entry without a gripper suffix, with its own nameCode W_TP_01083_01. Its otherVersions
 * pair appears in no other entry of this set.
 */
@SubId("4a19a5f5-ed38-410d-bfb6-528fafedf11f")
object _1_7_Skill_AirblowMeta_41b181fe_8d28_4273_9c65_c7024929cf8f_09dc5959_3ea6_410f_9cd6_0e8a2e940b7a : SkillMeta(
    primaryKey = UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f") to UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a"),
    name = "1_7 Skill Airblow",
    nameCode = NameCode("W_TP_01083_01"),
    iconCode = "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The tree is built once, when this file's top-level properties are initialised, and run returns
 * its last expression, the skillTreeOf call. Nothing else in the block is kept. Being private and
 * immutable, the value can only be reached through code in this file.
 */
private val tree: SkillTree = run {
// The root Main node has a fixed UUID, an empty name string, null and false. Every other node is
// passed to skillTreeOf as its child, so the order of the arguments below is the order of the
// children under this root. The advanced options group, the Position node and the If node each
// take their own nested children the same way.
val __root__ =
Main(
    UUID.fromString("8f1ce580-3f94-4dcb-b77f-7610799859a6"),
    "",
    null,
    false,
)
/**
 * Links between nodes are repeated UUID literals. AirblowSkill names the Movel node 3b5ea784 eight
 * times, once per PyMovel reference type. It then names the vision variable, the direction group,
 * posApp, posRet (assigned name posDist), velApp, velRet, the acceleration group, timeWait,
 * outAirblowOnOff and bRadius, and ends with two literal "None" values, for twenty arguments in
 * all. Both RetractDistance nodes also name the direction group and the Movel node. The direction
 * group's extra UUID equals its DR_AXIS_Z option id, and the acceleration group's equals its "250"
 * option id. Each default fits its range, for example velApp "100" within 0.1 to 2000.0.
 */
skillTreeOf(__root__,
    skillTreeOf(WorkcellOutputPortComponent(
        UUID.fromString("37900fc6-1c04-4734-8c01-4a441b46308e"),
        "airblowUI",
        null,
        true,
        UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
        UUID.fromString("9e0693d8-d11f-42c3-8637-039d45fea253"),
        true,
    )),
    skillTreeOf(PyWorkcellOutputPort(
        UUID.fromString("fbba6b18-65be-4f69-812d-2db0f1cd5438"),
        "outAirblowOnOff",
        null,
        false,
        UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
        UUID.fromString("9e0693d8-d11f-42c3-8637-039d45fea253"),
        "outAirblowOnOff",
    )),
    skillTreeOf(Position(
        UUID.fromString("20b672cf-3d9a-4550-99ba-264134c0f322"),
        "",
        null,
        true,
        emptyMap(),
    ),
        skillTreeOf(Movel(
            UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
            "posAirblow",
            "W_TP_00022_01",
            true,
            false,
            "posAirblow",
            "velAirblow",
            "accAirblow",
            "timeAirblow",
            "radAirblow",
            "refAirblow",
            "modAirblow",
            "raAirblow",
            "opModAirblow",
            "posjGetAirblow",
            "posxGetAirblow",
            "solGetAirblow",
            null,
        )),
    ),
    skillTreeOf(VisionJob(
        UUID.fromString("8ed57e45-b719-4158-a173-9c6d9c1c2ea2"),
        "visionJob",
        null,
        true,
        "visionJob",
    )),
    skillTreeOf(VisionVariable(
        UUID.fromString("6a88c562-95a4-415c-996c-930812e254a0"),
        "visionVariable",
        "W_TP_01026_01",
        true,
        listOf(VisionVariableType.Position, VisionVariableType.Job),
        "visionVariable",
    )),
    skillTreeOf(InputInline(
        UUID.fromString("5a69c166-0628-4f86-a042-dfa8f8030796"),
        "timeWait",
        null,
        true,
        NameCode("W_TP_00870_01"),
        "1",
        "timeWait",
        UserInputDouble(listOf(
            DoubleRange(
                UUID.fromString("df5a10e8-2c76-4dd4-a230-6784f34ce155"),
                0.1,
                9999.0,
            ),
        )),
        UserInputTypeUnit.Defined(
            Second,
        ),
    )),
    skillTreeOf(AdvancedOptions(
        UUID.fromString("5b1bc87a-e223-443c-a3f1-08b50b29b2a0"),
        "",
        "W_TP_01144_01",
        true,
    ),
        skillTreeOf(Area(
            UUID.fromString("aafd3067-00ae-4b44-8106-b8a075ae127b"),
            "app ret setting",
            null,
            true,
            NameCode("W_TP_01171_01"),
            null,
        )),
        skillTreeOf(RadioGroup(
            UUID.fromString("e4d3925b-052e-4fd6-8813-eadcef762ddf"),
            "direction",
            null,
            true,
            NameCode("W_TP_00261_01"),
            UUID.fromString("bd3c6863-3f4a-4beb-9d26-fc2b616fad3f"),
            listOf(RadioGroupOption(
                    UUID.fromString("23802aa7-b535-47cc-92f9-22748356d6d5"),
                    NameCode("W_TP_00970_01"),
                    "DR_AXIS_X",
                ) ,RadioGroupOption(
                    UUID.fromString("6ffc315d-93c5-4adf-a0e9-eb5d9689ca5c"),
                    NameCode("W_TP_00972_01"),
                    "DR_AXIS_Y",
                ) ,RadioGroupOption(
                    UUID.fromString("bd3c6863-3f4a-4beb-9d26-fc2b616fad3f"),
                    NameCode("W_TP_00976_01"),
                    "DR_AXIS_Z",
                ) ,
            ),
            true,
            "direction",
        )),
        skillTreeOf(RetractDistance(
            UUID.fromString("684586e3-fc38-4a19-90cd-7b0a9096e424"),
            "posApp",
            "W_TP_00060_01",
            true,
            "posApp",
            "100",
            UUID.fromString("e4d3925b-052e-4fd6-8813-eadcef762ddf"),
            UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
        )),
        skillTreeOf(RetractDistance(
            UUID.fromString("ecdffe32-f908-4972-8d5c-24b1042b7942"),
            "posRet",
            "W_TP_00662_01",
            true,
            "posDist",
            "100",
            UUID.fromString("e4d3925b-052e-4fd6-8813-eadcef762ddf"),
            UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
        )),
        skillTreeOf(InputInline(
            UUID.fromString("6bd6ba74-4e48-44c2-9612-c5c1692a8981"),
            "velApp",
            null,
            true,
            NameCode("W_TP_01172_01"),
            "100",
            "velApp",
            UserInputDouble(listOf(
                DoubleRange(
                    UUID.fromString("c936a40d-0125-4f48-b9c3-7d12fc1b8d90"),
                    0.1,
                    2000.0,
                ),
            )),
            UserInputTypeUnit.Defined(
                MilliMeterPerSecond,
            ),
        )),
        skillTreeOf(InputInline(
            UUID.fromString("9814bff0-0066-4785-b083-536f437bd16a"),
            "velRet",
            null,
            true,
            NameCode("W_TP_01173_01"),
            "100",
            "velRet",
            UserInputDouble(listOf(
                DoubleRange(
                    UUID.fromString("cf90e203-0b2e-4096-aa37-cb33bf992134"),
                    0.1,
                    2000.0,
                ),
            )),
            UserInputTypeUnit.Defined(
                MilliMeterPerSecond,
            ),
        )),
        skillTreeOf(RadioGroup(
            UUID.fromString("b8def7c1-c89e-4794-a833-6a2810989489"),
            "accAppRetLevel",
            null,
            true,
            NameCode("W_TP_01174_01"),
            UUID.fromString("0498c93e-a844-4b59-bf73-083e7d3656ce"),
            listOf(RadioGroupOption(
                    UUID.fromString("0498c93e-a844-4b59-bf73-083e7d3656ce"),
                    NameCode("W_TP_01175_01"),
                    "250",
                ) ,RadioGroupOption(
                    UUID.fromString("34cc61ba-81c8-425b-bd1f-0a41d1140c51"),
                    NameCode("W_TP_01176_01"),
                    "500",
                ) ,RadioGroupOption(
                    UUID.fromString("378718e3-f387-4ae2-b0c8-aad75aabea02"),
                    NameCode("W_TP_01177_01"),
                    "1000",
                ) ,
            ),
            false,
            "accAppRet",
        )),
        skillTreeOf(InputInline(
            UUID.fromString("66ec823c-d991-4296-9bad-6be753a5cb3a"),
            "bRadius",
            null,
            true,
            NameCode("W_TP_00630_03"),
            "0",
            "bRadius",
            UserInputDouble(listOf(
                DoubleRange(
                    UUID.fromString("9a95bf48-5d45-4245-bb3e-8cbec6b77124"),
                    0.0,
                    10000.0,
                ),
            )),
            UserInputTypeUnit.Defined(
                MilliMeter,
            ),
        )),
    ),
    skillTreeOf(ToggleButton(
        UUID.fromString("2f007f2e-5887-4312-9909-24703962d52d"),
        "checkTCP",
        null,
        true,
        NameCode("W_TP_01117_01"),
        true,
        "checkTCP",
    )),
    skillTreeOf(If(
        UUID.fromString("c72fcda9-9294-496c-a808-27ebdfededb5"),
        "checkTCP",
        null,
        false,
        "___checkTCP___==True",
        listOf(IfReference(
            "checkTCP",
            UUID.fromString("2f007f2e-5887-4312-9909-24703962d52d"),
            PyReferenceType.PyToggleButtonValue,
        )),
    ),
        skillTreeOf(TcpSelect(
            UUID.fromString("26a82631-decf-4d17-97cd-a9678a40be50"),
            "setTCP",
            null,
            false,
            UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
            )),
    ),
    skillTreeOf(PyCallFun(
        UUID.fromString("0932911c-2120-482b-9970-084b3af0df96"),
        "AirblowSkill",
        null,
        true,
        UUID.fromString("e6958edd-cf9d-47bc-81fd-13204323a1e4") to UUID.fromString("cd16af60-43c8-4d41-ae91-65d81a30cc66"),
        listOf(PyCallFunArg(
                UUID.fromString("ebf16502-32cb-442d-94f9-0bd73bb1a3ce"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelPos,
                ),
            ),PyCallFunArg(
                UUID.fromString("47e535df-1722-4349-b285-d8bcf518240d"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelVel,
                ),
            ),PyCallFunArg(
                UUID.fromString("48d40bfb-2309-4980-bd18-cf08ab0346c1"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelAcc,
                ),
            ),PyCallFunArg(
                UUID.fromString("07825c3c-81c3-478b-a42f-35eaa4fbcc95"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelTime,
                ),
            ),PyCallFunArg(
                UUID.fromString("1569d408-d92b-469b-a973-3ca3bfa424d0"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelRadius,
                ),
            ),PyCallFunArg(
                UUID.fromString("23cd3afc-4d23-4184-ba39-3ad5b3ec9ef0"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelRef,
                ),
            ),PyCallFunArg(
                UUID.fromString("310cc28e-7a79-46ef-a8a6-05c690a6c214"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelMod,
                ),
            ),PyCallFunArg(
                UUID.fromString("3a96079f-db5d-4850-8434-344b4751916d"),
                ReferenceNode(
                    UUID.fromString("3b5ea784-40ca-4ced-879d-c9b2eafe271e"),
                    PyReferenceType.PyMovelRa,
                ),
            ),PyCallFunArg(
                UUID.fromString("6c5ab859-3531-4129-9e62-a3302e677438"),
                ReferenceNode(
                    UUID.fromString("6a88c562-95a4-415c-996c-930812e254a0"),
                    PyReferenceType.PyVisionVariable,
                ),
            ),PyCallFunArg(
                UUID.fromString("fda7241a-1784-4aab-b533-74d7b7b44c23"),
                ReferenceNode(
                    UUID.fromString("e4d3925b-052e-4fd6-8813-eadcef762ddf"),
                    PyReferenceType.PyRadioGroupValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("6dca7a7f-36ee-4737-a47f-45d1fc8d6e86"),
                ReferenceNode(
                    UUID.fromString("684586e3-fc38-4a19-90cd-7b0a9096e424"),
                    PyReferenceType.PyRetractDistanceValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("c7f172c0-fab9-4a35-8c10-7eaaafd08f73"),
                ReferenceNode(
                    UUID.fromString("ecdffe32-f908-4972-8d5c-24b1042b7942"),
                    PyReferenceType.PyRetractDistanceValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("d3752c25-2556-45bf-a86f-7c1d6a8ac245"),
                ReferenceNode(
                    UUID.fromString("6bd6ba74-4e48-44c2-9612-c5c1692a8981"),
                    PyReferenceType.PyInputInlineValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("377ff8c7-bd58-459a-816b-45f6fd37dd80"),
                ReferenceNode(
                    UUID.fromString("9814bff0-0066-4785-b083-536f437bd16a"),
                    PyReferenceType.PyInputInlineValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("8dd5a948-b4c4-4780-9946-1551bec3b2e1"),
                ReferenceNode(
                    UUID.fromString("b8def7c1-c89e-4794-a833-6a2810989489"),
                    PyReferenceType.PyRadioGroupValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("1a8c3279-0a27-4458-9a44-aeed7ddaf155"),
                ReferenceNode(
                    UUID.fromString("5a69c166-0628-4f86-a042-dfa8f8030796"),
                    PyReferenceType.PyInputInlineValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("d4a18bc7-8993-4109-a91f-1fd0d2e8393c"),
                ReferenceNode(
                    UUID.fromString("fbba6b18-65be-4f69-812d-2db0f1cd5438"),
                    PyReferenceType.PyWorkcellOutputPortAssign,
                ),
            ),PyCallFunArg(
                UUID.fromString("31a31edc-02ab-4f3d-be70-706322b0430b"),
                ReferenceNode(
                    UUID.fromString("66ec823c-d991-4296-9bad-6be753a5cb3a"),
                    PyReferenceType.PyInputInlineValue,
                ),
            ),PyCallFunArg(
                UUID.fromString("9ad71d4d-435a-4264-950d-098585d4cdbf"),
                Custom(
                    "None",
                ),
            ),PyCallFunArg(
                UUID.fromString("92aa0541-03af-4748-9e92-7cf9b58f49da"),
                Custom(
                    "None",
                ),
            )),
        null,
    )),
)
}

/**
 * Forwards every parameter to the library Movel constructor under the same name. The positional
 * call in the tree must therefore keep this order: id, name, nameCode, visible, simpleType, then
 * pos through positionSetSolutionSpace, and chuckAlign last. That call passes W_TP_00022_01 as
 * nameCode, visible true, simpleType false, the posAirblow family of names and a null chuckAlign.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
