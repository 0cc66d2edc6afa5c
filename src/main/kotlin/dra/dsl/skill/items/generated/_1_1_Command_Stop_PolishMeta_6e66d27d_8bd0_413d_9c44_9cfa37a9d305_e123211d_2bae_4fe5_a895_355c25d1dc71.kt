/*
 * Registers a deprecated "Stop Polish" skill entry as a SkillMeta object and builds its skill
 * tree. The tree is a Main root followed by three single-node subtrees: a UI output-port
 * component, a Python output port, and a call. The call's first argument reaches the Python port
 * by that port's node id. The private helpers at the bottom take the parameter names used in the
 * tree, such as registry, portRef and isBlocked, and forward each one to the matching parameter of
 * the dra.dsl.skill constructor. A rename in a helper must therefore be matched at every call site
 * in the tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Same listed pair as Run Polish. Name codes run in step: W_TP_01316_01 for run and W_TP_01317_01
 * for stop, as glue uses 01314 and 01315.
 */
@SubId("2a2b8668-ed24-44cb-a72f-7032457f0c5c")
object _1_1_Command_Stop_PolishMeta_6e66d27d_8bd0_413d_9c44_9cfa37a9d305_e123211d_2bae_4fe5_a895_355c25d1dc71 : SkillMeta(
    UUID.fromString("6e66d27d-8bd0-413d-9c44-9cfa37a9d305") to
        UUID.fromString("e123211d-2bae-4fe5-a895-355c25d1dc71"),
    "1_1 Command Stop Polish",
    NameCode("W_TP_01317_01"),
    "polishingOff",
    tree,
    listOf(
        Pair(
            UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
            UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * Child subtrees follow the root Main node, and nodes link only by UUID. The
 * PyWorkcellOutputPort's portRef equals the port of the WorkcellOutputPortComponent, and both
 * carry the same registry pair. The first argument of "Glue Off" refers to that
 * PyWorkcellOutputPort by its id. If any of these ids changes, the matching field must change with
 * it, or the reference points at no node. The second argument's text keeps its surrounding double
 * quotes as part of the value.
 */
private val tree: SkillTree =
    skillTreeOf(
        /*0*/ Main(
            id = UUID.fromString("e39eaf84-6622-4749-92e5-d626e9d47555"),
            name = "",
            description = null,
            isBlocked = false
        ) as Component,
        /*1*/ skillTreeOf(
            /*0*/ WorkcellOutputPortComponent(
                id = UUID.fromString("994360d0-78fa-492a-a3b5-b946961b459b"),
                name = "PolishUI",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"), UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")),
                port = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
                title = true
            ) as Component
        ),
        /*2*/ skillTreeOf(
            /*0*/ PyWorkcellOutputPort(
                id = UUID.fromString("6fd9492f-4adf-4841-986a-646e3014c43f"),
                name = "outPolish",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"), UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")),
                portRef = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
                portValue = "outPolish"
            ) as Component
        ),
        /*3*/ skillTreeOf(
            /*0*/ PyCallFun(
                id = UUID.fromString("da1ba924-dfc1-4ef3-9906-3a95576bd74d"),
                name = "Glue Off",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"), UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                        value = ReferenceNode(
                            ref = UUID.fromString("6fd9492f-4adf-4841-986a-646e3014c43f"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                        value = Custom(
                            value = "\"Activate Polish Command in related Workcell Item.\""
                        )
                    )
                ),
                functionRef = null
            ) as Component
        )
    )

/**
 * Forwards description to nameCode and isBlocked to visible. The root in this file passes null and
 * false for them.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = isBlocked)
/**
 * Sends registry to workcellTypePrimaryKey, port to outputPortId and title to power. In the tree
 * the port value 516b74be is repeated as portRef on outPolish, so the two nodes name the same
 * output port.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, registry: Pair<java.util.UUID, java.util.UUID>, port: java.util.UUID, title: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = isBlocked, workcellTypePrimaryKey = registry, outputPortId = port, power = title)
/**
 * Maps portRef to portId and portValue to assign. The tree passes "outPolish" as both the node
 * name and the assign value. The registry pair is the same as on the UI component.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, registry: Pair<java.util.UUID, java.util.UUID>, portRef: java.util.UUID, portValue: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = isBlocked, primaryKey = registry, portId = portRef, assign = portValue)
/**
 * registry is nullable here and goes to funPrimaryKey as given. args are passed on unchanged and
 * in list order. functionRef becomes assign, and the tree passes null for it.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, registry: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, functionRef: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = isBlocked, funPrimaryKey = registry, args = args, assign = functionRef)
/**
 * Renames id to argId. Each argument keeps its own UUID, separate from the value it carries.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Forwards ref as the id of the referenced node. In the tree, ref is 6fd9492f, the id of the
 * outPolish node. If ref matched no node id in the tree, the argument would point at nothing.
 */
private fun ReferenceNode(ref: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = ref, type = type)
/**
 * Passes the text through as code without any change. The backslash-escaped double quotes in the
 * tree's message therefore stay part of the code string.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
