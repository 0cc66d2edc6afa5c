/*
 * Read-only property delegate that resolves an IoController through tornadofx find with the fixed
 * scope and params, holding no instance itself.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [IoController]用Delegate.
 *
 *  @param overrideScope Component.findの引数に設定するScope
 *  @param params Component.findの引数に設定するMap
 */
class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * Runs find on every read; thisRef and property are not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
            find(IoController::class, overrideScope, params)
}
