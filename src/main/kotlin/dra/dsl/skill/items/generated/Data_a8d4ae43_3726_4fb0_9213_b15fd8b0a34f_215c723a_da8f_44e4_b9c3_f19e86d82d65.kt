/*
 * Builds the Data skill's component tree under a Main root: a heading Area, two inline inputs, and
 * a FunctionComponent whose Python source calls checkapp.data(key, value). There is no Advanced
 * Options node, unlike in checkAppTree, so all four children sit directly under the root.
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

internal val dataTree =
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
NameCode("Publish data on CheckApp Smartphone App"),
null)
)
// The default "'test_data'" keeps its inner quotes, so it is a Python string literal; this UUID
// appears again in the key ArgumentModel.
val uuid2 = UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb")
val tree1 = skillTreeOf(InputInline(uuid2,
"",
null,
true,
NameCode("Data Key"),
"'test_data'",
"key",
null,
null)
)
val uuid3 = UUID.fromString("a7712f1e-4800-4ef1-aea2-6f8291bb28c5")
val tree2 = skillTreeOf(InputInline(uuid3,
"",
null,
true,
NameCode("Data Value"),
null,
"value",
null,
null)
)
// The Python code raises DR_Error when the CheckApp PowerUp module cannot be imported; otherwise
// it passes both inputs on unchanged.
val uuid4 = UUID.fromString("aab20818-46aa-41b0-aea1-762af26d11b3")
val tree3 = skillTreeOf(FunctionComponent(uuid4,
"skill_data",
null,
false,
UUID.fromString("cf5fdc48-6cea-4b94-a163-a10478ac9765")  to  UUID.fromString("772ed667-35d6-44e3-ad23-dce619b1666c"),
listOf(ArgumentModel("key","key",UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb")),ArgumentModel("value","value",UUID.fromString("a7712f1e-4800-4ef1-aea2-6f8291bb28c5"))),
"",
"""
        |def skill_data(key, value):
        |    try:
        |        import powerup.checkapp as checkapp
        |    except:
        |        raise DR_Error(DR_ERROR_RUNTIME,"CheckApp PowerUp not installed on robot.")
        |    checkapp.data(key, value)
        |""".trimMargin())
)
skillTreeOf(component,
tree0,tree1,tree2,tree3)
}
