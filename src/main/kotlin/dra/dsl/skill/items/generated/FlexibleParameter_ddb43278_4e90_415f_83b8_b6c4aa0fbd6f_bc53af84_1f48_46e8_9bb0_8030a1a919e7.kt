/*
 * Builds the FlexibleParameter skill's component tree. Under a Main root sit a heading Area, an
 * input naming the variable, an input for its default, and a FunctionComponent whose Python source
 * passes both values to checkapp.flexible_task_parameter. Each ArgumentModel finds its input by
 * UUID, so those UUIDs must match the inputs above.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Component
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import java.util.UUID

internal val flexibleParameterTree =
run {
val uuid = UUID.fromString("f94cca68-a1c4-4b8b-9f5c-c8808d2a1bfe")
val component:Component = Main(uuid,
"",
null,
false)
val uuid1 = UUID.fromString("26b66c07-d61f-4d4c-a4ee-25e6d596ab5e")
val tree0 = skillTreeOf(Area(uuid1,
"",
null,
true,
NameCode("Get param from CheckApp Smartphone App"),
null)
)
// "'Global_x'" is quoted Python, so the function receives the variable's name as a string, not the
// variable's value.
val uuid2 = UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb")
val tree1 = skillTreeOf(InputInline(uuid2,
"",
null,
true,
NameCode("Variable Name"),
"'Global_x'",
"variable",
null,
null)
)
// No preset expression is given for the default value.
val uuid3 = UUID.fromString("60575435-e642-447a-aeef-db3ebaaaf50e")
val tree2 = skillTreeOf(InputInline(uuid3,
"",
null,
true,
NameCode("Default Value"),
null,
"default_value",
null,
null)
)
val uuid4 = UUID.fromString("aab20818-46aa-41b0-aea1-762af26d11b3")
val tree3 = skillTreeOf(FunctionComponent(uuid4,
"skill_flexible_param",
null,
false,
UUID.fromString("cf5fdc48-6cea-4b94-a163-a10478ac9765")  to  UUID.fromString("772ed667-35d6-44e3-ad23-dce619b1666c"),
listOf(ArgumentModel("variable","variable",UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb")),ArgumentModel("default_value","default_value",UUID.fromString("60575435-e642-447a-aeef-db3ebaaaf50e"))),
"",
"""
        |def skill_flexible_param(variable, default_value):
        |    try:
        |        import powerup.checkapp as checkapp
        |    except:
        |        raise DR_Error(DR_ERROR_RUNTIME,"CheckApp PowerUp not installed on robot.")
        |    checkapp.flexible_task_parameter(variable, default_value)
        |
        |""".trimMargin())
)
// The root has four children in this order and no Advanced Options node.
skillTreeOf(component,
tree0,tree1,tree2,tree3)
}
