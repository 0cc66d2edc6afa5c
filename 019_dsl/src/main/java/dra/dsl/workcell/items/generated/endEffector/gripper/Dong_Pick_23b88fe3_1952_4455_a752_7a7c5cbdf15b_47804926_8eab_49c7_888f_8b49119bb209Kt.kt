package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.common.view.NameCode
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import java.util.UUID

/**
 * This is built with every constructor default.
 */
internal val portSetMeta = WorkcellPortSetMeta(
)

/**
 * This top-level val is built once, so every instance using the default componentTree shares this
 * same tree. The hidden radio group has option codes "0" to "2", and its linkedUid matches the
 * default name "Dong_Pick".
 */
internal val tree = skillTreeOf(
    Main(
        UUID.fromString("3feb8664-b018-42e7-b098-643177576a04"),
        "",
        null,
        false,
    ),
    skillTreeOf(
        RadioGroup(
            id = UUID.fromString("1352c8dd-03ff-43dd-a02b-99d06152d34b"),
            name = "Other",
            code = "",
            enable = true,
            NameCode = NameCode(enKr= "Dong_Pick"),
            null,
            radioGroupOptions = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("cb13d362-f209-47ae-a1bf-e3fa0239044d"),
                        NameCode = NameCode("Mo"),
                        code = "0",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("25e27506-32cb-46db-8540-9f71f88b5617"),
                        NameCode = NameCode("Ra"),
                        code = "1",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("70885335-5985-46d4-aa1f-538c9000283f"),
                        NameCode = NameCode("Ha"),
                        code = "2",
                    ),
            ),
            visible = false,
            linkedUid = "Dong_Pick",
        ),
    ),
)
