/*
 * Function object that reads a ModbusTcpModel's ip string, together with that property's metadata.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.reflect.KDeclarationContainer

internal object ModbusTcpViewModelIp : Function1<ModbusTcpModel,String> {
 val name: String get() = "ip"
 /**
  * JVM getter descriptor: takes no arguments and returns a String.
  */
 val signature: String get() = "getIp()Ljava/lang/String;"
 val owner: KDeclarationContainer get() = ModbusTcpModel::class
 override fun invoke(model: ModbusTcpModel): String {
 return model.ip
 }
 }
