/*
 * A property reference that casts its receiver to IpAddressFragment and returns its labelText, so
 * any other receiver throws ClassCastException. It also reports the owner, name and getter
 * signature for reflection.
 */
package dra.smartcontroller.view.setup

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

object OnDockIpLabelText : PropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as IpAddressFragment).labelText
    }

    override fun getOwner(): KDeclarationContainer = IpAddressFragment::class

    override val name: String
        get() = "labelText"

    override fun getSignature(): String = "getLabelText()Ljava/lang/String;"
}
