/*
 * Registers the deprecated "1_1 Command Check Bolt Feeder Ready" skill. Its SkillMeta carries one
 * workcell type key and a tree of four nodes: a Main root, a Python input port variable, an
 * InputPortSignal on the same port, and the boltReadyCheck call that reads that variable. Every
 * node goes through the private wrappers at the end, which map this file's parameter names onto
 * the dra.dsl.skill constructors. The workcell pair 7c8f29c6-…/41b686e5-… used by both port nodes
 * equals the meta object's workcellTypePrimaryKeys entry.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * Like every object in this package, this one is marked Deprecated and lists all four robot
 * models. Its paramItems pair is used by no other object here.
 */
@SubId("971ae65d-9d9d-4884-969c-066a96276a43")
object _1_1_Command_Check_Bolt_Feeder_ReadyMeta_ad95db8b_e399_400a_b7c8_33750d12a45b_bea78f0c_1fb3_4437_b656_3b11204f8916: SkillMeta(
    UUID.fromString("ad95db8b-e399-400a-b7c8-33750d12a45b") to UUID.fromString("bea78f0c-1fb3-4437-b656-3b11204f8916"),
    name = "1_1 Command Check Bolt Feeder Ready",
    nameCode = NameCode("W_TP_00704_01"),
    iconCode = "screwDriverPoint",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"), UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)

/**
 * The input port node and the InputPortSignal node have the same name and the same ports pair.
 * They also point at the same item, because refId equals connectedTo,
 * c9f98e3d-8302-4850-89c2-46539c2382ec. Edit both together. boltReadyCheck first takes the literal
 * text "0.0", then a reference to the input port node by its id,
 * e4f54e26-159d-4550-8cf2-94af4aacecf6. Arguments keep their list order.
 */
private val tree :SkillTree  = skillTreeOf(
    Main(
        id = UUID.fromString("3a16b3bb-8059-4774-b5c6-8ed63fbb891d"),
        name = "",
        reposition = null,
        repositioning = false
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("e4f54e26-159d-4550-8cf2-94af4aacecf6"),
            name = "inBoltFeederReady",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"), UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a")),
            refId = UUID.fromString("c9f98e3d-8302-4850-89c2-46539c2382ec"),
            signalPort = "inBoltFeederReady"
        )
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("cde9432e-35eb-42de-bfbd-8567f76a81b7"),
            name = "inBoltFeederReady",
            reposition = null,
            repositioning = true,
            showSignal = true,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"), UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a")),
                portId = UUID.fromString("c9f98e3d-8302-4850-89c2-46539c2382ec")
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("8e205b13-def3-4462-8707-093772c88f28"),
            name = "boltReadyCheck",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"), UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    value = PyCallFunArgValue.Custom(
                        code = "0.0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e4f54e26-159d-4550-8cf2-94af4aacecf6"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                )
            ),
            mockCall = null
        )
    )
)

/**
 * id and name pass through, so the root has an empty name. reposition becomes nameCode and
 * repositioning becomes visible. Main is the only node here passed false; the three child nodes
 * pass true.
 */
private fun Main(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = reposition, visible = repositioning)
/**
 * ports becomes primaryKey, refId becomes portId and signalPort becomes assign. The call's
 * ReferenceNode uses this node's id, e4f54e26-…, not the refId, so it names the node rather than
 * the port id; the node's assign name is inBoltFeederReady.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, ports: Pair<java.util.UUID, java.util.UUID>, refId: java.util.UUID, signalPort: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = reposition, visible = repositioning, primaryKey = ports, portId = refId, assign = signalPort)
/**
 * showSignal becomes displayArea and detail becomes inputPortSignal. detail is nullable, but here
 * it carries the workcell pair and portId c9f98e3d-…. That detail is built directly with the
 * library's InputPortSignalDetail, which this file does not wrap.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, showSignal: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = reposition, visible = repositioning, displayArea = showSignal, inputPortSignal = detail)
/**
 * Here ports becomes funPrimaryKey, not a port key. The boltReadyCheck call passes
 * 3b377899-…/171412db-…, the same function key passed by the Wait Button checkButton call and by
 * the checkmachineReady calls in the Check IM, Press and TC trees. mockCall becomes assign, and
 * null is passed.
 */
private fun PyCallFun(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, ports: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, mockCall: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = reposition, visible = repositioning, funPrimaryKey = ports, args = args, assign = mockCall)
/**
 * The UUID becomes argId. The two ids used here, 75f8df3a-… and efff9939-…, are the same pair the
 * other calls with this function key use for their first and second arguments.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
