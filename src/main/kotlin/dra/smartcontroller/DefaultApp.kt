/*
 * Base TornadoFX application that, when constructed, may turn on stylesheet reloading, sets the
 * global locale and message bundle from the language and country settings, and installs a
 * dependency container that resolves injections through find in the component's scope.
 */
package dra.smartcontroller

import dra.engine.setting
import dra.furcation.SmartController
import dra.furcation.configuration
import java.util.Locale
import java.util.ResourceBundle
import kotlin.reflect.KClass
import tornadofx.App
import tornadofx.Component
import tornadofx.DIContainer
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.NoPrimaryViewSpecified
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.reloadStylesheetsOnFocus

open class DefaultApp : App {

    constructor(primaryView: KClass<out UIComponent> = NoPrimaryViewSpecified::class) : super(primaryView) {
        // Reloading on window focus happens only when the reloadStylesheetsOnFocus configuration
        // flag is set.
        if(configuration[SmartController.reloadStylesheetsOnFocus]) {
            reloadStylesheetsOnFocus()
        }

        FX.locale = Locale(setting.language, setting.country)
        // Loads message/message resources for that locale; a missing base bundle throws during
        // construction.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)

        // `by di()` gets the scope's own instance, as find does.
        FX.dicontainer = object : DIContainer {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> getInstance(type: KClass<T>): T = find(type as KClass<out Component>, scope) as T
        }
    }

}
