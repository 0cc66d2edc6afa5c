/*
 * Builds the component tree for the Notification skill: a Main root, a labelled Area, two inline
 * text inputs for title and message, and a function component holding Python source that sends the
 * notification. Input values reach the Python function through ArgumentModel entries, each naming
 * a parameter and pointing at an input by UUID. NotificationMeta passes this tree to SkillMeta.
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
 * Each ArgumentModel UUID equals the id of the Title or Message input, so changing an input id
 * without changing its argument breaks that link. The input defaults are wrapped in single quotes,
 * the form of a Python string literal. In the Python body, any exception raised while importing
 * powerup.checkapp becomes a DR_Error with DR_ERROR_RUNTIME before checkapp.notification is
 * reached. trimMargin strips each line up to its '|', so the def starts at column zero.
 */
val notificationSkillTree = skillTreeOf(
        Main(UUID.fromString("f94cca68-a1c4-4b8b-9f5c-c8808d2a1bfe"), "", null, false),
        skillTreeOf(Area(
                UUID.fromString("26b66c07-d61f-4d4c-a4ee-25e6d596ab5e"),
                "",
                null,
                true,
                NameCode("Send Notification to CheckApp Smarphone App"),
                null
        )),
        skillTreeOf(InputInline(UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb"), "", null, true, NameCode("Title"), "'Notification Title'", "title", null, null)),
        skillTreeOf(InputInline(UUID.fromString("60575435-e642-447a-aeef-db3ebaaaf50e"), "", null, true, NameCode("Message"), "'Notification Message'", "message", null, null)),
        skillTreeOf(
                FunctionComponent(
                        UUID.fromString("aab20818-46aa-41b0-aea1-762af26d11b3"),
                        "skill_notification",
                        null,
                        false,
                        UUID.fromString("cf5fdc48-6cea-4b94-a163-a10478ac9765") to UUID.fromString("772ed667-35d6-44e3-ad23-dce619b1666c"),
                        listOf(
                                ArgumentModel("title", "title", UUID.fromString("d117b3b7-3aab-4ce2-b086-66ddf0f1f3eb")),
                                ArgumentModel("message", "message", UUID.fromString("60575435-e642-447a-aeef-db3ebaaaf50e"))
                        ),
                        "",
                        //language=Python
                        """
                                |def skill_notification(title, message):
                                |    try:
                                |        import powerup.checkapp as checkapp
                                |    except:
                                |        raise DR_Error(DR_ERROR_RUNTIME,"CheckApp PowerUp not installed on robot.")
                                |    checkapp.notification(title, message)
                                |
                                |""".trimMargin()

                )
        )
)
