/*
 * Builds the CheckApp skill's component tree as one expression, since the run block's last line is
 * its result. The Main root holds three children: a heading Area, an Advanced Options node with
 * two inline inputs, and a FunctionComponent carrying Python source. Each ArgumentModel finds its
 * input by that input's UUID, so any change to an input UUID must also be made in the matching
 * ArgumentModel.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Component
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import java.util.UUID

internal val checkAppTree =
run {
val uuid = UUID.fromString("24cb3377-8ddd-40e9-8bf6-a819e9bfb617")
val component:Component = Main(uuid,
"",
null,
false)
val uuid1 = UUID.fromString("16cd2682-7cf7-405a-8158-e97d050035b4")
val tree0 = skillTreeOf(Area(uuid1,
"",
null,
true,
NameCode("Configure CheckApp for Smartphone App"),
null)
)
val uuid2 = UUID.fromString("66e471f7-59c3-44d6-adc9-ac6721108612")
val component1:Component = AdvancedOptions(uuid2,
"Advanced Options",
null,
true)
// This input feeds hub_ip and has no preset value; the Python code turns an empty string into None
// before calling checkapp.init.
val uuid3 = UUID.fromString("21a3bf05-3ee7-4293-a9f3-bafedac29896")
val tree10 = skillTreeOf(InputInline(uuid3,
"",
null,
true,
NameCode("Hub IP Address"),
null,
"hub_ip",
null,
null)
)
// This input is preset with the expression globals(), which the Python code passes to
// checkapp.init as globals.
val uuid4 = UUID.fromString("cd4b69d1-293e-4af8-8a9a-519ae6e2795b")
val tree11 = skillTreeOf(InputInline(uuid4,
"Variables",
null,
true,
NameCode(""),
"globals()",
"variables",
null,
null)
)
val tree1 = skillTreeOf(component1,
tree10,tree11)
val uuid5 = UUID.fromString("356990bd-c283-427c-a621-140ba42473fe")
val tree2 = skillTreeOf(FunctionComponent(uuid5,
"skill_checkapp",
null,
false,
UUID.fromString("5e58be3d-4ade-4423-bb62-a203b4a27810")  to  UUID.fromString("ee5e4644-1ffd-40f5-bca9-1a6df8eab3ec"),
listOf(ArgumentModel("hub_ip","hub_ip",UUID.fromString("21a3bf05-3ee7-4293-a9f3-bafedac29896")),ArgumentModel("variables","variables",UUID.fromString("cd4b69d1-293e-4af8-8a9a-519ae6e2795b"))),
"",
"""
        |def skill_checkapp(hub_ip, variables):
        |    try:
        |        import powerup.checkapp as checkapp
        |    except:
        |        raise DR_Error(DR_ERROR_RUNTIME,"CheckApp PowerUp not installed on robot.")
        |    if hub_ip == "":
        |        hub_ip = None
        |    checkapp.init(hub_ip=hub_ip, globals=variables)
        |""".trimMargin())
)
// The root's children, in order, are the area, the options group and the function.
skillTreeOf(component,
tree0,tree1,tree2)
}
