/*
 * Read-only property delegate that supplies SetupKTSmartFactoryData by calling TornadoFX find with
 * the fixed override scope and parameters; this delegate keeps no instance, so every read calls
 * find again.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty

class KTSmartFactoryViewInjectSetupData(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) : ReadOnlyProperty<Component, SetupKTSmartFactoryData> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SetupKTSmartFactoryData {
        return find(SetupKTSmartFactoryData::class, overrideScope, params)
    }
}
