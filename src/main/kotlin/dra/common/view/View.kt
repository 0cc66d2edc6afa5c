/*
 * Provides an FXML loading delegate and message-text lookups for views. fxml2 wraps TornadoFX's
 * fxml delegate and, when id injection is enabled, gives an id-less root node a default id built
 * from the owner class name and the FXML location. The lookup helpers resolve codes through
 * FX.messages and strip one surrounding pair of brackets from the result.
 */
package dra.common.view

import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.logger

import java.lang.management.ManagementFactory

import javafx.scene.Node

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.get

/**
 * Debug mode is detected by finding the JDWP agent option among the JVM's startup arguments.
 */
private val isDebugMode = ManagementFactory.getRuntimeMXBean().inputArguments.toString().indexOf("-agentlib:jdwp") >= 0
private val fxml2IdInjectEnable: Boolean = isDebugMode || configuration.get(SmartController.fxml2IdInjectEnable)
/**
 * Captures the text inside one or more surrounding brackets, e.g. "[[CHM_SPEED]]" gives
 * "CHM_SPEED".
 */
private val overlapped = Regex("^\\[+([^]]+)]+$")
private val isNameCode = Regex("^+([A-Z0-9_]+)+$")

fun <T : Node> UIComponent.fxml2(
    location: String? = null,
    hasControllerAttribute: Boolean = false,
    root: Any? = null,
): ReadOnlyProperty<UIComponent, T> {
    if (location != null && !location.startsWith("/")) {
        logger.warn(Tag.UI.Common, "fxml location does not start with / - location = $location")
    }

    val fxml = fxml<T>(location, hasControllerAttribute, root)
    // When injection is off, the plain TornadoFX delegate is returned unchanged.
    if (!fxml2IdInjectEnable) {
        return fxml
    }

    return object : ReadOnlyProperty<UIComponent, T> {
        override fun getValue(thisRef: UIComponent, property: KProperty<*>): T {
            val value = fxml.getValue(thisRef, property)
            // Only an empty or missing id is replaced, so any id set in the FXML is kept.
            if (value.id.isNullOrEmpty()) {
                value.id = "${this@fxml2::class.qualifiedName} - $location"
            }
            return value
        }
    }
}

fun NameCode.message(alter: String? = null): String = if (code.isNotBlank()) {
    val result = FX.messages[code]
    if (result.startsWith("[")) result.substring(1, result.length - 1) else result
} else {
    // A blank code never reaches the bundle; the caller's fallback text is used, or a placeholder
    // if none is given.
    alter ?: "[Invalid NameCode]"
}

fun String.safeMessageCode(): String {
    // [[[[[[CHM_SPEED]]]]]] 처럼 여러번 감싸진 경우가 발생하지 않도록 일단 한번만 처리되도록 처리
    val safeCode = overlapped.matchEntire(this)?.groupValues?.get(1) ?: this
    // Only codes made of capital letters, digits and underscores are looked up; other text, such
    // as "hello world", is returned unchanged.
    return if (safeCode.matches(isNameCode)) {
        val message = FX.messages[safeCode]
        if (message.startsWith("[")) message.substring(1, message.length - 1) else message
    } else {
        safeCode
    }
}
