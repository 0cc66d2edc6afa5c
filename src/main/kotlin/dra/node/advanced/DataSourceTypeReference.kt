/*
 * Wraps the dataSourceType property of SetFocasNode as a KMutableProperty1, so callers holding
 * only an untyped receiver can read or write it.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object DataSourceTypeReference : MutablePropertyReference1() {
    override val name: String get() = "dataSourceType"

    /**
     * JVM descriptor of the getter: its name, no parameters, and a DataSourceType return type.
     */
    override fun getSignature(): String = "getDataSourceType()Ldra/node/advanced/DataSourceType;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).dataSourceType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).dataSourceType = value as DataSourceType?
    }
}
