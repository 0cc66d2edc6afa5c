/*
 * Declares a deprecated screw-drive check command as a SkillMeta object whose tree holds one
 * output-port UI component, two input-port signal nodes, two Python input ports, a wait time input
 * and one Python call. Each node is built through the private wrappers at the end of the file.
 * Those wrappers accept this file's parameter names, such as enable, switchOn, ioId and keyAlias,
 * and pass the values to dra.dsl.skill under its own field names. The tree's named arguments match
 * these wrappers, not the library constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import kotlin.Pair

/**
 * Unlike the pallet and chuck objects, this one lists a single pair. A malformed UUID string makes
 * UUID.fromString throw IllegalArgumentException on first access to the object, not at compile
 * time.
 */
@SubId("dc7fbf5e-fa89-4fb5-809a-1c5540cc7242")
object _1_6_Command_Check_Screw_DriveMeta_f17a6831_7110_456a_9e1d_d7a1dab19cdb_0f94f288_84a3_4f63_ac93_b774f2e0c581 :
    SkillMeta(
        UUID.fromString("f17a6831-7110-456a-9e1d-d7a1dab19cdb") to UUID.fromString("0f94f288-84a3-4f63-ac93-b774f2e0c581"),
        "1_6 Command Check Screw Drive",
        NameCode("W_TP_00703_01"),
        "screwTorqueOk",
        tree,
        listOf(
            UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf") to UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

/**
 * The checkscrew call finds its arguments by UUID, not by name or position in this tree: the first
 * argument reads the timeWait inline value (9bf5ec83…), the second the inCheckTorqueOK port
 * (1cae56df…) and the third the inCheckTorqueNG port (87794a74…), so changing any of those ids or
 * reordering the args changes what the function receives. Each signal and its matching Python port
 * share one ioId, 27aed3a9… for the OK pair and 14bec99f… for the NG pair, and must move together
 * if the wiring changes. Every port, and the ScrewUI output component, uses the same workcell pair
 * (c673f49d…, ddeadd1f…). inTorqueOK has switchOn true while inTorqueNG has it false. timeWait is
 * stored as the string "0.5" and typed as a double in seconds, bounded to 0.0 through 9999.0, so a
 * value such as 10000 falls outside its only range. The call keeps no result, and the Main node
 * has an empty name and enable set to false.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            id = UUID.fromString("8be9a677-8c81-4bdd-9194-d1b1cb89e323"),
            name = "",
            comment = null,
            enable = false,
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("138a5b77-60c2-4f5f-bbea-41fbd092b806"),
                name = "ScrewUI",
                comment = null,
                enable = true,
                componentRef = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
                portId = UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
                switchOn = true,
            ),
        ),
        skillTreeOf(
            InputPortSignal(
                id = UUID.fromString("5d35f089-0c28-4769-bb7f-6a105c0bacbf"),
                name = "inTorqueOK",
                comment = null,
                enable = true,
                switchOn = true,
                portDetail = InputPortSignalDetail(
                    workcell = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
                    ioId = UUID.fromString("27aed3a9-7c8e-4ec7-913a-ddcb25149515"),
                ),
            ),
        ),
        skillTreeOf(
            InputPortSignal(
                id = UUID.fromString("dced9f67-e3de-404f-b1d1-79652d664354"),
                name = "inTorqueNG",
                comment = null,
                enable = true,
                switchOn = false,
                portDetail = InputPortSignalDetail(
                    workcell = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
                    ioId = UUID.fromString("14bec99f-c97e-4abb-89d0-7c433fc9ac73"),
                ),
            ),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("1cae56df-bd1d-48a1-80fd-c1cc82defadd"),
                name = "inCheckTorqueOK",
                comment = null,
                enable = true,
                workcell = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
                ioId = UUID.fromString("27aed3a9-7c8e-4ec7-913a-ddcb25149515"),
                portName = "inCheckTorqueOK",
            ),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("87794a74-802e-400c-904f-228b9c62157d"),
                name = "inCheckTorqueNG",
                comment = null,
                enable = true,
                workcell = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
                ioId = UUID.fromString("14bec99f-c97e-4abb-89d0-7c433fc9ac73"),
                portName = "inCheckTorqueNG",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9bf5ec83-54b0-4287-a653-1865a803c6fc"),
                name = "timeWait",
                comment = null,
                enable = true,
                key = NameCode("W_TP_00870_01"),
                value = "0.5",
                keyAlias = "timeWait",
                userType = UserInputDouble(listOf(DoubleRange(UUID.fromString("37cbc860-36a3-4197-b586-148b59d8fc70"), 0.0, 9999.0))),
                unit = Defined(Second),
            ),
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("c4937388-6826-4e74-a73a-11b0fbc1c88f"),
                name = "checkscrew",
                comment = null,
                enable = true,
                functionRef = Pair(UUID.fromString("a1ea65b6-59c2-4a24-934a-e56412cce674"), UUID.fromString("90955728-71a4-49cb-af10-28f0ccdaad93")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("f67db4d1-1a55-496c-bb9b-e4153c169512"),
                        value = ReferenceNode(reference = UUID.fromString("9bf5ec83-54b0-4287-a653-1865a803c6fc"), refType = PyReferenceType.PyInputInlineValue),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("3bbc584a-a6a8-41dc-b58a-0a33ea4662a3"),
                        value = ReferenceNode(reference = UUID.fromString("1cae56df-bd1d-48a1-80fd-c1cc82defadd"), refType = PyReferenceType.PyWorkcellInputPortAssign),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("54d2034c-74f8-40d1-adc9-2187a0a5db6d"),
                        value = ReferenceNode(reference = UUID.fromString("87794a74-802e-400c-904f-228b9c62157d"), refType = PyReferenceType.PyWorkcellInputPortAssign),
                    ),
                ),
                result = null,
            ),
        ),
    )

/**
 * enable goes to visible and comment to nameCode, while id and name keep their names. The root is
 * the only node in the tree built with enable false.
 */
private fun Main(id: java.util.UUID, name: String, comment: String?, enable: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = comment, visible = enable)
/**
 * componentRef goes to workcellTypePrimaryKey, portId to outputPortId and switchOn to power. The
 * ScrewUI node passes true, and its port id b6440af7… is not used by any input node.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, comment: String?, enable: Boolean, componentRef: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, switchOn: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = comment, visible = enable, workcellTypePrimaryKey = componentRef, outputPortId = portId, power = switchOn)
/**
 * switchOn goes to displayArea here, not to power as in the output-port wrapper, so the same
 * argument name sets different fields on the two node types. portDetail, nullable, becomes
 * inputPortSignal.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, comment: String?, enable: Boolean, switchOn: Boolean, portDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = comment, visible = enable, displayArea = switchOn, inputPortSignal = portDetail)
/**
 * workcell goes to workcellTypePrimaryKey and ioId goes to portId. The two detail objects in the
 * tree share one workcell pair and differ only in ioId.
 */
private fun InputPortSignalDetail(workcell: Pair<java.util.UUID, java.util.UUID>, ioId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = workcell, portId = ioId)
/**
 * workcell goes to primaryKey here, not to workcellTypePrimaryKey as in the signal detail, ioId
 * goes to portId and portName to assign. In the tree each port's portName repeats its name.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, comment: String?, enable: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, ioId: java.util.UUID, portName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = comment, visible = enable, primaryKey = workcell, portId = ioId, assign = portName)
/**
 * key goes to labelCode, value to defaultValue, keyAlias to valueAssignName and userType to type.
 * value is forwarded without parsing, so the tree's "0.5" reaches defaultValue as that string.
 */
private fun InputInline(id: java.util.UUID, name: String, comment: String?, enable: Boolean, key: dra.common.view.NameCode, value: String?, keyAlias: String?, userType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = comment, visible = enable, labelCode = key, defaultValue = value, valueAssignName = keyAlias, type = userType, unit = unit)
/**
 * functionRef, nullable, goes to funPrimaryKey, args passes through unchanged and result goes to
 * assign.
 */
private fun PyCallFun(id: java.util.UUID, name: String, comment: String?, enable: Boolean, functionRef: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, result: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = comment, visible = enable, funPrimaryKey = functionRef, args = args, assign = result)
/**
 * id goes to argId; value is passed unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * reference goes to id and refType goes to type. The tree's named arguments reference and refType
 * match only this function, not the imported ReferenceNode class, whose parameters are id and
 * type, so those calls resolve here.
 */
private fun ReferenceNode(reference: java.util.UUID, refType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = reference, type = refType)
