package dra.dsl.skill.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Main is the root with two children. The grasp call's second argument refers to the select node
 * by its id a5f6a2ec-…, and its nodeType PyOutputPortSignalSelect matches that node's kind.
 * Changing the select's id or its node type must be mirrored in this reference. The first argument
 * is passed as the literal text "0".
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"),
        name = "",
        ownerId = null,
        isAutomatic = false,
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            id = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
            name = "selectWPZimmer",
            ownerId = null,
            isLocalByDefault = true,
            pyActionCompositeId = Pair(
                UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
            ),
            pyStub = "selectWPZimmer",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("38749c59-59e2-4868-8baf-2fb2a38bff44"),
            name = "grasp",
            ownerId = null,
            isLocalByDefault = true,
            pyActionCompositeId = Pair(
                UUID.fromString("11eb8d7c-673b-4dfa-a747-ab01fc528af6"),
                UUID.fromString("ad4bb236-0ddf-42f0-a68d-78309ae36000"),
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
                    value = PyCallFunArgValue.Custom(value = "0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeId = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
                        nodeType = PyReferenceType.PyOutputPortSignalSelect,
                    ),
                ),
            ),
            null,
        ),
    ),
)
