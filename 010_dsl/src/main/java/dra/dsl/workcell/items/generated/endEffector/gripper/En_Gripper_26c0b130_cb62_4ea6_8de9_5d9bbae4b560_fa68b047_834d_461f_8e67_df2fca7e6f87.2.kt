package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.common.view.NameCode
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Visible only in this file, so the Schunk_PZN type object gets its port set metadata from the
 * package-level value instead.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Root Main with three children, kept in this order: a toggle button, an inline input with a
 * custom type, and a function component that starts disabled. The spread operator passes the array
 * as the varargs of skillTreeOf.
 */
val tree =
    skillTreeOf(
        component = Main(
            id = UUID.fromString("a3a1f45f-5231-4e1a-b074-b7a90890eab5"),
            name = "",
            conditionId = null,
            recursive = false ),
        subs = *arrayOf(
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("6952b54c-c4d8-4180-886f-cba378e72a09"),
                    name = "qwe",
                    description = "",
                    enable = true,
                    code = NameCode(""),
                    isOn = false,
                    iconCode = "f4f4f4f4f4f"
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("f3b39cd1-9176-402e-bfb8-4420011a1a53"),
                    name = "zxcvzxcv",
                    description = "",
                    enable = true,
                    code = NameCode(""),
                    prefix = "sdfsdf",
                    comp = "v4v4v4v4v4",
                    unit = null,
                    type = UserInputTypeUnit.Custom(NameCode("vvvvvv"))
                )
            ),
            skillTreeOf(
                FunctionComponent(
                    id = UUID.fromString("c2251eb8-ce2b-4c3f-a6a6-b3f619cad22f"),
                    name = "test",
                    description = null,
                    enable =  false,
                    layer = UUID.fromString("eb56558d-7f18-46d3-a353-ef2c8ba94186") to UUID.fromString("c9be0802-5e4f-4e66-b999-f5d7da8e64f7"),
                    connect = emptyList(),
                    iconCode = "b5b5b5",
                    code = null
                )
            )
        )
    )
