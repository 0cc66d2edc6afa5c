/*
 * Lets a Component declare a HeartBeatTransition property whose value comes from find in
 * overrideScope with params.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HeartBeatTransitionDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, HeartBeatTransition> {
    /**
     * The owner and property are unused, so every owner sharing this delegate's scope and params
     * gets the same lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition =
            find(HeartBeatTransition::class, overrideScope, params)
}
