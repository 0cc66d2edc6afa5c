package dra.smartcontroller.view.setup

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference for IpAddressFragment.viewModel. The name and getSignature must describe that
 * same getter, including its IpAddressViewModel return type.
 */
object OnDockSubnetViewModel : PropertyReference1() {
    /**
     * Gets the value of the property from the receiver.
     */
    override fun get(receiver: Any?): Any? {
        // A null receiver or one that is not an IpAddressFragment makes this cast throw.
        return (receiver as IpAddressFragment).viewModel
    }

    /**
     * Returns a [KDeclarationContainer] object representing the class or package in which the property
     * is declared. This is usually a class, unless the property is an extension property declared in a file facade
     * class.
     */
    override fun getOwner(): KDeclarationContainer = IpAddressFragment::class

    /**
     * Returns the name of the property represented by this property reference.
     */
    override val name: String
        get() = "viewModel"

    /**
     * Returns the JVM signature of the getter of the property represented by this property reference.
     */
    override fun getSignature(): String = "getViewModel()Ldra/smartcontroller/view/setup/IpAddressViewModel;"
}
