/*
 * Exposes PresenceTool's areaPixelFrom Int as a mutable property reference object: the name,
 * getter signature and owner describe the property, while get and set cast their untyped arguments
 * and delegate to its accessors.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object PresenceToolViewModelAreaPixelFromReference : MutablePropertyReference1() {

        override val name: String get() = "areaPixelFrom"

        override fun getSignature(): String = "getAreaPixelFrom()I"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PresenceTool::class.java)

        override fun get(receiver: Any?): Any? = (receiver as PresenceTool).areaPixelFrom

        /**
         * Any Number is narrowed with toInt, so 3.9 stores 3; a null or non-numeric value fails
         * the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PresenceTool).areaPixelFrom = (value as Number).toInt()
        }

    }
