package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.Second
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Root Main node with three children. The second argument of gripperOpen points at the
 * selectWPZimmer node by its UUID, so if that node's UUID changes, the referenceUuid must change
 * with it. Arguments are given in list order: the custom value "1" comes first, then the signal
 * reference. timeWait holds "0.5" as a string, typed as a double with the unit Second, so it means
 * half a second. Its possibleValues list is empty.
 */
private val tree = skillTreeOf(
    node = Main(
        uuid = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289"),
        name = "",
        comment = null,
        outputReached = false
    ),
    children = arrayOf(
        skillTreeOf(
            node = OutputPortSignalSelect(
                uuid = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac"),
                label = "selectWPZimmer",
                comment = null,
                outputReached = true,
                subInstanceSkillMetaUUIDToExecute = Pair(
                    UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                    UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
                ),
                signal = "selectWPZimmer"
            ),
            children = arrayOf(

            )
        ),
        skillTreeOf(
            node = InputInline(
                uuid = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
                label = "timeWait",
                comment = null,
                outputReached = true,
                name = NameCode("W_TP_00870_01"),
                key = "timeWait",
                value = "0.5",
                type = UserInputType.UserInputDouble(
                    possibleValues = listOf(

                    )
                ),
                unit = UserInputTypeUnit.Defined(Second)
            ),
            children = arrayOf(

            )
        ),
        skillTreeOf(
            node = PyCallFun(
                uuid = UUID.fromString("af59283c-d897-496c-9f5a-b6314f851cc8"),
                label = "gripperOpen",
                comment = null,
                outputReached = true,
                subInstanceSkillMetaUUIDToExecute = Pair(
                    UUID.fromString("11eb8d7c-673b-4dfa-a747-ab01fc528af6"),
                    UUID.fromString("ad4bb236-0ddf-42f0-a68d-78309ae36000")
                ),
                functionArgs = listOf(
                    PyCallFunArg(
                        uuid = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
                        value = PyCallFunArgValue.Custom(
                            value = "1"
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            referenceUuid = UUID.fromString("7bc820dc-5aea-4d37-a867-340cc84509ac"),
                            referenceNodeType = PyReferenceType.PyOutputPortSignalSelect
                        )
                    )
                ),
                returnValue = null
            ),
            children = arrayOf(

            )
        )
    )
)
