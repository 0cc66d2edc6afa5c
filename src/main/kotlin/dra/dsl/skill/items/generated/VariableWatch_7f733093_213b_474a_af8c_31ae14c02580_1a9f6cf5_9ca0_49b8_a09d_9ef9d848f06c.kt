/*
 * Builds the component tree for the VariableWatch skill: a Main root, a labelled Area, one inline
 * input for a variable name, and a function component whose Python source passes that name to
 * checkapp.watch_variable. The single ArgumentModel links the Python parameter variable to the
 * input by UUID. VariableWatchMeta hands this tree to SkillMeta.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Every component UUID here, and the function's UUID pair, is identical to the matching one in
 * notificationSkillTree. The ArgumentModel UUID must keep matching the Variable Name input id. The
 * default 'Global_x' is a quoted Python string literal. A failed import of powerup.checkapp raises
 * DR_Error with DR_ERROR_RUNTIME.
 */
val variableWatchSkillTree = skillTreeOf(
        Main(UUID.fromString("f94cca68-a1c4-4b8b-9f5c-c8808d2a1bfe"), "", null, false),
        skillTreeOf(Area(
                UUID.fromString("26b66c07-d61f-4d4c-a4ee-25e6d596ab5e"),
                "",
                null,
                true,
                NameCode("Monitor data on CheckApp Smarphone App"),
                null
        )),
        skillTreeOf(InputInline(UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb"), "", null, true, NameCode("Variable Name"), "'Global_x'", "variable", null, null)),
        skillTreeOf(
                FunctionComponent(
                        UUID.fromString("aab20818-46aa-41b0-aea1-762af26d11b3"),
                        "skill_watch_variable",
                        null,
                        false,
                        UUID.fromString("cf5fdc48-6cea-4b94-a163-a10478ac9765") to UUID.fromString("772ed667-35d6-44e3-ad23-dce619b1666c"),
                        listOf(
                                ArgumentModel("variable", "variable", UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb"))
                        ),
                        "",
                        //language=Python
                        """
                                |def skill_watch_variable(variable):
                                |    try:
                                |        import powerup.checkapp as checkapp
                                |    except:
                                |        raise DR_Error(DR_ERROR_RUNTIME,"CheckApp PowerUp not installed on robot.")
                                |    checkapp.watch_variable(variable)
                                |""".trimMargin()

                )
        )
)
