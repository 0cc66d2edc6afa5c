package dra.engine

import javafx.scene.image.Image
import tornadofx.FX

/**
 * The help shown by the information buttons, by screen (work cell manager, task builder, task
 * writer, jog, setting) and key. A help is an image under /static/images/info/<screen>/, named
 * after the key and the current language (`<key>_<language>.png`, else `<key>.png`).
 */
object HelpRepository {
    infix fun wcm(key: String) = HelpCase("wcm", key)
    infix fun tb(key: String) = HelpCase("tb", key)
    infix fun tw(key: String) = HelpCase("tw", key)
    infix fun jog(key: String) = HelpCase("jog", key)
    infix fun setting(key: String) = HelpCase("setting", key)
}

/** One help of [screen]; [image] is null when the help has no image. */
class HelpCase(val screen: String, val key: String) {
    val image: Image?
        get() = listOf("${key}_${FX.locale.language}.png", "$key.png")
            .firstNotNullOfOrNull { HelpCase::class.java.getResource("/static/images/info/$screen/$it") }
            ?.let { Image(it.toExternalForm()) }
}
