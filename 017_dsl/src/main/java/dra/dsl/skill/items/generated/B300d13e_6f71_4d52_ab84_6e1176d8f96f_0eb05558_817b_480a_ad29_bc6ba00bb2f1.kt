package dra.dsl.skill.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Root is the Main node, the only one not marked as a start node; the three children sit beside
 * each other under it. The output port component and the Python output port share one valueDetail
 * pair and one componentId. The call's first argument points at the port by its id, 8d3392c7-…, so
 * that id must match in both places. The second argument's Custom text carries its own escaped
 * quotes.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("e24ea6c4-0561-48f1-aa5a-75303b0c790b"),
        name = "",
        initialTree = null,
        isStart = false
    ),
    skillTreeOf(
        node = WorkcellOutputPortComponent(
            id = UUID.fromString("a8aafea3-6975-4534-9ff0-f1ecaf5159fc"),
            name = "ScrewUI",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"),
                second = UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
            ),
            componentId = UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
            output = true
        )
    ),
    skillTreeOf(
        node = PyWorkcellOutputPort(
            id = UUID.fromString("8d3392c7-5386-4910-9d03-b1159afc0079"),
            name = "outScrewONOFF",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"),
                second = UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
            ),
            componentId = UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
            target = "outScrewONOFF"
        )
    ),
    skillTreeOf(
        node = PyCallFun(
            id = UUID.fromString("f8af5cb4-5fd5-465c-8e2e-b0d5b600c641"),
            name = "outScrewON",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                second = UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                    value = PyCallFunArgValue.ReferenceNode(
                        targetNodeId = UUID.fromString("8d3392c7-5386-4910-9d03-b1159afc0079"),
                        targetNodeReferenceType = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                    value = PyCallFunArgValue.Custom(
                        value = "\"Activate Screw Command in related Workcell Item.\""
                    )
                )
            ),
            returnType = null
        )
    )
)
